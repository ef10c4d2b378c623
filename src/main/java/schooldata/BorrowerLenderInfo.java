/*
 * Carries one ledger entry, such as a party's name and id, loan dates and type, debit and credit
 * values, stock quantities, cheque details and opening and closing amounts, as mutable fields with
 * getter and setter pairs. Most dates are held twice, as a Date and as a separate string, and this
 * class never keeps the two in step, so callers set both. Debit and credit also exist twice, as
 * strings that start at "0" and as doubles that start at 0.0. Instances order by lenderDate
 * through compareTo, so a list of entries can be sorted by that date.
 */
package schooldata;

import java.io.Serializable;
import java.util.Date;

public class BorrowerLenderInfo implements Serializable,Comparable<BorrowerLenderInfo>
{
    /**
     * debit and credit default to "0" rather than null, so an untouched entry reads back as zero;
     * every other string here starts null.
     */
    String name,id,borrowDateStr,lenderDateStr,loanType,debit="0",credit="0",particular,itemName,payMode,chqNo,chqDateStr,chqReturnDateStr,bankName,entryDateStr,shareHolderNo,reason,userNo,status;
    /**
     * These are ints, so amount and itemRate hold whole units only. balance is stored as set and
     * is not worked out from pQty and sQty.
     */
    int sno,amount,pQty,sQty,balance,itemRate;
    /**
     * The double amounts are separate from the string debit and credit; setting one pair does not
     * change the other.
     */
    double penaltyAnnualRate,creditAmt,debitAmt,openingAmt,closingAmt;
    /**
     * Each Date starts null. borrowDate, lenderDate, chqDate and entryDate have string twins that
     * must be set on their own.
     */
    Date entryDate,borrowDate,lenderDate,chqDate;
    double charge;
    /**
     * openingAmt and closingAmt are stored values, not computed; closingAmt equals opening plus
     * credit minus debit only if a caller sets it that way.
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

    public String getChqReturnDateStr() {
        return chqReturnDateStr;
    }

    public void setChqReturnDateStr(String chqReturnDateStr) {
        this.chqReturnDateStr = chqReturnDateStr;
    }
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getItemRate() {
        return itemRate;
    }

    public void setItemRate(int itemRate) {
        this.itemRate = itemRate;
    }
    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    /**
     * Kept as given; no penalty or interest is calculated from it in this class.
     */
    public double getPenaltyAnnualRate() {
        return penaltyAnnualRate;
    }

    public void setPenaltyAnnualRate(double penaltyAnnualRate) {
        this.penaltyAnnualRate = penaltyAnnualRate;
    }

    
    
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBorrowDateStr() {
        return borrowDateStr;
    }

    public void setBorrowDateStr(String borrowDateStr) {
        this.borrowDateStr = borrowDateStr;
    }

    public String getLenderDateStr() {
        return lenderDateStr;
    }

    public void setLenderDateStr(String lenderDateStr) {
        this.lenderDateStr = lenderDateStr;
    }

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public Date getBorrowDate() {
        return borrowDate;
    }

    public void setBorrowDate(Date borrowDate) {
        this.borrowDate = borrowDate;
    }

    public Date getLenderDate() {
        return lenderDate;
    }

    public void setLenderDate(Date lenderDate) {
        this.lenderDate = lenderDate;
    }

    public String getDebit() {
        return debit;
    }

    /**
     * Replaces the "0" default; passing null here makes getDebit return null.
     */
    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getParticular() {
        return particular;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getpQty() {
        return pQty;
    }

    public void setpQty(int pQty) {
        this.pQty = pQty;
    }

    public int getsQty() {
        return sQty;
    }

    public void setsQty(int sQty) {
        this.sQty = sQty;
    }

    public int getBalance() {
        return balance;
    }

    /**
     * Overwrites the balance directly; for example pQty 10 and sQty 4 do not set it to 6.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getChqNo() {
        return chqNo;
    }

    public void setChqNo(String chqNo) {
        this.chqNo = chqNo;
    }

    public String getChqDateStr() {
        return chqDateStr;
    }

    public void setChqDateStr(String chqDateStr) {
        this.chqDateStr = chqDateStr;
    }

    public Date getChqDate() {
        return chqDate;
    }

    public void setChqDate(Date chqDate) {
        this.chqDate = chqDate;
    }

    public String getEntryDateStr() {
        return entryDateStr;
    }

    public void setEntryDateStr(String entryDateStr) {
        this.entryDateStr = entryDateStr;
    }

    public Date getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getShareHolderNo() {
        return shareHolderNo;
    }

    public void setShareHolderNo(String shareHolderNo) {
        this.shareHolderNo = shareHolderNo;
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

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * Orders entries by lenderDate, earliest first: an entry lent earlier than o returns a
     * negative value and equal dates return 0. Both this and o must have lenderDate set, because a
     * null on either side throws NullPointerException, from the call on a null receiver or from
     * Date.compareTo given null.
     */
    @Override
    public int compareTo(BorrowerLenderInfo o) 
    {
        return this.lenderDate.compareTo(o.getLenderDate());
    }
   
} // end of BorrowerLenderInfo class
