/*
 * Carries one row of figures as a mutable bean: text labels, two amounts as double, two more
 * amounts as text, a serial number and a date string. No field is derived from another; total is
 * never computed from amount, so callers set each value themselves.
 */
package account_module;

import java.io.Serializable;

public class DetailsInfo implements Serializable {
    String name;
    
    String amount1,seqname;
    String name1,amount2,catename;
    /**
     * Both default to 0.0, and being double they round in binary, so 0.1 + 0.2 is stored as
     * 0.30000000000000004.
     */
    double amount,total;
    /**
     * Defaults to 0 when never set.
     */
    int sNo;
    String date;
   

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}

	public int getsNo() {
		return sNo;
	}
	public void setsNo(int sNo) {
		this.sNo = sNo;
	}
	public String getAmount2() {
		return amount2;
	}
	public void setAmount2(String amount2) {
		this.amount2 = amount2;
	}
	public String getName1() {
		return name1;
	}
	public void setName1(String name1) {
		this.name1 = name1;
	}

	public double getTotal() {
		return total;
	}
	public void setTotal(double total) {
		this.total = total;
	}
	public String getSeqname() {
		return seqname;
	}
	public void setSeqname(String seqname) {
		this.seqname = seqname;
	}
	public String getAmount1() {
		return amount1;
	}
	public void setAmount1(String amount1) {
		this.amount1 = amount1;
	}
	public double getAmount() {
		return amount;
	}
	
	
	public String getCatename() {
		return catename;
	}
	public void setCatename(String catename) {
		this.catename = catename;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}

}
