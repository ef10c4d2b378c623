/*
 * Declares an empty serializable class that has no fields or methods.
 */
package schooldata;

import java.io.Serializable;

public class AccountingDatabaseMethods implements Serializable 
{
}
