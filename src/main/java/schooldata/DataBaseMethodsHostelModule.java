/*
 * Reads and writes health records for one school: a list of disease names, and check-up rows that
 * hold measurements, a disease id, treatment and remarks. Callers pass in an open Connection,
 * which every method uses but none closes; each method closes the statements it opened. While
 * building HealthCheckUpInfo rows, disease ids are turned back into names through diseaseNameById
 * and student ids through DatabaseMethods1.studentNameById. Writes report 1 for at least one
 * affected row and 0 both for no row and for a caught SQLException, so a return of 0 alone does
 * not say which happened.
 */
package schooldata;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import javax.faces.model.SelectItem;

/**
 * Has no fields; each call gets the school id from a fresh DatabaseMethods1, so the methods can be
 * called in any order.
 */
public class DataBaseMethodsHostelModule implements Serializable {

	/**
	 * Builds drop-down items labelled with the disease name and valued with its id as a string, in
	 * the order the database returns rows; on an SQLException the items read so far are still
	 * returned.
	 */
	public ArrayList<SelectItem> viewAllDisease(Connection con) {
		ArrayList<SelectItem> diseaseList = new ArrayList<>();
		Statement st = null;
		ResultSet rs = null;
		try {
			st = con.createStatement();
			// The school id restricts the list to the current school's diseases.
			String qq = "select disease,id from disease_names where schid='"+new DatabaseMethods1().schoolId()+"'";
			rs = st.executeQuery(qq);
			while(rs.next()) {
				SelectItem sI = new SelectItem();
				sI.setLabel(rs.getString("disease"));
				sI.setValue(rs.getString("id"));
				diseaseList.add(sI);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			e.printStackTrace();
			}
			finally {
			if(st!=null) {
			try {
			st.close();
			} catch (SQLException e) {
			e.printStackTrace();
			e.printStackTrace();
			}
			}
			if(rs!=null) {
			try {
			rs.close();
			} catch (SQLException e) {
			e.printStackTrace();
			e.printStackTrace();
			}
			}
			}
			return diseaseList;
		}
	/**
	 * Returns true when any disease_names row of the current school has this name; a failed query
	 * is swallowed and reports false, so the name then looks new.
	 */
	public boolean checkForDuplicateDiseaseName(Connection conn,String addDiseaseName) {
		PreparedStatement stt = null;
		ResultSet rr = null;
		boolean exists=false;
		try {
			String qq="select * from disease_names where disease=? and schid='"+new DatabaseMethods1().schoolId()+"'";
			stt= conn.prepareStatement(qq);
			stt.setString(1, addDiseaseName);
			rr = stt.executeQuery();
			// One matching row is enough, so the remaining rows are not read.
			if(rr.next()) {
				exists=true;
			}
		} catch (SQLException e) {
			
		}
		finally {
			if(stt!=null) {
				try {
					stt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return exists;
	}
			/**
			 * Inserts the name for the current school and returns 1 when a row was written, 0
			 * otherwise or on an SQLException; it does not look for an existing name itself, that
			 * check lives in checkForDuplicateDiseaseName.
			 */
			public int addDiseaseName(String addDiseaseName,Connection conn) {
			PreparedStatement stt=null;
			int i = 0;
			try {
			String query ="insert into disease_names(disease,schid) values (?,?)";
			stt= conn.prepareStatement(query);
			stt.setString(1, addDiseaseName);
			stt.setString(2, new DatabaseMethods1().schoolId());
			i = stt.executeUpdate();
			
			if(i>0)
			return 1; 
			else
			return 0;
			} catch (SQLException e) {
			e.printStackTrace();
			return 0;
			}
			finally {
			if(stt!=null) {
			try {
			stt.close();
			} catch (SQLException e) {
			}
			}
			}
			}
			/**
			 * Inserts one check-up for the current school from the values as given, with disease
			 * holding a disease_names id and timevalue kept apart in checkup_time; returns 1 on
			 * success, 0 on a zero-row insert or an SQLException.
			 */
			public int addCheckUp(String checkUp, String height, String weight, String bloodPressure, String rbc, String wbc,
			String hemoglobin, String totalCholesterol, String hdlCholesterol, String ldlCholesterol,
			String disease, String treatment, String remarks, String studentId,Date checkUpDate,String timevalue,
			Connection conn) {
			// only the date part of the check-up date is stored
			Timestamp tt = new Timestamp(checkUpDate.getTime());
			// These deprecated setters work in the JVM's default time zone, so a check-up at
			// 14:35:20.5 is stored as 00:00:00.0 of the same local day.
			tt.setHours(0);
			tt.setMinutes(0);
			tt.setSeconds(0);
			tt.setNanos(0);
			PreparedStatement stt = null;
			int i = 0;
			try {
			// The column order fixes the parameter indexes 1 to 17 below; adding a column means
			// renumbering every setter after it.
			String query = "insert into check_up(student_id, check_up_date, check_up_type, height, weight, blood_pressure, rbc, wbc, hemoglobin, total_cholesterol, hdl_cholesterol, ldl_cholesterol, disease, treatment, remarks,schid,checkup_time) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			stt= conn.prepareStatement(query);
			stt.setString(1, studentId);
			stt.setTimestamp(2, tt);
			stt.setString(3, checkUp);
			stt.setString(4, height);
			stt.setString(5, weight);
			stt.setString(6, bloodPressure);
			stt.setString(7, rbc);
			stt.setString(8, wbc);
			stt.setString(9, hemoglobin);
			stt.setString(10, totalCholesterol);
			stt.setString(11, hdlCholesterol);
			stt.setString(12, ldlCholesterol);
			stt.setString(13, disease);
			stt.setString(14, treatment);
			stt.setString(15, remarks);
			stt.setString(16, new DatabaseMethods1().schoolId());
			stt.setString(17, timevalue);
			
			i = stt.executeUpdate();
			if(i>0)
			return 1; 
			else
			return 0;
			} catch (SQLException e) {
			e.printStackTrace();
			return 0;
			}
			finally {
			if(stt!=null) {
			try {
			stt.close();
			} catch (SQLException e) {
			}
			}
			}
			}
			/**
			 * Lists check-ups of the current school whose check_up_date falls between strStart and
			 * strEnd, both bound as strings, so the database's conversion of those strings to
			 * dates decides which bounds are accepted.
			 */
			public ArrayList<HealthCheckUpInfo>  viewAllHealthCheckUpDetails(String strStart,String strEnd, Connection con) {
				// Serial number shown as sno, 1 for the first row returned, counting in result
				// order.
				int i=1;
			PreparedStatement st = null;
			ResultSet rr = null;
			ArrayList<HealthCheckUpInfo> healthDetails = new ArrayList<>();
			try {
			// Both bounds are inclusive; since addCheckUp stores midnight, an end bound equal to a
			// day's date still matches that day's check-ups.
			String qry="select * from check_up where check_up_date >= ? and check_up_date <= ? and schid='"+new DatabaseMethods1().schoolId()+"'";
			st = con.prepareStatement(qry);
			st.setString(1, strStart);
			st.setString(2, strEnd);
			rr = st.executeQuery();
			while (rr.next()) {
			HealthCheckUpInfo p = new HealthCheckUpInfo();
			p.setSno(i++);
			p.setId(rr.getString("id"));
			p.setStudentId(rr.getString("student_id"));
			
			// A new DatabaseMethods1 per row supplies the school id and the student name lookup,
			// which runs one extra query per row on the same connection.
			DatabaseMethods1 obj=new DatabaseMethods1();
			String studentIdentityName=obj.studentNameById(obj.schoolId(), rr.getString("student_id"),con);
			p.setSelectedStudent(studentIdentityName);
			p.setCheckUpDate(rr.getString("check_up_date"));
			p.setDiseaseId(rr.getString("disease"));
			// Any type other than routineCheckUp is shown as Disease; a null type throws, ends the
			// loop, and the rows built so far are returned.
			if(rr.getString("check_up_type").equals("routineCheckUp")) {
			p.setCheckUp("Routine Check Up");
			}
			else {
			p.setCheckUp("Disease");
			}
			p.setHeight(rr.getString("height"));
			p.setWeight(rr.getString("weight"));
			p.setBloodPressure(rr.getString("blood_pressure"));
			p.setRbc(rr.getString("rbc"));
			p.setWbc(rr.getString("wbc"));
			p.setHemoglobin(rr.getString("hemoglobin"));
			p.setTotalCholesterol(rr.getString("total_cholesterol"));
			p.setHdlCholesterol(rr.getString("hdl_cholesterol"));
			p.setLdlCholesterol(rr.getString("ldl_cholesterol"));
			// Resolves the stored disease id to its name; null is stored when no disease row of
			// this school has that id.
			String diseaseName = diseaseNameById(rr.getString("disease"),con,obj.schoolId());
			p.setDisease(diseaseName);
			p.setTreatment(rr.getString("treatment"));
			p.setRemarks(rr.getString("remarks"));
			p.setTimevalue(rr.getString("checkup_time"));
			healthDetails.add(p);
			}
			} catch (Exception e) {
			e.printStackTrace();
			}
			finally{
			try {
			if (st != null) {
			st.close();
			}
			if (rr != null) {
			rr.close();
			}
			} catch (Exception e1) {
			}
			}
			return healthDetails;
			}
			/**
			 * Returns the disease name for an id within the given school, or null when nothing
			 * matches or the query fails; the finally block still closes the statement after the
			 * early return.
			 */
			public String diseaseNameById(String diseaseId,Connection conn,String schoolid) {
			
			PreparedStatement st = null;
			ResultSet rr = null;
			try {
			String query ="select * from disease_names where id=? and schid=?";
			st = conn.prepareStatement(query);
			st.setString(1, diseaseId);
			st.setString(2, schoolid);
			rr = st.executeQuery();
			if(rr.next()) {
			return rr.getString("disease");
			}
			} catch (Exception ex) {
			ex.printStackTrace();
			}
			finally {
			if(st!=null) {
			try {
			st.close();
			} catch (SQLException e) {
			}
			}
			if(rr!=null) {
			try {
			rr.close();
			} catch (SQLException e) {
			}
			}
			}
			return null;
			}
			/**
			 * Overwrites the editable fields of the check-up with the bean's id; check_up_date,
			 * check_up_type and schid are not in the SET list, so they keep their stored values.
			 */
			public int updateCheckUp(HealthCheckUpInfo selectedCheckUp,Connection conn) {
			PreparedStatement stt = null;
			int i = 0;
			try {
			String query = "update check_up set student_id=?, height=?, weight=?, blood_pressure=?, rbc=?, wbc=?, hemoglobin=?, total_cholesterol=?, hdl_cholesterol=?, ldl_cholesterol=?, disease=?, treatment=?, remarks=?,checkup_time=? where id=?";
			stt = conn.prepareStatement(query);
			stt.setString(1, selectedCheckUp.getStudentId());
			stt.setString(2, selectedCheckUp.getHeight());
			stt.setString(3, selectedCheckUp.getWeight());
			stt.setString(4, selectedCheckUp.getBloodPressure());
			stt.setString(5, selectedCheckUp.getRbc());
			stt.setString(6, selectedCheckUp.getWbc());
			stt.setString(7, selectedCheckUp.getHemoglobin());
			stt.setString(8, selectedCheckUp.getTotalCholesterol());
			stt.setString(9, selectedCheckUp.getHdlCholesterol());
			stt.setString(10, selectedCheckUp.getLdlCholesterol());
			// The disease id, not the display name, is written back.
			stt.setString(11, selectedCheckUp.getDiseaseId());
			stt.setString(12, selectedCheckUp.getTreatment());
			stt.setString(13, selectedCheckUp.getRemarks());
			stt.setString(14, selectedCheckUp.getTimevalue());
			// The id is the last placeholder and selects the row in the WHERE clause.
			stt.setString(15, selectedCheckUp.getId());
			i = stt.executeUpdate();
			if(i>0)
			return 1; 
			else
			return 0;
			} catch (SQLException e) {
			e.printStackTrace();
			return 0;
			}
			finally {
			if(stt!=null) {
			try {
			stt.close();
			} catch (SQLException e) {
			}
			}
			}
			}
			/**
			 * Deletes the check-up with this id, returning 1 if a row was removed and 0 if none
			 * matched or an SQLException was caught, which falls through to the final return.
			 */
			public int deleteCheckUp(Connection conn,String id) {
			PreparedStatement stt = null;
			int rowCount = 0;
			try {
			String q="delete from check_up where id=?";
			stt = conn.prepareStatement(q);
			stt.setString(1, id);
			rowCount = stt.executeUpdate();
			if(rowCount>0) {
			return 1;
			}else {
			return 0;
			}
			} catch (SQLException e) {
			}
			finally {
			if(stt!=null) {
			try {
			stt.close();
			} catch (SQLException e) {
			e.printStackTrace();
			}
			}
			}
			return 0;
			}
			/**
			 * Works like viewAllHealthCheckUpDetails but can also filter on check_up_type; the
			 * literal all drops that filter.
			 */
			public ArrayList<HealthCheckUpInfo>  viewAllHealthCheckUpDetailsForReport(Connection con,String healthCheckUpType,String strStart,String strEnd) {
			int i=1;
			PreparedStatement st = null;
			ResultSet rr = null;
			String qry="";
			ArrayList<HealthCheckUpInfo> healthDetails = new ArrayList<>();
			try {
			// A null type throws here and is caught, so an empty list is returned.
			boolean allTypes = healthCheckUpType.equals("all");
			if(allTypes)
			qry="select * from check_up where schid='"+new DatabaseMethods1().schoolId()+"'";
			else
			qry="select * from check_up where check_up_type=? and schid='"+new DatabaseMethods1().schoolId()+"'";
			// The date range is appended to either query, so its two placeholders always come
			// last.
			qry+=" and check_up_date >= ? and check_up_date <= ?";
			st = con.prepareStatement(qry);
			// Placeholders shift with the filter: with a type, 1 is the type, 2 the start, 3 the
			// end; with all, 1 is the start and 2 the end.
			int paramIndex = 1;
			if(!allTypes)
			st.setString(paramIndex++, healthCheckUpType);
			st.setString(paramIndex++, strStart);
			st.setString(paramIndex, strEnd);
			rr = st.executeQuery();
			while (rr.next()) {
			HealthCheckUpInfo p = new HealthCheckUpInfo();
			p.setSno(i++);
			p.setId(rr.getString("id"));
			p.setStudentId(rr.getString("student_id"));
			
			DatabaseMethods1 obj=new DatabaseMethods1();
			String studentIdentityName=obj.studentNameById(obj.schoolId(), rr.getString("student_id"),con);
			p.setSelectedStudent(studentIdentityName);
			p.setCheckUpDate(rr.getString("check_up_date"));
			p.setDiseaseId(rr.getString("disease"));
			if(rr.getString("check_up_type").equals("routineCheckUp")) {
			p.setCheckUp("Routine Check Up");
			}
			else {
			p.setCheckUp("Disease");
			}
			p.setHeight(rr.getString("height"));
			p.setWeight(rr.getString("weight"));
			p.setBloodPressure(rr.getString("blood_pressure"));
			p.setRbc(rr.getString("rbc"));
			p.setWbc(rr.getString("wbc"));
			p.setHemoglobin(rr.getString("hemoglobin"));
			p.setTotalCholesterol(rr.getString("total_cholesterol"));
			p.setHdlCholesterol(rr.getString("hdl_cholesterol"));
			p.setLdlCholesterol(rr.getString("ldl_cholesterol"));
			String diseaseName = diseaseNameById(rr.getString("disease"),con,obj.schoolId());
			p.setDisease(diseaseName);
			p.setTreatment(rr.getString("treatment"));
			p.setRemarks(rr.getString("remarks"));
			p.setTimevalue(rr.getString("checkup_time"));
			healthDetails.add(p);
			}
			} catch (Exception e) {
			e.printStackTrace();
			}
			finally{
			try {
			if (st != null) {
			st.close();
			}
			if (rr != null) {
			rr.close();
			}
			} catch (Exception e1) {
			}
			}
			return healthDetails;
			}
			/**
			 * Returns every check-up of one student in the given school with no date limit; the
			 * schid argument, not schoolId(), scopes every lookup, and a failed query returns the
			 * rows read so far without printing anything.
			 */
			public ArrayList<HealthCheckUpInfo> viewAllHealthCheckUpDetailsStudentWise(Connection con,String student_id,String schid) {
			int i=1;
			PreparedStatement st = null;
			ResultSet rr = null;
			String qry="";
			// One DatabaseMethods1 serves all rows, as only its studentNameById is needed.
			DatabaseMethods1 obj = new DatabaseMethods1();
			ArrayList<HealthCheckUpInfo> healthDetails = new ArrayList<>();
			try {
			qry="select * from check_up where student_id=? and schid=?";
			st = con.prepareStatement(qry);
			st.setString(1, student_id);
			st.setString(2, schid);
			rr = st.executeQuery();
			while (rr.next()) {
			HealthCheckUpInfo p = new HealthCheckUpInfo();
			p.setSno(i++);
			p.setId(rr.getString("id"));
			p.setStudentId(rr.getString("student_id"));
			
			p.setSelectedStudent(obj.studentNameById(schid, rr.getString("student_id"),con));
			p.setCheckUpDate(rr.getString("check_up_date"));
			p.setDiseaseId(rr.getString("disease"));
			if(rr.getString("check_up_type").equals("routineCheckUp")) {
			p.setCheckUp("Routine Check Up");
			}
			else {
			p.setCheckUp("Disease");
			}
			p.setHeight(rr.getString("height"));
			p.setWeight(rr.getString("weight"));
			p.setBloodPressure(rr.getString("blood_pressure"));
			p.setRbc(rr.getString("rbc"));
			p.setWbc(rr.getString("wbc"));
			p.setHemoglobin(rr.getString("hemoglobin"));
			p.setTotalCholesterol(rr.getString("total_cholesterol"));
			p.setHdlCholesterol(rr.getString("hdl_cholesterol"));
			p.setLdlCholesterol(rr.getString("ldl_cholesterol"));
			String diseaseName = diseaseNameById(rr.getString("disease"),con,schid);
			p.setDisease(diseaseName);
			p.setTreatment(rr.getString("treatment"));
			p.setRemarks(rr.getString("remarks"));
			p.setTimevalue(rr.getString("checkup_time"));
			healthDetails.add(p);
			}
			} catch (Exception e) {
			}
			finally{
			try {
			if (st != null) {
			st.close();
			}
			if (rr != null) {
			rr.close();
			}
			} catch (Exception e1) {
			}
			}
			return healthDetails;

	}

}
