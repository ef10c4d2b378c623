/*
 * Serializable holder for a single date, which is kept as a String.
 */
package schooldata;

import java.io.Serializable;

public class DayInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	String date;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
