/*
 * Serializable record that holds a student id and four month values, all stored as Strings.
 */
package schooldata;

import java.io.Serializable;

public class DefaulterListInfo implements Serializable {
	
	String studentid;
	/**
	 * The month fields start as "0", so a month that is never set reads "0" rather than null.
	 */
	String aprlmonth="0";
	String junemonth="0";
	String augmonth="0";
	String sepmonth="0";
	public String getStudentid() {
		return studentid;
	}
	public void setStudentid(String studentid) {
		this.studentid = studentid;
	}
	public String getAprlmonth() {
		return aprlmonth;
	}
	public void setAprlmonth(String aprlmonth) {
		this.aprlmonth = aprlmonth;
	}
	public String getJunemonth() {
		return junemonth;
	}
	public void setJunemonth(String junemonth) {
		this.junemonth = junemonth;
	}
	public String getAugmonth() {
		return augmonth;
	}
	public void setAugmonth(String augmonth) {
		this.augmonth = augmonth;
	}
	public String getSepmonth() {
		return sepmonth;
	}
	public void setSepmonth(String sepmonth) {
		this.sepmonth = sepmonth;
	}
	

}
