/*
 * Holds one online meeting as the screens need it: class, section and subject ids with their
 * display names, start and end times in both Timestamp and text form, who added or edited it, and
 * flags for editing, deleting and showing it. Every accessor stores or returns the field
 * unchanged. The object enforces no relation between ids and names, between each value and its
 * text form, or between start and end. It is serializable, and every field is part of that form.
 */
package schooldata;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * An online meeting.
 */
public class MeetingInfo implements Serializable {

	/**
	 * The serial number is held as a String here, whereas IncomeList and HealthCheckUpInfo use an
	 * int.
	 */
	String sno;
	String id;
	Date addDate;
	/**
	 * The setters accept any pair of times, including an end earlier than the start. The getters
	 * return the stored Timestamp objects themselves, so calling setTime on one alters this
	 * meeting.
	 */
	Timestamp startTime;
	Timestamp endTime;
	String zoomId;
	String classId;
	String subjectId;
	String sectionId;
	String addedbyUsername;
	String editedbyUsername;
	String studentVisibleStatus;
	/**
	 * meetingId is a separate field from id and zoomId. Each is set and read on its own.
	 */
	String meetingId;
	String addonStatus;
	String addTeacherId;
	String addTeacherName;
	/**
	 * Both flags default to false, so a fresh instance reports editing and deleting as allowed
	 * until a caller sets them to true.
	 */
	boolean disableDelete;
	boolean disableEdit;
	String msg;
	/**
	 * This flag also defaults to false, which here means a new meeting starts in the not-shown
	 * state until it is set.
	 */
	boolean meetingShowStatus;
	/**
	 * These are text copies of addDate, startTime and endTime. Nothing here formats them from the
	 * Date values, so they stay null unless set directly.
	 */
	String addDateStr;
	String startTimeStr;
	String endTimeStr;
	String subjectName;
	String sectionName;
	String className;

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getAddDate() {
		return addDate;
	}

	public void setAddDate(Date addDate) {
		this.addDate = addDate;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}

	public String getZoomId() {
		return zoomId;
	}

	public void setZoomId(String zoomId) {
		this.zoomId = zoomId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public String getAddedbyUsername() {
		return addedbyUsername;
	}

	public void setAddedbyUsername(String addedbyUsername) {
		this.addedbyUsername = addedbyUsername;
	}

	public String getEditedbyUsername() {
		return editedbyUsername;
	}

	public void setEditedbyUsername(String editedbyUsername) {
		this.editedbyUsername = editedbyUsername;
	}

	public String getStudentVisibleStatus() {
		return studentVisibleStatus;
	}

	public void setStudentVisibleStatus(String studentVisibleStatus) {
		this.studentVisibleStatus = studentVisibleStatus;
	}

	public String getMeetingId() {
		return meetingId;
	}

	public void setMeetingId(String meetingId) {
		this.meetingId = meetingId;
	}

	public String getAddonStatus() {
		return addonStatus;
	}

	public void setAddonStatus(String addonStatus) {
		this.addonStatus = addonStatus;
	}

	public String getAddTeacherId() {
		return addTeacherId;
	}

	public void setAddTeacherId(String addTeacherId) {
		this.addTeacherId = addTeacherId;
	}

	public String getAddTeacherName() {
		return addTeacherName;
	}

	public void setAddTeacherName(String addTeacherName) {
		this.addTeacherName = addTeacherName;
	}

	public boolean isDisableDelete() {
		return disableDelete;
	}

	public void setDisableDelete(boolean disableDelete) {
		this.disableDelete = disableDelete;
	}

	public boolean isDisableEdit() {
		return disableEdit;
	}

	public void setDisableEdit(boolean disableEdit) {
		this.disableEdit = disableEdit;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public boolean isMeetingShowStatus() {
		return meetingShowStatus;
	}

	public void setMeetingShowStatus(boolean meetingShowStatus) {
		this.meetingShowStatus = meetingShowStatus;
	}

	public String getAddDateStr() {
		return addDateStr;
	}

	public void setAddDateStr(String addDateStr) {
		this.addDateStr = addDateStr;
	}

	public String getStartTimeStr() {
		return startTimeStr;
	}

	public void setStartTimeStr(String startTimeStr) {
		this.startTimeStr = startTimeStr;
	}

	public String getEndTimeStr() {
		return endTimeStr;
	}

	public void setEndTimeStr(String endTimeStr) {
		this.endTimeStr = endTimeStr;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
