/*
 * Holds one grade band: its serial number, a marks range and the grade for that range.
 */
package zendemex;

import java.io.Serializable;

/**
 * A grade band of a grade scale.
 */
public class GradeScaleInfo implements Serializable {

	int sNo;
	/**
	 * The range is a single String, so its bounds are not parsed or checked here.
	 */
	String marksRange;
	String grade;

	public int getsNo() {
		return sNo;
	}

	public void setsNo(int sNo) {
		this.sNo = sNo;
	}

	public String getMarksRange() {
		return marksRange;
	}

	public void setMarksRange(String marksRange) {
		this.marksRange = marksRange;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}
}
