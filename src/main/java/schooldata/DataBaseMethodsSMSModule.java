/*
 * Records one outgoing circular in the circular table, tagged with the school's selected session,
 * and logs the executed statement text through DatabaseMethods1.saveQueryLog.
 */
package schooldata;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class DataBaseMethodsSMSModule {
	/**
	 * Returns 1 only when exactly one row is inserted; any exception or other row count gives 0,
	 * and the connection stays open.
	 */
	public static int circular(String addNumber,String messageTemp,long fathersPhone,Date date,String classId,String type,Connection conn) {
		String session;
		DatabaseMethods1 obj=new DatabaseMethods1();
		session=DatabaseMethods1.selectedSessionDetails(obj.schoolId(),conn);
		// only the date part of the send date is stored
		Timestamp date1 = new Timestamp(date.getTime());
		date1.setHours(0);
		date1.setMinutes(0);
		date1.setSeconds(0);
		date1.setNanos(0);
		PreparedStatement st = null;
			try {
			String qu="insert into circular(addNumber,classId,message,contact,send_date,session,type) values(?,?,?,?,?,?,?)";
			st = conn.prepareStatement(qu);
			st.setString(1, addNumber);
			st.setString(2, classId);
			st.setString(3, messageTemp);
			st.setLong(4, fathersPhone);
			st.setTimestamp(5, date1);
			st.setString(6, session);
			st.setString(7, type);
			int i =st.executeUpdate();
			DatabaseMethods1 obj1 = new DatabaseMethods1();
			// Logging runs before the row count is checked, so a logging failure returns 0 even
			// though the circular row was already inserted.
			obj1.saveQueryLog(obj1.schoolId(), st.toString(), conn);
			if(i==1) {
				return 1;
			}
			}catch (Exception e) {
			e.printStackTrace();
			} finally {
			if (st != null) {
			try {
			st.close();
			} catch (SQLException e) {
			e.printStackTrace();
			}
			}
			}
		return 0;
	}
}
