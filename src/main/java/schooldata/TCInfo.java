/*
 * Carries one transfer certificate and the student, parent, class and attendance details printed
 * on it, as a plain bean whose accessors only assign and return. Nearly every value is a String,
 * including counts such as workingDays and workingDayPresent, so nothing here checks that they are
 * numbers. Dates come in pairs: a Date or Timestamp and a Str text form. A caller that changes one
 * form of a date must set the other itself. It is Serializable with no declared serialVersionUID,
 * so the runtime derives one from the fields.
 */
package schooldata;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * A transfer certificate with the student details it prints.
 */
public class TCInfo implements Serializable {

	/**
	 * sNo starts with a lower-case letter followed by an upper-case one, so its accessors are
	 * getsNo and setsNo, and JavaBeans introspection reports the property as sNo. Renaming the
	 * field or the methods changes the name that property lookups must use.
	 */
	String sNo;
	String id;
	/**
	 * addNumber, srno and rollNo are Strings, so leading zeros are kept. Ordering them as text
	 * differs from numeric order: "10" sorts before "9".
	 */
	String addNumber;
	String reason;
	String otherReason;
	String contactNo;
	/**
	 * joinDate is a java.sql.Timestamp, a subclass of java.util.Date that keeps nanoseconds.
	 * joinDateStr holds its text form separately and is not recomputed when joinDate changes.
	 */
	Timestamp joinDate;
	String joinDateStr;
	String studentName;
	String stadhar;
	String fatherName;
	String fadhar;
	String motherName;
	String gender;
	String madhar;
	String srno;
	/**
	 * dob is a java.util.Date, unlike the Timestamp dates here. A Timestamp can be stored in it as
	 * is, but a Date read from it needs converting before it goes into a Timestamp field. dobStr
	 * and dobInWord are separate text forms set by callers.
	 */
	Date dob;
	String dobStr;
	String transferCertificatedFrom;
	/**
	 * studentImage is a String, so this class holds no bytes of the picture itself.
	 */
	String studentImage;
	String proofDob;
	String bookNo;
	String schoolCode;
	String dobInWord;
	String nationality;
	String address;
	String caste;
	String lastClass;
	/**
	 * status is free text; nothing in this class limits its values.
	 */
	String status;
	/**
	 * tcNo and tcNumber are two separate fields with their own accessors; setting one leaves the
	 * other unchanged.
	 */
	String tcNo;
	String ncc;
	String schoolExam;
	String failedOrNot;
	String subjectStudied;
	/**
	 * qualifiedPromotion and qualifiedPromotionCheck are separate Strings that no accessor links.
	 */
	String qualifiedPromotion;
	String qualifiedPromotionCheck;
	String monthOfFeePaid;
	/**
	 * workingDays and workingDayPresent are text, so comparing or summing them needs parsing by
	 * the caller. An empty or non-numeric value passes through unchanged.
	 */
	String workingDays;
	String workingDayPresent;
	String feeConcession;
	String gamesPlayed;
	String extraActivity;
	String otherRemark;
	/**
	 * leavingDate, issueDate and applicationDate are Timestamps with matching Str fields further
	 * down, and each pair is set independently.
	 */
	Timestamp leavingDate;
	/**
	 * Timestamp.equals(Object) only matches another Timestamp. Comparing these fields with a plain
	 * Date such as dob can therefore report false even for the same instant.
	 */
	Timestamp issueDate;
	Timestamp applicationDate;
	String applicationDateStr;
	String leavingDateStr;
	String issueDateStr;
	String performance;
	/**
	 * categoryId and classId sit beside category and className. Ids and names are stored
	 * separately, so setting an id does not fill in its name.
	 */
	String categoryId;
	String classId;
	String addClass;
	String result;
	String session;
	String rollNo;
	/**
	 * The accessors getstudentStudyMonths and setstudentStudyMonths keep the lower-case first
	 * letter. Introspection still finds a property named studentStudyMonths, since the text after
	 * "get" is already lower-case. A call written as getStudentStudyMonths will not compile.
	 */
	String studentStudyMonths;
	/**
	 * cancelDateStr has no Date or Timestamp partner in this class, so the cancellation date is
	 * carried only as text.
	 */
	String cancelDateStr;
	String tcNumber;
	String category;
	String className;

	public String getsNo() {
		return sNo;
	}

	public void setsNo(String sNo) {
		this.sNo = sNo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAddNumber() {
		return addNumber;
	}

	public void setAddNumber(String addNumber) {
		this.addNumber = addNumber;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getOtherReason() {
		return otherReason;
	}

	public void setOtherReason(String otherReason) {
		this.otherReason = otherReason;
	}

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public Timestamp getJoinDate() {
		return joinDate;
	}

	public void setJoinDate(Timestamp joinDate) {
		this.joinDate = joinDate;
	}

	public String getJoinDateStr() {
		return joinDateStr;
	}

	public void setJoinDateStr(String joinDateStr) {
		this.joinDateStr = joinDateStr;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getStadhar() {
		return stadhar;
	}

	public void setStadhar(String stadhar) {
		this.stadhar = stadhar;
	}

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public String getFadhar() {
		return fadhar;
	}

	public void setFadhar(String fadhar) {
		this.fadhar = fadhar;
	}

	public String getMotherName() {
		return motherName;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getMadhar() {
		return madhar;
	}

	public void setMadhar(String madhar) {
		this.madhar = madhar;
	}

	public String getSrno() {
		return srno;
	}

	public void setSrno(String srno) {
		this.srno = srno;
	}

	public Date getDob() {
		return dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public String getDobStr() {
		return dobStr;
	}

	public void setDobStr(String dobStr) {
		this.dobStr = dobStr;
	}

	public String getTransferCertificatedFrom() {
		return transferCertificatedFrom;
	}

	public void setTransferCertificatedFrom(String transferCertificatedFrom) {
		this.transferCertificatedFrom = transferCertificatedFrom;
	}

	public String getStudentImage() {
		return studentImage;
	}

	public void setStudentImage(String studentImage) {
		this.studentImage = studentImage;
	}

	public String getProofDob() {
		return proofDob;
	}

	public void setProofDob(String proofDob) {
		this.proofDob = proofDob;
	}

	public String getBookNo() {
		return bookNo;
	}

	public void setBookNo(String bookNo) {
		this.bookNo = bookNo;
	}

	public String getSchoolCode() {
		return schoolCode;
	}

	public void setSchoolCode(String schoolCode) {
		this.schoolCode = schoolCode;
	}

	public String getDobInWord() {
		return dobInWord;
	}

	public void setDobInWord(String dobInWord) {
		this.dobInWord = dobInWord;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCaste() {
		return caste;
	}

	public void setCaste(String caste) {
		this.caste = caste;
	}

	public String getLastClass() {
		return lastClass;
	}

	public void setLastClass(String lastClass) {
		this.lastClass = lastClass;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTcNo() {
		return tcNo;
	}

	public void setTcNo(String tcNo) {
		this.tcNo = tcNo;
	}

	public String getNcc() {
		return ncc;
	}

	public void setNcc(String ncc) {
		this.ncc = ncc;
	}

	public String getSchoolExam() {
		return schoolExam;
	}

	public void setSchoolExam(String schoolExam) {
		this.schoolExam = schoolExam;
	}

	public String getFailedOrNot() {
		return failedOrNot;
	}

	public void setFailedOrNot(String failedOrNot) {
		this.failedOrNot = failedOrNot;
	}

	public String getSubjectStudied() {
		return subjectStudied;
	}

	public void setSubjectStudied(String subjectStudied) {
		this.subjectStudied = subjectStudied;
	}

	public String getQualifiedPromotion() {
		return qualifiedPromotion;
	}

	public void setQualifiedPromotion(String qualifiedPromotion) {
		this.qualifiedPromotion = qualifiedPromotion;
	}

	public String getQualifiedPromotionCheck() {
		return qualifiedPromotionCheck;
	}

	public void setQualifiedPromotionCheck(String qualifiedPromotionCheck) {
		this.qualifiedPromotionCheck = qualifiedPromotionCheck;
	}

	public String getMonthOfFeePaid() {
		return monthOfFeePaid;
	}

	public void setMonthOfFeePaid(String monthOfFeePaid) {
		this.monthOfFeePaid = monthOfFeePaid;
	}

	public String getWorkingDays() {
		return workingDays;
	}

	public void setWorkingDays(String workingDays) {
		this.workingDays = workingDays;
	}

	public String getWorkingDayPresent() {
		return workingDayPresent;
	}

	public void setWorkingDayPresent(String workingDayPresent) {
		this.workingDayPresent = workingDayPresent;
	}

	public String getFeeConcession() {
		return feeConcession;
	}

	public void setFeeConcession(String feeConcession) {
		this.feeConcession = feeConcession;
	}

	public String getGamesPlayed() {
		return gamesPlayed;
	}

	public void setGamesPlayed(String gamesPlayed) {
		this.gamesPlayed = gamesPlayed;
	}

	public String getExtraActivity() {
		return extraActivity;
	}

	public void setExtraActivity(String extraActivity) {
		this.extraActivity = extraActivity;
	}

	public String getOtherRemark() {
		return otherRemark;
	}

	public void setOtherRemark(String otherRemark) {
		this.otherRemark = otherRemark;
	}

	public Timestamp getLeavingDate() {
		return leavingDate;
	}

	public void setLeavingDate(Timestamp leavingDate) {
		this.leavingDate = leavingDate;
	}

	public Timestamp getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(Timestamp issueDate) {
		this.issueDate = issueDate;
	}

	public Timestamp getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(Timestamp applicationDate) {
		this.applicationDate = applicationDate;
	}

	public String getApplicationDateStr() {
		return applicationDateStr;
	}

	public void setApplicationDateStr(String applicationDateStr) {
		this.applicationDateStr = applicationDateStr;
	}

	public String getLeavingDateStr() {
		return leavingDateStr;
	}

	public void setLeavingDateStr(String leavingDateStr) {
		this.leavingDateStr = leavingDateStr;
	}

	public String getIssueDateStr() {
		return issueDateStr;
	}

	public void setIssueDateStr(String issueDateStr) {
		this.issueDateStr = issueDateStr;
	}

	public String getPerformance() {
		return performance;
	}

	public void setPerformance(String performance) {
		this.performance = performance;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getAddClass() {
		return addClass;
	}

	public void setAddClass(String addClass) {
		this.addClass = addClass;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public String getRollNo() {
		return rollNo;
	}

	public void setRollNo(String rollNo) {
		this.rollNo = rollNo;
	}

	public String getstudentStudyMonths() {
		return studentStudyMonths;
	}

	public void setstudentStudyMonths(String studentStudyMonths) {
		this.studentStudyMonths = studentStudyMonths;
	}

	public String getCancelDateStr() {
		return cancelDateStr;
	}

	public void setCancelDateStr(String cancelDateStr) {
		this.cancelDateStr = cancelDateStr;
	}

	public String getTcNumber() {
		return tcNumber;
	}

	public void setTcNumber(String tcNumber) {
		this.tcNumber = tcNumber;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
