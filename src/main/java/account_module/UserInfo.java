/*
 * Holds a large set of independent text, number, date and flag values that callers fill and read
 * one at a time through matching getter and setter pairs. No setter checks its input, and no
 * method derives one field from another, so keeping related values consistent is up to the caller.
 * The only logic is compareTo, which orders instances by entryDate alone, so a list of them can be
 * sorted into entry-date order. Instances are Serializable with a fixed version number. Fields
 * have package access, so classes in account_module can read or change them directly without going
 * through the setters.
 */
package account_module;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Comparable<Object> rather than Comparable<UserInfo>, so the compiler accepts any
 * argument to compareTo, and a wrong type only fails at run time inside the cast there.
 */
public class UserInfo implements Serializable,Comparable<Object> {

	/**
	 * The version number is fixed, so Java serialization still reads a stream written with a
	 * different field list. Fields absent from the stream take their defaults (null, 0, 0.0,
	 * false), and extra fields in the stream are skipped. Changing the type of an existing field
	 * still makes older streams unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every String field starts as null and is stored exactly as given, with no trimming and no
	 * handling of empty strings, so readers must expect null for anything never set.
	 */
	String id;
	String bankId;
	String office_application_no;
	String user_no;
	String first_applicantName;
	String father_husband_name;
	String guardian_name;
	String perAddress;
	/**
	 * Held as text, separately from the Date field nominee_dob; setting one never changes the
	 * other, so the two can disagree unless the caller sets both.
	 */
	String strNomDate;
	String guardian_relation;
	/**
	 * status here and status1 below are two separate fields with their own accessors; writing one
	 * leaves the other as it was.
	 */
	String status;
	String PAN;
	String bank_accountNo;
	String bank_name;
	String branch;
	String address;
	String contactNo;
	String category;
	String signPhoto;
	String formPhoto;
	String nominee_name;
	String nominee_relation;
	String nominee_address;
	String scheme_type;
	String plan_no;
	String account_status;
	String applicant_photo;
	String strdob;
	String strOffcDate;
	String strMatDate;
	/**
	 * shareHolderNo and loanNo are text, so leading zeros or letters are kept as given, and any
	 * numeric ordering of them would need parsing first.
	 */
	String shareHolderNo;
	String loanNo;
	String reportType;
	String transferFrom;
	String bankNameCheque;
	String chequeNo;
	String crNo;
	String submittedToBank;
	String transferredToBankName;
	String status1;
	
	
	
	/**
	 * Every double here starts at 0.0, so an amount that was never set reads the same as a real
	 * zero. Values are binary floating point, so sums built from them carry rounding; for example,
	 * 0.1 + 0.2 gives 0.30000000000000004.
	 */
	double noOfShare;
	double shareAmount;
	double totalAmount;
	double application_rupees;
	double applicant_fees;
	double installment_amount;
	double interest; 
	double maturity_value;
	double paidAmount;
	double returnAmount;
	double balance;
	double discount;
	
	
	/**
	 * These balances and totals are held as text, not numbers; this class never formats or parses
	 * them, so every reader gets back exactly the string a caller stored.
	 */
	String closingBalance;
	String totalInStr;
	String totalOutStr;
	
	
	
	/**
	 * A separate group of display values (firm name, four address lines, logo, a date string).
	 * Nothing links them to the record's own address, perAddress or nominee_address fields.
	 */
	String firm_name;
	String address1;
	String address2;
	String address3;
	String address4;
	String logo;
	String strDate;
	
	
	
	/**
	 * Each int starts at 0. frequencyLabel further down is a separate string that is never derived
	 * from frequency.
	 */
	int terms;
	int sno;
	int frequency;
	int totalTransferred;
	
	/**
	 * Each Date starts as null and is held by reference, so the getters hand out the same mutable
	 * object the setters received.
	 */
	Date office_date;
	Date dob;
	Date nominee_dob;
	Date maturity_date;
	Date payoutDate;
	
	/**
	 * Each flag reads false until its setter is called with true.
	 */
	boolean showReportType;
	boolean disable;
	boolean disableDelete;
	boolean disableClose;
	boolean disableAddLoan;
	
	// Operations-Deposits
	String voterId;
	/**
	 * Identity and document values are plain strings with no format checks; both an empty string
	 * and null are accepted and kept as given.
	 */
	String uniqueId;
	String dlNo;
	String rationNo;
	String resCert;
	String electBill;
	String appCheque;
	String gCheque;
	String tBill;
	String promotorId;
	String onlineFileUploadPath;
	String onlineFileViewPath;
	/**
	 * These follow the same default-zero rule as the earlier amounts. openingAmt and closingAmt
	 * are not computed from creditAmt, debitAmt or tdsAmt here, so a caller that changes one must
	 * update the others itself.
	 */
	double creditAmt;
	double debitAmt;
	double openingAmt;
	double closingAmt;
	double tdsAmt;
	/**
	 * Five fixed slots for document paths, each independent of the others; holding a sixth would
	 * need a new field and accessor pair.
	 */
	String doc1Path;
	String doc2Path;
	String doc3Path;
	String doc4Path;
	String doc5Path;
	/**
	 * Starts at 0, which cannot be told apart from a group id that really is 0.
	 */
	int chqGroupId;
	
	/**
	 * Seven generic text slots with no fixed meaning in this class; whoever fills them decides
	 * what each holds.
	 */
	String column1;
	String column2;
	String column3;
	String column4;
	String column5;
	String column6;
	String column7;
	String colorStatus;
	/**
	 * Two more button flags, false until set, and independent of disable, disableDelete,
	 * disableClose and disableAddLoan above.
	 */
	boolean disBtn1;
	boolean disBtn2;
	String type;
	
	

	/**
	 * accountNo is a separate field from id, user_no and bank_accountNo; nothing here keeps any of
	 * them in step.
	 */
	String accountNo;
	String entryDateStr;
	String payMode;
	String chq_ddDateStr;
	String chq_ddNo;
	String receiptNo;
	String strPayOutDate;
	String name;
	String transferBank;
	String transferToBankName;

	String caste;
	String memberType;
	String frequencyLabel;
	double rate;
	double amount;
	double penalty;
	double minBal;
	double accCloseCharge;
	double crAmount;
	double drAmount;
	double intrAmount;
	double amountOut;
	/**
	 * The only sort key used by compareTo; it must be a non-null Date on every instance that will
	 * be compared.
	 */
	Date entryDate;
	/**
	 * Held apart from chq_ddDateStr, so the date and its text form can differ.
	 */
	Date chq_ddDate;
	int minDaysForClose;
	int lastEmi;
	/**
	 * Stored as int, unlike the double fees above, so it holds whole units only; a fractional
	 * value would need a cast that drops the fraction, so 99.9 becomes 99.
	 */
	int membershipFees;
	String creditType;
	String description;
	String creditStr;
	String debitStr;
	double cashInAmount;
	double cashOutAmount;
	
	double bankOutAmount;
	double bankInAmount;
	
	double emi;
	
	double depositAmt;
	
	/**
	 * The short names are kept as they stand, and their accessors follow them exactly: getpName,
	 * setpName, getcName and setcName.
	 */
	String pName;
	String cName;
	
	
	/**
	 * Debit and credit sides of the opening and balance figures are held as text, as are libName,
	 * assetsName, libAmount and assetsAmount; none of them is checked against another.
	 */
	String openingDrStr;
	String openingCrStr;
	String balanceDrStr;
	String balanceCrStr;
	String libName;
	String assetsName;
	String libAmount;
	String assetsAmount;
	
	
	/**
	 * Returns the stored text as is, which is null if it was never set.
	 */
	public String getDescription() {
		return description;
	}



	public void setDescription(String description) {
		this.description = description;
	}



	public String getCreditType() {
		return creditType;
	}



	public void setCreditType(String creditType) {
		this.creditType = creditType;
	}



	public boolean isDisableAddLoan() {
		return disableAddLoan;
	}



	public void setDisableAddLoan(boolean disableAddLoan) {
		this.disableAddLoan = disableAddLoan;
	}



	public String getTransferBank() {
		return transferBank;
	}



	public void setTransferBank(String transferBank) {
		this.transferBank = transferBank;
	}



	public String getTransferToBankName() {
		return transferToBankName;
	}



	public void setTransferToBankName(String transferToBankName) {
		this.transferToBankName = transferToBankName;
	}



	public String getLogo() {
		return logo;
	}



	public void setLogo(String logo) {
		this.logo = logo;
	}






	public String getFirm_name() {
		return firm_name;
	}



	public void setFirm_name(String firm_name) {
		this.firm_name = firm_name;
	}



	public String getAddress1() {
		return address1;
	}



	public void setAddress1(String address1) {
		this.address1 = address1;
	}



	public String getAddress2() {
		return address2;
	}



	public void setAddress2(String address2) {
		this.address2 = address2;
	}



	public String getAddress3() {
		return address3;
	}



	public void setAddress3(String address3) {
		this.address3 = address3;
	}



	public String getAddress4() {
		return address4;
	}



	public void setAddress4(String address4) {
		this.address4 = address4;
	}



	public int getTotalTransferred() {
		return totalTransferred;
	}



	public void setTotalTransferred(int totalTransferred) {
		this.totalTransferred = totalTransferred;
	}



	public boolean isDisableDelete() {
		return disableDelete;
	}



	public void setDisableDelete(boolean disableDelete) {
		this.disableDelete = disableDelete;
	}



	public boolean isDisableClose() {
		return disableClose;
	}



	public void setDisableClose(boolean disableClose) {
		this.disableClose = disableClose;
	}



	public double getPaidAmount() {
		return paidAmount;
	}



	public void setPaidAmount(double paidAmount) {
		this.paidAmount = paidAmount;
	}



	public double getBankInAmount() {
		return bankInAmount;
	}



	public void setBankInAmount(double bankInAmount) {
		this.bankInAmount = bankInAmount;
	}



	public double getCashInAmount() {
		return cashInAmount;
	}



	public void setCashInAmount(double cashInAmount) {
		this.cashInAmount = cashInAmount;
	}



	public double getCashOutAmount() {
		return cashOutAmount;
	}



	public void setCashOutAmount(double cashOutAmount) {
		this.cashOutAmount = cashOutAmount;
	}



	public double getBankOutAmount() {
		return bankOutAmount;
	}



	public void setBankOutAmount(double bankOutAmount) {
		this.bankOutAmount = bankOutAmount;
	}



	public String getName() {
		return name;
	}



	public void setName(String name) {
		this.name = name;
	}



	/**
	 * Returns the stored Date itself, not a copy, so a change made through the returned reference
	 * changes this object too.
	 */
	public Date getPayoutDate() {
		return payoutDate;
	}



	/**
	 * Keeps the caller's Date object, so a later change the caller makes to that object shows up
	 * here.
	 */
	public void setPayoutDate(Date payoutDate) {
		this.payoutDate = payoutDate;
	}



	/**
	 * Independent of payoutDate; setting either one leaves the other untouched.
	 */
	public String getStrPayOutDate() {
		return strPayOutDate;
	}



	public void setStrPayOutDate(String strPayOutDate) {
		this.strPayOutDate = strPayOutDate;
	}



	public String getType() {
		return type;
	}



	public void setType(String type) {
		this.type = type;
	}



	public double getAmountOut() {
		return amountOut;
	}



	public void setAmountOut(double amountOut) {
		this.amountOut = amountOut;
	}



	public double getCrAmount() {
		return crAmount;
	}



	public void setCrAmount(double crAmount) {
		this.crAmount = crAmount;
	}



	public double getDrAmount() {
		return drAmount;
	}



	public void setDrAmount(double drAmount) {
		this.drAmount = drAmount;
	}



	public double getIntrAmount() {
		return intrAmount;
	}



	public void setIntrAmount(double intrAmount) {
		this.intrAmount = intrAmount;
	}



	public String getTransferredToBankName() {
		return transferredToBankName;
	}



	public void setTransferredToBankName(String transferredToBankName) {
		this.transferredToBankName = transferredToBankName;
	}



	public String getBankId() {
		return bankId;
	}



	public void setBankId(String bankId) {
		this.bankId = bankId;
	}



	public boolean isDisable() {
		return disable;
	}



	public void setDisable(boolean disable) {
		this.disable = disable;
	}



	public String getSubmittedToBank() {
		return submittedToBank;
	}



	public void setSubmittedToBank(String submittedToBank) {
		this.submittedToBank = submittedToBank;
	}



	public String getCrNo() {
		return crNo;
	}



	public void setCrNo(String crNo) {
		this.crNo = crNo;
	}



	public String getTransferFrom() {
		return transferFrom;
	}



	public void setTransferFrom(String transferFrom) {
		this.transferFrom = transferFrom;
	}



	public String getBankNameCheque() {
		return bankNameCheque;
	}



	public void setBankNameCheque(String bankNameCheque) {
		this.bankNameCheque = bankNameCheque;
	}



	public String getChequeNo() {
		return chequeNo;
	}



	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}



	public String getId() {
		return id;
	}
	public String getLoanNo() {
		return loanNo;
	}
	public void setLoanNo(String loanNo) {
		this.loanNo = loanNo;
	}
	
	
	public String getPayMode() {
		return payMode;
	}
	public boolean isShowReportType() {
		return showReportType;
	}



	public void setShowReportType(boolean showReportType) {
		this.showReportType = showReportType;
	}



	public String getReportType() {
		return reportType;
	}



	public void setReportType(String reportType) {
		this.reportType = reportType;
	}



	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}



	public String getChq_ddDateStr() {
		return chq_ddDateStr;
	}



	public void setChq_ddDateStr(String chq_ddDateStr) {
		this.chq_ddDateStr = chq_ddDateStr;
	}



	public String getChq_ddNo() {
		return chq_ddNo;
	}



	public void setChq_ddNo(String chq_ddNo) {
		this.chq_ddNo = chq_ddNo;
	}



	/**
	 * Same shared-reference behaviour as the other Date getters; chq_ddDateStr is not refreshed
	 * from this value.
	 */
	public Date getChq_ddDate() {
		return chq_ddDate;
	}



	public void setChq_ddDate(Date chq_ddDate) {
		this.chq_ddDate = chq_ddDate;
	}



	public void setId(String id) {
		this.id = id;
	}
	/**
	 * Returns the raw int; getFrequencyLabel reads a separately stored string and is not computed
	 * from this value.
	 */
	public  int getFrequency() {
		return frequency;
	}
	public  void setFrequency( int frequency) {
		this.frequency = frequency;
	}
	public  String getPerAddress() {
		return perAddress;
	}
	public  void setPerAddress( String perAddress) {
		this.perAddress = perAddress;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}



	public String getSignPhoto() {
		return signPhoto;
	}



	public void setSignPhoto(String signPhoto) {
		this.signPhoto = signPhoto;
	}



	public String getFormPhoto() {
		return formPhoto;
	}



	public void setFormPhoto(String formPhoto) {
		this.formPhoto = formPhoto;
	}



	public String getOffice_application_no() {
		return office_application_no;
	}
	public void setOffice_application_no(String office_application_no) {
		this.office_application_no = office_application_no;
	}
	public String getUser_no() {
		return user_no;
	}
	public void setUser_no(String user_no) {
		this.user_no = user_no;
	}
	public String getFirst_applicantName() {
		return first_applicantName;
	}
	public void setFirst_applicantName(String first_applicantName) {
		this.first_applicantName = first_applicantName;
	}
	public String getFather_husband_name() {
		return father_husband_name;
	}
	public void setFather_husband_name(String father_husband_name) {
		this.father_husband_name = father_husband_name;
	}
	public String getGuardian_name() {
		return guardian_name;
	}
	public void setGuardian_name(String guardian_name) {
		this.guardian_name = guardian_name;
	}
	public String getGuardian_relation() {
		return guardian_relation;
	}
	public void setGuardian_relation(String guardian_relation) {
		this.guardian_relation = guardian_relation;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getPAN() {
		return PAN;
	}
	/**
	 * Assigns the field PAN directly from the parameter pAN. No this is needed because the names
	 * differ in case, so renaming the parameter to PAN would make the line assign the parameter to
	 * itself and leave the field unchanged.
	 */
	public void setPAN(String pAN) {
		PAN = pAN;
	}
	public String getBank_accountNo() {
		return bank_accountNo;
	}
	public void setBank_accountNo(String bank_accountNo) {
		this.bank_accountNo = bank_accountNo;
	}
	public String getBank_name() {
		return bank_name;
	}
	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}
	public String getBranch() {
		return branch;
	}
	public void setBranch(String branch) {
		this.branch = branch;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getContactNo() {
		return contactNo;
	}
	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}
	public String getNominee_name() {
		return nominee_name;
	}
	public void setNominee_name(String nominee_name) {
		this.nominee_name = nominee_name;
	}
	public String getNominee_relation() {
		return nominee_relation;
	}
	public void setNominee_relation(String nominee_relation) {
		this.nominee_relation = nominee_relation;
	}
	public String getNominee_address() {
		return nominee_address;
	}
	public void setNominee_address(String nominee_address) {
		this.nominee_address = nominee_address;
	}
	public String getScheme_type() {
		return scheme_type;
	}
	public void setScheme_type(String scheme_type) {
		this.scheme_type = scheme_type;
	}
	public String getPlan_no() {
		return plan_no;
	}
	public void setPlan_no(String plan_no) {
		this.plan_no = plan_no;
	}
	public String getAccount_status() {
		return account_status;
	}
	public void setAccount_status(String account_status) {
		this.account_status = account_status;
	}
	public String getApplicant_photo() {
		return applicant_photo;
	}
	public void setApplicant_photo(String applicant_photo) {
		this.applicant_photo = applicant_photo;
	}
	/**
	 * Returns the stored text only; it is never built from dob, so the two can disagree.
	 */
	public String getStrdob() {
		return strdob;
	}
	public void setStrdob(String strdob) {
		this.strdob = strdob;
	}
	public String getStrOffcDate() {
		return strOffcDate;
	}
	public void setStrOffcDate(String strOffcDate) {
		this.strOffcDate = strOffcDate;
	}
	public String getStrNomDate() {
		return strNomDate;
	}
	public void setStrNomDate(String strNomDate) {
		this.strNomDate = strNomDate;
	}
	public String getStrMatDate() {
		return strMatDate;
	}
	public void setStrMatDate(String strMatDate) {
		this.strMatDate = strMatDate;
	}
	public String getShareHolderNo() {
		return shareHolderNo;
	}
	public void setShareHolderNo(String shareHolderNo) {
		this.shareHolderNo = shareHolderNo;
	}
	public double getNoOfShare() {
		return noOfShare;
	}
	public void setNoOfShare(double noOfShare) {
		this.noOfShare = noOfShare;
	}
	public double getShareAmount() {
		return shareAmount;
	}
	public void setShareAmount(double shareAmount) {
		this.shareAmount = shareAmount;
	}
	/**
	 * A stored value only, not computed from noOfShare and shareAmount: 10 shares at 100 each
	 * still reads 0.0 here unless setTotalAmount was called with 1000.
	 */
	public double getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}
	public double getApplication_rupees() {
		return application_rupees;
	}
	public void setApplication_rupees(double application_rupees) {
		this.application_rupees = application_rupees;
	}
	public double getApplicant_fees() {
		return applicant_fees;
	}
	public void setApplicant_fees(double applicant_fees) {
		this.applicant_fees = applicant_fees;
	}
	public double getInstallment_amount() {
		return installment_amount;
	}
	public void setInstallment_amount(double installment_amount) {
		this.installment_amount = installment_amount;
	}
	public double getInterest() {
		return interest;
	}
	public void setInterest(double interest) {
		this.interest = interest;
	}
	/**
	 * A stored value only; nothing here computes it from installment_amount, interest or terms.
	 */
	public double getMaturity_value() {
		return maturity_value;
	}
	public void setMaturity_value(double maturity_value) {
		this.maturity_value = maturity_value;
	}
	public int getTerms() {
		return terms;
	}
	public void setTerms(int terms) {
		this.terms = terms;
	}
	public int getSno() {
		return sno;
	}
	public void setSno(int sno) {
		this.sno = sno;
	}
	public Date getOffice_date() {
		return office_date;
	}
	public void setOffice_date(Date office_date) {
		this.office_date = office_date;
	}
	public Date getDob() {
		return dob;
	}
	public void setDob(Date dob) {
		this.dob = dob;
	}
	public Date getNominee_dob() {
		return nominee_dob;
	}
	public void setNominee_dob(Date nominee_dob) {
		this.nominee_dob = nominee_dob;
	}
	public Date getMaturity_date() {
		return maturity_date;
	}
	public void setMaturity_date(Date maturity_date) {
		this.maturity_date = maturity_date;
	}
	 

	  
	  


	 
	 
	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getEntryDateStr() {
		return entryDateStr;
	}

	public void setEntryDateStr(String entryDateStr) {
		this.entryDateStr = entryDateStr;
	}

	

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 * Returns the same Date the sort reads. Changing it through this reference after a sorted list
	 * or tree has been built leaves that collection's order out of date.
	 */
	public Date getEntryDate() {
		return entryDate;
	}

	/**
	 * Passing null here makes any later compareTo involving this instance, as receiver or as
	 * argument, throw NullPointerException.
	 */
	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public String getReceiptNo() {
		return receiptNo;
	}

	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}

	public double getPenalty() {
		return penalty;
	}

	public void setPenalty(double penalty) {
		this.penalty = penalty;
	}

	public double getMinBal() {
		return minBal;
	}

	public void setMinBal(double minBal) {
		this.minBal = minBal;
	}

	public double getAccCloseCharge() {
		return accCloseCharge;
	}

	public void setAccCloseCharge(double accCloseCharge) {
		this.accCloseCharge = accCloseCharge;
	}

	/**
	 * Reads 0 when never set, the same as an explicit zero-day minimum.
	 */
	public int getMinDaysForClose() {
		return minDaysForClose;
	}

	public void setMinDaysForClose(int minDaysForClose) {
		this.minDaysForClose = minDaysForClose;
	}

	public String getClosingBalance() {
		return closingBalance;
	}

	public void setClosingBalance(String closingBalance) {
		this.closingBalance = closingBalance;
	}

	public String getTotalInStr() {
		return totalInStr;
	}

	public void setTotalInStr(String totalInStr) {
		this.totalInStr = totalInStr;
	}

	public String getTotalOutStr() {
		return totalOutStr;
	}

	public void setTotalOutStr(String totalOutStr) {
		this.totalOutStr = totalOutStr;
	}

	public String getVoterId() {
		return voterId;
	}

	public void setVoterId(String voterId) {
		this.voterId = voterId;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getDlNo() {
		return dlNo;
	}

	public void setDlNo(String dlNo) {
		this.dlNo = dlNo;
	}

	public String getRationNo() {
		return rationNo;
	}

	public void setRationNo(String rationNo) {
		this.rationNo = rationNo;
	}

	public String getResCert() {
		return resCert;
	}

	public void setResCert(String resCert) {
		this.resCert = resCert;
	}

	public String getElectBill() {
		return electBill;
	}

	public void setElectBill(String electBill) {
		this.electBill = electBill;
	}

	public String getAppCheque() {
		return appCheque;
	}

	public void setAppCheque(String appCheque) {
		this.appCheque = appCheque;
	}

	/**
	 * Spelled with a lower-case g after get to match the field name gCheque as it stands; any
	 * lookup by method name must use this exact spelling.
	 */
	public String getgCheque() {
		return gCheque;
	}

	public void setgCheque(String gCheque) {
		this.gCheque = gCheque;
	}

	/**
	 * Follows the same spelling rule as getgCheque, here for the field tBill.
	 */
	public String gettBill() {
		return tBill;
	}

	public void settBill(String tBill) {
		this.tBill = tBill;
	}

	public String getPromotorId() {
		return promotorId;
	}

	public void setPromotorId(String promotorId) {
		this.promotorId = promotorId;
	}

	public double getReturnAmount() {
		return returnAmount;
	}

	public void setReturnAmount(double returnAmount) {
		this.returnAmount = returnAmount;
	}

	/**
	 * Returns the stored balance; nothing here recomputes it from paidAmount, returnAmount,
	 * discount or the credit and debit amounts.
	 */
	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public double getCreditAmt() {
		return creditAmt;
	}

	public void setCreditAmt(double creditAmt) {
		this.creditAmt = creditAmt;
	}

	public double getDebitAmt() {
		return debitAmt;
	}

	public void setDebitAmt(double debitAmt) {
		this.debitAmt = debitAmt;
	}

	public double getOpeningAmt() {
		return openingAmt;
	}

	public void setOpeningAmt(double openingAmt) {
		this.openingAmt = openingAmt;
	}

	public double getClosingAmt() {
		return closingAmt;
	}

	public void setClosingAmt(double closingAmt) {
		this.closingAmt = closingAmt;
	}

	public double getTdsAmt() {
		return tdsAmt;
	}

	public void setTdsAmt(double tdsAmt) {
		this.tdsAmt = tdsAmt;
	}

	public String getOnlineFileUploadPath() {
		return onlineFileUploadPath;
	}

	public void setOnlineFileUploadPath(String onlineFileUploadPath) {
		this.onlineFileUploadPath = onlineFileUploadPath;
	}

	public String getOnlineFileViewPath() {
		return onlineFileViewPath;
	}

	public void setOnlineFileViewPath(String onlineFileViewPath) {
		this.onlineFileViewPath = onlineFileViewPath;
	}

	public String getDoc1Path() {
		return doc1Path;
	}

	public void setDoc1Path(String doc1Path) {
		this.doc1Path = doc1Path;
	}

	public String getDoc2Path() {
		return doc2Path;
	}

	public void setDoc2Path(String doc2Path) {
		this.doc2Path = doc2Path;
	}

	public String getDoc3Path() {
		return doc3Path;
	}

	public void setDoc3Path(String doc3Path) {
		this.doc3Path = doc3Path;
	}

	public String getDoc4Path() {
		return doc4Path;
	}

	public void setDoc4Path(String doc4Path) {
		this.doc4Path = doc4Path;
	}

	public String getDoc5Path() {
		return doc5Path;
	}

	public void setDoc5Path(String doc5Path) {
		this.doc5Path = doc5Path;
	}

	/**
	 * lastEmi is an int held apart from the double emi; setting one does not change the other.
	 */
	public int getLastEmi() {
		return lastEmi;
	}

	public void setLastEmi(int lastEmi) {
		this.lastEmi = lastEmi;
	}

	public String getCaste() {
		return caste;
	}

	public void setCaste(String caste) {
		this.caste = caste;
	}

	public String getMemberType() {
		return memberType;
	}

	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	/**
	 * Returns whole units, because the field is an int.
	 */
	public int getMembershipFees() {
		return membershipFees;
	}

	public void setMembershipFees(int membershipFees) {
		this.membershipFees = membershipFees;
	}

	public double getEmi() {
		return emi;
	}

	public void setEmi(double emi) {
		this.emi = emi;
	}

	public int getChqGroupId() {
		return chqGroupId;
	}

	public void setChqGroupId(int chqGroupId) {
		this.chqGroupId = chqGroupId;
	}

	public String getFrequencyLabel() {
		return frequencyLabel;
	}

	public void setFrequencyLabel(String frequencyLabel) {
		this.frequencyLabel = frequencyLabel;
	}

	public String getColumn1() {
		return column1;
	}

	public void setColumn1(String column1) {
		this.column1 = column1;
	}

	public String getColumn2() {
		return column2;
	}

	public void setColumn2(String column2) {
		this.column2 = column2;
	}

	public String getColumn3() {
		return column3;
	}

	public void setColumn3(String column3) {
		this.column3 = column3;
	}

	public String getColumn4() {
		return column4;
	}

	public void setColumn4(String column4) {
		this.column4 = column4;
	}

	public String getColumn5() {
		return column5;
	}

	public void setColumn5(String column5) {
		this.column5 = column5;
	}

	public String getColumn6() {
		return column6;
	}

	public void setColumn6(String column6) {
		this.column6 = column6;
	}

	public String getColumn7() {
		return column7;
	}

	public void setColumn7(String column7) {
		this.column7 = column7;
	}

	public String getColorStatus() {
		return colorStatus;
	}

	public void setColorStatus(String colorStatus) {
		this.colorStatus = colorStatus;
	}

	public boolean isDisBtn1() {
		return disBtn1;
	}

	public void setDisBtn1(boolean disBtn1) {
		this.disBtn1 = disBtn1;
	}

	public boolean isDisBtn2() {
		return disBtn2;
	}

	public void setDisBtn2(boolean disBtn2) {
		this.disBtn2 = disBtn2;
	}

	/**
	 * Orders two instances by entryDate only, so an ascending sort puts the earliest entry first.
	 * Every other field is ignored, so two different records with the same entry date compare as
	 * 0. A stable sort such as Collections.sort keeps such ties in their incoming order, but a
	 * TreeSet or a TreeMap keyed on these objects would treat them as one element and keep only
	 * one of them.
	 */
	@Override
	public int compareTo(Object o) {
		// Casts the argument first: anything other than a UserInfo throws ClassCastException, and
		// a null argument passes the cast but throws NullPointerException on the getter call.
		Date dt = ((UserInfo)o).getEntryDate();
		// Delegates to Date.compareTo, which compares millisecond times. If this entry is at 1000
		// and the other at 5000, the result is negative and this one sorts first; equal times give
		// 0. A null entryDate on either side throws NullPointerException.
		return this.entryDate.compareTo(dt);
	}

	/**
	 * Returns status1, which is held separately from status.
	 */
	public String getStatus1() {
		return status1;
	}

	public void setStatus1(String status1) {
		this.status1 = status1;
	}

	/**
	 * strDate is independent text; no Date field feeds it.
	 */
	public String getStrDate() {
		return strDate;
	}

	public void setStrDate(String strDate) {
		this.strDate = strDate;
	}
	

	/**
	 * depositAmt is held apart from amount, creditAmt and crAmount; none of these is summed or
	 * copied into another.
	 */
	public double getDepositAmt() {
		return depositAmt;
	}

	public void setDepositAmt(double depositAmt) {
		this.depositAmt = depositAmt;
	}

	/**
	 * creditStr and debitStr are text held apart from crAmount and drAmount, so a caller that
	 * changes one side must update the other itself.
	 */
	public String getCreditStr() {
		return creditStr;
	}

	public void setCreditStr(String creditStr) {
		this.creditStr = creditStr;
	}

	public String getDebitStr() {
		return debitStr;
	}

	public void setDebitStr(String debitStr) {
		this.debitStr = debitStr;
	}

	/**
	 * The lower-case p after get matches the field pName; getcName below follows the same rule for
	 * cName.
	 */
	public String getpName() {
		return pName;
	}

	public void setpName(String pName) {
		this.pName = pName;
	}

	public String getcName() {
		return cName;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}

	public String getOpeningDrStr() {
		return openingDrStr;
	}

	public void setOpeningDrStr(String openingDrStr) {
		this.openingDrStr = openingDrStr;
	}

	public String getOpeningCrStr() {
		return openingCrStr;
	}

	public void setOpeningCrStr(String openingCrStr) {
		this.openingCrStr = openingCrStr;
	}

	public String getBalanceDrStr() {
		return balanceDrStr;
	}

	public void setBalanceDrStr(String balanceDrStr) {
		this.balanceDrStr = balanceDrStr;
	}

	public String getBalanceCrStr() {
		return balanceCrStr;
	}

	public void setBalanceCrStr(String balanceCrStr) {
		this.balanceCrStr = balanceCrStr;
	}

	public String getLibName() {
		return libName;
	}

	public void setLibName(String libName) {
		this.libName = libName;
	}

	public String getAssetsName() {
		return assetsName;
	}

	public void setAssetsName(String assetsName) {
		this.assetsName = assetsName;
	}

	public String getLibAmount() {
		return libAmount;
	}

	public void setLibAmount(String libAmount) {
		this.libAmount = libAmount;
	}

	/**
	 * Returns text. A caller that totals asset amounts must parse it and handle null or
	 * non-numeric strings itself, since this class does neither.
	 */
	public String getAssetsAmount() {
		return assetsAmount;
	}

	public void setAssetsAmount(String assetsAmount) {
		this.assetsAmount = assetsAmount;
	}

}
