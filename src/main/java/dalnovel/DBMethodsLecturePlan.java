/*
 * Keeps a teacher's lecture plan in two tables. dalnovel_initial holds the planned lectures for a
 * class, section and subject. daily_dalnovel holds entries for lectures as taught, matched to the
 * plan by the same keys plus lecture_no. lecturePlanDetailOfSubject links the two in Java,
 * querying daily_dalnovel once per planned lecture to decide whether that lecture can be edited.
 * Dates written to either table are cut to midnight, so the date-range read in
 * dailyLectureDetailOfSubject compares whole days, and allAllocatedSubjects turns subject_allocate
 * ids into display names through the shared DatabaseMethods1 instance.
 */
package dalnovel;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.faces.model.SelectItem;

import schooldata.DatabaseMethods1;

/**
 * JDBC access for lecture plans (dalnovel_initial), daily lecture entries (daily_dalnovel)
 * and subject allocations (subject_allocate). The caller owns the Connection and must close it; no
 * method here closes it. Every method catches its own exceptions and returns a default (false, 0,
 * null or the list built so far) rather than throwing.
 */
public class DBMethodsLecturePlan implements Serializable {
/**
 * One helper instance shared by every object of this class; only allAllocatedSubjects uses it, for
 * the subject, class and section name lookups.
 */
static DatabaseMethods1 databaseMethods = new DatabaseMethods1();
	
	/**
	 * Reports whether any plan row exists for the class, section, subject, school and session,
	 * whoever the teacher, since unlike the other lookups this query has no emp_id filter. A query
	 * failure also yields false, the same answer as no plan.
	 */
	public boolean checkInititalLecturePlanDuplicacy(String classId,String section,String subject,String schid,String session,Connection conn)
	{
		PreparedStatement st = null;
		ResultSet rs=null;
		try
		{
			String qq="select * from dalnovel_initial where class_id=? and section_id=? and subject_id=? and schid=? and session=?";
			st = conn.prepareStatement(qq);
			st.setString(1, classId);
			st.setString(2, section);
			st.setString(3, subject);
			st.setString(4, schid);
			st.setString(5, session);
			rs = st.executeQuery();
			// One matching row is enough; the rest of the result is not read.
			if(rs.next())
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
		finally
		{
			try
			{
				// Under JDBC, closing the statement also closes its result set, so the later
				// rs.close() acts on a set that is already closed.
				if(st!=null)
				{
					st.close();	
				}
				if(rs!=null)
				{
					rs.close();	
				}
			}
			catch(Exception s)
			{
				s.printStackTrace();
			}
		}
	}
	
	/**
	 * Inserts one dalnovel_initial row per list entry, all sharing the same class, section,
	 * subject, teacher, session, school and submit date. The rows are not batched and nothing is
	 * rolled back here, so rows written before a failure are not undone by this method.
	 */
	public int addLecturePlan(String empId,String classId,String sectionId,String subjectId,String schid,String session,Connection conn,ArrayList<LecturePlanInfo> list)
	{
		int i = 0;
		PreparedStatement st=null;
		try
		{
			// The submit date is the current local date at 00:00:00.000; the deprecated setters
			// clear the time fields in the JVM's default time zone.
			Timestamp tt = new Timestamp(new java.util.Date().getTime());
			tt.setHours(0);
			tt.setMinutes(0);
			tt.setSeconds(0);
			tt.setNanos(0);
			String query = "insert into dalnovel_initial (" +
					"class_id," +
					"section_id," +
					"subject_id," +
					"emp_id," +
					"lecture_no," +
					"unit_no," +
					"unit_name," +
					"description," +
					"submit_date," +
					"session," +
					"schid" +
					")" +
					"values(?,?,?,?,?,?,?,?,?,?,?)";
			st = conn.prepareStatement(query);
			// An empty list runs no insert and the method returns 0.
			for(LecturePlanInfo info:list)
			{
				st.setString(1, classId);
				st.setString(2, sectionId);
				st.setString(3, subjectId);
				st.setString(4, empId);
				st.setString(5, info.getLectureNo());
				st.setString(6, info.getUnitNo());
				st.setString(7, info.getUnitName());
				st.setString(8, info.getDescription());
				st.setTimestamp(9, tt);
				st.setString(10, session);
				st.setString(11, schid);
				// i holds only the count from the latest insert, so it is 1 once any row went in.
				// If a later row throws, the loop stops, the remaining entries are skipped and 1
				// is still returned; only a failure on the first row returns 0.
				i = st.executeUpdate();
			}
			
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			try 
			{

				if(st!=null)
				{
					st.close();
				}
			} 
			catch (Exception e)
			{

				e.printStackTrace();
			}
		}
		return i;
	}
	
	
	/**
	 * Returns the distinct values of one dalnovel_initial column for a class, section, subject,
	 * session and school, across every teacher, as select items whose label and value are both
	 * that column's text. fieldName must name a real column, because it is both concatenated into
	 * the SQL and used to read each result row.
	 */
	public ArrayList<SelectItem> singleFieldListFromLecturePlan(String fieldName,String classId,String sectionId,String subject_id,String schid,String session,Connection conn)
	{
		ArrayList<SelectItem> list=new ArrayList<SelectItem>();
		SelectItem tt;
		PreparedStatement st=null;
		ResultSet rr=null;
		try
		{
			// the column name cannot be bound as a parameter, only the values are
			String query="select distinct "+fieldName+" from dalnovel_initial where class_id=? and section_id=? and subject_id=? and session=? and schid=?";
			st=conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, sectionId);
			st.setString(3, subject_id);
			st.setString(4, session);
			st.setString(5, schid);
			rr=st.executeQuery();
			// Row order is whatever the database returns, as the query has no ORDER BY.
			while(rr.next())
			{
				tt=new SelectItem();
				// getString returns null for a null column value, which gives an item with a null
				// label and value.
				tt.setLabel(rr.getString(fieldName));
				tt.setValue(rr.getString(fieldName));
				list.add(tt);
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try 
			{
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null)
				{
					rr.close();
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		return list;
	}
	
	/**
	 * Fetches the planned unit and description for one lecture number of a teacher's plan,
	 * returning null when no row matches or the query fails. The returned object carries no
	 * lecture number, so the caller has to keep the one it passed in.
	 */
	public LecturePlanInfo lecturePlanDetailOfSubjectByLectureNo(String empid,String classId,String sectionId,String lectureNo,String subject,String session,String schid,Connection con)
	{
		LecturePlanInfo info=null;
		PreparedStatement st=null;
		ResultSet rr=null;
		try
		{
			String query="select * from dalnovel_initial where class_id=? and section_id=? and lecture_no=? and subject_id=? and session=? and schid=? and emp_id=?";
			st=con.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, sectionId);
			st.setString(3, lectureNo);
			st.setString(4, subject);
			st.setString(5, session);
			st.setString(6, schid);
			st.setString(7, empid);
			rr=st.executeQuery();
			// Only the first matching row is read if the same lecture number occurs more than
			// once.
			if(rr.next())
			{
				info = new LecturePlanInfo();
				info.setUnitNo(rr.getString("unit_no"));
				info.setUnitName(rr.getString("unit_name"));
				info.setDescription(rr.getString("description"));
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try 
			{
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null)
				{
					rr.close();
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		return info;
	}
	
	/**
	 * Same lookup against daily_dalnovel, also reading filePath. lecturePlanDetailOfSubject
	 * treats a non-null result as "a daily entry exists".
	 */
	public LecturePlanInfo dailyLectureDetailOfSubjectByLectureNo(String empid,String classId,String sectionId,String lectureNo,String subject,String session,String schid,Connection con)
	{
		LecturePlanInfo info=null;
		PreparedStatement st=null;
		ResultSet rr=null;
		try
		{
			String query="select * from daily_dalnovel where class_id=? and section_id=? and lecture_no=? and subject_id=? and session=? and schid=? and emp_id=?";
			st=con.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, sectionId);
			st.setString(3, lectureNo);
			st.setString(4, subject);
			st.setString(5, session);
			st.setString(6, schid);
			st.setString(7, empid);
			rr=st.executeQuery();
			// If the same lecture number was entered more than once, only the first daily row is
			// used.
			if(rr.next())
			{
				info = new LecturePlanInfo();
				info.setUnitNo(rr.getString("unit_no"));
				info.setUnitName(rr.getString("unit_name"));
				info.setDescription(rr.getString("description"));
				info.setImagePath(rr.getString("filePath"));
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try 
			{
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null)
				{
					rr.close();
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		return info;
	}
	
	/**
	 * Inserts one daily_dalnovel row and returns 1 on success, 0 on failure. lessonNo fills
	 * unit_no and lessonName fills unit_name, as the setters below show. A null startDate throws
	 * inside the try and gives 0.
	 */
	public int addDailyLecturePlan(String empid,Date startDate,String selectedClass,String selectedSection,String lectureNo,String subject,String lessonName,String lessonNo,String description,String session,String schid,Connection con,String filePath) 
	{
		PreparedStatement pst=null;
		int i=0;
		try
		{
			// add_date is the start date's day at midnight in the JVM time zone, which the between
			// filter in dailyLectureDetailOfSubject relies on.
			Timestamp ts = new Timestamp(startDate.getTime());
			ts.setHours(0);
			ts.setMinutes(0);
			ts.setSeconds(0);
			ts.setNanos(0);
			String query = "insert into daily_dalnovel (" +
					"class_id," +
					"section_id," +
					"subject_id," +
					"emp_id," +
					"lecture_no," +
					"unit_no," +
					"unit_name," +
					"description," +
					"add_date," +
					"schid," +
					"session," +
					"filePath" +
					") values (?,?,?,?,?,?,?,?,?,?,?,?)";
			pst = con.prepareStatement(query);
			pst.setString(1, selectedClass);
			pst.setString(2, selectedSection);
			pst.setString(3, subject);
			pst.setString(4, empid);
			pst.setString(5, lectureNo);
			pst.setString(6, lessonNo);
			pst.setString(7, lessonName);
			pst.setString(8, description);
			pst.setTimestamp(9, ts);
			pst.setString(10, schid);
			pst.setString(11, session);
			pst.setString(12, filePath);
			i = pst.executeUpdate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try 
			{
				if(pst!=null)
				{
					pst.close();
				}
			} 
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return i;
	}
	
	/**
	 * Edits one daily entry by id and returns the number of rows changed, which is 0 when the id
	 * matches nothing or the update fails.
	 */
	public int updateDailyLecturePlan(String lessonName,String lessonNo,String description,String id,Connection con,String filePath) 
	{
		PreparedStatement pst=null;
		int i=0;
		try
		{
			String query = "";
			// "NA" means no new file, so the first statement leaves filePath unchanged, while any
			// other value overwrites it. A null filePath throws here and the method returns 0.
			if(filePath.equals("NA"))
			{
				query = "update daily_dalnovel set " +
					"unit_no=?," +
					"unit_name=?," +
					"description=? where id=?";
				pst = con.prepareStatement(query);
				pst.setString(1, lessonNo);
				pst.setString(2, lessonName);
				pst.setString(3, description);
				pst.setString(4, id);
			}
			else
			{
				query = "update daily_dalnovel set " +
					"unit_no=?," +
					"unit_name=?," +
					"description=?," +
					"filePath=? where id=?";
				pst = con.prepareStatement(query);
				pst.setString(1, lessonNo);
				pst.setString(2, lessonName);
				pst.setString(3, description);
				pst.setString(4, filePath);
				pst.setString(5, id);
			}
			i = pst.executeUpdate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try 
			{
				if(pst!=null)
				{
					pst.close();
				}
			} 
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return i;
	}
	
	/**
	 * Counts the planned lectures of one teacher for a class, section, subject, session and
	 * school.
	 */
	public int totalLectureOfLecturePlan(String selectedClass,String selectedSection,String subject,String schid,String session,String empid,Connection conn)
	{
		// Starts at 1, so a failed query returns 1. A successful count(*) always produces a row
		// and replaces it, including with 0 when the plan is empty.
		int total=1;
		PreparedStatement st=null;
		ResultSet rr=null;
		try
		{
			String query="select count(*) as total from dalnovel_initial where class_id=? and section_id=?  and subject_id=? and session=? and schid=? and emp_id=?";
			st=conn.prepareStatement(query);
			st.setString(1, selectedClass);
			st.setString(2, selectedSection);
			st.setString(3, subject);
			st.setString(4, session);
			st.setString(5, schid);
			st.setString(6, empid);
			rr=st.executeQuery();
			if(rr.next())
			{
				total=rr.getInt("total");
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try 
			{
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null)
				{
					rr.close();
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		return total;
	}
	
	/**
	 * Lists every planned lecture of the teacher for the class, section, subject, session and
	 * school, setting showEdit when daily_dalnovel already has an entry for that lecture number.
	 * On failure the list holds only the rows read before it.
	 */
	public ArrayList<LecturePlanInfo> lecturePlanDetailOfSubject(String empid,String classId,String sectionId,String subject,String session,String schid,Connection con)
	{
		ArrayList<LecturePlanInfo> list=new ArrayList<LecturePlanInfo>();
		PreparedStatement st=null;
		ResultSet rr=null;
		
		try
		{
			String query="select * from dalnovel_initial where class_id=? and section_id=? and subject_id=? and session=? and schid=? and emp_id=?";
			st=con.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, sectionId);
			st.setString(3, subject);
			st.setString(4, session);
			st.setString(5, schid);
			st.setString(6, empid);
			rr=st.executeQuery();
			while(rr.next())
			{
				LecturePlanInfo info = new LecturePlanInfo();
				info.setLectureNo(rr.getString("lecture_no"));
				info.setUnitNo(rr.getString("unit_no"));
				info.setUnitName(rr.getString("unit_name"));
				info.setDescription(rr.getString("description"));
				// Runs one extra query per planned row on the same connection while this result
				// set is still open. A plan of 40 lectures therefore issues 41 queries in total.
				LecturePlanInfo dailyEntry = dailyLectureDetailOfSubjectByLectureNo(empid, classId, sectionId, info.getLectureNo(), subject, session, schid, con);
				if(dailyEntry==null)
				{
					info.setShowEdit(false);
				}
				else
				{
					info.setShowEdit(true);
				}
				list.add(info);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null)
				{
					rr.close();
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return list;
	}
	
	/**
	 * Rewrites the unit number, unit name and description of one planned lecture and resets
	 * submit_date to today's midnight. The row is matched by the same seven keys used when reading
	 * it. If duplicate rows exist all of them change, and the returned count shows how many.
	 */
	public int updateLecturePlan(String empid,String selectedClass,String selectedSection,String subject,String schid,String session,Connection con,String lessonName,String lessonNo,String description,String lectureNo) 
	{
		int i=0;
		PreparedStatement st=null;
		try
		{
			Timestamp ts = new Timestamp(new java.util.Date().getTime());
			ts.setHours(0);
			ts.setMinutes(0);
			ts.setSeconds(0);
			ts.setNanos(0);
			String query = "update dalnovel_initial set " +
					"unit_no=?," +
					"unit_name=?," +
					"description=?," +
					"submit_date=? where class_id=? and section_id=? and lecture_no=? and subject_id=? and session=? and schid=? and emp_id=?";
			st = con.prepareStatement(query);
			st.setString(1, lessonNo);
			st.setString(2, lessonName);
			st.setString(3, description);
			st.setTimestamp(4, ts);
			st.setString(5, selectedClass);
			st.setString(6, selectedSection);
			st.setString(7, lectureNo);
			st.setString(8, subject);
			st.setString(9, session);
			st.setString(10, schid);
			st.setString(11, empid);
			i = st.executeUpdate();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			try 
			{

				if(st!=null)
				{
					st.close();
				}
			} 
			catch (Exception e)
			{

				e.printStackTrace();
			}
		}
		return i;
	}
	
	/**
	 * Reads a teacher's daily entries for a class, section, subject, session and school, limited
	 * to an add_date range when dates are given.
	 */
	public ArrayList<LecturePlanInfo> dailyLectureDetailOfSubject(Date startDate,Date endDate,String empid,String classId,String sectionId,String subject,String session,String schid,Connection con)
	{
		ArrayList<LecturePlanInfo> list=new ArrayList<LecturePlanInfo>();
		PreparedStatement st=null;
		ResultSet rr=null;
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		try
		{
			String query="";
			// With both dates null the date filter is dropped. If only one is null, the Timestamp
			// constructor below throws and the method returns an empty list.
			if(startDate==null && endDate==null)
			{
				query="select * from daily_dalnovel where class_id=? and section_id=? and subject_id=? and session=? and schid=? and emp_id=?";
				st=con.prepareStatement(query);
				st.setString(1, classId);
				st.setString(2, sectionId);
				st.setString(3, subject);
				st.setString(4, session);
				st.setString(5, schid);
				st.setString(6, empid);
			}
			else
			{
				// Both ends are cut to midnight and between is inclusive. A start at 10:30 and an
				// end at 18:00 become 00:00 of their days, so rows stored by addDailyLecturePlan
				// at midnight on the end day are included.
				Timestamp sDate = new Timestamp(startDate.getTime());
				sDate.setHours(0);
				sDate.setMinutes(0);
				sDate.setSeconds(0);
				sDate.setNanos(0);
				Timestamp eDate = new Timestamp(endDate.getTime());
				eDate.setHours(0);
				eDate.setMinutes(0);
				eDate.setSeconds(0);
				eDate.setNanos(0);
				query="select * from daily_dalnovel where add_date between ? and ? and class_id=? and section_id=? and subject_id=? and session=? and schid=? and emp_id=?";
				st=con.prepareStatement(query);
				st.setTimestamp(1, sDate);
				st.setTimestamp(2, eDate);
				st.setString(3, classId);
				st.setString(4, sectionId);
				st.setString(5, subject);
				st.setString(6, session);
				st.setString(7, schid);
				st.setString(8, empid);
			}
			
			rr=st.executeQuery();
			while(rr.next())
			{
				LecturePlanInfo info = new LecturePlanInfo();
				info.setId(rr.getString("id"));
				info.setLectureNo(rr.getString("lecture_no"));
				info.setUnitNo(rr.getString("unit_no"));
				info.setUnitName(rr.getString("unit_name"));
				info.setDescription(rr.getString("description"));
				info.setImagePath(rr.getString("filePath"));
				info.setAddDate(rr.getTimestamp("add_date"));
				// The pattern gives a two-digit day and month and a four-digit year separated by
				// slashes. A row with a null add_date makes the format call throw, which ends the
				// loop and returns only the rows read so far.
				info.setAddDateStr(sdf.format(info.getAddDate()));
				list.add(info);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null)
				{
					rr.close();
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return list;
	}
	
	/**
	 * Any failure returns 0 and, like the other methods, prints its stack trace.
	 */
	public int deleteDailyLecturePlanOfSubjectLecture(String id,Connection con)
	{
		// i stays 0 when no row has this id, so 0 does not by itself mean the delete failed.
		int i=0;
		PreparedStatement st=null;
		try
		{
			String query="delete from daily_dalnovel where id=?";
			st=con.prepareStatement(query);
			st.setString(1, id);
			i=st.executeUpdate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(st!=null)
				{
					st.close();
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return i;
	}
	
	/**
	 * Removes the teacher's entire initial plan for this class, section and subject. The
	 * daily_dalnovel rows are not touched. Returns the number of rows deleted.
	 */
	public int deleteLecturePlan(String empid,String selectedClass,String selectedSection,String subject,String session,String schid,Connection con) 
	{
		int i=0;
		PreparedStatement st=null;
		try
		{
			String query="delete from dalnovel_initial where class_id=? and section_id=? and subject_id=? and session=? and schid=? and emp_id=?";
			st=con.prepareStatement(query);
			st.setString(1, selectedClass);
			st.setString(2, selectedSection);
			st.setString(3, subject);
			st.setString(4, session);
			st.setString(5, schid);
			st.setString(6, empid);
			// A teacher with no plan rows gets 0, the same value a failure returns.
			i=st.executeUpdate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(st!=null)
				{
					st.close();
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return i;
	}
	
	/**
	 * Lists the subject allocations for a school and session, one entry per subject with its class
	 * and section ids and names. type "admin" returns every teacher's allocations, and any other
	 * value limits them to empid. A null type throws before the query and yields an empty list.
	 */
	public ArrayList<LecturePlanInfo> allAllocatedSubjects(String empid,String session,String schid,String type,Connection conn)
	{
		ArrayList<LecturePlanInfo> list=new ArrayList<LecturePlanInfo>();
		LecturePlanInfo ll;
		
		PreparedStatement st=null;
		ResultSet rr=null;
		try
		{
			String query="";
			if(type.equals("admin"))
			{
				query="select * from subject_allocate where schid=? and session=?";
				st=conn.prepareStatement(query);
				st.setString(1, schid);
				st.setString(2, session);
			}
			else
			{
				query="select * from subject_allocate where teacher_id=? and schid=? and session=?";
				st=conn.prepareStatement(query);
				st.setString(1, empid);
				st.setString(2, schid);
				st.setString(3, session);
			}
			rr=st.executeQuery();
			while(rr.next())
			{
				String subId=rr.getString("subject_id");
				// subject_id may hold several ids joined by commas, and each becomes its own entry
				// sharing the row's class and section; "12,15" adds two entries. The pieces are
				// not trimmed, so a space after a comma stays in the id.
				if(subId.contains(","))
				{
					String[] arr=subId.split(",");
					for(String subject:arr)
					{
						ll=new LecturePlanInfo();
						ll.setSubjectId(subject);
						ll.setSubjectName(databaseMethods.subjectNameFromid(ll.getSubjectId(), conn));
						// An empty subject name from the lookup drops the entry, and the class and
						// section lookups are then skipped for it.
						if(!ll.getSubjectName().equals(""))
						{
							ll.setClassId(rr.getString("class_id"));
							// Class and section names are looked up again for every subject of the
							// same row, so a row with three subjects makes up to nine lookups in
							// all.
							ll.setClassName(databaseMethods.classNameFromidSchid(schid, ll.getClassId(), session, conn));
							ll.setSectionId(rr.getString("section"));
							ll.setSectionName(databaseMethods.sectionNameByIdSchid(schid, ll.getSectionId(), conn));
							list.add(ll);
						}
					}
				}
				else
				{
					// Same steps for a single id. A null subject_id has already thrown at the
					// contains call above, which ends the read with the entries built so far.
					ll=new LecturePlanInfo();
					ll.setSubjectId(rr.getString("subject_id"));
					ll.setSubjectName(databaseMethods.subjectNameFromid(ll.getSubjectId(), conn));
					if(!ll.getSubjectName().equals(""))
					{
						ll.setClassId(rr.getString("class_id"));
						ll.setClassName(databaseMethods.classNameFromidSchid(schid, ll.getClassId(), session, conn));
						ll.setSectionId(rr.getString("section"));
						ll.setSectionName(databaseMethods.sectionNameByIdSchid(schid, ll.getSectionId(), conn));
						list.add(ll);
					}
				}
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try 
			{
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null)
				{
					rr.close();
				}
			} 
			catch (SQLException e) 
			{
				e.printStackTrace();
			}
		}
		return list;
	}
}
