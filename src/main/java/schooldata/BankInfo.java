/*
 * Pairs a bank's identity (id, name, account number) with balance values;
 * DatabaseMethods1.allBankInfo fills only id, bank_name, acc_no and current_balance, so in that
 * list type stays null and the three amounts stay 0.0.
 */
package schooldata;

import java.io.Serializable;

/**
 * A bank account of the school with its balances.
 */
public class BankInfo implements Serializable {

	String type;
	/**
	 * amount, unclearAmount and totalAmount are independent doubles: totalAmount is not computed
	 * from the other two here.
	 */
	double amount;
	double unclearAmount;
	double totalAmount;
	String id;
	/**
	 * current_balance is the column text as read, so arithmetic on it needs parsing first, for
	 * example with Double.parseDouble.
	 */
	String current_balance;
	String bank_name;
	String acc_no;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getUnclearAmount() {
		return unclearAmount;
	}

	public void setUnclearAmount(double unclearAmount) {
		this.unclearAmount = unclearAmount;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCurrent_balance() {
		return current_balance;
	}

	public void setCurrent_balance(String current_balance) {
		this.current_balance = current_balance;
	}

	public String getBank_name() {
		return bank_name;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public String getAcc_no() {
		return acc_no;
	}

	public void setAcc_no(String acc_no) {
		this.acc_no = acc_no;
	}
}
