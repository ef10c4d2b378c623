/*
 * Builds SQL over the registration1 table, often joined or unioned with promotion, to fetch
 * students for a chosen search mode, then turns each result row into a StudentInfo. studentDetail
 * picks and runs the query from searchBy and searchFor, and hands every ResultSet to
 * commonMethodForStudentInfo. That mapper reads only the columns named in the caller's field list,
 * prefixed by keyword, and resolves ids to class, section, route and concession names through
 * further lookups. The field-list helpers at the end supply standard column lists that serve both
 * as the SELECT columns and as the mapper's switches. The ATTENDANCE_RFID mode stores allotRfid
 * and actionDt on the instance, and the mapper reads them later, so both calls must run on the
 * same object and in that order.
 */
package schooldata;

import Json.DataBaseMeathodJson;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.ServletContext;

import reports_module.DataBaseMethodsReports;

import zenberex.DatabaseMethodSession;
import zenberex.QueryConstants;

/**
 * Holds no per-request data apart from the two RFID attendance fields, so one instance can serve
 * many lookups against the connection each caller passes in.
 */
public class DataBaseMethodStudent implements Serializable {

	/**
	 * Lookup helper used for session, school info, section, class, route, concession and house
	 * names throughout the mapping.
	 */
	DatabaseMethods1 dbm = new DatabaseMethods1();
	/**
	 * Used by the mapper for RFID punch checks and for resolving the enquiry recipient.
	 */
	DataBaseMeathodJson obj_json = new DataBaseMeathodJson();
	/**
	 * Written only by the ATTENDANCE_RFID branch of studentDetail and read when rollNo is mapped;
	 * any other mode leaves the value from an earlier call on this instance.
	 */
	boolean allotRfid = false;
	/**
	 * Today's date in yyyy-MM-dd form, set together with allotRfid and passed to the RFID entry
	 * lookup for each row.
	 */
	String actionDt = "";
	
	
/**
 * Returns the students that match one search. searchBy chooses the filter family and searchFor
 * refines it, adds clauses or replaces the query. addNumber doubles as the value to search for
 * (admission number, phone list, RFID, student type, age group or LIKE text). list holds the
 * columns to select and to map, and keyword is the prefix the mapper expects on them. Only the
 * BY_CLASS_SECTION family and birthday searches run more than one query, and they append results
 * in order. Any exception is printed and the rows gathered before it are returned, so the result
 * is never null.
 */
public ArrayList<StudentInfo> studentDetail(String addNumber,String sectionId,String classId, String searchBy, String searchFor, Date startDate, Date endDate,String dateInString,String keyword,String extra1,String extra2, String session, String schid, ArrayList<String> list, Connection conn) {

		String query = "";
		int i = 1;
		ArrayList<StudentInfo> studentList = new ArrayList<StudentInfo>();
		// The school's selected session may differ from the session argument; it is passed down so
		// promotion reports can name the class a student moved to.
		String currentSession = dbm.selectedSessionDetails(schid, conn);
		String savePath = "";
		String uploadPath = "";

		// Online projects take image paths from the school record. Otherwise savePath is the web
		// application's root on disk, which needs a live JSF request because
		// FacesContext.getCurrentInstance is used, and uploadPath stays empty.
		SchoolInfoList ls = dbm.fullSchoolInfo(schid, conn);
		if (ls.getProjecttype().equalsIgnoreCase("online")) {
			savePath = ls.getDownloadpath();
			uploadPath = ls.getUploadpath();
		} else {

			FacesContext fc = FacesContext.getCurrentInstance();
			ServletContext ctx = (ServletContext) fc.getExternalContext().getContext();
			savePath = ctx.getRealPath("/");

		}
		// Its first entry supplies the default concession for rows whose concession column is
		// empty.
		ArrayList<SelectItem> concessionlist = dbm.allConnsessionType(schid, conn);
		
		String columnName = "";
		// Joins the field list into the SELECT column text, e.g. [fname, sr_no] gives
		// "fname,sr_no," and the trim below makes it "fname,sr_no"; an empty list makes the
		// substring call throw before the try block is reached.
		for (String ss : list) {
			columnName += ss + ",";
		}
		columnName = columnName.substring(0, columnName.length() - 1);
		Statement st = null;
		PreparedStatement ps = null;
		ResultSet rr = null;
		// Values for the ? marks, in the same order as the marks appear in query; most modes embed
		// their other values directly in the text.
		ArrayList<String> args = new ArrayList<String>();
		try {
			st = conn.createStatement();
					

			// Runs one query per section and concatenates the rows, so serial numbers and order
			// follow the section list.
			if (searchBy.equalsIgnoreCase(QueryConstants.BY_CLASS_SECTION)) {
				ArrayList<ClassInfo> sectionList = new ArrayList<ClassInfo>();
				// A classId of "-1" takes every section from allSectionList(conn), a sectionId of
				// "-1" takes every section of the given class, and otherwise a single ClassInfo is
				// built for the chosen pair.
				if (classId.equals("-1")) {
					sectionList = dbm.allSectionList(conn);
				} else if (sectionId.equals("-1")) {
					sectionList = dbm.allSectionList(classId, conn);
				} else {
					ClassInfo cc = new ClassInfo();
					cc.setSerialNumber("1");
					cc.setClassName(dbm.classNameFromidSchid(schid, classId, session, conn));
					cc.setClassid(classId);
					cc.setSectionId(sectionId);
					cc.setSectionName(dbm.sectionNameByIdSchid(schid, sectionId, conn));
					sectionList.add(cc);
				}
				for (ClassInfo in : sectionList) {
					// Base query for one section: active students of this session and school; the
					// searchFor branches below either append to it or replace it.
					query = "Select " + columnName + " from registration1 where classid='"+in.getSectionId()+"' and session='"+session+"' and status='ACTIVE' and schid in ('" + schid + "')";
					if(searchFor.equals(QueryConstants.NO_TRANSPORT)){
							query += " and transportroute=''";
					}else if(searchFor.equals(QueryConstants.TRANSPORT)){
						query += " and transportroute!='' ";
					}else if(searchFor.equals(QueryConstants.VERIFY_CONCESSION)){
						query += " and concession_status='pending' ";
					}else if(searchFor.equals(QueryConstants.NO_RFID_PUNCH_TRANSPORT) || searchFor.equals(QueryConstants.RFID_TRANSPORT)){
						// These two clauses already end in ORDER BY, so nothing can be appended
						// after them without first moving the ordering.
						query += " and (transportroute != 'null' and transportroute != '' and transportroute is not null)  ORDER BY fname asc";
					}else if(searchFor.equals(QueryConstants.NO_RFID_PUNCH_NO_TRANSPORT) || searchFor.equals(QueryConstants.RFID_NO_TRANSPORT)){
						query += " and (transportroute = '' OR transportroute = 'null' OR transportroute is null) ORDER BY fname asc";
					}
					else if (searchFor.equalsIgnoreCase(QueryConstants.LIKE)) {
						query += " and ("
								+" fname like ?|| sr_no like ? || fathersname like ?)  limit "+QueryConstants.LIMIT_GLOBAL_VALUE+" ";
						// args is rebuilt on each pass rather than appended to, so every section's
						// query gets exactly the three copies its three LIKE marks need, e.g.
						// "%ram%" three times for addNumber "ram".
						args = new ArrayList<String>(Collections.nCopies(3, "%" + addNumber + "%"));
					}else if(searchFor.equalsIgnoreCase(QueryConstants.PROMOTION_REPORT)){
						// Replaces the base query: promotion rows of this session and school
						// joined to the registration row by studentId = addNumber, limited to
						// students now in this section; proDate is the alias the mapper splits for
						// the promotion date.
						query="select "+columnName+" "
								+ ",p1.postDate as proDate "
								+ "from promotion as p1 inner join registration1 as r1 "
								+ "on p1.studentId=r1.addNumber where p1.session='"+session+"' and p1.schid='"+schid+"' and r1.classid='"+in.getSectionId()+"'";
					}
					else if (searchFor.equals(QueryConstants.ATTENDANCE_RFID)) {
						// Sets the instance fields the mapper reads when it fills rollNo, one RFID
						// lookup per call plus today's date; the query keeps the base filter and
						// gains only an ORDER BY.
						allotRfid = new DatabaseMethods1().checkRfid(schid, "School", conn);
				        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
				        actionDt = sd.format(new Date());
				        // For these three schools the roll number is converted to a decimal for
				        // sorting, so "10" comes after "9" instead of after "1"; others sort by
				        // name.
				        if(schid.equals("287") || schid.equals("238") || schid.equals("305")) {
				        	query += " order by convert(rollno, decimal) ASC";
				        } else {
					        query += " order by fname ASC";
				        }
				    }else if(searchFor.equals(QueryConstants.CATEGORY_WISE_STUDENT_WPS)) {
						// The query text comes from DatabaseMethodSession.queryList; addNumber is
						// passed as the category filter value.
						query =new DatabaseMethodSession().queryList("category_wise_student", schid, session, in.getSectionId(), addNumber, columnName, "", "", "", null, "");
					}else if(searchFor.equals(QueryConstants.HOUSE_WISE_STUDENT_WPS)) {
						query =new DatabaseMethodSession().queryList("house_wise_report", schid, session, in.getSectionId(), "all", columnName, "",addNumber, "", null, "");
					}else if(searchFor.equals(QueryConstants.CLASS_STRENGTH)) {
						// Union of students promoted out of this section this session and students
						// still registered in it. table_name tags each row's source, and the
						// second column (classFrom or classId) sits in the same position, so the
						// union result carries it under the first select's name, classFrom.
						query="(select 'promotion' as table_name,classFrom,"+columnName+" from "
								+ "promotion as p inner join registration1 as r1 on p.studentId=r1.addnumber "
								+ "where p.schid='"+schid+"' and p.classFrom='"+in.getSectionId()+"' and p.session='"+session+"' and  r1.status='ACTIVE') "
								+ "union "
								+ "(select 'registration1' as table_name,classId,"+columnName+" from registration1 as r1 where schid='"+schid+"' "
								+ "and r1.classid='"+in.getSectionId()+"' "
								+ "and (session='"+session+"' and status='ACTIVE')) order by fname asc";
						
					}else if(searchFor.equals(QueryConstants.INACTIVE_STRENGTH)) {
						// Same union as CLASS_STRENGTH but for INACTIVE registrations.
						query="(select 'promotion' as table_name,classFrom,"+columnName+" from "
								+ "promotion as p inner join registration1 as r1 on p.studentId=r1.addnumber "
								+ "where p.schid='"+schid+"' and p.classFrom='"+in.getSectionId()+"' and p.session='"+session+"' and  r1.status='INACTIVE') "
								+ "union "
								+ "(select 'registration1' as table_name,classId,"+columnName+" from registration1 as r1 where schid='"+schid+"' "
								+ "and r1.classid='"+in.getSectionId()+"' "
								+ "and (session='"+session+"' and status='INACTIVE')) order by fname asc";
						
					}else if(searchFor.equals(QueryConstants.NEW_REGISTRATION)) {
						// New admissions only, with std_status or student_status 'new' depending
						// on the table, newest postdate first.
						query="(select 'promotion' as table_name,classFrom,"+columnName+" from "
								+ "promotion as p inner join registration1 as r1 on p.studentId=r1.addnumber "
								+ "where p.schid='"+schid+"' and p.classFrom='"+in.getSectionId()+"' and p.session='"+session+"' "
								+ "and  r1.status='ACTIVE' and p.std_status='new') "
								+ "union "
								+ "(select 'registration1' as table_name,classId,"+columnName+" from registration1 as r1 "
								+ "where schid='"+schid+"' "
								+ "and r1.classid='"+in.getSectionId()+"' "
								+ "and (session='"+session+"' and status='ACTIVE' and student_status='new')) order by postdate desc";
						// With both dates set, the union is rebuilt with r1.postdate between the
						// two timestamps, inclusive at both ends. If either date is null the
						// unfiltered version above is kept.
						if(startDate!=null && endDate!=null) {
							Timestamp sDate = new Timestamp(startDate.getTime());
							Timestamp eDate = new Timestamp(endDate.getTime());
							
							query="(select 'promotion' as table_name,classFrom,"+columnName+" from "
									+ "promotion as p inner join registration1 as r1 on p.studentId=r1.addnumber "
									+ "where p.schid='"+schid+"' and r1.postdate between '"+sDate+"'  and '"+eDate+"'  "
									+ " and p.classFrom='"+in.getSectionId()+"' and p.session='"+session+"' "
									+ "and  r1.status='ACTIVE' and p.std_status='new') "
									+ "union "
									+ "(select 'registration1' as table_name,classId,"+columnName+" from registration1 as r1 "
									+ "where schid='"+schid+"' "
									+ "and r1.postdate between '"+sDate+"'  and '"+eDate+"'  "
									+ "and r1.classid='"+in.getSectionId()+"' "
									+ "and (session='"+session+"' and status='ACTIVE' and student_status='new')) order by postdate desc";
							
						}
					}else if(searchFor.equals(QueryConstants.PROMOTED_STUDENTS)) {
						// Unlike PROMOTION_REPORT, this matches the section a student was promoted
						// from (classFrom), not the section the student is in now.
						query="select "+columnName+" "
								+ ",p1.postDate as proDate "
								+ "from promotion as p1 inner join registration1 as r1 "
								+ "on p1.studentId=r1.addNumber where p1.session='"+session+"' and p1.schid='"+schid+"' and p1.classFrom='"+in.getSectionId()+"'";
					}else if(searchFor.equals(QueryConstants.NOT_PROMOTEDSTUDENTS)) {
						// Plain list of active students now in this section; no join with
						// promotion.
						query="select "+columnName+" "
								+ "from registration1 as r1 "
								+ "where r1.session='"+session+"' and r1.schid='"+schid+"' and r1.classid='"+in.getSectionId()+"' and status = 'ACTIVE'";
					}
									
					// Closes the previous section's statement before preparing the next, so only
					// one prepared statement is open at a time; its result set has already been
					// closed by the mapper.
					if (ps != null) {
						ps.close();
					}
					// Every branch of this loop leaves args empty except the LIKE mode, which
					// fills it with three values.
					ps = DatabaseMethods1.bind(conn.prepareStatement(query), args.toArray(new String[0]));
					rr = ps.executeQuery();
					// The serial number continues from the rows already collected, e.g. a first
					// section of 12 rows is numbered 1–12 and the next starts at 13.
					ArrayList<StudentInfo> tempList = commonMethodForStudentInfo(list, rr, concessionlist, savePath,
							session, schid, conn, studentList.size() + 1, searchFor, ls.getImagePath(), dateInString,
							currentSession, keyword, uploadPath);

					if (!tempList.isEmpty()) {
						studentList.addAll(tempList);
					}
					 
				}
			} else {
				// Every family below builds a single query, except birthdays, and runs it once at
				// the end.
				if (searchBy.equalsIgnoreCase(QueryConstants.ADD_NUMBER) ) {
					// One student by admission number within the session and school. The nested
					// searchFor checks only change status or lookup column, and each keeps a
					// single ? so the one bound value still fits.
					query = "select " + columnName + " from registration1 where addNumber=? and session='" + session + "' and schid in ('" + schid + "')";
					args.add(addNumber);
					if(searchFor.equals(QueryConstants.SCH_ID)){
						// SCH_ID drops the session and school filters, so the number is matched in
						// every school and session.
						query = "Select " + columnName + " from registration1 where addNumber=?";
				}else if(searchFor.equals(QueryConstants.STRUCK_OFF)){
					query +=" and status='StruckOff' ";
				}else if(searchFor.equals(QueryConstants.BASIC)){
					query +=" and status='ACTIVE' ";
				}else if(searchFor.equals(QueryConstants.DAILY_FEE_COLLECTION)) {
					query += "";
				}
				else if(searchFor.equals(QueryConstants.ATTENDANCE)){
					query +=" and status='ACTIVE' order by fname asc";
				}else if(searchFor.equals(QueryConstants.DELIVERY_REPORT)) {
					// When addNumber does not contain "CB", the same value is matched against
					// sr_no instead of addNumber.
					if(!addNumber.contains("CB")) {
						query = "select "+columnName+" from registration1 where sr_no=? and session='"+session+"' and schid in ('" + schid + "')";
					}
				}
				}else if (searchBy.equals(QueryConstants.ADD_NUMBER_NO_SESSION)) {
					// Ignores the session, so an active student is found in whichever session
					// holds the record.
					query = "Select " + columnName + " from registration1 where addNumber=? and schid in ('" + schid + "') and status='ACTIVE'";
					args.add(addNumber);
				}else if(searchBy.equals(QueryConstants.WRONG_CONTACT_NO_WPS)) {
						// addNumber lists the phones as '911','922'; each one is bound on its own
						String[] phones = addNumber.replace("'", "").trim().split("\\s*,\\s*");
						// Example: "'911', '922'" becomes ["911","922"] and marks "?,?". The
						// phones are added twice because each half of the union has its own IN
						// list, giving four values for four marks. An empty addNumber yields one
						// "" value and a single mark.
						String marks = String.join(",", Collections.nCopies(phones.length, "?"));
						Collections.addAll(args, phones);
						Collections.addAll(args, phones);
						query="(select 'promotion' as "
							+ "table_name,classFrom,"+columnName+" from "
							+ "promotion as p inner join registration1 as r1 "
							+ "on p.studentId=r1.addnumber "
							+ "where p.schid='"+schid+"' and p.session='"+session+"' and (r1.fathersPhone in ("+marks+")) and r1.status='ACTIVE') "
							+ "union "
							+ "(select 'registration1' as table_name,classId,"+columnName+" from registration1 "
							+ "as r1 where schid='"+schid+"' and (r1.fathersPhone in ("+marks+")) and session='"+session+"' and status='ACTIVE') order by fname asc";
			   }else if(searchBy.equals(QueryConstants.RFID_NUMBER)){
					// Looks up by RFID card number alone, in any school, session or status.
					query = "Select " + columnName + " from registration1 where rfid_no=?";
					args.add(addNumber);
			   }else if (searchBy.equalsIgnoreCase(QueryConstants.BY_SECTION)) {
					query = "Select " + columnName + " from registration1 where classid='" + sectionId + "'  and session='" + session + "' and schid in ('" + schid + "') and status='ACTIVE'"; 
				} else if (searchBy.equalsIgnoreCase(QueryConstants.BY_CLASS) ) {
					// Filters on mainClassId, so every section of the class is included.
					query = "Select " + columnName + " from registration1 where mainClassId='" + classId + "'  and session='" + session + "' and schid in ('" + schid + "') and status='ACTIVE' order by fname ASC";
				} else if (searchBy.equalsIgnoreCase(QueryConstants.IN_SCHOOL) ) {
					// This base query is used as is unless searchFor is BIRTHDAY, in which case
					// the loop below replaces it day by day.
					query = "Select " + columnName + " from registration1 where session='" + session + "' and schid in ('" + schid + "') and status='ACTIVE'";
					if (searchFor.equals(QueryConstants.BIRTHDAY)) {
					    // one query per day from startDate to endDate (inclusive)
					    Calendar start = Calendar.getInstance();
					    start.setTime(startDate);
					    Calendar end = Calendar.getInstance();
					    end.setTime(endDate);
					    // Moves the end one day forward so that the last day is included: start
					    // 5th and end 7th gives endCal on the 8th and loops for the 5th, 6th and
					    // 7th. A null start or end date makes setTime throw, and the method then
					    // returns an empty list.
					    end.add(Calendar.DATE, 1);
					    endDate=end.getTime();
					    Calendar endCal = Calendar.getInstance();
					    endCal.setTime(endDate);
					    Date date = start.getTime();
					    while (start.before(endCal)) {
					       // getMonth is zero-based, hence the +1. A birthday on 29 February is
					       // only found when the range includes that date.
					       int bDate = date.getDate();
					       int bMonth = date.getMonth()+1;
					       
					       query="(select 'promotion' as "
					    			+ "table_name,classFrom,"+columnName+" from "
					    			+ "promotion as p inner join registration1 as r1 "
					    			+ "on p.studentId=r1.addnumber "
					    			+ "where p.schid='"+schid+"' "
					    			+ "and p.session='"+session+"' and r1.status='ACTIVE'  and month(dob)='"+bMonth+"' and day(dob)='"+bDate+"') "
					    			+ "union "
					    			+ "(select 'registration1' as table_name,classId,"+columnName+" from registration1 as r1 where schid='"+schid+"' and session='"+session+"' and status='ACTIVE'  and month(dob)='"+bMonth+"' and day(dob)='"+bDate+"') order by fname asc";
					       
						   // Runs through the plain Statement created earlier; each new rr
						   // replaces one the mapper has already closed.
						   rr = st.executeQuery(query);
						   ArrayList<StudentInfo> tempList = commonMethodForStudentInfo(list, rr, concessionlist,savePath, session, schid, conn,studentList.size() + 1,searchFor,ls.getImagePath(),dateInString,currentSession,keyword,uploadPath);
						   	studentList.addAll(tempList);
						   	
					       start.add(Calendar.DAY_OF_MONTH,1);
					       date = start.getTime();
					    }
				    }
				} else if (searchBy.equalsIgnoreCase(QueryConstants.ALL_SCHOOL) ) {
					// No school filter: active students of the session across all schools.
					query = "Select " + columnName + " from registration1 where session='" + session + "' and  status='ACTIVE'";
				} else if (searchBy.equalsIgnoreCase(QueryConstants.STD_TYPE)) {
					// Orders by mainClassId converted to a decimal, so class "10" sorts after "9".
					query = "Select " + columnName + " from registration1 where student_type=? and session='" + session + "' and schid in ('" + schid + "') and  status='ACTIVE' order by convert(mainClassId,decimal) asc";
					args.add(addNumber);
				} else if (searchBy.equalsIgnoreCase(QueryConstants.MOBILE_NO)) {
					query = "Select " + columnName + " from registration1 where  "
							+ "(fathersPhone=? or mothersPhone=? or student_phone=?) "
							+ "and session='" + session + "' and  status='ACTIVE'  and schid in ('" + schid + "')";
					// An empty schid drops the school filter, so the same three phone columns are
					// matched across all schools.
					if(schid.equals("")) {
						query = "Select " + columnName + " from registration1 where  (fathersPhone=? or mothersPhone=? or student_phone=?) and session='" + session + "' and  status='ACTIVE'";
					}
					Collections.addAll(args, addNumber, addNumber, addNumber);
				}else if (searchBy.equalsIgnoreCase(QueryConstants.AGE_GROUP)) {
					query  = "select "+columnName+" from registration1 where classid='"+sectionId+"' and session='"+session+"' and status='ACTIVE' and schid in ('"+schid+"')";
					// ASSIGNED binds addNumber as the age group, NOT_ASSIGNED matches the literal
					// 'N.A.', and any other searchFor returns the whole section unfiltered.
					if(searchFor.equalsIgnoreCase(QueryConstants.ASSIGNED_AGE_GROUP)) {
						query +=" and age_group=?  order by fname asc ";
						args.add(addNumber);
					}else if(searchFor.equalsIgnoreCase(QueryConstants.NOT_ASSIGNED_AGE_GROUP)) {
						query +=" and age_group='N.A.'  order by fname asc ";
					}
				}else if(searchBy.equalsIgnoreCase(QueryConstants.LIKE)) {
					// Same three-column LIKE match as the per-section LIKE mode, but over the
					// whole school and session, and capped at QueryConstants.LIMIT_GLOBAL_VALUE
					// rows.
					query = "select "+columnName+" from registration1 where "
							+ "(fname like ? || "
							+ "sr_no like ? || "
							+ "fathersname like ?) and "
							+ "session='"+session+"' and schid in ('"+schid+"') and "
							+ "status='ACTIVE' limit "+QueryConstants.LIMIT_GLOBAL_VALUE+" ";
					args.addAll(Collections.nCopies(3, "%" + addNumber + "%"));
				}else if(searchBy.equalsIgnoreCase(QueryConstants.LIKE_STD_NAME)){
					query = "select "+columnName+" from registration1 where fname like ? and session='"+session+"' and schid in ('"+schid+"') and status='ACTIVE'";
					args.add("%" + addNumber + "%");
				}
				// Birthday searches have already run their queries in the loop, so they are
				// skipped here. With BIRTHDAY under any searchBy other than IN_SCHOOL, no query
				// runs at all and the list stays empty.
				if (!searchFor.equals(QueryConstants.BIRTHDAY) ) {
				ps = DatabaseMethods1.bind(conn.prepareStatement(query), args.toArray(new String[0]));
				rr = ps.executeQuery();
				
				System.out.println(query);
				// Numbering starts at 1, and the result replaces the list rather than adding to
				// it.
				studentList = commonMethodForStudentInfo(list, rr, concessionlist, savePath, session, schid, conn,i,searchFor,ls.getImagePath(),dateInString,currentSession,keyword,uploadPath);
				}
			}

		} catch (Exception ex) {
			// In the per-section family, the sections finished before the failure stay in the
			// returned list.
			ex.printStackTrace();
		} finally {
			try {
				if (st != null) {
					st.close();
				}
				if (ps != null) {
					ps.close();
				}
				// rr has usually been closed already by the mapper; JDBC makes a second close on a
				// ResultSet a no-op.
				if (rr != null) {
					rr.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return studentList;
	}
	
	/**
	 * Loads one student by admission number and school in any session or status, with a fixed set
	 * of fields. It returns an empty StudentInfo, never null, when no row matches or a lookup
	 * fails.
	 */
	public StudentInfo studentDetailslistByAddNo(String schid, String addNumber, Connection conn) {
		// Only a starting value: it is replaced below by the session stored on the matched row.
		String session=dbm.selectedSessionDetails(schid, conn);
		StudentInfo info = new StudentInfo();
		String savePath="";
		SchoolInfoList ls = dbm.fullSchoolInfo(schid, conn);
		if(ls.getProjecttype().equalsIgnoreCase("online")) {
			savePath=ls.getDownloadpath();
		}
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "select * from registration1 where addNumber=? and schid=?";
			st = conn.prepareStatement(query);
			st.setString(1, addNumber);
			st.setString(2, schid);
			rr = st.executeQuery();
			if (rr.next()) {
				info.setSession(rr.getString("session"));
				// Name lookups use the session the student is registered in, not the school's
				// selected session, so class and section names match that year's setup.
				session=info.getSession();
				info.setFname(rr.getString("fname"));
				info.setSrNo(rr.getString("sr_no"));
				String sectionid = rr.getString("classid");
				// The class id derived from the row's section id; both ids are kept on the result.
				String classid = dbm.classSectionNameFromidSchidSession(schid, sectionid, session, conn);
				info.setClassId(classid);
				info.setSectionid(sectionid);
				info.setSectionName(dbm.sectionNameByIdSchidSession(schid, sectionid, session, conn));
				
				info.setClassToName(dbm.classNameBySchid(schid, classid, conn));
				// Joins class and section names, e.g. "V" and "A" give "V-A".
				info.setClassName(info.getClassToName() + '-' + info.getSectionName());
				info.setSchid(rr.getString("schid"));
				info.setFullName(rr.getString("fname"));
				// The id column is read as text and parsed, so a non-numeric value throws, is
				// caught, and leaves the fields set so far in place.
				info.setId(Integer.parseInt(rr.getString("id")));

				info.setAddNumber(rr.getString("addNumber"));
				info.setStatus(rr.getString("status"));
				info.setFathersName(rr.getString("fathersname"));
				info.setMotherName(rr.getString("mname"));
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
		return info;
	}
	
	/**
	 * Turns each row of rr into a StudentInfo, numbered from i. A column is read only when keyword
	 * plus its name is in list, so it must also have been selected; a few checks use fixed names
	 * such as transport_route or rfid_no instead. searchFor switches how some columns are read,
	 * and date carries either a dash-separated date or an image mode constant. rr is always closed
	 * before returning, and an exception stops the loop and returns the rows mapped so far.
	 */
	public ArrayList<StudentInfo> commonMethodForStudentInfo(ArrayList<String> list, ResultSet rr, ArrayList<SelectItem> concessionlist, String savePath, String session, String schid,Connection conn,int i, String searchFor,String imagePath,String date,String currentSession, String keyword, String uploadPath) {
		DataBaseMeathodJson objJson= new DataBaseMeathodJson();
		DataBaseMethodsReports objReport= new DataBaseMethodsReports();
		boolean check = false;
		ArrayList<StudentInfo> studentList = new ArrayList<StudentInfo>();
		// Display format for admission date and date of birth strings.
		SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
		String[] dateList=null;
		// date must not be null: this check runs before the try, so a null escapes to the caller.
		// dateList is only filled when date holds a dash and is needed only by the RFID attendance
		// lookup below.
		if(date.contains("-")) {
			dateList=date.split("-");
		}
		try {
		while (rr.next()) {
			// Rows for which the punch check returns true are skipped and use no serial number, so
			// numbering stays continuous. For any other mode check stays false and every row is
			// kept.
			if(searchFor.equals(QueryConstants.NO_RFID_PUNCH_TRANSPORT) || searchFor.equals(QueryConstants.NO_RFID_PUNCH_NO_TRANSPORT)){
				check = objJson.checkForNoRFIDPunch(rr.getString("addNumber"), schid, conn);
			}
			if (!check) {
				StudentInfo info = new StudentInfo();
				info.setSno(i++);
				
				info.setImageDownloadPath(savePath);
				info.setImageUploadPath(uploadPath);
				// With keyword K the test is for K+"id", while the value is read by the bare label
				// "id". The same prefixed names are joined into the SELECT by studentDetail, so
				// the prefix only has to be valid there.
				if(list.contains(keyword+"id")) {
					info.setId(rr.getInt("id"));
				}
				
				if(list.contains(keyword+"addNumber")){
					info.setAddmisssionNumber(rr.getString("addNumber"));
					info.setAddNumber(rr.getString("addNumber"));
				}
				
				if(list.contains(keyword+"postdate")){
					// A null postdate makes format throw, which ends the loop with the rows mapped
					// so far.
					info.setAdmissionDate(sdf.format(rr.getDate("postdate")));
					info.setStartingDate(rr.getDate("postdate"));
					info.setAddDate(rr.getDate("postdate"));
				}
				
				if(list.contains(keyword+"fname")){
					info.setFname(rr.getString("fname"));
					info.setFullName(rr.getString("fname"));
					info.setStudentName(rr.getString("fname"));
				}
				
				if(list.contains(keyword+"fathersname")){
					info.setFatherName(rr.getString("fathersname"));
					info.setFathersName(rr.getString("fathersname"));
				}
				
				if(list.contains(keyword+"mname")){
					info.setMotherName(rr.getString("mname"));
				}
				
				if(list.contains(keyword+"classid")){
					// The strength and registration unions expose the section under classFrom, so
					// a searchFor containing PROMOTION_TABLE reads that column instead of classid.
					if(searchFor.contains(QueryConstants.PROMOTION_TABLE)) {
						info.setSectionid(rr.getString("classFrom"));
					}else {
						info.setSectionid(rr.getString("classid"));
					}
					
					// Resolves section id, then class id, then names; ClassName becomes class name
					// plus "-" plus section name, and ClassToName starts as the same text.
					String classid = dbm.classSectionNameFromidSchid(schid, info.getSectionid(), conn);
					info.setClassId(classid);
					info.setSectionName(dbm.sectionNameByIdSchid(schid, info.getSectionid(), conn));
					info.setClassStrName(dbm.classNameFromidSchid(schid, classid, session, conn));
					info.setClassName(info.getClassStrName()+"-"+info.getSectionName());
					info.setClassToName(info.getClassName());
					
					// Needs classFrom, classTo and proDate in the result. The target class name is
					// looked up in the school's current session, and only the text before the
					// first space of proDate is kept, e.g. "D T" gives "D".
					if(searchFor.equals(QueryConstants.PROMOTION_REPORT)) {
						String classFromId=dbm.classSectionNameFromidSchid(schid, rr.getString("classFrom"), conn);
						info.setClassFromName(dbm.classNameFromidSchid(schid, classFromId, session, conn));
						info.setClassFromId(classFromId);
						info.setSectionFrom(rr.getString("classFrom"));
						String classToId=dbm.classSectionNameFromidSchid(schid, rr.getString("classTo"), conn);
						info.setClassToId(classToId);
						info.setSectionTo(rr.getString("classTo"));
						info.setClassToName(dbm.classNameFromidSchid(schid, classToId, currentSession, conn));
						info.setPromotedDateStr(rr.getString("proDate").split(" ")[0]);
					}
					
					// Both source and target names use the query session and include the section,
					// as "class-section".
					if(searchFor.equals(QueryConstants.PROMOTED_STUDENTS)) {
						String classFromId=dbm.classSectionNameFromidSchid(schid, rr.getString("classFrom"), conn);
						String classNameFromDb = dbm.classNameFromidSchid(schid, classFromId, session, conn);
						info.setClassFromId(classFromId);
						info.setSectionFrom(rr.getString("classFrom"));
						String classFromSectionName = dbm.sectionNameByIdSchid(schid, rr.getString("classFrom"), conn);
						info.setClassFromName(classNameFromDb+"-"+classFromSectionName);
						
						String classToId=dbm.classSectionNameFromidSchid(schid, rr.getString("classTo"), conn);
						info.setClassToId(classToId);
						info.setSectionTo(rr.getString("classTo"));
						String classToName=dbm.classNameFromidSchid(schid, classToId, session, conn);
						String classToSectionName=dbm.sectionNameByIdSchid(schid, rr.getString("classTo"), conn);
						info.setClassToName(classToName+"-"+classToSectionName);
						info.setPromotedDateStr(rr.getString("proDate").split(" ")[0]);
					}
				}
				
				// Also fires for the fixed name transport_route, which promotion reports select.
				if(list.contains(keyword+"transportroute") || list.contains("transport_route")){
					if(searchFor.equals(QueryConstants.PROMOTION_REPORT)) {
						info.setTransportRoute(rr.getString("transport_route"));
					}else if(searchFor.equals(QueryConstants.DELIVERY_REPORT)) {
						// Delivery reports take the route from presentRouteStatus instead of the
						// row, add the route's staff, vehicle and GPS details, and keep the raw
						// transportroute value as the stop.
						String transportRoute=dbm.presentRouteStatus(schid, rr.getString("addNumber"), conn);
						Route r=dbm.transportRouteNameFromidStopDetail(schid, transportRoute, session, conn);
						transportRoute = dbm.transportRouteNameFromId(schid, transportRoute, session, conn);
						info.setTransportRoute(transportRoute);
						info.setStudentStatus(rr.getString("student_status"));
						info.setSchid(rr.getString("schid"));
						if(r!=null) {
							info.setDriverNo(r.getDriverNo());
							info.setDriverName(r.getDriverName());
							info.setShowDriver(r.getShowDriver());
							info.setConductorName(r.getConductorName());
							info.setConductorNo(r.getConductorNo());
							info.setShowConductor(r.getShowConductor());
							info.setAttendantName(r.getAttendantName());
							info.setAttendNo(r.getAttendNo());
							info.setShowAttendant(r.getShowAttendant());
							info.setEmpImageAttendant(r.getEmpImageAttendant());
							info.setEmpImageConductor(r.getEmpImageConductor());
							info.setEmpImageDriver(r.getEmpImageDriver());
							info.setVehicleNo(r.getVehicleNumber());
							// GPS fields are set to "" whenever no route or GPS id is found, so
							// later code sees empty strings rather than nulls.
							if(r.getGpsId()!=null && !r.getGpsId().equals("")) {
								Route info1=dbm.gpsInfoById(schid, r.getGpsId(), conn);
								info.setGpsImei(info1.getGpsImei());
								info.setGpsPwd(info1.getGpsPwd());
							}else {
								info.setGpsImei("");
								info.setGpsPwd("");
							}
						}else {
							info.setGpsImei("");
							info.setGpsPwd("");
						}
						info.setRouteStop(rr.getString("transportroute"));
						
					}
					else {
						info.setTransportRoute(rr.getString("transportroute"));
						String routeidAndStop = dbm.findRouteIdForStudent(schid, info.getTransportRoute(), session, conn);
						if (routeidAndStop != null && !routeidAndStop.equals("")) {
							// format: routeId-:-stop
							String[] splitter = routeidAndStop.split("-:-");
							// Example "14-:-Main Gate" gives route id "14", used for the name
							// lookup, and stop "Main Gate".
							info.setRouteStop(splitter[1]);
							info.setRouteName(dbm.routeNameById(schid, splitter[0], conn));
							info.setTransStatus("yes");
						} else{
							info.setTransStatus("no");
						}
					}
				}
				if(list.contains(keyword+"gender")) {
					info.setGender(rr.getString("gender"));
				}
				if(list.contains(keyword+"nationality")) {
					info.setNationality(rr.getString("nationality"));
				}
				
				if(list.contains(keyword+"religion")) {
					info.setReligion(rr.getString("religion"));
				}
				
				if(list.contains(keyword+"currentAddress")) {
					info.setCurrentAddress(rr.getString("currentAddress"));
				}

				if(list.contains(keyword+"permAddress")) {
					info.setPermanentAddress(rr.getString("permAddress"));
				}

				if(list.contains(keyword+"pincode")) {
					// getInt returns 0 for a null pincode, and the phone columns below likewise
					// read as 0 through getLong.
					info.setPincode(rr.getInt("pincode"));
				}

				if(list.contains(keyword+"country")) {
					info.setCountry(rr.getString("country"));
				}

				if(list.contains(keyword+"session")) {
					info.setSession(rr.getString("session"));
				}

				if(list.contains(keyword+"status")) {
					info.setStatus(rr.getString("status"));
				} 
				
				if(list.contains(keyword+"categoryid")) {
					info.setCategId(rr.getString("categoryid"));
					info.setCategory(dbm.studentCategoryById(info.getCategId(), conn));
				}
				
				if(list.contains(keyword+"residencePhone")) {
					info.setResidencePhone(rr.getString("residencePhone"));
				}
				
				if(list.contains(keyword+"fatheroccupation")) {
					info.setFathersOccupation(rr.getString("fatheroccupation"));
				}
				
				if(list.contains(keyword+"mothersPhone")) {
					info.setMothersPhone(rr.getLong("mothersPhone"));
				}
				
				if(list.contains(keyword+"fathersPhone")) {
					info.setFathersPhone(rr.getLong("fathersPhone"));
				}
				
				if(list.contains(keyword+"dob")) {
					// A missing date of birth is filled with today's date, so every mapped row
					// carries a dob and both display strings.
					if(rr.getString("dob")==null || rr.getString("dob").equals("")){
						  info.setDob(new Date());
						  info.setDobStr(sdf.format(info.getDob()));
						  info.setDobString(sdf.format(info.getDob()));
					  }else{
						  info.setDob(rr.getDate("dob"));
						  info.setDobStr(sdf.format(rr.getDate("dob")));
						  info.setDobString(sdf.format(rr.getDate("dob")));
					  }
				}
				
				if(list.contains(keyword+"documents")) {
					info.setDocumentName(rr.getString("documents"));
				}
				
				if(list.contains(keyword+"student_image_path")) {
					info.setStdImageWithoutPath(rr.getString("student_image_path"));
					// IMAGE_WITH_PATH prefixes savePath only when a file name is present,
					// IMAGE_ONLY keeps the stored name, and any other date value leaves the image
					// fields unset.
					if(date.equals(QueryConstants.IMAGE_WITH_PATH)) {
						if(rr.getString("student_image_path")!=null && !rr.getString("student_image_path").equals("")) {
							info.setStudentImage(savePath + rr.getString("student_image_path"));
							info.setStudent_image(savePath + rr.getString("student_image_path"));
						}else {
							info.setStudentImage("");
							info.setStudent_image("");
						}
						
					}else if(date.equals(QueryConstants.IMAGE_ONLY)) {
						info.setStudentImage(rr.getString("student_image_path"));
						info.setStudent_image(rr.getString("student_image_path"));
					}
				}
				
				if(list.contains(keyword+"bpl")) {
					info.setBpl(rr.getString("bpl"));
				}
				
				if(list.contains(keyword+"bplCardNo")) {
					info.setBplCardNo(rr.getString("bplCardNo"));
				}
				
				if(list.contains(keyword+"concession") || list.contains("concession_category")) {
					// Verification rows keep the stored concession id as the new assignment and
					// its name as the current one.
					if(searchFor.equals(QueryConstants.VERIFY_CONCESSION)) {
						info.setNewConcessionAssign(rr.getString("concession"));
						info.setCurrentConcessionAssign(dbm.concessionCategoryNameById(schid, rr.getString("concession"), conn));
					}else if(searchFor.equals(QueryConstants.PROMOTION_REPORT)) {
						info.setConcession(rr.getString("concession_category"));
					}else {
						info.setConcession(rr.getString("concession"));
						  if(rr.getString("concession")!=null && !rr.getString("concession").equals("")){
							  info.setConcession(rr.getString("concession"));
						  }else{
							  // An empty concession falls back to the first concession type's
							  // value; this needs concessionlist to hold at least one entry, or
							  // get(0) throws and mapping stops.
							  info.setConcession(String.valueOf(concessionlist.get(0).getValue()));
						  }
						  info.setConcessionName(dbm.concessionCategoryNameById(schid, info.getConcession(),conn));
					}
				}
								
				if(list.contains(keyword+"caste")) {
					info.setCaste(rr.getString("caste"));
				}
				
				if(list.contains(keyword+"singleChild")) {
					info.setSingleChild(rr.getString("singleChild"));
				}
				
				if(list.contains(keyword+"bloodGroup")) {
					info.setBloodGroup(rr.getString("bloodGroup"));
				}
				
				if(list.contains(keyword+"aadharNo")) {
					info.setAadharNo(rr.getString("aadharNo"));
				}
				
				if(list.contains(keyword+"singleParent")) {
					info.setSingleParent(rr.getString("singleParent"));
				}
				
				if(list.contains(keyword+"livingWith")) {
					info.setLivingWith(rr.getString("livingWith"));
				}
				
				if(list.contains(keyword+"fatherEmail")) {
					info.setFatherEmail(rr.getString("fatherEmail"));
				}
				
				if(list.contains(keyword+"motherEmail")) {
					info.setMotherEmail(rr.getString("motherEmail"));
				}
				
				if(list.contains(keyword+"fatherImage")) {
					
					// Unlike the student image, the parent and guardian images get the savePath
					// prefix even when the stored name is empty or null.
					if(date.equalsIgnoreCase(QueryConstants.IMAGE_WITH_PATH)){
						info.setFatherImage(savePath + rr.getString("fatherImage"));
					}
					else{
						info.setFatherImage(rr.getString("fatherImage"));
					}
				}
				
				if(list.contains(keyword+"motherImage")) {
					if(date.equalsIgnoreCase(QueryConstants.IMAGE_WITH_PATH)){
						info.setMotherImage(savePath + rr.getString("motherImage"));
					}else{
						info.setMotherImage(rr.getString("motherImage"));
					}
				}
				
				if(list.contains(keyword+"student_status") || list.contains("std_status")) {
					if(searchFor.equals(QueryConstants.PROMOTION_REPORT)) {
						info.setStudentStatus(rr.getString("std_status"));
					}else {
						info.setStudentStatus(rr.getString("student_status"));
					}
				}
				
				if(list.contains(keyword+"g1Image")) {
					if(date.equalsIgnoreCase(QueryConstants.IMAGE_WITH_PATH)){
						info.setGuardian_1_image(savePath + rr.getString("g1Image"));
					}else{
						info.setGuardian_1_image(rr.getString("g1Image"));
					}
				}
				
				if(list.contains(keyword+"g2Image")) {
					if(date.equalsIgnoreCase(QueryConstants.IMAGE_WITH_PATH)){
						info.setGuardian_2_image(savePath + rr.getString("g2Image"));
					}else{
						info.setGuardian_2_image(rr.getString("g2Image"));
					}
				}
				
				if(list.contains(keyword+"sendMessageMobileNo")) {
					info.setSendMessageMobileNo(rr.getString("sendMessageMobileNo"));
				}
				
				// info.getId() holds the row id only if "id" was in the list. Above the threshold
				// the stored value is taken as a class name. At or below it the value is tried as
				// a class id, then as a section id resolved to its class, and finally used as is
				// when both lookups return "".
				if(list.contains(keyword+"admitClass")) {
					if(info.getId()>29308){
						 info.setAdmitClassName(rr.getString("admitClass"));
					  }
					  else{
						  info.setAdmitclassid(rr.getString("admitClass"));
					      info.setAdmitClassName(dbm.classNameFromidSchid(schid, info.getAdmitclassid(), session, conn));
							if (info.getAdmitClassName().equals("")) {
								String admitSectionid = rr.getString("admitClass");
								String admitClassid = dbm.classSectionNameFromidSchid(schid, admitSectionid, conn);
								info.setAdmitclassid(admitClassid);
								info.setAdmitClassName(dbm.classNameFromidSchid(schid, info.getAdmitclassid(), session, conn));
							}
							if (info.getAdmitClassName().equals("")) {
								info.setAdmitClassName(rr.getString("admitClass"));
							}
					  }
				}
				
				if(list.contains(keyword+"schid")) {
					info.setSchid(rr.getString("schid"));
				}
				
				if(list.contains(keyword+"relation")) {
					info.setRelation(rr.getString("relation"));
				}
				
				if(list.contains(keyword+"occupation")) {
					 info.setOccupation(rr.getString("occupation"));
				}
				
				if(list.contains(keyword+"mobile")) {
					info.setPhone(rr.getString("mobile"));
				}
				
				if(list.contains(keyword+"lastSchoolName")) {
					info.setLastSchoolName(rr.getString("lastSchoolName"));
				}
				
				if(list.contains(keyword+"passedClass")) {
					info.setPassedClass(rr.getString("passedClass"));
				}
				
				if(list.contains(keyword+"medium1")) {
					info.setMedium(rr.getString("medium1"));
				}
				
				if(list.contains(keyword+"board")) {
					info.setBoard(rr.getString("board"));
				}
				
				if(list.contains(keyword+"sname1")) {
					info.setSname1(rr.getString("sname1"));
				}
				
				if(list.contains(keyword+"sclassid1")) {
					info.setSclassid1(rr.getString("sclassid1"));
				}
				
				if(list.contains(keyword+"sname2")) {
					info.setSname2(rr.getString("sname2"));
				}
				
				if(list.contains(keyword+"sclassid2")) {
					info.setSclassid2(rr.getString("sclassid2"));
				}
				
				if(list.contains(keyword+"address")) {
					info.setAddress(rr.getString("address"));
				}
				
				if(list.contains(keyword+"gname2")) {
					 info.setGuardian_name_2(rr.getString("gname2"));
				}
				
				if(list.contains(keyword+"relation2")) {
					 info.setRelation2(rr.getString("relation2"));
				}
				
				if(list.contains(keyword+"occupation2")) {
					 info.setOccupation2(rr.getString("occupation2"));
				}
				
				if(list.contains(keyword+"phone2")) {
					info.setPhone2(rr.getString("phone2"));
				}
				if(list.contains(keyword+"address2")) {
					info.setAddress2(rr.getString("address2"));
				}
				if(list.contains(keyword+"pResult")) {
					info.setResult(rr.getString("pResult"));
				}
				if(list.contains(keyword+"p_percent")) {
					info.setPercentage(rr.getString("p_percent"));
				}
				if(list.contains(keyword+"pReason")) {
					info.setReason(rr.getString("pReason"));
				}
				if(list.contains(keyword+"height")) {
					info.setHeight(rr.getString("height"));
				}
				if(list.contains(keyword+"weight")) {
					info.setWeight(rr.getString("weight"));
				}
				if(list.contains(keyword+"eyes")) {
					info.setEyes(rr.getString("eyes"));
				}
				
				if(list.contains(keyword+"fatherQualification")) {
					info.setFatherQualification(rr.getString("fatherQualification"));
				}
				
				if(list.contains(keyword+"fatheroccupation")) {
					info.setFathersOccupation(rr.getString("fatheroccupation"));
				}
				
				if(list.contains(keyword+"fatherofficecontactno")) {
					info.setFatherOfficeContatNo(rr.getString("fatherofficecontactno"));
				}
				
				if(list.contains(keyword+"fatherOfficeAdd")) {
					info.setFatherOfficeAdd(rr.getString("fatherOfficeAdd"));
				}
				
				if(list.contains(keyword+"FatherAadhaar")) {
					info.setFatherAadhaar(rr.getString("FatherAadhaar"));
				}
				if(list.contains(keyword+"fatherSchoolEmp")) {
					info.setFatherSchoolEmp(rr.getString("fatherSchoolEmp"));
				}
				
				if(list.contains(keyword+"motherQualification")) {
					info.setMotherQualification(rr.getString("motherQualification"));
				}
				if(list.contains(keyword+"motherOccupation")) {
					info.setMotherOccupation(rr.getString("motherOccupation"));
				}
				
				if(list.contains(keyword+"motherofficecontacno")) {
					info.setMotherOfficeContatNo(rr.getString("motherofficecontacno"));
				}
				
				if(list.contains(keyword+"motherOfficeAdd")) {
					info.setMotherOfficeAdd(rr.getString("motherOfficeAdd"));
				}
				if(list.contains(keyword+"motherAadhaar")) {
					info.setMotherAadhaar(rr.getString("motherAadhaar"));
				}
				
				if(list.contains(keyword+"motherSchoolEmp")) {
					info.setMotherSchoolEmp(rr.getString("motherSchoolEmp"));
				}
				if(list.contains(keyword+"tcdt")) {
					info.setTcDate(rr.getDate("tcdt"));
				}
				if(list.contains(keyword+"hostel")) {
					info.setHostel(rr.getString("hostel"));
				}
				
				if(list.contains(keyword+"hostel")) {
					info.setHostel(rr.getString("hostel"));
				}
				if(list.contains(keyword+"housename")) {
					info.setHouse(rr.getString("housename"));
					info.setHouseName(dbm.houseNameById(rr.getString("housename"), conn));
				}
				if(list.contains(keyword+"g1name")) {
					info.setGname(rr.getString("g1name"));
					
				}
				
				// Every row that maps rollNo is marked present ("P") with sendmessage off,
				// whatever the mode.
				if(list.contains(keyword+"rollNo")) {
					info.setRollNo(rr.getString("rollNo"));
					if(searchFor.equals(QueryConstants.ATTENDANCE_RFID)) {
						if (allotRfid) {
							// Depends on addNumber having been mapped earlier in this row and on
							// allotRfid and actionDt set by studentDetail on this instance; the
							// punch status is appended to the roll number text and also stored on
							// its own.
							String rfid  = obj_json.checkRFIDEntry(info.getAddNumber(), actionDt, "in_school", conn);
							info.setRollNo(rr.getString("rollno")+ "    RFID Card Punch : "+ rfid.toUpperCase());
							info.setRfidStatus(rfid.toUpperCase());
						}else {
							info.setRollNo(rr.getString("rollno"));
							info.setRfidStatus("NO");
						}
						info.setAttendance("P");
						info.setSendmessage(false);
					}else {
						info.setAttendance("P");
						info.setSendmessage(false);
					}
				}
				
				if(list.contains(keyword+"discounttransportFee") || list.contains("transport_discount")) {
					if(searchFor.equalsIgnoreCase(QueryConstants.PROMOTION_REPORT)) {
						info.setTansportFeeDiscount(rr.getString("transport_discount"));
						info.setDiscountfee(rr.getString("transport_discount"));
					}else {
						info.setTansportFeeDiscount(rr.getString("discounttransportFee"));
					}
				}
				
				if(list.contains(keyword+"disability")) {
					info.setDisability(rr.getString("disability"));
				}
				
				if(list.contains(keyword+"handicapped")) {
					info.setHandicap(rr.getString("handicapped"));
				}
				
				if(list.contains(keyword+"student_phone")) {
					info.setStudentPhone(rr.getString("student_phone"));
				}
				
				if(list.contains(keyword+"sr_no")) {
					info.setSrNo(rr.getString("sr_no"));
				}
				
				if(list.contains(keyword+"app_download")) {
					info.setApp_download(rr.getString("app_download"));
				}
				
				if(list.contains(keyword+"concession_status")) {
					info.setConcessionStatus(rr.getString("concession_status"));
				}
				if(list.contains(keyword+"adm_remark")) {
					info.setAdmRemark(rr.getString("adm_remark"));
				}
				if(list.contains(keyword+"student_type") || list.contains("p1.student_type")) {
					info.setStudentType(rr.getString("student_type"));
					// Promotion reports select the promotion table's student type under the label
					// p1.student_type, which replaces the registration value read just above.
					if(searchFor.equals(QueryConstants.PROMOTION_REPORT)) {
						info.setStudentType(rr.getString("p1.student_type"));
					}
				}
				if(list.contains(keyword+"enq_uae_id")) {
					info.setEnqUAEId(rr.getString("enq_uae_id"));
					// The value "temp" skips the recipient lookup, leaving actionBy unset.
					if(!info.getEnqUAEId().equalsIgnoreCase("temp")) {
						info.setActionBy(obj_json.recipientByEnqUAEId(info.getEnqUAEId(), conn));
					}
				}
				if(list.contains(keyword+"extra_class")) {
					 info.setExtraClass(rr.getString("extra_class"));
				}
				if(list.contains(keyword+"mainClassId")) {
					 info.setMainClassId(rr.getString("mainClassId"));
				}
				// Checked by its bare name, regardless of keyword.
				if(list.contains("rfid_no")) {
					info.setRfidNo(rr.getString("rfid_no"));
				
					// RFID transport modes read geo_fence from the row and run per-row lookups for
					// pick and drop data and geofence messages on the given date.
					if( searchFor.equals(QueryConstants.RFID_TRANSPORT) || searchFor.equals(QueryConstants.RFID_NO_TRANSPORT)) {
						 info.setGeoFence(rr.getString("geo_fence"));
						 info.setRfidDataInfo(objJson.rfidPickDropDetails(date, info.getAddNumber(), schid, conn));
						 info.setGeoFanceTime(objJson.morningGeoFanceMessage(info.getGeoFence(), date, conn));
						 info.setEveningGeoFancingTime(objJson.eveningGeoFanceMessage(info.getGeoFence(), date, conn));
						 // When the morning and evening messages are equal, the evening one is
						 // cleared so the same text is not shown twice.
						 if(info.getGeoFanceTime().equalsIgnoreCase(info.getEveningGeoFancingTime())) {
							 info.setEveningGeoFancingTime("");
						 }
						 // Needs date to split into at least three dash-separated numbers, and
						 // uses the section id mapped earlier in this row.
						 info.setAttendance(objReport.allAttendanceForRecordForStudent(schid, info.getAddNumber(), Integer.parseInt(dateList[1]), Integer.parseInt(dateList[2]), Integer.parseInt(dateList[0]), date, session, info.getSectionid(), conn));
					 }
				}
				if(list.contains(keyword+"age_group")) {
					 info.setAgeGroupId(rr.getString("age_group"));
				}
				if(list.contains(keyword+"ledger_no")) {
					info.setLedgerNo(rr.getString("ledger_no"));
				}
				
				if(list.contains(keyword+"geo_fence")) {
					info.setGeoFence(rr.getString("geo_fence"));
				}
				
				if(list.contains(keyword+"regNo_IX")) {
					info.setRegNo_IX(rr.getString("regNo_IX"));
				}
				
				if(list.contains(keyword+"regNo_XI")) {
					info.setRegNo_XI(rr.getString("regNo_XI"));
				}
				
				if(list.contains(keyword+"admnFileNo")) {
					info.setAdmnFileNo(rr.getString("admnFileNo"));
				}
				
				if(list.contains(keyword+"father_income")) {
					info.setFatherIncome(rr.getString("father_income"));
					info.setFatherAnnIncome(rr.getString("father_income"));
				}
				
				if(list.contains(keyword+"mother_income")) {
					info.setMotherIncome(rr.getString("mother_income"));
					info.setMotherAnnIncome(rr.getString("mother_income"));
				}
				
				if(list.contains(keyword+"tenRoll")) {
					info.setTenRoll(rr.getString("tenRoll"));
				}
				
				if(list.contains(keyword+"tenYearOfPass")) {
					info.setTenYearOfPass(rr.getString("tenYearOfPass"));
				}
				
				if(list.contains(keyword+"tenBoard")) {
					info.setTenBoard(rr.getString("tenBoard"));
				}
				// Only rows that passed the punch filter reach the list; all rows otherwise come
				// in ResultSet order.
				studentList.add(info);
			}
		}	
	}catch(Exception e) {
		e.printStackTrace();
	}finally {
		try {
			// Closing here also closes the ResultSet studentDetail handed in, which is why that
			// method can run the next section's query right away.
			if(rr!=null) {
				rr.close();
			}
		}catch(SQLException e) {
			e.printStackTrace();
		}
	}
	
		return studentList;
	 }
	
	/**
	 * Widest column list for the registration table, unprefixed, so it matches when mapping with
	 * an empty keyword; it leaves out id, so rows mapped with it do not get their database id.
	 */
	public ArrayList<String>  completeFieldsForStudentList(){
		ArrayList<String> list=new ArrayList<String>();
		list.add("addNumber");
	    list.add("dob");
		list.add("postdate");
		list.add("fname");
		list.add("fathersname");
		list.add("mname");
		list.add("classid");
		list.add("transportroute");
		list.add("gender");
		list.add("nationality");
		list.add("religion");
		list.add("currentAddress");
		list.add("permAddress");
		list.add("pincode");
		list.add("country");
		list.add("session");
		list.add("status");
		list.add("categoryid");
		list.add("residencePhone");
		list.add("fatheroccupation");
		list.add("mothersPhone");
		list.add("fathersPhone");
		list.add("permAddress");
		list.add("documents");
		list.add("student_image_path");
		list.add("bpl");
		list.add("bplCardNo");
		list.add("concession");
		list.add("caste");
		list.add("singleChild");
		list.add("bloodGroup");
		list.add("aadharNo");
		list.add("singleParent");
		list.add("livingWith");
		list.add("fatherEmail");
		list.add("motherEmail");
		list.add("fatherImage");
		list.add("motherImage");
		list.add("student_status");
		list.add("g1Image");
		list.add("g2Image");
		list.add("sendMessageMobileNo");
		list.add("admitClass");
		list.add("schid");
		list.add("relation");
		list.add("occupation");
		list.add("mobile");
		list.add("lastSchoolName");
		list.add("passedClass");
		list.add("medium1");
		list.add("board");
		list.add("sname1");
		list.add("sclassid1");
		list.add("sname2");
		list.add("sclassid2");
		list.add("address");
		list.add("gname2");
		list.add("relation2");
		list.add("occupation2");
		list.add("phone2");
		list.add("address2");
		list.add("pResult");
		list.add("p_percent");
		list.add("pReason");
		list.add("height");
		list.add("weight");
		list.add("eyes");
		list.add("fatherQualification");
		list.add("fatheroccupation");
		list.add("fatherofficecontactno");
		list.add("fatherOfficeAdd");
		list.add("FatherAadhaar");
		list.add("fatherSchoolEmp");
		list.add("motherQualification");
		list.add("motherOccupation");
		list.add("motherofficecontacno");
		list.add("motherOfficeAdd");
		list.add("motherAadhaar");
		list.add("motherSchoolEmp");
		list.add("tcdt");
		list.add("hostel");
		list.add("housename");
		list.add("g1name");
		list.add("rollNo");
		list.add("discounttransportFee");
		list.add("disability");
		list.add("handicapped");
		list.add("student_phone");
		list.add("sr_no");
		list.add("app_download");
		list.add("concession_status");
		list.add("adm_remark");
		list.add("student_type");
		list.add("enq_uae_id");
		list.add("extra_class");
		list.add("mainClassId");
		list.add("rfid_no");
		list.add("age_group");
		list.add("ledger_no");
		list.add("geo_fence");
		list.add("regNo_IX");
		list.add("regNo_XI");
		list.add("admnFileNo");
		list.add("father_income");
		list.add("mother_income");
		return list;
	}

	/**
	 * Everyday column set for student lists, unprefixed; includes id, classid and rfid_no, so
	 * section names and RFID numbers are mapped.
	 */
	public ArrayList<String> basicFieldsForStudentList() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("aadharNo");
		list.add("addNumber");
		list.add("postdate");
		list.add("admitClass");
		list.add("caste");
		list.add("categoryid");
		list.add("concession");
		list.add("country");
		list.add("currentAddress");
		list.add("dob");
		list.add("documents");
		list.add("fatherImage");
		list.add("fathersname");
		list.add("fathersPhone");
		list.add("fatherEmail");
		list.add("gender");
		list.add("id");
		list.add("mainClassId");
		list.add("mobile");
		list.add("motherImage");
		list.add("mname");
		list.add("mothersPhone");
		list.add("motherEmail");
		list.add("nationality");
		list.add("permAddress");
		list.add("pincode");
		list.add("religion");
		list.add("rollNo");
		list.add("schid");
		list.add("classid");
		list.add("sendMessageMobileNo");
		list.add("sr_no");
		list.add("session");
		list.add("status");
		list.add("student_image_path");
		list.add("fname");
		list.add("student_phone");
		list.add("student_status");
		list.add("discounttransportFee");
		list.add("student_type");
		list.add("transportroute");
		list.add("rfid_no");
		list.add("geo_fence");
		return list;
	}
	
	
	/**
	 * Exactly the columns the VERIFY_CONCESSION mapping uses: the stored concession plus the
	 * identity and section fields.
	 */
	public ArrayList<String> verifyConcessionFieldList() {
		
		ArrayList<String> list = new ArrayList<String>();
		list.add("addNumber");
		list.add("postdate");
		list.add("fname");
		list.add("fathersname");
		list.add("concession");
		list.add("sr_no");
		list.add("classid");
		list.add("schid");
		return list;
	}
	
	/**
	 * Columns for birthday lists: identity, section, dob, photo and the parents' and student's
	 * contact fields.
	 */
	public ArrayList<String> birthdayFieldList() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("id");
		list.add("classid");
		list.add("addNumber");
		list.add("dob");
		list.add("student_image_path");
		list.add("fname");
		list.add("fathersname");
		list.add("mname");
		list.add("sr_no");
		list.add("fathersPhone");
		list.add("student_phone");
		list.add("mothersPhone");
		list.add("fatherEmail");
		list.add("motherEmail");
		list.add("enq_uae_id");
		return list;
	}
	
	/**
	 * Includes addNumber as well as rollNo, because the RFID attendance mapping looks up punches
	 * by the admission number already set on the row.
	 */
	public ArrayList<String> attendanceFieldList() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("id");
		list.add("addNumber");
		list.add("student_image_path");
		list.add("fname");
		list.add("fathersname");
		list.add("sr_no");
		list.add("fathersPhone");
		list.add("student_phone");
		list.add("rollNo");
		list.add("mothersPhone");
		list.add("classid");
		return list;
	}
	
	/**
	 * Same core columns, each prefixed with QueryConstants.KEYWORD, for queries that join
	 * promotion and registration. The caller must pass that same keyword to the mapper so that its
	 * checks match these entries.
	 */
	public ArrayList<String> basicFieldsForStudentListForPromotion() {
			ArrayList<String> list = new ArrayList<String>();
			String tableKeyword = QueryConstants.KEYWORD;
			list.add(tableKeyword+"aadharNo");
			list.add(tableKeyword+"addNumber");
			list.add(tableKeyword+"postdate");
			list.add(tableKeyword+"admitClass");
			list.add(tableKeyword+"caste");
			list.add(tableKeyword+"categoryid");
			list.add(tableKeyword+"concession");
			list.add(tableKeyword+"country");
			list.add(tableKeyword+"currentAddress");
			list.add(tableKeyword+"dob");
			list.add(tableKeyword+"documents");
			list.add(tableKeyword+"fatherImage");
			list.add(tableKeyword+"fathersname");
			list.add(tableKeyword+"fathersPhone");
			list.add(tableKeyword+"gender");
			list.add(tableKeyword+"id");
			list.add(tableKeyword+"mainClassId");
			list.add(tableKeyword+"mobile");
			list.add(tableKeyword+"motherImage");
			list.add(tableKeyword+"mname");
			list.add(tableKeyword+"mothersPhone");
			list.add(tableKeyword+"nationality");
			list.add(tableKeyword+"permAddress");
			list.add(tableKeyword+"pincode");
			list.add(tableKeyword+"religion");
			list.add(tableKeyword+"rollNo");
			list.add(tableKeyword+"schid");
			list.add(tableKeyword+"classid");
			list.add(tableKeyword+"sendMessageMobileNo");
			list.add(tableKeyword+"sr_no");
			list.add(tableKeyword+"session");
			list.add(tableKeyword+"status");
			list.add(tableKeyword+"student_image_path");
			list.add(tableKeyword+"fname");
			list.add(tableKeyword+"student_phone");
			list.add(tableKeyword+"student_status");
			list.add(tableKeyword+"discounttransportFee");
			list.add(tableKeyword+"student_type");
			list.add(tableKeyword+"transportroute");
			list.add(tableKeyword+"rfid_no");
			list.add(tableKeyword+"motherOccupation");
			list.add(tableKeyword+"fatheroccupation");
			list.add(tableKeyword+"g1name");
			list.add(tableKeyword+"occupation");
			list.add(tableKeyword+"address");
			return list;
		}

}
