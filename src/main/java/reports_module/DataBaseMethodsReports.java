package reports_module;

import java.io.Serializable;
import java.sql.Connection;

import schooldata.DatabaseMethods1;

/**
 * Report lookups. Each method uses the caller's connection and leaves it open.
 */
public class DataBaseMethodsReports implements Serializable {

	/**
	 * The student's attendance mark ("P", "A", ...) in the section on date ("yyyy-MM-dd", the day
	 * that month, day and year also name), "" when none is recorded.
	 */
	public String allAttendanceForRecordForStudent(String schid, String addNumber, int month, int day, int year,
			String date, String session, String sectionId, Connection conn) {
		return DatabaseMethods1.firstValue(conn, "select attendance from student_day_attendance where schid=? and"
				+ " addNumber=? and att_date=? and session=? and sectionid=?", schid, addNumber, date, session, sectionId);
	}
}
