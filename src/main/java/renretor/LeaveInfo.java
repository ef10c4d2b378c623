/*
 * Holds one leave application as a serializable bean, moved between layers through getters and
 * setters with no logic of its own. Each date is kept twice, as display text and as a Date, and
 * the three status strings are stored side by side. Five boolean flags carry whether each approve,
 * deny and delete action is switched off for this row.
 */
package renretor;

import java.io.Serializable;
import java.util.Date;

public class LeaveInfo implements Serializable{
	/**
	 * Fixed at 1L, so serialized copies are matched on this value, not on one computed from the
	 * fields; change it when a field change makes older serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	String id;
	String teacherId;	
	String staff_name;
	/**
	 * The string dates are independent of the Date fields below; no setter derives one from the
	 * other, so a caller must set both forms to keep them in step.
	 */
	String strDateFrom;
	String strDateTo;
	String strApplyDate;
	String reason;
	/**
	 * Nothing here links finalStatus to lectureStatus or hodStatus; any rule combining them lives
	 * with the caller.
	 */
	String lectureStatus;
	String hodStatus;
	String finalStatus;
	String leaveType;
	String subLeaveType;
	String leaveBasis;
	String typeCommon;
	/**
	 * Kept as text, so no day arithmetic happens in this class.
	 */
	String days;
	
	Date dateFrom;
	Date dateTo;
	Date applyDate;
	
	/**
	 * Stays 0 until setSno is called.
	 */
	int sno;
	
	/**
	 * Both flags start false, so these actions begin enabled.
	 */
	boolean disableApprove;
	boolean disableDeny;

	boolean disableApproveHod;
	boolean disableDenyHod;
	/**
	 * Starts true, unlike the four flags above, so delete stays disabled until
	 * setDisableDelete(false) is called.
	 */
	boolean disableDelete=true;
	
	
	
	public boolean isDisableDelete() {
		return disableDelete;
	}
	public void setDisableDelete(boolean disableDelete) {
		this.disableDelete = disableDelete;
	}
	public String getDays() {
		return days;
	}
	public void setDays(String days) {
		this.days = days;
	}
	public String getTypeCommon() {
		return typeCommon;
	}
	public void setTypeCommon(String typeCommon) {
		this.typeCommon = typeCommon;
	}
	public String getLeaveType() {
		return leaveType;
	}
	public void setLeaveType(String leaveType) {
		this.leaveType = leaveType;
	}
	public String getSubLeaveType() {
		return subLeaveType;
	}
	public void setSubLeaveType(String subLeaveType) {
		this.subLeaveType = subLeaveType;
	}
	public String getLeaveBasis() {
		return leaveBasis;
	}
	public void setLeaveBasis(String leaveBasis) {
		this.leaveBasis = leaveBasis;
	}
	public String getTeacherId() {
		return teacherId;
	}
	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public boolean isDisableApproveHod() {
		return disableApproveHod;
	}
	public void setDisableApproveHod(boolean disableApproveHod) {
		this.disableApproveHod = disableApproveHod;
	}
	public boolean isDisableDenyHod() {
		return disableDenyHod;
	}
	public void setDisableDenyHod(boolean disableDenyHod) {
		this.disableDenyHod = disableDenyHod;
	}

	/**
	 * The getter and setter keep the underscore, so tools that resolve bean properties by name see
	 * a property called staff_name; renaming these methods changes that name.
	 */
	public String getStaff_name() {
		return staff_name;
	}
	public void setStaff_name(String staff_name) {
		this.staff_name = staff_name;
	}
	public String getStrDateFrom() {
		return strDateFrom;
	}
	public void setStrDateFrom(String strDateFrom) {
		this.strDateFrom = strDateFrom;
	}
	public String getStrDateTo() {
		return strDateTo;
	}
	public void setStrDateTo(String strDateTo) {
		this.strDateTo = strDateTo;
	}
	public String getStrApplyDate() {
		return strApplyDate;
	}
	public void setStrApplyDate(String strApplyDate) {
		this.strApplyDate = strApplyDate;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getLectureStatus() {
		return lectureStatus;
	}
	public void setLectureStatus(String lectureStatus) {
		this.lectureStatus = lectureStatus;
	}
	public String getHodStatus() {
		return hodStatus;
	}
	public void setHodStatus(String hodStatus) {
		this.hodStatus = hodStatus;
	}
	public String getFinalStatus() {
		return finalStatus;
	}
	public void setFinalStatus(String finalStatus) {
		this.finalStatus = finalStatus;
	}
	/**
	 * Returns the stored Date itself, so a caller that mutates it changes this object's value too;
	 * the same holds for dateTo and applyDate.
	 */
	public Date getDateFrom() {
		return dateFrom;
	}
	public void setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
	}
	public Date getDateTo() {
		return dateTo;
	}
	public void setDateTo(Date dateTo) {
		this.dateTo = dateTo;
	}
	public Date getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}
	public boolean isDisableApprove() {
		return disableApprove;
	}
	public void setDisableApprove(boolean disableApprove) {
		this.disableApprove = disableApprove;
	}
	public boolean isDisableDeny() {
		return disableDeny;
	}
	public void setDisableDeny(boolean disableDeny) {
		this.disableDeny = disableDeny;
	}
	public int getSno() {
		return sno;
	}
	public void setSno(int sno) {
		this.sno = sno;
	}

}
