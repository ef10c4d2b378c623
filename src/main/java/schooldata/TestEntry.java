/*
 * Works out a student's amount due for one month from a supplied fee list plus transport
 * instalments. Separately, it writes one value into a chosen column of a due-fees row and maps a
 * month number to a column-name string. Lab fees and transport totals are fetched through
 * DatabaseMethods1 on the caller's Connection, which no method here closes. The three methods do
 * not call each other, but the eight months that yield a transport instalment list are the same
 * eight that yield a column name in instalcheck.
 */
package schooldata;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class TestEntry {
	/**
	 * Returns the amount a student owes for the given calendar month (1 to 12). This covers yearly fees
	 * due that month or every month, monthly fees times monthCount, and then transport instalments.
	 * Any exception is printed and the total so far is returned.
	 */
	public int searchStudentListForDueFeeReportForMasterForFees(String schid,
			int month, String session, Connection conn,
			int monthCount, String addNo, String classId,
			String concession, Date startDate, String studentStatus, double transportDiscount,
			ArrayList<FeeInfo> list) {
		DatabaseMethods1 dbm = new DatabaseMethods1();
		int totalLeftAmount = 0;
		int currentMonth = month;

		try {
			ArrayList<FeeInfo> classFeeList = list;
			HashMap<String, String> feeMap1 = new HashMap<String, String>();

			// Fees named Transport, Previous Fee and Late Fee add nothing in this loop; transport
			// is added once, after it. A null studentStatus or fee field throws, which ends the
			// loop and skips the transport step.
			for (FeeInfo feeInfo : classFeeList) {
				int leftAmount = 0;
				if (feeInfo.getFeeName().equals("Transport")
						|| feeInfo.getFeeName().equals("Previous Fee")
						|| feeInfo.getFeeName().equals("Late Fee")) {
				} else {
					if (feeInfo.getFeeType().equals("year")) {
						int fee = 0;
						if (feeInfo.getFeeMonth().equals("every")) {
							if (studentStatus.equalsIgnoreCase("new")) {
								fee = feeInfo.getFeeAmount();
							} else {
								fee = feeInfo.getOldfeeAmount();
							}

						} else {
							// months before April belong to the end of the session year
							int monthly = 0;
							if (currentMonth < 4) {

								monthly = currentMonth + 12;
							} else {
								monthly = currentMonth;
							}

							// For example, month 2 gives monthly 14, so only a fee with feeMonth
							// "14" counts, while month 5 compares against "5". A non-numeric
							// feeMonth throws and ends the loop.
							if (Integer.parseInt(feeInfo.getFeeMonth()) == monthly) {
								if (studentStatus.equalsIgnoreCase("new")) {
									fee = feeInfo.getFeeAmount();
								} else {
									fee = feeInfo.getOldfeeAmount();
								}
							}
						}

						int feepaidAmount = 0;
						leftAmount = fee - feepaidAmount;

					} else if (feeInfo.getFeeType().equals("month")) {
						int totalpaidamount = 0;
						int totalfee = 0;
							// Laboratory Fee comes from addLabFee for the given month and is not
							// multiplied by monthCount. Any other monthly fee is its amount times
							// monthCount, so 500 over 3 months gives 1500.
							if (studentStatus.equalsIgnoreCase("new")) {
								if(feeInfo.getFeeName().equalsIgnoreCase("Laboratory Fee")){
									String amount = dbm.addLabFee(addNo, month, schid, conn);
									totalfee += Integer.parseInt(amount);
								}else
								totalfee += feeInfo.getFeeAmount() * monthCount;
							} else {
								if(feeInfo.getFeeName().equalsIgnoreCase("Laboratory Fee")){
									String amount = dbm.addLabFee(addNo, month, schid, conn);
									
									totalfee += Integer.parseInt(amount);
								}else
								totalfee += feeInfo.getOldfeeAmount() * monthCount;
							}

						leftAmount = totalfee - totalpaidamount;
						
						if(leftAmount<0)
							leftAmount=0;

					}
				}
				totalLeftAmount = totalLeftAmount + leftAmount;
			}
			
			// transport installments that fall due in the given month
			String ins = "";

			// Months 2, 5, 7 and 10 match no branch and pass an empty ins string.
			if(month==4){
				ins = "4";
			}else if(month==6){
				ins ="5,6";
		}else if(month==8){
			ins ="7,8";
		}else if(month==9){
			ins ="9";
		}
		else if(month==11){
			ins ="10,11";
		}
		else if(month==12){
			ins ="12";
		}
		else if(month==1){
			ins ="1";
		}
		else if(month==3){
			ins = "2,3";
		}
			
			double tamt = new DatabaseMethods1().totalTransportFeeOfStudent(addNo, schid, session,ins,conn);

			// This compound assignment of a double into an int truncates the fraction, so 1200
			// plus 350.75 gives 1550.
			totalLeftAmount+=tamt;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return totalLeftAmount;
	}
	
	/** Returns the number of rows updated, 0 when the update fails. */
	public int insertDue(String addNumber,String amount,String type,String schid,String session,Connection conn){
		int i = 0;
		PreparedStatement st = null;
		try{
			// type is placed directly into the SQL as the column name, while schid and studentId
			// are bound from schid and addNumber.
			String query = "update blm_due_fees set "+type+"=? where schid=? and studentId=?";
			st = conn.prepareStatement(query);
			st.setString(1, amount);
			st.setString(2, schid);
			st.setString(3, addNumber);
			i = st.executeUpdate();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// The statement is closed whether or not the update succeeded; the connection stays
			// open for the caller.
			try{
				if(st != null){
					st.close();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return i;
	}
	

/**
 * Compares exact strings, so "04" or " 4" matches nothing, and any month not listed returns an
 * empty string.
 */
public String instalcheck(String month){
		
		String smonth="";
		
		if(month.equals("4")){
			smonth = "dueapril";
		}else if(month.equals("6")){
			smonth = "duemayjune";
		}else if(month.equals("8")){
			smonth = "duejulyaug";
		}
		else if(month.equals("9")){
			smonth = "duesep";
		}
		else if(month.equals("11")){
			smonth = "dueoctnov";
		}
		else if(month.equals("12")){
			smonth = "duedec";
		}
		else if(month.equals("1")){
			smonth = "duejan";
		}
		else if(month.equals("3")){
			smonth = "duefebmar";
		}
		return smonth;
	}
}
