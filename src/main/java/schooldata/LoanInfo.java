/*
 * Holds one loan-related record as a mutable, serializable bean. It carries applicant, guarantor
 * and bank details, amounts, dates and display flags, each reached through a plain getter and
 * setter with no checks and no derived values. Some amounts are kept as Strings while others are
 * doubles. Several dates exist both as a Date and as a separately set String, so a caller must
 * fill each form it later reads. The only logic is compareTo, which orders records by cheque date.
 */
package schooldata;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements the raw Comparable, so compareTo takes Object and casts it; sorting a list that mixes
 * LoanInfo with another type throws ClassCastException. Serializable requires the field types to
 * be serializable too; String, Date and the primitives used here are, so any new field needs a
 * serializable type as well.
 */
public class LoanInfo implements Serializable,Comparable{
    /**
     * Kept at 1L so that streams written before a compatible field change can still be read;
     * changing the value makes earlier serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Fields have package access, so classes in schooldata can read and write them without the
     * accessors; neither path validates or normalises a value.
     */
    String id;
    String applicantName;
    String bankId;
    /**
     * Text form of requestDate, set on its own: setRequestDate does not update this string, so the
     * two can disagree unless the caller sets both.
     */
    String strRequestDate;
    /**
     * Amounts in this group are Strings, not numbers: a caller doing arithmetic must parse them,
     * and null or non-numeric text reaches that parse unchanged because the setters store exactly
     * what they are given.
     */
    String loanAmount;
    String principalAmount;
    String remainingPrincipal;
    String interestAmount;
    String loanInterest;
    String loanTerm;
    String shareHolderNo;
    String firstGuarantor;
    String secondGuarantor;
    String idProof;
    String category;
    String vechiclename;
    String vechileModel;
    String engineNo;
    /**
     * String charge kept apart from the double fCharge; each has its own setter and neither is
     * derived from the other.
     */
    String fileCharge;
    String insuranceFee;
    String frequency;
    String loanType;
    String loanNo;
    String registryNo;
    String verified;
    String members;
    String center;
    /**
     * Text counterpart of installDate, stored independently of it.
     */
    String strInstlmntDate;
    String mode;
    String bankName;
    String emiType;
    String chqNo;
    String strApprovalDate;
    String macNo;
    String reason;
    String jamabandi;
    String patta;
    String authorityPatta;
    String rd_fdNo;
    String status;
    String mobile;
    String contactNo;
    /**
     * An int, so it reads 0 until setSno is called.
     */
    int sno;
    /**
     * Plain ints that default to 0 and hold whatever the caller stores; nothing in this class
     * reads them.
     */
    int temp1,temp2,temp3;
    int discount;
    int frequencyVal;
    double paidAmount;
    double dueAmount;
    double increaseAmount;
    double installAmount;
    double interest;
    double commission;
    double principal;
    /**
     * The explicit 0 matches the default a double field gets anyway, so removing it changes
     * nothing; penalty, declared just below without an initialiser, also starts at 0.
     */
    double penaltyDue=0;
    double penaltyPaid=0;
    double penalty;
    double fCharge;
    double principalPaid;
    double intrestPaid;
    double principalBalance;
    /**
     * Date fields start null. Date is mutable and the accessors pass the same object in and out,
     * so a caller that changes a returned Date changes this bean's value as well.
     */
    Date approvalDate;
    Date requestDate;
    Date installDate;
    Date emiDate;
    Date emiPaidDate;
    /**
     * Sort key for compareTo; a record whose chequeDate is still null throws NullPointerException
     * as soon as it is compared.
     */
    Date chequeDate;
    String emiPaidDateStr;
    String emiNo;
    /**
     * Defaults to false; because it is a boolean, its getter is isDisable, which bean tools read
     * as a property named disable.
     */
    boolean disable;
    /**
     * Bank and cheque details come in three parallel groups: the app prefix for the applicant
     * (with dsacode declared on the same line), g1 for the first guarantor and g2 for the second.
     */
    String appChqNo,appAccNo,appBankName,dsacode,appBankBranch;
    String g1ChqNo,g1AccNo,g1BankName,g1BankBranch;
    String g2ChqNo,g2AccNo,g2BankName,g2BankBranch;
    /**
     * sendDt is a String, not a Date, so no date parsing or ordering happens on it here.
     */
    String userId,sendDt,message;
    String subLoanNo;
    String colorStatus;
    String tableName;
    String paidStatus;
    String paymentMode;
    String dateRangeAmount;
    String emiTerms;
    String centerName;
    String planNo;
    String dsaName;
    /**
     * These three are stored separately, and amountLeftPaid is not kept equal to
     * totalAmountToBePaid minus amountPaid. For example, setting a total of 1000 and a paid amount
     * of 400 leaves amountLeftPaid at 0 until the caller sets it to 600.
     */
    double totalAmountToBePaid;
    double amountPaid;
    double amountLeftPaid;
    /**
     * Stored as given; finalAmount is not computed from credit and debit here, so a caller that
     * wants it to reflect them must set it.
     */
    double credit, debit, finalAmount;
    String commissionType;
    String address;
    String text2;
    String strChequeDate;
    String vchType;
    /**
     * Both commission forms sit beside commissionType and commission; nothing in this class
     * chooses between them or computes commission from them.
     */
    double commissionFlat;
    double commissionInPerc;

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getSubLoanNo() {
        return subLoanNo;
    }

    public void setSubLoanNo(String subLoanNo) {
        this.subLoanNo = subLoanNo;
    }

    /**
     * Its setter is declared further down, after setDateRangeAmount.
     */
    public double getIncreaseAmount() {
        return increaseAmount;
    }
    /**
     * Returns only the stored value; no subtraction happens here.
     */
    public double getAmountLeftPaid() {
        return amountLeftPaid;
    }

    public void setAmountLeftPaid(double amountLeftPaid) {
        this.amountLeftPaid = amountLeftPaid;
    }

    public double getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public double getTotalAmountToBePaid() {
        return totalAmountToBePaid;
    }

    public void setTotalAmountToBePaid(double totalAmountToBePaid) {
        this.totalAmountToBePaid = totalAmountToBePaid;
    }

    public String getEmiTerms() {
        return emiTerms;
    }

    public void setEmiTerms(String emiTerms) {
        this.emiTerms = emiTerms;
    }

    public String getDateRangeAmount() {
        return dateRangeAmount;
    }

    public void setDateRangeAmount(String dateRangeAmount) {
        this.dateRangeAmount = dateRangeAmount;
    }

    public void setIncreaseAmount(double increaseAmount) {
        this.increaseAmount = increaseAmount;
    }

    public String getEmiType() {
        return emiType;
    }

    public void setEmiType(String emiType) {
        this.emiType = emiType;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public String getDsacode() {
        return dsacode;
    }

    public void setDsacode(String dsacode) {
        this.dsacode = dsacode;
    }

    public double getPenaltyDue() {
        return penaltyDue;
    }

    public void setPenaltyDue(double penaltyDue) {
        this.penaltyDue = penaltyDue;
    }

    public double getPenaltyPaid() {
        return penaltyPaid;
    }

    public void setPenaltyPaid(double penaltyPaid) {
        this.penaltyPaid = penaltyPaid;
    }

    /**
     * The lower-case f after get gives the bean property name fCharge, matching the field.
     */
    public double getfCharge() {
        return fCharge;
    }

    public void setfCharge(double fCharge) {
        this.fCharge = fCharge;
    }

    /**
     * Independent of emiPaidDateStr; setting one leaves the other as it was.
     */
    public Date getEmiPaidDate() {
        return emiPaidDate;
    }

    public void setEmiPaidDate(Date emiPaidDate) {
        this.emiPaidDate = emiPaidDate;
    }

    public String getEmiPaidDateStr() {
        return emiPaidDateStr;
    }

    public void setEmiPaidDateStr(String emiPaidDateStr) {
        this.emiPaidDateStr = emiPaidDateStr;
    }

    public Date getEmiDate() {
        return emiDate;
    }

    public void setEmiDate(Date emiDate) {
        this.emiDate = emiDate;
    }

    /**
     * The int kept apart from the String frequency; neither setter converts one into the other.
     */
    public int getFrequencyVal() {
        return frequencyVal;
    }

    public void setFrequencyVal(int frequencyVal) {
        this.frequencyVal = frequencyVal;
    }

    public int getDiscount() {
        return discount;
    }

    /**
     * Stored as an int, so a fractional discount cannot be held here.
     */
    public void setDiscount(int discount) {
        this.discount = discount;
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

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getChqNo() {
        return chqNo;
    }

    public void setChqNo(String chqNo) {
        this.chqNo = chqNo;
    }

    /**
     * Double counterpart of the String principalAmount; setPrincipal and setPrincipalAmount each
     * write only their own field.
     */
    public double getPrincipal() {
        return principal;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }


    /**
     * Returns the text as stored; a caller needing a number must parse it.
     */
    public String getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(String principalAmount) {
        this.principalAmount = principalAmount;
    }

    public String getRemainingPrincipal() {
        return remainingPrincipal;
    }

    public void setRemainingPrincipal(String remainingPrincipal) {
        this.remainingPrincipal = remainingPrincipal;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(String interestAmount) {
        this.interestAmount = interestAmount;
    }

    public int getTemp1() {
        return temp1;
    }

    public void setTemp1(int temp1) {
        this.temp1 = temp1;
    }

    public int getTemp2() {
        return temp2;
    }

    public void setTemp2(int temp2) {
        this.temp2 = temp2;
    }

    public int getTemp3() {
        return temp3;
    }

    public void setTemp3(int temp3) {
        this.temp3 = temp3;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Its setter is declared further down, next to setIdProof.
     */
    public String getFileCharge() {
        return fileCharge;
    }

    public double getInstallAmount() {
        return installAmount;
    }

    public void setInstallAmount(double installAmount) {
        this.installAmount = installAmount;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public double getCommissionFlat() {
        return commissionFlat;
    }

    public void setCommissionFlat(double commissionFlat) {
        this.commissionFlat = commissionFlat;
    }

    public double getCommissionInPerc() {
        return commissionInPerc;
    }

    public void setCommissionInPerc(double commissionInPerc) {
        this.commissionInPerc = commissionInPerc;
    }
        /**
         * The name after get keeps its underscore, so bean tools see a property named rd_fdNo.
         */
        public String getRd_fdNo() {
        return rd_fdNo;
    }

    public void setRd_fdNo(String rd_fdNo) {
        this.rd_fdNo = rd_fdNo;
    }

    /**
     * Its setter is declared below setRequestDate rather than directly after this getter.
     */
    public String getJamabandi() {
        return jamabandi;
    }

    /**
     * Returns the stored Date object itself, not a copy, and it may be null.
     */
    public Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public void setJamabandi(String jamabandi) {
        this.jamabandi = jamabandi;
    }

    public String getPatta() {
        return patta;
    }

    public void setPatta(String patta) {
        this.patta = patta;
    }

    public String getAuthorityPatta() {
        return authorityPatta;
    }

    public void setAuthorityPatta(String authorityPatta) {
        this.authorityPatta = authorityPatta;
    }

    /**
     * Its setter is declared further down, just before setFileCharge.
     */
    public String getIdProof() {
        return idProof;
    }

    public String getMacNo() {
        return macNo;
    }

    public void setMacNo(String macNo) {
        this.macNo = macNo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Text counterpart of approvalDate; setApprovalDate does not fill it.
     */
    public String getStrApprovalDate() {
        return strApprovalDate;
    }

    public void setStrApprovalDate(String strApprovalDate) {
        this.strApprovalDate = strApprovalDate;
    }

    public String getRegistryNo() {
        return registryNo;
    }

    public void setRegistryNo(String registryNo) {
        this.registryNo = registryNo;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getStrInstlmntDate() {
        return strInstlmntDate;
    }

    public void setStrInstlmntDate(String strInstlmntDate) {
        this.strInstlmntDate = strInstlmntDate;
    }

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public Date getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(Date approvalDate) {
        this.approvalDate = approvalDate;
    }

    public void setIdProof(String idProof) {
        this.idProof = idProof;
    }

    public void setFileCharge(String fileCharge) {
        this.fileCharge = fileCharge;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getVechiclename() {
        return vechiclename;
    }

    public void setVechiclename(String vechiclename) {
        this.vechiclename = vechiclename;
    }

    public String getVechileModel() {
        return vechileModel;
    }

    public void setVechileModel(String vechileModel) {
        this.vechileModel = vechileModel;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getFirstGuarantor() {
        return firstGuarantor;
    }

    public void setFirstGuarantor(String firstGuarantor) {
        this.firstGuarantor = firstGuarantor;
    }

    public String getSecondGuarantor() {
        return secondGuarantor;
    }

    public void setSecondGuarantor(String secondGuarantor) {
        this.secondGuarantor = secondGuarantor;
    }

    public String getShareHolderNo() {
        return shareHolderNo;
    }

    public void setShareHolderNo(String shareHolderNo) {
        this.shareHolderNo = shareHolderNo;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public String getLoanNo() {
        return loanNo;
    }

    public void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getStrRequestDate() {
        return strRequestDate;
    }

    public void setStrRequestDate(String strRequestDate) {
        this.strRequestDate = strRequestDate;
    }

    /**
     * The loan amount comes back as the stored String, with no parsing or formatting.
     */
    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanInterest() {
        return loanInterest;
    }

    public void setLoanInterest(String loanInterest) {
        this.loanInterest = loanInterest;
    }

    public String getLoanTerm() {
        return loanTerm;
    }

    public void setLoanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public Date getInstallDate() {
        return installDate;
    }

    public void setInstallDate(Date installDate) {
        this.installDate = installDate;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getAppChqNo() {
        return appChqNo;
    }

    public void setAppChqNo(String appChqNo) {
        this.appChqNo = appChqNo;
    }

    public String getAppAccNo() {
        return appAccNo;
    }

    public void setAppAccNo(String appAccNo) {
        this.appAccNo = appAccNo;
    }

    public String getAppBankName() {
        return appBankName;
    }

    public void setAppBankName(String appBankName) {
        this.appBankName = appBankName;
    }

    public String getAppBankBranch() {
        return appBankBranch;
    }

    public void setAppBankBranch(String appBankBranch) {
        this.appBankBranch = appBankBranch;
    }

    public String getEmiNo() {
        return emiNo;
    }

    public void setEmiNo(String emiNo) {
        this.emiNo = emiNo;
    }
    public String getG1ChqNo() {
        return g1ChqNo;
    }

    public void setG1ChqNo(String g1ChqNo) {
        this.g1ChqNo = g1ChqNo;
    }

    public String getG1AccNo() {
        return g1AccNo;
    }

    public void setG1AccNo(String g1AccNo) {
        this.g1AccNo = g1AccNo;
    }

    public String getG1BankName() {
        return g1BankName;
    }

    public void setG1BankName(String g1BankName) {
        this.g1BankName = g1BankName;
    }

    public String getG1BankBranch() {
        return g1BankBranch;
    }

    public void setG1BankBranch(String g1BankBranch) {
        this.g1BankBranch = g1BankBranch;
    }
    public String getG2ChqNo() {
        return g2ChqNo;
    }

    public void setG2ChqNo(String g2ChqNo) {
        this.g2ChqNo = g2ChqNo;
    }

    public String getG2AccNo() {
        return g2AccNo;
    }

    public void setG2AccNo(String g2AccNo) {
        this.g2AccNo = g2AccNo;
    }

    public String getG2BankName() {
        return g2BankName;
    }

    public void setG2BankName(String g2BankName) {
        this.g2BankName = g2BankName;
    }

    public String getG2BankBranch() {
        return g2BankBranch;
    }

    public void setG2BankBranch(String g2BankBranch) {
        this.g2BankBranch = g2BankBranch;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSendDt() {
        return sendDt;
    }

    public void setSendDt(String sendDt) {
        this.sendDt = sendDt;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * principalBalance is not recalculated when principalPaid changes; each setter writes only its
     * own field.
     */
    public double getPrincipalPaid() {
        return principalPaid;
    }

    public void setPrincipalPaid(double principalPaid) {
        this.principalPaid = principalPaid;
    }

    public double getIntrestPaid() {
        return intrestPaid;
    }

    public void setIntrestPaid(double intrestPaid) {
        this.intrestPaid = intrestPaid;
    }

    public double getPrincipalBalance() {
        return principalBalance;
    }

    public void setPrincipalBalance(double principalBalance) {
        this.principalBalance = principalBalance;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    public void setPaidStatus(String paidStatus) {
        this.paidStatus = paidStatus;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getColorStatus() {
        return colorStatus;
    }

    public void setColorStatus(String colorStatus) {
        this.colorStatus = colorStatus;
    }

    public String getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(String insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public double getPenalty() {
        return penalty;
    }

    public void setPenalty(double penalty) {
        this.penalty = penalty;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    /**
     * The same field compareTo sorts by; setting a new Date here changes where this record falls
     * in a later sort.
     */
    public Date getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(Date chequeDate) {
        this.chequeDate = chequeDate;
    }

    public String getStrChequeDate() {
        return strChequeDate;
    }

    public void setStrChequeDate(String strChequeDate) {
        this.strChequeDate = strChequeDate;
    }

    public String getDsaName() {
        return dsaName;
    }

    public void setDsaName(String dsaName) {
        this.dsaName = dsaName;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getDebit() {
        return debit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public String getVchType() {
        return vchType;
    }

    public void setVchType(String vchType) {
        this.vchType = vchType;
    }
    /**
     * Orders records by ascending chequeDate through Date.compareTo, which compares millisecond
     * times: an earlier date gives a negative result, an equal time gives 0 and a later one a
     * positive value. A null argument, a null chequeDate on either record, or an argument that is
     * not a LoanInfo makes the call throw. Records with the same cheque date compare as 0 even
     * when other fields differ, so a TreeSet keeps only one of them.
     */
    public int compareTo(Object other) {
        // The cast comes first, so an argument of the wrong type fails before any date is read.
        Date o1 = ((LoanInfo)other).getChequeDate();

        // For example, if this record's cheque date is earlier than the other's, the result is
        // negative and an ascending sort places this record first.
        return chequeDate.compareTo(o1);
    }
}
