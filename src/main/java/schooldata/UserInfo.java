/*
 * Carries a flat set of text, money, count, date and flag values for one entry, each reached
 * through a getter and setter pair that reads or writes its field directly, with no checks,
 * conversions or derived values. One instance can hold several kinds of data at once: applicant,
 * nominee and bank details, transaction amounts, loan values and report settings. Any field never
 * set stays at its Java default of null, 0, 0.0 or false. The only logic is compareTo, which
 * orders instances by entry date alone, so sorting a list of them puts the earliest entries first.
 * It implements Serializable, and every field is a String, double, int, Date or boolean, so the
 * whole record can be written to and read back from an object stream.
 */
package schooldata;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Comparable<Object> rather than Comparable<UserInfo>, so compareTo accepts any object
 * and does its own cast. The compiler will not stop a mixed collection from being sorted; a
 * non-UserInfo element fails only at runtime, inside compareTo.
 */
public class UserInfo implements Serializable,Comparable<Object>{
    /**
     * Java serialization checks this fixed number, not the field list. Adding a field therefore
     * keeps older streams readable, and the new field reads back as its default. Changing the
     * number makes streams written before the change fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * None of the fields has an access modifier, so other classes in the schooldata package can
     * read and write them directly. The accessors add no logic, so a direct write and a setter
     * call leave the object in the same state.
     */
    String id,bankId,office_application_no,user_no,first_applicantName,father_husband_name,guardian_name,perAddress,strNomDate,
            dsaName;
    /**
     * Some dates are held twice, as a Date field and as a separate String, such as strdob beside
     * dob, strOffcDate beside office_date and strMatDate beside maturity_date. No setter converts
     * one into the other, so code that reads both must set both.
     */
    String guardian_relation,status,PAN,bank_accountNo,bank_name, branch,address,contactNo,category,
            signPhoto,formPhoto,nominee_name,nominee_relation,nominee_address,scheme_type,plan_no,account_status,
            applicant_photo,strdob,strOffcDate,strMatDate,shareHolderNo,loanNo,reportType,transferFrom,bankNameCheque,chequeNo,
            crNo,submittedToBank,transferredToBankName;
    /**
     * Money values are doubles, so sums of many entries can carry binary rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004. noOfShare is also a double, so a share count can hold a
     * fraction.
     */
    double  noOfShare,shareAmount,totalAmount,application_rupees,applicant_fees,installment_amount,interest,maturity_value,
            paidAmount,returnAmount,balance,discount;
    /**
     * closingBalance, totalInStr and totalOutStr hold text rather than numbers. They keep whatever
     * formatting the setter received and must be parsed before any arithmetic.
     */
    String closingBalance,totalInStr,totalOutStr,firm_name,address1,address2,address3,address4,logo;
    /**
     * These ints read as 0 until set, so a record that was never filled in cannot be told apart
     * from one explicitly set to 0.
     */
    int terms ,sno,frequency,totalTransferred;
    /**
     * Date is mutable and is stored by reference. A caller that changes a Date after passing it to
     * a setter, or changes one returned by a getter, also changes this record.
     */
    Date office_date,dob,nominee_dob,maturity_date,payoutDate;
    /**
     * All flags start false, so a new record has every disable flag off and showReportType off
     * until a setter turns them on.
     */
    boolean showReportType,disable,disableDelete,disableClose,disableAddLoan;
    
    /**
     * Stored as text with no format check; an unset value is null, not an empty string.
     */
    String voterId,uniqueId,dlNo,rationNo,resCert,electBill,appCheque,
        gCheque,tBill,promotorId;
    /**
     * creditAmt and debitAmt are separate from crAmount and drAmount below, each with its own
     * accessors. Setting one of a pair leaves the other unchanged.
     */
    double creditAmt,debitAmt,openingAmt,closingAmt,tdsAmt;
    /**
     * Paths are stored exactly as given; nothing here checks that they exist or joins them to a
     * base directory.
     */
    String onlineFileUploadPath,onlineFileViewPath,doc1Path,doc2Path,doc3Path,
        doc4Path,doc5Path;
    
    //Transaction report
    String type,accountNo,entryDateStr,payMode,chq_ddDateStr,chq_ddNo,receiptNo,strPayOutDate,
            name,transferBank,transferToBankName;
    /**
     * amount, amountOut, crAmount and drAmount are independent. For example, setting amount to 500
     * leaves crAmount at whatever it already held.
     */
    double rate,amount,penalty,minBal,accCloseCharge,crAmount,drAmount,intrAmount,amountOut;
    /**
     * entryDate is the only field compareTo reads and must be non-null on both sides before
     * sorting. entryDateStr is separate text and plays no part in the ordering.
     */
    Date entryDate,chq_ddDate;
    /**
     * Both read as 0 until set, so a record never given minDaysForClose reports a zero-day
     * minimum.
     */
    int minDaysForClose,lastEmi;
    
    /**
     * Mutable Dates held by reference, like the other date fields.
     */
    Date grt,emi;
    /**
     * loan and loanFee are text rather than numbers, and loanInWords is stored separately; nothing
     * here derives the words from the amount.
     */
    String loanOfficerName,villagee,bankName,score,emiDay, loan,loanInWords,reason,checkNo, loanFee;
    String mobile;
    /**
     * centerNo is an int, while centerId and centerName further down are Strings. All three are
     * stored independently.
     */
    int centerNo,oldClint,newClint;
    /**
     * memberno is a double, so a value such as 1023 comes back as 1023.0 when concatenated into a
     * string.
     */
    double cashInAmount,cashOutAmount,bankOutAmount,bankInAmount,memberno,dsaCommission;
    String grtd,emid,word;
    String signature,dsaCode,centerName,centerId,upcomingDetail,colorStatus,frequencyLabel;
    
    /**
     * Two more flags, false by default like the others.
     */
    boolean disBtn1,disBtn2;

    /**
     * Returns the stored double unchanged; a caller that wants a whole number must cast, for
     * example (long) 1023.0 gives 1023.
     */
    public double getMemberno() {
        return memberno;
    }

    public void setMemberno(double memberno) {
        this.memberno = memberno;
    }
    
    /**
     * signature is a String field separate from signPhoto, and the two accessors read different
     * fields.
     */
    public String getSignature() {
        return signature;
    }

    public double getDsaCommission() {
        return dsaCommission;
    }

    public void setDsaCommission(double dsaCommission) {
        this.dsaCommission = dsaCommission;
    }

    public String getDsaCode() {
        return dsaCode;
    }

    public void setDsaCode(String dsaCode) {
        this.dsaCode = dsaCode;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
    
    public String getGrtd() {
        return grtd;
    }

    public void setGrtd(String grtd) {
        this.grtd = grtd;
    }

    public String getEmid() {
        return emid;
    }

    public void setEmid(String emid) {
        this.emid = emid;
    }

    /**
     * Boolean getters use the is prefix, so bean introspection sees a property named
     * disableAddLoan.
     */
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
    
    /**
     * Returns the stored Date instance itself, so changes the caller makes to it show up in this
     * record.
     */
    public Date getGrt() {
        return grt;
    }

    /**
     * Keeps the caller's Date instance; passing null clears the value.
     */
    public void setGrt(Date grt) {
        this.grt = grt;
    }

    public Date getEmi() {
        return emi;
    }

    public void setEmi(Date emi) {
        this.emi = emi;
    }

    public String getLoanOfficerName() {
        return loanOfficerName;
    }

    public void setLoanOfficerName(String loanOfficerName) {
        this.loanOfficerName = loanOfficerName;
    }

    public String getVillagee() {
        return villagee;
    }

    public void setVillagee(String villagee) {
        this.villagee = villagee;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getEmiDay() {
        return emiDay;
    }

    public void setEmiDay(String emiDay) {
        this.emiDay = emiDay;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getLoanInWords() {
        return loanInWords;
    }

    public void setLoanInWords(String loanInWords) {
        this.loanInWords = loanInWords;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public String getLoanFee() {
        return loanFee;
    }

    public void setLoanFee(String loanFee) {
        this.loanFee = loanFee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Plain int with no range check; negative values are stored as given.
     */
    public int getCenterNo() {
        return centerNo;
    }

    public void setCenterNo(int centerNo) {
        this.centerNo = centerNo;
    }

    public int getOldClint() {
        return oldClint;
    }

    public void setOldClint(int oldClint) {
        this.oldClint = oldClint;
    }

    public int getNewClint() {
        return newClint;
    }

    public void setNewClint(int newClint) {
        this.newClint = newClint;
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

    /**
     * Returns the count as last set; nothing in this class increments it.
     */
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
    
    /**
     * Stored as set, not computed from amount, discount or balance.
     */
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

    /**
     * The four cash and bank in/out amounts are stored independently, and this class keeps no
     * total across them.
     */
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
     * strPayOutDate holds the text form separately; setting this Date does not update it.
     */
    public Date getPayoutDate() {
        return payoutDate;
    }

    public void setPayoutDate(Date payoutDate) {
        this.payoutDate = payoutDate;
    }
    
    public String getStrPayOutDate() {
        return strPayOutDate;
    }

    public void setStrPayOutDate(String strPayOutDate) {
        this.strPayOutDate = strPayOutDate;
    }
    
    /**
     * Free text; nothing here limits type or reportType to a fixed set of values.
     */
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
    
    /**
     * transferBank, transferToBankName and transferredToBankName are three separate fields, and
     * each accessor touches only its own.
     */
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

    /**
     * Reads only disable; disableDelete, disableClose and disableAddLoan are separate flags with
     * their own accessors.
     */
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
    
    /**
     * The setter sits apart from getPayMode, but both read and write the same payMode field.
     */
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
     * chq_ddDateStr is kept apart, so setting this Date leaves the string as it was.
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
     * frequency is an int and frequencyLabel a String; changing one does not change the other.
     */
    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getPerAddress() {
        return perAddress;
    }

    public void setPerAddress(String perAddress) {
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
     * The parameter is named pAN, so the bare PAN on the left still refers to the field. If the
     * parameter were renamed PAN, this line would assign the parameter to itself and leave the
     * field unchanged.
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

    public String getStrdob() {
        return strdob;
    }

    /**
     * Only the text form changes; dob keeps its previous Date.
     */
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

    /**
     * A double, so a count of 10 reads back as 10.0. Nothing ties it to shareAmount or
     * totalAmount: 10 shares with a shareAmount of 100 do not make totalAmount 1000 here.
     */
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
     * Stored as set, not computed from installment_amount, interest and terms.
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

    /**
     * Returns the stored mutable Date, the same instance that strOffcDate does not track.
     */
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
     * This is the value compareTo reads, so a null here makes any sort that includes this record
     * throw.
     */
    public Date getEntryDate() {
        return entryDate;
    }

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

    /**
     * Orders records by entryDate only, in ascending order, by delegating to Date.compareTo, which
     * returns -1, 0 or 1. If this entry's time is 2000 ms and the other's is 1000 ms, the result
     * is 1, so the other record sorts first. Records with equal entry dates compare as 0 whatever
     * their other fields hold, while equals is Object's identity check. A TreeSet or TreeMap of
     * these therefore keeps only one record per entry date.
     */
    @Override
    public int compareTo(Object o) {
        // The cast runs before any date is read, so an argument of another type throws
        // ClassCastException here. A null argument passes the cast and then throws
        // NullPointerException on the getter call.
        Date dt=((UserInfo)o).getEntryDate();
        // Throws NullPointerException if either entry date is null. Because equal dates return 0,
        // a stable sort such as Collections.sort keeps records with the same entry date in their
        // original list order.
        return entryDate.compareTo(dt);
    }

    /**
     * Text, not a number; nothing here sums amounts into it.
     */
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
     * The lowercase letter after get matches the field name. java.beans.Introspector lowercases
     * only the first character of what follows get, so the bean property name stays gCheque.
     */
    public String getgCheque() {
        return gCheque;
    }

    public void setgCheque(String gCheque) {
        this.gCheque = gCheque;
    }

    /**
     * Same pattern: the bean property name derived from gettBill is tBill.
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

    /**
     * returnAmount, balance and discount are each stored as set; none is recomputed from
     * paidAmount or totalAmount.
     */
    public double getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(double returnAmount) {
        this.returnAmount = returnAmount;
    }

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

    /**
     * Separate from crAmount; setting this leaves crAmount unchanged.
     */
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

    /**
     * openingAmt and closingAmt are independent. With an opening of 100, a credit of 50 and a
     * debit of 20, closingAmt stays whatever was last set rather than becoming 130.
     */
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

    /**
     * The upload and view paths are stored separately, and setting one does not derive the other.
     */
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

    /**
     * There are five numbered document paths with no indexed access, so code that handles all of
     * them must call each accessor pair in turn.
     */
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
     * Reads 0 until set, like the other int fields.
     */
    public int getLastEmi() {
        return lastEmi;
    }

    public void setLastEmi(int lastEmi) {
        this.lastEmi = lastEmi;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getUpcomingDetail() {
        return upcomingDetail;
    }

    public void setUpcomingDetail(String upcomingDetail) {
        this.upcomingDetail = upcomingDetail;
    }

    /**
     * Free text; nothing here maps status or account_status onto colorStatus.
     */
    public String getColorStatus() {
        return colorStatus;
    }

    public void setColorStatus(String colorStatus) {
        this.colorStatus = colorStatus;
    }

    /**
     * Independent of disBtn2 and of the disable flags declared at the top.
     */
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
     * Stored separately and not derived from the int frequency.
     */
    public String getFrequencyLabel() {
        return frequencyLabel;
    }

    public void setFrequencyLabel(String frequencyLabel) {
        this.frequencyLabel = frequencyLabel;
    }

    /**
     * dsaName is declared with the first group of fields, apart from dsaCode and dsaCommission,
     * but all three are stored and read independently.
     */
    public String getDsaName() {
        return dsaName;
    }

    public void setDsaName(String dsaName) {
        this.dsaName = dsaName;
    }
    
}
