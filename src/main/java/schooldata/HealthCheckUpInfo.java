/*
 * Carries one health check-up for a student: who it concerns, when it took place, and the measured
 * values and findings as they were entered. The class only stores and returns fields. It parses,
 * converts and validates nothing, so any numeric or unit handling belongs to the code that reads
 * it. It is serializable, and all of its fields travel in the serialized form.
 */
package schooldata;

import java.io.Serializable;

/**
 * A student's health check-up.
 */
public class HealthCheckUpInfo implements Serializable {

	/**
	 * This is the only numeric field, and it reads 0 until setSno is called. Every String field
	 * reads null until set.
	 */
	int sno;
	String id;
	String studentId;
	String selectedStudent;
	/**
	 * The date is held as text, so its format is whatever the caller supplied. Comparing two
	 * check-ups by this field compares characters, not calendar dates.
	 */
	String checkUpDate;
	/**
	 * diseaseId and disease are independent fields; neither is resolved from the other.
	 */
	String diseaseId;
	String checkUp;
	/**
	 * Measurements are strings with no unit. "120" and "120 cm" are both stored as given, so
	 * readers cannot assume the value parses as a number.
	 */
	String height;
	String weight;
	String bloodPressure;
	String rbc;
	String wbc;
	String hemoglobin;
	String totalCholesterol;
	String hdlCholesterol;
	String ldlCholesterol;
	String disease;
	String treatment;
	String remarks;
	/**
	 * This is kept apart from checkUpDate, and setting one leaves the other untouched.
	 */
	String timevalue;

	public int getSno() {
		return sno;
	}

	public void setSno(int sno) {
		this.sno = sno;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getSelectedStudent() {
		return selectedStudent;
	}

	public void setSelectedStudent(String selectedStudent) {
		this.selectedStudent = selectedStudent;
	}

	public String getCheckUpDate() {
		return checkUpDate;
	}

	public void setCheckUpDate(String checkUpDate) {
		this.checkUpDate = checkUpDate;
	}

	public String getDiseaseId() {
		return diseaseId;
	}

	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}

	public String getCheckUp() {
		return checkUp;
	}

	public void setCheckUp(String checkUp) {
		this.checkUp = checkUp;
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

	public String getBloodPressure() {
		return bloodPressure;
	}

	public void setBloodPressure(String bloodPressure) {
		this.bloodPressure = bloodPressure;
	}

	public String getRbc() {
		return rbc;
	}

	public void setRbc(String rbc) {
		this.rbc = rbc;
	}

	public String getWbc() {
		return wbc;
	}

	public void setWbc(String wbc) {
		this.wbc = wbc;
	}

	public String getHemoglobin() {
		return hemoglobin;
	}

	public void setHemoglobin(String hemoglobin) {
		this.hemoglobin = hemoglobin;
	}

	public String getTotalCholesterol() {
		return totalCholesterol;
	}

	public void setTotalCholesterol(String totalCholesterol) {
		this.totalCholesterol = totalCholesterol;
	}

	public String getHdlCholesterol() {
		return hdlCholesterol;
	}

	public void setHdlCholesterol(String hdlCholesterol) {
		this.hdlCholesterol = hdlCholesterol;
	}

	public String getLdlCholesterol() {
		return ldlCholesterol;
	}

	public void setLdlCholesterol(String ldlCholesterol) {
		this.ldlCholesterol = ldlCholesterol;
	}

	public String getDisease() {
		return disease;
	}

	public void setDisease(String disease) {
		this.disease = disease;
	}

	public String getTreatment() {
		return treatment;
	}

	public void setTreatment(String treatment) {
		this.treatment = treatment;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getTimevalue() {
		return timevalue;
	}

	public void setTimevalue(String timevalue) {
		this.timevalue = timevalue;
	}
}
