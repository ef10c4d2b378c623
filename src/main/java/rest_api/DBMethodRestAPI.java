/*
 * Runs the JDBC queries behind a REST layer for a school system: login-token storage and checks,
 * the user's school and role, student names, document requests and uploads, and online-lecture
 * listings. Every method takes a caller-supplied Connection, prepares a parameterized statement,
 * and closes its own statement and result set in finally. Exceptions are printed and swallowed, so
 * callers get a neutral value (null, empty list, 0, "absent", "") instead. Most student and
 * lecture lookups are limited to the school's current session from
 * DatabaseMethods1.selectedSessionDetails. Lecture listings call the name and count helpers lower
 * down once per row.
 */
package rest_api;

import Json.DataBaseMeathodJson;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import schooldata.DBMethodsNew;
import schooldata.DatabaseMethods1;
import schooldata.SchoolInfoList;
import schooldata.StudentInfo;

public class DBMethodRestAPI {
	/**
	 * Used by both lecture listings to turn class and section ids into display names.
	 */
	DatabaseMethods1 dd=new DatabaseMethods1();
	/**
	 * Used only by the admin lecture listing, to find a teacher's employee id from the user name.
	 */
	DataBaseMeathodJson DBJ=new DataBaseMeathodJson();
	/**
	 * Stores a newly issued token and its issue time on the user's row; date must be non-null,
	 * since its millis are read before the try, and the Timestamp string form is written.
	 */
	public void updateTokenForUser(String token,String userName,Date date,Connection conn){
		
		PreparedStatement st=null;
		try{
			Timestamp ts=new Timestamp(date.getTime());
			String query="update all_user set auth_token=?,token_generate_time=? where name=?";
			st=conn.prepareStatement(query);
			st.setString(1, token);
			st.setString(2, ts.toString());
			st.setString(3, userName);
			// The update count is ignored, so an unknown user name changes nothing and reports
			// nothing.
			st.executeUpdate();
		}catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(st!=null){
					st.close();
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
	}
	/**
	 * Logs a user out by blanking the token and resetting the issue time to a fixed timestamp;
	 * returns 1 when at least one row matched, 0 when none did or the update failed.
	 */
	public int tokenUpdate(String username,Connection conn){
		PreparedStatement st=null;
		try{
			String query="update all_user set auth_token='',token_generate_time='1970-01-01 00:00:00' where name=?";
			st=conn.prepareStatement(query);
			st.setString(1, username);
			int x=st.executeUpdate();
			if(x>0){
				return 1;
			}
			else{
				return 0;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(st!=null){
					st.close();
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return 0;

	}
	/**
	 * Checks a name/token pair against active accounts only; returns null when nothing matches or
	 * the query fails, otherwise a map with keys user, auth_token and token_generate_time.
	 */
	public Map<String, String> userAuthWithToken(String username,String token,Connection conn){
		Map<String, String> map=null;
		
		PreparedStatement st=null;
		ResultSet rr=null;
		try{
			String query="select name,auth_token,token_generate_time from all_user where name=?"
					+ " and auth_token=? and status='active'";
			st=conn.prepareStatement(query);
			st.setString(1, username);
			st.setString(2, token);
			rr=st.executeQuery();
			// The token's age is not checked here; the issue time is passed back so the caller can
			// do that.
			if(rr.next()){
				map=new HashMap<>();
				
					map.put("user", rr.getString("name"));
					map.put("auth_token", rr.getString("auth_token"));
					map.put("token_generate_time", rr.getString("token_generate_time"));
					
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
			if(st!=null){
				st.close();
			}
			
			if(rr!=null){
				rr.close();
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		}
		return map;
	}
	
	
	/**
	 * Looks up the user's school id and user_type by name; null means no such user or a failed
	 * query.
	 */
	public Map<String, String> authenticateSchoool(String userName,Connection conn){
		Map<String, String> map=null;
		
		PreparedStatement st=null;
		ResultSet rr=null;
		try{
			String qry="select schid,user_type from all_user where name=? ";
			st=conn.prepareStatement(qry);
			st.setString(1, userName);

			rr=st.executeQuery();
			if(rr.next()){
				map=new HashMap<>();
				map.put("schid", rr.getString("schid"));
				map.put("user_type", rr.getString("user_type"));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rr!=null){
					rr.close();
				}
				if(st!=null){
					st.close();
				}
			}catch(SQLException ex){
				ex.printStackTrace();
			}
		
		}return map;
	}
	
	
	/**
	 * Returns the first name of the ACTIVE student with this admission number in the school's
	 * current session, or null if none is found.
	 */
	public String studentName(String addnumber,String schId,Connection con){
		 
		String session=DatabaseMethods1.selectedSessionDetails(schId, con);
		PreparedStatement st=null;
		ResultSet rr=null;
		try{
		
			String ss="select * from registration1 where addNumber=? and schid=? and session=?"
					+ " and status='ACTIVE'";
			st=con.prepareStatement(ss);
			st.setString(1, addnumber);
			st.setString(2, schId);
			st.setString(3, session);
			rr=st.executeQuery();
			if(rr.next()){
				return rr.getString("fname");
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
		return null;
	}

	/**
	 * Lists a student's requested documents that still need action, for the current session.
	 */
	public List<DocumentInfo> documentRequestList(String addnumber,String schId,Connection con){
		List<DocumentInfo> list = new ArrayList<>();
		String session=DatabaseMethods1.selectedSessionDetails(schId, con);
		PreparedStatement st=null;
		ResultSet rr=null;
		try{
		
			String ss="select * from document_request where student_id=? and schid=? and session=?";
			st=con.prepareStatement(ss);
			st.setString(1, addnumber);
			st.setString(2, schId);
			st.setString(3, session);
				rr=st.executeQuery();
			// Only the first matching request row is read; its document_detail holds
			// comma-separated "docId-status" pairs.
			if(rr.next()){
				String docs[]=rr.getString("document_detail").split(",");
				for(String ele:docs){
				    // Worked example: "4-PENDING,6-uploaded" splits into [4,PENDING] and
				    // [6,uploaded]; only doc 4 passes the PENDING/DENIED filter below.
				    String docsArr[]=ele.split("-");
				    DocumentInfo info =new DocumentInfo();
				    info.setDocId(docsArr[0]);
				    // The row id is kept so that addStudentDocument can later update the status in
				    // the same request row.
				    info.setRowId(rr.getString("id"));
				    info.setDocName(documentNameById(docsArr[0], schId, con));
				    info.setDocStatus(docsArr[1]);
				    if(info.getDocStatus().equalsIgnoreCase("PENDING") || info.getDocStatus().equalsIgnoreCase("DENIED")){
				    list.add(info);
				    }
				}
				
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			try{
			if(st!=null){
				st.close();
			}
			if(rr!=null){
				rr.close();
			}
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return list;
	}
	
	/**
	 * Lists every document file stored for a student in this school, not limited to one session.
	 */
	public List<DocumentInfo> studentDocumentList(String addnumber,String schId,Connection con){
		List<DocumentInfo> list = new ArrayList<>();
 DatabaseMethods1 db=new DatabaseMethods1();
 SchoolInfoList ls=db.fullSchoolInfo(schId, con);
// The school's download path is joined to each filename without a separator, so the stored path
// must end with one.
String folderName=ls.getDownloadpath();

	
		PreparedStatement st=null;
		ResultSet rr=null;
		try{
		
			String ss="select * from student_documents where student_id=? and schid=?";
			st=con.prepareStatement(ss);
			st.setString(1, addnumber);
			st.setString(2, schId);
				rr=st.executeQuery();

			while(rr.next()){
				    DocumentInfo info =new DocumentInfo();
				    info.setDocId(rr.getString("document_name"));
				    // Runs one doctype lookup per row; the name is null when the id has no doctype
				    // in this school.
				    info.setDocName(documentNameById(info.getDocId(), schId, con));
				    info.setDocPath(folderName+rr.getString("filename"));
				    list.add(info);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			try{
			if(st!=null){
				st.close();
			}
			if(rr!=null){
				rr.close();
			}
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return list;
	}
	
	/**
	 * Returns the stored filename of one student document, without the download folder prefix, or
	 * "" when there is none.
	 */
	public String docPathById(String addnumber, String docId,String schId,Connection con){
		String path="";
		PreparedStatement st=null;
		ResultSet rr=null;
		try{
		
			String ss="select * from student_documents where student_id=? and document_name=? and schid=?";
			st=con.prepareStatement(ss);
			st.setString(1, addnumber);
			st.setString(2, docId);
			st.setString(3, schId);
				rr=st.executeQuery();
			if(rr.next()){
				path=rr.getString("filename");
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			try{
			if(st!=null){
				st.close();
			}
			if(rr!=null){
				rr.close();
			}
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return path;
	}
	/**
	 * Resolves a document type id to its name within one school; null when not found.
	 */
	public String documentNameById(String docId,String schId,Connection con){
		PreparedStatement st=null;
		ResultSet rr=null;
		try{
		
			String ss="select * from doctype where schid=? and id=?";
			st=con.prepareStatement(ss);
			st.setString(1, schId);
			st.setString(2, docId);
				rr=st.executeQuery();
			if(rr.next()){
				return rr.getString("name");
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			try{
			if(st!=null){
				st.close();
			}
			if(rr!=null){
				rr.close();
			}
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Saves an uploaded file for a student: inserts a new student_documents row or replaces the
	 * filename on the existing one, then marks the request entry as uploaded.
	 */
	public int addStudentDocument(DocumentInfo doc,String studentID,String schid,
			String oldStatus,String id,Connection conn){
		
		PreparedStatement st=null;
		int i=0;
		DBMethodsNew obj=new DBMethodsNew();
		try{
			
			// A failed existence check returns "absent", so a query error here leads to an insert.
			String duplicate=checkDocumentExistance(studentID, doc.getDocId(), schid, conn);
			if(duplicate.equalsIgnoreCase("absent")){
				String qu="insert into student_documents(student_id,schid,document_name,filename) "
						+ "values(?,?,?,?)";
				st=conn.prepareStatement(qu);
				st.setString(1, studentID);
				st.setString(2, schid);
				st.setString(3, doc.getDocId());
				st.setString(4, doc.getFileName());
				i=st.executeUpdate();
			}else{
				String qu="update student_documents set filename=?,document_name=?"
						+ " where student_id=? and schid=? and document_name=?";
				st=conn.prepareStatement(qu);
				st.setString(1, doc.getFileName());
				st.setString(2, doc.getDocId());
				st.setString(3, studentID);
				st.setString(4, schid);
				st.setString(5, doc.getDocId());
				i=st.executeUpdate();
			}
			
			// Runs after either write; id is the request row id from documentRequestList and must
			// parse as an int, otherwise the exception is caught after the file row was already
			// written and i is still returned.
			obj.updateDocStatus(Integer.parseInt(id), doc.getDocId(), oldStatus, "uploaded",conn);
			
		 }catch(Exception ex){
			ex.printStackTrace();
		}finally{
			try{
			if(st!=null){
				st.close();
			}
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return i;
	}
	
	/**
	 * Reports "present" when the student already has a row for this document type in this school,
	 * else "absent".
	 */
	public String checkDocumentExistance(String studentID,String documentId,
			String schid,Connection conn){
		 PreparedStatement st=null;
		 ResultSet rr=null;
		 try{
			 String qq="select * from student_documents where student_id=?"
			 		+ " and document_name=? and schid=?";
			 st=conn.prepareStatement(qq);
			 st.setString(1, studentID);
			 st.setString(2, documentId);
			 st.setString(3, schid);
			 rr=st.executeQuery();
			 if(rr.next()){
				 return "present";
			 }
			 
		 }catch(Exception ex){
			 ex.printStackTrace();
		 }finally{
			 try{
				 if(st!=null){
					 st.close();
				 }
				 
				 if(rr!=null){
					 rr.close();
				 }
				 
			 }catch(Exception e){
				 e.printStackTrace();
			 }
		 }
		 
		 return "absent";
	}
	/**
	 * Lists online lectures uploaded between two dates, inclusive, for one class and school in the
	 * current session, with optional section and subject filters.
	 */
	public ArrayList<StudentInfo> viewSubjectOnlineLecturejson(String sectionid,
			Date newDate,Date endDate,String schoolid,String classid,String subjectid,String title,String stdId,Connection conn){
		
		
		int count=1;
		ArrayList<StudentInfo> list=new ArrayList<StudentInfo>();
		// Both dates become yyyy-MM-dd strings, so the bounds are compared against upload_date as
		// date text.
		String strDate=new SimpleDateFormat("yyyy-MM-dd").format(newDate);
		String enDate=new SimpleDateFormat("yyyy-MM-dd").format(endDate);
		PreparedStatement st=null;
		ResultSet rr=null;
try{
	
	String qq="";
	if(sectionid.equalsIgnoreCase("all")){
		 qq="select * from online_lacture where  upload_date >= ? and upload_date <= ? and classId=? and schid=? and session=? ";
	}else{
		 // With a specific section, lectures posted to the whole class (sectionId 'All') are also
		 // returned.
		 qq="select * from online_lacture where  upload_date >= ? and upload_date <= ? and ((classId=? and sectionId=?) or (classId=? and sectionId='All')) and schid=? and session=? ";
	}
	// Likewise a specific subject also matches lectures tagged 'All'; "all" removes the subject
	// filter.
	if(!(subjectid.equalsIgnoreCase("all"))){
		qq=qq+"and (subject_id=? or subject_id='All') ";
		
	}

	st=conn.prepareStatement(qq);
	// Binding order must follow the clauses added above: with section and subject both "all" there
	// are 5 parameters (start, end, class, school, session); with both set there are 8 (start,
	// end, class, section, class, school, session, subject).
	int index=1;
	st.setString(index++, strDate);
	st.setString(index++, enDate);
	st.setString(index++, classid);
	if(!sectionid.equalsIgnoreCase("all")){
		st.setString(index++, sectionid);
		st.setString(index++, classid);
	}
	st.setString(index++, schoolid);
	st.setString(index++, DatabaseMethods1.selectedSessionDetails(schoolid,conn));
	if(!(subjectid.equalsIgnoreCase("all"))){
		st.setString(index++, subjectid);
	}

	rr=st.executeQuery();
	while(rr.next()){
		StudentInfo ii =new StudentInfo();
		// Serial numbers start at 1 and follow the query's row order.
		ii.setSno(count++);
		
		ii.setSubjectStudied(rr.getString("subject_id"));
	
		ii.setId(rr.getInt("id"));
		ii.setDate(rr.getDate("upload_date"));
		if(rr.getString("subject_id").equalsIgnoreCase("all")){
			ii.setAss3("ALL");
		}else{
			ii.setAss3(subjectNameFromidWithoutStatus(rr.getString("subject_id"), schoolid, conn));
		}
		// The session is looked up again for every row here.
		ii.setClassFromId(dd.classNameFromidSchid(schoolid,rr.getString("classId"), DatabaseMethods1.selectedSessionDetails(schoolid, conn), conn));
		if(rr.getString("sectionId").equalsIgnoreCase("all")){
			ii.setSectionName("All");
		}else{
			ii.setSectionName(dd.sectionNameByIdSchid(schoolid, rr.getString("sectionId"),conn));
		}
		// View count comes back as a string and is "0" when the count query fails.
		ii.setViews(viewOnVideo(String.valueOf(ii.getId()), conn));
		ii.setDescription(rr.getString("description"));
		ii.setLactureImage(rr.getString("image"));
		ii.setLink(rr.getString("link"));
		ii.setTitle(rr.getString("title"));
		
		
		list.add(ii);
	}
	}catch(Exception e){
		e.printStackTrace();
	}
finally{
	if(st!=null){
		try{
			st.close();
		}catch(SQLException e){
			e.printStackTrace();
		}
	}
	if(rr!=null){
		try{
			rr.close();
		}catch(SQLException e){
			e.printStackTrace();
		}
	}
}
return list;
}
	
	
	/**
	 * Returns a subject's name by id and school, with no other filter on the row; null when
	 * missing.
	 */
	public String subjectNameFromidWithoutStatus(String id,String  schoolid,Connection conn){
		 PreparedStatement st=null;
		 ResultSet rr=null;
		 String query="";
		 try{
			
			 query="select * from subjects where idsubjects=?  and schid=?";
			 st=conn.prepareStatement(query);
			 st.setString(1, id);
			 st.setString(2, schoolid);
		   
		    rr=st.executeQuery();
		    
		    if(rr.next()){
		    	return rr.getString("subjectName");
		    }
		    }catch(Exception ex){
			 ex.printStackTrace();
		 }
		 
	     finally{
	 		if(st!=null){
	 			try{
	 				st.close();
	 			}catch(SQLException e){
	 				e.printStackTrace();
	 			}
	 		}
	 		if(rr!=null){
	 			try{
	 				rr.close();
	 			}catch(SQLException e){
	 				e.printStackTrace();
	 			}
	 		}
			
		}return null;
	}
	/**
	 * Counts views recorded for one lecture and returns the number as text.
	 */
	public String viewOnVideo(String id,Connection conn){
		int i=0;
		PreparedStatement st=null;
		ResultSet rr=null;

		try{
			String query="select count(*) from online_video_view where lecture_id=? ";
			st=conn.prepareStatement(query);
			st.setString(1, id);
			rr=st.executeQuery();
			if(rr.next()){
				// Reads the column by the label "count(*)", which depends on how the driver names
				// an unaliased aggregate.
				i=rr.getInt("count(*)");
				
			}
			
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		finally{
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
		return String.valueOf(i);
	}
	
		/**
		 * True when the student has at least one assignmentsubmit row for this lecture; false when
		 * none or on error.
		 */
		public boolean checkAssigmentSubmit(String id, String studentid,Connection conn){
			boolean check=false;
					
					PreparedStatement st=null;
					ResultSet rr=null;
					

				
					try{
						String query="select * from assignmentsubmit where student_id=?  and lecture_id=?";
						st=conn.prepareStatement(query);
						st.setString(1, studentid);
						st.setString(2, id);
						rr=st.executeQuery();
						if(rr.next()){
							check=true;
						}
					}catch(Exception ex){
						ex.printStackTrace();
					}
					finally{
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
					return check;
				}

		
		/**
		 * Lists current-session lectures for the school's activity view: the five listed roles see
		 * every lecture, other users only those for subjects allocated to them plus 'All'.
		 */
		public ArrayList<StudentInfo> viewSubjectOnlineLecturejsonActiveAdmin( String username, String usertype, String schoolid,Connection conn){
			int count=1;
			ArrayList<StudentInfo> list=new ArrayList<StudentInfo>();
			ArrayList<String> sublist=new ArrayList<String>();
			PreparedStatement st=null;
			ResultSet rr=null;
			// Roles are matched case-insensitively; any other user_type takes the teacher path.
			boolean checkAdmin=(usertype.equalsIgnoreCase("admin") || usertype.equalsIgnoreCase("authority")
					 || usertype.equalsIgnoreCase("principal") || usertype.equalsIgnoreCase("vice principal") || usertype.equalsIgnoreCase("academic coordinator"));
			String subjects="";
			if(checkAdmin==false){
				String empid=DBJ.employeeIdbyEmployeeName(username, schoolid, conn);
			// Worked example: allocations "3,5" and "7" give ['3','5','7'], so the clause becomes
			// "in (?,?,?,'All')".
			sublist=allSubjectListForTeacher(empid, schoolid, conn);
			// subject ids come back already quoted and are bound without the quotes; 'All' lectures are always included
			StringBuilder placeholders=new StringBuilder();
			for(int i=0;i<sublist.size();i++){
				placeholders.append("?,");
			}
			// With no allocated subjects the list is just 'All', so only lectures tagged for all
			// subjects are returned.
			subjects=placeholders.toString()+"'All'";
			}
			
	try{
				String qq="";
				if(checkAdmin==true){
					 qq="select * from online_lacture where session=? and schid=? ";
				}else{
					 qq="select * from online_lacture where subject_id in ("+subjects+") and session=?  and schid=? ";	
				}
				st=conn.prepareStatement(qq);
				int index=1;
				if(checkAdmin==false){
					for(String sub:sublist){
						// Strips the quote added at each end by allSubjectListForTeacher before
						// binding.
						st.setString(index++, sub.substring(1, sub.length()-1));
					}
				}
				st.setString(index++, DatabaseMethods1.selectedSessionDetails(schoolid,conn));
				st.setString(index++, schoolid);

				rr=st.executeQuery();
				while(rr.next()){
					StudentInfo ii =new StudentInfo();
					ii.setSno(count++);
					ii.setSubjectStudied(rr.getString("subject_id"));
					ii.setId(rr.getInt("id"));
					ii.setDate(rr.getDate("upload_date"));
					if(rr.getString("subject_id").equalsIgnoreCase("all")){
						ii.setAss3("ALL");
					}else{
						ii.setAss3(subjectNameFromidWithoutStatus(rr.getString("subject_id"), schoolid, conn));
					}
					ii.setClassFromId(dd.classNameFromidSchid(schoolid,rr.getString("classId"), DatabaseMethods1.selectedSessionDetails(schoolid, conn), conn));
					if(rr.getString("sectionId").equalsIgnoreCase("all")){
						ii.setSectionName("All");
					}else{
						ii.setSectionName(dd.sectionNameByIdSchid(schoolid, rr.getString("sectionId"),conn));
					}
					ii.setDescription(rr.getString("description"));
					ii.setLactureImage(rr.getString("image"));
					ii.setLink(rr.getString("link"));
					ii.setTitle(rr.getString("title"));
					ii.setViews(viewOnVideo(String.valueOf(ii.getId()), conn));
					String latestChatTime=viewLatestOnlineLectureCommentTIme(String.valueOf(ii.getId()), conn);
					// Lectures without any comment are left out, so this list holds only lectures
					// that have chat activity.
					if(!latestChatTime.equals("")){
						ii.setLatestChatTime(latestChatTime);
						list.add(ii);
					}
				}
				}catch(Exception e){
					e.printStackTrace();
				}
			finally{
				if(st!=null){
					try{
						st.close();
					}catch(SQLException e){
						e.printStackTrace();
					}
				}
				if(rr!=null){
					try{
						rr.close();
					}catch(SQLException e){
						e.printStackTrace();
					}
				}
			}
			return list;
			}
	
	
	/**
	 * Collects the subject ids a teacher teaches in the school's current session, each wrapped in
	 * single quotes.
	 */
	public ArrayList<String> allSubjectListForTeacher(String teacherid,String schoolid,Connection conn){
		 ArrayList<String> subList=new ArrayList<>();
		 PreparedStatement st=null;
		 ResultSet rr=null;
		 String query="";
		 try{
		
		 query="select * from subject_allocate where teacher_id=? and schid=? and session=? ";
		 st=conn.prepareStatement(query);
		 st.setString(1, teacherid);
		 st.setString(2, schoolid);
		 st.setString(3, DatabaseMethods1.selectedSessionDetails(schoolid, conn));
		
		 rr=st.executeQuery();
		 while(rr.next()){
			
			String subjectTemp= rr.getString("subject_id");
			
			 // A row can hold several ids separated by commas; each becomes its own entry, and
			 // duplicates across rows are kept.
			 if(subjectTemp.contains(",")){
				  String subjectArr[]=subjectTemp.split(",");
				  
				  for(int i=0;i<subjectArr.length;i++){
					  subList.add("'"+subjectArr[i]+"'");
				  }
				
			 }else{
				 subList.add("'"+rr.getString("subject_id")+"'");
			 }
		 }
		 }catch (Exception ex) {
			ex.printStackTrace();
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
		return subList;
	}
	
	
	
	/**
	 * Returns the add_time of the comment with the highest id for a lecture, as "dd-MM-yyyy
	 * HH:mm", or "" when there is no comment.
	 */
	public String viewLatestOnlineLectureCommentTIme(String id,Connection conn){
		String time="";
		PreparedStatement st=null;
		ResultSet rr=null;
		try{
			// Sorting by id descending makes the first row the newest comment by insertion order,
			// not by add_time.
			String query="select * from online_lecture_comment where lecture_id=? order by id desc";
			st=conn.prepareStatement(query);
			st.setString(1, id);
			rr=st.executeQuery();
			if(rr.next()){
				time=new SimpleDateFormat("dd-MM-yyyy HH:mm").format(rr.getTimestamp("add_time"));
				
			}
			
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		finally{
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
		return time;
	}

}
