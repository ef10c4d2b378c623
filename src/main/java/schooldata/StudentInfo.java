/*
 * Holds one student as the screens and reports see it. It gathers profile, family, admission,
 * class and section, transport and GPS, attendance, exam and online-test results, uploaded files
 * and chart data into a single serializable object. Every method is a plain accessor: setters
 * store the given value or reference, and getters hand it back with no parsing, validation or
 * derived values. Many facts appear in more than one field, in different types or spellings, and
 * no accessor keeps those fields in step, so whoever fills an instance decides which field a
 * screen will find populated. Fields are package-private, and all of them are serialized.
 */
package schooldata;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import org.primefaces.model.UploadedFile;
import org.primefaces.model.chart.CartesianChartModel;

/**
 * A student: profile, class, transport, attendance and marks as the screens show them.
 */
public class StudentInfo implements Serializable {

	String schid;
	/**
	 * sNo (a String) and sno (an int) are two distinct fields. Their accessors, getsNo/setsNo and
	 * getSno/setSno, differ only in case and map to the bean properties sNo and sno. A rename must
	 * not merge them, because they hold separate values.
	 */
	String sNo;
	String fullName;
	/**
	 * This numeric id defaults to 0 until set and is independent of the text keys such as docId,
	 * srNo and the admission-number fields.
	 */
	int id;
	/**
	 * addNumber and addmisssionNumber are independent. A value set through one accessor pair is
	 * not visible through the other, so readers must use the same field the filling code used.
	 */
	String addNumber;
	String srNo;
	/**
	 * This date has a text twin, startingDateStr, but neither setter fills the other. The getter
	 * returns this same mutable Date, so calling setTime on the result changes the student's
	 * stored value.
	 */
	Date startingDate;
	String fname;
	/**
	 * fathersName and fatherName are separate String fields with their own accessors. Filling one
	 * leaves the other null, so a screen bound to the wrong one shows nothing.
	 */
	String fathersName;
	String motherName;
	/**
	 * The phone is stored as a long, so only digits survive. An entry of 0123456789 parsed to a
	 * number is held as 123456789, and an unset value reads 0. The other phone values here, such
	 * as phone, phone2, studentPhone and residencePhone, are Strings and keep what is typed.
	 */
	long fathersPhone;
	String rollNo;
	String bloodGroup;
	/**
	 * The admission date exists only as text in this class, with no Date counterpart, so comparing
	 * two admissions by it compares characters.
	 */
	String admissionDate;
	/**
	 * The class is identified in several places: classId, mainClassId, admitclassid and
	 * classFromId/classToId. The names sit in className, classStrName, admitClassName and
	 * classFromName/classToName. None is derived from another, and setting one never updates the
	 * rest.
	 */
	String classId;
	/**
	 * Because of the lower-case i, getSectionid and setSectionid give the bean property name
	 * sectionid. An expression or reflective lookup that uses sectionId will not find it.
	 */
	String sectionid;
	/**
	 * The date of birth is held three ways: this Date, dobString and dobStr. Each has its own
	 * accessor pair, and neither string is formatted from the Date, so a screen reading dobStr
	 * sees null when only dob was set.
	 */
	Date dob;
	String dobString;
	String currentAddress;
	String permanentAddress;
	String session;
	String house;
	String examResult;
	/**
	 * This int counter defaults to 0 when unset and is not tied to any of the text marks fields.
	 */
	int graceCounter;
	/**
	 * Marks, maxMarks, marksObtained and the test figures are Strings, so any arithmetic needs
	 * parsing. For example, "45" obtained out of "50" gives 90 percent only after both are
	 * converted, and the percentage field is not filled by this class.
	 */
	String marks;
	/**
	 * The percentage is text, so "90" and "90.0" differ when compared as strings. percentageRemark
	 * is stored alongside it but never computed from it.
	 */
	String percentage;
	/**
	 * The setter keeps the caller's map itself. Entries added to that map afterwards show up here,
	 * and getMarksMap returns the same map for callers to modify. The field is null until set.
	 */
	Map<String,String> marksMap;
	String percentageRemark;
	/**
	 * Two performance maps are held side by side, each by reference as given. The class does not
	 * merge, copy or compare them.
	 */
	Map<String,String> studentPerformnaceMap;
	Map<String,String> studentPerformnaceMap2;
	/**
	 * The counts for one test are all Strings, and nothing checks that they agree. A total of "20"
	 * with "12" right, "5" wrong and "2" unanswered is accepted, although 12 + 5 + 2 = 19.
	 */
	String totalQues;
	String rightAnswers;
	String wrongAnswers;
	String noAnswer;
	/**
	 * Positive and negative marks sit next to marksObtained but do not feed it. marksObtained
	 * holds whatever the caller set.
	 */
	String postiveMarks;
	String negativeMarks;
	String marksObtained;
	String examName;
	/**
	 * The same reference rule applies as for the other Date fields: the getter returns this object
	 * itself, so mutating the result changes the student.
	 */
	Date addDate;
	String attachmentStr;
	/**
	 * grade and rank are text and are not derived from marks, percentage or any map here.
	 */
	String grade;
	String comment;
	/**
	 * This PrimeFaces chart model is held by reference. Serializing a StudentInfo succeeds only if
	 * the model object is serializable at runtime; otherwise writeObject throws
	 * NotSerializableException.
	 */
	CartesianChartModel combinedModel;
	/**
	 * This defaults to 0 and is independent of the String sNo field.
	 */
	int sno;
	String subjectStudied;
	/**
	 * This is a general Date with no text twin. The getter returns the stored object, not a copy.
	 */
	Date date;
	String ass3;
	String sectionName;
	String description;
	String lactureImage;
	String link;
	String title;
	/**
	 * The time is kept as text, so ordering by it compares characters. For example, "9:05" sorts
	 * after "10:00" because '9' is greater than '1'.
	 */
	String latestChatTime;
	/**
	 * This int defaults to 0 and is distinct from the String regNo_IX and regNo_XI fields.
	 */
	int regId;
	String reason;
	String otherReason;
	String admitClassName;
	String admitclassid;
	String docId;
	String status;
	/**
	 * These three flags default to false, so a new instance has disable, fileRender and showActive
	 * all off until set.
	 */
	boolean disable;
	boolean fileRender;
	boolean showActive;
	/**
	 * The download and upload paths are stored separately. Neither is combined with the image
	 * file-name fields when read.
	 */
	String imageDownloadPath;
	String imageUploadPath;
	String addmisssionNumber;
	/**
	 * studentName and fullName are separate fields. Setting one leaves the other null.
	 */
	String studentName;
	String fatherName;
	String classFromId;
	/**
	 * These promotion fields hold from and to class ids and sections, their names and the date as
	 * text. Setting classToId does not change classId, so the student's current class stays as
	 * last set.
	 */
	String sectionFrom;
	String classToId;
	String sectionTo;
	String promotedDateStr;
	String classFromName;
	String classToName;
	/**
	 * transportRoute and routeName are separate strings; neither is looked up from the other.
	 */
	String transportRoute;
	/**
	 * studentStatus, status, transStatus, rfidStatus and concessionStatus are unrelated Strings.
	 * The class defines no allowed values for any of them.
	 */
	String studentStatus;
	/**
	 * These GPS fields have counterparts in Route but are filled independently, so changing a
	 * Route has no effect on a StudentInfo.
	 */
	String gpsImei;
	String gpsPwd;
	String routeStop;
	String transStatus;
	String gender;
	String nationality;
	String religion;
	/**
	 * The pincode is an int, so an unset value reads 0 and a leading zero is lost. For example,
	 * "012345" parsed to an int is held as 12345.
	 */
	int pincode;
	String country;
	String categId;
	String residencePhone;
	String fathersOccupation;
	/**
	 * This uses the same long representation as fathersPhone: digits only, with 0 when unset.
	 */
	long mothersPhone;
	String dobStr;
	/**
	 * documentName, docId, file1 and attachmentStr are separate text fields kept alongside
	 * attachmentFile. None of them is derived from the uploaded file.
	 */
	String documentName;
	/**
	 * stdImageWithoutPath, studentImage and student_image are separate fields. getStudentImage and
	 * getStudent_image map to different bean properties, and nothing keeps them equal.
	 */
	String stdImageWithoutPath;
	String studentImage;
	String student_image;
	/**
	 * bpl and bplCardNo are separate strings. Setting one does not require or clear the other.
	 */
	String bpl;
	String bplCardNo;
	/**
	 * Concession data is spread over newConcessionAssign, currentConcessionAssign, concession,
	 * concessionName and concessionStatus, each its own String with no link to the others.
	 */
	String newConcessionAssign;
	String concession;
	String caste;
	String singleChild;
	String aadharNo;
	String singleParent;
	String livingWith;
	String fatherEmail;
	String motherEmail;
	String fatherImage;
	String motherImage;
	/**
	 * Underscored field names give underscored accessors such as getGuardian_1_image. Expressions
	 * must therefore use the property name guardian_1_image as written.
	 */
	String guardian_1_image;
	String guardian_2_image;
	/**
	 * This number is text, unlike the long parent phones, so leading zeros and symbols are kept as
	 * entered.
	 */
	String sendMessageMobileNo;
	/**
	 * The first guardian set (relation, occupation, phone and address) and the second set with the
	 * 2 suffix are independent fields, each filled on its own.
	 */
	String relation;
	String occupation;
	String phone;
	String lastSchoolName;
	String passedClass;
	String medium;
	String board;
	String sname1;
	String sclassid1;
	String sname2;
	String sclassid2;
	String address;
	String guardian_name_2;
	String relation2;
	String occupation2;
	String phone2;
	String address2;
	/**
	 * result and examResult are separate Strings with no link between them.
	 */
	String result;
	/**
	 * height, weight and eyes are free text, like the measurements in ExtraFieldInfo and
	 * HealthCheckUpInfo. Nothing copies values between those classes.
	 */
	String height;
	String weight;
	String eyes;
	String fatherQualification;
	String fatherOfficeContatNo;
	String fatherOfficeAdd;
	/**
	 * The Aadhaar values for the student and parents are Strings, so any leading zeros and spaces
	 * are kept exactly as supplied.
	 */
	String fatherAadhaar;
	String fatherSchoolEmp;
	String motherQualification;
	String motherOccupation;
	String motherOfficeContatNo;
	String motherOfficeAdd;
	String motherAadhaar;
	String motherSchoolEmp;
	/**
	 * This mutable Date is returned by reference and has no text twin here.
	 */
	Date tcDate;
	String hostel;
	String gname;
	String rfidStatus;
	String attendance;
	/**
	 * The flag defaults to false. Its accessor is isSendmessage, so the bean property is
	 * sendmessage in lower case.
	 */
	boolean sendmessage;
	/**
	 * The discount values are Strings, and this class does not record whether a value such as "10"
	 * is an amount or a percentage.
	 */
	String tansportFeeDiscount;
	String discountfee;
	String disability;
	String handicap;
	String studentPhone;
	String app_download;
	String concessionStatus;
	String admRemark;
	String studentType;
	String enqUAEId;
	String extraClass;
	String mainClassId;
	String rfidNo;
	/**
	 * geoFence, geoFanceTime and eveningGeoFancingTime are independent text fields. The times are
	 * never parsed or ordered here.
	 */
	String geoFence;
	String eveningGeoFancingTime;
	String ageGroupId;
	String ledgerNo;
	/**
	 * The registration numbers are text, and their accessors keep the underscore, as in
	 * getRegNo_IX.
	 */
	String regNo_IX;
	String regNo_XI;
	String admnFileNo;
	/**
	 * fatherIncome and fatherAnnIncome, like the mother's pair, are separate Strings. Neither is
	 * computed from the other.
	 */
	String fatherIncome;
	String fatherAnnIncome;
	String motherIncome;
	String motherAnnIncome;
	String tenRoll;
	String tenYearOfPass;
	String tenBoard;
	String startingDateStr;
	/**
	 * maxMarks is text, so a blank or non-numeric value reaches whoever divides by it, unchanged.
	 */
	String maxMarks;
	String views;
	String file1;
	String className;
	String rank;
	String promotedClass;
	String marksType;
	/**
	 * The PrimeFaces UploadedFile is held by reference. As with combinedModel, serializing the
	 * student throws NotSerializableException unless the runtime object is serializable.
	 */
	UploadedFile attachmentFile;
	String classStrName;
	String geoFanceTime;
	/**
	 * The transport staff fields mirror those in Route, but these boolean getters use the is
	 * prefix (isShowDriver) where Route uses get. Both forms resolve to the same property names.
	 */
	String driverNo;
	String driverName;
	boolean showDriver;
	String conductorName;
	String conductorNo;
	boolean showConductor;
	String attendantName;
	String attendNo;
	boolean showAttendant;
	String empImageAttendant;
	String empImageConductor;
	String empImageDriver;
	/**
	 * This is named vehicleNo here and vehicleNumber in Route, so copying that matches property
	 * names will not carry it across.
	 */
	String vehicleNo;
	/**
	 * house and houseName are separate Strings; neither is filled from the other.
	 */
	String houseName;
	/**
	 * category and categId are independent, and setting one does not change the other.
	 */
	String category;
	String routeName;
	String currentConcessionAssign;
	String concessionName;
	String actionBy;
	/**
	 * The PickDropInfo object is held by reference and returned as is. Serializing the student
	 * also serializes this object, which requires it to be serializable at runtime.
	 */
	PickDropInfo rfidDataInfo;

	public String getSchid() {
		return schid;
	}

	public void setSchid(String schid) {
		this.schid = schid;
	}

	public String getsNo() {
		return sNo;
	}

	public void setsNo(String sNo) {
		this.sNo = sNo;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAddNumber() {
		return addNumber;
	}

	public void setAddNumber(String addNumber) {
		this.addNumber = addNumber;
	}

	public String getSrNo() {
		return srNo;
	}

	public void setSrNo(String srNo) {
		this.srNo = srNo;
	}

	public Date getStartingDate() {
		return startingDate;
	}

	public void setStartingDate(Date startingDate) {
		this.startingDate = startingDate;
	}

	public String getFname() {
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public String getFathersName() {
		return fathersName;
	}

	public void setFathersName(String fathersName) {
		this.fathersName = fathersName;
	}

	public String getMotherName() {
		return motherName;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}

	public long getFathersPhone() {
		return fathersPhone;
	}

	/**
	 * The setter takes a long and does no conversion, so text input must be turned into a number
	 * before this call.
	 */
	public void setFathersPhone(long fathersPhone) {
		this.fathersPhone = fathersPhone;
	}

	public String getRollNo() {
		return rollNo;
	}

	public void setRollNo(String rollNo) {
		this.rollNo = rollNo;
	}

	public String getBloodGroup() {
		return bloodGroup;
	}

	public void setBloodGroup(String bloodGroup) {
		this.bloodGroup = bloodGroup;
	}

	public String getAdmissionDate() {
		return admissionDate;
	}

	public void setAdmissionDate(String admissionDate) {
		this.admissionDate = admissionDate;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getSectionid() {
		return sectionid;
	}

	public void setSectionid(String sectionid) {
		this.sectionid = sectionid;
	}

	public Date getDob() {
		return dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public String getDobString() {
		return dobString;
	}

	public void setDobString(String dobString) {
		this.dobString = dobString;
	}

	public String getCurrentAddress() {
		return currentAddress;
	}

	public void setCurrentAddress(String currentAddress) {
		this.currentAddress = currentAddress;
	}

	public String getPermanentAddress() {
		return permanentAddress;
	}

	public void setPermanentAddress(String permanentAddress) {
		this.permanentAddress = permanentAddress;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public String getHouse() {
		return house;
	}

	public void setHouse(String house) {
		this.house = house;
	}

	public String getExamResult() {
		return examResult;
	}

	public void setExamResult(String examResult) {
		this.examResult = examResult;
	}

	public int getGraceCounter() {
		return graceCounter;
	}

	public void setGraceCounter(int graceCounter) {
		this.graceCounter = graceCounter;
	}

	public String getMarks() {
		return marks;
	}

	public void setMarks(String marks) {
		this.marks = marks;
	}

	public String getPercentage() {
		return percentage;
	}

	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}

	public Map<String,String> getMarksMap() {
		return marksMap;
	}

	/**
	 * The setter stores the reference it receives, and passing null clears the map.
	 */
	public void setMarksMap(Map<String,String> marksMap) {
		this.marksMap = marksMap;
	}

	public String getPercentageRemark() {
		return percentageRemark;
	}

	public void setPercentageRemark(String percentageRemark) {
		this.percentageRemark = percentageRemark;
	}

	public Map<String,String> getStudentPerformnaceMap() {
		return studentPerformnaceMap;
	}

	public void setStudentPerformnaceMap(Map<String,String> studentPerformnaceMap) {
		this.studentPerformnaceMap = studentPerformnaceMap;
	}

	public Map<String,String> getStudentPerformnaceMap2() {
		return studentPerformnaceMap2;
	}

	public void setStudentPerformnaceMap2(Map<String,String> studentPerformnaceMap2) {
		this.studentPerformnaceMap2 = studentPerformnaceMap2;
	}

	public String getTotalQues() {
		return totalQues;
	}

	public void setTotalQues(String totalQues) {
		this.totalQues = totalQues;
	}

	public String getRightAnswers() {
		return rightAnswers;
	}

	public void setRightAnswers(String rightAnswers) {
		this.rightAnswers = rightAnswers;
	}

	public String getWrongAnswers() {
		return wrongAnswers;
	}

	public void setWrongAnswers(String wrongAnswers) {
		this.wrongAnswers = wrongAnswers;
	}

	public String getNoAnswer() {
		return noAnswer;
	}

	public void setNoAnswer(String noAnswer) {
		this.noAnswer = noAnswer;
	}

	public String getPostiveMarks() {
		return postiveMarks;
	}

	public void setPostiveMarks(String postiveMarks) {
		this.postiveMarks = postiveMarks;
	}

	public String getNegativeMarks() {
		return negativeMarks;
	}

	public void setNegativeMarks(String negativeMarks) {
		this.negativeMarks = negativeMarks;
	}

	public String getMarksObtained() {
		return marksObtained;
	}

	public void setMarksObtained(String marksObtained) {
		this.marksObtained = marksObtained;
	}

	public String getExamName() {
		return examName;
	}

	public void setExamName(String examName) {
		this.examName = examName;
	}

	public Date getAddDate() {
		return addDate;
	}

	public void setAddDate(Date addDate) {
		this.addDate = addDate;
	}

	public String getAttachmentStr() {
		return attachmentStr;
	}

	public void setAttachmentStr(String attachmentStr) {
		this.attachmentStr = attachmentStr;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public CartesianChartModel getCombinedModel() {
		return combinedModel;
	}

	public void setCombinedModel(CartesianChartModel combinedModel) {
		this.combinedModel = combinedModel;
	}

	public int getSno() {
		return sno;
	}

	public void setSno(int sno) {
		this.sno = sno;
	}

	public String getSubjectStudied() {
		return subjectStudied;
	}

	public void setSubjectStudied(String subjectStudied) {
		this.subjectStudied = subjectStudied;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getAss3() {
		return ass3;
	}

	public void setAss3(String ass3) {
		this.ass3 = ass3;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLactureImage() {
		return lactureImage;
	}

	public void setLactureImage(String lactureImage) {
		this.lactureImage = lactureImage;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLatestChatTime() {
		return latestChatTime;
	}

	public void setLatestChatTime(String latestChatTime) {
		this.latestChatTime = latestChatTime;
	}

	public int getRegId() {
		return regId;
	}

	public void setRegId(int regId) {
		this.regId = regId;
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

	public String getAdmitClassName() {
		return admitClassName;
	}

	public void setAdmitClassName(String admitClassName) {
		this.admitClassName = admitClassName;
	}

	public String getAdmitclassid() {
		return admitclassid;
	}

	public void setAdmitclassid(String admitclassid) {
		this.admitclassid = admitclassid;
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isDisable() {
		return disable;
	}

	public void setDisable(boolean disable) {
		this.disable = disable;
	}

	public boolean isFileRender() {
		return fileRender;
	}

	public void setFileRender(boolean fileRender) {
		this.fileRender = fileRender;
	}

	public boolean isShowActive() {
		return showActive;
	}

	public void setShowActive(boolean showActive) {
		this.showActive = showActive;
	}

	public String getImageDownloadPath() {
		return imageDownloadPath;
	}

	public void setImageDownloadPath(String imageDownloadPath) {
		this.imageDownloadPath = imageDownloadPath;
	}

	public String getImageUploadPath() {
		return imageUploadPath;
	}

	public void setImageUploadPath(String imageUploadPath) {
		this.imageUploadPath = imageUploadPath;
	}

	public String getAddmisssionNumber() {
		return addmisssionNumber;
	}

	public void setAddmisssionNumber(String addmisssionNumber) {
		this.addmisssionNumber = addmisssionNumber;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public String getClassFromId() {
		return classFromId;
	}

	public void setClassFromId(String classFromId) {
		this.classFromId = classFromId;
	}

	public String getSectionFrom() {
		return sectionFrom;
	}

	public void setSectionFrom(String sectionFrom) {
		this.sectionFrom = sectionFrom;
	}

	public String getClassToId() {
		return classToId;
	}

	public void setClassToId(String classToId) {
		this.classToId = classToId;
	}

	public String getSectionTo() {
		return sectionTo;
	}

	public void setSectionTo(String sectionTo) {
		this.sectionTo = sectionTo;
	}

	public String getPromotedDateStr() {
		return promotedDateStr;
	}

	public void setPromotedDateStr(String promotedDateStr) {
		this.promotedDateStr = promotedDateStr;
	}

	public String getClassFromName() {
		return classFromName;
	}

	public void setClassFromName(String classFromName) {
		this.classFromName = classFromName;
	}

	public String getClassToName() {
		return classToName;
	}

	public void setClassToName(String classToName) {
		this.classToName = classToName;
	}

	public String getTransportRoute() {
		return transportRoute;
	}

	public void setTransportRoute(String transportRoute) {
		this.transportRoute = transportRoute;
	}

	public String getStudentStatus() {
		return studentStatus;
	}

	public void setStudentStatus(String studentStatus) {
		this.studentStatus = studentStatus;
	}

	public String getGpsImei() {
		return gpsImei;
	}

	public void setGpsImei(String gpsImei) {
		this.gpsImei = gpsImei;
	}

	public String getGpsPwd() {
		return gpsPwd;
	}

	public void setGpsPwd(String gpsPwd) {
		this.gpsPwd = gpsPwd;
	}

	public String getRouteStop() {
		return routeStop;
	}

	public void setRouteStop(String routeStop) {
		this.routeStop = routeStop;
	}

	public String getTransStatus() {
		return transStatus;
	}

	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getReligion() {
		return religion;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public int getPincode() {
		return pincode;
	}

	public void setPincode(int pincode) {
		this.pincode = pincode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCategId() {
		return categId;
	}

	public void setCategId(String categId) {
		this.categId = categId;
	}

	public String getResidencePhone() {
		return residencePhone;
	}

	public void setResidencePhone(String residencePhone) {
		this.residencePhone = residencePhone;
	}

	public String getFathersOccupation() {
		return fathersOccupation;
	}

	public void setFathersOccupation(String fathersOccupation) {
		this.fathersOccupation = fathersOccupation;
	}

	public long getMothersPhone() {
		return mothersPhone;
	}

	public void setMothersPhone(long mothersPhone) {
		this.mothersPhone = mothersPhone;
	}

	public String getDobStr() {
		return dobStr;
	}

	public void setDobStr(String dobStr) {
		this.dobStr = dobStr;
	}

	public String getDocumentName() {
		return documentName;
	}

	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}

	public String getStdImageWithoutPath() {
		return stdImageWithoutPath;
	}

	public void setStdImageWithoutPath(String stdImageWithoutPath) {
		this.stdImageWithoutPath = stdImageWithoutPath;
	}

	public String getStudentImage() {
		return studentImage;
	}

	public void setStudentImage(String studentImage) {
		this.studentImage = studentImage;
	}

	public String getStudent_image() {
		return student_image;
	}

	public void setStudent_image(String student_image) {
		this.student_image = student_image;
	}

	public String getBpl() {
		return bpl;
	}

	public void setBpl(String bpl) {
		this.bpl = bpl;
	}

	public String getBplCardNo() {
		return bplCardNo;
	}

	public void setBplCardNo(String bplCardNo) {
		this.bplCardNo = bplCardNo;
	}

	public String getNewConcessionAssign() {
		return newConcessionAssign;
	}

	public void setNewConcessionAssign(String newConcessionAssign) {
		this.newConcessionAssign = newConcessionAssign;
	}

	public String getConcession() {
		return concession;
	}

	public void setConcession(String concession) {
		this.concession = concession;
	}

	public String getCaste() {
		return caste;
	}

	public void setCaste(String caste) {
		this.caste = caste;
	}

	public String getSingleChild() {
		return singleChild;
	}

	public void setSingleChild(String singleChild) {
		this.singleChild = singleChild;
	}

	public String getAadharNo() {
		return aadharNo;
	}

	public void setAadharNo(String aadharNo) {
		this.aadharNo = aadharNo;
	}

	public String getSingleParent() {
		return singleParent;
	}

	public void setSingleParent(String singleParent) {
		this.singleParent = singleParent;
	}

	public String getLivingWith() {
		return livingWith;
	}

	public void setLivingWith(String livingWith) {
		this.livingWith = livingWith;
	}

	public String getFatherEmail() {
		return fatherEmail;
	}

	public void setFatherEmail(String fatherEmail) {
		this.fatherEmail = fatherEmail;
	}

	public String getMotherEmail() {
		return motherEmail;
	}

	public void setMotherEmail(String motherEmail) {
		this.motherEmail = motherEmail;
	}

	public String getFatherImage() {
		return fatherImage;
	}

	public void setFatherImage(String fatherImage) {
		this.fatherImage = fatherImage;
	}

	public String getMotherImage() {
		return motherImage;
	}

	public void setMotherImage(String motherImage) {
		this.motherImage = motherImage;
	}

	public String getGuardian_1_image() {
		return guardian_1_image;
	}

	public void setGuardian_1_image(String guardian_1_image) {
		this.guardian_1_image = guardian_1_image;
	}

	public String getGuardian_2_image() {
		return guardian_2_image;
	}

	public void setGuardian_2_image(String guardian_2_image) {
		this.guardian_2_image = guardian_2_image;
	}

	public String getSendMessageMobileNo() {
		return sendMessageMobileNo;
	}

	public void setSendMessageMobileNo(String sendMessageMobileNo) {
		this.sendMessageMobileNo = sendMessageMobileNo;
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getLastSchoolName() {
		return lastSchoolName;
	}

	public void setLastSchoolName(String lastSchoolName) {
		this.lastSchoolName = lastSchoolName;
	}

	public String getPassedClass() {
		return passedClass;
	}

	public void setPassedClass(String passedClass) {
		this.passedClass = passedClass;
	}

	public String getMedium() {
		return medium;
	}

	public void setMedium(String medium) {
		this.medium = medium;
	}

	public String getBoard() {
		return board;
	}

	public void setBoard(String board) {
		this.board = board;
	}

	public String getSname1() {
		return sname1;
	}

	public void setSname1(String sname1) {
		this.sname1 = sname1;
	}

	public String getSclassid1() {
		return sclassid1;
	}

	public void setSclassid1(String sclassid1) {
		this.sclassid1 = sclassid1;
	}

	public String getSname2() {
		return sname2;
	}

	public void setSname2(String sname2) {
		this.sname2 = sname2;
	}

	public String getSclassid2() {
		return sclassid2;
	}

	public void setSclassid2(String sclassid2) {
		this.sclassid2 = sclassid2;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getGuardian_name_2() {
		return guardian_name_2;
	}

	public void setGuardian_name_2(String guardian_name_2) {
		this.guardian_name_2 = guardian_name_2;
	}

	public String getRelation2() {
		return relation2;
	}

	public void setRelation2(String relation2) {
		this.relation2 = relation2;
	}

	public String getOccupation2() {
		return occupation2;
	}

	public void setOccupation2(String occupation2) {
		this.occupation2 = occupation2;
	}

	public String getPhone2() {
		return phone2;
	}

	public void setPhone2(String phone2) {
		this.phone2 = phone2;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getEyes() {
		return eyes;
	}

	public void setEyes(String eyes) {
		this.eyes = eyes;
	}

	public String getFatherQualification() {
		return fatherQualification;
	}

	public void setFatherQualification(String fatherQualification) {
		this.fatherQualification = fatherQualification;
	}

	public String getFatherOfficeContatNo() {
		return fatherOfficeContatNo;
	}

	public void setFatherOfficeContatNo(String fatherOfficeContatNo) {
		this.fatherOfficeContatNo = fatherOfficeContatNo;
	}

	public String getFatherOfficeAdd() {
		return fatherOfficeAdd;
	}

	public void setFatherOfficeAdd(String fatherOfficeAdd) {
		this.fatherOfficeAdd = fatherOfficeAdd;
	}

	public String getFatherAadhaar() {
		return fatherAadhaar;
	}

	public void setFatherAadhaar(String fatherAadhaar) {
		this.fatherAadhaar = fatherAadhaar;
	}

	public String getFatherSchoolEmp() {
		return fatherSchoolEmp;
	}

	public void setFatherSchoolEmp(String fatherSchoolEmp) {
		this.fatherSchoolEmp = fatherSchoolEmp;
	}

	public String getMotherQualification() {
		return motherQualification;
	}

	public void setMotherQualification(String motherQualification) {
		this.motherQualification = motherQualification;
	}

	public String getMotherOccupation() {
		return motherOccupation;
	}

	public void setMotherOccupation(String motherOccupation) {
		this.motherOccupation = motherOccupation;
	}

	public String getMotherOfficeContatNo() {
		return motherOfficeContatNo;
	}

	public void setMotherOfficeContatNo(String motherOfficeContatNo) {
		this.motherOfficeContatNo = motherOfficeContatNo;
	}

	public String getMotherOfficeAdd() {
		return motherOfficeAdd;
	}

	public void setMotherOfficeAdd(String motherOfficeAdd) {
		this.motherOfficeAdd = motherOfficeAdd;
	}

	public String getMotherAadhaar() {
		return motherAadhaar;
	}

	public void setMotherAadhaar(String motherAadhaar) {
		this.motherAadhaar = motherAadhaar;
	}

	public String getMotherSchoolEmp() {
		return motherSchoolEmp;
	}

	public void setMotherSchoolEmp(String motherSchoolEmp) {
		this.motherSchoolEmp = motherSchoolEmp;
	}

	public Date getTcDate() {
		return tcDate;
	}

	public void setTcDate(Date tcDate) {
		this.tcDate = tcDate;
	}

	public String getHostel() {
		return hostel;
	}

	public void setHostel(String hostel) {
		this.hostel = hostel;
	}

	public String getGname() {
		return gname;
	}

	public void setGname(String gname) {
		this.gname = gname;
	}

	public String getRfidStatus() {
		return rfidStatus;
	}

	public void setRfidStatus(String rfidStatus) {
		this.rfidStatus = rfidStatus;
	}

	public String getAttendance() {
		return attendance;
	}

	public void setAttendance(String attendance) {
		this.attendance = attendance;
	}

	public boolean isSendmessage() {
		return sendmessage;
	}

	public void setSendmessage(boolean sendmessage) {
		this.sendmessage = sendmessage;
	}

	public String getTansportFeeDiscount() {
		return tansportFeeDiscount;
	}

	public void setTansportFeeDiscount(String tansportFeeDiscount) {
		this.tansportFeeDiscount = tansportFeeDiscount;
	}

	public String getDiscountfee() {
		return discountfee;
	}

	public void setDiscountfee(String discountfee) {
		this.discountfee = discountfee;
	}

	public String getDisability() {
		return disability;
	}

	public void setDisability(String disability) {
		this.disability = disability;
	}

	public String getHandicap() {
		return handicap;
	}

	public void setHandicap(String handicap) {
		this.handicap = handicap;
	}

	public String getStudentPhone() {
		return studentPhone;
	}

	public void setStudentPhone(String studentPhone) {
		this.studentPhone = studentPhone;
	}

	public String getApp_download() {
		return app_download;
	}

	public void setApp_download(String app_download) {
		this.app_download = app_download;
	}

	public String getConcessionStatus() {
		return concessionStatus;
	}

	public void setConcessionStatus(String concessionStatus) {
		this.concessionStatus = concessionStatus;
	}

	public String getAdmRemark() {
		return admRemark;
	}

	public void setAdmRemark(String admRemark) {
		this.admRemark = admRemark;
	}

	public String getStudentType() {
		return studentType;
	}

	public void setStudentType(String studentType) {
		this.studentType = studentType;
	}

	public String getEnqUAEId() {
		return enqUAEId;
	}

	public void setEnqUAEId(String enqUAEId) {
		this.enqUAEId = enqUAEId;
	}

	public String getExtraClass() {
		return extraClass;
	}

	public void setExtraClass(String extraClass) {
		this.extraClass = extraClass;
	}

	public String getMainClassId() {
		return mainClassId;
	}

	public void setMainClassId(String mainClassId) {
		this.mainClassId = mainClassId;
	}

	public String getRfidNo() {
		return rfidNo;
	}

	public void setRfidNo(String rfidNo) {
		this.rfidNo = rfidNo;
	}

	public String getGeoFence() {
		return geoFence;
	}

	public void setGeoFence(String geoFence) {
		this.geoFence = geoFence;
	}

	public String getEveningGeoFancingTime() {
		return eveningGeoFancingTime;
	}

	public void setEveningGeoFancingTime(String eveningGeoFancingTime) {
		this.eveningGeoFancingTime = eveningGeoFancingTime;
	}

	public String getAgeGroupId() {
		return ageGroupId;
	}

	public void setAgeGroupId(String ageGroupId) {
		this.ageGroupId = ageGroupId;
	}

	public String getLedgerNo() {
		return ledgerNo;
	}

	public void setLedgerNo(String ledgerNo) {
		this.ledgerNo = ledgerNo;
	}

	public String getRegNo_IX() {
		return regNo_IX;
	}

	public void setRegNo_IX(String regNo_IX) {
		this.regNo_IX = regNo_IX;
	}

	public String getRegNo_XI() {
		return regNo_XI;
	}

	public void setRegNo_XI(String regNo_XI) {
		this.regNo_XI = regNo_XI;
	}

	public String getAdmnFileNo() {
		return admnFileNo;
	}

	public void setAdmnFileNo(String admnFileNo) {
		this.admnFileNo = admnFileNo;
	}

	public String getFatherIncome() {
		return fatherIncome;
	}

	public void setFatherIncome(String fatherIncome) {
		this.fatherIncome = fatherIncome;
	}

	public String getFatherAnnIncome() {
		return fatherAnnIncome;
	}

	public void setFatherAnnIncome(String fatherAnnIncome) {
		this.fatherAnnIncome = fatherAnnIncome;
	}

	public String getMotherIncome() {
		return motherIncome;
	}

	public void setMotherIncome(String motherIncome) {
		this.motherIncome = motherIncome;
	}

	public String getMotherAnnIncome() {
		return motherAnnIncome;
	}

	public void setMotherAnnIncome(String motherAnnIncome) {
		this.motherAnnIncome = motherAnnIncome;
	}

	public String getTenRoll() {
		return tenRoll;
	}

	public void setTenRoll(String tenRoll) {
		this.tenRoll = tenRoll;
	}

	public String getTenYearOfPass() {
		return tenYearOfPass;
	}

	public void setTenYearOfPass(String tenYearOfPass) {
		this.tenYearOfPass = tenYearOfPass;
	}

	public String getTenBoard() {
		return tenBoard;
	}

	public void setTenBoard(String tenBoard) {
		this.tenBoard = tenBoard;
	}

	public String getStartingDateStr() {
		return startingDateStr;
	}

	public void setStartingDateStr(String startingDateStr) {
		this.startingDateStr = startingDateStr;
	}

	public String getMaxMarks() {
		return maxMarks;
	}

	public void setMaxMarks(String maxMarks) {
		this.maxMarks = maxMarks;
	}

	public String getViews() {
		return views;
	}

	public void setViews(String views) {
		this.views = views;
	}

	public String getFile1() {
		return file1;
	}

	public void setFile1(String file1) {
		this.file1 = file1;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getPromotedClass() {
		return promotedClass;
	}

	public void setPromotedClass(String promotedClass) {
		this.promotedClass = promotedClass;
	}

	public String getMarksType() {
		return marksType;
	}

	public void setMarksType(String marksType) {
		this.marksType = marksType;
	}

	public UploadedFile getAttachmentFile() {
		return attachmentFile;
	}

	/**
	 * The setter stores the given upload object without reading or copying its content.
	 */
	public void setAttachmentFile(UploadedFile attachmentFile) {
		this.attachmentFile = attachmentFile;
	}

	public String getClassStrName() {
		return classStrName;
	}

	public void setClassStrName(String classStrName) {
		this.classStrName = classStrName;
	}

	public String getGeoFanceTime() {
		return geoFanceTime;
	}

	public void setGeoFanceTime(String geoFanceTime) {
		this.geoFanceTime = geoFanceTime;
	}

	public String getDriverNo() {
		return driverNo;
	}

	public void setDriverNo(String driverNo) {
		this.driverNo = driverNo;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public boolean isShowDriver() {
		return showDriver;
	}

	public void setShowDriver(boolean showDriver) {
		this.showDriver = showDriver;
	}

	public String getConductorName() {
		return conductorName;
	}

	public void setConductorName(String conductorName) {
		this.conductorName = conductorName;
	}

	public String getConductorNo() {
		return conductorNo;
	}

	public void setConductorNo(String conductorNo) {
		this.conductorNo = conductorNo;
	}

	public boolean isShowConductor() {
		return showConductor;
	}

	public void setShowConductor(boolean showConductor) {
		this.showConductor = showConductor;
	}

	public String getAttendantName() {
		return attendantName;
	}

	public void setAttendantName(String attendantName) {
		this.attendantName = attendantName;
	}

	public String getAttendNo() {
		return attendNo;
	}

	public void setAttendNo(String attendNo) {
		this.attendNo = attendNo;
	}

	public boolean isShowAttendant() {
		return showAttendant;
	}

	public void setShowAttendant(boolean showAttendant) {
		this.showAttendant = showAttendant;
	}

	public String getEmpImageAttendant() {
		return empImageAttendant;
	}

	public void setEmpImageAttendant(String empImageAttendant) {
		this.empImageAttendant = empImageAttendant;
	}

	public String getEmpImageConductor() {
		return empImageConductor;
	}

	public void setEmpImageConductor(String empImageConductor) {
		this.empImageConductor = empImageConductor;
	}

	public String getEmpImageDriver() {
		return empImageDriver;
	}

	public void setEmpImageDriver(String empImageDriver) {
		this.empImageDriver = empImageDriver;
	}

	public String getVehicleNo() {
		return vehicleNo;
	}

	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}

	public String getHouseName() {
		return houseName;
	}

	public void setHouseName(String houseName) {
		this.houseName = houseName;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getCurrentConcessionAssign() {
		return currentConcessionAssign;
	}

	public void setCurrentConcessionAssign(String currentConcessionAssign) {
		this.currentConcessionAssign = currentConcessionAssign;
	}

	public String getConcessionName() {
		return concessionName;
	}

	public void setConcessionName(String concessionName) {
		this.concessionName = concessionName;
	}

	public String getActionBy() {
		return actionBy;
	}

	public void setActionBy(String actionBy) {
		this.actionBy = actionBy;
	}

	public PickDropInfo getRfidDataInfo() {
		return rfidDataInfo;
	}

	/**
	 * The setter replaces the held reference. The previous object is not modified.
	 */
	public void setRfidDataInfo(PickDropInfo rfidDataInfo) {
		this.rfidDataInfo = rfidDataInfo;
	}
}
