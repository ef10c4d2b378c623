package schooldata;

import java.io.Serializable;

/**
 * A message-sending record.
 */
public class MessageHistory implements Serializable {

}
