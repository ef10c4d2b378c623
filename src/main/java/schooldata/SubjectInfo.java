/*
 * Carries one subject, or one exam item of a subject, together with its marks, results and dates.
 * Every accessor reads or writes its field with no check or conversion. The numeric marks and its
 * text forms, and each Date and its Str twin, stay in step only if callers set both. The class is
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape,
 * and adding or removing a field changes it.
 */
package schooldata;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * A subject, or an exam item of a subject, with its marks.
 */
public class SubjectInfo implements Serializable {

	String subjectId;
	String subjectName;
	String description;
	String serialNumber;
	/**
	 * header is a plain flag with no effect inside this class; it defaults to false.
	 */
	boolean header;
	String subjectType;
	/**
	 * Both maps are keyed and valued by String, and each getter hands back the stored map itself,
	 * so a caller's edits change this object.
	 */
	Map<String,String> marksMap;
	Map<String,String> marksMap1;
	String id;
	String exam;
	int subjectRank;
	String result;
	String finalmarks;
	/**
	 * marks is a double while finalmarks and marksStr are text; setting one updates neither of the
	 * others.
	 */
	double marks;
	int sno;
	/**
	 * addDate and addDateStr are independent, and the Date passed to the setter is stored as that
	 * same object.
	 */
	Date addDate;
	String summerResult;
	String winterResult;
	Date winterDate;
	String addDateStr;
	String winterDateStr;
	String marksStr;

	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public boolean isHeader() {
		return header;
	}

	public void setHeader(boolean header) {
		this.header = header;
	}

	public String getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}

	public Map<String,String> getMarksMap() {
		return marksMap;
	}

	public void setMarksMap(Map<String,String> marksMap) {
		this.marksMap = marksMap;
	}

	public Map<String,String> getMarksMap1() {
		return marksMap1;
	}

	public void setMarksMap1(Map<String,String> marksMap1) {
		this.marksMap1 = marksMap1;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getExam() {
		return exam;
	}

	public void setExam(String exam) {
		this.exam = exam;
	}

	public int getSubjectRank() {
		return subjectRank;
	}

	public void setSubjectRank(int subjectRank) {
		this.subjectRank = subjectRank;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getFinalmarks() {
		return finalmarks;
	}

	public void setFinalmarks(String finalmarks) {
		this.finalmarks = finalmarks;
	}

	public double getMarks() {
		return marks;
	}

	public void setMarks(double marks) {
		this.marks = marks;
	}

	public int getSno() {
		return sno;
	}

	public void setSno(int sno) {
		this.sno = sno;
	}

	public Date getAddDate() {
		return addDate;
	}

	public void setAddDate(Date addDate) {
		this.addDate = addDate;
	}

	public String getSummerResult() {
		return summerResult;
	}

	public void setSummerResult(String summerResult) {
		this.summerResult = summerResult;
	}

	public String getWinterResult() {
		return winterResult;
	}

	public void setWinterResult(String winterResult) {
		this.winterResult = winterResult;
	}

	public Date getWinterDate() {
		return winterDate;
	}

	public void setWinterDate(Date winterDate) {
		this.winterDate = winterDate;
	}

	public String getAddDateStr() {
		return addDateStr;
	}

	public void setAddDateStr(String addDateStr) {
		this.addDateStr = addDateStr;
	}

	public String getWinterDateStr() {
		return winterDateStr;
	}

	public void setWinterDateStr(String winterDateStr) {
		this.winterDateStr = winterDateStr;
	}

	public String getMarksStr() {
		return marksStr;
	}

	public void setMarksStr(String marksStr) {
		this.marksStr = marksStr;
	}
}
