package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.regex.Pattern;
import schooldata.DatabaseMethods1;
import schooldata.ExtraFieldInfo;
import schooldata.SubjectGroupInfo;
import schooldata.SubjectInfo;

/**
 * dd is static, so all instances share it and it is not part of any serialized state.
 */
public class DataBaseMethodsExam implements Serializable
{
static DatabaseMethods1 dd=new DatabaseMethods1();

/**
 * School id and session come from dd rather than from parameters. Only ACTIVE sub-exams of
 * selectExam are returned, and an error yields the rows read so far.
 */
public ArrayList<SubjectInfo> findAllSubExamsOfExam(String selectExam,Connection conn){
	String schoolId = dd.schoolId();
	String session  = dd.selectedSessionDetails(schoolId,conn);
	ArrayList<SubjectInfo> list = new ArrayList<SubjectInfo>();
	PreparedStatement st = null;
	ResultSet rr = null;
	String query ;
	try{
		query = "select subjectId,examType,id,examName from sub_exam_table_cbse where mainExamId=? "
				  + "and session=? and status='ACTIVE' and  schId=?";
		st = conn.prepareStatement(query);
		st.setString(1, selectExam);
		st.setString(2, session);
		st.setString(3, schoolId);
		rr  = st.executeQuery();
		while(rr.next()){
			 SubjectInfo sbi = new SubjectInfo();
			 sbi.setSubjectId(rr.getString("subjectId"));
			 // The sub-exam's examType is stored as the subject type.
			 sbi.setSubjectType(rr.getString("examType"));
			 sbi.setId(rr.getString("id"));  
			 sbi.setExam(rr.getString("examName")); 
			 list.add(sbi);
		}
  }catch(Exception e){
	  e.printStackTrace();
  }finally{
	  if(st!=null){
		  try {
			  st.close();
		  }catch (SQLException e) {
			  e.printStackTrace();
		  }
	  }
	  if(rr!=null){
		  try {
			  rr.close();
		  }catch (SQLException e) {
			  e.printStackTrace();
		  }
	  }
  }
	return list;
}


  public ArrayList<ExtraFieldInfo> studentListByClassIdForPreSession(String schoolId,String className,Connection conn)
	{
		int i =1;
		ArrayList<ExtraFieldInfo> sList = new ArrayList<ExtraFieldInfo>();
		String session = dd.selectedSessionDetails(schoolId,conn);

		PreparedStatement st=null;
		ResultSet rr = null;
		String query =" ";
		try{
			// Combines students promoted out of className in this session with students registered
			// in it. UNION drops identical rows, and the result is sorted by name.
			query = "(select r1.addNumber,r1.fname,r1.sr_no,r1.classid,r1.bloodGroup,r1.rollno,r1.session"
					+ " from promotion as p inner join registration1 as r1"
					+ " on r1.addNumber = p.studentId where p.classFrom=? "
					+ "and p.session=? and r1.status='ACTIVE' and p.schid=?)"
					+ " union "
					+ " (select  r1.addNumber,r1.fname,r1.sr_no,r1.classid,r1.bloodGroup,r1.rollno,r1.session"
					+ " from registration1 as r1 where classid=? and session=? "
					+ "and status='ACTIVE' and schid=?) order by fname asc";
			st=conn.prepareStatement(query);
			st.setString(1, className);
			st.setString(2, session);
			st.setString(3, schoolId);
			st.setString(4, className);
			st.setString(5, session);
			st.setString(6, schoolId);
			rr = st.executeQuery();
			while(rr.next())
			{
				ExtraFieldInfo _list=new ExtraFieldInfo();
				// Serial numbers start at 1 and follow the name order of the result.
				_list.setsNo(String.valueOf(i++));
				_list.setStudentId(rr.getString("addNumber"));
				_list.setStudentName(rr.getString("fname"));
				_list.setSrNo(rr.getString("sr_no"));
				// The row's classid is used as the section id. The class id is then looked up from
				// it, and each row makes further lookups on conn.
				String sectionid = rr.getString("classid");
				String classid = dd.classSectionNameFromidSchid(schoolId,sectionid,conn);
				_list.setClassName(dd.classNameFromidSchid(schoolId,classid,session,conn));
				_list.setClassId(classid);
				_list.setSectionId(sectionid);
				_list.setSectionName(dd.sectionNameByIdSchid(schoolId, _list.getSectionId(), conn));
				_list.setBloodGroup(rr.getString("bloodGroup"));
				_list.setRollNo(rr.getString("rollno"));
				_list.setCurrentRollNo(rr.getString("rollno"));
				_list.setSession(rr.getString("session"));
				sList.add(_list);
			}

		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(st!=null){
				try {
				    st.close();
				}catch (SQLException e) {
				    e.printStackTrace();
				}
			}
			if(rr!=null){
				try {
				    rr.close();
				}catch (SQLException e) {
				    e.printStackTrace();
				}
			}
		}
		return sList;
	}



public ArrayList<ExamInfo> getAllExamsForClass(String selectedClassSection, String type, String schoolId,
            String sessionValue, String selectedterm, Connection conn) {
        ArrayList<ExamInfo> examDetails = new ArrayList<ExamInfo>();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String query = "";
        try {
            // Casting rank to decimal sorts it numerically, so "10" comes after "9".
            query = "select distinct *from exam_table_cbse where status='ACTIVE' and examType=? and classId = ?" +
                            " and session=? and termId = ? and schid=? order by convert(rank,decimal) asc";
            System.out.println(query);
            stmt = conn.prepareStatement(query);
            stmt.setString(1, type);
            stmt.setString(2, selectedClassSection);
            stmt.setString(3, sessionValue);
            stmt.setString(4, selectedterm);
            stmt.setString(5, schoolId);
            rs = stmt.executeQuery();
            while (rs.next()) {
                ExamInfo exm = new ExamInfo();
                exm.setId(rs.getInt("id"));
                exm.setExamName(rs.getString("examName"));
                exm.setExamNameUpperCase(rs.getString("examName").toUpperCase());
                exm.setSemesterName(new DatabaseMethods1().semesterNameFromid(rs.getString("termId"), conn));
                exm.setSemesterid(rs.getString("termId"));
                exm.setExamTaken(rs.getString("examTaken"));
                exm.setOrder(rs.getString("rank"));
                exm.setInclude(rs.getString("includeMarksheet"));
                exm.setDeclareStatus(rs.getString("declareResult"));
                examDetails.add(exm);
            }
        } catch (Exception e) {
            // Any exception is printed, and the exams read so far are returned.
            e.printStackTrace();
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
        }
        return examDetails;
    }

    /**
     * Writes ranks 1..n in list order. For example, three exams get ranks 1, 2 and 3. The return
     * value is the row count of the last update only, or 0 for an empty list.
     */
    public int setExamOrdering(ArrayList<ExamInfo> examList, Connection conn) {
        int i = 0;
        int x = 1;
        PreparedStatement ps = null;
        try{
            for(ExamInfo exam : examList) {
                String query = "update exam_table_cbse set rank = ? where id  = ?";
                ps  = conn.prepareStatement(query);
                ps.setInt(1,x); 
                ps.setInt(2, exam.getId());
                 i = ps.executeUpdate();
                 x++;
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try{
                if(ps!=null) {ps.close();}
            }catch(Exception e2){
              e2.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Builds the report-card subject rows. Ungrouped subjects come first as one-subject entries
     * with an empty group name, followed by one entry per subject group. On any exception, the
     * list built so far is returned.
     */
    public ArrayList<SubjectGroupInfo> subjectListForStudentWithSubjectGroupForBottomSubGroup(String classId, String session,
            String addNumber,String sectionId,String subjectType,Connection conn, String rowTotal, String rowTotalName, String rowPercent,
            String rowPercentName, String rowGrade,String rowGradeName, String seperate_disci,
	    String schoolId) {
        ArrayList<SubjectGroupInfo> list = new ArrayList<SubjectGroupInfo>();
        PreparedStatement st = null,st1=null;
        ResultSet rs = null, rss = null;
        String query;
        try{
            ArrayList<SubjectInfo> subList = new ArrayList<SubjectInfo>();
            ArrayList<String> subjectId = new ArrayList<String>();
            ArrayList<String> subj = new ArrayList<String>();
            String[] subject=null;
            int size = 0;
            query = "select * from subject_group where schid=? and classId=? and session=? "
                    + "and subjectType=? and status='ACTIVE' order by convert (rank,decimal) asc";
	    st = conn.prepareStatement(query);
	    st.setString(1, schoolId);
	    st.setString(2, classId);
	    st.setString(3, session);
	    st.setString(4, subjectType);
	    rs = st.executeQuery();
            while(rs.next()){
                 // The subjectId column holds comma-separated subject ids.
                 subject=rs.getString("subjectId").split(",");
                for(String sInfo:subject){
                     subjectId.add(sInfo);
                    }
            }//end of while
            // A single empty entry makes placeholders() emit at least one "?", so both NOT IN
            // lists below stay valid SQL when no groups exist.
            if(subjectId.isEmpty()){
                subjectId.add("");
            }
            rs.close();
            st.close();

            // Selects ungrouped subjects: mandatory exam subjects of the class, plus this
            // student's optional subjects for the section. Ids listed in any active subject group
            // are excluded from both.
            query = "select * from subjects where schid=? and classid=? and subjectType=? "
                    + "and idsubjects in (select idsubjects from subjects where subjects.classid=? and exam='yes' and session=? "
                    + "and subjects.subjectType=? and subjects.status='ACTIVE' and idsubjects not in ("+placeholders(subjectId.size())+") and optionalType='Mandatory' "
                    + "and subjects.schid=? union select subjectId from optional_subject where classId=? and sectionId=? "
                    + "and session=? and subjectId not in ("+placeholders(subjectId.size())+") and addNumber=? and status='ACTIVE')"
                    + " order by convert (rank,decimal) asc";
            st = conn.prepareStatement(query);
            int idx = 1;
            st.setString(idx++, schoolId);
            st.setString(idx++, classId);
            st.setString(idx++, subjectType);
            st.setString(idx++, classId);
            st.setString(idx++, session);
            st.setString(idx++, subjectType);
            // The same grouped ids fill both NOT IN lists, so they are bound twice. The bind order
            // must follow the order of the "?" markers in the query text.
            idx = bindAll(st, idx, subjectId);
            st.setString(idx++, schoolId);
            st.setString(idx++, classId);
            st.setString(idx++, sectionId);
            st.setString(idx++, session);
            idx = bindAll(st, idx, subjectId);
            st.setString(idx++, addNumber);
            rs = st.executeQuery();
            while(rs.next()){
		 size++;
                  SubjectGroupInfo list1 = new SubjectGroupInfo();
                  list1.setGroupName("");
                  subList = new ArrayList<SubjectInfo>();
                  SubjectInfo info = new SubjectInfo();
                  info.setSubjectId(rs.getString("idsubjects"));
                  info.setDescription("single");
                  info.setSubjectType(rs.getString("optionalType"));
                  info.setSubjectName(rs.getString("subjectName").toUpperCase());
		  subList.add(info);
		  // When seperate_disci is "yes", a subject whose name contains DISCIPLINE in any letter
		  // case is left out of the list. It has already been counted in size by this point.
		  if(seperate_disci.equals("yes") && Pattern.compile(Pattern.quote("DISCIPLINE"), Pattern.CASE_INSENSITIVE).matcher(info.getSubjectName()).find() ){
		       continue; 
		  }
                  list1.setSubjectList(subList);
                  list.add(list1);
            }//end of while

            rs.close();
            st.close();
            query = "select * from subject_group where schid=? and classId=? and session=? and subjectType=? and status='ACTIVE' order by convert (rank,decimal) asc";
            st = conn.prepareStatement(query);
            st.setString(1, schoolId);
            st.setString(2, classId);
            st.setString(3, session);
            st.setString(4, subjectType);
            rs = st.executeQuery();
            while(rs.next()){
		 size++;
                 subList = new ArrayList<SubjectInfo>();
                 SubjectGroupInfo list1 = new SubjectGroupInfo();
                 list1.setGroupName(rs.getString("groupName"));
                 subject = rs.getString("subjectId").split(",");
                 for(String sInfo:subject){
                	subj.add(sInfo);
			subjectId.add(sInfo);
                }//end of for
                // The IN list is sized from this group's ids only. subj is cleared after binding,
                // so ids do not carry over to the next group.
                query = "select *from subjects where idsubjects in ("+placeholders(subj.size())+") and schid = ? and classid = ? and subjectType=? "
                        + "order by convert (rank,decimal) asc";
                // Closes the previous group's result set and statement before st1 is prepared
                // again.
                if(rss!=null){rss.close();}
                if(st1!=null){st1.close();}
                st1 = conn.prepareStatement(query);
                int pos = bindAll(st1, 1, subj);
                st1.setString(pos++, schoolId);
                st1.setString(pos++, classId);
                st1.setString(pos++, subjectType);
                subj = new ArrayList<String>();
                rss = st1.executeQuery();
                while(rss.next()){
                    SubjectInfo ss = new SubjectInfo();
                    ss.setSubjectId(rss.getString("idsubjects")); 
                    ss.setDescription("single");
                    ss.setSubjectName(rss.getString("subjectName").toUpperCase());
                    ss.setSubjectType(rss.getString("subjectType"));
                    subList.add(ss);
                }
		// size counts each group row plus every subject in it. For example, 2 single subjects and
		// one group of 3 give 2 + 1 + 3 = 6.
		size = size + subList.size();
                list1.setSubjectList(subList);
                list.add(list1);           
            }

	    // The TOTAL, PERCENTAGE and grade pseudo-rows are added only for scholastic subjects. They
	    // always come after the real subjects, in that order.
	    if(subjectType.equalsIgnoreCase("scholastic")) {
		if(rowTotal.equalsIgnoreCase("yes")){
                  SubjectGroupInfo list1 = new SubjectGroupInfo();
                  list1.setGroupName("");
                  subList = new ArrayList<SubjectInfo>();
                  SubjectInfo info = new SubjectInfo();
                  info.setSubjectId("TOTAL");
                  info.setSubjectType("Mandatory");
                  info.setSubjectName(rowTotalName);
                  info.setDescription("single");
                  subList.add(info);
                  list1.setSubjectList(subList);
                  list.add(list1);
	      }
              if(rowPercent.equalsIgnoreCase("yes")){
                  SubjectGroupInfo list1 = new SubjectGroupInfo();
                  list1.setGroupName("");
                  subList = new ArrayList<SubjectInfo>();
                  SubjectInfo info = new SubjectInfo();
                  info.setSubjectId("PERCENTAGE");
                  info.setSubjectName(rowPercentName);
                  info.setSubjectType("Mandatory");
                  info.setDescription("single");
                  subList.add(info);
                  list1.setSubjectList(subList);
                  list.add(list1);
                }
               if(rowGrade.equalsIgnoreCase("yes")){
                        SubjectGroupInfo list1 = new SubjectGroupInfo();
                        list1.setGroupName("");
                        subList = new ArrayList<SubjectInfo>();
                        SubjectInfo info = new SubjectInfo();
                        info.setSubjectId("grade");
                        info.setSubjectType("Mandatory");
                        info.setSubjectName(rowGradeName);
                        info.setDescription("single");
                        subList.add(info);
                        list1.setSubjectList(subList);
                        list.add(list1);
                }
	    }
	  // Only the first entry carries the total row count that was built up in size.
	  if(list!=null && list.size()>0){
		list.get(0).setListSize(size);
	  }

        } catch(Exception e) {
            e.printStackTrace();
        } finally{
	    try {
		if(st!=null){st.close();}
		if(st1!=null){st1.close();}
		if(rs!=null){rs.close();}  
		if(rss!=null){rss.close();}
	    } catch(SQLException e) {
	      e.printStackTrace();    
            }
	  }
        return list;
    }


public int deleteExamPerformance(String addNumber, String subjectid, String examid, String selectedTerm, String selectSubExam,
	String examTaken, String session, String schid,String stuBasis, Connection conn,String from) {
    // Stays -1 when an exception occurs before the delete runs.
    int i = -1;
    PreparedStatement st = null;
    String qq= "";
    ArrayList<String> values = new ArrayList<String>();
    try {
	// Only "multi" narrows the delete to the given subjects, sub-exam, exam and term. Any other
	// stuBasis deletes all of the student's rows for the session and school.
	if(stuBasis.equalsIgnoreCase("multi")){
	    ArrayList<String> subjects = new ArrayList<String>();
	    // subjectid is split on the literal text "','". For example, "a','b" gives [a, b]. A limit
	    // of -1 keeps trailing empty pieces.
	    for(String s : subjectid.split(Pattern.quote("','"), -1)){
		subjects.add(s);
	    }
	    qq="delete from student_performance_cbse where studentId=? and subjectId in ("+placeholders(subjects.size())+") and subExamName=? and " +
		    "mainExamId=? and termId=? and session=? and schid=?";
	    values.add(addNumber);
	    values.addAll(subjects);
	    values.add(selectSubExam);
	    values.add(examid);
	    values.add(selectedTerm);
	    values.add(session);
	    values.add(schid);
	}else{
	    qq="delete from student_performance_cbse where studentId=? and session=? and schid=?";
	    values.add(addNumber);
	    values.add(session);
	    values.add(schid);
	}
	st=conn.prepareStatement(qq);
	// values is filled in the same order as the "?" markers in qq.
	bindAll(st, 1, values);
	i=st.executeUpdate();
	// The log entry is written only after executeUpdate returns. It records the query text, the
	// bound values and from.
	dd.saveQueryLog(dd.schoolId(),qq+" "+values+" - "+from,conn);	
    } 
    catch(Exception e) {
       e.printStackTrace();
    } finally {
	try {
	    if(st!=null){st.close();}
	} catch(SQLException e) {
	    e.printStackTrace();
	}
    }
    return i;
}

/**
 * Builds a comma-separated list of n "?" markers. For example, n=3 gives "?,?,?" and n=0 gives an
 * empty string.
 */
private static String placeholders(int n) {
    StringBuilder sb = new StringBuilder();
    for (int k = 0; k < n; k++) {
        sb.append(k == 0 ? "?" : ",?");
    }
    return sb.toString();
}

/**
 * Binds values in order starting at index and returns the next free index. For example, starting
 * at 7 with two values binds 7 and 8 and returns 9.
 */
private static int bindAll(PreparedStatement ps, int index, ArrayList<String> values) throws SQLException {
    for (String v : values) {
        ps.setString(index++, v);
    }
    return index;
}

/**
 * Returns the number of rows updated, or 0 if the update throws.
 */
public int editIncludeOrNot(String mainExamId, String includeOrNot, Connection conn ) {
    int i = 0;
    PreparedStatement st = null;
    try{
       String query = "update exam_table_cbse set includeMarksheet = ? where id = ?";
       st = conn.prepareStatement(query);
       st.setString(1, includeOrNot);
       st.setString(2, mainExamId);
       i = st.executeUpdate();
    }catch(Exception e) {
      e.printStackTrace();
    }finally{
      try{
        st.close();
      }catch(Exception e2) {
         e2.printStackTrace();
      }
    }
    return i;
}

/**
 * Returns the number of rows updated, or 0 if the update throws.
 */
public int editIncludeInResult(String mainExamId, String includeOrNot, Connection conn ) {
    int i = 0;
    PreparedStatement st = null;
    try {
       String query = "update exam_table_cbse set includeInResult = ? where id = ?";
       st=conn.prepareStatement(query);
       st.setString(1, includeOrNot);
       st.setString(2, mainExamId);
       i = st.executeUpdate();
    }catch(Exception e) {
       e.printStackTrace();
    }finally{
        try {
          st.close();   
        }catch(Exception e2) {
          e2.printStackTrace();
        }
    }
    return i;
}


}
