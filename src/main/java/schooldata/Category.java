/*
 * Carries one category row: an int id and sno, a text serialNumber, the category name, and its
 * class as id and name. No field is derived; setting classid leaves className as it was.
 */
package schooldata;

import java.io.Serializable;

/**
 * A category row with its serial number.
 */
public class Category implements Serializable {

	int id;
	/**
	 * sno is an int and serialNumber a String; the two are held apart and need not match.
	 */
	int sno;
	String serialNumber;
	String category;
	String classid;
	String className;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSno() {
		return sno;
	}

	public void setSno(int sno) {
		this.sno = sno;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getClassid() {
		return classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
