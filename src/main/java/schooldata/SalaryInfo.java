/*
 * Carries one salary record as a mutable Serializable bean: day counts, penalties, deductions and
 * amounts as doubles, bank and status details as strings, and the month, year and monthDay as
 * ints. It computes nothing; every value is stored exactly as a caller supplies it and returned
 * unchanged. Any relation between fields, such as a final figure matching its parts, is kept only
 * by the code that fills them. The fixed serialVersionUID of 1 keeps the serialized form's
 * identifier stable when the class changes.
 */
package schooldata;

import java.io.Serializable;

public class SalaryInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Day counts are doubles, so fractional values such as 0.5 are held as given. There is no
	 * range check, so negative or NaN values are kept too.
	 */
	double fullDay;
	double halfDay;
	double leave;
	double absent;
	double holiday;
	double suddenLeave;
	double leaveAllowed;
	/**
	 * These fields begin with a capital letter; their setters assign without this because the
	 * parameter names differ from the field names in case.
	 */
	double LMLF;
	double NMLF;
	double relaxation;
	double totalSalaryDay;
	double GrossSalaryDay;
	double FinalSalaryDay;
	/**
	 * finalSalary is a stored value and is not derived from salary, penalties or deductions
	 * anywhere in this class.
	 */
	double finalSalary;
	double salary;
	double suddenPenalty;
	double absentPenalty;
	double extraWork;
	double allowance;
	/**
	 * p_f and pf are separate fields with separate accessors, so setting one leaves the other
	 * unchanged.
	 */
	double p_f;
	double salaryDay;
	double esi;
	double tds;
	double pf;

	double amount;
	/**
	 * Bank, payment, status and comment fields are free text with no format check or allowed set
	 * of values; any that are unset stay null.
	 */
	String bankName;
	String accountNo;
	String branch;
	String paymentMode;
	String salaryStatus;
	String comment;
	/**
	 * monthDay is an int, unlike the double day counts, so it cannot hold a fraction.
	 */
	int monthDay;

	/**
	 * month and year are plain ints with no range check, and both read 0 until set.
	 */
	int month;
	int year;

	public double getEsi() {
		return esi;
	}

	public void setEsi(double esi) {
		this.esi = esi;
	}

	public double getTds() {
		return tds;
	}

	public void setTds(double tds) {
		this.tds = tds;
	}

	public double getPf() {
		return pf;
	}

	public void setPf(double pf) {
		this.pf = pf;
	}

	public int getMonthDay() {
		return monthDay;
	}

	public void setMonthDay(int monthDay) {
		this.monthDay = monthDay;
	}

	public double getFullDay() {
		return fullDay;
	}

	public void setFullDay(double fullDay) {
		this.fullDay = fullDay;
	}

	public double getHalfDay() {
		return halfDay;
	}

	public void setHalfDay(double halfDay) {
		this.halfDay = halfDay;
	}

	public double getLeave() {
		return leave;
	}

	public void setLeave(double leave) {
		this.leave = leave;
	}

	public double getAbsent() {
		return absent;
	}

	public void setAbsent(double absent) {
		this.absent = absent;
	}

	public double getHoliday() {
		return holiday;
	}

	public void setHoliday(double holiday) {
		this.holiday = holiday;
	}

	public double getSuddenLeave() {
		return suddenLeave;
	}

	public void setSuddenLeave(double suddenLeave) {
		this.suddenLeave = suddenLeave;
	}

	public double getLeaveAllowed() {
		return leaveAllowed;
	}

	public void setLeaveAllowed(double leaveAllowed) {
		this.leaveAllowed = leaveAllowed;
	}

	public double getLMLF() {
		return LMLF;
	}

	public void setLMLF(double lMLF) {
		LMLF = lMLF;
	}

	public double getNMLF() {
		return NMLF;
	}

	public void setNMLF(double nMLF) {
		NMLF = nMLF;
	}

	public double getRelaxation() {
		return relaxation;
	}

	public void setRelaxation(double relaxation) {
		this.relaxation = relaxation;
	}

	public double getTotalSalaryDay() {
		return totalSalaryDay;
	}

	public void setTotalSalaryDay(double totalSalaryDay) {
		this.totalSalaryDay = totalSalaryDay;
	}

	public double getGrossSalaryDay() {
		return GrossSalaryDay;
	}

	public void setGrossSalaryDay(double grossSalaryDay) {
		GrossSalaryDay = grossSalaryDay;
	}

	public double getFinalSalaryDay() {
		return FinalSalaryDay;
	}

	public void setFinalSalaryDay(double finalSalaryDay) {
		FinalSalaryDay = finalSalaryDay;
	}

	public double getFinalSalary() {
		return finalSalary;
	}

	public void setFinalSalary(double finalSalary) {
		this.finalSalary = finalSalary;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public String getSalaryStatus() {
		return salaryStatus;
	}

	public void setSalaryStatus(String salaryStatus) {
		this.salaryStatus = salaryStatus;
	}

	public double getSuddenPenalty() {
		return suddenPenalty;
	}

	public void setSuddenPenalty(double suddenPenalty) {
		this.suddenPenalty = suddenPenalty;
	}

	public double getAbsentPenalty() {
		return absentPenalty;
	}

	public void setAbsentPenalty(double absentPenalty) {
		this.absentPenalty = absentPenalty;
	}

	public double getExtraWork() {
		return extraWork;
	}

	public void setExtraWork(double extraWork) {
		this.extraWork = extraWork;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public double getAllowance() {
		return allowance;
	}

	public void setAllowance(double allowance) {
		this.allowance = allowance;
	}

	public double getSalary() {
		return salary;
	}

	public void setSalary(double salary) {
		this.salary = salary;
	}

	public double getP_f() {
		return p_f;
	}

	public void setP_f(double p_f) {
		this.p_f = p_f;
	}

	public double getSalaryDay() {
		return salaryDay;
	}

	public void setSalaryDay(double salaryDay) {
		this.salaryDay = salaryDay;
	}

}
