/*
 * Holds one timetable entry as a mutable, serializable JavaBean. It carries course, branch,
 * section, teacher and subject ids and names, and for each weekday from Monday to Saturday a group
 * of teacher, second-teacher, subject and class values. Every member except compareTo is a plain
 * getter or setter, so callers fill an instance field by field and read it back. There is no
 * validation, no defaults beyond the field initialisers and no links between fields. The one piece
 * of behaviour is compareTo, which orders entries by currentDate, so a list of entries sorts
 * chronologically once every entry has its date set.
 */
package renretor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import javax.faces.model.SelectItem;

/**
 * Implements Comparable<Object> rather than Comparable<NewTimeTableInfo>, so compareTo accepts any
 * object at compile time and the type is only checked at run time by the cast inside it.
 */
public class NewTimeTableInfo implements Serializable,Comparable<Object>{
	/**
	 * Fixed serialization version, so streams written before fields are added or removed still
	 * read back, with absent fields left at their defaults; changing a field's type still breaks
	 * reading.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Fields carry no access modifier, so any class in package renretor can read or write them
	 * directly without calling the setters.
	 */
	String id;
	/**
	 * These three fields and batch start as empty strings; every other String field starts as null.
	 * Code that reads them before any setter runs gets "" here and null elsewhere.
	 */
	String lecNo="";
	String lecTime="";
	String winterLecTime="";
	/**
	 * currentDateStr and currentDate are separate fields with separate setters; setting one never
	 * updates the other, so a caller that needs both in step must set both.
	 */
	String currentDateStr;
	/**
	 * Sort key for compareTo; it must be non-null on every entry that takes part in a sort.
	 */
	Date currentDate;
	String courseId;
	String branchId;
	String semId;
	String sectionId;
	String sectionName;
	String batch="";
	String dayId;
	String courseName;
	String branchName;
	String subjectType;
	String lectureType;
	String serialNumber;
	String classid;
	String className;
	String category;
	String schid;
	
/**
 * Boolean flags default to false until their setters run.
 */
boolean showBatch;
boolean showAttendance;
boolean disableButton;
/**
 * Counts default to 0; nothing in this class adds them up or ties them to the weekday slots.
 */
int totalLoadLab;
int totalLoadTheory;

/**
 * List of JSF SelectItem options; it stays null until setBatchList is called, so a reader must
 * handle null.
 */
ArrayList<SelectItem> batchList;

/**
 * teacherId with teacherName and teacherId1 with teacherName1 form two separate slots; no setter
 * fills or clears the other slot.
 */
String teacherId;
String teacherName;
String teacherId1;
String teacherName1;
String subjectName;
String subjectId;


/**
 * Each weekday from Monday to Saturday has its own tchr, tchr1 and sub fields, all null until set;
 * the six groups share no state.
 */
String mon_tchr;
String mon_tchr1;
String mon_sub;
String tues_tchr;
String tues_tchr1;
String tues_sub;

String wed_tchr;
String wed_tchr1;
String wed_sub;
String thur_tchr;
String thur_tchr1;
String thur_sub;

String fri_tchr;
String fri_tchr1;
String fri_sub;

String sat_tchr;
String sat_tchr1;
String sat_sub;

/**
 * Each _name field mirrors the same field above without the suffix, but no code here copies or
 * checks one against the other, so the caller keeps each pair matched.
 */
String mon_tchr_name;
String mon_tchr_name1;
String mon_sub_name;
String tues_tchr_name;
String tues_tchr_name1;
String tues_sub_name;

String wed_tchr_name;
String wed_tchr_name1;
String wed_sub_name;
String thur_tchr_name;
String thur_tchr_name1;
String thur_sub_name;

String fri_tchr_name;
String fri_tchr_name1;
String fri_sub_name;

String sat_tchr_name;
String sat_tchr_name1;
String sat_sub_name;


/**
 * One class field per weekday, independent of classid and className.
 */
String mon_class;
String tues_class;
String wed_class;
String thur_class;
String fri_class;
String sat_class;


/**
 * Under JavaBeans naming, getMon_class and setMon_class expose a property called mon_class, so
 * expression-language references use the underscore names exactly as the fields spell them.
 */
public String getMon_class() {
	return mon_class;
}

public void setMon_class(String mon_class) {
	this.mon_class = mon_class;
}

public String getTues_class() {
	return tues_class;
}

public void setTues_class(String tues_class) {
	this.tues_class = tues_class;
}

public String getWed_class() {
	return wed_class;
}

public void setWed_class(String wed_class) {
	this.wed_class = wed_class;
}

public String getThur_class() {
	return thur_class;
}

public void setThur_class(String thur_class) {
	this.thur_class = thur_class;
}

public String getFri_class() {
	return fri_class;
}

public void setFri_class(String fri_class) {
	this.fri_class = fri_class;
}

public String getSat_class() {
	return sat_class;
}

public void setSat_class(String sat_class) {
	this.sat_class = sat_class;
}

public String getMon_tchr_name() {
	return mon_tchr_name;
}

public void setMon_tchr_name(String mon_tchr_name) {
	this.mon_tchr_name = mon_tchr_name;
}

public String getMon_tchr_name1() {
	return mon_tchr_name1;
}

public void setMon_tchr_name1(String mon_tchr_name1) {
	this.mon_tchr_name1 = mon_tchr_name1;
}

public String getMon_sub_name() {
	return mon_sub_name;
}

public void setMon_sub_name(String mon_sub_name) {
	this.mon_sub_name = mon_sub_name;
}

public String getTues_tchr_name() {
	return tues_tchr_name;
}

public void setTues_tchr_name(String tues_tchr_name) {
	this.tues_tchr_name = tues_tchr_name;
}

public String getTues_tchr_name1() {
	return tues_tchr_name1;
}

public void setTues_tchr_name1(String tues_tchr_name1) {
	this.tues_tchr_name1 = tues_tchr_name1;
}

public String getTues_sub_name() {
	return tues_sub_name;
}

public void setTues_sub_name(String tues_sub_name) {
	this.tues_sub_name = tues_sub_name;
}

public String getWed_tchr_name() {
	return wed_tchr_name;
}

public void setWed_tchr_name(String wed_tchr_name) {
	this.wed_tchr_name = wed_tchr_name;
}

public String getWed_tchr_name1() {
	return wed_tchr_name1;
}

public void setWed_tchr_name1(String wed_tchr_name1) {
	this.wed_tchr_name1 = wed_tchr_name1;
}

public String getWed_sub_name() {
	return wed_sub_name;
}

public void setWed_sub_name(String wed_sub_name) {
	this.wed_sub_name = wed_sub_name;
}

public String getThur_tchr_name() {
	return thur_tchr_name;
}

public void setThur_tchr_name(String thur_tchr_name) {
	this.thur_tchr_name = thur_tchr_name;
}

public String getThur_tchr_name1() {
	return thur_tchr_name1;
}

public void setThur_tchr_name1(String thur_tchr_name1) {
	this.thur_tchr_name1 = thur_tchr_name1;
}

public String getThur_sub_name() {
	return thur_sub_name;
}

public void setThur_sub_name(String thur_sub_name) {
	this.thur_sub_name = thur_sub_name;
}

public String getFri_tchr_name() {
	return fri_tchr_name;
}

public void setFri_tchr_name(String fri_tchr_name) {
	this.fri_tchr_name = fri_tchr_name;
}

public String getFri_tchr_name1() {
	return fri_tchr_name1;
}

public void setFri_tchr_name1(String fri_tchr_name1) {
	this.fri_tchr_name1 = fri_tchr_name1;
}

public String getFri_sub_name() {
	return fri_sub_name;
}

public void setFri_sub_name(String fri_sub_name) {
	this.fri_sub_name = fri_sub_name;
}

public String getSat_tchr_name() {
	return sat_tchr_name;
}

public void setSat_tchr_name(String sat_tchr_name) {
	this.sat_tchr_name = sat_tchr_name;
}

public String getSat_tchr_name1() {
	return sat_tchr_name1;
}

public void setSat_tchr_name1(String sat_tchr_name1) {
	this.sat_tchr_name1 = sat_tchr_name1;
}

public String getSat_sub_name() {
	return sat_sub_name;
}

public void setSat_sub_name(String sat_sub_name) {
	this.sat_sub_name = sat_sub_name;
}

public String getDayId() {
	return dayId;
}

public void setDayId(String dayId) {
	this.dayId = dayId;
}

/**
 * Returns "" on a new instance, but setLecNo(null) stores null, after which this returns null as
 * well.
 */
public String getLecNo() {
	return lecNo;
}

public void setLecNo(String lecNo) {
	this.lecNo = lecNo;
}

public String getLecTime() {
	return lecTime;
}

public void setLecTime(String lecTime) {
	this.lecTime = lecTime;
}

public String getCourseId() {
	return courseId;
}

public void setCourseId(String courseId) {
	this.courseId = courseId;
}

public String getBranchId() {
	return branchId;
}

public void setBranchId(String branchId) {
	this.branchId = branchId;
}

public String getSemId() {
	return semId;
}

public void setSemId(String semId) {
	this.semId = semId;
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

public String getBatch() {
	return batch;
}

public void setBatch(String batch) {
	this.batch = batch;
}

/**
 * Boolean getters use the is prefix, so bean introspection maps isShowBatch to a readable property
 * named showBatch.
 */
public boolean isShowBatch() {
	return showBatch;
}

public void setShowBatch(boolean showBatch) {
	this.showBatch = showBatch;
}

/**
 * Returns the stored list itself, not a copy; adding to or clearing the result changes this
 * entry's list.
 */
public ArrayList<SelectItem> getBatchList() {
	return batchList;
}

/**
 * Keeps the caller's reference, so later changes the caller makes to that list show through
 * getBatchList.
 */
public void setBatchList(ArrayList<SelectItem> batchList) {
	this.batchList = batchList;
}

public String getTeacherId() {
	return teacherId;
}

public void setTeacherId(String teacherId) {
	this.teacherId = teacherId;
}

public String getTeacherName() {
	return teacherName;
}

public void setTeacherName(String teacherName) {
	this.teacherName = teacherName;
}

public String getTeacherId1() {
	return teacherId1;
}

public void setTeacherId1(String teacherId1) {
	this.teacherId1 = teacherId1;
}

public String getTeacherName1() {
	return teacherName1;
}

public void setTeacherName1(String teacherName1) {
	this.teacherName1 = teacherName1;
}

public String getSubjectName() {
	return subjectName;
}

public void setSubjectName(String subjectName) {
	this.subjectName = subjectName;
}

public String getSubjectId() {
	return subjectId;
}

public void setSubjectId(String subjectId) {
	this.subjectId = subjectId;
}

public String getMon_tchr() {
	return mon_tchr;
}

public void setMon_tchr(String mon_tchr) {
	this.mon_tchr = mon_tchr;
}

public String getMon_tchr1() {
	return mon_tchr1;
}

public void setMon_tchr1(String mon_tchr1) {
	this.mon_tchr1 = mon_tchr1;
}

public String getMon_sub() {
	return mon_sub;
}

public void setMon_sub(String mon_sub) {
	this.mon_sub = mon_sub;
}

public String getTues_tchr() {
	return tues_tchr;
}

public void setTues_tchr(String tues_tchr) {
	this.tues_tchr = tues_tchr;
}

public String getTues_tchr1() {
	return tues_tchr1;
}

public void setTues_tchr1(String tues_tchr1) {
	this.tues_tchr1 = tues_tchr1;
}

public String getTues_sub() {
	return tues_sub;
}

public void setTues_sub(String tues_sub) {
	this.tues_sub = tues_sub;
}

public String getWed_tchr() {
	return wed_tchr;
}

public void setWed_tchr(String wed_tchr) {
	this.wed_tchr = wed_tchr;
}

public String getWed_tchr1() {
	return wed_tchr1;
}

public void setWed_tchr1(String wed_tchr1) {
	this.wed_tchr1 = wed_tchr1;
}

public String getWed_sub() {
	return wed_sub;
}

public void setWed_sub(String wed_sub) {
	this.wed_sub = wed_sub;
}

public String getThur_tchr() {
	return thur_tchr;
}

public void setThur_tchr(String thur_tchr) {
	this.thur_tchr = thur_tchr;
}

public String getThur_tchr1() {
	return thur_tchr1;
}

public void setThur_tchr1(String thur_tchr1) {
	this.thur_tchr1 = thur_tchr1;
}

public String getThur_sub() {
	return thur_sub;
}

public void setThur_sub(String thur_sub) {
	this.thur_sub = thur_sub;
}

public String getFri_tchr() {
	return fri_tchr;
}

public void setFri_tchr(String fri_tchr) {
	this.fri_tchr = fri_tchr;
}

public String getFri_tchr1() {
	return fri_tchr1;
}

public void setFri_tchr1(String fri_tchr1) {
	this.fri_tchr1 = fri_tchr1;
}

public String getFri_sub() {
	return fri_sub;
}

public void setFri_sub(String fri_sub) {
	this.fri_sub = fri_sub;
}

public String getSat_tchr() {
	return sat_tchr;
}

public void setSat_tchr(String sat_tchr) {
	this.sat_tchr = sat_tchr;
}

public String getSat_tchr1() {
	return sat_tchr1;
}

public void setSat_tchr1(String sat_tchr1) {
	this.sat_tchr1 = sat_tchr1;
}

public String getSat_sub() {
	return sat_sub;
}

public void setSat_sub(String sat_sub) {
	this.sat_sub = sat_sub;
}

public String getCourseName() {
	return courseName;
}

public void setCourseName(String courseName) {
	this.courseName = courseName;
}

public String getBranchName() {
	return branchName;
}

public void setBranchName(String branchName) {
	this.branchName = branchName;
}

public int getTotalLoadLab() {
	return totalLoadLab;
}

public void setTotalLoadLab(int totalLoadLab) {
	this.totalLoadLab = totalLoadLab;
}

public int getTotalLoadTheory() {
	return totalLoadTheory;
}

public void setTotalLoadTheory(int totalLoadTheory) {
	this.totalLoadTheory = totalLoadTheory;
}

public String getSubjectType() {
	return subjectType;
}

public void setSubjectType(String subjectType) {
	this.subjectType = subjectType;
}

public String getId() {
	return id;
}

public void setId(String id) {
	this.id = id;
}

public boolean isShowAttendance() {
	return showAttendance;
}

public void setShowAttendance(boolean showAttendance) {
	this.showAttendance = showAttendance;
}

public String getCurrentDateStr() {
	return currentDateStr;
}

public void setCurrentDateStr(String currentDateStr) {
	this.currentDateStr = currentDateStr;
}

/**
 * Returns the stored Date object itself; calling setTime on it moves this entry's sort position
 * without going through setCurrentDate.
 */
public Date getCurrentDate() {
	return currentDate;
}

public void setCurrentDate(Date currentDate) {
	this.currentDate = currentDate;
}

public boolean isDisableButton() {
	return disableButton;
}

public void setDisableButton(boolean disableButton) {
	this.disableButton = disableButton;
}

/**
 * Casts the argument and compares the two currentDate values with Date.compareTo, giving a
 * negative, zero or positive result for earlier, same or later. For example, this entry at 1000 ms
 * and the other at 5000 ms gives a negative number, so Collections.sort puts this one first. A
 * null currentDate on either entry throws NullPointerException, and an argument of another type
 * throws ClassCastException. Equal dates give 0 while equals is not overridden, so a sorted set
 * keeps only one of several entries with the same date.
 */
public int compareTo(Object o) {
	Date dt = ((NewTimeTableInfo)o).getCurrentDate();
	return this.currentDate.compareTo(dt);
}

public String getLectureType() {
	return lectureType;
}

public void setLectureType(String lectureType) {
	this.lectureType = lectureType;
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

/**
 * className is an ordinary String property of this bean and has no connection to
 * getClass().getName().
 */
public String getClassName() {
	return className;
}

public void setClassName(String className) {
	this.className = className;
}

public String getCategory() {
	return category;
}

public void setCategory(String category) {
	this.category = category;
}

public String getSchid() {
	return schid;
}

public void setSchid(String schid) {
	this.schid = schid;
}

/**
 * winterLecTime is stored alongside lecTime; no code here chooses between them, so callers decide
 * which one applies.
 */
public String getWinterLecTime() {
	return winterLecTime;
}

public void setWinterLecTime(String winterLecTime) {
	this.winterLecTime = winterLecTime;
}

}
