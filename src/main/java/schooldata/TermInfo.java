/*
 * Holds one term of a class, with its exams and a percentage, as a plain Serializable bean whose
 * accessors only assign and return. examListSize is a separate int that setExamInfoList does not
 * update, so a caller replacing the list must set the count too.
 */
package schooldata;

import java.io.Serializable;
import java.util.ArrayList;
import zendemex.ExamInfo;

/**
 * A term (semester) with its exams.
 */
public class TermInfo implements Serializable {

	String termId;
	String classId;
	String termName;
	int examListSize;
	/**
	 * percentage is a double with no range check here; it is 0.0 until set.
	 */
	double percentage;
	ArrayList<ExamInfo> examInfoList;
	String className;

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getTermName() {
		return termName;
	}

	public void setTermName(String termName) {
		this.termName = termName;
	}

	public int getExamListSize() {
		return examListSize;
	}

	public void setExamListSize(int examListSize) {
		this.examListSize = examListSize;
	}

	public double getPercentage() {
		return percentage;
	}

	public void setPercentage(double percentage) {
		this.percentage = percentage;
	}

	public ArrayList<ExamInfo> getExamInfoList() {
		return examInfoList;
	}

	public void setExamInfoList(ArrayList<ExamInfo> examInfoList) {
		this.examInfoList = examInfoList;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
