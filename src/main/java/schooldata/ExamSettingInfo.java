/*
 * Holds one record of exam and report-card layout settings as plain bean state. Values go in
 * through setters, or by direct assignment from code in the same package, and come back out
 * through getters; no logic links one field to another. Most settings are stored as text,
 * including ones whose names suggest counts, marks or flags, so parsing and validation are left to
 * callers. Several options exist twice, once as a boolean and once as a String, and the two copies
 * are never synchronised. Instances are Serializable, and toString writes out the whole state as
 * one string.
 */
package schooldata;

import java.io.Serializable;
import java.util.ArrayList;

import javax.faces.model.SelectItem;

/**
 * Implements Serializable, so Java serialization needs every non-transient instance field to be
 * serializable too. All fields here are Strings, primitives or ArrayLists, and the ptlist elements
 * are JSF SelectItem objects, which the JSF API declares Serializable.
 */
public class ExamSettingInfo implements Serializable{

	/**
	 * Java serialization checks this fixed value when reading an object back; changing it makes
	 * streams written earlier fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Fields have no access modifier, so any class in the schooldata package can read or assign
	 * them directly and bypass the setters. The setters do nothing but assign, so both routes lead
	 * to the same state. sNo is a String and is separate from the int sno declared further down.
	 */
	String sNo;
	String id;
	/**
	 * This count and the mark fields below are Strings, not numbers. Nothing in this class parses
	 * or range-checks them, so a blank, null or non-numeric value is stored as given, and any
	 * arithmetic has to convert and guard it where it is used.
	 */
	String no_of_PT;
	/**
	 * actualMark and reflectMark are independent texts; this class does not derive one from the
	 * other or compare their sizes.
	 */
	String actualMark;
	String reflectMark;
	String include_PT;
	/**
	 * round_off, round_off_percent and round_off_type are three unrelated strings. No rounding is
	 * performed anywhere in this class.
	 */
	String round_off;
	String round_off_percent;
	String round_off_type;
	String otherValueList;
	String examName;
	String finalMarks;
	String className;
	String performanceStatus;
	String classId;
	/**
	 * maxMarkML and maxMarkAB are free text with no relation enforced between them or to
	 * actualMark.
	 */
	String maxMarkML;
	String maxMarkAB;
	/**
	 * Primitive booleans start as false when an instance is constructed, so each show flag stays
	 * off until a setter turns it on. Unlike the String fields, they can never be null.
	 */
	boolean showNote;
	boolean showRemark;
	boolean showResult;
	boolean showPromotion;
	String header1;
	String header2;
	String header3;
	String rank_base;
	String marksformat;
	String extraField;
	String otherField;
	String extraFieldPlace;
	String extraFormat;
	/**
	 * Each of the six settings termTotal through rowPercent has a matching ...Name field declared
	 * just after this block. Each pair is two separate fields, and setting one never fills in the
	 * other.
	 */
	String termTotal;
	String termGrade;
	String finalTotal;
	String finalGrade;
	String rowTotal;
	String rowPercent;
	String termTotalName;
	String termGradeName;
	String finalTotalName;
	String finalGradeName;
	String rowTotalName;
	String rowPercentName;
	String finalPercent;
	String finalPercentName;
	String rowGrade;
	String rowGradeName;
	String termNameCoschol;
	String termNameOther;
	String termNameDisci;
	String gradeScaleFormat;
	/**
	 * sign1 to sign4 sit alongside the signList collection declared below, and nothing copies
	 * between them. Code that fills the four fields will see no change in signList, and the
	 * reverse holds too.
	 */
	String sign1;
	String sign2;
	String sign3;
	String sign4;
	String otherValues;
	String extraValues;
	String examMarks;
	/**
	 * The place fields rowPercentPlace, rowTotalPlace and rowGradePlace accept any text; the class
	 * does not restrict them to a fixed set of values.
	 */
	String rowPercentPlace;
	String rowTotalPlace;
	String rowGradePlace;
	String coscholTerm;
	String otherTerm;
	String marks_grade;
	String coscholHeader;
	String otherHeader;
	String addHeader;
	String sepearte_disci;
	String disci_term;
	String disci_header;
	/**
	 * Each of these eight booleans has a String counterpart of similar name further down, for
	 * example std_imageString and showGradeScaleCoscholString. The two forms are kept side by side
	 * with no conversion, so after one is set the other still holds its previous value: false for
	 * a boolean, null for a String never assigned.
	 */
	boolean std_image;
	boolean school_header;
	boolean coschol_sub;
	boolean additional_sub;
	boolean other_sub;
	boolean disci_sub;
	boolean showGradeScale;
	boolean showGradeScaleCoschol;
	String coschol_subString;
	String additional_subString;
	String other_subString;
	String disci_subString;
	String fullExamNameAllow;
	String showGradeScaleString;
	String showGradeScaleCoscholString;
	String std_imageString;
	String school_headerString;
	boolean selected;
	/**
	 * showType, showType1 and showType2 are three separate flags that share no logic, so turning
	 * one on leaves the other two unchanged.
	 */
	boolean showType;
	boolean showType1;
	boolean showType2;
	/**
	 * Primitive int that starts at 0. It is unrelated to the String sNo: getSno and setSno reach
	 * this field, while getsNo and setsNo reach the other, so callers must pick the pair that
	 * matches the type they expect.
	 */
	int sno;
	/**
	 * Both lists start as empty ArrayLists rather than null, so getPtlist and getSignList return a
	 * usable list on a new instance. Passing null to either setter removes that guarantee.
	 */
	ArrayList<SelectItem> ptlist = new ArrayList<SelectItem>();
	ArrayList<String> signList = new ArrayList<String>();
	String subjectId;
	String mandatorySub;
	String optionalSub;
	String position;
	String subjectExamMissingValue;
	String scholasticGradeHeader;
	String coscholasticGradeHeader;
	String scholasticGradeDetail;
	String coscholasticGradeDetail;
/**
 * Accessor names follow the JavaBeans get/set pattern, so a property expression for rowGradePlace
 * resolves here. Names with underscores, such as getRound_off, map to properties spelled exactly
 * like the field, for example round_off.
 */
public String getRowGradePlace() {
		return rowGradePlace;
	}

	/**
	 * Setters only assign: they do no trimming, null check or change notification. Passing null
	 * clears a setting, and an empty string stays distinct from null.
	 */
	public void setRowGradePlace(String rowGradePlace) {
		this.rowGradePlace = rowGradePlace;
	}


	public String getFullExamNameAllow() {
		return fullExamNameAllow;
	}

	public void setFullExamNameAllow(String fullExamNameAllow) {
		this.fullExamNameAllow = fullExamNameAllow;
	}

	/**
	 * The is prefix marks this as the read method of the boolean property showType for bean
	 * introspection.
	 */
	public boolean isShowType() {
		return showType;
	}

	public void setShowType(boolean showType) {
		this.showType = showType;
	}

	public boolean isShowType1() {
		return showType1;
	}

	public void setShowType1(boolean showType1) {
		this.showType1 = showType1;
	}

	public boolean isShowType2() {
		return showType2;
	}

	public void setShowType2(boolean showType2) {
		this.showType2 = showType2;
	}

	/**
	 * Returns the stored list itself, not a copy. Adding or removing items through the result
	 * changes this instance, and the change is seen by every holder of the same reference.
	 */
	public ArrayList<SelectItem> getPtlist() {
		return ptlist;
	}

	/**
	 * Keeps the caller's list reference without copying it, so later edits the caller makes to
	 * that list show through this bean. A null argument makes getPtlist return null.
	 */
	public void setPtlist(ArrayList<SelectItem> ptlist) {
		this.ptlist = ptlist;
	}

	/**
	 * Reads the int sno, which is 0 until set. Do not confuse it with getsNo, which returns the
	 * String sNo.
	 */
	public int getSno() {
		return sno;
	}

	public void setSno(int sno) {
		this.sno = sno;
	}

	public String getFinalPercent() {
		return finalPercent;
	}

	public void setFinalPercent(String finalPercent) {
		this.finalPercent = finalPercent;
	}

	public String getFinalPercentName() {
		return finalPercentName;
	}

	public void setFinalPercentName(String finalPercentName) {
		this.finalPercentName = finalPercentName;
	}
	
	public String getSign1() {
		return sign1;
	}

	public void setSign1(String sign1) {
		this.sign1 = sign1;
	}

	public String getSign2() {
		return sign2;
	}

	public void setSign2(String sign2) {
		this.sign2 = sign2;
	}

	public String getSign3() {
		return sign3;
	}

	public void setSign3(String sign3) {
		this.sign3 = sign3;
	}

	public String getSign4() {
		return sign4;
	}

	public void setSign4(String sign4) {
		this.sign4 = sign4;
	}

	public String getOtherValues() {
		return otherValues;
	}

	public void setOtherValues(String otherValues) {
		this.otherValues = otherValues;
	}

	public String getExtraValues() {
		return extraValues;
	}

	public void setExtraValues(String extraValues) {
		this.extraValues = extraValues;
	}

	/**
	 * The lowercase s after get gives the bean property name sNo, which is separate from the sno
	 * property served by getSno. The two hold unrelated values of different types.
	 */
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

	/**
	 * Returns the raw text. A caller that wants a number must parse it, and Integer.parseInt
	 * throws NumberFormatException on null or non-numeric content.
	 */
	public String getNo_of_PT() {
		return no_of_PT;
	}

	public void setNo_of_PT(String no_of_PT) {
		this.no_of_PT = no_of_PT;
	}

	public String getActualMark() {
		return actualMark;
	}

	public void setActualMark(String actualMark) {
		this.actualMark = actualMark;
	}

	public String getReflectMark() {
		return reflectMark;
	}

	public void setReflectMark(String reflectMark) {
		this.reflectMark = reflectMark;
	}

	public String getInclude_PT() {
		return include_PT;
	}

	public void setInclude_PT(String include_PT) {
		this.include_PT = include_PT;
	}

	public String getRound_off() {
		return round_off;
	}

	public void setRound_off(String round_off) {
		this.round_off = round_off;
	}

	public String getRound_off_type() {
		return round_off_type;
	}

	public void setRound_off_type(String round_off_type) {
		this.round_off_type = round_off_type;
	}

	public String getOtherValueList() {
		return otherValueList;
	}

	public void setOtherValueList(String otherValueList) {
		this.otherValueList = otherValueList;
	}

	public String getExamName() {
		return examName;
	}

	public void setExamName(String examName) {
		this.examName = examName;
	}

	public String getFinalMarks() {
		return finalMarks;
	}

	public void setFinalMarks(String finalMarks) {
		this.finalMarks = finalMarks;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getPerformanceStatus() {
		return performanceStatus;
	}

	public void setPerformanceStatus(String performanceStatus) {
		this.performanceStatus = performanceStatus;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getMaxMarkML() {
		return maxMarkML;
	}

	public void setMaxMarkML(String maxMarkML) {
		this.maxMarkML = maxMarkML;
	}

	public String getMaxMarkAB() {
		return maxMarkAB;
	}

	public void setMaxMarkAB(String maxMarkAB) {
		this.maxMarkAB = maxMarkAB;
	}

	public boolean isShowNote() {
		return showNote;
	}

	public void setShowNote(boolean showNote) {
		this.showNote = showNote;
	}

	public boolean isShowRemark() {
		return showRemark;
	}

	public void setShowRemark(boolean showRemark) {
		this.showRemark = showRemark;
	}

	public boolean isShowResult() {
		return showResult;
	}

	public void setShowResult(boolean showResult) {
		this.showResult = showResult;
	}

	public boolean isShowPromotion() {
		return showPromotion;
	}

	public void setShowPromotion(boolean showPromotion) {
		this.showPromotion = showPromotion;
	}

	public String getHeader1() {
		return header1;
	}

	public void setHeader1(String header1) {
		this.header1 = header1;
	}

	public String getHeader2() {
		return header2;
	}

	public void setHeader2(String header2) {
		this.header2 = header2;
	}

	public String getHeader3() {
		return header3;
	}

	public void setHeader3(String header3) {
		this.header3 = header3;
	}

	public String getRank_base() {
		return rank_base;
	}

	public void setRank_base(String rank_base) {
		this.rank_base = rank_base;
	}

	public String getMarksformat() {
		return marksformat;
	}

	public void setMarksformat(String marksformat) {
		this.marksformat = marksformat;
	}

	public String getExtraField() {
		return extraField;
	}

	public void setExtraField(String extraField) {
		this.extraField = extraField;
	}

	public String getOtherField() {
		return otherField;
	}

	public void setOtherField(String otherField) {
		this.otherField = otherField;
	}

	public String getExtraFieldPlace() {
		return extraFieldPlace;
	}

	public void setExtraFieldPlace(String extraFieldPlace) {
		this.extraFieldPlace = extraFieldPlace;
	}

	public String getExtraFormat() {
		return extraFormat;
	}

	public void setExtraFormat(String extraFormat) {
		this.extraFormat = extraFormat;
	}

	public String getTermTotal() {
		return termTotal;
	}

	public void setTermTotal(String termTotal) {
		this.termTotal = termTotal;
	}

	public String getTermGrade() {
		return termGrade;
	}

	public void setTermGrade(String termGrade) {
		this.termGrade = termGrade;
	}

	public String getFinalTotal() {
		return finalTotal;
	}

	public void setFinalTotal(String finalTotal) {
		this.finalTotal = finalTotal;
	}

	public String getFinalGrade() {
		return finalGrade;
	}

	public void setFinalGrade(String finalGrade) {
		this.finalGrade = finalGrade;
	}

	public String getRowTotal() {
		return rowTotal;
	}

	public void setRowTotal(String rowTotal) {
		this.rowTotal = rowTotal;
	}

	public String getRowPercent() {
		return rowPercent;
	}

	public void setRowPercent(String rowPercent) {
		this.rowPercent = rowPercent;
	}

	public String getTermTotalName() {
		return termTotalName;
	}

	public void setTermTotalName(String termTotalName) {
		this.termTotalName = termTotalName;
	}

	public String getTermGradeName() {
		return termGradeName;
	}

	public void setTermGradeName(String termGradeName) {
		this.termGradeName = termGradeName;
	}

	public String getFinalTotalName() {
		return finalTotalName;
	}

	public void setFinalTotalName(String finalTotalName) {
		this.finalTotalName = finalTotalName;
	}

	public String getFinalGradeName() {
		return finalGradeName;
	}

	public void setFinalGradeName(String finalGradeName) {
		this.finalGradeName = finalGradeName;
	}

	public String getRowTotalName() {
		return rowTotalName;
	}

	public void setRowTotalName(String rowTotalName) {
		this.rowTotalName = rowTotalName;
	}

	public String getRowPercentName() {
		return rowPercentName;
	}

	public void setRowPercentName(String rowPercentName) {
		this.rowPercentName = rowPercentName;
	}

	public String getExamMarks() {
		return examMarks;
	}

	public void setExamMarks(String examMarks) {
		this.examMarks = examMarks;
	}

	public String getRowGrade() {
		return rowGrade;
	}

	public void setRowGrade(String rowGrade) {
		this.rowGrade = rowGrade;
	}

	public String getRowGradeName() {
		return rowGradeName;
	}

	public void setRowGradeName(String rowGradeName) {
		this.rowGradeName = rowGradeName;
	}

	public String getRound_off_percent() {
		return round_off_percent;
	}

	public void setRound_off_percent(String round_off_percent) {
		this.round_off_percent = round_off_percent;
	}

	/**
	 * Only the boolean is read and written here. For example, after setStd_image(true) on a new
	 * instance, getStd_imageString still returns null.
	 */
	public boolean isStd_image() {
		return std_image;
	}

	public void setStd_image(boolean std_image) {
		this.std_image = std_image;
	}

	public boolean isSchool_header() {
		return school_header;
	}

	public void setSchool_header(boolean school_header) {
		this.school_header = school_header;
	}

	public boolean isCoschol_sub() {
		return coschol_sub;
	}

	public void setCoschol_sub(boolean coschol_sub) {
		this.coschol_sub = coschol_sub;
	}

	public boolean isAdditional_sub() {
		return additional_sub;
	}

	public void setAdditional_sub(boolean additional_sub) {
		this.additional_sub = additional_sub;
	}

	public boolean isOther_sub() {
		return other_sub;
	}

	public void setOther_sub(boolean other_sub) {
		this.other_sub = other_sub;
	}

	public boolean isShowGradeScale() {
		return showGradeScale;
	}

	public void setShowGradeScale(boolean showGradeScale) {
		this.showGradeScale = showGradeScale;
	}

	public String getRowPercentPlace() {
		return rowPercentPlace;
	}

	public void setRowPercentPlace(String rowPercentPlace) {
		this.rowPercentPlace = rowPercentPlace;
	}

	public String getRowTotalPlace() {
		return rowTotalPlace;
	}

	public void setRowTotalPlace(String rowTotalPlace) {
		this.rowTotalPlace = rowTotalPlace;
	}

	public String getCoscholTerm() {
		return coscholTerm;
	}

	public void setCoscholTerm(String coscholTerm) {
		this.coscholTerm = coscholTerm;
	}

	public String getOtherTerm() {
		return otherTerm;
	}

	public void setOtherTerm(String otherTerm) {
		this.otherTerm = otherTerm;
	}

	public String getCoscholHeader() {
		return coscholHeader;
	}

	public void setCoscholHeader(String coscholHeader) {
		this.coscholHeader = coscholHeader;
	}

	public String getOtherHeader() {
		return otherHeader;
	}

	public void setOtherHeader(String otherHeader) {
		this.otherHeader = otherHeader;
	}

	public String getAddHeader() {
		return addHeader;
	}

	public void setAddHeader(String addHeader) {
		this.addHeader = addHeader;
	}

	/**
	 * The property name follows the field spelling sepearte_disci, so bean expressions must use
	 * that exact spelling to reach it.
	 */
	public String getSepearte_disci() {
		return sepearte_disci;
	}

	public void setSepearte_disci(String sepearte_disci) {
		this.sepearte_disci = sepearte_disci;
	}

	public boolean isDisci_sub() {
		return disci_sub;
	}

	public void setDisci_sub(boolean disci_sub) {
		this.disci_sub = disci_sub;
	}

	public String getDisci_term() {
		return disci_term;
	}

	public void setDisci_term(String disci_term) {
		this.disci_term = disci_term;
	}

	public String getDisci_header() {
		return disci_header;
	}

	public void setDisci_header(String disci_header) {
		this.disci_header = disci_header;
	}

	public String getTermNameCoschol() {
		return termNameCoschol;
	}

	public void setTermNameCoschol(String termNameCoschol) {
		this.termNameCoschol = termNameCoschol;
	}

	public String getTermNameOther() {
		return termNameOther;
	}

	public void setTermNameOther(String termNameOther) {
		this.termNameOther = termNameOther;
	}

	public String getTermNameDisci() {
		return termNameDisci;
	}

	public void setTermNameDisci(String termNameDisci) {
		this.termNameDisci = termNameDisci;
	}

	/**
	 * String companion of showGradeScale. Setting it leaves the boolean alone, so on a new
	 * instance isShowGradeScale stays false whatever text is stored here.
	 */
	public String getShowGradeScaleString() {
		return showGradeScaleString;
	}

	public void setShowGradeScaleString(String showGradeScaleString) {
		this.showGradeScaleString = showGradeScaleString;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getStd_imageString() {
		return std_imageString;
	}

	public void setStd_imageString(String std_imageString) {
		this.std_imageString = std_imageString;
	}

	public String getSchool_headerString() {
		return school_headerString;
	}

	public void setSchool_headerString(String school_headerString) {
		this.school_headerString = school_headerString;
	}

	public String getCoschol_subString() {
		return coschol_subString;
	}

	public void setCoschol_subString(String coschol_subString) {
		this.coschol_subString = coschol_subString;
	}

	public String getAdditional_subString() {
		return additional_subString;
	}

	public void setAdditional_subString(String additional_subString) {
		this.additional_subString = additional_subString;
	}

	public String getOther_subString() {
		return other_subString;
	}

	public void setOther_subString(String other_subString) {
		this.other_subString = other_subString;
	}

	public String getDisci_subString() {
		return disci_subString;
	}

	public void setDisci_subString(String disci_subString) {
		this.disci_subString = disci_subString;
	}

	/**
	 * Same sharing rule as getPtlist: the returned list is the stored one, so appending to it adds
	 * entries to this bean.
	 */
	public ArrayList<String> getSignList() {
		return signList;
	}

	/**
	 * Stores the reference as given. The caller and this bean then share one list, and null makes
	 * getSignList return null.
	 */
	public void setSignList(ArrayList<String> signList) {
		this.signList = signList;
	}

	public String getMarks_grade() {
		return marks_grade;
	}

	public void setMarks_grade(String marks_grade) {
		this.marks_grade = marks_grade;
	}

	public String getGradeScaleFormat() {
		return gradeScaleFormat;
	}

	public void setGradeScaleFormat(String gradeScaleFormat) {
		this.gradeScaleFormat = gradeScaleFormat;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public String getMandatorySub() {
		return mandatorySub;
	}

	public void setMandatorySub(String mandatorySub) {
		this.mandatorySub = mandatorySub;
	}

	public String getOptionalSub() {
		return optionalSub;
	}

	public void setOptionalSub(String optionalSub) {
		this.optionalSub = optionalSub;
	}

	/**
	 * Boolean form of the coscholastic grade-scale option. showGradeScaleCoscholString is stored
	 * separately and is not touched here.
	 */
	public boolean isShowGradeScaleCoschol() {
		return showGradeScaleCoschol;
	}

	public void setShowGradeScaleCoschol(boolean showGradeScaleCoschol) {
		this.showGradeScaleCoschol = showGradeScaleCoschol;
	}

	public String getShowGradeScaleCoscholString() {
		return showGradeScaleCoscholString;
	}

	public void setShowGradeScaleCoscholString(String showGradeScaleCoscholString) {
		this.showGradeScaleCoscholString = showGradeScaleCoscholString;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * No default is assigned, so this returns null until a setter or same-package code sets the
	 * field.
	 */
	public String getSubjectExamMissingValue() {
		return subjectExamMissingValue;
	}

	public void setSubjectExamMissingValue(String subjectExamMissingValue) {
		this.subjectExamMissingValue = subjectExamMissingValue;
	}

	public String getScholasticGradeDetail() {
		return scholasticGradeDetail;
	}

	public void setScholasticGradeDetail(String scholasticGradeDetail) {
		this.scholasticGradeDetail = scholasticGradeDetail;
	}

	public String getCoscholasticGradeDetail() {
		return coscholasticGradeDetail;
	}

	public void setCoscholasticGradeDetail(String coscholasticGradeDetail) {
		this.coscholasticGradeDetail = coscholasticGradeDetail;
	}

	public String getScholasticGradeHeader() {
		return scholasticGradeHeader;
	}

	public void setScholasticGradeHeader(String scholasticGradeHeader) {
		this.scholasticGradeHeader = scholasticGradeHeader;
	}

	public String getCoscholasticGradeHeader() {
		return coscholasticGradeHeader;
	}

	public void setCoscholasticGradeHeader(String coscholasticGradeHeader) {
		this.coscholasticGradeHeader = coscholasticGradeHeader;
	}

	/**
	 * Joins every instance field into one line in declaration order, leaving out the static
	 * serialVersionUID. A new field has to be added here by hand, or it will be missing from the
	 * output.
	 */
	@Override
	public String toString() {
		// Concatenating a null String yields the text null instead of throwing, so unset fields
		// print as null. Booleans print as true or false. Both lists go through
		// ArrayList.toString, which prints each element's own toString inside square brackets, so
		// the output grows with the list sizes.
		return "ExamSettingInfo [sNo=" + sNo + ", id=" + id + ", no_of_PT=" + no_of_PT + ", actualMark=" + actualMark
				+ ", reflectMark=" + reflectMark + ", include_PT=" + include_PT + ", round_off=" + round_off
				+ ", round_off_percent=" + round_off_percent + ", round_off_type=" + round_off_type
				+ ", otherValueList=" + otherValueList + ", examName=" + examName + ", finalMarks=" + finalMarks
				+ ", className=" + className + ", performanceStatus=" + performanceStatus + ", classId=" + classId
				+ ", maxMarkML=" + maxMarkML + ", maxMarkAB=" + maxMarkAB + ", showNote=" + showNote + ", showRemark="
				+ showRemark + ", showResult=" + showResult + ", showPromotion=" + showPromotion + ", header1="
				+ header1 + ", header2=" + header2 + ", header3=" + header3 + ", rank_base=" + rank_base
				+ ", marksformat=" + marksformat + ", extraField=" + extraField + ", otherField=" + otherField
				+ ", extraFieldPlace=" + extraFieldPlace + ", extraFormat=" + extraFormat + ", termTotal=" + termTotal
				+ ", termGrade=" + termGrade + ", finalTotal=" + finalTotal + ", finalGrade=" + finalGrade
				+ ", rowTotal=" + rowTotal + ", rowPercent=" + rowPercent + ", termTotalName=" + termTotalName
				+ ", termGradeName=" + termGradeName + ", finalTotalName=" + finalTotalName + ", finalGradeName="
				+ finalGradeName + ", rowTotalName=" + rowTotalName + ", rowPercentName=" + rowPercentName
				+ ", finalPercent=" + finalPercent + ", finalPercentName=" + finalPercentName + ", rowGrade=" + rowGrade
				+ ", rowGradeName=" + rowGradeName + ", termNameCoschol=" + termNameCoschol + ", termNameOther="
				+ termNameOther + ", termNameDisci=" + termNameDisci + ", gradeScaleFormat=" + gradeScaleFormat
				+ ", sign1=" + sign1 + ", sign2=" + sign2 + ", sign3=" + sign3 + ", sign4=" + sign4 + ", otherValues="
				+ otherValues + ", extraValues=" + extraValues + ", examMarks=" + examMarks + ", rowPercentPlace="
				+ rowPercentPlace + ", rowTotalPlace=" + rowTotalPlace + ", rowGradePlace=" + rowGradePlace
				+ ", coscholTerm=" + coscholTerm + ", otherTerm=" + otherTerm + ", marks_grade=" + marks_grade
				+ ", coscholHeader=" + coscholHeader + ", otherHeader=" + otherHeader + ", addHeader=" + addHeader
				+ ", sepearte_disci=" + sepearte_disci + ", disci_term=" + disci_term + ", disci_header=" + disci_header
				+ ", std_image=" + std_image + ", school_header=" + school_header + ", coschol_sub=" + coschol_sub
				+ ", additional_sub=" + additional_sub + ", other_sub=" + other_sub + ", disci_sub=" + disci_sub
				+ ", showGradeScale=" + showGradeScale + ", showGradeScaleCoschol=" + showGradeScaleCoschol
				+ ", coschol_subString=" + coschol_subString + ", additional_subString=" + additional_subString
				+ ", other_subString=" + other_subString + ", disci_subString=" + disci_subString
				+ ", fullExamNameAllow=" + fullExamNameAllow + ", showGradeScaleString=" + showGradeScaleString
				+ ", showGradeScaleCoscholString=" + showGradeScaleCoscholString + ", std_imageString="
				+ std_imageString + ", school_headerString=" + school_headerString + ", selected=" + selected
				+ ", showType=" + showType + ", showType1=" + showType1 + ", showType2=" + showType2 + ", sno=" + sno
				+ ", ptlist=" + ptlist + ", signList=" + signList + ", subjectId=" + subjectId + ", mandatorySub="
				+ mandatorySub + ", optionalSub=" + optionalSub + ", position=" + position
				+ ", subjectExamMissingValue=" + subjectExamMissingValue + ", scholasticGradeHeader="
				+ scholasticGradeHeader + ", coscholasticGradeHeader=" + coscholasticGradeHeader
				+ ", scholasticGradeDetail=" + scholasticGradeDetail + ", coscholasticGradeDetail="
				+ coscholasticGradeDetail + "]";
	}
	
	
}
