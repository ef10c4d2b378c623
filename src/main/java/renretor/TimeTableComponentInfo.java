/*
 * Describes one section with a pending timetable: a serial number sNo, course and section both as
 * ids and as names, and the effective date; setting an id never fills its name.
 */
package renretor;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A section whose new timetable waits in temp_time_table, with its effective date.
 */
public class TimeTableComponentInfo implements Serializable {

	int sNo;
	String courseId;
	String sectionId;
	Timestamp effectiveDate;
	String courseName;
	String sectionName;

	/**
	 * Named getsNo and setsNo so that the JavaBeans property name resolves to sNo, as in the
	 * expression #{row.sNo}.
	 */
	public int getsNo() {
		return sNo;
	}

	public void setsNo(int sNo) {
		this.sNo = sNo;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public Timestamp getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Timestamp effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
}
