/*
 * Holds one record of student transport and school attendance data as a mutable bean. Every value
 * is set and read through plain getters and setters, with no validation, derivation or cross-field
 * checks. Most fields are strings, including the dates and times, so any format rule lives with
 * the callers that fill and read them; only actionDate is a Date and only sno is an int. Fields
 * are package-private, so other classes in schooldata can also read and write them directly,
 * bypassing the accessors. The class is Serializable but declares no serialVersionUID, so the JVM
 * computes one from the class shape, and adding or changing fields or methods changes it.
 */
package schooldata;

import java.io.Serializable;
import java.util.Date;

/**
 * There is no constructor or initializer, so unset String and Date fields stay null and sno stays
 * 0; readers must handle null for anything a caller did not set.
 */
public class PickDropInfo implements Serializable {

	String id;
	String routeId;
	String stopId;
	String studentId;
	/**
	 * The date is kept as text, separate from actionDate, and nothing here parses it or keeps the
	 * two in step.
	 */
	String dateStr;
	/**
	 * studentPick, studentDrop, pickTime, dropTime, pickRemark and dropRemark form one pick/drop
	 * set, but each is set on its own, so a time can exist without its flag and the other way
	 * round.
	 */
	String studentPick;
	String studentDrop;
	String pickTime;
	String dropTime;
	String addon;
	String pickRemark;
	String dropRemark;
	String routeName;
	String stopName;
	String addonName;
	String studentName;
	String className;
	String classId;
	String sectionName;
	String sectionId;
	String contactNo;
	String image;
	String srNo;
	/**
	 * The school pick and drop fields repeat the same value, time and remark pattern as the
	 * student fields, again as independent strings.
	 */
	String schoolPick;
	String schoolDrop;
	String schoolPickTime;
	String schoolDropTime;
	String schoolPickRemark;
	String schoolDropRemark;
	String userid;
	String actionBy;
	/**
	 * In-school and out-school each follow the same value, time and remark pattern, with no link
	 * enforced between them.
	 */
	String inSchool;
	String inSchoolTime;
	String inSchoolRemark;
	String outSchool;
	String outSchoolTime;
	String outSchoolRemark;
	/**
	 * The only Date field: the setter stores the caller's object and the getter returns that same
	 * reference. Changing a Date after setting it, or changing one got from getActionDate, changes
	 * this record too.
	 */
	Date actionDate;
	/**
	 * As a primitive int, sno reads 0 until set and cannot be null, unlike the string fields.
	 */
	int sno;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRouteId() {
		return routeId;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

	public String getStopId() {
		return stopId;
	}

	public void setStopId(String stopId) {
		this.stopId = stopId;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getDateStr() {
		return dateStr;
	}

	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
	}

	public String getStudentPick() {
		return studentPick;
	}

	public void setStudentPick(String studentPick) {
		this.studentPick = studentPick;
	}

	public String getStudentDrop() {
		return studentDrop;
	}

	public void setStudentDrop(String studentDrop) {
		this.studentDrop = studentDrop;
	}

	public String getPickTime() {
		return pickTime;
	}

	public void setPickTime(String pickTime) {
		this.pickTime = pickTime;
	}

	public String getDropTime() {
		return dropTime;
	}

	public void setDropTime(String dropTime) {
		this.dropTime = dropTime;
	}

	public String getAddon() {
		return addon;
	}

	public void setAddon(String addon) {
		this.addon = addon;
	}

	public String getPickRemark() {
		return pickRemark;
	}

	public void setPickRemark(String pickRemark) {
		this.pickRemark = pickRemark;
	}

	public String getDropRemark() {
		return dropRemark;
	}

	public void setDropRemark(String dropRemark) {
		this.dropRemark = dropRemark;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getStopName() {
		return stopName;
	}

	public void setStopName(String stopName) {
		this.stopName = stopName;
	}

	public String getAddonName() {
		return addonName;
	}

	public void setAddonName(String addonName) {
		this.addonName = addonName;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getSrNo() {
		return srNo;
	}

	public void setSrNo(String srNo) {
		this.srNo = srNo;
	}

	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	public int getSno() {
		return sno;
	}

	public void setSno(int sno) {
		this.sno = sno;
	}

	public String getSchoolPick() {
		return schoolPick;
	}

	public void setSchoolPick(String schoolPick) {
		this.schoolPick = schoolPick;
	}

	public String getSchoolDrop() {
		return schoolDrop;
	}

	public void setSchoolDrop(String schoolDrop) {
		this.schoolDrop = schoolDrop;
	}

	public String getSchoolPickTime() {
		return schoolPickTime;
	}

	public void setSchoolPickTime(String schoolPickTime) {
		this.schoolPickTime = schoolPickTime;
	}

	public String getSchoolDropTime() {
		return schoolDropTime;
	}

	public void setSchoolDropTime(String schoolDropTime) {
		this.schoolDropTime = schoolDropTime;
	}

	public String getSchoolPickRemark() {
		return schoolPickRemark;
	}

	public void setSchoolPickRemark(String schoolPickRemark) {
		this.schoolPickRemark = schoolPickRemark;
	}

	public String getSchoolDropRemark() {
		return schoolDropRemark;
	}

	public void setSchoolDropRemark(String schoolDropRemark) {
		this.schoolDropRemark = schoolDropRemark;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getActionBy() {
		return actionBy;
	}

	public void setActionBy(String actionBy) {
		this.actionBy = actionBy;
	}

	public String getInSchool() {
		return inSchool;
	}

	public void setInSchool(String inSchool) {
		this.inSchool = inSchool;
	}

	public String getInSchoolTime() {
		return inSchoolTime;
	}

	public void setInSchoolTime(String inSchoolTime) {
		this.inSchoolTime = inSchoolTime;
	}

	public String getInSchoolRemark() {
		return inSchoolRemark;
	}

	public void setInSchoolRemark(String inSchoolRemark) {
		this.inSchoolRemark = inSchoolRemark;
	}

	public String getOutSchool() {
		return outSchool;
	}

	public void setOutSchool(String outSchool) {
		this.outSchool = outSchool;
	}

	public String getOutSchoolTime() {
		return outSchoolTime;
	}

	public void setOutSchoolTime(String outSchoolTime) {
		this.outSchoolTime = outSchoolTime;
	}

	public String getOutSchoolRemark() {
		return outSchoolRemark;
	}

	public void setOutSchoolRemark(String outSchoolRemark) {
		this.outSchoolRemark = outSchoolRemark;
	}

}
