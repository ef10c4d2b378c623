package zendemex;

import java.io.Serializable;

/**
 * Full names for short exam and column names on a marksheet.
 */
public class FullNameInfo implements Serializable {

}
