/*
 * Carries one fee line as a serializable bean: its identity (id, type, name, period, month,
 * installment), several selection and display flags, and amounts held in int, double, String and
 * map forms. No method computes one amount from another. Each accessor reads or writes exactly one
 * field, so whoever fills the bean must keep related values, such as the three totals or
 * mainAmount and taxAmount, consistent. Fields are package-private, so classes in the same package
 * can also change them without going through the setters.
 */
package schooldata;

import java.io.Serializable;
import java.util.Map;

public class FeeInfo implements Serializable {
	/**
	 * A fixed version of 1 lets serialized instances still load after recompiling, as long as
	 * fields change in a compatible way; without it the JVM derives a value from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	int sno;
	int oldfeeAmount;
	String feeId;
	String feeType;
	String feeName;
	String feePeriod;
	/**
	 * The accessors for this flag are isSelected and setSelected, which gives the bean property
	 * selected. It is separate from select and selectCheckBox, and all three start false.
	 */
	boolean isSelected=false;
	
	boolean selectCheckBox=false;
	
	
	/**
	 * Both maps are kept by reference: the setters store the caller's map and the getters return
	 * the same object, so edits made through either side are shared.
	 */
	Map<String ,String > newfeeAmountmap;
	Map<String ,String > olfFeeAmountmap;
	
	boolean select=false;
	
	/**
	 * None of these totals is derived here. Changing totalFeePaidAmount from 2000 to 2500 leaves
	 * TotalFeeLeftAmount at whatever was last set.
	 */
	int totalFeeAmount;
	int totalFeePaidAmount;
	int TotalFeeLeftAmount;
	
	public boolean isSelectCheckBox() {
		return selectCheckBox;
	}
	public void setSelectCheckBox(boolean selectCheckBox) {
		this.selectCheckBox = selectCheckBox;
	}
	String dueamount;
	
	public Map<String ,String > getNewfeeAmountmap() {
		return newfeeAmountmap;
	}
	public void setNewfeeAmountmap(Map<String ,String > newfeeAmountmap) {
		this.newfeeAmountmap = newfeeAmountmap;
	}
	public Map<String ,String > getOlfFeeAmountmap() {
		return olfFeeAmountmap;
	}
	public void setOlfFeeAmountmap(Map<String ,String > olfFeeAmountmap) {
		this.olfFeeAmountmap = olfFeeAmountmap;
	}
	
	
	
	

	public String getDueamount() {
		return dueamount;
	}
	public void setDueamount(String dueamount) {
		this.dueamount = dueamount;
	}
	public String getFeePeriod() {
		return feePeriod;
	}
	public void setFeePeriod(String feePeriod) {
		this.feePeriod = feePeriod;
	}
	public int getTotalFeeAmount() {
		return totalFeeAmount;
	}
	public void setTotalFeeAmount(int totalFeeAmount) {
		this.totalFeeAmount = totalFeeAmount;
	}
	public int getTotalFeePaidAmount() {
		return totalFeePaidAmount;
	}
	public void setTotalFeePaidAmount(int totalFeePaidAmount) {
		this.totalFeePaidAmount = totalFeePaidAmount;
	}
	public int getTotalFeeLeftAmount() {
		return TotalFeeLeftAmount;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment reaches the field without needing this.
	 */
	public void setTotalFeeLeftAmount(int totalFeeLeftAmount) {
		TotalFeeLeftAmount = totalFeeLeftAmount;
	}
	public int getOldfeeAmount() {
		return oldfeeAmount;
	}
	public void setOldfeeAmount(int oldfeeAmount) {
		this.oldfeeAmount = oldfeeAmount;
	}
	public String getFeeId() {
		return feeId;
	}
	public void setFeeId(String feeId) {
		this.feeId = feeId;
	}
	public int getSno() {
		return sno;
	}
	public void setSno(int sno) {
		this.sno = sno;
	}
	public String getFeeType() {
		return feeType;
	}
	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}
	public String getFeeName() {
		return feeName;
	}
	public void setFeeName(String feeName) {
		this.feeName = feeName;
	}
	public int getFeeAmount() {
		return feeAmount;
	}
	public void setFeeAmount(int feeAmount) {
		this.feeAmount = feeAmount;
	}
	public int getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(int payAmount) {
		this.payAmount = payAmount;
	}
	public int getPayDiscount() {
		return payDiscount;
	}
	public void setPayDiscount(int payDiscount) {
		this.payDiscount = payDiscount;
	}
	/**
	 * These fields are declared after the accessors that use them, which Java permits. The int
	 * amounts read 0 until set.
	 */
	int feeAmount;
	int payAmount;
	int payDiscount;
	boolean showCheckFee;
	/**
	 * Unlike the other flags, disFee starts true, so a fresh instance reports isDisFee as true
	 * until it is set otherwise.
	 */
	boolean disFee=true;
	
	
	
	
	public boolean isShowCheckFee() {
		return showCheckFee;
	}

	public void setShowCheckFee(boolean showCheckFee) {
		this.showCheckFee = showCheckFee;
	}

	public boolean isDisFee() {
		return disFee;
	}

	public void setDisFee(boolean disFee) {
		this.disFee = disFee;
	}
	String conncessionid;
	String stdate;
	String postdate;
	String recipietNo;
	String paymenmode;
	
	
	public String getConncessionid() {
		return conncessionid;
	}
	public void setConncessionid(String conncessionid) {
		this.conncessionid = conncessionid;
	}
	public String getStdate() {
		return stdate;
	}
	public void setStdate(String stdate) {
		this.stdate = stdate;
	}
	public String getPostdate() {
		return postdate;
	}
	public void setPostdate(String postdate) {
		this.postdate = postdate;
	}
	public String getRecipietNo() {
		return recipietNo;
	}
	public void setRecipietNo(String recipietNo) {
		this.recipietNo = recipietNo;
	}
	public String getPaymenmode() {
		return paymenmode;
	}
	public void setPaymenmode(String paymenmode) {
		this.paymenmode = paymenmode;
	}
	
	String tempFeeType;
	
	
	public String getTempFeeType() {
		return tempFeeType;
	}
	public void setTempFeeType(String tempFeeType) {
		this.tempFeeType = tempFeeType;
	}
	
	
	
	String feeMonth;
	
	public String getFeeMonth() {
		return feeMonth;
	}
	public void setFeeMonth(String feeMonth) {
		this.feeMonth = feeMonth;
	}
	
	
	
	/**
	 * These double amounts sit beside the int feeAmount and the String strAmount and dueamount. No
	 * accessor converts between them, so each form must be set on its own.
	 */
	double amount;
	double lateFee;
	double totalFee;
	
	
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getLateFee() {
		return lateFee;
	}
	public void setLateFee(double lateFee) {
		this.lateFee = lateFee;
	}
	public double getTotalFee() {
		return totalFee;
	}
	public void setTotalFee(double totalFee) {
		this.totalFee = totalFee;
	}
	
	
	
	
	
	
	
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * Backs the bean property select, a flag independent of the selected property above; changing
	 * one leaves the other as it was.
	 */
	public boolean isSelect() {
		return select;
	}
	public void setSelect(boolean select) {
		this.select = select;
	}
	
	
	String srno;
	
	public String getSrno() {
		return srno;
	}
	public void setSrno(String srno) {
		this.srno = srno;
	}
	
	String strAmount;

	public String getStrAmount() {
		return strAmount;
	}
	public void setStrAmount(String strAmount) {
		this.strAmount = strAmount;
	}

	int feeMonthInt;
	
	
	public int getFeeMonthInt() {
		return feeMonthInt;
	}
	public void setFeeMonthInt(int feeMonthInt) {
		this.feeMonthInt = feeMonthInt;
	}

	boolean disabledDiscountFee=false;

	public boolean isDisabledDiscountFee() {
		return disabledDiscountFee;
	}
	public void setDisabledDiscountFee(boolean disabledDiscountFee) {
		this.disabledDiscountFee = disabledDiscountFee;
	}
	
	
	
	String feeInstallment;
	
	public String getFeeInstallment() {
		return feeInstallment;
	}
	public void setFeeInstallment(String feeInstallment) {
		this.feeInstallment = feeInstallment;
	}
	
	String feeInstallMonth;
	public String getFeeInstallMonth() {
		return feeInstallMonth;
	}
	public void setFeeInstallMonth(String feeInstallMonth) {
		this.feeInstallMonth = feeInstallMonth;
	}
	String monthName;
	String monthId;
	String feeCheckType;

	
	
	public String getMonthName() {
		return monthName;
	}
	public void setMonthName(String monthName) {
		this.monthName = monthName;
	}
	public String getMonthId() {
		return monthId;
	}
	public void setMonthId(String monthId) {
		this.monthId = monthId;
	}
	public String getFeeCheckType() {
		return feeCheckType;
	}
	public void setFeeCheckType(String feeCheckType) {
		this.feeCheckType = feeCheckType;
	}
	/**
	 * The percentage, base amount and tax amount are all text, and nothing here parses or combines
	 * them, so mainAmount plus taxAmount is never checked against any total.
	 */
	String tax_percn;
	String mainAmount;
	String taxAmount;
	
	public String getTax_percn() {
		return tax_percn;
	}
	public void setTax_percn(String tax_percn) {
		this.tax_percn = tax_percn;
	}
	public String getMainAmount() {
		return mainAmount;
	}
	public void setMainAmount(String mainAmount) {
		this.mainAmount = mainAmount;
	}
	public String getTaxAmount() {
		return taxAmount;
	}
	public void setTaxAmount(String taxAmount) {
		this.taxAmount = taxAmount;
	}
	String schId;
	public String getSchId() {
		return schId;
	}
	public void setSchId(String schId) {
		this.schId = schId;
	}
	
	/**
	 * Defaults to false, like every boolean here except disFee.
	 */
	boolean feeCheckTypeShow;
	public boolean isFeeCheckTypeShow() {
		return feeCheckTypeShow;
	}
	public void setFeeCheckTypeShow(boolean feeCheckTypeShow) {
		this.feeCheckTypeShow = feeCheckTypeShow;
	}
	
	
}
