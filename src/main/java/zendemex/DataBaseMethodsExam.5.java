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
import schooldata.StudentInfo;
import schooldata.SubjectGroupInfo;
import schooldata.SubjectInfo;

public class DataBaseMethodsExam implements Serializable {

    static DatabaseMethods1 dd = new DatabaseMethods1();

    public boolean addStudentPerformance(String classId, String mainExamId, String subExamName, ArrayList<StudentInfo> studentDetails, String examType, String selectedSubject, String maxMarks, String termId, Connection conn, String session, String schoolId, String from
    ) {

        ResultSet rr = null;
        PreparedStatement st = null;
        boolean b = false;
        String status = "new";

        try {

            String query = "select * from student_performance_cbse where studentId=? and sectionId=? and subjectId=?"
                    + " and subExamName=? and mainExamId=? and examType=? and session=? and termId=? and schId=? ";
            st = conn.prepareStatement(query);

            for (StudentInfo list : studentDetails) {

                status = "new";

                st.setString(1, list.getAddNumber());
                st.setString(2, classId);
                st.setString(3, selectedSubject);
                st.setString(4, subExamName);
                st.setString(5, mainExamId);
                st.setString(6, examType);
                st.setString(7, session);
                st.setString(8, termId);
                st.setString(9, schoolId);
                rr = st.executeQuery();
                if (rr.next()) {
                    status = "old";
                }
                if (status.equals("new")) {
                    boolean examDeclareStatus = new DatabaseMethods1().checkExamResultDeclared(mainExamId, conn);
                    query = "insert into student_performance_cbse (studentId, sectionId, subjectId,maxMarks, "
                            + "marksObtained,subExamName, mainExamId,examType,session,termId,schId,declareResult) values(?,?,?,?,?,?,?,?,?,?,?,?) ";
                    PreparedStatement pst = conn.prepareStatement(query);
                    pst.setString(1, list.getAddNumber());
                    pst.setString(2, classId);
                    pst.setString(3, selectedSubject);
                    pst.setString(4, maxMarks);
                    if (list.getMarks().equals("")) {
                        if (examType.equals("scholastic") || examType.equals("additional")) {
                            pst.setString(5, "0");
                        } else {
                            pst.setString(5, "");
                        }
                    } else if (list.getMarksType().equalsIgnoreCase("AB")) {
                        pst.setString(5, "AB");
                    } else if (list.getMarksType().equalsIgnoreCase("ML")) {
                        pst.setString(5, "ML");
                    } else {
                        pst.setString(5, list.getMarks());
                    }
                    pst.setString(6, subExamName);
                    pst.setString(7, mainExamId);
                    pst.setString(8, examType);
                    pst.setString(9, session);
                    pst.setString(10, termId);
                    pst.setString(11, schoolId);
                    if (examDeclareStatus) {
                        pst.setString(12, "yes");

                    } else {
                        pst.setString(12, "no");
                    }
                    int i = pst.executeUpdate();
                    dd.saveQueryLog(dd.schoolId(), pst + " - " + from, conn);
                    if (i == 1) {
                        b = true;
                    } else {
                        b = false;
                        break;
                    }
                } else if (status.equals("old")) {
                    String previousResultDeclareValue = "no";
                    previousResultDeclareValue = rr.getString("declareResult");
                    PreparedStatement pst;
                    if (examType.equals("scholastic") || examType.equals("additional")) {
                        query = "delete from student_performance_cbse where studentId=? and sectionId=? and subjectId=?"
                                + " and subExamName=? and mainExamId=? and examType=? and session=? and schId=? ";
                        pst = conn.prepareStatement(query);
                        pst.setString(1, list.getAddNumber());
                        pst.setString(2, classId);
                        pst.setString(3, selectedSubject);
                        pst.setString(4, subExamName);
                        pst.setString(5, mainExamId);
                        pst.setString(6, examType);
                        pst.setString(7, session);
                        pst.setString(8, schoolId);
                    } else {
                        query = "delete from student_performance_cbse where studentId=? and sectionId=? and subjectId=?"
                                + " and mainExamId=? and  examType=? and termId=? and session=? and schId=? ";
                        pst = conn.prepareStatement(query);
                        pst.setString(1, list.getAddNumber());
                        pst.setString(2, classId);
                        pst.setString(3, selectedSubject);
                        pst.setString(4, mainExamId);
                        pst.setString(5, examType);
                        pst.setString(6, termId);
                        pst.setString(7, session);
                        pst.setString(8, schoolId);
                    }
                    pst.executeUpdate();
                    dd.saveQueryLog(dd.schoolId(), pst + " - " + from, conn);

                    PreparedStatement pst1 = null;
                    String queryIns = "insert into student_performance_cbse (studentId, sectionId, subjectId,maxMarks, marksObtained,subExamName, mainExamId,examType,session,termId,schId,declareResult) values(?,?,?,?,?,?,?,?,?,?,?,?) ";
                    pst1 = conn.prepareStatement(queryIns);
                    pst1.setString(1, list.getAddNumber());
                    pst1.setString(2, classId);
                    pst1.setString(3, selectedSubject);
                    pst1.setString(4, maxMarks);

                    if (list.getMarks().equals("")) {
                        if (examType.equals("scholastic") || examType.equals("additional")) {
                            pst1.setString(5, "0");
                        } else {
                            pst1.setString(5, "");
                        }
                    } else if (list.getMarksType().equalsIgnoreCase("AB")) {
                        pst1.setString(5, "AB");
                    } else if (list.getMarksType().equalsIgnoreCase("ML")) {
                        pst1.setString(5, "ML");
                    } else {
                        pst1.setString(5, list.getMarks());
                    }
                    pst1.setString(6, subExamName);
                    pst1.setString(7, mainExamId);
                    pst1.setString(8, examType);
                    pst1.setString(9, session);
                    pst1.setString(10, termId);
                    pst1.setString(11, schoolId);
                    pst1.setString(12, previousResultDeclareValue);
                    int i = pst1.executeUpdate();
                    dd.saveQueryLog(dd.schoolId(), pst1 + " - " + from, conn);

                    if (i > 0) {

                        b = true;
                    } else {
                        b = false;
                        break;
                    }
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

        return b;

    }

    public ArrayList<SubjectInfo> subjectListForStudent(String classId, String session, String addNumber, String sectionId, String subjectType, Connection conn
    ) {

        PreparedStatement st = null;
        ResultSet rs = null;
        String schoolId = dd.schoolId();
        ArrayList<SubjectInfo> list = new ArrayList<>();

        try {

            String query = "select * from subjects where schid=? and classid=? and subjectType=?"
                    + " and idsubjects in (select idsubjects from subjects where classid=? and exam='yes' and session=?"
                    + " and subjectType=? and status='ACTIVE' and optionalType='Mandatory' and schid=? "
                    + "union "
                    + "select subjectId from optional_subject where classId=? and sectionId=?"
                    + " and session=? and addNumber=? and status='ACTIVE') order by convert (rank,decimal)";

            st = conn.prepareStatement(query);
            st.setString(1, schoolId);
            st.setString(2, classId);
            st.setString(3, subjectType);
            st.setString(4, classId);
            st.setString(5, session);
            st.setString(6, subjectType);
            st.setString(7, schoolId);
            st.setString(8, classId);
            st.setString(9, sectionId);
            st.setString(10, session);
            st.setString(11, addNumber);
            rs = st.executeQuery();
            while (rs.next()) {
                SubjectInfo list1 = new SubjectInfo();
                list1.setSubjectId(rs.getString("idsubjects"));
                list1.setSubjectName(rs.getString("subjectName").toUpperCase());
                list1.setDescription("single");
                list.add(list1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return list;

    }

    public String groupNameBySubjectId(String subjectId, String schid, String classId, String session, Connection conn
    ) {

        PreparedStatement st = null;
        ResultSet rr = null;
        String name = "";
        try {
            String query = "SELECT groupName FROM subject_group where FIND_IN_SET(?,subjectId)"
                    + " and schid=? and classid=? and session=?";

            st = conn.prepareStatement(query);
            st.setString(1, subjectId);
            st.setString(2, schid);
            st.setString(3, classId);
            st.setString(4, session);
            rr = st.executeQuery();
            if (rr.next()) {

                name = rr.getString("groupName");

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
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return name;
    }

    public ArrayList<SubjectGroupInfo> subjectListForStudentWithSubjectGroup(String classId, String session, String addNumber, String sectionId, String subjectType, Connection conn, String rowTotal, String rowTotalName, String rowPercent, String rowPercentName, String rowGrade, String rowGradeName, String seperate_disci, String schoolId
    ) {

        PreparedStatement st = null;
        PreparedStatement st1 = null;
        ResultSet rs = null;
        ResultSet rss = null;

        ArrayList<SubjectGroupInfo> list = new ArrayList<>();

        try {

            ArrayList<SubjectInfo> subList = new ArrayList<>();

            String query = "";
            String subjectId = "";
            String subj = "";
            int size = 0;
            String[] subject = null;
            query = "select * from subject_group where schid=? and classId=?"
                    + " and session=? and subjectType=? and status='ACTIVE'"
                    + " order by convert (rank,decimal) asc";
            st = conn.prepareStatement(query);
            st.setString(1, schoolId);
            st.setString(2, classId);
            st.setString(3, session);
            st.setString(4, subjectType);
            rs = st.executeQuery();
            while (rs.next()) {
                size++;

                subList = new ArrayList<>();
                SubjectGroupInfo list1 = new SubjectGroupInfo();

                list1.setGroupName(rs.getString("groupName"));
                subject = rs.getString("subjectId").split(",");

                for (String sInfo : subject) {
                    subj = subj.isEmpty() ? "?" : subj + ",?";
                    subjectId = subjectId + sInfo + "','";
                }

                query = "select *from subjects where idsubjects in (" + subj + ") "
                        + "and schid = ? and classid = ? and subjectType=? "
                        + "order by convert (rank,decimal) asc";
                subj = "";
                if (st1 != null) {
                    st1.close();
                }
                st1 = conn.prepareStatement(query);
                int idx = 1;
                for (String sInfo : subject) {
                    st1.setString(idx++, sInfo);
                }
                st1.setString(idx++, schoolId);
                st1.setString(idx++, classId);
                st1.setString(idx, subjectType);
                rss = st1.executeQuery();
                while (rss.next()) {

                    SubjectInfo ss = new SubjectInfo();

                    ss.setSubjectId(rss.getString("idsubjects"));
                    ss.setDescription("single");
                    ss.setSubjectName(rss.getString("subjectName").toUpperCase());
                    ss.setSubjectType(rss.getString("subjectType"));
                    subList.add(ss);
                }
                size = size + subList.size();
                list1.setSubjectList(subList);
                list.add(list1);
            }

            if (subjectId.contains("','")) {
                subjectId = subjectId.substring(0, subjectId.lastIndexOf("','"));
            }

            // the subject id lists come from stored group rows; the remaining values are bound
            query = "select * from subjects where schid=? and classid=? and subjectType=? and idsubjects in "
                    + "(select idsubjects from subjects where subjects.classid=? and exam='yes' and session=? and subjects.subjectType=?"
                    + " and subjects.status='ACTIVE' and idsubjects not in ('" + subjectId + "') and optionalType='Mandatory' and subjects.schid=? "
                    + "union "
                    + "select subjectId from optional_subject where classId=? and sectionId=? and session=? and subjectId not in ('" + subjectId + "')"
                    + " and addNumber=? and status='ACTIVE')"
                    + " order by convert (rank,decimal) asc";

            st.close();
            if (st1 != null) {
                st1.close();
            }
            st = conn.prepareStatement(query);
            st.setString(1, schoolId);
            st.setString(2, classId);
            st.setString(3, subjectType);
            st.setString(4, classId);
            st.setString(5, session);
            st.setString(6, subjectType);
            st.setString(7, schoolId);
            st.setString(8, classId);
            st.setString(9, sectionId);
            st.setString(10, session);
            st.setString(11, addNumber);
            rs = st.executeQuery();
            while (rs.next()) {
                size++;
                SubjectGroupInfo list1 = new SubjectGroupInfo();
                list1.setGroupName("");
                subList = new ArrayList<>();
                SubjectInfo info = new SubjectInfo();
                info.setSubjectId(rs.getString("idsubjects"));
                info.setDescription("single");
                info.setSubjectType(rs.getString("optionalType"));
                info.setSubjectName(rs.getString("subjectName").toUpperCase());
                subList.add(info);
                if (seperate_disci.equals("yes") && Pattern.compile(Pattern.quote("DISCIPLINE"), Pattern.CASE_INSENSITIVE).matcher(info.getSubjectName()).find()) {
                    continue;
                }
                list1.setSubjectList(subList);
                list.add(list1);
            }

            if (subjectType.equalsIgnoreCase("scholastic")) {
                if (rowTotal.equalsIgnoreCase("yes")) {
                    SubjectGroupInfo list1 = new SubjectGroupInfo();
                    list1.setGroupName("");
                    subList = new ArrayList<>();
                    SubjectInfo info = new SubjectInfo();
                    info.setSubjectId("TOTAL");
                    info.setSubjectType("Mandatory");
                    info.setSubjectName(rowTotalName);
                    info.setDescription("single");
                    subList.add(info);
                    list1.setSubjectList(subList);
                    list.add(list1);
                }
                if (rowPercent.equalsIgnoreCase("yes")) {
                    SubjectGroupInfo list1 = new SubjectGroupInfo();
                    list1.setGroupName("");
                    subList = new ArrayList<>();
                    SubjectInfo info = new SubjectInfo();
                    info.setSubjectId("PERCENTAGE");
                    info.setSubjectName(rowPercentName);
                    info.setSubjectType("Mandatory");
                    info.setDescription("single");
                    subList.add(info);

                    list1.setSubjectList(subList);
                    list.add(list1);
                }
                if (rowGrade.equalsIgnoreCase("yes")) {
                    SubjectGroupInfo list1 = new SubjectGroupInfo();
                    list1.setGroupName("");
                    subList = new ArrayList<>();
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

            if (list != null && list.size() > 0) {
                list.get(0).setListSize(size);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return list;

    }

    public boolean checkPerformanceIsAddedOrNot(String selectedSection, String schid, String session, Connection conn
    ) {
        ResultSet rr = null;
        PreparedStatement st = null;

        try {
            String query = "select * from student_performance_cbse where sectionId=? "
                    + "and schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, selectedSection);
            st.setString(2, schid);
            st.setString(3, session);
            rr = st.executeQuery();

            if (rr.next()) {
                return true;
            } else {
                return false;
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
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public double subjectMaxMarksFromId(String classid, String mainExamId, String subExamName, String subjectid, String subjectType, String session, String termId, Connection conn, String schoolId
    ) {

        ResultSet rr = null;
        PreparedStatement st = null;
        String query = "";

        try {
            query = "select * from sub_exam_table_cbse where classId=? and mainExamId=? "
                    + " and examName=? and subjectId=?"
                    + " and session=? and status='ACTIVE' and termId=? "
                    + "and schId=?";
            st = conn.prepareStatement(query);
            st.setString(1, classid);
            st.setString(2, mainExamId);
            st.setString(3, subExamName);
            st.setString(4, subjectid);
            st.setString(5, session);
            st.setString(6, termId);
            st.setString(7, schoolId);
            rr = st.executeQuery();
            if (rr.next()) {
                return rr.getDouble("maxMarks");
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
        return 0.0;
    }

}
