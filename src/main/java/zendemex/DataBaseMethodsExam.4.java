package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.faces.model.SelectItem;
import schooldata.DatabaseMethods1;
import schooldata.StudentInfo;
import schooldata.SubjectInfo;

/**
 * Database helpers for exams.
 */
public class DataBaseMethodsExam implements Serializable {

    /**
     * A single instance shared by all objects of this class. Methods read the school id, the
     * selected session and query logging through it.
     */
    static DatabaseMethods1 dd = new DatabaseMethods1();

    public void submitClassRank(String classId, String sectionId, ArrayList<StudentInfo> studentList, Connection conn, String session) {

        PreparedStatement st = null;
        PreparedStatement st1 = null;
        String schoolId = DataBaseMethodsExam.dd.schoolId();
        try {
            // Delete then insert replaces the whole rank set for this class, section, session and
            // school. An empty list leaves no rows. Both statements run on the caller's connection
            // and follow its commit mode.
            String query = "delete from rank_table where classId=? and sectionId=? and session=? and schId=?";
            st1 = conn.prepareStatement(query);
            st1.setString(1, classId);
            st1.setString(2, sectionId);
            st1.setString(3, session);
            st1.setString(4, schoolId);
            st1.executeUpdate();
            query = "insert into rank_table (classId,sectionId,addNumber,rank,session,schId) values (?,?,?,?,?,?)";
            for (schooldata.StudentInfo info : studentList) {
                st = conn.prepareStatement(query);
                st.setString(1, classId);
                st.setString(2, sectionId);
                st.setString(3, info.getAddNumber());
                st.setString(4, info.getRank());
                st.setString(5, session);
                st.setString(6, schoolId);
                st.executeUpdate();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (st1 != null) {
                    st1.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the promotion rows of a class and section for the session, storing each student's
     * promoted class.
     */
    public void submitPromotion(ArrayList<schooldata.StudentInfo> studentList, Connection conn, String session, String classId, String sectionId) {

        PreparedStatement st = null;
        PreparedStatement st1 = null;
        String schoolId = DataBaseMethodsExam.dd.schoolId();
        try {
            // The delete clears only the classId and sectionId passed in, but each insert takes
            // class and section from the student. For a rerun to replace the earlier rows, the
            // list should hold students of that class and section only.
            String query = "delete from promotion_table where classId=? and sectionId=? and session=? and schId=?";
            st1 = conn.prepareStatement(query);
            st1.setString(1, classId);
            st1.setString(2, sectionId);
            st1.setString(3, session);
            st1.setString(4, schoolId);
            st1.executeUpdate();
            query = "insert into promotion_table (classId,sectionId,addNumber,promotedClass,session,schId) values (?,?,?,?,?,?)";
            for (schooldata.StudentInfo info : studentList) {
                st = conn.prepareStatement(query);
                st.setString(1, info.getClassId());
                st.setString(2, info.getSectionid());
                st.setString(3, info.getAddNumber());
                st.setString(4, info.getPromotedClass());
                st.setString(5, session);
                st.setString(6, schoolId);
                st.executeUpdate();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (st1 != null) {
                    st1.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    public void editExamName(String table, String column, String whereCol, String mainExamName, String selectExam, Connection conn) {
        PreparedStatement st = null;
        try {
            // Table and column names cannot be bound as parameters, so they are spliced into the
            // text and only the two values are bound. Every row whose whereCol equals selectExam
            // is updated.
            String qq = "update " + table + " set " + column + "=? where " + whereCol + "=?";
            st = conn.prepareStatement(qq);
            st.setString(1, mainExamName);
            st.setString(2, selectExam);
            st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void editSubExamName(String table, String column, String whereCol, String mainSubExamName, String selectSubExam, String selectExam, Connection conn) {
        PreparedStatement st = null;
        try {
            // The column being renamed is also a filter, so only rows of selectExam whose current
            // name is selectSubExam change. Other sub-exams of the same main exam keep their
            // names.
            String qq = "update " + table + " set " + column + "=? where " + whereCol + "=? and " + column + "=?";
            st = conn.prepareStatement(qq);
            st.setString(1, mainSubExamName);
            st.setString(2, selectExam);
            st.setString(3, selectSubExam);
            st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * For each subject this updates maxMarks on the ACTIVE row if one exists, else inserts it.
     * Returns the row count of the last subject only. It returns 0 for an empty list, and the last
     * count reached if an error stops the loop.
     */
    public int addSubjectsInExistingExam(String examType, String selectedClass, String selectedTerm, String selectExam, ArrayList<SubjectInfo> selectedSubject, String examName, String maxMarks, String examTaken, String selectSubExam, Connection conn) {
        String schoolId = DataBaseMethodsExam.dd.schoolId();
        PreparedStatement pst = null;
        PreparedStatement stt = null, st = null;
        ResultSet rr = null;
        String qq = "";
        int i = 0;
        try {
            for (SubjectInfo ss : selectedSubject) {
                qq = "select id from sub_exam_table_cbse where classId=? and termId=? and mainExamId=? and subjectId=? and status='ACTIVE' and session=? and schid=?";
                // When examTaken is "sub", the lookup also matches examName. The examName
                // placeholder is appended last, so its index (7 here, 8 in the update) must stay
                // after schid.
                if(examTaken.equalsIgnoreCase("sub")){
                    qq+=" and examName=?";
                }
                pst = conn.prepareStatement(qq);
                pst.setString(1, selectedClass);
                pst.setString(2, selectedTerm);
                pst.setString(3, selectExam);
                pst.setString(4, ss.getId());
                // The session is looked up again for every subject and every statement rather than
                // once per call.
                pst.setString(5, DataBaseMethodsExam.dd.selectedSessionDetails(schoolId , conn));
                pst.setString(6, schoolId);
                if(examTaken.equalsIgnoreCase("sub")){
                    pst.setString(7, selectSubExam);
                }
                rr = pst.executeQuery();

                // Only ACTIVE rows count as existing, so a subject whose row has another status
                // gets a second, new row.
                if (rr.next()) { // subject with this main exam is already added in this class
                    qq = "update sub_exam_table_cbse set maxMarks=? where classId=? and termId=? and mainExamId=? and subjectId=? and status=\'ACTIVE\' and session=? and schid=?";
                    if(examTaken.equalsIgnoreCase("sub")){
                        qq+=" and examName=?";
                    }
                    stt = conn.prepareStatement(qq);
                    stt.setString(1, ss.getMarksStr());
                    stt.setString(2, selectedClass);
                    stt.setString(3, selectedTerm);
                    stt.setString(4, selectExam);
                    stt.setString(5, ss.getId());
                    stt.setString(6, DataBaseMethodsExam.dd.selectedSessionDetails(schoolId , conn));
                    stt.setString(7, schoolId);
                    if(examTaken.equalsIgnoreCase("sub")){
                        stt.setString(8, selectSubExam);
                    }
                    i = stt.executeUpdate();
                    dd.saveQueryLog(schoolId, qq, conn);
                } else {
                    // not added then add it
                    qq = "insert into sub_exam_table_cbse (examName, classId, subjectId, maxMarks, status, examType, mainExamId, examTaken, session, termId, schId)  value (?,?,?,?,?,?,?,?,?,?,?) ";
                    st = conn.prepareStatement(qq);
                    if(examTaken.equalsIgnoreCase("sub")){
                        st.setString(1, selectSubExam);    
                    }else{
                        st.setString(1, examName);
                    }
                    st.setString(2, selectedClass);
                    st.setString(3, ss.getId());
                    st.setString(4, ss.getMarksStr());
                    st.setString(5, "ACTIVE");
                    st.setString(6, examType);
                    st.setString(7, selectExam);
                    st.setString(8, examTaken);
                    st.setString(9, DataBaseMethodsExam.dd.selectedSessionDetails(schoolId , conn));
                    st.setString(10, selectedTerm);
                    st.setString(11, schoolId);
                    i = st.executeUpdate();
                     // The update logs the query text with its placeholders, while this logs the
                     // statement's toString(). What that contains depends on the JDBC driver.
                     dd.saveQueryLog(schoolId, st.toString(), conn);
                    
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (stt != null) {
                try {
                    stt.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if(pst!=null){
                try {
                    pst.close();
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
    
    public String checkSubExamTaken(String classId,String mainExamId,String termId,Connection conn){
        String schoolId=dd.schoolId();
        String type="";
        String session=dd.selectedSessionDetails(schoolId, conn);
        PreparedStatement st=null;
        ResultSet rr=null;
        try{
            // The query has no ORDER BY. If matching rows differ in examTaken, the query does not
            // fix which value is returned.
            String query="select examTaken from sub_exam_table_cbse where classId=? and mainExamId=? and session=? and status='ACTIVE' and termId=? and schId=?";
            st=conn.prepareStatement(query);
            st.setString(1, classId);
            st.setString(2, mainExamId);
            st.setString(3, session);
            st.setString(4, termId);
            st.setString(5, schoolId);
            rr=st.executeQuery();
            if(rr.next()){
                type=rr.getString("examTaken");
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
        // Empty string when no ACTIVE row matches or the query fails.
        return type;
    }
    
    /**
     * Returns the distinct sub-exam names of a main exam and term for the selection list. Label
     * and value are both the name.
     */
    public ArrayList<SelectItem> subExamListInExam(String classId, String selectExam, String examType, String termId, Connection conn) {
        String schoolId = DataBaseMethodsExam.dd.schoolId();
        String session = DataBaseMethodsExam.dd.selectedSessionDetails(schoolId , conn);
        ArrayList<SelectItem> examTypeList = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "";
            // "all", in any case, drops the examType filter. GROUP BY examName yields one entry
            // per sub-exam name.
            boolean allTypes = examType.equalsIgnoreCase("all");
            if (allTypes) {
                query = "select * from sub_exam_table_cbse where classId=? and session=?  and status='ACTIVE' and mainExamId=? and termId=? and schId=? group by examName";
            } else {
                query = "select * from sub_exam_table_cbse where classId=? and session=? and examType=? and status='ACTIVE' and mainExamId=? and termId=? and schId=? group by examName";
            }
            st = conn.prepareStatement(query);
            // A running index keeps the placeholders aligned whether or not the examType clause is
            // present.
            int index = 1;
            st.setString(index++, classId);
            st.setString(index++, session);
            if (!allTypes) {
                st.setString(index++, examType);
            }
            st.setString(index++, selectExam);
            st.setString(index++, termId);
            st.setString(index++, schoolId);
            rr = st.executeQuery();
            while (rr.next()) {
                SelectItem ll = new SelectItem();
                ll.setLabel(rr.getString("examName"));
                ll.setValue(rr.getString("examName"));
                examTypeList.add(ll);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (rr != null) {
                    rr.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return examTypeList;
    }
    
    /**
     * Builds the edit rows for every ACTIVE subject of a main exam and term. When examTaken is
     * "sub", only the rows of selectSubExam are included.
     */
    public ArrayList<ExamInfo> subExamListForExamEdit(String examId, String examType, String session, String classId,String termId,String examTaken, String selectSubExam,  Connection conn) {
        String schoolId = dd.schoolId();
        ArrayList<ExamInfo> list = new ArrayList<ExamInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        String subjectName = "";
        try {
            boolean allTypes = examType.equalsIgnoreCase("all");
            if (allTypes) {
                query = "select * from sub_exam_table_cbse where status='ACTIVE' and mainExamId=? and termId=? and classId=? and schId=?";
            } else {
                query = "select * from sub_exam_table_cbse where status='ACTIVE' and mainExamId=? and termId=? and classId=? and examType=? and schId=?";
            }
            // The examName clause is appended after schId, so its value is bound last to match.
            boolean subExam = examTaken.equalsIgnoreCase("sub");
            if(subExam){
                query+=" and examName=?";
            }
            // Ascending id lists subjects in the order their rows were created.
            query+=" order by id asc";
            st = conn.prepareStatement(query);
            int index = 1;
            st.setString(index++, examId);
            st.setString(index++, termId);
            st.setString(index++, classId);
            if (!allTypes) {
                st.setString(index++, examType);
            }
            st.setString(index++, schoolId);
            if (subExam) {
                st.setString(index++, selectSubExam);
            }
            rr = st.executeQuery();
            while (rr.next()) {
                subjectName = dd.subjectNameFromid(rr.getString("subjectId"), conn);
                // Rows whose subject id resolves to an empty name are left out of the list.
                if (!subjectName.equals("")) {
                    ExamInfo e = new ExamInfo();
                    e.setId(rr.getInt("id"));
                    e.setSubjectid(rr.getString("subjectId"));
                    e.setSubjectName(dd.subjectNameFromid(e.getSubjectid(), conn)); // Subject Name
                    e.setMaxMark(rr.getString("maxMarks"));
                    e.setClassid(rr.getString("classId"));
                    e.setSubjectType(rr.getString("examType"));
                    e.setSemesterid(rr.getString("termId"));
                    e.setExamid(String.valueOf(examId));
                    // Shown as name and examTaken joined by " / ", e.g. "Unit 1 / sub".
                    e.setExamName(rr.getString("examName")+" / "+rr.getString("examTaken"));
                    boolean checkPerformancce = dd.checkExamSubjectPerformance(e.getSubjectid(), examId ,termId, e.getSubjectType(),rr.getString("examTaken") , rr.getString("examName"), conn);
                    // A subject that already has performance entered is locked for editing and
                    // flagged "Yes".
                    e.setDisableEdit(checkPerformancce);
                    if(checkPerformancce){
                        e.setPerformanceAdded("Yes");    
                    }else{
                        e.setPerformanceAdded("No");    
                    }
                    
                    list.add(e);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (rr != null) {
                    rr.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public ArrayList<SelectItem> subExamListOfClassSection(String classId, String subjectType, String mainExamId, String termId, String session, Connection conn) {
        ArrayList<SelectItem> examTypeList = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            // GROUP BY examName returns one row per name, and the row's other columns, including
            // examTaken, come from one row of that group.
            String query = "select distinct * from sub_exam_table_cbse where classId=? and mainExamId=? and session=? and examType=? and status='ACTIVE' and termId=? group by examName order by id desc";
            st = conn.prepareStatement(query);
            st.setString(1, classId);
            st.setString(2, mainExamId);
            st.setString(3, session);
            st.setString(4, subjectType);
            st.setString(5, termId);
            rr = st.executeQuery();
            while (rr.next()) {
                SelectItem ll = new SelectItem();
                ll.setLabel(rr.getString("examName"));
                // The label shows only the name. The value joins name and examTaken with "/", e.g.
                // "Unit 1/sub".
                ll.setValue(rr.getString("examName") + "/" + rr.getString("examTaken"));
                examTypeList.add(ll);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (rr != null) {
                    rr.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return examTypeList;
    }
    /**
     * Returns "added" if any ACTIVE row matches, otherwise "notadded". An error also gives
     * "notadded". The finally block still closes the statement after the return inside try.
     */
    public String checkSubjectAddedInExamOrNot(String classId, String subjectType, String mainExamId, String termId, String schId, String subjectId, String session, Connection conn) {
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from sub_exam_table_cbse where classId=? and mainExamId=? and session=? and examType=? and subjectId=? and schId=? and status='ACTIVE' and termId=? group by examName order by id desc";
            st = conn.prepareStatement(query);
            st.setString(1, classId);
            st.setString(2, mainExamId);
            st.setString(3, session);
            st.setString(4, subjectType);
            st.setString(5, subjectId);
            st.setString(6, schId);
            st.setString(7, termId);
            rr = st.executeQuery();
            if (rr.next()) {
                return "added";
            } else {
                return "notadded";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (rr != null) {
                    rr.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return "notadded";
    }
}
