/*
 * Holds a set of fee amounts as a serializable bean: separate values for admission, activity, art,
 * term, annual, examination, school and transport fees, along with the transport route and its
 * name, a status and the balance left. Every field is a String and each accessor only stores or
 * returns it. Amounts therefore arrive as text and need parsing before any arithmetic.
 */
package schooldata;

import java.io.Serializable;

public class FeeStatus implements Serializable {
	/**
	 * A fixed version keeps serialized instances readable after recompiling, as long as fields
	 * change compatibly.
	 */
	private static final long serialVersionUID = 1L;
	String addmissionFee;
	
	String activityFee; 
	String artFee; 
	String termFee; 
	String transportRouteName; 
	String annualFee; 
	
	String examinationFee;
	String schoolFee;
	
	String transportFee;
	String status;
	
	String transportRoute;
	/**
	 * Stored as given, with no link to the fee fields, so it is not recalculated when any fee
	 * amount changes.
	 */
	String balanceLeft;
	/**
	 * month and feeMonth are two separate fields; setting one leaves the other null unless it is
	 * set too.
	 */
	String month;
	String feeMonth;

	
	public String getActivityFee() {
		return activityFee;
	}
	public void setActivityFee(String activityFee) {
		this.activityFee = activityFee;
	}
	public String getArtFee() {
		return artFee;
	}
	public void setArtFee(String artFee) {
		this.artFee = artFee;
	}
	public String getTermFee() {
		return termFee;
	}
	public void setTermFee(String termFee) {
		this.termFee = termFee;
	}
	public String getTransportRouteName() {
		return transportRouteName;
	}
	public void setTransportRouteName(String transportRouteName) {
		this.transportRouteName = transportRouteName;
	}
	public String getAnnualFee() {
		return annualFee;
	}
	public void setAnnualFee(String annualFee) {
		this.annualFee = annualFee;
	}
	public String getTransportRoute() {
		return transportRoute;
	}
	public void setTransportRoute(String transportRoute) {
		this.transportRoute = transportRoute;
	}
	public String getBalanceLeft() {
		return balanceLeft;
	}
	public void setBalanceLeft(String balanceLeft) {
		this.balanceLeft = balanceLeft;
	}
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getAddmissionFee() {
		return addmissionFee;
	}
	public void setAddmissionFee(String addmissionFee) {
		this.addmissionFee = addmissionFee;
	}
	public String getExaminationFee() {
		return examinationFee;
	}
	public void setExaminationFee(String examinationFee) {
		this.examinationFee = examinationFee;
	}
	public String getSchoolFee() {
		return schoolFee;
	}
	public void setSchoolFee(String schoolFee) {
		this.schoolFee = schoolFee;
	}
	
	public String getTransportFee() {
		return transportFee;
	}
	public void setTransportFee(String transportFee) {
		this.transportFee = transportFee;
	}
	public String getFeeMonth() {
		return feeMonth;
	}
	public void setFeeMonth(String feeMonth) {
		this.feeMonth = feeMonth;
	}
	
}
