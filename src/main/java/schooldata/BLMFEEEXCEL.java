/*
 * Holds one fee payment record as plain strings, each read and written through a matching getter
 * and setter with no conversion or checks. Every field starts null and stays null until its setter
 * is called, so a partly filled instance gives null rather than an empty string. Amounts, dates
 * and cheque details are all kept as text, and callers do any parsing, summing or formatting.
 */
package schooldata;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes that id and stops older serialized instances from reading
 * back.
 */
public class BLMFEEEXCEL implements Serializable
{
    /**
     * All twenty-two fields are package-private, so code in the same package can read or write
     * them directly without the accessors. Money and dates are text, so a value such as "1500" is
     * never added up or compared as a number in this class.
     */
    String rdate,rno,addno,installement,paymode,tuition_Fee,a_charges,h_class,lab_fee,ecare,refreshment,abcus,robotics,pd_class,imo,mis_amt,dpbank,fine,trns_amount,chqbank,chqdate,chqno;

    public String getRdate() {
        return rdate;
    }

    public void setRdate(String rdate) {
        this.rdate = rdate;
    }

    public String getRno() {
        return rno;
    }

    public void setRno(String rno) {
        this.rno = rno;
    }

    public String getAddno() {
        return addno;
    }

    public void setAddno(String addno) {
        this.addno = addno;
    }

    public String getInstallement() {
        return installement;
    }

    public void setInstallement(String installement) {
        this.installement = installement;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    /**
     * Returns the stored text as it is, for example "2500" or null if setTuition_Fee was never
     * called.
     */
    public String getTuition_Fee() {
        return tuition_Fee;
    }

    public void setTuition_Fee(String tuition_Fee) {
        this.tuition_Fee = tuition_Fee;
    }

    public String getA_charges() {
        return a_charges;
    }

    public void setA_charges(String a_charges) {
        this.a_charges = a_charges;
    }

    public String getH_class() {
        return h_class;
    }

    public void setH_class(String h_class) {
        this.h_class = h_class;
    }

    public String getLab_fee() {
        return lab_fee;
    }

    public void setLab_fee(String lab_fee) {
        this.lab_fee = lab_fee;
    }

    public String getEcare() {
        return ecare;
    }

    public void setEcare(String ecare) {
        this.ecare = ecare;
    }

    public String getRefreshment() {
        return refreshment;
    }

    public void setRefreshment(String refreshment) {
        this.refreshment = refreshment;
    }

    public String getAbcus() {
        return abcus;
    }

    public void setAbcus(String abcus) {
        this.abcus = abcus;
    }

    public String getRobotics() {
        return robotics;
    }

    public void setRobotics(String robotics) {
        this.robotics = robotics;
    }

    public String getPd_class() {
        return pd_class;
    }

    public void setPd_class(String pd_class) {
        this.pd_class = pd_class;
    }

    public String getImo() {
        return imo;
    }

    public void setImo(String imo) {
        this.imo = imo;
    }

    public String getMis_amt() {
        return mis_amt;
    }

    public void setMis_amt(String mis_amt) {
        this.mis_amt = mis_amt;
    }

    public String getTrns_amount() {
        return trns_amount;
    }

    /**
     * Stores the value as given, so a null, blank or non-numeric string is accepted unchanged.
     */
    public void setTrns_amount(String trns_amount) {
        this.trns_amount = trns_amount;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getDpbank() {
        return dpbank;
    }

    public void setDpbank(String dpbank) {
        this.dpbank = dpbank;
    }

    

    /**
     * The three cheque fields are independent of each other and of paymode; nothing here clears or
     * requires them for a given mode.
     */
    public String getChqbank() {
        return chqbank;
    }

    public void setChqbank(String chqbank) {
        this.chqbank = chqbank;
    }

    public String getChqdate() {
        return chqdate;
    }

    public void setChqdate(String chqdate) {
        this.chqdate = chqdate;
    }

    public String getChqno() {
        return chqno;
    }

    public void setChqno(String chqno) {
        this.chqno = chqno;
    }
  
}
