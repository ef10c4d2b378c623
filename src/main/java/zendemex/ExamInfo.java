/*
 * Holds one exam or subject-result record as a serializable bean with a getter and setter per
 * field, for JSF pages (SelectItem lists) and the code that fills it. No accessor derives or
 * checks anything: each returns or replaces the stored field as it is. Related fields, such as the
 * string and double marks or the sub-exam list and its size, therefore stay consistent only if
 * callers set both.
 */
package zendemex;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

import javax.faces.model.SelectItem;

public class ExamInfo implements Serializable{
	
	/**
	 * Fixed version id; serialized instances deserialize only against a class with this same
	 * value.
	 */
	private static final long serialVersionUID = 1L;
	int id,sno,subjectRank;
	/**
	 * Marks, max marks and percentages are kept as strings; the double fields below carry numeric
	 * values that nothing here fills from them.
	 */
	String serialNumber,showExam,classid,semesterid,maxMark,subjectType,marksObtained,grade,session,subjectName,fullName,examNameUpperCase;
	String markGrade,className,semesterName,examName,examType,examTaken,include,examid,subjectid,show,includeInResult;
	boolean disableEdit,disableDelete;
	/**
	 * Not initialised, so getSubExamList returns null until setSubExamList is called.
	 */
	ArrayList<SubExamInfo> subExamList;
	/**
	 * Stored independently of subExamList; setSubExamList does not update it.
	 */
	int subExamListSize;
	String termPercentage,performanceAdded,order;
	double markObtainDouble,maxMarkDouble;
	/**
	 * Starts at 0 and changes only through setCount.
	 */
	int count=0;
	InputStream inpStream;
	String declareStatus;
	/**
	 * Both lists start empty rather than null, so callers can add to them straight away. The
	 * getters hand out these same list objects, so additions made by callers change this instance.
	 */
	ArrayList<FullNameInfo> fullExamNames=new ArrayList<>();
	ArrayList<SelectItem> forClassNames = new ArrayList<>(); 
	
	
	/**
	 * Returns whatever was set; nothing here converts examName to upper case.
	 */
	public String getExamNameUpperCase() {
		return examNameUpperCase;
	}

	public String getDeclareStatus() {
		return declareStatus;
	}

	public void setDeclareStatus(String declareStatus) {
		this.declareStatus = declareStatus;
	}

	public ArrayList<SelectItem> getForClassNames() {
		return forClassNames;
	}

	/**
	 * Replaces the list outright; passing null makes getForClassNames return null.
	 */
	public void setForClassNames(ArrayList<SelectItem> forClassNames) {
		this.forClassNames = forClassNames;
	}

	public ArrayList<FullNameInfo> getFullExamNames() {
		return fullExamNames;
	}

	public void setFullExamNames(ArrayList<FullNameInfo> fullExamNames) {
		this.fullExamNames = fullExamNames;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getPerformanceAdded() {
		return performanceAdded;
	}

	public void setPerformanceAdded(String performanceAdded) {
		this.performanceAdded = performanceAdded;
	}

	public String getTermPercentage() {
		return termPercentage;
	}

	public void setTermPercentage(String termPercentage) {
		this.termPercentage = termPercentage;
	}
	/**
	 * Stores the value unchanged; the caller supplies the upper-case form.
	 */
	public void setExamNameUpperCase(String examNameUpperCase) {
		this.examNameUpperCase = examNameUpperCase;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}

	public String getMaxMark() {
		return maxMark;
	}

	public void setMaxMark(String maxMark) {
		this.maxMark = maxMark;
	}

	public String getSemesterid() {
		return semesterid;
	}

	public void setSemesterid(String semesterid) {
		this.semesterid = semesterid;
	}

	public String getClassid() {
		return classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getSemesterName() {
		return semesterName;
	}

	public void setSemesterName(String semesterName) {
		this.semesterName = semesterName;
	}

	public String getExamName() {
		return examName;
	}

	public void setExamName(String examName) {
		this.examName = examName;
	}

	public String getMarksObtained() {
		return marksObtained;
	}

	public void setMarksObtained(String marksObtained) {
		this.marksObtained = marksObtained;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getExamType() {
		return examType;
	}

	public void setExamType(String examType) {
		this.examType = examType;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public String getInclude() {
		return include;
	}

	public void setInclude(String include) {
		this.include = include;
	}

	public String getExamTaken() {
		return examTaken;
	}

	public void setExamTaken(String examTaken) {
		this.examTaken = examTaken;
	}

	public String getExamid() {
		return examid;
	}

	public void setExamid(String examid) {
		this.examid = examid;
	}

	public String getSubjectid() {
		return subjectid;
	}

	public void setSubjectid(String subjectid) {
		this.subjectid = subjectid;
	}

	/**
	 * Both disable flags default to false until set.
	 */
	public boolean isDisableEdit() {
		return disableEdit;
	}

	public void setDisableEdit(boolean disableEdit) {
		this.disableEdit = disableEdit;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller are visible here.
	 */
	public ArrayList<SubExamInfo> getSubExamList() {
		return subExamList;
	}

	public void setSubExamList(ArrayList<SubExamInfo> subExamList) {
		this.subExamList = subExamList;
	}

	public int getSubExamListSize() {
		return subExamListSize;
	}

	/**
	 * Callers keep this in step with subExamList themselves, for example setting 3 after assigning
	 * a three-element list.
	 */
	public void setSubExamListSize(int subExamListSize) {
		this.subExamListSize = subExamListSize;
	}

	public int getSno() {
		return sno;
	}

	public void setSno(int sno) {
		this.sno = sno;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getShow() {
		return show;
	}

	public void setShow(String show) {
		this.show = show;
	}

	public String getMarkGrade() {
		return markGrade;
	}

	public void setMarkGrade(String markGrade) {
		this.markGrade = markGrade;
	}

	public String getShowExam() {
		return showExam;
	}

	public void setShowExam(String showExam) {
		this.showExam = showExam;
	}

	public int getSubjectRank() {
		return subjectRank;
	}

	public void setSubjectRank(int subjectRank) {
		this.subjectRank = subjectRank;
	}

	/**
	 * Defaults to 0.0 until set; setMarksObtained leaves it untouched.
	 */
	public double getMarkObtainDouble() {
		return markObtainDouble;
	}

	public void setMarkObtainDouble(double markObtainDouble) {
		this.markObtainDouble = markObtainDouble;
	}

	/**
	 * Defaults to 0.0 until set; setMaxMark leaves it untouched.
	 */
	public double getMaxMarkDouble() {
		return maxMarkDouble;
	}

	public void setMaxMarkDouble(double maxMarkDouble) {
		this.maxMarkDouble = maxMarkDouble;
	}

	/**
	 * Returns the stream held by this record; reading it consumes it for any other holder of the
	 * same reference.
	 */
	public InputStream getInpStream() {
		return inpStream;
	}

	public void setInpStream(InputStream inpStream) {
		this.inpStream = inpStream;
	}

	public boolean isDisableDelete() {
		return disableDelete;
	}

	public void setDisableDelete(boolean disableDelete) {
		this.disableDelete = disableDelete;
	}

	/**
	 * Like include and show, a free-form string that is stored without checking its value.
	 */
	public String getIncludeInResult() {
		return includeInResult;
	}

	public void setIncludeInResult(String includeInResult) {
		this.includeInResult = includeInResult;
	}
	
	
	

}
