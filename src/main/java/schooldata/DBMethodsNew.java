/*
 * Reads and writes a school portal's meeting, flyer, coordinator-class and document-request tables
 * over a JDBC connection supplied by the caller, and turns the rows into MeetingInfo, AboutUsInfo
 * and StudentInfo beans for the UI. Most methods take the school id and session explicitly, while
 * a few take the school from the HTTP session through schoolId(). Teacher meeting lists are built
 * in stages that share the meetingIds field, so a meeting found by one query is not listed again
 * by a later one. Document requests keep their per-document state in one comma-separated
 * document_detail string, which the request methods parse, append to and rewrite in place. Every
 * method catches its own exceptions and returns an empty, partial, false or default result instead
 * of throwing.
 */
package schooldata;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpSession;

import rest_api.DBMethodRestAPI;

/**
 * Holds no connection of its own; each call borrows the caller's Connection and closes only the
 * statements and result sets it opens. Class, section, subject and employee names come from the
 * dbMethod1Obj helper.
 */
public class DBMethodsNew implements Serializable {

	/**
	 * Helper used for every id-to-name lookup and for the query log written after meeting and
	 * flyer updates.
	 */
	DatabaseMethods1 dbMethod1Obj = new DatabaseMethods1();
	/**
	 * Fallback school id, returned by schoolId() when the HTTP session gives none.
	 */
	String schoolid = "";
	/**
	 * Comma-separated ids of meetings already listed for a teacher. addOnMeetingByTeacher and the
	 * public allMeetingByTeacher append to it, and allMeetingForManageTeacher clears it first. The
	 * class-teacher query in allMeetingForManageTeacher excludes these ids so the same meeting is
	 * not listed twice.
	 */
	String meetingIds = "";
	/**
	 * Formats dates for display, e.g. 2024-03-05 becomes "05/03/2024".
	 */
	private SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Formats dates into the yyyy-MM-dd strings bound as SQL date parameters, so range filters
	 * compare against date columns.
	 */
	private SimpleDateFormat sfY = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Formats start and end times as 24-hour "HH:mm" strings for meeting rows.
	 */
	private SimpleDateFormat sfM = new SimpleDateFormat("HH:mm");

	/**
	 * Returns the "schoolid" attribute of the current HTTP session. If no session exists,
	 * getSession(false) returns null and the call throws; the exception is caught and the field
	 * schoolid is used instead. A missing or empty attribute also falls back to that field.
	 */
	public String schoolId() {
		String schid = "";
		try {
			HttpSession ss = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
			schid = (String) ss.getAttribute("schoolid");
		} catch (Exception e) {
			if (schid == null || schid.equals("")) {
				schid = schoolid;
			}
		}
		// Applies the fallback again on the normal path, because the attribute can be null or ""
		// without any exception being thrown.
		if (schid == null || schid.equals("")) {
			schid = schoolid;
		}
		return schid;
	}

	/**
	 * Looks up the download path of the session's school, returning "" when no row matches or the
	 * query fails.
	 */
	public String getSchoolDownloadPath(Connection con) {
		String qq = "";
		PreparedStatement st = null;
		ResultSet rs = null;
		try {
			qq = "Select downloadpath from schoolinfo where schid=?";
			st = con.prepareStatement(qq);
			st.setString(1, schoolId());
			rs = st.executeQuery();
			if (rs.next()) {
				return rs.getString("downloadpath");
			}
			return "";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Lists the current session's meetings that are not visible to students and not inactive,
	 * numbering them from 1. The session comes from selectedSessionDetails, so results are limited
	 * to the selected session.
	 */
	public ArrayList<MeetingInfo> allMeeting(String schoolId, Connection conn) {
		String qq = "";
		int count = 1;
		ArrayList<MeetingInfo> list = new ArrayList<MeetingInfo>();
		String session = DatabaseMethods1.selectedSessionDetails(schoolId, conn);
		PreparedStatement st = null;
		ResultSet rr = null;
		SimpleDateFormat formatter1 = new SimpleDateFormat("dd/MM/yyyy");
		SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm");
		try {
			qq = "select * from meeting where student_visibility_status='no' and schid=? and session=?"
					+ " and status<>'inactive'";
			st = conn.prepareStatement(qq);
			st.setString(1, schoolId);
			st.setString(2, session);
			rr = st.executeQuery();
			while (rr.next()) {
				MeetingInfo ii = new MeetingInfo();
				ii.setSno(String.valueOf(count++));
				ii.setId(rr.getString("id"));
				ii.setAddDate(rr.getDate("add_date"));
				ii.setAddDateStr(formatter1.format(ii.getAddDate()));
				ii.setStartTime(rr.getTimestamp("start_time"));
				ii.setStartTimeStr(formatter2.format(ii.getStartTime()));
				ii.setEndTime(rr.getTimestamp("end_time"));
				ii.setEndTimeStr(formatter2.format(ii.getEndTime()));
				ii.setZoomId(rr.getString("zoom_id"));
				ii.setClassId(rr.getString("class_id"));
				ii.setSubjectId(rr.getString("subject_id"));
				ii.setSectionId(rr.getString("section_id"));
				// Each row triggers three more lookups through the helper, so a list of n meetings
				// costs 3n extra queries.
				ii.setSubjectName(dbMethod1Obj.subjectNameFromid(rr.getString("subject_id"), conn));
				ii.setSectionName(dbMethod1Obj.sectionNameByIdSchid(schoolId, ii.getSectionId(), conn));
				ii.setClassName(dbMethod1Obj.classNameFromidSchid(schoolId, ii.getClassId(), session, conn));
				ii.setAddedbyUsername(rr.getString("addedby_username"));
				list.add(ii);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (rr != null) {
					rr.close();
				}
			} catch (Exception e) {
			}
		}
		return list;
	}

	/**
	 * Sets student_visibility_status on one meeting. The query text is logged after the update
	 * whatever the row count; true is returned only when exactly one row changed, and false on
	 * zero rows or an exception.
	 */
	public boolean modifyMeeting(String id, String status, Connection conn) {
		String query = "";
		PreparedStatement st = null;
		try {
			query = "update meeting set student_visibility_status=? where id=?";
			st = conn.prepareStatement(query);
			st.setString(1, status);
			st.setString(2, id);
			int i = st.executeUpdate();
			dbMethod1Obj.saveQueryLog(schoolId(), query, conn);
			if (i == 1) {
				return true;
			} else {
				return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
			} catch (SQLException e) {
			}
		}
		return false;

	}

	/**
	 * Loads the school's thought_of_day rows, newest date first, numbered from 1. Exceptions are
	 * swallowed with no trace, so a failure part-way returns only the rows read so far.
	 */
	public List<AboutUsInfo> allFlyerDetails(Connection con) {

		PreparedStatement st = null;
		ResultSet rs = null;
		String query = "";
		int count = 0;
		List<AboutUsInfo> tempList = new ArrayList<AboutUsInfo>();
		try {
			query = "select * from thought_of_day where schid=? order by thought_date desc";
			st = con.prepareStatement(query);
			st.setString(1, schoolId());
			rs = st.executeQuery();
			while (rs.next()) {
				AboutUsInfo obj = new AboutUsInfo();
				count++;
				obj.setSno(count);
				obj.setId(rs.getInt("id"));
				obj.setValidateStrDate(sf.format(rs.getDate("thought_date")));
				obj.setValidaDate(rs.getDate("thought_date"));
				obj.setFrequency(rs.getString("frequency"));
				// A bare file name is prefixed with the fixed base address. An empty value, a null
				// value, or one that already contains "http" gives an empty image string.
				if (rs.getString("image") != null && !rs.getString("image").equals("")
						&& !rs.getString("image").contains("http")) {
					obj.setImage("https://www.schoolportal.example/files/" + rs.getString("image"));
				} else {
					obj.setImage("");
				}

				tempList.add(obj);
			}
		} catch (Exception e) {

		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (Exception e) {
			}
		}
		return tempList;
	}

	/**
	 * Deletes one thought_of_day row by id; true only when exactly one row was removed.
	 */
	public boolean deleteFlyer(int id, Connection con) {
		String query = "";
		PreparedStatement st = null;
		try {
			query = "Delete from thought_of_day where id=?";
			st = con.prepareStatement(query);
			st.setInt(1, id);
			int i = st.executeUpdate();
			dbMethod1Obj.saveQueryLog(schoolId(), query, con);
			if (i == 1) {
				return true;
			} else {
				return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
			} catch (SQLException e) {
			}
		}
		return false;
	}

	/**
	 * Rewrites the date and frequency of one thought_of_day row, binding the date as a yyyy-MM-dd
	 * string. Returns true only for exactly one updated row.
	 */
	public boolean editFlyer(int id, Date thoughtDate, String frequency, Connection con) {
		String query = "";
		PreparedStatement st = null;
		try {
			query = "update thought_of_day set thought_date=?,frequency=? where id=?";
			st = con.prepareStatement(query);
			st.setString(1, sfY.format(thoughtDate));
			st.setString(2, frequency);
			st.setInt(3, id);
			int i = st.executeUpdate();
			dbMethod1Obj.saveQueryLog(schoolId(), query, con);
			if (i == 1) {
				return true;
			} else {
				return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
			} catch (SQLException e) {
			}
		}
		return false;
	}

	/**
	 * Lists active, non-inactive meetings whose add_date lies in the inclusive range, ordered by
	 * start time, for one class or for every class when classId is "all" in any case. Each row
	 * gets a status message and button flags from the current time.
	 */
	public ArrayList<MeetingInfo> allMeetingForManage(Date sDate, Date eDate, String classId, String schid,
			Connection conn) {
		String qq = "";
		int count = 1;
		ArrayList<MeetingInfo> list = new ArrayList<MeetingInfo>();
		String session = DatabaseMethods1.selectedSessionDetails(schid, conn);
		PreparedStatement st = null;
		ResultSet rr = null;
		int duration = 0;
		try {
			// A null classId throws here, which is caught, so the method returns an empty list.
			if (classId.equalsIgnoreCase("all")) {
				qq = "select * from meeting where add_date>=? and add_date<=? and schid=? and session=?"
						+ " and status='active' and student_visibility_status<>'inactive' order by start_time asc";
				st = conn.prepareStatement(qq);
				st.setString(1, sfY.format(sDate));
				st.setString(2, sfY.format(eDate));
				st.setString(3, schid);
				st.setString(4, session);
			} else {
				qq = "select * from meeting where add_date>=? and add_date<=? and class_id=? and schid=? and session=?"
						+ " and status='active' and student_visibility_status<>'inactive' order by start_time asc";
				st = conn.prepareStatement(qq);
				st.setString(1, sfY.format(sDate));
				st.setString(2, sfY.format(eDate));
				st.setString(3, classId);
				st.setString(4, schid);
				st.setString(5, session);
			}
			rr = st.executeQuery();
			while (rr.next()) {
				MeetingInfo ii = new MeetingInfo();
				ii.setSno(String.valueOf(count++));
				ii.setId(rr.getString("id"));
				ii.setAddDate(rr.getDate("add_date"));
				ii.setAddDateStr(sf.format(ii.getAddDate()));
				ii.setStartTime(rr.getTimestamp("start_time"));
				ii.setStartTimeStr(sfM.format(ii.getStartTime()));
				ii.setEndTime(rr.getTimestamp("end_time"));
				ii.setEndTimeStr(sfM.format(ii.getEndTime()));
				ii.setZoomId(rr.getString("zoom_id"));
				ii.setClassId(rr.getString("class_id"));
				ii.setSubjectId(rr.getString("subject_id"));
				ii.setSectionId(rr.getString("section_id"));
				ii.setClassName(dbMethod1Obj.classNameFromidSchid(schid, ii.getClassId(), session, conn));
				ii.setSubjectName(dbMethod1Obj.subjectNameFromid(rr.getString("subject_id"), conn));
				ii.setSectionName(dbMethod1Obj.sectionNameByIdSchid(schid, ii.getSectionId(), conn));
				ii.setAddedbyUsername(rr.getString("addedby_username"));
				ii.setEditedbyUsername(rr.getString("editedby_username"));
				ii.setStudentVisibleStatus(rr.getString("student_visibility_status"));
				ii.setMeetingId(rr.getString("zoom_meeting_id"));
				ii.setAddonStatus(rr.getString("addon_status"));
				ii.setAddTeacherId(rr.getString("addon_teacher"));
				ii.setAddTeacherName("");
				// A null addon_status throws at this point, and the catch ends the loop, so only
				// the rows before it are returned.
				if (ii.getAddonStatus().equalsIgnoreCase("yes")) {
					ii.setAddTeacherName(dbMethod1Obj.employeeNameById(ii.getAddTeacherId(), conn) + " - "
							+ dbMethod1Obj.employeeSubCategoryByEmployeeId(ii.getAddTeacherId(), schid, conn));
				}
				ii.setDisableDelete(false);
				ii.setDisableEdit(false);
				// Meetings not yet over get "Join" or "Waiting"; meetings whose end time has
				// passed get "Ended" with edit and delete disabled.
				if(ii.getEndTime().after(new Date())) {
					ii.setMsg("Join");
					ii.setMeetingShowStatus(false);
					// Whole minutes until the start, truncated toward zero by long division. For
					// example, a start at 14:00 seen at 13:45 gives 15, so the row shows
					// "Waiting"; seen at 13:52 it gives 8, so it shows "Join". A meeting already
					// running gives a negative number and also shows "Join".
					long difference_In_Time = ii.getStartTime().getTime() -  new Date().getTime();
					long difference_In_Minutes = (difference_In_Time/(1000 * 60 ));
					duration = Integer.parseInt(String.valueOf(difference_In_Minutes));
					if(duration<=10) {
						ii.setMeetingShowStatus(false);
					}else {
						ii.setMeetingShowStatus(true);
						ii.setMsg("Waiting");
					}
				}else {
					ii.setMeetingShowStatus(true);
					ii.setMsg("Ended");
					ii.setDisableDelete(true);
					ii.setDisableEdit(true);
				}
				list.add(ii);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (rr != null) {
					rr.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Builds one teacher's meeting list in three stages. First come meetings for each class,
	 * section and subject in the teacher's subject_allocate rows. Next come meetings where the
	 * teacher is the add-on teacher. Last come meetings of the classes the teacher heads in
	 * class_teacher, skipping any id already collected. The first two stages record ids in
	 * meetingIds, so the order of the stages matters.
	 */
	public ArrayList<MeetingInfo> allMeetingForManageTeacher(Date sDate, Date eDate, String empId, String schid,
			Connection con) {
		String qq = "";
		String query = "";
		ArrayList<MeetingInfo> list = new ArrayList<MeetingInfo>();
		ArrayList<MeetingInfo> meetList = new ArrayList<MeetingInfo>();
		ArrayList<MeetingInfo> addonList = new ArrayList<MeetingInfo>();
		String session = DatabaseMethods1.selectedSessionDetails(schid, con);
		PreparedStatement st = null;
		PreparedStatement st2 = null;
		ResultSet rr = null;
		ResultSet rr2 = null;
		// Cleared on each call so that ids collected for an earlier teacher or date range do not
		// hide meetings from this one.
		meetingIds = "";
		try {
			qq = "SELECT * FROM subject_allocate where teacher_id=? and schid=? and session=?";
			st = con.prepareStatement(qq);
			st.setString(1, empId);
			st.setString(2, schid);
			st.setString(3, session);
			rr = st.executeQuery();
			while (rr.next()) {
				// A subject_allocate row can hold several subjects, e.g. "12,15", which becomes
				// two lookups, one for subject 12 and one for subject 15.
				String[] subjectTemp = rr.getString("subject_id").split(",");
				for (int i = 0; i < subjectTemp.length; i++) {
					meetList = allMeetingByTeacher(empId, sDate, eDate, rr.getString("class_id"), rr.getString("section"),
							subjectTemp[i], session, schid, con);
					if (meetList.size() > 0) {
						list.addAll(meetList);
					}
				}
			}
			addonList = addOnMeetingByTeacher(empId, sDate, eDate, schid, session, con);
			if (addonList.size() > 0) {
				list.addAll(addonList);
			}
			query = "SELECT * FROM class_teacher where teacher_id=? and schid=? and session=?";
			st2 = con.prepareStatement(query);
			st2.setString(1, empId);
			st2.setString(2, schid);
			st2.setString(3, session);
			rr2 = st2.executeQuery();
			while (rr2.next()) {
				// The private overload adds rows straight into list, and it receives the
				// meetingIds value as it stands after the first two stages.
				allMeetingByTeacher(empId, sDate, eDate, rr2.getString("class_id"), rr2.getString("section_id"), session,
						list, schid, meetingIds, con);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (rr != null) {
					rr.close();
				}
				if (st2 != null) {
					st2.close();
				}
				if (rr2 != null) {
					rr2.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	// query for getting add on meeting
	public ArrayList<MeetingInfo> addOnMeetingByTeacher(String empid, Date sDate, Date eDate, String schid,
			String session, Connection conn) {
		String qq = "";
		PreparedStatement st = null;
		ResultSet rr = null;
		ArrayList<MeetingInfo> list = new ArrayList<MeetingInfo>();
		int duration = 0;
		try {
			qq = "select * from meeting where add_date>=? and add_date<=? and addon_teacher=? and schid=? and session=?"
					+ " and status='active' ";
			st = conn.prepareStatement(qq);
			st.setString(1, sfY.format(sDate));
			st.setString(2, sfY.format(eDate));
			st.setString(3, empid);
			st.setString(4, schid);
			st.setString(5, session);
			rr = st.executeQuery();
			while (rr.next()) {
				MeetingInfo ii = new MeetingInfo();
				ii.setId(rr.getString("id"));
				ii.setAddDate(rr.getDate("add_date"));
				ii.setAddDateStr(sf.format(ii.getAddDate()));
				ii.setStartTime(rr.getTimestamp("start_time"));
				ii.setStartTimeStr(sfM.format(ii.getStartTime()));
				ii.setEndTime(rr.getTimestamp("end_time"));
				ii.setEndTimeStr(sfM.format(ii.getEndTime()));
				ii.setZoomId(rr.getString("zoom_id"));
				ii.setClassId(rr.getString("class_id"));
				ii.setSubjectId(rr.getString("subject_id"));
				ii.setSectionId(rr.getString("section_id"));
				ii.setClassName(dbMethod1Obj.classNameFromidSchid(schid, ii.getClassId(), session, conn));
				ii.setSubjectName(dbMethod1Obj.subjectNameFromid(rr.getString("subject_id"), conn));
				ii.setSectionName(dbMethod1Obj.sectionNameByIdSchid(schid, ii.getSectionId(), conn));
				ii.setAddedbyUsername(rr.getString("addedby_username"));
				ii.setEditedbyUsername(rr.getString("editedby_username"));
				ii.setStudentVisibleStatus(rr.getString("student_visibility_status"));
				ii.setMeetingId(rr.getString("zoom_meeting_id"));
				ii.setAddonStatus(rr.getString("addon_status"));
				ii.setAddTeacherId(rr.getString("addon_teacher"));
				ii.setAddTeacherName("");
				if (ii.getAddonStatus().equalsIgnoreCase("yes")) {
					ii.setAddTeacherName(dbMethod1Obj.employeeNameById(ii.getAddTeacherId(), conn) + " - "
							+ dbMethod1Obj.employeeSubCategoryByEmployeeId(ii.getAddTeacherId(), schid, conn));
				}
				// Edit and delete are locked when the requesting teacher is the add-on teacher
				// rather than the owner. For a meeting that has ended, the later else branch locks
				// them anyway.
				if(empid.equals(ii.getAddTeacherId())) {
					ii.setDisableDelete(true);
					ii.setDisableEdit(true);
				}else {
					ii.setDisableDelete(false);
					ii.setDisableEdit(false);
				}
				if(ii.getEndTime().after(new Date())) {
					ii.setMsg("Join");
					ii.setMeetingShowStatus(false);
					long difference_In_Time = ii.getStartTime().getTime() -  new Date().getTime();
					long difference_In_Minutes = (difference_In_Time/(1000 * 60 ));
					duration = Integer.parseInt(String.valueOf(difference_In_Minutes));
					if(duration<=10) {
						ii.setMeetingShowStatus(false);
					}else {
						ii.setMeetingShowStatus(true);
						ii.setMsg("Waiting");
					}
				}else {
					ii.setMeetingShowStatus(true);
					ii.setMsg("Ended");
					ii.setDisableDelete(true);
					ii.setDisableEdit(true);
				}
				// Appends with a comma separator, so ids 7 and then 9 give "7,9". This is the form
				// the private overload splits.
				if(meetingIds.equals("")) {
					meetingIds = ii.getId();
				}else {
					meetingIds = meetingIds + "," + ii.getId();
				}
				list.add(ii);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (rr != null) {
					rr.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Appends to list the active, non-inactive meetings of one class and section in the date range
	 * whose ids are not in mids. Unlike the public overload, it does not add to meetingIds.
	 */
	private void allMeetingByTeacher(String empid, Date sDate, Date eDate, String classId, String sectionId,
			String session, ArrayList<MeetingInfo> list, String schid, String mids,  Connection con) {
		String qq = "";
		PreparedStatement st = null;
		ResultSet rr = null;
		int duration = 0;
		try {
			// mids is a comma separated id list, each id is bound separately
			String[] midArr = mids.split(",", -1);
			qq = "select * from meeting where add_date>=? and add_date<=? and class_id=? and section_id=? and schid=?"
					+ " and session=? and status='active' and student_visibility_status<>'inactive' and id not in ("
					+ placeholders(midArr.length) + ")";
			st = con.prepareStatement(qq);
			// Parameters are numbered by a running counter because their count depends on how many
			// ids are excluded. The six fixed filters take 1 to 6 and the ids follow from 7.
			int p = 1;
			st.setString(p++, sfY.format(sDate));
			st.setString(p++, sfY.format(eDate));
			st.setString(p++, classId);
			st.setString(p++, sectionId);
			st.setString(p++, schid);
			st.setString(p++, session);
			for (String mid : midArr) {
				st.setString(p++, mid);
			}
			rr = st.executeQuery();
			while (rr.next()) {
				MeetingInfo ii = new MeetingInfo();
				ii.setId(rr.getString("id"));
				ii.setAddDate(rr.getDate("add_date"));
				ii.setAddDateStr(sf.format(ii.getAddDate()));
				ii.setStartTime(rr.getTimestamp("start_time"));
				ii.setStartTimeStr(sfM.format(ii.getStartTime()));
				ii.setEndTime(rr.getTimestamp("end_time"));
				ii.setEndTimeStr(sfM.format(ii.getEndTime()));
				ii.setZoomId(rr.getString("zoom_id"));
				ii.setClassId(rr.getString("class_id"));
				ii.setSubjectId(rr.getString("subject_id"));
				ii.setSectionId(rr.getString("section_id"));
				ii.setClassName(dbMethod1Obj.classNameFromidSchid(schid, ii.getClassId(), session, con));
				ii.setSubjectName(dbMethod1Obj.subjectNameFromid(rr.getString("subject_id"), con));
				ii.setSectionName(dbMethod1Obj.sectionNameByIdSchid(schid, ii.getSectionId(), con));
				ii.setAddedbyUsername(rr.getString("addedby_username"));
				ii.setEditedbyUsername(rr.getString("editedby_username"));
				ii.setStudentVisibleStatus(rr.getString("student_visibility_status"));
				ii.setMeetingId(rr.getString("zoom_meeting_id"));
				ii.setAddonStatus(rr.getString("addon_status"));
				ii.setAddTeacherId(rr.getString("addon_teacher"));
				ii.setAddTeacherName("");
				if (ii.getAddonStatus().equalsIgnoreCase("yes")) {
					ii.setAddTeacherName(dbMethod1Obj.employeeNameById(ii.getAddTeacherId(), con) + " - "
							+ dbMethod1Obj.employeeSubCategoryByEmployeeId(ii.getAddTeacherId(), schid, con));
				}
				if(empid.equals(ii.getAddTeacherId())) {
					ii.setDisableDelete(true);
					ii.setDisableEdit(true);
				}else {
					ii.setDisableDelete(false);
					ii.setDisableEdit(false);
				}
				if(ii.getEndTime().after(new Date())) {
					ii.setMsg("Join");
					ii.setMeetingShowStatus(false);
					long difference_In_Time = ii.getStartTime().getTime() -  new Date().getTime();
					long difference_In_Minutes = (difference_In_Time/(1000 * 60 ));
					duration = Integer.parseInt(String.valueOf(difference_In_Minutes));
					if(duration<=10) {
						ii.setMeetingShowStatus(false);
					}else {
						ii.setMeetingShowStatus(true);
						ii.setMsg("Waiting");
					}
				}else {
					ii.setMeetingShowStatus(true);
					ii.setMsg("Ended");
					ii.setDisableDelete(true);
					ii.setDisableEdit(true);
				}
				// Rows go into the caller's list, so nothing is returned and a failure keeps
				// whatever was added before it.
				list.add(ii);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (rr != null) {
					rr.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	// by filter
	public ArrayList<MeetingInfo> allMeetingByTeacher(String empid, Date sDate, Date eDate, String classId,
			String sectionId, String subjectId, String session, String schid, Connection conn) {

		String qq = "";
		PreparedStatement st = null;
		ResultSet rr = null;
		ArrayList<MeetingInfo> list = new ArrayList<MeetingInfo>();
		int duration = 0;
		try {
			qq = "select * from meeting where add_date>=? and add_date<=? and class_id=? and section_id=? and subject_id=?"
					+ " and schid=? and session=? and status='active' ";
			st = conn.prepareStatement(qq);
			st.setString(1, sfY.format(sDate));
			st.setString(2, sfY.format(eDate));
			st.setString(3, classId);
			st.setString(4, sectionId);
			st.setString(5, subjectId);
			st.setString(6, schid);
			st.setString(7, session);
			rr = st.executeQuery();
			while (rr.next()) {
				MeetingInfo ii = new MeetingInfo();
				ii.setId(rr.getString("id"));
				ii.setAddDate(rr.getDate("add_date"));
				ii.setAddDateStr(sf.format(ii.getAddDate()));
				ii.setStartTime(rr.getTimestamp("start_time"));
				ii.setStartTimeStr(sfM.format(ii.getStartTime()));
				ii.setEndTime(rr.getTimestamp("end_time"));
				ii.setEndTimeStr(sfM.format(ii.getEndTime()));
				ii.setZoomId(rr.getString("zoom_id"));
				ii.setClassId(rr.getString("class_id"));
				ii.setSubjectId(rr.getString("subject_id"));
				ii.setSectionId(rr.getString("section_id"));
				ii.setClassName(dbMethod1Obj.classNameFromidSchid(schid, ii.getClassId(), session, conn));
				ii.setSubjectName(dbMethod1Obj.subjectNameFromid(rr.getString("subject_id"), conn));
				ii.setSectionName(dbMethod1Obj.sectionNameByIdSchid(schid, ii.getSectionId(), conn));
				ii.setAddedbyUsername(rr.getString("addedby_username"));
				ii.setEditedbyUsername(rr.getString("editedby_username"));
				ii.setStudentVisibleStatus(rr.getString("student_visibility_status"));
				ii.setMeetingId(rr.getString("zoom_meeting_id"));
				ii.setAddonStatus(rr.getString("addon_status"));
				ii.setAddTeacherId(rr.getString("addon_teacher"));
				ii.setAddTeacherName("");
				if (ii.getAddonStatus().equalsIgnoreCase("yes")) {
					ii.setAddTeacherName(dbMethod1Obj.employeeNameById(ii.getAddTeacherId(), conn) + " - "
							+ dbMethod1Obj.employeeSubCategoryByEmployeeId(ii.getAddTeacherId(), schid, conn));
				}
				if(empid.equals(ii.getAddTeacherId())) {
					ii.setDisableDelete(true);
					ii.setDisableEdit(true);
				}else {
					ii.setDisableDelete(false);
					ii.setDisableEdit(false);
				}
				if(ii.getEndTime().after(new Date())) {
					ii.setMsg("Join");
					ii.setMeetingShowStatus(false);
					long difference_In_Time = ii.getStartTime().getTime() -  new Date().getTime();
					long difference_In_Minutes = (difference_In_Time/(1000 * 60 ));
					duration = Integer.parseInt(String.valueOf(difference_In_Minutes));
					if(duration<=10) {
						ii.setMeetingShowStatus(false);
					}else {
						ii.setMeetingShowStatus(true);
						ii.setMsg("Waiting");
					}
				}else {
					ii.setMeetingShowStatus(true);
					ii.setMsg("Ended");
					ii.setDisableDelete(true);
					ii.setDisableEdit(true);
				}
				if(meetingIds.equals("")) {
					meetingIds = ii.getId();
				}else {
					meetingIds = meetingIds + "," + ii.getId();
				}
				list.add(ii);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (rr != null) {
					rr.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;

	}

	/**
	 * Returns the promotedclass recorded for an admission number in the given session and school.
	 * Returns null when no row matches or the query fails.
	 */
	public String previousClassbyAddNumber(String addNumber, String schID, String session, Connection conn) {
		PreparedStatement st = null;
		String query = null;
		ResultSet rs = null;
		try {
			query = "select promotedclass from promotion_table where session=? and schid=? and addNumber=?";
			st = conn.prepareStatement(query);
			st.setString(1, session);
			st.setString(2, schID);
			st.setString(3, addNumber);
			rs = st.executeQuery();
			if (rs.next()) {
				return rs.getString("promotedclass");
			} else {
				return null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Inserts one coordinator-class row per selected item and returns how many inserts succeeded.
	 * The class id comes from the item value, and the rank is the part of the description after
	 * the first hyphen, e.g. "Nursery-2" gives rank "2".
	 */
	public int addCordinatorClasses(ArrayList<SelectItem> classList, String staffid, String schid, Connection conn) {
		String qq = "";
		int i = 0;
		PreparedStatement pst = null;
		String session = DatabaseMethods1.selectedSessionDetails(schid, conn);
		try {
			for (SelectItem ss : classList) {
				qq = "insert into cordinator_class_table(staff_id, schid, session, class_id, rank) values(?,?,?,?,?)";
				pst = conn.prepareStatement(qq);
				pst.setString(1, staffid);
				pst.setString(2, schid);
				pst.setString(3, session);
				pst.setString(4, String.valueOf(ss.getValue()));
				// A description without a hyphen throws here, and the catch ends the loop, so the
				// returned count covers only the items inserted before it.
				pst.setString(5, ss.getDescription().split("-")[1]);
				int x = pst.executeUpdate();
				if (x >= 1) {
					i++;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (pst != null) {
					pst.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * Marks a staff member's coordinator class in the current session inactive rather than
	 * deleting it, and returns the number of rows changed (0 on failure).
	 */
	public int deleteCordinatorClass(String staffid, String classid, String schid, Connection conn) {
		PreparedStatement st = null;
		String qq = "";
		int i = 0;
		String session = DatabaseMethods1.selectedSessionDetails(schid, conn);
		try {
			qq = "update cordinator_class_table set status='inactive' where staff_id = ? and class_id=? and schid=?"
					+ " and session=?";
			st = conn.prepareStatement(qq);
			st.setString(1, staffid);
			st.setString(2, classid);
			st.setString(3, schid);
			st.setString(4, session);
			i = st.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * Inserts a new document request and returns the insert count, or 0 on failure.
	 * documentRequestListOfStudent reads document_detail as comma-separated "docId-status" pairs,
	 * so the document argument is expected in that form.
	 */
	public int generateDocumentRequest(String studentId, String document, String schid, String session,
			Connection conn) {
		PreparedStatement st = null;
		int i = 0;
		try {
			String query = "insert into document_request(student_id, schid, session, document_detail) values(?,?,?,?)";
			st = conn.prepareStatement(query);
			st.setString(1, studentId);
			st.setString(2, schid);
			st.setString(3, session);
			st.setString(4, document);
			i = st.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * True when the student has at least one OPEN request in the session. A query failure returns
	 * false, the same as finding no request.
	 */
	public boolean checkDocReqExistForStd(String studentId, String schid, String session, Connection conn) {
		PreparedStatement st = null;
		ResultSet rr = null;
		boolean exist = false;
		try {
			String query = "select * from document_request where schid=? and student_id=? and session=?"
					+ " and request_status='OPEN'";
			st = conn.prepareStatement(query);
			st.setString(1, schid);
			st.setString(2, studentId);
			st.setString(3, session);
			rr = st.executeQuery();
			if (rr.next()) {
				exist = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (rr != null) {
					rr.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return exist;
	}

	/**
	 * Collects students with OPEN document requests across sections: every section when classId is
	 * "-1", otherwise the sections of that class. Numbering runs on across sections.
	 */
	public ArrayList<StudentInfo> studentListFromDocRequestForAllClass(String classId, String schid, String session,
			Connection conn) {
		int i = 1;
		ArrayList<StudentInfo> studentList = new ArrayList<StudentInfo>();
		PreparedStatement st = null;
		ResultSet set = null;
		ArrayList<ClassInfo> sectionList = null;
		String query = "";
		try {
			if (classId.equals("-1")) {
				sectionList = dbMethod1Obj.allSectionList(conn);
			} else {
				sectionList = dbMethod1Obj.allSectionList(classId, conn);
			}
			for (ClassInfo in : sectionList) {
				// registration1.classid holds a section id. The lookup below turns it into the
				// class id used for the class name.
				query = "select document_request.id,addNumber,sr_no,fname,fathersname,classid from document_request inner join registration1 on (document_request.student_id=registration1.addNumber ) "
						+ "where classid=? and document_request.session=?"
						+ " and document_request.schid=? and request_status='OPEN' and status='ACTIVE' ";
				st = conn.prepareStatement(query);
				st.setString(1, in.getSectionId());
				st.setString(2, session);
				st.setString(3, schid);
				set = st.executeQuery();
				while (set.next()) {
					StudentInfo info = new StudentInfo();
					info.setSno(i++);
					info.setId(set.getInt("id"));
					info.setAddNumber(set.getString("addNumber"));
					info.setSrNo(set.getString("sr_no"));
					info.setFullName(set.getString("fname"));
					info.setFathersName(set.getString("fathersname"));
					String sectionid = set.getString("classid");
					String classid = dbMethod1Obj.classSectionNameFromidSchid(schid, sectionid, conn);
					info.setClassName(dbMethod1Obj.classNameFromidSchid(schid, classid, session, conn));
					info.setClassId(classid);
					info.setSectionid(sectionid);
					info.setSectionName(dbMethod1Obj.sectionNameByIdSchid(schid, info.getSectionid(), conn));
					studentList.add(info);
				}
				// Closed after each section because the next pass replaces st and set. The finally
				// block closes only the last pair.
				set.close();
				st.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (set != null) {
					set.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return studentList;
	}

	/**
	 * Single-section form of the method above. It lists students with OPEN requests whose
	 * registration1.classid equals sectionId, with the same name lookups.
	 */
	public ArrayList<StudentInfo> studentListFromDocRequestForSection(String sectionId, String schid, String session,
			Connection conn) {
		int i = 1;
		ArrayList<StudentInfo> studentList = new ArrayList<StudentInfo>();
		PreparedStatement st = null;
		ResultSet set = null;
		String query = "";
		try {
			query = "select document_request.id,addNumber,sr_no,fname,fathersname,classid from document_request inner join registration1 on (document_request.student_id=registration1.addNumber ) "
					+ "where classid=? and document_request.session=?"
					+ " and document_request.schid=? and request_status='OPEN' and status='ACTIVE' ";
			st = conn.prepareStatement(query);
			st.setString(1, sectionId);
			st.setString(2, session);
			st.setString(3, schid);
			set = st.executeQuery();
			while (set.next()) {
				StudentInfo info = new StudentInfo();
				info.setSno(i++);
				info.setId(set.getInt("id"));
				info.setAddNumber(set.getString("addNumber"));
				info.setSrNo(set.getString("sr_no"));
				info.setFullName(set.getString("fname"));
				info.setFathersName(set.getString("fathersname"));
				String sectionid = set.getString("classid");
				String classid = dbMethod1Obj.classSectionNameFromidSchid(schid, sectionid, conn);
				info.setClassName(dbMethod1Obj.classNameFromidSchid(schid, classid, session, conn));
				info.setClassId(classid);
				info.setSectionid(sectionid);
				info.setSectionName(dbMethod1Obj.sectionNameByIdSchid(schid, info.getSectionid(), conn));
				studentList.add(info);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (set != null) {
					set.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return studentList;
	}

	/**
	 * Builds the document checklist for a student's OPEN request. First come the documents named
	 * in its document_detail, each with its status. Then come the school's other document types,
	 * marked "Not Added". If the student has no open request, the list is empty.
	 */
	public ArrayList<StudentInfo> documentRequestListOfStudent(String studentId, String schid, String session,
			String folderPath, Connection conn) {
		int i = 1;
		String query;
		ArrayList<StudentInfo> docList = new ArrayList<StudentInfo>();
		DBMethodRestAPI dbRest = new DBMethodRestAPI();
		PreparedStatement st = null;
		PreparedStatement st2 = null;
		ResultSet set = null;
		try {
			query = "select * from document_request where student_id=? and session=?"
					+ " and request_status='OPEN' and schid=?";
			st = conn.prepareStatement(query);
			st.setString(1, studentId);
			st.setString(2, session);
			st.setString(3, schid);
			set = st.executeQuery();
			List<String> ids = new ArrayList<String>();
			// Only the first OPEN request is read, even if more than one exists.
			if (set.next()) {
				String docDetail[] = set.getString("document_detail").split(",");
				for (String docs : docDetail) {
					// Each pair splits on "-", so "4-approved" gives document 4 with status
					// "approved". A pair without a hyphen throws, and the catch stops the list at
					// that point.
					String[] arr = docs.split("-");
					StudentInfo info = new StudentInfo();
					info.setSno(i++);
					info.setDocId(arr[0]);
					ids.add(info.getDocId());
					info.setDocumentName(dbRest.documentNameById(info.getDocId(), schid, conn));
					info.setStatus(arr[1]);
					// Approved documents are disabled, and pending ones hide the file link. Every
					// other status, such as a rejected one, stays enabled and shows the file.
					if(info.getStatus().equalsIgnoreCase("approved")) {
						info.setDisable(true);
					}
					if(info.getStatus().equalsIgnoreCase("pending")) {
						info.setFileRender(false);
					}else {
						info.setFileRender(true);
					}
					info.setShowActive(true);
					info.setFile1(folderPath + dbRest.docPathById(studentId, info.getDocId(), schid, conn));
					docList.add(info);
				}
				// ids is never empty here, because split always returns at least one element. The
				// schid takes parameter 1 and the excluded ids take 2 onwards.
				query = "select * from doctype where schid=? and id not in (" + placeholders(ids.size()) + ")";
				st2 = conn.prepareStatement(query);
				st2.setString(1, schid);
				for (int k = 0; k < ids.size(); k++) {
					st2.setString(k + 2, ids.get(k));
				}
				// The first result set is closed before set is reused for the second query, so the
				// finally block closes only the second.
				set.close();
				set = st2.executeQuery();
				while (set.next()) {
					StudentInfo info = new StudentInfo();
					info.setSno(i++);
					info.setDocId(set.getString("id"));
					info.setDocumentName(dbRest.documentNameById(info.getDocId(), schid, conn));
					info.setStatus("Not Added");
					info.setDisable(true);
					info.setFileRender(true);
					info.setShowActive(false);
					info.setFile1(folderPath + dbRest.docPathById(studentId, info.getDocId(), schid, conn));
					docList.add(info);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (set != null) {
					set.close();
				}
				if (st2 != null) {
					st2.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return docList;
	}

	/**
	 * Sets one request to CLOSE and returns the update count. i starts at 1 and is returned
	 * unchanged if the update throws. A closed request drops out of every OPEN filter above,
	 * including checkDocReqExistForStd.
	 */
	public int closeDocumentRequest(int id, Connection conn) {
		int i = 1;
		PreparedStatement st = null;
		String query;
		try {
			query = "update document_request set request_status='CLOSE' where id=?";
			st = conn.prepareStatement(query);
			st.setInt(1, id);
			i = st.executeUpdate();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * Returns the update count, or the initial 1 if the statement throws. If the old pair is not
	 * in the list, document_detail keeps its content.
	 */
	public int updateDocStatus(int id, String docId, String docStatus, String newStatus, Connection conn) {
		int i = 1;
		PreparedStatement st = null;
		String query;
		try {
			// The pair is rewritten inside the stored list. For example, doc 3 moving from pending
			// to approved turns "13-pending,3-pending" into "13-pending,3-approved". The list and
			// the pairs are wrapped in commas so that only a whole pair matches.
			String oldValue = docId + "-" + docStatus;
			// The comma trim in the query also removes the wrapping commas added around the stored
			// value.
			String newValue = docId + "-" + newStatus;
			query = "update document_request set document_detail=trim(both ',' from replace(concat(',',document_detail,','),concat(',',?,','),concat(',',?,','))) where id=?";
			st = conn.prepareStatement(query);
			st.setString(1, oldValue);
			st.setString(2, newValue);
			st.setInt(3, id);
			i = st.executeUpdate();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * Appends a new pending document to a request, so "13-pending" with docId 5 becomes
	 * "13-pending,5-pending". Returns the update count, or 1 on an exception.
	 */
	public int addDocument(int id, String docId, Connection conn) {
		int i = 1;
		PreparedStatement st = null;
		String query;
		try {
			String concatString = ","+docId+"-pending";
			query = "update document_request set document_detail=concat(document_detail,?) where id=?";
			st = conn.prepareStatement(query);
			st.setString(1, concatString);
			st.setInt(2, id);
			i = st.executeUpdate();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}
	
	/**
	 * Overwrites document_detail with newDetail as given, so the caller must build the remaining
	 * pairs itself. Returns the update count, or 1 on an exception.
	 */
	public int removeDocument(int id, String docId, String newDetail, Connection conn) {
		int i = 1;
		PreparedStatement st = null;
		String query;
		try {
			query = "update document_request set document_detail=? where id=?";
			st = conn.prepareStatement(query);
			st.setString(1, newDetail);
			st.setInt(2, id);
			i = st.executeUpdate();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * Deletes the document request row outright, unlike closeDocumentRequest, which only marks it
	 * closed. Returns the delete count, or 1 on an exception.
	 */
	public int deleteEntry(int id, Connection conn) {
		int i = 1;
		PreparedStatement st = null;
		String query;
		try {
			query = "delete from document_request where id=?";
			st = conn.prepareStatement(query);
			st.setInt(1, id);
			i = st.executeUpdate();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * Builds a comma-separated list of JDBC markers for an IN clause, e.g. 3 gives "?,?,?" and 0
	 * gives "". Both callers pass at least one.
	 */
	private String placeholders(int count) {
		StringBuilder sb = new StringBuilder();
		for (int k = 0; k < count; k++) {
			sb.append(k == 0 ? "?" : ",?");
		}
		return sb.toString();
	}

}
