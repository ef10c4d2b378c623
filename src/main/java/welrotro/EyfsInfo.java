/*
 * Serves as one row for early-years grading: a grade parameter, main parameter, sub-parameter, age
 * group or mapping row. Its fields cover the ids and names of parameters, sub-parameters, age
 * groups, class and term, plus marks, a comment and an attachment. Accessors only assign and
 * return. Weights, marks and totals are held as Strings, so arithmetic on them needs parsing by
 * the caller. The class is Serializable and carries a list of SubParameterInfo and a list of JSF
 * SelectItem choices.
 */
package welrotro;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import javax.faces.model.SelectItem;

/**
 * An early-years grading parameter, main parameter, sub-parameter, age group or mapping row.
 */
public class EyfsInfo implements Serializable {

	String id;
	String gradeParameterName;
	/**
	 * weightage, totalMark and totalAchieved are text, so "10" and "10.0" are different values
	 * here. Comparing them as numbers needs parsing.
	 */
	String weightage;
	String mainParameterName;
	String description;
	String subParaName;
	/**
	 * mainParameterId, ageGroupId, subParaId, classId and termId are kept next to the matching
	 * names; nothing here looks up a name from its id.
	 */
	String mainParameterId;
	String ageGroupId;
	String ageGrade;
	String totalMark;
	String classId;
	String termId;
	String subParaId;
	/**
	 * subParaList is stored and returned as the same ArrayList object, so adding a
	 * SubParameterInfo through the getter changes this row.
	 */
	ArrayList<SubParameterInfo> subParaList;
	String totalAchieved;
	/**
	 * marksMap maps String keys to String values, and the getter returns the stored map rather
	 * than a copy.
	 */
	Map<String,String> marksMap;
	String ageGroupName;
	/**
	 * ageGroupGradeList holds javax.faces SelectItem entries. Each is a value and label pair of
	 * the kind a JSF select component lists as its choices.
	 */
	ArrayList<SelectItem> ageGroupGradeList;
	String comment;
	String attachment;
	String className;
	String termName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGradeParameterName() {
		return gradeParameterName;
	}

	public void setGradeParameterName(String gradeParameterName) {
		this.gradeParameterName = gradeParameterName;
	}

	public String getWeightage() {
		return weightage;
	}

	public void setWeightage(String weightage) {
		this.weightage = weightage;
	}

	public String getMainParameterName() {
		return mainParameterName;
	}

	public void setMainParameterName(String mainParameterName) {
		this.mainParameterName = mainParameterName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSubParaName() {
		return subParaName;
	}

	public void setSubParaName(String subParaName) {
		this.subParaName = subParaName;
	}

	public String getMainParameterId() {
		return mainParameterId;
	}

	public void setMainParameterId(String mainParameterId) {
		this.mainParameterId = mainParameterId;
	}

	public String getAgeGroupId() {
		return ageGroupId;
	}

	public void setAgeGroupId(String ageGroupId) {
		this.ageGroupId = ageGroupId;
	}

	public String getAgeGrade() {
		return ageGrade;
	}

	public void setAgeGrade(String ageGrade) {
		this.ageGrade = ageGrade;
	}

	public String getTotalMark() {
		return totalMark;
	}

	public void setTotalMark(String totalMark) {
		this.totalMark = totalMark;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getTermId() {
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public String getSubParaId() {
		return subParaId;
	}

	public void setSubParaId(String subParaId) {
		this.subParaId = subParaId;
	}

	public ArrayList<SubParameterInfo> getSubParaList() {
		return subParaList;
	}

	public void setSubParaList(ArrayList<SubParameterInfo> subParaList) {
		this.subParaList = subParaList;
	}

	public String getTotalAchieved() {
		return totalAchieved;
	}

	public void setTotalAchieved(String totalAchieved) {
		this.totalAchieved = totalAchieved;
	}

	public Map<String,String> getMarksMap() {
		return marksMap;
	}

	public void setMarksMap(Map<String,String> marksMap) {
		this.marksMap = marksMap;
	}

	public String getAgeGroupName() {
		return ageGroupName;
	}

	public void setAgeGroupName(String ageGroupName) {
		this.ageGroupName = ageGroupName;
	}

	public ArrayList<SelectItem> getAgeGroupGradeList() {
		return ageGroupGradeList;
	}

	public void setAgeGroupGradeList(ArrayList<SelectItem> ageGroupGradeList) {
		this.ageGroupGradeList = ageGroupGradeList;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getTermName() {
		return termName;
	}

	public void setTermName(String termName) {
		this.termName = termName;
	}
}
