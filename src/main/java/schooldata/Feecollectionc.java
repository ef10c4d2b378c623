/*
 * Records one fee collection as a serializable bean: student and parent details, school, session,
 * class and section, payment mode with bank and cheque, receipt and serial numbers, dates, and the
 * collected amounts, discount and per-fee maps. Each accessor only reads or writes one field, with
 * no validation or derivation. Related values, such as feedate and dateStr, or mainAmount,
 * taxAmount and totalAmount, agree only if the code filling the bean sets them together. Fields
 * are package-private; ints default to 0, and Strings, dates and maps default to null.
 */
package schooldata;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class Feecollectionc implements Serializable {
	
	private static final long serialVersionUID = 1L;
		
	int feetablleId ;
	String studentid ;
	String user ;
	String schid ;
	String schname ;
	
	
	String feetype ;
	String session ;
	String paymentmode;
	String bankname ;
	String chequeno ;
	String feeName;

	
	
	
	String recipietNo;
	
	public String getRecipietNo() {
		return recipietNo;
	}
	/**
	 * The Date is kept by reference, so changing that same Date object afterwards also changes the
	 * value stored here. dateStr is a separate text field and is not derived from it.
	 */
	Date feedate ;
	/**
	 * sNo and srNo are distinct fields with their own accessors. getsNo and setsNo keep the
	 * field's lowercase first letter after get and set.
	 */
	String sNo;
	String addNo;
	String studentname ;
	String fathername ;
	String className;
	String dateStr;
	String sectionName;
	
	
	
	public String getsNo() {
		return sNo;
	}
	public void setsNo(String sNo) {
		this.sNo = sNo;
	}
	public String getAddNo() {
		return addNo;
	}
	public void setAddNo(String addNo) {
		this.addNo = addNo;
	}
	public String getStudentname() {
		return studentname;
	}
	public void setStudentname(String studentname) {
		this.studentname = studentname;
	}
	public String getFathername() {
		return fathername;
	}
	public void setFathername(String fathername) {
		this.fathername = fathername;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getDateStr() {
		return dateStr;
	}
	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
	}
	public String getSectionName() {
		return sectionName;
	}
	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
	public void setRecipietNo(String recipietNo) {
		this.recipietNo = recipietNo;
	}
	public Date getFeedate() {
		return feedate;
	}
	public void setFeedate(Date feedate) {
		this.feedate = feedate;
	}
	public int getFeeamunt() {
		return feeamunt;
	}
	public void setFeeamunt(int feeamunt) {
		this.feeamunt = feeamunt;
	}
	/**
	 * Declared after its accessors, which Java allows; it reads 0 until setFeeamunt is called.
	 */
	int feeamunt;
	
	public int getFeetablleId() {
		return feetablleId;
	}
	public void setFeetablleId(int feetablleId) {
		this.feetablleId = feetablleId;
	}
	public String getStudentid() {
		return studentid;
	}
	public void setStudentid(String studentid) {
		this.studentid = studentid;
	}
	public String getFeetype() {
		return feetype;
	}
	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}
	public String getSession() {
		return session;
	}
	public void setSession(String session) {
		this.session = session;
	}
	public String getPaymentmode() {
		return paymentmode;
	}
	public void setPaymentmode(String paymentmode) {
		this.paymentmode = paymentmode;
	}
	public String getBankname() {
		return bankname;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	public String getChequeno() {
		return chequeno;
	}
	public void setChequeno(String chequeno) {
		this.chequeno = chequeno;
	}
	
	
	
	String motherName;
	
	public String getMotherName() {
		return motherName;
	}
	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}
	public String getFeeName() {
		return feeName;
	}
	public void setFeeName(String feeName) {
		this.feeName = feeName;
	}
	Date challanDate;
	
	public Date getChallanDate() {
		return challanDate;
	}
	public void setChallanDate(Date challanDate) {
		this.challanDate = challanDate;
	}
	
	
	String remark;
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	int discount;
	public int getDiscount() {
		return discount;
	}
	public void setDiscount(int discount) {
		this.discount = discount;
	}

	/**
	 * These accessors come before the allDiscount field they use, which is declared further down
	 * next to allFess.
	 */
	public HashMap<String, String> getAllDiscount() {
		return allDiscount;
	}
	public void setAllDiscount(HashMap<String, String> allDiscount) {
		this.allDiscount = allDiscount;
	}
	String srNo;
	public String getSrNo() {
		return srNo;
	}
	public void setSrNo(String srNo) {
		this.srNo = srNo;
	}
	
	public int getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(int totalAmount) {
		this.totalAmount = totalAmount;
	}
	/**
	 * Not computed from feeamunt, discount or the maps. For example, setting feeamunt to 1000 and
	 * discount to 100 leaves totalAmount at 0 until setTotalAmount is called.
	 */
	int totalAmount;
	
	String feeRemark;
	
	
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getFeeRemark() {
		return feeRemark;
	}
	public void setFeeRemark(String feeRemark) {
		this.feeRemark = feeRemark;
	}
	/**
	 * Text form only: no Date field backs it, and nothing here formats or parses it.
	 */
	String dueDateStr;
	
	public String getDueDateStr() {
		return dueDateStr;
	}
	public void setDueDateStr(String dueDateStr) {
		this.dueDateStr = dueDateStr;
	}
	public String getSchid() {
		return schid;
	}
	public void setSchid(String schid) {
		this.schid = schid;
	}
	public String getSchname() {
		return schname;
	}
	public void setSchname(String schname) {
		this.schname = schname;
	}
	
	
	/**
	 * Both maps are held by reference, so entries added through the caller's map after setAllFess
	 * or setAllDiscount show up here too. The meaning of their keys and values is set by the code
	 * that fills them.
	 */
	HashMap<String, String> allFess;
	HashMap<String, String> allDiscount;
	
	public HashMap<String, String> getAllFess() {
		return allFess;
	}
	public void setAllFess(HashMap<String, String> allFess) {
		this.allFess = allFess;
	}
	String contactNo;
	
	
	
	public String getContactNo() {
		return contactNo;
	}
	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}
	
	String intallment;
	

	public String getIntallment() {
		return intallment;
	}
	public void setIntallment(String intallment) {
		this.intallment = intallment;
	}
	
	
	
	
	
	
	
	String mainAmount;
	String taxAmount;
	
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

}
