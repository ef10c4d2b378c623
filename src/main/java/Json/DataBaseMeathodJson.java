package Json;

import static schooldata.DatabaseMethods1.firstValue;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import schooldata.PickDropInfo;

import renretor.DataBaseMethodsTimeTable;
import schooldata.DatabaseMethods1;

/**
 * Lookups shared with the JSON (mobile app) services: staff, RFID punches and geo-fence messages.
 * Each method uses the caller's connection and leaves it open.
 */
public class DataBaseMeathodJson implements Serializable {

	/** Whether the student punched an RFID card today. */
	public boolean checkForNoRFIDPunch(String addNumber, String schid, Connection conn) {
		return !firstValue(conn, "select id from rfid_punch where addNumber=? and schid=? and punch_date=curdate()",
				addNumber, schid).equals("");
	}

	/** "yes" when the student has a punch of the kind ("in_school", ...) on date ("yyyy-MM-dd"), else "no". */
	public String checkRFIDEntry(String addNumber, String date, String kind, Connection conn) {
		return firstValue(conn, "select id from rfid_punch where addNumber=? and punch_date=? and kind=?", addNumber,
				date, kind).equals("") ? "no" : "yes";
	}

	/** The staff member the enquiry went to. */
	public String recipientByEnqUAEId(String enqId, Connection conn) {
		return firstValue(conn, "select recipient from enquiry_uae where id=?", enqId);
	}

	/**
	 * The student's RFID punches of the date ("yyyy-MM-dd"): for each kind punched ("student_pick",
	 * "student_drop", "school_pick", "school_drop", "in_school", "out_school") the flag "yes", the
	 * time ("HH:mm") and the remark.
	 */
	public PickDropInfo rfidPickDropDetails(String date, String addNumber, String schid, Connection conn) {
		PickDropInfo info = new PickDropInfo();
		info.setStudentId(addNumber);
		info.setDateStr(date);
		String query = "select kind,time_format(punch_time,'%H:%i'),remark from rfid_punch where addNumber=? and schid=?"
				+ " and punch_date=? order by punch_time";
		try (PreparedStatement st = conn.prepareStatement(query)) {
			st.setString(1, addNumber);
			st.setString(2, schid);
			st.setString(3, date);
			try (ResultSet rs = st.executeQuery()) {
				while (rs.next()) {
					String time = rs.getString(2), remark = rs.getString(3);
					switch (rs.getString(1)) {
					case "student_pick": info.setStudentPick("yes"); info.setPickTime(time); info.setPickRemark(remark); break;
					case "student_drop": info.setStudentDrop("yes"); info.setDropTime(time); info.setDropRemark(remark); break;
					case "school_pick": info.setSchoolPick("yes"); info.setSchoolPickTime(time); info.setSchoolPickRemark(remark); break;
					case "school_drop": info.setSchoolDrop("yes"); info.setSchoolDropTime(time); info.setSchoolDropRemark(remark); break;
					case "in_school": info.setInSchool("yes"); info.setInSchoolTime(time); info.setInSchoolRemark(remark); break;
					case "out_school": info.setOutSchool("yes"); info.setOutSchoolTime(time); info.setOutSchoolRemark(remark); break;
					}
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return info;
	}

	/** Time ("HH:mm") of the first alert of the geo fence on date ("yyyy-MM-dd"), "" when there is none. */
	public String morningGeoFanceMessage(String geoFence, String date, Connection conn) {
		return firstValue(conn, "select time_format(min(alert_time),'%H:%i') from geo_fence_alert where geo_fence=? and alert_date=?",
				geoFence, date);
	}

	/** Time ("HH:mm") of the last alert of the geo fence on date ("yyyy-MM-dd"), "" when there is none. */
	public String eveningGeoFanceMessage(String geoFence, String date, Connection conn) {
		return firstValue(conn, "select time_format(max(alert_time),'%H:%i') from geo_fence_alert where geo_fence=? and alert_date=?",
				geoFence, date);
	}

	/** The id of the school's active staff member with this login name, "" when none. */
	public String employeeIdbyEmployeeName(String username, String schid, Connection conn) {
		return firstValue(conn, "select id from employeeaddmission where empusername=? and schid=? and status='active'",
				username, schid);
	}

	/** The name of the school's employee whose id is teacherId. */
	public String employeeNameByEmployeeName(String teacherId, String schid, Connection conn) {
		return new DatabaseMethods1().classteachernameschid(schid, teacherId, conn);
	}

	/** The name of an ACTIVE subject of the school. */
	public String subjectNameFromid(String id, String schid, Connection conn) {
		return new DataBaseMethodsTimeTable().subjectNameFromid(id, schid, conn);
	}
}
