/*
 * Holds one sub-exam under a main exam, with its subjects, class and marks, as a plain
 * Serializable bean whose accessors only assign and return.
 */
package zendemex;

import java.io.Serializable;
import java.util.ArrayList;
import schooldata.SubjectInfo;

/**
 * A sub-exam of an exam with its subjects and maximum marks.
 */
public class SubExamInfo implements Serializable {

	/**
	 * subExamName and subExamUpperCase are set separately; setSubExamName does not fill in the
	 * upper-case form.
	 */
	String subExamName;
	/**
	 * subjectList holds schooldata.SubjectInfo rows and is returned as the stored list itself, so
	 * a caller that edits it edits this sub-exam.
	 */
	ArrayList<SubjectInfo> subjectList;
	/**
	 * mainExamId links this sub-exam to its main exam by id only; no reference to the main exam
	 * object is kept.
	 */
	String mainExamId;
	String subExamUpperCase;
	String lastLevelName;
	String id;
	String classId;
	/**
	 * marksObtained and maxMark are Strings, so a percentage needs both parsed. The caller must
	 * handle an empty or "0" maxMark before dividing.
	 */
	String marksObtained;
	String examType;
	String maxMark;
	String examTakenType;
	String checkForResult;
	String className;

	public String getSubExamName() {
		return subExamName;
	}

	public void setSubExamName(String subExamName) {
		this.subExamName = subExamName;
	}

	public ArrayList<SubjectInfo> getSubjectList() {
		return subjectList;
	}

	public void setSubjectList(ArrayList<SubjectInfo> subjectList) {
		this.subjectList = subjectList;
	}

	public String getMainExamId() {
		return mainExamId;
	}

	public void setMainExamId(String mainExamId) {
		this.mainExamId = mainExamId;
	}

	public String getSubExamUpperCase() {
		return subExamUpperCase;
	}

	public void setSubExamUpperCase(String subExamUpperCase) {
		this.subExamUpperCase = subExamUpperCase;
	}

	public String getLastLevelName() {
		return lastLevelName;
	}

	public void setLastLevelName(String lastLevelName) {
		this.lastLevelName = lastLevelName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getMarksObtained() {
		return marksObtained;
	}

	public void setMarksObtained(String marksObtained) {
		this.marksObtained = marksObtained;
	}

	public String getExamType() {
		return examType;
	}

	public void setExamType(String examType) {
		this.examType = examType;
	}

	public String getMaxMark() {
		return maxMark;
	}

	public void setMaxMark(String maxMark) {
		this.maxMark = maxMark;
	}

	public String getExamTakenType() {
		return examTakenType;
	}

	public void setExamTakenType(String examTakenType) {
		this.examTakenType = examTakenType;
	}

	public String getCheckForResult() {
		return checkForResult;
	}

	public void setCheckForResult(String checkForResult) {
		this.checkForResult = checkForResult;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
