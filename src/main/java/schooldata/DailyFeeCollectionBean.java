/*
 * Holds one fee collection entry for a student, with names, class and section, per-head fee
 * amounts, payment mode, cheque details, receipt number, dates and school and session labels, as
 * mutable fields with getters and setters. Fee heads are strings that start empty, while the total
 * shows up as a string amount and as separate int amt and amt1 that nothing here keeps in step.
 * Three maps carry per-head fees, discounts and totals by reference. compareTo orders entries by
 * feedate and treats an entry with no date as equal to any other.
 */
package schooldata;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class DailyFeeCollectionBean implements Serializable,Comparable<DailyFeeCollectionBean> 
{

    /**
     * The fixed id keeps serialized instances readable after fields are added; on reading, a field
     * absent from the stream gets its type default (null for a String, not ""), since field
     * initializers do not run for a Serializable class.
     */
    private static final long serialVersionUID = 1L;
	String studentname,studentid;
        /**
         * srno and the string srNo are separate fields with their own accessors. amt and amt1 are
         * ints kept apart from the string amount, and none of them is derived from another.
         */
        int srno,amt,amt1;
	String fathername;
	String classname;
	String section;
	/**
	 * The fee-head strings from registrationfee to transportationfee start as "", not null, so an
	 * untouched head reads back empty; amount, paymentmode and the remaining strings start null.
	 */
	String registrationfee = "";
        String activityfee = "";
        String artfee = "";
        String termfee = "";
	String annualfee = "";
	String examfee = "";
	String tutionfee = "";
	String transportationfee = "";
	String amount;
	String paymentmode;
        String mothername,bankname,chequenumber;
	/**
	 * feedate drives compareTo. challanDate is a separate date that ordering ignores.
	 */
	Date feedate;
        Date challanDate;
	String reciptno,remark,srNo,user,feeRemark,dueDateStr;
     String discount,feeDateStr,schid,schname,ledger;
         /**
          * A plain flag that starts false; this class stores it and does not act on it.
          */
         boolean disableCancel;
         
         /**
          * installmentName and session are labels only and are not tied to any fee field.
          */
         String     installmentName,session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getInstallmentName() {
        return installmentName;
    }

    public void setInstallmentName(String installmentName) {
        this.installmentName = installmentName;
    }
     /**
      * The three maps start null and are stored by reference: the setters keep the caller's map
      * and the getters return that same object, so a change made through either side shows on the
      * other. Check for null before reading keys.
      */
     HashMap<String,String> allFess,allDiscount,allTotalAmount;

    public String getLedger() {
        return ledger;
    }

    public void setLedger(String ledger) {
        this.ledger = ledger;
    }

    public HashMap<String, String> getAllFess() {
        return allFess;
    }

    public void setAllFess(HashMap<String, String> allFess) {
        this.allFess = allFess;
    }
	public String getStudentid()
	{
		return studentid;
	}

	public void setStudentid(String studentid)
	{
		this.studentid = studentid;
	}

        public String getActivityfee() {
        return activityfee;
    }

    public void setActivityfee(String activityfee) {
        this.activityfee = activityfee;
    }

    public String getArtfee() {
        return artfee;
    }

    public void setArtfee(String artfee) {
        this.artfee = artfee;
    }

    public String getTermfee() {
        return termfee;
    }

    public void setTermfee(String termfee) {
        this.termfee = termfee;
    }
	public String getMothername()
	{
		return mothername;
	}

	public void setMothername(String mothername)
	{
		this.mothername = mothername;
	}

	public String getBankname()
	{
		return bankname;
	}

	public void setBankname(String bankname)
	{
		this.bankname = bankname;
	}

	public String getChequenumber()
	{
		return chequenumber;
	}

	public void setChequenumber(String chequenumber)
	{
		this.chequenumber = chequenumber;
	}

	public Date getFeedate()
	{
		return feedate;
	}

	public void setFeedate(Date feedate)
	{
		this.feedate = feedate;
	}
	/**
	 * This int serial number is separate from srNo; setting one leaves the other as it was.
	 */
	public int getSrno()
	{
		return srno;
	}

	public void setSrno(int srno)
	{
		this.srno = srno;
	}

	public String getStudentname()
	{
		return studentname;
	}

	public void setStudentname(String studentname)
	{
		this.studentname = studentname;
	}

	public String getFathername()
	{
		return fathername;
	}

	public void setFathername(String fathername)
	{
		this.fathername = fathername;
	}

	public String getClassname()
	{
		return classname;
	}

	public void setClassname(String classname)
	{
		this.classname = classname;
	}

	public String getSection()
	{
		return section;
	}

	public void setSection(String section)
	{
		this.section = section;
	}

	public String getRegistrationfee()
	{
		return registrationfee;
	}

	public void setRegistrationfee(String registrationfee)
	{
		this.registrationfee = registrationfee;
	}

	

	

	public String getAnnualfee()
	{
		return annualfee;
	}

	public void setAnnualfee(String annualfee)
	{
		this.annualfee = annualfee;
	}

	public String getExamfee()
	{
		return examfee;
	}

	public void setExamfee(String examfee)
	{
		this.examfee = examfee;
	}

	public String getTutionfee()
	{
		return tutionfee;
	}

	public void setTutionfee(String tutionfee)
	{
		this.tutionfee = tutionfee;
	}

	public String getTransportationfee()
	{
		return transportationfee;
	}

	public void setTransportationfee(String transportationfee)
	{
		this.transportationfee = transportationfee;
	}

	public String getReciptno()
	{
		return reciptno;
	}

	public void setReciptno(String reciptno)
	{
		this.reciptno = reciptno;
	}

	/**
	 * The total is kept as text and is not the sum of the fee-head strings or the maps; for
	 * example heads of "500" and "300" do not make amount "800" unless a caller sets it.
	 */
	public String getAmount()
	{
		return amount;
	}

	public void setAmount(String amount)
	{
		this.amount = amount;
	}

	public String getPaymentmode()
	{
		return paymentmode;
	}

	public void setPaymentmode(String paymentmode)
	{
		this.paymentmode = paymentmode;
	}

        /**
         * feeDateStr is a separate text form; setting feedate does not update it, and setting this
         * does not update feedate.
         */
        public String getFeeDateStr() {
        return feeDateStr;
    } 

    public void setFeeDateStr(String feeDateStr) {
        this.feeDateStr = feeDateStr;
    }

    public Date getChallanDate() {
        return challanDate;
    }

    public void setChallanDate(Date challanDate) {
        this.challanDate = challanDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public HashMap<String, String> getAllDiscount() {
        return allDiscount;
    }

    public void setAllDiscount(HashMap<String, String> allDiscount) {
        this.allDiscount = allDiscount;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public HashMap<String, String> getAllTotalAmount() {
        return allTotalAmount;
    }

    public void setAllTotalAmount(HashMap<String, String> allTotalAmount) {
        this.allTotalAmount = allTotalAmount;
    }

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

    public boolean isDisableCancel() {
        return disableCancel;
    }

    public void setDisableCancel(boolean disableCancel) {
        this.disableCancel = disableCancel;
    }

    /**
     * amt is independent of getAmount; both can be read from one entry and may differ.
     */
    public int getAmt() {
        return amt;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public int getAmt1() {
        return amt1;
    }

    public void setAmt1(int amt1) {
        this.amt1 = amt1;
    }
    /**
     * Orders entries by feedate, earliest first; for example a fee dated earlier than x returns a
     * negative value.
     */
    @Override
	public int compareTo(DailyFeeCollectionBean x)
	{
		// Both dates must be present before calling Date.compareTo, which would throw
		// NullPointerException on a null argument or receiver.
		if (this.getFeedate() != null && x.getFeedate() != null)
		{
			return (this.getFeedate().compareTo(x.getFeedate()));
		} else
		{
			// A missing date on either side gives 0, so an undated entry ranks equal to every
			// other entry and is never placed before or after one by this comparison.
			return 0;
		}

	}
}
