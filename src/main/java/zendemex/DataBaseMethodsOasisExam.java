/*
 * Reads and writes exam subjects, exam items and student grades for report-card screens, over a
 * JDBC connection that the caller supplies and keeps open. Every method gets the school id from
 * the shared DatabaseMethods1 helper, and most queries are also filtered by the selected session.
 * markSheetSubjectList builds SubjectInfo items that carry an exam-item id, a subject id and a
 * category ("main", "sub", "remark" or the synthetic "remark1"). checkMarksForClass,
 * fillMarksForClass and fillMarksForClassOther use those fields to look up grades in
 * student_performance_oasis and write them onto the same objects. addStudentPerformance inserts or
 * updates grades, while otherExamList and submitMarks read and change each item's maximum mark.
 * Exceptions are printed and swallowed, so callers get partial lists, unchanged objects, false or
 * 0 instead.
 */
package zendemex;

import Json.DataBaseMeathodJson;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.faces.model.SelectItem;

import schooldata.DatabaseMethods1;
import schooldata.StudentInfo;
import schooldata.SubjectInfo;

public class DataBaseMethodsOasisExam implements Serializable
{
	/**
	 * Static helper shared by all instances; it supplies schoolId() and selectedSessionDetails(),
	 * which every method reads before it queries.
	 */
	static DatabaseMethods1 obj=new DatabaseMethods1();
	static DataBaseMethodsBLMExam objBLM=new DataBaseMethodsBLMExam(); 
	static DataBaseMethodsExam objExam=new DataBaseMethodsExam();
	/**
	 * Used by subjectTeacherListFor1To3Class to turn a teacher id and a subject id into display
	 * names.
	 */
	static DataBaseMeathodJson objJson=new DataBaseMeathodJson();
	
	/**
	 * Lists one class's subjects for the current school and session, in the order the database
	 * returns the rows; on failure the rows read so far are returned.
	 */
	public ArrayList<SubjectInfo> subjectListFor1To3Class(String classId,Connection conn)
	{
		String schoolId=obj.schoolId();
		String session=obj.selectedSessionDetails(schoolId,conn);
		String query="";
		PreparedStatement st=null;
		ResultSet rr=null;
		SubjectInfo subjectInfo=null;
		ArrayList<SubjectInfo> subjectList=new ArrayList<SubjectInfo>();
		try {
			query="select * from subjects where classid=? and schid=? and session=?";
			st=conn.prepareStatement(query);
			// For school id 249 a placeholder with id "-1" named OVERALL PROGRESS goes first, so
			// it is present even when the class has no subject rows.
			if(schoolId.equals("249"))
			{
				subjectInfo=new SubjectInfo();
				subjectInfo.setSubjectId("-1");
				subjectInfo.setSubjectName("OVERALL PROGRESS");
				subjectList.add(subjectInfo);
			}
			st.setString(1,classId);
			st.setString(2,schoolId);
			st.setString(3,session);
			rr=st.executeQuery();
			while (rr.next()) {
				subjectInfo=new SubjectInfo();
				subjectInfo.setSubjectId(rr.getString("idsubjects"));
				subjectInfo.setSubjectName(rr.getString("subjectName"));
				subjectList.add(subjectInfo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally
		{
			// The statement and result set are closed in one try, so if the statement close
			// throws, the result set close is not attempted.
			try {
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null){
					rr.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return subjectList;
	}
	
	/**
	 * Picks the query by comeFrom: "print" filters by session, "printRemark" returns only remark
	 * items, and any other value returns every item of the subject in any session. Each item's id
	 * is the oasis_exam_subject row id, which the grade methods below use as examName.
	 */
	public ArrayList<SubjectInfo> markSheetSubjectList(String subId,String comeFrom,Connection conn)
	{
		ArrayList<SubjectInfo>subjectList=new ArrayList<SubjectInfo>();
		String schoolId=obj.schoolId();
		SubjectInfo subjectInfo=null;
		String query="";
		String session=obj.selectedSessionDetails(schoolId,conn);
		PreparedStatement st=null;
		ResultSet rr=null;
		try {
			if(comeFrom.equals("print"))
			{
				query="select * from oasis_exam_subject where subject_id=? and schid=?  and session=?";
				st=conn.prepareStatement(query);
				st.setString(1,subId);
				st.setString(2,schoolId);
				st.setString(3,session);
				rr=st.executeQuery();
				// Serials count only "main" rows; with rows main, sub, main the two main rows get
				// 1 and 2 and the sub row keeps the default.
				int i=1;
				while (rr.next()) {
					subjectInfo=new SubjectInfo();
					subjectInfo.setSubjectId(rr.getString("subject_id"));
					subjectInfo.setSubjectName(rr.getString("name"));
					subjectInfo.setMarks(rr.getInt("maxMark"));
					subjectInfo.setSubjectType(rr.getString("category"));
					subjectInfo.setId(rr.getString("id"));
					if(rr.getString("category").equals("main"))
					{
						subjectInfo.setSno(i++);
					}
					// The serialNo column is read only for school ids 216 and 221.
					if(schoolId.equals("216") ||schoolId.equals("221"))
					{
						subjectInfo.setSerialNumber(rr.getString("serialNo"));
					}
					subjectList.add(subjectInfo);
				}
			}
			else if(comeFrom.equals("printRemark")){
				String id="";
				String subjectId="";
				query="select * from oasis_exam_subject where subject_id=? and schid=? and category='remark'";
				st=conn.prepareStatement(query);
				st.setString(1,subId);
				st.setString(2,schoolId);
				rr=st.executeQuery();
				// Only the first remark row is used, and it becomes the Summer entry.
				if(rr.next())
				{
					subjectInfo=new SubjectInfo();
					id=rr.getString("id");
					subjectId=rr.getString("subject_id");
					subjectInfo.setSubjectId(rr.getString("subject_id"));
					subjectInfo.setMarks(rr.getInt("maxMark"));
					subjectInfo.setSubjectName("Summer Remark");
					subjectInfo.setSubjectType(rr.getString("category"));
					subjectInfo.setId(rr.getString("id"));
					subjectList.add(subjectInfo);
				}
				// A Winter entry of type remark1 is always appended and reuses the remark row's id
				// and subject id; with no remark row, both stay as empty strings.
				subjectInfo=new SubjectInfo();
				subjectInfo.setSubjectId(subjectId);
				subjectInfo.setSubjectName("Winter Remark");
				subjectInfo.setSubjectType("remark1");
				subjectInfo.setId(id);
				subjectList.add(subjectInfo);
			}
			else{
				query="select * from oasis_exam_subject where subject_id=? and schid=?";
				st=conn.prepareStatement(query);
				st.setString(1,subId);
				st.setString(2,schoolId);
				rr=st.executeQuery();
				int i=1;
				while (rr.next()) {
					subjectInfo=new SubjectInfo();
					subjectInfo.setSubjectId(rr.getString("subject_id"));
					// A row named Remark, in any letter case, is labelled Winter Remark and gets
					// no serial even when its category is main.
					if(rr.getString("name").equalsIgnoreCase("Remark"))
					{
						subjectInfo.setSubjectName("Winter Remark");
					}
					
					else if(rr.getString("category").equals("main"))
					{
						subjectInfo.setSno(i++);
						subjectInfo.setSubjectName(rr.getString("name"));
					}
					else{
						subjectInfo.setSubjectName(rr.getString("name"));
					}
					if(schoolId.equals("216") ||schoolId.equals("221"))
					{
						subjectInfo.setSerialNumber(rr.getString("serialNo"));
					}
					subjectInfo.setSubjectType(rr.getString("category"));
					subjectInfo.setMarks(rr.getInt("maxMark"));
					subjectInfo.setId(rr.getString("id"));
					subjectList.add(subjectInfo);
				}
			}
		} catch (Exception e) {
		e.printStackTrace();
		}finally
		{
			try {
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null){
					rr.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return subjectList;
	}

	/**
	 * For one term, copies the stored grade and add date onto each sub or remark item. Every other
	 * category gets an empty result, and an item with no stored row keeps its earlier values.
	 */
	public void checkMarksForClass(String sectionId,ArrayList<SubjectInfo> subjectList,String addNo,String termName,Connection conn) {
		String schoolId = obj.schoolId();
		String session = obj.selectedSessionDetails(schoolId, conn);
		String query = "";
		PreparedStatement st = null;
		ResultSet rr = null;
		SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
		try {
			query = "select * from student_performance_oasis where sectionId=? and subjectId=? and examName=? and session=? and studentId=? and termName=? and schId=?";
			// One prepared statement serves every item; each executeQuery on it closes the
			// previous result set.
			st=conn.prepareStatement(query);
			String examName="";
			String subjectId="";
			for( SubjectInfo subject:subjectList)
			{
				examName=subject.getId();
				subjectId=subject.getSubjectId();
				if(subject.getSubjectType().equals("sub") || subject.getSubjectType().equals("remark"))
				{
				st.setString(1, sectionId);
				st.setString(2, subjectId);
				st.setString(3, examName);
				st.setString(4, session);
				st.setString(5, addNo);
				st.setString(6, termName);
				st.setString(7, schoolId);
				rr = st.executeQuery();
				if(rr.next())
				{
					subject.setResult(rr.getString("grade"));
					subject.setAddDate(rr.getDate("add_date"));
					// The date is formatted as two-digit day, two-digit month and four-digit year,
					// separated by slashes.
					subject.setAddDateStr(sdf.format(subject.getAddDate()));
				}	
				}else{
					subject.setResult("");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally
		{
			try {
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null){
					rr.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Runs two lookups per item under the fixed term names "Summer" and "Winter". The Summer pass
	 * covers sub and remark items and the Winter pass covers sub and remark1 items, which matches
	 * the two remark entries built by markSheetSubjectList.
	 */
	public void fillMarksForClass(String sectionId,
			ArrayList<SubjectInfo> subjectList, String addNo,Connection conn) {
		String schoolId = obj.schoolId();
		String session = obj.selectedSessionDetails(schoolId, conn);
		String query = "";
		PreparedStatement st = null;
		ResultSet rr = null;
		SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
		try {
			query = "select * from student_performance_oasis where sectionId=? and subjectId=? and examName=? and session=? and studentId=? and termName=? and schId=?";
			st=conn.prepareStatement(query);
			String examName="";
			String subjectId="";
			for( SubjectInfo subject:subjectList)
			{
				examName=subject.getId();
				subjectId=subject.getSubjectId();
				if(subject.getSubjectType().equals("sub") || subject.getSubjectType().equals("remark"))
				{
				st.setString(1, sectionId);
				st.setString(2, subjectId);
				st.setString(3, examName);
				st.setString(4, session);
				st.setString(5, addNo);
				st.setString(6, "Summer");
				st.setString(7, schoolId);
				rr = st.executeQuery();
				if(rr.next())
				{
					// A remark grade goes into result, not summerResult, so the printed remark is
					// read from one field.
					if(subject.getSubjectType().equals("remark")){
						subject.setSubjectName("Summer Remark");
						subject.setResult(rr.getString("grade"));
					}
					else{
					subject.setSummerResult(rr.getString("grade"));
					}
					subject.setAddDate(rr.getDate("add_date"));
					subject.setAddDateStr(sdf.format(subject.getAddDate()));
				}	
				}else{
					subject.setSummerResult("");
				}
				// A sub item with a Summer grade A and no Winter row ends with summerResult A and
				// its winterResult unchanged, because a missing row sets nothing.
				if(subject.getSubjectType().equals("sub") || subject.getSubjectType().equals("remark1"))
				{
				st.setString(1, sectionId);
				st.setString(2, subjectId);
				st.setString(3, examName);
				st.setString(4, session);
				st.setString(5, addNo);
				st.setString(6, "Winter");
				st.setString(7, schoolId);
				rr = st.executeQuery();
				if(rr.next())
				{
					if(subject.getSubjectType().equals("remark1")){
						subject.setSubjectName("Winter Remark");
						subject.setResult(rr.getString("grade"));
					}
					else{
					subject.setWinterResult(rr.getString("grade"));
					}
					// The Winter date goes into separate fields, so the Summer addDate is not
					// overwritten.
					subject.setWinterDate(rr.getDate("add_date"));
					subject.setWinterDateStr(sdf.format(subject.getWinterDate()));
				}	
				}else{
					subject.setWinterResult("");
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally
		{
			try {
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null){
					rr.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}		
	}
	/**
	 * Builds a fresh map for each item and runs one lookup per entry in termList for sub items
	 * only, with the term's value as termName.
	 */
	public void fillMarksForClassOther(String sectionId,
			ArrayList<SubjectInfo> subjectList, String addNo,ArrayList<SelectItem> termList,Connection conn) {
		String schoolId = obj.schoolId();
		String session = obj.selectedSessionDetails(schoolId, conn);
		String query = "";
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			query = "select * from student_performance_oasis where sectionId=? and subjectId=? and examName=? and session=? and studentId=? and termName=? and schId=?";
			st=conn.prepareStatement(query);
			String examName="";
			String subjectId="";
			for( SubjectInfo subject:subjectList)
			{
				examName=subject.getId();
				subjectId=subject.getSubjectId();
				
				// The map is created per item, so marks from one subject do not carry over to the
				// next.
				Map<String,String> map=new HashMap<String, String>();
				for(SelectItem term:termList)
				{
					String termId=String.valueOf(term.getValue());
				if(subject.getSubjectType().equals("sub") )
				{
				st.setString(1, sectionId);
				st.setString(2, subjectId);
				st.setString(3, examName);
				st.setString(4, session);
				st.setString(5, addNo);
				st.setString(6, termId);
				st.setString(7, schoolId);
				rr = st.executeQuery();
				if(rr.next())
				{
					// Entries are added only for schools 216 and 221, keyed by term id, "term" and
					// grade; term value 2 with grade B gives the key "2termB". For other schools
					// the map stays empty.
					if(schoolId.equals("216") ||schoolId.equals("221")){
						map.put(termId+"term"+rr.getString("grade"),"rightTick.png");
					}
					
				}	
				}
				}
				// Every item gets a map, empty when it is not a sub or when no term matched.
				subject.setMarksMap(map);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally
		{
			try {
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null){
					rr.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}		
	}

	/**
	 * Inserts or updates one grade per subject for one student and term. The classId argument is
	 * stored in the sectionId column.
	 */
	public boolean addStudentPerformance(String classId,
			StudentInfo studentDetails, ArrayList<SubjectInfo> subjectList,
			String termName,Connection conn,Date addDate) {
		String schoolId = obj.schoolId();
		boolean b=false;
		String  session=obj.selectedSessionDetails(schoolId,conn);
		String query="";
		String insertType="new";
		// The deprecated setters zero the time in the local time zone, so add_date stores only the
		// day.
		Timestamp ts=new Timestamp(addDate.getTime());
		ts.setHours(0);
		ts.setMinutes(0);
		ts.setSeconds(0);
		ts.setNanos(0);
		PreparedStatement pst=null;
		PreparedStatement st=null;
		ResultSet rr=null;
		try 
		{
			String addNumbers=studentDetails.getAddNumber();
			String markObtained="";
			String selectedSubject="";
			String examName="";
			for( SubjectInfo subject:subjectList)
			{
				// Reset for each subject, so one subject's existing row does not make the next one
				// an update.
				insertType="new";
				selectedSubject=subject.getSubjectId();
				examName=subject.getId();
				markObtained=subject.getResult();
					query="select * from student_performance_oasis where sectionId=? and studentId=? and subjectId=? and examName=? and session=? and termName=? and schId=? ";
					// The previous iteration's select statement is closed before a new one is
					// prepared.
					if(st!=null)
					{
						st.close();
					}
					st=conn.prepareStatement(query);
					st.setString(1, classId);
					st.setString(2, addNumbers);
					st.setString(3, selectedSubject);
					st.setString(4, examName);
					st.setString(5, session);
					st.setString(6, termName);
					st.setString(7, schoolId);
					rr=st.executeQuery();
					// Any matching row makes this an update; how many rows match does not matter
					// here.
					while(rr.next())
					{
						insertType="old";
					}
					
					
					if(insertType.equals("new"))
					{
						query="insert into student_performance_oasis (studentId, sectionId, subjectId,examName, grade,session,termName,schId,add_date) values(?,?,?,?,?,?,?,?,?) ";
					pst=conn.prepareStatement(query);
					pst.setString(1, addNumbers);
					pst.setString(2,classId);
					pst.setString(3,selectedSubject);
					pst.setString(4,examName);
					pst.setString(5,markObtained);
					pst.setString(6, session);
					pst.setString(7, termName);
					pst.setString(8, schoolId);
					pst.setTimestamp(9, ts);
					int i=pst.executeUpdate();
					pst.close();
					// An insert must report exactly one row. Otherwise the loop stops, and writes
					// already made for earlier subjects are not rolled back by this method.
					if(i==1)
					{
						b=true;
					}
					else
					{
						b=false;
						break;
					}
					}
					else if(insertType.equals("old"))
					{
						query="update student_performance_oasis set grade=?,add_date=? where studentId=? and sectionId=? and subjectId=? and examName=? and termName=? and session=? and schId=? ";
					pst=conn.prepareStatement(query);
					pst.setString(1, markObtained);
					pst.setTimestamp(2, ts);
					pst.setString(3, addNumbers);
					pst.setString(4, classId);
					pst.setString(5, selectedSubject);
					pst.setString(6, examName);
					pst.setString(7, termName);
					pst.setString(8, session);
					pst.setString(9, schoolId);
					int i=pst.executeUpdate();
					pst.close();
					// An update may touch several rows when duplicates exist; zero rows stops the
					// loop and returns false.
					if(i>0)
					{
						b=true;
					}
					else
					{
						b=false;
						break;
					}
					}
					
				
				
			}
			
		} 
		catch(Exception ex)
		{
			ex.printStackTrace();
			b=false;
		}
		finally
		{
			if(st!=null)
			{
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(rr!=null)
			{
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(pst!=null)
			{
				try {
					pst.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		
		// true only when every subject was written. An empty list, or an exception, returns false.
		return b;
	}

	/**
	 * For each subject, finds a subject_allocate row for the section and class whose
	 * comma-separated subject_id list contains the subject, using MySQL's FIND_IN_SET. The first
	 * match's teacher is used. Each result's value is the upper-cased subject name and its label
	 * is the teacher name.
	 */
	public ArrayList<SelectItem> subjectTeacherListFor1To3Class(String classId,String sectionId,ArrayList<SubjectInfo> subList,Connection conn) 
	{
		String schoolId=obj.schoolId();
		ArrayList<SelectItem>subjectlist=new ArrayList<SelectItem>();
		String query="";
		PreparedStatement st=null;
		ResultSet rr=null;
		String session=obj.selectedSessionDetails(schoolId,conn);
		try {
			query="select * from subject_allocate where section=? and class_id=? and FIND_IN_SET(?,subject_id) and schid=? and session=?";
			st=conn.prepareStatement(query); 
			String check="no";
			for(SubjectInfo subject:subList)
			{
				st.setString(1, sectionId);
				st.setString(2, classId);
				st.setString(3, subject.getSubjectId());
				st.setString(4, schoolId);
				st.setString(5, session);
			
				rr=st.executeQuery();
				if(rr.next())
				{
					String teacher=objJson.employeeNameByEmployeeName(rr.getString("teacher_id"), schoolId, conn);
					String name=objJson.subjectNameFromid(subject.getSubjectId(), schoolId, conn);
					SelectItem sst=new SelectItem();
					sst.setValue(name.toUpperCase());
					sst.setLabel(teacher);
					// A matched subject is kept only if it is flagged for the half-yearly exam;
					// subjects with no allocation row are skipped without this check.
					check=checkShowSubjectInHalfYearOasis(subject.getSubjectId(),conn);
					if(check.equalsIgnoreCase("yes"))
					{
						subjectlist.add(sst);
					}
					
					
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally
		{
			try {
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null){
					rr.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return subjectlist;
	}
	/**
	 * Returns the column value when an active subject of the current school and session has
	 * half_yearly_exam set to 'yes'; otherwise, including on any error, returns "no".
	 */
	public String checkShowSubjectInHalfYearOasis(String subjectId,Connection conn){
		String schoolId=obj.schoolId();
		PreparedStatement st=null;
		ResultSet rr=null;
		String qq="";
		try {
			qq="select half_yearly_exam from subjects where schid=? and session=? and status='ACTIVE' and idsubjects=? and half_yearly_exam='yes'";
			st=conn.prepareStatement(qq);
			st.setString(1, schoolId);
			st.setString(2, obj.selectedSessionDetails(schoolId,conn));
			st.setString(3, subjectId);
			rr=st.executeQuery();
			if(rr.next())
			{
				// Returning here still runs the finally block, which closes the statement and
				// result set.
				return rr.getString("half_yearly_exam");
			}
			} catch (Exception e) {
				e.printStackTrace();
			}finally
			{
				try {
					if(st!=null)
					{
						st.close();
					}
					if(rr!=null){
						rr.close();
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		return "no";
		
	}

	/**
	 * Builds a flat list in which each distinct subject id is followed by its exam items. The
	 * header entry has type mainSub, the subject id as its id and marks 0, and submitMarks relies
	 * on that type to skip it.
	 */
	public ArrayList<SubjectInfo> otherExamList(Connection conn) {
		String schoolId=obj.schoolId();
		ArrayList<SubjectInfo> examList=new ArrayList<SubjectInfo>();
		PreparedStatement st=null;PreparedStatement st1=null;
		ResultSet rr=null;ResultSet rr1=null;
		SubjectInfo subjectInfo=null;
		try {
			
			// Rows with a subject_id of zero or below are left out.
			String query="select distinct subject_id from oasis_exam_subject where schid=? and subject_id > 0";
			// The second statement is prepared once and reused for each subject id from the outer
			// loop.
			st=conn.prepareStatement(query);st1=conn.prepareStatement("select * from oasis_exam_subject where schid=? and subject_id=?");
			st.setString(1, schoolId);
			rr=st.executeQuery();
			while(rr.next())
			{
				subjectInfo=new SubjectInfo();
				subjectInfo.setSubjectName(obj.subjectNameFromid(rr.getString("subject_id"), conn));
				subjectInfo.setId(rr.getString("subject_id"));
				subjectInfo.setSubjectType("mainSub");
				subjectInfo.setMarks(0.0);
				examList.add(subjectInfo);
				st1.setString(1, schoolId);
				st1.setString(2, rr.getString("subject_id"));
				rr1=st1.executeQuery();
				while(rr1.next())
				{
					subjectInfo=new SubjectInfo();
					subjectInfo.setSubjectName(rr1.getString("name"));
					subjectInfo.setId(rr1.getString("id"));
					subjectInfo.setSubjectType(rr1.getString("category"));
					subjectInfo.setMarks(rr1.getInt("maxMark"));
					examList.add(subjectInfo);
				}
			}
		} catch (Exception e) {
		e.printStackTrace();
		}finally
		{
			try {
				if(st!=null)
				{
					st.close();
				}
				if(rr!=null){
					rr.close();
				}
				if(st1!=null)
				{
					st1.close();
				}
				if(rr1!=null){
					rr1.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		
		return examList;
	}

	/**
	 * Writes maxMark for every exam item by id; the "mainSub" header entries are skipped.
	 */
	public int submitMarks(ArrayList<SubjectInfo> examList, Connection conn) {
		String schoolId=obj.schoolId();
		int i=0;
		String query="";
		PreparedStatement st=null;
		try {
			query="update oasis_exam_subject set maxMark=? where schid=? and id=?";
			st=conn.prepareStatement(query);
			for(SubjectInfo info:examList)
			{
				if("mainSub".equals(info.getSubjectType()))
				{
					continue;
				}
				// The double mark is sent in its String form, so 50.0 is sent as "50.0".
				st.setString(1, String.valueOf(info.getMarks()));
				st.setString(2, schoolId);
				st.setString(3, info.getId());
				i=st.executeUpdate();
			}
		} catch (Exception e) {
			e.printStackTrace();
			i=0;
		}finally
		{
			try {
				if(st!=null)
				{
					st.close();
				}
				} 
			catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		// Returns the row count of the last update only, or 0 for an empty list or when an update
		// throws.
		return i;
	}
}
