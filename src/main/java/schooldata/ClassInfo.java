/*
 * Used by DatabaseMethods1.sectionList, which gives each ACTIVE section a 1-based serialNumber in
 * query order, its classid, its section id and name, and a className looked up by class id, school
 * and session ("" when that lookup finds nothing).
 */
package schooldata;

import java.io.Serializable;

/**
 * A class or section, with its teacher where one is set.
 */
public class ClassInfo implements Serializable {

	/**
	 * sectionList never sets teacherName or teacherId, so in those lists both stay null.
	 */
	String teacherName;
	String teacherId;
	/**
	 * Text, not a number: in sectionList the first row holds "1", the second "2".
	 */
	String serialNumber;
	String classid;
	String sectionId;
	String sectionName;
	String className;

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getClassid() {
		return classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
