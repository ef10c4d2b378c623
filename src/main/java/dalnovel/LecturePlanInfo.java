/*
 * Carries one lecture entry: unit and lecture numbers, the description and image path, the class,
 * section and subject both as ids and as display names, and when it was added. Nothing is computed
 * here; each getter returns what its setter last stored, and setting an id never fills the
 * matching name.
 */
package dalnovel;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One lecture of a lecture plan or of the daily lecture log.
 */
public class LecturePlanInfo implements Serializable {

	/**
	 * unitNo and lectureNo are text, so sorting on them goes by characters: "10" comes before "9".
	 */
	String unitNo;
	String unitName;
	String description;
	String imagePath;
	String lectureNo;
	/**
	 * Defaults to false, so it stays off unless a caller sets it true.
	 */
	boolean showEdit;
	String id;
	/**
	 * addDate and addDateStr are independent: setting the Timestamp does not fill the text form,
	 * and getAddDate hands back the stored object itself, so changing it with setTime changes this
	 * entry too.
	 */
	Timestamp addDate;
	String subjectId;
	String classId;
	String sectionId;
	String addDateStr;
	String subjectName;
	String className;
	String sectionName;

	public String getUnitNo() {
		return unitNo;
	}

	public void setUnitNo(String unitNo) {
		this.unitNo = unitNo;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getLectureNo() {
		return lectureNo;
	}

	public void setLectureNo(String lectureNo) {
		this.lectureNo = lectureNo;
	}

	public boolean isShowEdit() {
		return showEdit;
	}

	public void setShowEdit(boolean showEdit) {
		this.showEdit = showEdit;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Timestamp getAddDate() {
		return addDate;
	}

	public void setAddDate(Timestamp addDate) {
		this.addDate = addDate;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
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

	public String getAddDateStr() {
		return addDateStr;
	}

	public void setAddDateStr(String addDateStr) {
		this.addDateStr = addDateStr;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
}
