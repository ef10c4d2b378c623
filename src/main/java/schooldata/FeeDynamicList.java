/*
 * Holds one fee installment row as a serializable bean: month, installment name and value, due
 * date, due days, late fee and the FeeInfo entries under it, plus a type tag and a remove flag.
 * Every accessor only reads or writes its own field, with no checks or conversions, so values such
 * as late_fee and fee_due_days stay as the text they were given.
 */
package schooldata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class FeeDynamicList implements Serializable {

		String month;
		String insatllmentValue;
		String insatllmentName;
		Date fee_due_date;
		String sno;
		
		String fee_due_days;
		String late_fee;
		
		String installment_Month_Include;
		
	    /**
	     * The setter keeps the caller's list itself, so adding to or removing from that list
	     * elsewhere changes what getFeeInfo returns.
	     */
	    ArrayList<FeeInfo> feeInfo;
		
		
	    /**
	     * Starts as an empty string rather than null, so reading type before any setType gives an
	     * empty string.
	     */
	    String type="";
		boolean remove;

		
		
public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
public ArrayList<FeeInfo> getFeeInfo() {
			return feeInfo;
		}
		public void setFeeInfo(ArrayList<FeeInfo> feeInfo) {
			this.feeInfo = feeInfo;
		}

public String getFee_due_days() {
			return fee_due_days;
		}
		public void setFee_due_days(String fee_due_days) {
			this.fee_due_days = fee_due_days;
		}
		public String getLate_fee() {
			return late_fee;
		}
		public void setLate_fee(String late_fee) {
			this.late_fee = late_fee;
		}
		public boolean isRemove() {
			return remove;
		}
		public void setRemove(boolean remove) {
			this.remove = remove;
		}
public String getMonth() {
			return month;
		}
		public void setMonth(String month) {
			this.month = month;
		}
public String getInsatllmentValue() {
			return insatllmentValue;
		}
		public void setInsatllmentValue(String insatllmentValue) {
			this.insatllmentValue = insatllmentValue;
		}
		public String getInsatllmentName() {
			return insatllmentName;
		}
		public void setInsatllmentName(String insatllmentName) {
			this.insatllmentName = insatllmentName;
		}
		public Date getFee_due_date() {
			return fee_due_date;
		}
		public void setFee_due_date(Date fee_due_date) {
			this.fee_due_date = fee_due_date;
		}
		public String getSno() {
			return sno;
		}
		public void setSno(String sno) {
			this.sno = sno;
		}
		public String getInstallment_Month_Include() {
			return installment_Month_Include;
		}
		public void setInstallment_Month_Include(String installment_Month_Include) {
			this.installment_Month_Include = installment_Month_Include;
		}		
		
	
}
