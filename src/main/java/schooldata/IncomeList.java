/*
 * Carries one money movement row between the data layer and the screens: its date, category,
 * amount, payment details, tax figures and bank references. Amounts are doubles, and several dates
 * and references exist both as a value and as text. Each member of such a pair is stored
 * separately, and no setter keeps them in step. Fields are package-private, and all of them are
 * written when the object is serialized.
 */
package schooldata;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * An income, expense, deposit or tax voucher row.
 */
public class IncomeList implements Serializable {

	/**
	 * This is the display row number, and it reads 0 until set.
	 */
	int sNo;
	String id;
	/**
	 * This is the text form of incomeDate. setIncomeDate does not update it, and setStrIncomeDate
	 * does not update incomeDate. A caller that changes one must change the other if the two are
	 * to agree.
	 */
	String strIncomeDate;
	/**
	 * The getter returns this same Date object, not a copy. Calling setTime on the result changes
	 * the value held by this row.
	 */
	Date incomeDate;
	String categoryId;
	/**
	 * Amounts are binary floating-point doubles that default to 0.0. A reader cannot tell an unset
	 * amount from one explicitly set to zero.
	 */
	double amount;
	double normalAmt;
	String description;
	String paymentMode;
	String chequeNo;
	String bankBranch;
	String bankName;
	/**
	 * Three tax figures are kept: taxAmount, expTaxAmt and incTaxAmt. They are separate fields,
	 * and none is derived from the others here.
	 */
	double taxAmount;
	/**
	 * taxMonth and taxMonthName are independent, so filling the month does not fill its name.
	 */
	String taxMonth;
	String taxYear;
	String receivedFrom;
	String transferBank;
	/**
	 * This Timestamp has a separate text form in strChqDate. As with the income date pair, the two
	 * are never synchronised by this class.
	 */
	Timestamp chqDate;
	/**
	 * The flag defaults to false, so a new row is not disabled until setDisable(true) is called.
	 */
	boolean disable;
	String strChqDate;
	String voucherNo;
	String payTo;
	String bankId;
	double expTaxAmt;
	String income;
	String category;
	double incTaxAmt;
	String taxMonthName;
	String transferToBankName;

	public int getsNo() {
		return sNo;
	}

	public void setsNo(int sNo) {
		this.sNo = sNo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStrIncomeDate() {
		return strIncomeDate;
	}

	public void setStrIncomeDate(String strIncomeDate) {
		this.strIncomeDate = strIncomeDate;
	}

	public Date getIncomeDate() {
		return incomeDate;
	}

	public void setIncomeDate(Date incomeDate) {
		this.incomeDate = incomeDate;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getNormalAmt() {
		return normalAmt;
	}

	public void setNormalAmt(double normalAmt) {
		this.normalAmt = normalAmt;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getBankBranch() {
		return bankBranch;
	}

	public void setBankBranch(String bankBranch) {
		this.bankBranch = bankBranch;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public double getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(double taxAmount) {
		this.taxAmount = taxAmount;
	}

	public String getTaxMonth() {
		return taxMonth;
	}

	public void setTaxMonth(String taxMonth) {
		this.taxMonth = taxMonth;
	}

	public String getTaxYear() {
		return taxYear;
	}

	public void setTaxYear(String taxYear) {
		this.taxYear = taxYear;
	}

	public String getReceivedFrom() {
		return receivedFrom;
	}

	public void setReceivedFrom(String receivedFrom) {
		this.receivedFrom = receivedFrom;
	}

	public String getTransferBank() {
		return transferBank;
	}

	public void setTransferBank(String transferBank) {
		this.transferBank = transferBank;
	}

	public Timestamp getChqDate() {
		return chqDate;
	}

	public void setChqDate(Timestamp chqDate) {
		this.chqDate = chqDate;
	}

	public boolean isDisable() {
		return disable;
	}

	public void setDisable(boolean disable) {
		this.disable = disable;
	}

	public String getStrChqDate() {
		return strChqDate;
	}

	public void setStrChqDate(String strChqDate) {
		this.strChqDate = strChqDate;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public String getPayTo() {
		return payTo;
	}

	public void setPayTo(String payTo) {
		this.payTo = payTo;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public double getExpTaxAmt() {
		return expTaxAmt;
	}

	public void setExpTaxAmt(double expTaxAmt) {
		this.expTaxAmt = expTaxAmt;
	}

	public String getIncome() {
		return income;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public double getIncTaxAmt() {
		return incTaxAmt;
	}

	public void setIncTaxAmt(double incTaxAmt) {
		this.incTaxAmt = incTaxAmt;
	}

	public String getTaxMonthName() {
		return taxMonthName;
	}

	public void setTaxMonthName(String taxMonthName) {
		this.taxMonthName = taxMonthName;
	}

	public String getTransferToBankName() {
		return transferToBankName;
	}

	public void setTransferToBankName(String transferToBankName) {
		this.transferToBankName = transferToBankName;
	}
}
