/*
 * Builds exam-report data through JDBC queries on a Connection the caller supplies. It finds
 * subject and exam pairs that have no entered marks, sums obtained or maximum marks under four
 * filter modes, lists subjects with their maximum marks and a total row, fills per-student marks
 * and grade maps, and reads online-exam lists and results. Each method prepares its own statements
 * and closes the statement and result set in finally, but leaves the connection open. Exceptions
 * are printed and swallowed, so on failure a caller gets an empty or partial list, zero, an empty
 * string, or partly filled objects. School id and session come from the shared DatabaseMethods1
 * helper, and exam settings, exam lists and maximum marks come from the two exam helpers.
 */
package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import schooldata.DatabaseMethods1;
import schooldata.StudentInfo;
import schooldata.SubjectInfo;

import zenberex.QueryConstants;

public class DataBaseMethodsExamReport implements Serializable {

    /**
     * Static helpers shared by every instance and by the static methods below; they supply the
     * school id, the selected session, exam settings, exam lists and per-subject maximum marks.
     */
    static DatabaseMethods1 obj = new DatabaseMethods1();
    static DataBaseMethodsBLMExam objBLM = new DataBaseMethodsBLMExam();
    static DataBaseMethodsExam objExam = new DataBaseMethodsExam();

    /**
     * Checks each subject against each exam for the section and returns the pairs that have no
     * performance row. For example, 3 subjects and 2 exams run 6 queries, and if 2 pairs have no
     * row, the list holds two entries numbered 1 and 2.
     */
    public ArrayList<ExamInfo> subjectMarksNotEnteredReport(String selectedClass, String sectionId, String selectedType, String selectedSemester, ArrayList<SubjectInfo> subjectList, Connection conn) {
        String schoolId = obj.schoolId();

        ArrayList<ExamInfo> list = new ArrayList();
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "", subId = "", examId = "";
        // The exam name from the class's exam settings is passed on to narrow the exam list that
        // is fetched below.
        String examName = objExam.examSettingDetail(selectedClass, conn, schoolId).getExamName();
        int count = 1;
        // The session is resolved once and used both to fetch the exam list and as bind parameter
        // 4.
        String session = obj.selectedSessionDetails(schoolId, conn);
        try {
            query = "select * from student_performance_cbse where sectionId=? and subjectId=? and examType=? and session=? and mainExamId=? and termId = ? and schId=? ";
            // The statement is prepared once, outside the loops, and all seven parameters are
            // rebound on every iteration.
            st = conn.prepareStatement(query);
            ArrayList<ExamInfo> examList = new ArrayList<ExamInfo>();
            examList = objBLM.examListByClassidForScholastic(selectedClass, session, selectedSemester, selectedType, conn, "report", "all", "", "", "", "", "no", examName, "", schoolId);
            for (SubjectInfo subject : subjectList) {
                subId = subject.getSubjectId();
                for (ExamInfo exam : examList) {
                    // The exam id is numeric on ExamInfo and is bound as text against mainExamId.
                    examId = String.valueOf(exam.getId());
                    st.setString(1, sectionId);
                    st.setString(2, subId);
                    st.setString(3, selectedType);
                    st.setString(4, session);
                    st.setString(5, examId);
                    st.setString(6, selectedSemester);
                    st.setString(7, schoolId);
                    rr = st.executeQuery();
                    // Only whether any row exists matters here, and no column is read; no row
                    // means no marks were entered for that subject and exam in this section.
                    if (!rr.next()) {
                        ExamInfo info = new ExamInfo();
                        info.setExamName(exam.getExamName());
                        info.setSubjectName(subject.getSubjectName());
                        // count only grows when a pair is added, so serial numbers run without
                        // gaps.
                        info.setSno(count++);
                        list.add(info);
                    }
                }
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
        // If an exception stops the loops, the pairs gathered before it are still returned.
        return list;
    }

    /**
     * Sums marksObtained over the rows that the type selects. subjectStudentWise filters by one
     * subject (value) and one student; classWise treats value as a section id and applies no
     * subject filter; sectionWise filters by one subject across several sections;
     * studentSectionWise filters by one student in one section. Returns 0.0 when nothing matches
     * or on any error.
     */
    public double selectObtainMarksFromTable(Connection conn, String addNumber, String exam, String selectTerm, String value, String type, String schId, String session, String sectionId) {
        double marks = 0.0;
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        List<String> params = new ArrayList<>();
        try {
            // Any other type leaves query empty and binds no parameters; a null type throws here
            // and the method returns 0.0.
            if (type.equals("subjectStudentWise")) {
                query = "select sum(marksObtained) as sum from student_performance_cbse where session=? and termId=? and subjectId=? and mainExamId=? and schId=? and studentId=?";
                params = Arrays.asList(session, selectTerm, value, exam, schId, addNumber);
            } else if (type.equals("classWise")) {
                query = "select sum(marksObtained) as sum from student_performance_cbse where session=? and termId=? and sectionId=? and mainExamId=? and schId=?";
                params = Arrays.asList(session, selectTerm, value, exam, schId);
            } else if (type.equals("sectionWise")) {
                // sectionId may hold several quoted ids for the IN list, each one is bound as its own parameter
                List<String> sectionIds = splitQuotedIds(sectionId);
                // The placeholder count matches the number of split ids, so two ids give "?,?" and
                // are bound as parameters 6 and 7.
                query = "select sum(marksObtained) as sum from student_performance_cbse where session=? and termId=? and subjectId=? and mainExamId=? and schId=? and sectionId in (" + placeholders(sectionIds.size()) + ")";
                // The fixed-size list from Arrays.asList is copied into an ArrayList, because
                // addAll on it would throw UnsupportedOperationException.
                params = new ArrayList<>(Arrays.asList(session, selectTerm, value, exam, schId));
                params.addAll(sectionIds);
            } else if (type.equals("studentSectionWise")) {
                query = "select sum(marksObtained) as sum from student_performance_cbse where session=? and termId=? and studentId=? and mainExamId=? and schId=? and sectionId=?";
                params = Arrays.asList(session, selectTerm, addNumber, exam, schId, sectionId);
            }
            st = conn.prepareStatement(query);
            // params is kept in the same order as the placeholders, so element i binds to
            // parameter i + 1.
            for (int i = 0; i < params.size(); i++) {
                st.setString(i + 1, params.get(i));
            }
            rr = st.executeQuery();
            if (rr.next()) {
                // SUM over no matching rows gives SQL NULL. getDouble would also return 0 for it,
                // and this check makes that case explicit.
                if (rr.getString("sum") == null) {
                    marks = 0.0;
                } else {
                    // For example, matching rows of 18 and 22.5 give 40.5.
                    marks = rr.getDouble("sum");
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
        return marks;
    }

    /**
     * Uses the same four type modes and parameter order as selectObtainMarksFromTable but sums
     * maxMarks, so calling both with the same arguments gives the obtained and maximum totals for
     * one filter.
     */
    public double selectMaxMarksFromTable(Connection conn, String addNumber, String exam, String selectTerm, String value, String type, String schId, String session, String sectionId) {
        double marks = 0.0;
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        List<String> params = new ArrayList<>();
        try {
            if (type.equals("subjectStudentWise")) {
                query = "select sum(maxMarks) as sum from student_performance_cbse where session=? and termId=? and subjectId=? and mainExamId=? and schId=? and studentId=?";
                params = Arrays.asList(session, selectTerm, value, exam, schId, addNumber);
            } else if (type.equals("classWise")) {
                query = "select sum(maxMarks) as sum from student_performance_cbse where session=? and termId=? and sectionId=? and mainExamId=? and schId=?";
                params = Arrays.asList(session, selectTerm, value, exam, schId);
            } else if (type.equals("sectionWise")) {
                // sectionId may hold several quoted ids for the IN list, each one is bound as its own parameter
                List<String> sectionIds = splitQuotedIds(sectionId);
                query = "select sum(maxMarks) as sum from student_performance_cbse where session=? and termId=? and subjectId=? and mainExamId=? and schId=? and sectionId in (" + placeholders(sectionIds.size()) + ")";
                params = new ArrayList<>(Arrays.asList(session, selectTerm, value, exam, schId));
                // The section ids follow the five fixed parameters, so they bind from parameter 6
                // on.
                params.addAll(sectionIds);
            } else if (type.equals("studentSectionWise")) {
                query = "select sum(maxMarks) as sum from student_performance_cbse where session=? and termId=? and studentId=? and mainExamId=? and schId=? and sectionId=?";
                params = Arrays.asList(session, selectTerm, addNumber, exam, schId, sectionId);
            }
            st = conn.prepareStatement(query);
            for (int i = 0; i < params.size(); i++) {
                st.setString(i + 1, params.get(i));
            }
            rr = st.executeQuery();
            if (rr.next()) {
                if (rr.getString("sum") == null) {
                    marks = 0.0;
                } else {
                    marks = rr.getDouble("sum");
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
        return marks;
    }

    /**
     * Splits a quote-separated id string into single ids for binding. For example, "x', 'y" gives
     * ["x", "y"], and an input with no separator gives a one-element list, so callers always
     * receive at least one id.
     */
    private static List<String> splitQuotedIds(String ids) {
        List<String> result = new ArrayList<>();
        // String.valueOf turns null into the text "null". The -1 limit keeps trailing empty parts,
        // so "x','" gives ["x", ""].
        for (String id : String.valueOf(ids).split("'\\s*,\\s*'", -1)) {
            // A doubled quote inside an id is collapsed to a single one, so "O''Neil" becomes
            // "O'Neil".
            result.add(id.replace("''", "'"));
        }
        return result;
    }

    /**
     * Builds comma-joined question marks, so 3 gives "?,?,?" and 0 gives an empty string.
     */
    private static String placeholders(int count) {
        return String.join(",", Collections.nCopies(count, "?"));
    }

    /**
     * Lists the class's active exam subjects of the given type, each with its maximum marks from
     * objExam, numbered from 1.
     */
    public ArrayList<SubjectInfo> subjectListForExamWithMaxMarks(String classid, String subjectType, String termid, String examName, Connection conn, String subExamTemp, String schId, String session, String marksType) {
        // count numbers the rows, and marks accumulates their maximum marks for the Total row.
        int count = 1;
        double marks = 0;
        SubjectInfo subject;
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        ArrayList<SubjectInfo> subjectList = new ArrayList<SubjectInfo>();
        try {
            // Only subjects marked ACTIVE and exam='Yes' for this class, type, session and school
            // are listed.
            query = "select * from subjects where classid=? and subjectType=? and session=? and status='ACTIVE' and exam='Yes' and schId=?";
            st = conn.prepareStatement(query);
            st.setString(1, classid);
            st.setString(2, subjectType);
            st.setString(3, session);
            st.setString(4, schId);
            rr = st.executeQuery();
            while (rr.next()) {
                subject = new SubjectInfo();
                subject.setSerialNumber(String.valueOf(count++));
                subject.setSubjectId(rr.getString("idsubjects"));
                subject.setSubjectName(rr.getString("subjectName"));
                subject.setSubjectType(rr.getString("subjectType"));
                // Each subject's maximum marks come from one helper call per row, keyed by class,
                // exam name, sub-exam, subject, type, session and term.
                subject.setMarks(objExam.subjectMaxMarksFromId(classid, examName, subExamTemp, subject.getSubjectId(), subjectType, session, termid, conn, schId));
                marks += subject.getMarks();
                subjectList.add(subject);
            }
            // The Total row is added only for scholastic or additional subjects when marksType is
            // "marks"; other types return only the subject rows.
            if ((subjectType.equals("scholastic") || subjectType.equals("additional")) && marksType.equals("marks")) {
                subject = new SubjectInfo();
                subject.setSerialNumber(String.valueOf(count++));
                // The id "Total" matches the "Total" key that allPerformanceForMarksGradeList puts
                // into each student's maps.
                subject.setSubjectId("Total");
                subject.setSubjectName("Total");
                // The sum is rounded to two decimals by formatting and parsing it again, so 80 +
                // 33.333 = 113.333 becomes 113.33.
                subject.setMarks(Double.valueOf(String.format("%.2f", marks)));
                subjectList.add(subject);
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
        return subjectList;
    }

    /**
     * Fills two maps for each student, keyed by subjectId: the first holds the marks text, and the
     * second holds a grade or the stored text. It also adds "Total" and "maxTotal" to the marks
     * map and an overall "Total" grade to the grade map. Results are written onto the given
     * StudentInfo objects, and nothing is returned.
     */
    public static void allPerformanceForMarksGradeList(String sectionid, String termid, String examid, ArrayList<StudentInfo> studentDetails, String examType, Connection conn, String subExamName, String schId, String session, String marksType, Map<Double, String> gradeMap) {
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        double maxMark = 0, totalMaxMark = 0, obtainMark = 0, totalObtainMark = 0;
        Map<String, String> map;
        Map<String, String> map2;
        try {
            for (StudentInfo student : studentDetails) {
                // The totals are reset for each student so that no sums carry over from the
                // previous one.
                maxMark = 0;
                obtainMark = 0;
                totalMaxMark = 0;
                totalObtainMark = 0;
                map = new HashMap();
                map2 = new HashMap();
                // The query text is the same each time, but it is prepared again for every student
                // after the previous statement is closed.
                query = "select student_performance_cbse.*,subjects.exam from student_performance_cbse inner join subjects on (student_performance_cbse.subjectId=subjects.idsubjects and subjects.exam='yes' and subjects.session=? and subjects.schId=?) where sectionId=?  and termId=? and mainExamId=? and examType=? and student_performance_cbse.session=? and subExamName=? and studentId=? and student_performance_cbse.schId=?";
                if (st != null) {
                    st.close();
                }
                st = conn.prepareStatement(query);
                // session and schId are bound twice, once for the join to subjects and once for
                // the performance table's own columns.
                st.setString(1, session);
                st.setString(2, schId);
                st.setString(3, sectionid);
                st.setString(4, termid);
                st.setString(5, examid);
                st.setString(6, examType);
                st.setString(7, session);
                st.setString(8, subExamName);
                st.setString(9, student.getAddNumber());
                st.setString(10, schId);
                rr = st.executeQuery();
                while (rr.next()) {

                    String marksTemp = rr.getString("marksObtained");
                    // Blank, AB and ML entries count as 0 and are stored as "0". A NULL
                    // marksObtained throws at trim, and the outer catch then ends processing for
                    // this and all remaining students.
                    if (marksTemp.trim().equals("") || marksTemp.trim().equalsIgnoreCase("AB") || marksTemp.trim().equalsIgnoreCase("ML")) {
                        marksTemp = "0";
                        obtainMark = 0;
                        totalObtainMark += 0;

                    } else {
                        marksTemp = rr.getString("marksObtained");
                        // Marks are parsed as numbers only for scholastic or additional exams in
                        // marks mode; otherwise the stored text is kept as it is.
                        if ((examType.equals("scholastic") || examType.equals("additional")) && marksType.equals("marks")) {
                            // Entries that do not match QueryConstants.PATTERN are treated as 0
                            // and stored as "0".
                            if (QueryConstants.PATTERN.matcher(marksTemp).matches()) {
                                obtainMark = rr.getDouble("marksObtained");
                                totalObtainMark += rr.getDouble("marksObtained");
                            } else {
                                marksTemp = "0";
                                obtainMark = 0;
                                totalObtainMark += 0;
                            }
                        }
                    }

                    maxMark = rr.getDouble("maxMarks");
                    // maxMarks is added for every row, including AB or blank ones. For example, 40
                    // out of 50 plus AB out of 50 gives Total "40.0" and maxTotal "100.0".
                    totalMaxMark += rr.getDouble("maxMarks");


                    map.put(rr.getString("subjectId"), marksTemp);

                    String grade = "";
                    if (examType.equals("scholastic") || examType.equals("additional")) {
                        if (marksType.equals("marks")) {
                            // The cast truncates the maximum, so 49.5 is passed as 49.
                            grade = DataBaseMethodsBLMExam.calculateGradeFromMarks(obtainMark, (int) maxMark, gradeMap);

                        } else {
                            // In grade mode the stored entry is already the grade, so it is copied
                            // through.
                            grade = marksTemp;
                        }
                    } else {
                        grade = marksTemp;
                    }

                    map2.put(rr.getString("subjectId"), grade);
                }


                // Double text such as "40.0" is stored, not an integer form.
                map.put("Total", String.valueOf(totalObtainMark));
                map.put("maxTotal", String.valueOf(totalMaxMark));
                student.setStudentPerformnaceMap(map);

                // With no maximum marks, the overall grade is computed for 0 out of 100 rather
                // than 0 out of 0.
                if (totalMaxMark == 0) {
                    map2.put("Total", DataBaseMethodsBLMExam.calculateGradeFromMarks(0.0, 100.0, gradeMap));
                } else {
                    // For example, 40 out of 100 is graded from those two totals with the same
                    // grade map as the subjects.
                    map2.put("Total", DataBaseMethodsBLMExam.calculateGradeFromMarks(totalObtainMark, totalMaxMark, gradeMap));
                }

                student.setStudentPerformnaceMap2(map2);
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
    }

    /**
     * Lists online exams as select items, with the exam name as label and its id as value, for one
     * class, subject and school in the current session. The filters recyclebin_status '0' and
     * tab_status '1' decide which rows appear.
     */
    public ArrayList<SelectItem> onlineExamList(String selectedClass, String selectedSubject, String schoolid, Connection examconn) {
        SelectItem section;
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        try {
            query = "select name,id from exam where class_id=? and school_id=? and recyclebin_status='0' and tab_status='1' and default_session=? and subject_id=?";
            st = examconn.prepareStatement(query);
            st.setString(1, selectedClass);
            st.setString(2, schoolid);
            // The session is looked up through examconn, the same connection that runs this query.
            st.setString(3, obj.selectedSessionDetails(schoolid, examconn));
            st.setString(4, selectedSubject);
            rr = st.executeQuery();
            while (rr.next()) {
                section = new SelectItem();
                section.setLabel(rr.getString("name"));
                section.setValue(rr.getString("id"));
                list.add(section);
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
        return list;
    }

    /**
     * Copies each student's online-exam result row onto the StudentInfo. The bind names differ
     * from the column names: exam_id takes classid, set_id takes the subject, and examnew_id takes
     * mainExamId.
     */
    public static void allOnlineExamResults(String classid, String mainExamId, ArrayList<StudentInfo> studentDetails, String selectedSubject, Connection examconn) {
        String schoolid = new DatabaseMethods1().schoolId();
        String session = obj.selectedSessionDetails(schoolid, examconn);

        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        // The exam details are read once before the loop, because the same positive marks per
        // question apply to every student.
        StudentInfo examinfo = new DataBaseMethodsExamReport().onlineExamInfo(mainExamId, examconn);
        try {
            for (StudentInfo student : studentDetails) {

                query = "select * from user_result_center where exam_id=? and set_id=? and examnew_id=? and default_session=? and user_id=?";
                if (st != null) {
                    st.close();
                }
                st = examconn.prepareStatement(query);
                st.setString(1, classid);
                st.setString(2, selectedSubject);
                st.setString(3, mainExamId);
                st.setString(4, session);
                st.setString(5, student.getAddNumber());
                rr = st.executeQuery();
                // Students without a result row are left unchanged.
                if (rr.next()) {

                    student.setTotalQues(rr.getString("total_questions"));
                    // Maximum marks equal total questions times positive marks per question, for
                    // example 25 × 4 = "100". Text that is not an integer, such as "2.5", throws
                    // here and the outer catch ends the loop for the remaining students.
                    student.setMaxMarks(String.valueOf(Integer.valueOf(student.getTotalQues()) * Integer.valueOf(examinfo.getPostiveMarks())));
                    student.setRightAnswers(rr.getString("right_answers"));
                    student.setWrongAnswers(rr.getString("wrong_answers"));
                    student.setNoAnswer(rr.getString("non_answers"));
                    student.setPostiveMarks(rr.getString("positive_marks"));
                    student.setNegativeMarks(rr.getString("negative_marks"));
                    student.setMarksObtained(rr.getString("total_marks"));
                }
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
    }

    /**
     * Reads one exam row by id into a StudentInfo with its name, positive and negative marks, and
     * exam date. If no row matches or an error occurs, none of these fields is set by this method.
     */
    public StudentInfo onlineExamInfo(String id, Connection examconn) {
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        StudentInfo info = new StudentInfo();
        try {
            query = "select * from exam where id=? ";
            st = examconn.prepareStatement(query);
            st.setString(1, id);
            rr = st.executeQuery();
            if (rr.next()) {
                info.setExamName(rr.getString("name"));
                info.setPostiveMarks(rr.getString("positive_marks"));
                info.setNegativeMarks(rr.getString("negative_marks"));
                info.setAddDate(rr.getDate("exam_date"));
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

    /*--------------------------Check Main Subject Type-----------------*/
    public String checkMainSubjectType(String subjectId, String schid, Connection conn) {
        // Returns an empty string when no subject with this id exists in the current session for
        // the school, or on any error.
        String subjectType = "";
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        // The session comes from the shared helper, so the lookup is limited to the currently
        // selected session.
        String session = obj.selectedSessionDetails(schid, conn);
        try {
            query = "select subjectType from subjects where idsubjects=? and session=? and schid=?";
            st = conn.prepareStatement(query);
            st.setString(1, subjectId);
            st.setString(2, session);
            st.setString(3, schid);
            rr = st.executeQuery();
            if (rr.next()) {
                subjectType = rr.getString("subjectType");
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
            if (rr != null) {
                try {
                    rr.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return subjectType;
    }
}
