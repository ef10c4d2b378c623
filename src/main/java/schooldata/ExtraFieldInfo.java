/*
 * Holds one set of extra values for a student or a term, together with identifying ids and display
 * names, all as plain strings except one map. Nothing is computed or checked. Each setter stores
 * exactly what it is given, and each getter hands back the field as stored. Every field is
 * package-private and non-transient, so other classes in the package can read or write it without
 * the accessors, and every field is part of the serialized form.
 */
package schooldata;

import java.io.Serializable;
import java.util.Map;

/**
 * One row of per-student or per-term extra values (height, weight, remarks, roll numbers, marksheet signatures).
 */
public class ExtraFieldInfo implements Serializable {

	/**
	 * The serial number is kept as a String, not an int, so ordering it as text puts "10" before
	 * "9" unless the caller parses it first.
	 */
	String sNo;
	String studentId;
	String studentName;
	String srNo;
	String classId;
	String sectionId;
	String bloodGroup;
	String rollNo;
	/**
	 * This is separate from rollNo. Setting one never changes the other, so code that needs both
	 * values must fill both.
	 */
	String currentRollNo;
	String id;
	String height;
	String weight;
	String vision;
	/**
	 * Attendance and its maximum are free text with no link between them. A pair such as "210"
	 * over "200" is accepted, because nothing here compares them.
	 */
	String attendance;
	String maxAttendance;
	String remark;
	String extraValue;
	String label;
	String className;
	String alignment;
	/**
	 * termId and termName are stored independently, so a name is never looked up from the id.
	 */
	String termId;
	String signType;
	String session;
	/**
	 * The setter keeps a reference to the caller's map, not a copy. Later puts on that map are
	 * visible through getExtraMap, and changes made through the getter reach the caller's map. The
	 * field is null until set.
	 */
	Map<String,String> extraMap;
	String sectionName;
	String termName;

	public String getsNo() {
		return sNo;
	}

	public void setsNo(String sNo) {
		this.sNo = sNo;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getSrNo() {
		return srNo;
	}

	public void setSrNo(String srNo) {
		this.srNo = srNo;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public String getBloodGroup() {
		return bloodGroup;
	}

	public void setBloodGroup(String bloodGroup) {
		this.bloodGroup = bloodGroup;
	}

	public String getRollNo() {
		return rollNo;
	}

	public void setRollNo(String rollNo) {
		this.rollNo = rollNo;
	}

	public String getCurrentRollNo() {
		return currentRollNo;
	}

	public void setCurrentRollNo(String currentRollNo) {
		this.currentRollNo = currentRollNo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getVision() {
		return vision;
	}

	public void setVision(String vision) {
		this.vision = vision;
	}

	public String getAttendance() {
		return attendance;
	}

	public void setAttendance(String attendance) {
		this.attendance = attendance;
	}

	public String getMaxAttendance() {
		return maxAttendance;
	}

	public void setMaxAttendance(String maxAttendance) {
		this.maxAttendance = maxAttendance;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getExtraValue() {
		return extraValue;
	}

	public void setExtraValue(String extraValue) {
		this.extraValue = extraValue;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getAlignment() {
		return alignment;
	}

	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public Map<String,String> getExtraMap() {
		return extraMap;
	}

	public void setExtraMap(Map<String,String> extraMap) {
		this.extraMap = extraMap;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getTermName() {
		return termName;
	}

	public void setTermName(String termName) {
		this.termName = termName;
	}
}
