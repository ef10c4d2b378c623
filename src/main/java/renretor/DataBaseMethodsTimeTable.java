/*
 * Reads and writes a school's weekly lecture grid, kept as an active copy in time_table and as
 * pending copies with an effective date in temp_time_table, along with the lecture timing settings
 * in timetable_info, staff leave rows and some staff and section lookups. Grid rows are keyed by
 * class, section, day_id 1 to 6 and lecture number, while a NewTimeTableInfo holds one lecture
 * with a teacher and subject per weekday; insertTimeTable and timeTableDetail convert between the
 * two shapes. insertTimeTableInTemp saves a pending grid and sets changeStatus 1 on that section's
 * active rows, checkTeacherBusy reads only active rows whose changeStatus is 0, and
 * replaceTimeTable swaps a pending grid in on its effective date. Each method works on the
 * caller's Connection, and only sectionList closes it. Query failures are printed and turned into
 * the method's default result.
 */
package renretor;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import schooldata.Category;
import schooldata.ClassInfo;
import schooldata.DatabaseMethods1;

public class DataBaseMethodsTimeTable implements Serializable {

	/**
	 * Helper used for the school id, the selected session and name lookups. Each instance of this
	 * class creates its own.
	 */
	DatabaseMethods1 dd = new DatabaseMethods1();
	
	public DataBaseMethodsTimeTable() {}
	
	/**
	 * Returns the subjectName of an ACTIVE subject with this id in school schid. It reads only the
	 * first matching row and returns an empty string when nothing matches or the query fails.
	 */
	public String subjectNameFromid(String id, String schid,Connection conn) {
		
		PreparedStatement st = null;
		ResultSet rr = null;
		String name = "";
		
			try {
				
				String query = "select subjectName from subjects where idsubjects=? and status="
						+ "'ACTIVE' and schid=?";
				st = conn.prepareStatement(query);
				st.setString(1, id);
				st.setString(2, schid);

				rr = st.executeQuery();
				if (rr.next()) {
					name = rr.getString("subjectName");
					// Returning from inside try still runs the finally block, so the statement and
					// result set are closed on this path too.
					return name;
				}

			            }catch (Exception ex) {
				          ex.printStackTrace();
			                    }finally{
			                    	
			                    	if(st!=null){
			                    		try {
											st.close();
										} catch (SQLException e) {
											e.printStackTrace();
										}
			                    	}
			                    	if(rr!=null){
			                    		try {
											rr.close();
										} catch (SQLException e) {
											e.printStackTrace();
										}
			                    	}
			                    	
			                    }
		
		return name;
	}
	
	
	/**
	 * Returns the teacher_id of one active time_table slot, matched by course, branch, semester or
	 * year, section, batch, lecture and day. The school id is not part of the filter, and the
	 * result is "" when no row matches.
	 */
	public String teacherOfTimeTable(String course, String branch,
			String semYear, String section, String batch, String lecNo, int day, Connection cnt) {
		
		String staffId="";
		PreparedStatement st = null;
		ResultSet rr = null;
		
		try{
			
			String qry= "select * from time_table where course=? and branch=? and " +
					"sem_year=? and section=? and batch=? and lecture_id=? and day_id=?";
			st = cnt.prepareStatement(qry);
			st.setString(1, course);
			st.setString(2, branch);
			st.setString(3, semYear);
			st.setString(4, section);
			st.setString(5, batch);
			st.setString(6, lecNo);
			// day is bound as its decimal text, so 3 is sent as "3" and must match the day_id
			// column in that form.
			st.setString(7, String.valueOf(day));
		    
		    rr = st.executeQuery();
		    
		    if(rr.next()){
		    	staffId = rr.getString("teacher_id");
		    }
		    
			
	    }catch (Exception e) {
		    e.printStackTrace();
	    }finally{
	    	
	    	if(st!=null){
	    		try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
	    	
	    	if(rr!=null){
	    		try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
	    	
	    }
		
		
		return staffId;
	}
	
	
	
	
/*######################## Methods related to Student Attendance Started Here ##########################*/
	
	public String teacherOfStudentAttendance(String course, String branch,
			String semYear, String section, String batch, String lecNo, int day, Date date, Connection cnt) {
		
		// The yyyy/MM/dd text is what the attendance queries below compare with their date column,
		// so rows stored in another format never match.
		String dt = new SimpleDateFormat("yyyy/MM/dd").format(date);
		String staffId="";
		
			// Together with the following lines, this builds midnight at the start of today in the
			// JVM's default time zone. A date earlier than that is treated as a past day.
			Date todayDate = new Date();
			
			Timestamp tt = new Timestamp(todayDate.getTime());
			// Clearing hours through nanos truncates the timestamp to the start of the day. Any
			// time earlier today therefore still counts as today and takes the time table branch.
			tt.setHours(0); tt.setMinutes(0); tt.setSeconds(0); tt.setNanos(0);
		PreparedStatement st = null;
		ResultSet rr = null;
		
		// past dates are read from the recorded attendance, today and later from the time table
		if(date.before(tt)){
			
			try{
				
				String qry= "select * from student_attendance where course_id=? and branch_id=? and " +
						"semyear=? and section=? and batch=? and lecture_no=? and date=?";
				st = cnt.prepareStatement(qry);
				st.setString(1, course);
				st.setString(2, branch);
				st.setString(3, semYear);
				st.setString(4, section);
				st.setString(5, batch);
				st.setString(6, lecNo);
				st.setString(7, dt);
			    
			    rr = st.executeQuery();
			    
			    // When a past lecture has no recorded attendance, the lookup falls back to
			    // pending_attendance. If neither table has a row, staffId stays empty.
			    if(rr.next()){
			    	staffId = rr.getString("teacher_id");
			    }else{
			    	staffId = checkInPendingAttendanceTable(course, branch, semYear, section,
			    			batch, lecNo, dt, cnt);
			    }
				
		    }catch (Exception e) {
			    e.printStackTrace();
		    }finally{
		    	
		    	if(st!=null){
		    		try {
						st.close();
					} catch (SQLException e) {
						e.printStackTrace();
					}
		    	}
		    	
		    	if(rr!=null){
		    		try {
						rr.close();
					} catch (SQLException e) {
						e.printStackTrace();
					}
		    	}
		    	
		    }
			
		}else{
			
			
			try{
				
				// This is the same lookup as teacherOfTimeTable. For today and later, the day
				// argument selects the weekday and the date itself is not used.
				String qry= "select * from time_table where course=? and branch=? and " +
						"sem_year=? and section=? and batch=? and lecture_id=? and day_id=?";
				st = cnt.prepareStatement(qry);
				st.setString(1, course);
				st.setString(2, branch);
				st.setString(3, semYear);
				st.setString(4, section);
				st.setString(5, batch);
				st.setString(6, lecNo);
				st.setString(7, String.valueOf(day));
			    
			    rr = st.executeQuery();
			    
			    if(rr.next()){
			    	staffId = rr.getString("teacher_id");
			    }
				
		    }catch (Exception e) {
			    e.printStackTrace();
		    }finally{
		    	
		    	if(st!=null){
		    		try {
						st.close();
					} catch (SQLException e) {
						e.printStackTrace();
					}
		    	}
		    	
		    	if(rr!=null){
		    		try {
						rr.close();
					} catch (SQLException e) {
						e.printStackTrace();
					}
		    	}
		    	
		    }
		}
			
			
		
		
		return staffId;
	}
	
	/**
	 * Matches the same seven columns as the student_attendance query, but against
	 * pending_attendance. dt must already be in yyyy/MM/dd form. Returns the first row's
	 * teacher_id, or "" when no row matches or the query fails.
	 */
	private String checkInPendingAttendanceTable(String course, String branch, String semYear, String section,
			String batch, String lecNo, String dt, Connection cnt) {
		
		PreparedStatement st = null;
		ResultSet rr = null;
		String staffId="";
		try{
			
			String qry= "select * from pending_attendance where course_id=? and branch_id=? and " +
					"semyear=? and section=? and batch=? and lecture_no=? and date=?";
			st = cnt.prepareStatement(qry);
			st.setString(1, course);
			st.setString(2, branch);
			st.setString(3, semYear);
			st.setString(4, section);
			st.setString(5, batch);
			st.setString(6, lecNo);
			st.setString(7, dt);
		    
		    rr = st.executeQuery();
		    
		    if(rr.next()){
		    	staffId = rr.getString("teacher_id");
		    }
			
	    }catch (Exception e) {
		    e.printStackTrace();
	    }finally{
	    	
	    	if(st!=null){
	    		try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
	    	
	    	if(rr!=null){
	    		try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
	    }
		
		
		
		return staffId;
    }
	
	
/*######################### Method related to Student Attendance End Here #####################################*/
	
	
	public String subjectOfTimeTable(String course, String branch, String semYear,
			String section, String batch, String lecNo, String teacherId, int day,Connection cnt) {
		
		
		// Finds the subject a given teacher takes in one slot of a class. Returns the first
		// matching row's subject_id, or "" when the teacher has no row there.
		String subject_id ="";
	   PreparedStatement st = null;
	   ResultSet rr = null;
		
		try{
			
			// teacherId is bound to both teacher_id and teacher1_id, so a row matches when the
			// teacher is in either column.
			String qry= "select * from time_table where (teacher_id=? or teacher1_id=?) and " +
					"course=? and branch=? and sem_year=? and " +
				   "section=? and lecture_id=? and day_id=? and batch=?";
			st = cnt.prepareStatement(qry);
			st.setString(1, teacherId);
			st.setString(2, teacherId);
			st.setString(3, course);
			st.setString(4, branch);
			st.setString(5, semYear);
			st.setString(6, section);
			st.setString(7, lecNo);
			st.setString(8, String.valueOf(day));
			st.setString(9, batch);
			
			rr = st.executeQuery();
			
			if(rr.next()){
				subject_id = rr.getString("subject_id");
			}
			
		
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(rr!=null){
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return subject_id;
		
	}
	
	/**
	 * Fills each element of list in place with the teacher, subject and their names for every
	 * weekday that tableName has for the element's lecture. It returns the number of rows read in
	 * total; for example, 8 lectures with 6 day rows each give 48. The elements must already carry
	 * lecture numbers. tableName is placed into the SQL text, so it must name a table with the
	 * class_id, section_id, schid, lecture_id, day_id, teacher_id and subject_id columns.
	 */
	public int timeTableDetail(ArrayList<NewTimeTableInfo> list, String course, String section, String schId, String tableName, Connection cnt) {
		
		int rowCount = 0, day;
		PreparedStatement st = null;
		ResultSet rr = null;
		try{
			
			String qry= "select * from "+tableName+" where class_id=? and section_id=? and " +
					"schid=? and lecture_id=?";
			// One prepared statement serves every element; only the lecture parameter changes
			// inside the loop below.
			st = cnt.prepareStatement(qry);
			st.setString(1, course);
			st.setString(2, section);
			st.setString(3, schId);
			// These values carry over from one row to the next, but each is overwritten before it
			// is used.
			String teacherId="", subjectId="", teacherName="", subjectName="";
			for(NewTimeTableInfo info1 : list) {
				st.setString(4, info1.getLecNo());
			    
			    // Each call replaces rr. The finally block closes only the result set left by the
			    // last element.
			    rr = st.executeQuery();
				while(rr.next()){
					rowCount++;
					day = rr.getInt("day_id");
					teacherId = rr.getString("teacher_id");
					subjectId = rr.getString("subject_id");
					
					// Each row costs two further lookups through dd for the teacher and subject
					// names.
					teacherName = dd.classteachernameschid(schId, teacherId, cnt);
					subjectName = dd.subjectNameFromid(subjectId, cnt);
					
					// day_id 1 to 6 is Monday to Saturday. Rows with any other day_id are counted
					// in rowCount but not stored.
					if(day==1){
						info1.setMon_tchr(teacherId);
						info1.setMon_sub(subjectId);
						
						info1.setMon_tchr_name(teacherName);
						info1.setMon_sub_name(subjectName);
						
					}else if(day==2){
						info1.setTues_tchr(teacherId);
						info1.setTues_sub(subjectId);
						
						info1.setTues_tchr_name(teacherName);
						info1.setTues_sub_name(subjectName);
						
					}else if(day==3){
						info1.setWed_tchr(teacherId);
						info1.setWed_sub(subjectId);
						
						info1.setWed_tchr_name(teacherName);
						info1.setWed_sub_name(subjectName);
						
					}else if(day==4){
						info1.setThur_tchr(teacherId);
						info1.setThur_sub(subjectId);
						
						info1.setThur_tchr_name(teacherName);
						info1.setThur_sub_name(subjectName);
						
					}else if(day==5){
						info1.setFri_tchr(teacherId);
						info1.setFri_sub(subjectId);
						
						info1.setFri_tchr_name(teacherName);
						info1.setFri_sub_name(subjectName);
						
					}else if(day==6){
						info1.setSat_tchr(teacherId);
						info1.setSat_sub(subjectId);
						
						info1.setSat_tchr_name(teacherName);
						info1.setSat_sub_name(subjectName);
						
					}
				}
				
			}
			
			
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(rr!=null){
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}
		return rowCount;
	
	}
	
	/**
	 * Reads one slot (class, section, day and lecture) from tableName and always returns it in the
	 * Monday fields of a new NewTimeTableInfo. dayId records which day the slot really belongs to.
	 * tableName is placed into the SQL text like in timeTableDetail.
	 */
	public NewTimeTableInfo dayWiseTimeTableDetail(String tableName, String classid, String sectionid, String dayid, String lecNo,
			String schid, Connection cnt) {
		
		PreparedStatement st = null;
		ResultSet rr = null;
		// The result stays null only if an exception is thrown before either branch below builds
		// it.
		NewTimeTableInfo info1 = null;
		try{
			
			String teacherId="", subjectId="", teacherName="", subjectName="";
						
			String qry= "select * from "+tableName+" where class_id=? and section_id=? and " +
					"day_id=? and schid=? and lecture_id=?";
			st = cnt.prepareStatement(qry);
			st.setString(1, classid);
			st.setString(2, sectionid);
			st.setString(3, dayid);
			st.setString(4, schid);
			st.setString(5, lecNo);
		    
			rr = st.executeQuery();
			
			if(rr.next()){
				info1 = new NewTimeTableInfo();
				teacherId = rr.getString("teacher_id");
				subjectId = rr.getString("subject_id");
				teacherName = dd.classteachernameschid(schid, teacherId, cnt);
				subjectName = dd.subjectNameFromid(subjectId, cnt);
				
				info1.setMon_tchr(teacherId);
				info1.setMon_sub(subjectId);
				info1.setDayId(dayid);
				info1.setMon_tchr_name(teacherName);
				info1.setMon_sub_name(subjectName);
				
			}else{
				
				// When no row matches, callers still get an object, with empty teacher, subject
				// and name fields and the requested dayId.
				info1 = new NewTimeTableInfo();
				info1.setMon_tchr(teacherId);
				info1.setMon_sub(subjectId);
				info1.setDayId(dayid);
				info1.setMon_tchr_name(teacherName);
				info1.setMon_sub_name(subjectName);
			}
					
			
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
			if(rr!=null){
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return info1;
	
	}
	
	/**
	 * Teacher-centred counterpart of dayWiseTimeTableDetail. It finds what teacherid teaches in
	 * one day and lecture of school schid and returns the class, section and subject names. All
	 * three names are empty when the teacher has no row for that slot.
	 */
	public NewTimeTableInfo dayTeacherWiseTimeTableDetail(String tableName, String teacherid, String dayid, String lecNo,
			String schid, Connection cnt) {
		
		PreparedStatement st = null;
		ResultSet rr = null;
		NewTimeTableInfo info1 = null;
		try{
			
			String classid="", classname="", sectionid="", sectionname="", subjectId="", subjectName="";
						
			String qry= "select * from "+tableName+" where teacher_id=? and " +
					"day_id=? and schid=? and lecture_id=?";
			st = cnt.prepareStatement(qry);
			st.setString(1, teacherid);
			st.setString(2, dayid);
			st.setString(3, schid);
			st.setString(4, lecNo);
			
			rr = st.executeQuery();
			
			if(rr.next()){
				
				info1 = new NewTimeTableInfo();
				classid = rr.getString("class_id");
				sectionid = rr.getString("section_id");
				subjectId = rr.getString("subject_id");
				
				// The class name lookup needs the school's selected session, so it is fetched
				// again on every call.
				classname = dd.classNameFromidSchid(schid, classid, 
						DatabaseMethods1.selectedSessionDetails(schid,cnt), cnt);
				sectionname = dd.sectionNameByIdSchid(schid, sectionid,cnt);
				subjectName = dd.subjectNameFromid(subjectId,cnt);
				
				info1.setClassName(classname);
				info1.setSectionName(sectionname);
				info1.setSubjectName(subjectName);
				info1.setDayId(dayid);
				
			}else{
				
				info1 = new NewTimeTableInfo();
				info1.setClassName(classname);
				info1.setSectionName(sectionname);
				info1.setSubjectName(subjectName);
				info1.setDayId(dayid);
				
			}
					
			
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(rr!=null){
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return info1;
	
	}
	
	
	/**
	 * Reports whether teacherId already teaches lecture temp.getLecNo() on day temp.getDayId() in
	 * any section other than temp.getSectionId(). Returns "none" when the teacher is free.
	 * Otherwise it returns a message naming the lecture, the day, the teacher and the clashing
	 * class and section, taken from the first clashing row found.
	 */
	public String checkTeacherBusy(NewTimeTableInfo temp, String teacherId, Connection cnt) {
		
		String lecNo = temp.getLecNo();
		String dayId = temp.getDayId();
		String sectionId = temp.getSectionId();
		String class_name = "none";
		String message = "none";
		// The day name is parsed before the try block. A null or non-numeric dayId therefore
		// throws out of this method instead of yielding "none".
		String dayName = dayNameByDayNo(Integer.parseInt(dayId));
		PreparedStatement st = null;
		ResultSet rr = null;
		try{
			
			// pending (temporary) time tables are checked before the active one
			String query = "select * from temp_time_table where day_id=? and lecture_id=? and teacher_id=? " +
					"and  section_id not in (?)";
			// With one bound value, not in (?) behaves as section_id <> sectionId. The value is
			// compared as a single string.
			st = cnt.prepareStatement(query);
			st.setString(1, dayId);
			st.setString(2, lecNo);
			st.setString(3, teacherId);
			st.setString(4, sectionId);
			rr = st.executeQuery();
			
			if(rr.next()) {
				
				// The school used for the section name comes from dd.schoolId(), not from the
				// matching row.
				class_name = courseNameById(rr.getInt("class_id"),cnt)+" - "+dd.sectionNameByIdSchid(dd.schoolId(), rr.getString("section_id"),cnt);
				message = "Lecture : "+lecNo+" , Day : "+dayName+", Teacher : "+dd.employeeNameById(teacherId,cnt)+" ," +
						"is already assigned in class : "+class_name;
				
			}else{
				
				// The first query's statement and result set are closed here because st and rr are
				// reassigned just below; otherwise they would be left open.
				rr.close();
				st.close();
				// changeStatus='0' leaves out sections whose active grid is due to be replaced.
				// updateOldTimeTable marks those rows with 1, and their pending rows were already
				// checked by the query above.
				query = "select * from time_table where day_id=? and lecture_id=? and changeStatus='0' and teacher_id=? " +
						"and  section_id not in (?) ";
				st = cnt.prepareStatement(query);
				st.setString(1, dayId);
				st.setString(2, lecNo);
				st.setString(3, teacherId);
				st.setString(4, sectionId);
				rr = st.executeQuery();
				
				if(rr.next()){
					
					class_name = courseNameById(rr.getInt("class_id"),cnt)+" - "+dd.sectionNameByIdSchid(dd.schoolId(), rr.getString("section_id"),cnt);
					message = "Lecture : "+lecNo+" , Day : "+dayName+", Teacher : "+dd.employeeNameById(teacherId,cnt)+" ," +
							"is already assigned in class : "+class_name;
				}
				
			}
			
		}catch(Exception e) {
			e.printStackTrace();
		}finally{
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(rr!=null){
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return message;
		
	}
	
	
	/**
	 * Checks each filled slot of the grid against other sections and returns the first clash
	 * message, or "none". It changes the list it is given: every row gets allCourse and allSection,
	 * and dayId is left at the last day checked.
	 */
	public String checkDuplicateTime(ArrayList<NewTimeTableInfo> timeTableList,String allCourse, String allSection,Connection conn) {
		
		String message    ="none";
			
		// Stamping every row with the edited class and section makes checkTeacherBusy leave this
		// section out, so a teacher kept in the same slot of their own section is not reported.
		for(NewTimeTableInfo ll:timeTableList) 
		{
			ll.setClassid(allCourse);
			ll.setSectionId(allSection);
		}
		// Within each lecture row, days are checked from Monday to Saturday, and the method stops
		// at the first clash. The reported clash is therefore the earliest lecture row, then the
		// earliest day.
		for(NewTimeTableInfo temp : timeTableList) {
			
			// An empty teacher id marks a free slot and is skipped. A null id would throw here,
			// and that is not caught.
			if(!temp.getMon_tchr().equals("")) {
				temp.setDayId("1");
				message = checkTeacherBusy(temp, temp.getMon_tchr(),conn);
				if(!message.equals("none")) {
					return message;
				}
				
			}
			
			if(!temp.getTues_tchr().equals("")) {
				temp.setDayId("2");
				message = checkTeacherBusy(temp, temp.getTues_tchr(),conn);
				if(!message.equals("none")) {
					return message;
				}
			}
			
			if(!temp.getWed_tchr().equals("")) {
				temp.setDayId("3");
				message = checkTeacherBusy(temp, temp.getWed_tchr(),conn);
				if(!message.equals("none")) {
					return message;
				}
			}
			
			if(!temp.getThur_tchr().equals("")) {
				temp.setDayId("4");
				message = checkTeacherBusy(temp, temp.getThur_tchr(),conn);
				if(!message.equals("none")) {
					return message;
				}
				
			}
			
			if(!temp.getFri_tchr().equals("")) {
				temp.setDayId("5");
				message = checkTeacherBusy(temp, temp.getFri_tchr(),conn);
				if(!message.equals("none")) {
					return message;
				}
				
			}
			
			if(!temp.getSat_tchr().equals("")) {
				temp.setDayId("6");
				message = checkTeacherBusy(temp, temp.getSat_tchr(),conn);
				if(!message.equals("none")) {
					return message;
				}
				
			}
			
		}
		
		
		// Reaching this line means no slot clashed, or the list was empty, so message is "none".
		return message;
		
	}
	
	/**
	 * Writes the grid to time_table as one row per lecture and day. Days 1 to 6 form the outer
	 * loop and the list the inner one, so 8 lectures give 48 inserts, empty slots included.
	 * Existing rows are not deleted here; replaceTimeTable calls deleteTimetableOFParticular
	 * first. Returns the count of the last insert (1), or 0 for an empty list. A failure stops the
	 * remaining inserts, and rows already written are not removed here.
	 */
	public int insertTimeTable(String course,String section,ArrayList<NewTimeTableInfo> timeTableList,String schid,Connection conn) {
		
		int i=0; 
		String query;
		PreparedStatement st = null;
		String teacherId="";
		String subId="";
		try{
			
			
			for(int k=1;k<=6; k++){
				
			 for(NewTimeTableInfo info:timeTableList){
				 
				 // k picks which weekday's teacher and subject fields of the element are written
				 // with day_id k.
				 if(k==1){
                    teacherId = info.getMon_tchr();
                    subId = info.getMon_sub();
					
				}else if(k==2){
					 teacherId = info.getTues_tchr();
					 subId = info.getTues_sub();
					
				}else if(k==3){
					 teacherId = info.getWed_tchr();
					 subId = info.getWed_sub();
					
				}else if(k==4){
					teacherId = info.getThur_tchr();
					 subId = info.getThur_sub();
					
				}else if(k==5){
					teacherId = info.getFri_tchr();
					 subId = info.getFri_sub();
					
				}else if(k==6){
					teacherId = info.getSat_tchr();
					 subId = info.getSat_sub();
					
				}
				 
				 query = "insert into time_table( lecture_id, teacher_id, subject_id" +
							", class_id, section_id, day_id,schid) values(?,?,?,?,?,?,?)";
				 // A new statement is prepared and then closed for every single insert.
				 st = conn.prepareStatement(query);
				 
				 st.setString(1,info.getLecNo());
				 st.setString(2,teacherId);
				 st.setString(3,subId);
				 st.setString(4,course);
				 st.setString(5,section);
				 st.setInt(6,k);
				 st.setString(7,schid);
				 
				 i = st.executeUpdate();
				 st.close();
					
			} 
				
				
			}
			
	    }catch (Exception e) {
		    e.printStackTrace();
	    }finally{
	    	if(st!=null){
	    		try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
	    }
		
		return i;
		
	}
	/**
	 * Writes a pending grid to temp_time_table with the same day-by-lecture layout as
	 * insertTimeTable, plus effective_date and the school from dd.schoolId(). Each insert is also
	 * passed to saveQueryLog. Returns the last insert's count, or 0 for an empty list or a
	 * failure.
	 */
	public int insertTimeTableInTemp(ArrayList<NewTimeTableInfo> timeTableList, Date date,
			String selectedclasss, String selectedsection,Connection conn ) {
		
		int i=0; 
		String query;
		String schoolid = dd.schoolId();
		PreparedStatement st=null;
		String teacherId="";
		String subId="";
		
		try{
			
			// effective_date is truncated to midnight of the given day. replaceTimeTable picks
			// these rows only when its currentDate equals that exact timestamp.
			Timestamp ts = new Timestamp(date.getTime());
			ts.setSeconds(0);
			ts.setNanos(0);
			ts.setMinutes(0);
			ts.setHours(0);
			
			for(int k=1;k<=6; k++){
				
			 for(NewTimeTableInfo info:timeTableList){

				 if(k==1){
                    teacherId = info.getMon_tchr();
                    subId = info.getMon_sub();
                    
				}else if(k==2){
					 teacherId = info.getTues_tchr();
					 subId = info.getTues_sub();
					
				}else if(k==3){
					 teacherId = info.getWed_tchr();
					 subId = info.getWed_sub();
					
				}else if(k==4){
					 teacherId = info.getThur_tchr();
					 subId = info.getThur_sub();
					
				}else if(k==5){
					 teacherId = info.getFri_tchr();
					 subId = info.getFri_sub();
					
				}else if(k==6){
					 teacherId = info.getSat_tchr();
					 subId = info.getSat_sub();
					
				}
				 
				 query = "insert into temp_time_table( lecture_id, teacher_id, subject_id, class_id, section_id, day_id, effective_date, schid)"
				 		+ " values(?,?,?,?,?,?,?,?) ";
				 
				 st = conn.prepareStatement(query);
				 
				 st.setString(1,info.getLecNo());
				 st.setString(2,teacherId);
				 st.setString(3,subId);
				 st.setString(4,selectedclasss);
				 st.setString(5,selectedsection);
				 st.setInt(6,k);
				 st.setTimestamp(7,ts);
				 st.setString(8,schoolid);
				 i = st.executeUpdate();
				 st.close();
					
				 // Every single insert is logged, so a 6-day grid of 8 lectures writes 48 log
				 // entries.
				 new DatabaseMethods1().saveQueryLog(schoolid, query,conn);
				 
			} 
				
			}
			
			// This runs only after every insert succeeded, because an exception jumps past it. It
			// marks the section's active rows so that checkTeacherBusy ignores them from now on.
			updateOldTimeTable(selectedclasss,selectedsection,conn);
				
	    }catch (Exception e) {
		    e.printStackTrace();
	    }finally{
	    	if(st!=null){
	    		try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
	    }
		
		return i;
		
	}
	
	/**
	 * Sets changeStatus to "1" on every active row of one class and section in the current school.
	 * This marks the grid as about to be replaced by a pending one.
	 */
	public void updateOldTimeTable(String course,String section,Connection conn) {
		
		String query;
		String schoolid = dd.schoolId();
		PreparedStatement st=null;
		
		
		try{
			
				
				query = "update time_table set changeStatus=? where section_id=? and class_id=? and schid=?";
				st = conn.prepareStatement(query);
				 
				 st.setString(1,"1");
				 st.setString(2,section);
				 st.setString(3, course);
				 st.setString(4, schoolid);
				 st.executeUpdate();
					
			
				
	    }catch (Exception e) {
		    e.printStackTrace();
	    }finally{
	    	if(st!=null){
	    		try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
	    }
		
		
	}
	
	/**
	 * Turns every changeStatus of "1" back to "0" in the current school. deleteTempTimetable calls
	 * it once pending rows have been removed, so no active grid is still flagged for replacement.
	 */
	public void updateAllOldTimeTable(Connection conn) {
		
		String query;
		String schoolid = dd.schoolId();
		PreparedStatement st=null;
		
		try{
			
				
				query = "update time_table set changeStatus=? where changeStatus=? and schid=?";
				st = conn.prepareStatement(query);
				 
				 st.setString(1,"0");
				 st.setString(2,"1");
				 st.setString(3, schoolid);
				 st.execute();
					
			
				
	    }catch (Exception e) {
		    e.printStackTrace();
	    }finally{
	    	if(st!=null){
	    		try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
	    }
		
		
	}
	
	/**
	 * Maps 1 to 6 onto Monday to Saturday. Any other number, including 0 and 7, gives an empty
	 * string, so such a day shows up blank in checkTeacherBusy messages.
	 */
	public String dayNameByDayNo(int dayNo) {
		
		String dayName = "";
		if(dayNo == 1) {
			dayName = "Monday";
		}else if(dayNo == 2) {
			dayName = "Tuesday";
		}else if(dayNo == 3) {
			dayName = "Wednesday";
		}else if(dayNo == 4) {
			dayName = "Thursday";
		}else if(dayNo == 5) {
			dayName = "Friday";
		}else if(dayNo == 6) {
			dayName = "Saturday";
		}
		
		return dayName;
	}
	
	/**
	 * Fills the subject, subject name and class label fields of a teacher's weekly view from that
	 * teacher's time_table rows in the school. The list must hold one element per lecture in
	 * order, because element n is taken to be lecture n+1; a row with lecture_id 3 fills the third
	 * element. The load totals are written to every element each time a row is processed.
	 */
	public ArrayList<NewTimeTableInfo> teacherTimeTableDetail(String teacher_id,ArrayList<NewTimeTableInfo> timeTableList,String schoolid,Connection cnt) {
		
		int totalLab = 0, totalTheory = 0;
		String subjectType="";
		int n=0, dayId;
		PreparedStatement st = null;
		ResultSet rr = null;
		
		try{
			
			String query = "select * from time_table where teacher_id=? "
					+ " and schid=? group by lecture_id,day_id";
			st = cnt.prepareStatement(query);
			st.setString(1, teacher_id);
			st.setString(2, schoolid);
			rr = st.executeQuery();
			
			while(rr.next()){
				String courseId = rr.getString("class_id");
				String sectionId = rr.getString("section_id");
				
               // The class and section label is built once per result row, before the list is
               // scanned.
               String class_name_temp = dd.classname(courseId,schoolid, cnt)+" - "+dd.sectionNameByIdSchid(schoolid, sectionId, cnt);
				// n counts list positions and starts again at 0 for every result row.
				n = 0;
				for(NewTimeTableInfo info1 : timeTableList) {
					dayId = rr.getInt("day_id");
					
					// the n-th row of the list holds lecture n+1
					if((n+1)==rr.getInt("lecture_id")){
						if(dayId==1){
							String subjectId = rr.getString("subject_id");
							info1.setMon_sub(subjectId);
							// This class's own subjectNameFromid is used here, so only ACTIVE
							// subjects of the school get a name.
							info1.setMon_sub_name(subjectNameFromid(subjectId, schoolid,cnt));
							int i=checkSubjectDuplicacy(teacher_id, schoolid, subjectId, dayId, rr.getInt("lecture_id"),cnt);
							if(i== 2){
								info1.setMon_class(class_name_temp);
							}else{
								info1.setMon_class(class_name_temp);
							}
							if(subjectType.equals("lab")){
								totalLab++;
							}else{
								totalTheory++;
							}
						}
						if(dayId==2){
							
							String subjectId = rr.getString("subject_id");
							info1.setTues_sub(subjectId);
							info1.setTues_sub_name(subjectNameFromid(subjectId, schoolid,cnt));
							int i=checkSubjectDuplicacy(teacher_id, schoolid, subjectId, dayId, rr.getInt("lecture_id"),cnt);
							
							if(i== 2){
								info1.setTues_class(class_name_temp);
							}else{
								info1.setTues_class(class_name_temp);
							}
							if(subjectType.equals("lab")){
								totalLab++;
							}else{
								totalTheory++;
							}
						}
						if(dayId==3){
							
							String subjectId = rr.getString("subject_id");
							info1.setWed_sub(subjectId);
							info1.setWed_sub_name(subjectNameFromid(subjectId, schoolid,cnt));
							int i=checkSubjectDuplicacy(teacher_id, schoolid, subjectId, dayId, rr.getInt("lecture_id"),cnt);
							
							if(i== 2){
								info1.setWed_class(class_name_temp);
							}else{
								info1.setWed_class(class_name_temp);
							}
							if(subjectType.equals("lab")){
								totalLab++;
							}else{
								totalTheory++;
							}
						}
						if(dayId==4){
							
							String subjectId = rr.getString("subject_id");
							info1.setThur_sub(subjectId);
							info1.setThur_sub_name(subjectNameFromid(subjectId, schoolid,cnt));
							
							int i=checkSubjectDuplicacy(teacher_id, schoolid, subjectId, dayId, rr.getInt("lecture_id"),cnt);
							

							if(i== 2){
								info1.setThur_class(class_name_temp);
							}else{
								info1.setThur_class(class_name_temp);
							}
							if(subjectType.equals("lab")){
								totalLab++;
							}else{
								totalTheory++;
							}
						}
						if(dayId==5){
							
							String subjectId = rr.getString("subject_id");
							info1.setFri_sub(subjectId);
							info1.setFri_sub_name(subjectNameFromid(subjectId, schoolid,cnt));
							
							int i=checkSubjectDuplicacy(teacher_id, schoolid, subjectId, dayId, rr.getInt("lecture_id"),cnt);
							
							if(i== 2){
								info1.setFri_class(class_name_temp);
							}else{
								info1.setFri_class(class_name_temp);
							}
							if(subjectType.equals("lab")){
								totalLab++;
							}else{
								totalTheory++;
							}
						}
						if(dayId==6){
							
							String subjectId = rr.getString("subject_id");
							info1.setSat_sub(subjectId);
							info1.setSat_sub_name(subjectNameFromid(subjectId, schoolid,cnt));
						
							int i=checkSubjectDuplicacy(teacher_id, schoolid, subjectId, dayId, rr.getInt("lecture_id"),cnt);
							if(i== 2){
								info1.setSat_class(class_name_temp);
							}else{
								info1.setSat_class(class_name_temp);
							}
							if(subjectType.equals("lab")){
								totalLab++;
							}else{
								totalTheory++;
							}
						}
				         }
				           n++;
				           info1.setTotalLoadLab(totalLab);
				           info1.setTotalLoadTheory(totalTheory);
			}
			}
			
			
			
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
			if(rr!=null){
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}
				
				return timeTableList;
		
	}
	
	
	/**
	 * Counts time_table rows in which this teacher has this subject in the given lecture and day
	 * of school schoolid. lecture and day are bound as decimal text. Returns 0 when no row matches
	 * or the query fails.
	 */
	public int checkSubjectDuplicacy(String teacher_id, String schoolid, String subjectId, int dayId, int lecture, Connection conn) {
		
		int i=0;
		PreparedStatement st=null;
		ResultSet rr=null;
		try {
			
			String query = "select count(*) as total from time_table where teacher_id=?"
					+ " and schid=? and lecture_id=? and day_id=? "
					+ " and subject_id=?";
			st =conn.prepareStatement(query);
			st.setString(1, teacher_id);
			st.setString(2, schoolid);
			st.setString(3, String.valueOf(lecture));
			st.setString(4, String.valueOf(dayId));
			st.setString(5, subjectId);
			
			rr = st.executeQuery();
			if (rr.next()) {
				i = rr.getInt("total");
			}
			
		} catch (Exception e) {
			e.printStackTrace();			
		}finally{
			
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			 
			if(rr!=null){
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return i;
	}
	
	
	/**
	 * Builds one entry per lecture that the teacher has on day dayNo in the current school, with
	 * lecture_id between lect1 and lect2 inclusive. Each entry carries myDate at midnight and its
	 * dd/MM/yyyy text, plus the teacher, subject, class and section ids and names, the lecture
	 * number and the day. When a lecture number repeats, only its first entry is kept.
	 */
	public ArrayList<NewTimeTableInfo> obtainLecturesEntityWisee(String teacher_id, int dayNo, String session, 
			int lect1, int lect2, Date myDate,Connection con){

		ArrayList<NewTimeTableInfo> list = new ArrayList<NewTimeTableInfo>();
		ArrayList<NewTimeTableInfo> tempList = new ArrayList<NewTimeTableInfo>();
		String subject = "";
		String lec = "";
		
		Timestamp ts = new Timestamp(myDate.getTime());
		ts.setHours(0);ts.setMinutes(0);ts.setSeconds(0);ts.setNanos(0);
		PreparedStatement st = null;
		ResultSet rs = null;
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		
		try{
			String schoolid = new DatabaseMethods1().schoolId();
			
			String query = "select * from time_table where schid=? and day_id=? "
					+ "and teacher_id=?  and lecture_id between ? and ? group by lecture_id,day_id";
			st = con.prepareStatement(query);
			st.setString(1, schoolid);
			st.setString(2, String.valueOf(dayNo));
			st.setString(3, teacher_id);
			st.setString(4, String.valueOf(lect1));
			st.setString(5, String.valueOf(lect2));
			
			rs = st.executeQuery();
			
			while(rs.next()){
				
				NewTimeTableInfo temp = new NewTimeTableInfo();
				 subject = rs.getString("subject_id");
				 lec  = rs.getString("lecture_id");
				
				// Every entry gets the same midnight timestamp and its formatted text.
				temp.setCurrentDate(ts);
				temp.setCurrentDateStr(sdf.format(ts));
				temp.setTeacherId(teacher_id);
				temp.setTeacherName(dd.employeeNameById(teacher_id, con));
				temp.setSubjectId(subject);
				temp.setSubjectName(dd.subjectNameFromid(subject, con));
				temp.setCourseId(rs.getString("class_id"));
				temp.setCourseName(courseNameById(rs.getInt("class_id"), con));
				temp.setSectionId(rs.getString("section_id"));
				temp.setSectionName(dd.sectionNameByIdSchid(schoolid, rs.getString("section_id"), con));
				
				int i=checkSubjectDuplicacy(teacher_id, session, subject, dayNo, Integer.parseInt(lec),con);
				if(i== 2){
					temp.setMon_class(temp.getCourseName()+" - "+temp.getSectionName());
				}else{
					temp.setMon_class(temp.getCourseName()+" - "+temp.getSectionName());
				}
				
				temp.setLecNo(lec);
				temp.setDayId(String.valueOf(dayNo));
				tempList.add(temp);
			}
			
			// keep only the first entry of each lecture number
			boolean check=false;int i=0,x=0;
			for(NewTimeTableInfo ls:tempList){
				
				if(i==0){
					list.add(ls);
				}else{
					// Compares element i with each earlier element. For example, lecture numbers
					// 2, 3, 2 keep the first two entries and drop the third, so a list of n
					// entries takes up to n(n-1)/2 comparisons.
					for(x=1;x<=i;x++){
						if(tempList.get(i).getLecNo().equals(tempList.get((i-x)).getLecNo())){
							check=true;
						}
					}
					if(!check){
						list.add(ls);
					}
				}
				i++;
				// check is reset after each element; otherwise one duplicate would also drop every
				// entry that follows it.
				check=false;
			}
			
		
	     } catch(Exception e){
		e.printStackTrace();
	} finally {
		if(st!=null){
			try {
				st.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if(rs!=null){
			try {
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	return list;
}
	
	
	/**
	 * Deletes the whole active time table of the current school and logs the query.
	 * TimeTableDeatils1 calls it when the number of lectures per day changes.
	 */
	public void deleteTimetable(Connection conn){
		
		String schoolid = new DatabaseMethods1().schoolId();
		Statement st=null;
		
		try {
		st = conn.createStatement();
		String query = "delete from time_table where schid='"+schoolid+"' ";
		st.executeUpdate(query);
		
		new DatabaseMethods1().saveQueryLog(schoolid, query,conn);
		
		} catch (Exception e) {
			e.printStackTrace();			  
			}finally{
				if(st!=null){try {st.close();}catch (SQLException e) {e.printStackTrace();}}
			}
		
		}
	
	
	/**
	 * Removes all pending grids of school schoolid. When at least one row is removed,
	 * updateAllOldTimeTable clears the changeStatus flags; that reset uses dd.schoolId() rather
	 * than the schoolid argument.
	 */
	public void deleteTempTimetable(Connection conn, String schoolid){
		
		PreparedStatement st=null;
		
		try {
		String query = "delete from temp_time_table where schid=?";
		st = conn.prepareStatement(query);
		st.setString(1, schoolid);
		int i=st.executeUpdate();
		if(i>= 1){
			updateAllOldTimeTable(conn);
		}
		
		} catch (Exception e) {
			e.printStackTrace();			  
			}finally{
				if(st!=null){try {st.close();}catch (SQLException e) {e.printStackTrace();}}
			}
		
	}
	
	/**
	 * Drops the pending grid of one class and section so it can be entered again. When any row was
	 * removed, that section's active rows go back to changeStatus 0, so checkTeacherBusy counts
	 * them again.
	 */
	public void deleteTempTimeTableForEdit(String course,String section, Connection conn){
		
		PreparedStatement st=null;
		
		try {
		// Matches class and section without schid; the reset that follows applies to this section
		// only, so other sections' pending tables keep their flags.
		String query = "delete from temp_time_table where class_id=? and section_id=?";
		st = conn.prepareStatement(query);
		st.setString(1, course);
		st.setString(2, section);
		int i=st.executeUpdate();
		if(i>= 1){
			try (PreparedStatement reset = conn.prepareStatement("update time_table set changeStatus='0' where class_id=? and section_id=? and schid=?")) {
				reset.setString(1, course);
				reset.setString(2, section);
				reset.setString(3, dd.schoolId());
				reset.executeUpdate();
			}
		}
		} catch (Exception e) {
			e.printStackTrace();			  
			}finally{
				try{if(st!=null){st.close();}}catch (Exception e) {e.printStackTrace();}
			}
		}	
	
	
	/**
	 * Appends one entry to changeTableList for each distinct class, section and effective date in
	 * the current school's temp_time_table. Entries are numbered from 1 in section_id order and
	 * carry the class and section names. A section with pending grids for two dates appears twice.
	 */
	public void newTimeTableOfAllClass(ArrayList<TimeTableComponentInfo> changeTableList,Connection conn) {
		
		DatabaseMethods1 database = new DatabaseMethods1();
		int i = 0;
		String schid = database.schoolId();
		String session = DatabaseMethods1.selectedSessionDetails(schid,conn);
		
		Statement st = null;
		ResultSet rr = null;
		
		try{
			
			st = conn.createStatement();
			
			String query = "SELECT distinct class_id,section_id,"
					+ "effective_date FROM temp_time_table where schid='"+schid+"' order by section_id asc";
			rr = st.executeQuery(query); 
			
			while(rr.next()) {
				i++;
				TimeTableComponentInfo info = new TimeTableComponentInfo();
				info.setsNo(i);
				info.setCourseId(rr.getString("class_id"));
				info.setCourseName(database.classNameFromidSchid(schid, info.getCourseId(), session,conn));
				info.setSectionId(rr.getString("section_id"));
				info.setSectionName(database.sectionNameByIdSchid(schid, info.getSectionId(),conn));
				info.setEffectiveDate(rr.getTimestamp("effective_date"));
				
				changeTableList.add(info);
			}


		}catch(Exception e) {
			e.printStackTrace();
		}finally{
			try{
				if(st!=null){st.close();}
				if(rr!=null){rr.close();}
			}catch(Exception e){}
			
		}
		
		
		
	}
	
	
	/**
	 * Deletes the active grid of one class and section in school schId. replaceTimeTable calls it
	 * before inserting the replacement grid.
	 */
	public void deleteTimetableOFParticular(String course,String section, String schId, Connection conn) {
		
		PreparedStatement st = null;
		
		try {
			String query = "delete from time_table where class_id=? and section_id=? and schid=?";
			st = conn.prepareStatement(query);
			st.setString(1, course);
			st.setString(2, section);
			st.setString(3, schId);
			st.executeUpdate();
		}catch(Exception e) {
			e.printStackTrace();
		}finally{
			if(st!=null){try {st.close();}catch (SQLException e) {e.printStackTrace();}}
		}
	}
	
		
       /**
        * Overwrites the current school's timetable_info row and logs the query. The summer and
        * winter per-lecture times of timeOfLecs are each joined into one string. Returns 1 only
        * when exactly one row was updated, and 0 otherwise, including when the school has no row.
        */
       public int updateTimeTableDeatils(String time, String noOfLec, String timeOfLunch,
			String lunchAfter, ArrayList<TimeTableInfo> timeOfLecs, String winterTime,
			Connection conn) {
		
		String schoolid = new DatabaseMethods1().schoolId();
		int i=0;
		String lecTime="";
		String winterLecTime="";
		String comma = ",";
		PreparedStatement st=null;
		String query;
		int n=1;
		
		try{
		// lecture end times are stored as one comma separated list
		for(TimeTableInfo info:timeOfLecs){
			
			// The separator is dropped only for the last element, so three entries a, b and c give
			// "a,b,c" with no trailing comma. An empty list leaves both strings empty.
			if(n==timeOfLecs.size()){
				comma="";
			}
			lecTime= lecTime+info.getLecTime()+comma;
			winterLecTime= winterLecTime+info.getWinterLecTime()+comma;
			n++;
		 }
		query = "update timetable_info set no_of_lec=?, time_of_lec=? , lunch_after=? , time_of_lunch=?, start_time=?, winter_start_time=?, winter_lec_time=?" 
                +" where schid=? " ;
		st = conn.prepareStatement(query);
	    
	    st.setString(1,noOfLec);
	    st.setString(2, lecTime);
		st.setString(3, lunchAfter);
		st.setString(4,timeOfLunch);
		st.setString(5, time);
		st.setString(6, winterTime);
		st.setString(7, winterLecTime);
	    st.setString(8,schoolid);
	    
		i=st.executeUpdate();
		new DatabaseMethods1().saveQueryLog(schoolid, query,conn);
		 if(i==1){
	           return 1;
		 }	
		}catch(Exception ex){
		ex.printStackTrace();
		}finally{
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		return 0;
	}
	
    /**
     * Inserts the settings row for a school that has none yet. The times are joined the same way
     * as in updateTimeTableDeatils, and it returns 1 when the insert wrote one row, else 0.
     */
    public int insertTimeTableDeatils(String time, String noOfLec, String timeOfLunch,
			String lunchAfter, ArrayList<TimeTableInfo> timeOfLecs, String winterTime,Connection conn) {
		
    	String lecTime="";
		String winterLecTime="";
		String comma = ",";
		int n=1;
		String schoolid = new DatabaseMethods1().schoolId();
		int i=0;
		String query;
		PreparedStatement st= null;
		
		try{
		for(TimeTableInfo info:timeOfLecs){
			
			if(n==timeOfLecs.size()){
				comma="";
			}
			lecTime= lecTime+info.getLecTime()+comma;
			winterLecTime= winterLecTime+info.getWinterLecTime()+comma;
			n++;
		 }
		query = "insert into timetable_info(no_of_lec, time_of_lec, lunch_after, time_of_lunch, start_time, schid, winter_start_time, winter_lec_time)"
                +"values(?,?,?,?,?,?,?,?)" ;
		st= conn.prepareStatement(query);
		st.setString(1, noOfLec);
		st.setString(2, lecTime);
		st.setString(3, lunchAfter);
		st.setString(4, timeOfLunch);
		st.setString(5, time);
		st.setString(6, schoolid);
		st.setString(7, winterTime);
		st.setString(8, winterLecTime);
	    i=st.executeUpdate();
		new DatabaseMethods1().saveQueryLog(schoolid, query,conn);
		if(i==1){
	           return 1;
		}	
		}catch(Exception ex){
		ex.printStackTrace();
		}finally{
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}

		return 0;
		
	}
	
	/**
	 * Saves the lecture timing settings. It first clears the active time table when the lecture
	 * count differs from the stored one, then updates the school's timetable_info row if it exists
	 * or inserts one if not. Returns the 1 or 0 of whichever write ran.
	 */
	public int TimeTableDeatils1(String time, String noOfLec, String timeOfLunch,
			 String lunchAfter, ArrayList<TimeTableInfo> timeOfLecs, String winterTime ,Connection conn) {
		
		int i=0;
		String schoolid = new DatabaseMethods1().schoolId();
		ResultSet rr;
		
		Statement st = null;
		
		try{
			
			// This is 0 when no settings row exists, so a first save with any non-zero count also
			// runs deleteTimetable. A non-numeric noOfLec throws in the comparison that follows,
			// which is caught and returns 0 with nothing saved.
			int preLec = getPreviousNoOfLecs(conn);
			
			// a changed number of lectures invalidates the existing time table
			if(preLec != Integer.valueOf(noOfLec)) {
				deleteTimetable(conn);
			}
			
			st = conn.createStatement();
			String query= "select * from timetable_info  where schid='"+schoolid+"'";
		    rr = st.executeQuery(query);
		    
		    if(rr.next()){
		    	
		       i=updateTimeTableDeatils(time, noOfLec, timeOfLunch, lunchAfter, timeOfLecs, winterTime,conn);
		    }else{
		    	
		      i=insertTimeTableDeatils(time, noOfLec, timeOfLunch, lunchAfter, timeOfLecs, winterTime,conn);
		    }
				
	    }catch (Exception e) {
		    e.printStackTrace();
	    }finally{
	    	
	    	if(st!=null){
	    		try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
	    }
		
		return i;
		
	}
	
    /**
     * Promotes every pending grid whose effective_date equals currentDate. For each class, section
     * and school found, it rebuilds the lecture list from that school's settings, loads the
     * pending teachers and subjects into it, replaces the active grid, and then deletes the
     * pending rows it used. currentDate must equal the stored timestamp exactly, and
     * insertTimeTableInTemp stores those at midnight.
     */
    public void replaceTimeTable(Timestamp currentDate, Connection conn) {
    	Statement st = null;
    	ResultSet rr = null;
    	
    	try {
    		st = conn.createStatement();
    		// currentDate enters the SQL text through Timestamp.toString, in the form yyyy-mm-dd
    		// hh:mm:ss followed by fractional seconds.
    		String query = "SELECT distinct class_id, section_id, schid FROM temp_time_table where effective_date='"+currentDate+"'";
    		
    		rr = st.executeQuery(query);
    		
    		String class_id = "", section="", schid="";
    	
    		// moves every temporary time table that becomes effective today into time_table
    		while(rr.next()) {
    			class_id = rr.getString("class_id");
    			schid = rr.getString("schid");
    			section = rr.getString("section_id");
    			
    			ArrayList<NewTimeTableInfo> tempList = new ArrayList<NewTimeTableInfo>();
    			
    			// Settings are read for each row, because different rows may belong to different
    			// schools.
    			TimeTableSettingInfo schedule_info =  timeTableInfo(conn,schid);
    			
    			// A school without a settings row yields a null count, and Integer.valueOf throws
    			// on it. The outer catch then ends the whole run, and the remaining sections are
    			// left unchanged.
    			int noOfLec=Integer.valueOf(schedule_info.getNo_of_lec());
    			String[] timeOfLec = schedule_info.getTime_of_lec().split(",");
    			String startTime = schedule_info.getStart_time();
    			
    			// Each lecture runs from the previous end time to its own, and the first starts at
    			// start_time. For example, a start of 9:00 with times 9:45,10:30 gives 9:00 - 9:45
    			// and then 9:45 - 10:30.
    			for(int i=0; i<noOfLec; i++){
    				
    				NewTimeTableInfo info = new NewTimeTableInfo();
    				// An index beyond the stored times throws inside this inner try. That lecture
    				// is still added to the list, but with no fields set.
    				try {
    					
    				info.setLecTime(startTime+" - "+timeOfLec[i]);
    				info.setLecNo(String.valueOf(i+1));
    				info.setClassid(class_id);
    				// The section id is kept in the category field of the element.
    				info.setCategory(section);
    				info.setSchid(schid);
    				
    				startTime=timeOfLec[i];
    				}catch(Exception e){
    					e.printStackTrace();
    				}
    				tempList.add(info);
    			  }
    			
    			// This must come before the delete and insert, because it copies the pending
    			// teachers and subjects into tempList, which insertTimeTable then writes.
    			timeTableDetail(tempList, class_id, section, schid,"temp_time_table",conn);
    			deleteTimetableOFParticular(class_id,section, schid, conn);
    			insertTimeTable(class_id, section, tempList, schid, conn);
    			
    			// Only this section's pending rows of this date are used up; later ones stay.
    			try (PreparedStatement used = conn.prepareStatement("delete from temp_time_table where class_id=? and section_id=? and schid=? and effective_date=?")) {
    				used.setString(1, class_id);
    				used.setString(2, section);
    				used.setString(3, schid);
    				used.setTimestamp(4, currentDate);
    				used.executeUpdate();
    			}
    		}
			}catch(Exception e) {
				e.printStackTrace();
			}finally {
				
				if(st!=null){
		    		try {
						st.close();
					} catch (SQLException e) {
						e.printStackTrace();
					}
		    	}
		    	
		    	if(rr!=null){
		    		try {
						rr.close();
					} catch (SQLException e) {
						e.printStackTrace();
					}
		    	}
			}
    }
    
    
    /**
     * True when section sectionId of the current school has any pending row, for any date. False
     * when it has none or when the query fails.
     */
    public boolean checkNewTimeTable(String sectionId, Connection conn) {
		
    	String schoolid = new DatabaseMethods1().schoolId();
    	PreparedStatement st = null;
    	ResultSet rr = null;
    	
    	try {
    		String query = "SELECT * from temp_time_table where section_id=? and schid=?";
    		st = conn.prepareStatement(query);
    		st.setString(1, sectionId);
    		st.setString(2, schoolid);
    		
    		rr = st.executeQuery();
    		if(rr.next()) {
    			return true;
    		}
			
			
		}catch(Exception e) {
			e.printStackTrace();
		}finally{
			if(st!=null){
	    		try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
			
			if(rr!=null){
	    		try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
	    	}
		}
    	
		return false;
		
	}
    
    
	/**
	 * Appends the ACTIVE sections of class_id in the current school to changeTableListt, leaving
	 * out sections that already have a pending grid, and numbers the kept ones from 1 in both sno
	 * and serialNumber. It closes conn in finally, so the caller's connection cannot be used after
	 * this call.
	 */
	public ArrayList<Category> sectionList(String class_id, ArrayList<Category> changeTableListt, Connection conn) {
		
		String schoolid = new DatabaseMethods1().schoolId();
		String session = DatabaseMethods1.selectedSessionDetails(schoolid, conn);
		
		int count=1;
		int a=1;
		PreparedStatement st = null;
		ResultSet rr = null;
		boolean check=false;
		
		try
		{
			String query = "select * from section where status='ACTIVE' and classid=? and schid=? and session like ?";
			st = conn.prepareStatement(query);
			st.setString(1, class_id);
			st.setString(2, schoolid);
			// like %session% matches when the selected session appears anywhere in the stored
			// session text.
			st.setString(3, "%"+session+"%");
			rr= st.executeQuery();
			
			while(rr.next()){
				Category c = new Category();
				c.setId(rr.getInt("id"));
				c.setCategory(rr.getString("name"));
				c.setClassid(rr.getString("classid")); 
				c.setClassName(dd.classNameFromidSchid(schoolid, c.getClassid(), session, conn));
				
				check=checkNewTimeTable(String.valueOf(c.getId()), conn);
				
				// sections that already have a pending time table are left out
				if(!check){
					c.setSno(a++);
					c.setSerialNumber(String.valueOf(count++));
					changeTableListt.add(c);
				}
				
			}
			
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(rr!=null){
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			try{conn.close();}catch(SQLException e){e.printStackTrace();}
		}
		
		return changeTableListt;
		
	}
	
	/**
	 * Lists leave rows whose apply_date falls in the given range. Type "admin" gets all rows,
	 * "faculty_principal" gets rows with hod_status forwarded or pending, and "employee" gets only
	 * userid's rows. Any other type leaves the query text empty. Each entry carries formatted
	 * dates, the employee's name and the approve, deny and delete button states.
	 */
	public ArrayList<LeaveInfo> allLeavesList(Date startDate, Date endDate, String type, String userid, Connection con) {
		
		Timestamp stdt = new Timestamp(startDate.getTime());
		stdt.setHours(0);stdt.setMinutes(0);stdt.setSeconds(0);stdt.setNanos(0);
		PreparedStatement st = null;
		ResultSet rs = null;
		// The first 10 characters of Timestamp.toString give yyyy-mm-dd, so both bounds are day
		// strings and the range includes both end days.
		String strt = String.valueOf(stdt).substring(0, 10);
		Timestamp endt = new Timestamp(endDate.getTime());
		endt.setHours(0);endt.setMinutes(0);endt.setSeconds(0);endt.setNanos(0);
		String end = String.valueOf(endt).substring(0, 10);
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		
		ArrayList<LeaveInfo> list = new ArrayList<LeaveInfo>();
		
		int i=1;
		String qq ="";
		
		if(type.equals("admin")){
			qq = "select * from leave_table where  apply_date>=? and apply_date<=?";
		}else if(type.equals("faculty_principal")||type.equals("admin")){
			qq = "select * from leave_table where "
					+ "(apply_date>=? and apply_date<=?) and (hod_status='forwarded' or hod_status='pending')";
		}else if(type.equals("employee")){
			qq = "select * from leave_table where applicant=? and (apply_date>=? and apply_date<=?)";
		}
		
		try{
			
			st = con.prepareStatement(qq);
			// Only the employee query has the applicant parameter first, so the date bounds move
			// to positions 2 and 3 there.
			if(type.equals("employee")){
				st.setString(1, userid);
				st.setString(2, strt);
				st.setString(3, end);
			}else{
				st.setString(1, strt);
				st.setString(2, end);
			}
			rs = st.executeQuery();
			
			while(rs.next()){
				LeaveInfo ll = new LeaveInfo();
				
				ll.setSno(i++);
				ll.setId(rs.getString("idleave"));
				ll.setTeacherId(rs.getString("applicant"));
				ll.setStaff_name(dd.employeeNameById(ll.getTeacherId(), con));
				ll.setDateFrom(rs.getDate("leave_from"));
				ll.setStrDateFrom(sdf.format(ll.getDateFrom()));
				ll.setDateTo(rs.getDate("leave_to"));
				// leave_to can be null, which applyForLeave stores when there is no end date, and
				// it is then shown as an empty string. leave_from and apply_date are formatted
				// without a null check.
				ll.setStrDateTo(ll.getDateTo()==null ? "" : sdf.format(ll.getDateTo()));
				ll.setApplyDate(rs.getDate("apply_date"));
				ll.setStrApplyDate(sdf.format(ll.getApplyDate()));
				ll.setReason(rs.getString("reason"));
				ll.setDays(rs.getString("days"));
				ll.setLectureStatus(rs.getString("lecture_status"));
				ll.setHodStatus(rs.getString("hod_status"));
				ll.setFinalStatus(rs.getString("final_status"));
				ll.setLeaveType(rs.getString("leave_type"));
				ll.setSubLeaveType(rs.getString("half_type"));
				ll.setLeaveBasis(rs.getString("leave_basis"));
				
				// Only an employee's own pending leave can be deleted. For pending leave an admin
				// gets approve and deny enabled, with disableDelete left at its default. Every
				// other row has all three disabled.
				if(type.equals("employee") && rs.getString("final_status").equals("pending")){
					ll.setDisableApprove(true);
					ll.setDisableDeny(true);
					ll.setDisableDelete(false);
				}else if(type.equals("admin") && rs.getString("final_status").equals("pending")){
					ll.setDisableApprove(false);
					ll.setDisableDeny(false);
				}else{
					ll.setDisableApprove(true);
					ll.setDisableDeny(true);
					ll.setDisableDelete(true);
				}
				
				list.add(ll);
				
			}
			
		}catch(Exception e){
			e.printStackTrace();
			
		}finally{
			
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
			if(rs!=null){
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return list;
	}
	
	
	/**
	 * Returns the name of the first class row whose groupid equals courseId in the current school,
	 * or "" when there is none.
	 */
	public String courseNameById(int courseId,Connection conn) {
		
		String schoolid = new DatabaseMethods1().schoolId();
		Statement st = null;
		ResultSet rr =null;
		String name="";
		
		try{
			st = conn.createStatement();
			String query = "SELECT distinct * FROM class where groupid='"+courseId+"' and schid='"+schoolid+"'";
			rr = st.executeQuery(query);
			if(rr.next()) {
				name = rr.getString("name");
				return name;
			}
		}catch(Exception e) {
			e.printStackTrace();
		}finally{
		if(st!=null){
			try {st.close();} catch (SQLException e) {e.printStackTrace();}
		}
		if(rr!=null){
			try {rr.close();} catch (SQLException e) {e.printStackTrace();}
		}
	}
		return name;
	}
	
	/**
	 * Inserts a leave application with its lecture, HOD and final statuses all set to pending, and
	 * returns the generated key, or 0 on failure. Dates are cut to midnight, and a null endDate
	 * stores null in leave_to. The query text is logged once the insert has run.
	 */
	public int applyForLeave(String teacher_id, Date startDate, Date endDate, Date appDate, String days,
			String description, String leaveType, String subLeaveType, String leaveBasis, Connection con) {
		
		int x = 0;
		Timestamp stdt = new Timestamp(startDate.getTime());
		stdt.setHours(0);stdt.setMinutes(0);stdt.setSeconds(0);stdt.setNanos(0);
		Timestamp endt = null;
		Timestamp apdt = new Timestamp(appDate.getTime());
		apdt.setHours(0);apdt.setMinutes(0);apdt.setSeconds(0);apdt.setNanos(0);
		
		if(endDate!=null){
			endt = new Timestamp(endDate.getTime());
			endt.setHours(0);endt.setMinutes(0);endt.setSeconds(0);endt.setNanos(0);
		}
		PreparedStatement st  = null;
		ResultSet rs =null;
		String lecStatus = "pending";
		String hodStatus = "pending";
		String finalStatus = "pending";
		
		try{
			
			String qq = "insert into leave_table(applicant, leave_from, leave_to, apply_date, days, reason, lecture_status, hod_status, final_status,leave_type,half_type,leave_basis) "
					+ "values(?,?,?,?,?,?,?,?,?,?,?,?)";
			st = con.prepareStatement(qq,Statement.RETURN_GENERATED_KEYS);
			st.setString(1, teacher_id);
			st.setTimestamp(2, stdt);
			st.setTimestamp(3, endt);
			st.setTimestamp(4, apdt);
			st.setString(5, days);
			st.setString(6, description);
			st.setString(7, lecStatus);
			st.setString(8, hodStatus);
			st.setString(9, finalStatus);
			st.setString(10, leaveType);
			st.setString(11, subLeaveType);
			st.setString(12, leaveBasis);
			
			st.executeUpdate();
			
			new DatabaseMethods1().saveQueryLog(dd.schoolId(), qq, con);
			
			// The key comes from the same statement that inserted, which was prepared with
			// RETURN_GENERATED_KEYS.
			rs = st.getGeneratedKeys();
			if (rs.next()) {
				x =rs.getInt(1);
			}
			
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(st!=null){
				try {st.close();} catch (SQLException e) {e.printStackTrace();}
			}
			
			if(rs!=null){
				try {rs.close();} catch (SQLException e) {e.printStackTrace();}
			}
		}
		
		return x;
	}
	
	/**
	 * The stored number of lectures per day for the current school. It is 0 when the school has no
	 * settings row or the value is SQL NULL, since getInt returns 0 for NULL.
	 */
	public int getPreviousNoOfLecs(Connection conn) {
		
		int i=0;
		
		String schoolid = dd.schoolId();
		Statement st = null;
		ResultSet rr = null;
		
		try {
			st = conn.createStatement();
			String query = "select * from timetable_info where schid='"+schoolid+"'";
			rr= st.executeQuery(query);
			if(rr.next()){
				i = rr.getInt("no_of_lec");
			}
					
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
			if(rr!=null){
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}
		return i;
		
	}
	
	/**
	 * The timetable_info settings row of the school schid; an empty info when it has none.
	 */
	public TimeTableSettingInfo timeTableInfo(Connection con, String schid) {
		TimeTableSettingInfo info = new TimeTableSettingInfo();
		// try-with-resources closes the statement and result set even when a column read throws.
		try (PreparedStatement st = con.prepareStatement("select * from timetable_info where schid=?")) {
			st.setString(1, schid);
			try (ResultSet rs = st.executeQuery()) {
				if (rs.next()) {
					info.setIdtimetable_info(rs.getString("idtimetable_info"));
					info.setNo_of_lec(rs.getString("no_of_lec"));
					info.setTime_of_lec(rs.getString("time_of_lec"));
					info.setLunch_after(rs.getString("lunch_after"));
					info.setTime_of_lunch(rs.getString("time_of_lunch"));
					info.setStart_time(rs.getString("start_time"));
					info.setWinterStartTime(rs.getString("winter_start_time"));
					info.setWinterLecTime(rs.getString("winter_lec_time"));
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return info;
	}

	/**
	 * Splits the current school's summer and winter per-lecture times into one TimeTableInfo each,
	 * paired by position. For example, "9:45,10:30" and "9:40,10:20" give two entries. An empty
	 * list means the school has no settings row. The winter list needs at least as many entries as
	 * the summer one; a shorter one throws, which is caught and leaves the list partly filled.
	 */
	public ArrayList<TimeTableInfo> checkTimeTableSettings(Connection con) {
		
		String schoolid = new DatabaseMethods1().schoolId();
		ArrayList<TimeTableInfo> list = new ArrayList<TimeTableInfo>();
		Statement st = null;
		ResultSet rs = null;
		
		try{
			
			st = con.createStatement();
			
			String qq = "select * from timetable_info where schid='"+schoolid+"'";
			rs = st.executeQuery(qq);
			
			if(rs.next()){
				String[] time = rs.getString("time_of_lec").split(",");
				String[] wtime = rs.getString("winter_lec_time").split(",");
				
				for(int i=0; i< time.length; i++){
					
					TimeTableInfo tt = new TimeTableInfo();
					tt.setLecTime(time[i]);
					tt.setWinterLecTime(wtime[i]);
					list.add(tt);
				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(st!=null){
				try {st.close();} catch (SQLException e) {e.printStackTrace();}
			}
			
            if(rs!=null){
            	try {rs.close();} catch (SQLException e) {e.printStackTrace();}
			}
		}
		return list;
	}
	
	
	/**
	 * Returns the id of the first employee row with this username and status active, or "" when
	 * there is none. The school is not part of the filter.
	 */
	public String teacherid(String teacher_username,Connection con) {

		PreparedStatement st = null;
		ResultSet rs = null;
		String id = "";
		
		try{
			String qq = "select * from employeeaddmission where empusername=? "
					+ "and status='active'";
			st = con.prepareStatement(qq);
			st.setString(1, teacher_username);
			rs = st.executeQuery();
			if(rs.next()){
				id = rs.getString("id");
				return id;
			}
			
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(st!=null){
				try {st.close();} catch (SQLException e) {e.printStackTrace();}
			}
			if(rs!=null){
				try {rs.close();} catch (SQLException e) {e.printStackTrace();}
			}
		}
		return id;
	}
	
	/**
	 * Appends one entry for each distinct class and section in the current school's active
	 * time_table, numbered from 1 in class_id order, with class and section names looked up for
	 * the selected session.
	 */
	public void timeTableOfAllClass(ArrayList<TimeTableComponentInfo> changeTableList,Connection conn) {
		
		DatabaseMethods1 database = new DatabaseMethods1();
		int i = 0;
		String schId = database.schoolId();
		String session = DatabaseMethods1.selectedSessionDetails(schId,conn);
		
		Statement st = null;
		ResultSet rr = null;
		
		try{
			
			st = conn.createStatement();
			
			String query = "SELECT distinct class_id,section_id FROM time_table where schId='"+schId+"' "
					+ "order by class_id asc";
        rr = st.executeQuery(query);

         while(rr.next()) {
        	  i++;
			  TimeTableComponentInfo info = new TimeTableComponentInfo();
		      info.setsNo(i);
			  info.setCourseId(rr.getString("class_id"));
			  info.setCourseName(database.classNameFromidSchid(schId, info.getCourseId(), session,conn));
			  info.setSectionId(rr.getString("section_id"));
			  info.setSectionName(database.sectionNameByIdSchid(schId, info.getSectionId(),conn));
			  
			  changeTableList.add(info);
			  
		}

      }catch(Exception e) {
    	e.printStackTrace();
      }finally{
    	  try{
   		if(st!=null){st.close();}
   		if(rr!=null){rr.close();}
          }catch(Exception e){}
		
	}
	}
	
     /**
      * Looks up the class teacher's id for a section in the current school and selected session,
      * and returns what dd.classteachernameschid gives for that id. Returns "N/A" when there is no
      * class_teacher row or the query fails.
      */
     public String classTeacherBySection(String selectedSection,Connection conn) {
		
		PreparedStatement st = null;
		ResultSet rr = null;
		
		try{
			String qq = "select teacher_id from class_teacher where schid=? and section_id=? and session=?";
			st = conn.prepareStatement(qq);
			st.setString(1, dd.schoolId());
			st.setString(2, selectedSection);
			st.setString(3, DatabaseMethods1.selectedSessionDetails(dd.schoolId(),conn));
			rr = st.executeQuery();
			if(rr.next()){
				return dd.classteachernameschid(dd.schoolId(), rr.getString("teacher_id"),conn);
			}
			
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
			if(rr!=null){
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return "N/A";
	}
     /**
      * Lists the ACTIVE employees of the current school as ClassInfo entries holding the first
      * name and id, in the order the database returns them.
      */
     public ArrayList<ClassInfo> allteacher(Connection conn) {
    	 ArrayList<ClassInfo> temp = new ArrayList<ClassInfo>();
 		Statement st = null;
 		ResultSet rr = null;

 		try {

 			st = conn.createStatement();

 			String query = "SELECT * FROM employeeaddmission where status='ACTIVE' and schid='" + dd.schoolId() + "'";
 			rr = st.executeQuery(query);

 			while (rr.next()) {
 				ClassInfo ss = new ClassInfo();
 				ss.setTeacherName(rr.getString("fname"));
 				ss.setTeacherId(rr.getString("id"));
 			temp.add(ss);
 			}

 		} catch (Exception ex) {
 			ex.printStackTrace();
 		} finally {
 			if (st != null) {
 				try {
 					st.close();
 				} catch (SQLException e) {
 					e.printStackTrace();
 				}
 			}

 			if (rr != null) {
 				try {
 					rr.close();
 				} catch (SQLException e) {
 					e.printStackTrace();
 				}
 			}
 		}
 		return temp;

 	}
 	
     /**
      * Same as allteacher, but limited to one category. With a single bound value, in (?) acts as
      * categoryid = categid, so a comma-separated list is compared as one string.
      */
     public ArrayList<ClassInfo> allteacherOnly(String categid,Connection conn) {
  	 ArrayList<ClassInfo> temp = new ArrayList<ClassInfo>();
		PreparedStatement st = null;
		ResultSet rr = null;

		try {

			String query = "SELECT * FROM employeeaddmission where categoryid in (?) and status='ACTIVE' and schid=?";
			st = conn.prepareStatement(query);
			st.setString(1, categid);
			st.setString(2, dd.schoolId());
			rr = st.executeQuery();

			while (rr.next()) {
				ClassInfo ss = new ClassInfo();
				ss.setTeacherName(rr.getString("fname"));
				ss.setTeacherId(rr.getString("id"));
			temp.add(ss);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (st != null) {
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

			if (rr != null) {
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return temp;

	}
	
	
}
