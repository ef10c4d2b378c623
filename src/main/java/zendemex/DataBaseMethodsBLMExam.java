/*
 * Builds the data a marksheet screen renders by reading terms, exams, sub-exams, subjects, stored
 * marks and per-student extra values from SQL tables, and it writes pre-class marks back. The term
 * methods call examListByClassidForScholastic once per term row, and that method calls
 * subExamListForExam once per exam row. The result is a TermInfo, ExamInfo and SubExamInfo tree
 * whose column counts and maximum marks are summed upward, with total, grade and percent rows
 * added under negative ids or marker mainExamIds. The caller owns the Connection: methods close
 * the statements they prepare but never the connection. Every query method catches exceptions,
 * prints them and returns what it built up to the failure.
 */
package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.faces.model.SelectItem;

import schooldata.DatabaseMethods1;
import schooldata.ExtraFieldInfo;
import schooldata.StudentInfo;
import schooldata.SubjectInfo;
import schooldata.TermInfo;

/**
 * Keeps no instance state of its own. Each method works from its arguments plus the static dd and
 * df fields, so any instance behaves like any other, and all database work runs on the Connection
 * the caller passes in.
 */
public class DataBaseMethodsBLMExam implements Serializable {
    /**
     * Static, so one object is shared by every instance of this class and is reachable from the
     * static methods too. Because it is static it is not part of an instance's serialized form.
     */
    static DatabaseMethods1 dd = new DatabaseMethods1();

    /**
     * Binds each value as a string at parameter positions 1, 2, 3 and onward, in argument order,
     * so the varargs must follow the order of the ? markers in the SQL. The same statement is
     * returned, which lets callers prepare and bind in one expression. When a statement is reused
     * in a loop, each call overwrites every value bound before. Example: bind(st, A, B) sets
     * parameter 1 to A and parameter 2 to B.
     */
    private static PreparedStatement bind(PreparedStatement st, String... params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            st.setString(i + 1, params[i]);
        }
        return st;
    }

    /**
     * Splits a list joined as id','id','id, without outer quotes, into its items: 3','5','7 gives
     * [3, 5, 7] and a lone 3 gives [3]. The limit -1 keeps trailing empty items, so 3',' gives [3,
     * and an empty item]. String.split always returns at least one element, so every IN list built
     * from this has at least one placeholder.
     */
    private static String[] splitQuotedList(String values) {
        return values.split("','", -1);
    }

    /**
     * Builds the marker list for an IN clause with exactly count markers: 3 gives ?,?,? and 1
     * gives ?. The count must equal the number of values later bound for that clause. Otherwise
     * every parameter after the clause lands in the wrong position.
     */
    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }
    
    /**
     * Lists the ACTIVE terms of one class and session for the current school, each with its exams
     * and sub-exams attached through examListByClassidForScholastic. All total, grade, name,
     * mark-suffix and reflect options are passed empty. As a result, no total or grade rows are
     * added, no periodic maximum is overridden and no name gets a (max) suffix. The first periodic
     * test in non-periodic mode takes the empty examName. Each term's examListSize is its number
     * of sub-exam columns.
     */
    public ArrayList<TermInfo> termListByClassId(String classid, String session, String subjectType, Connection conn, String comeFrom, String comeTestType) {
        String schoolId = dd.schoolId();
        ArrayList<TermInfo> list = new ArrayList<TermInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        TermInfo termInfo = null;
        try {
            // There is no ORDER BY, so terms come back in whatever order the database returns
            // them.
            String query = "select * from semesters where classid=? and session=? and status='ACTIVE' and schid=?";
            st = bind(conn.prepareStatement(query), classid, session, schoolId);
            rr = st.executeQuery();
            while (rr.next()) {
                termInfo = new TermInfo();
                termInfo.setTermId(rr.getString("idsemesters"));
                termInfo.setClassName(dd.classNameFromidSchid(schoolId, rr.getString("classid"), session, conn));
                termInfo.setClassId(rr.getString("classid"));
                termInfo.setTermName(rr.getString("semesterName"));
                // Only the exact value edit is forwarded as edit. Every other comeFrom value,
                // report included, is forwarded as fill.
                if (comeFrom.equals("edit")) {
                    termInfo.setExamInfoList(examListByClassidForScholastic(classid, session, termInfo.getTermId(), subjectType, conn, "edit", comeTestType, "", "", "", "", "", "", "", schoolId));
                } else {
                    termInfo.setExamInfoList(examListByClassidForScholastic(classid, session, termInfo.getTermId(), subjectType, conn, "fill", comeTestType, "", "", "", "", "", "", "", schoolId));
                }
                // Every exam is counted whatever its periodic-test count, so exams with 3 and 1
                // sub-exams give 4. termListByClassTermId, by contrast, counts only exams whose
                // count is 0.
                int k = 0;
                for (ExamInfo exam : termInfo.getExamInfoList()) {
                    k = k + exam.getSubExamListSize();
                }
                termInfo.setExamListSize(k);
                list.add(termInfo);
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
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Returns one term's ACTIVE, marksheet-included exams ordered by rank, each with its sub-exams
     * and a maximum mark, then may append a term-total and a term-grade row. comeTestType periodic
     * limits the list to periodic tests. examMarks yes appends the maximum to every name. A
     * non-empty reflectMarks replaces the maximum of every periodic test.
     */
    public ArrayList<ExamInfo> examListByClassidForScholastic(String classid, String session, String termid, String subjectType, Connection conn, String comeFrom, String comeTestType, 
                                                              String termTotal, String termTotalName, String termGrade, String termGradeName, String examMarks, String examName, String reflectMarks, String schoolId) {
        ArrayList<ExamInfo> list = new ArrayList<ExamInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        ExamInfo e = null;
        try {

            String query = "";
            // rank is converted to decimal for ordering, so a rank of 10 sorts after 9 instead of
            // between 1 and 2 as text would.
            if (comeTestType.equals("periodic")) {
                query = "select * from exam_table_cbse where status='ACTIVE' and session=? and examTaken='periodicTest' and termId=? and classId=? and examType=? and schId=? and includeMarksheet='yes' order by convert(rank,decimal) asc";
            } else {
                query = "select * from exam_table_cbse where status='ACTIVE' and session=? and termId=? and classId=? and examType=? and schId=? and includeMarksheet='yes' order by convert(rank,decimal) asc";
            }
            st = bind(conn.prepareStatement(query), session, termid, classid, subjectType, schoolId);
            rr = st.executeQuery();
            // In non-periodic mode count numbers the periodic tests, and it is 0 for everything
            // else. flag makes the reset to -1 happen once, for the first periodic test only. A
            // non-periodic row sets count to 0, so a later periodic test continues from there.
            // Trace for rows periodic, periodic, other, periodic: 0, 1, 0, 1. In periodic mode
            // every row gets 0.
            int count = -1;
            int flag = 0;
            while (rr.next()) {
                e = new ExamInfo();
                e.setExamTaken(rr.getString("examTaken"));
                if (e.getExamTaken().equals("periodicTest") && !comeTestType.equals("periodic")) {
                    if (flag == 0) {
                        count = -1;
                        flag = 1;
                    }
                    count++;
                } else {
                    count = 0;
                }
                e.setCount(count);
                e.setId(rr.getInt("id"));
                e.setClassName(dd.classNameFromidSchid(schoolId, rr.getString("classid"), session, conn));
                e.setClassid(rr.getString("classid"));
                e.setMarksObtained("");
                e.setExamType(rr.getString("examType"));
                // Only the first periodic test, the one with count 0 in non-periodic mode, takes
                // the caller's examName. Other exams keep their stored name in upper case. When
                // examMarks is yes, this choice is overwritten further down.
                if (e.getCount() == 0 && e.getExamTaken().equals("periodicTest") && !comeTestType.equals("periodic")) {
                    e.setExamName(examName);
                } else {
                    e.setExamName(rr.getString("examName").toUpperCase());
                }
                e.setInclude(rr.getString("includeMarksheet"));
                // Runs one sub-exam query per exam row while this result set is still open on the
                // same connection.
                e.setSubExamList(subExamListForExam(e.getId(), session, e.getClassid(), termid, subjectType, conn, schoolId));
                e.setSubExamListSize(e.getSubExamList().size());
                // Maximum mark precedence: reflectMarks for periodic tests when it is given.
                // Otherwise a single sub-exam's text is copied as stored, such as 20. Otherwise
                // the sub-exam maxima are parsed and summed as a double, so 20 and 5 give 25.0. An
                // exam with no sub-exams sums to 0.0. A non-numeric sub-exam maximum throws, which
                // ends the list at the rows already added.
                if (e.getExamTaken().equals("periodicTest") && !reflectMarks.equals("")) {
                    e.setMaxMark(reflectMarks);
                } else {
                    if (e.getSubExamList().size() == 1) {
                        e.setMaxMark(e.getSubExamList().get(0).getMaxMark());
                    } else {
                        double maxMark = 0;
                        for (SubExamInfo info : e.getSubExamList()) {
                            maxMark = maxMark + Double.parseDouble(info.getMaxMark());
                        }
                        e.setMaxMark(String.valueOf(maxMark));
                    }
                }
                // Replaces any name chosen above, including the caller's examName, with the stored
                // upper-cased name plus the maximum, for example TEST (25.0).
                if (examMarks.equalsIgnoreCase("yes")) {
                    e.setExamName(rr.getString("examName").toUpperCase() + " (" + e.getMaxMark() + ")");
                }
                list.add(e);
            }
            // Total and grade rows are added only in modes other than edit and report. Their ids
            // derive from the term id: term 7 gives -7 for the total and -14 for the grade, and a
            // non-numeric term id throws here. Their maxMark is empty, which is how
            // termListByClassTermId leaves them out of its running maximum.
            if (!comeFrom.equals("edit") && !comeFrom.equals("report")) {
                if (termTotal.equalsIgnoreCase("yes")) {
                    e = new ExamInfo();
                    e.setId(Integer.parseInt(termid) * (-1));
                    e.setExamName(termTotalName);
                    e.setExamNameUpperCase(termTotalName.toUpperCase());
                    e.setMaxMark("");
                    e.setMarksObtained("");
                    e.setInclude("Yes");
                    e.setExamType("other");
                    e.setExamTaken("other");
                    ArrayList<SubExamInfo> subList = new ArrayList<SubExamInfo>();
                    SubExamInfo info = new SubExamInfo();
                    // The single sub-exam of the total row holds the text mainMark in mainExamId
                    // where real sub-exams hold their parent exam's id.
                    info.setMainExamId("mainMark");
                    info.setSubExamName("");
                    info.setSubExamUpperCase("");                   
                    info.setLastLevelName("M.O./M.M.");
                    subList.add(info);
                    e.setSubExamList(subList);
                    e.setSubExamListSize(e.getSubExamList().size());
                    list.add(e);
                }
                if (termGrade.equalsIgnoreCase("yes")) {
                    // Same shape as the total row, but with the marker mainGrade and an empty
                    // last-level label.
                    e = new ExamInfo();
                    e.setId(Integer.parseInt(termid) * (-2));
                    e.setExamName(termGradeName);
                    e.setExamNameUpperCase(termGradeName.toUpperCase());
                    e.setInclude("Yes");
                    e.setExamType("other");
                    e.setExamTaken("other");
                    e.setMaxMark("");
                    e.setMarksObtained("");
                    ArrayList<SubExamInfo> subList = new ArrayList<SubExamInfo>();
                    SubExamInfo info = new SubExamInfo();
                    info.setMainExamId("mainGrade");
                    info.setSubExamName("");
                    info.setSubExamUpperCase("");
                    info.setLastLevelName("");
                    subList.add(info);
                    e.setSubExamList(subList);
                    e.setSubExamListSize(e.getSubExamList().size());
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
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Loads the sub-exams of one exam as SubExamInfo rows, each pointing back to the exam through
     * mainExamId. examId -1 is answered without a query: the result is a single blank sub-exam
     * with id -1 and the class name filled in. Otherwise, grouping by examName yields one entry
     * per sub-exam name, ordered by id.
     */
    public ArrayList<SubExamInfo> subExamListForExam(int examId, String session, String classId, String termId, String subjectType, Connection conn, String schoolId) {
        ArrayList<SubExamInfo> list = new ArrayList<SubExamInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        SubExamInfo e = null;
        try {
            if (examId == -1) {
                e = new SubExamInfo();
                e.setId("-1");
                e.setClassName(dd.classNameFromidSchid(schoolId, classId, session, conn));
                e.setClassId(classId);
                e.setMarksObtained("");
                e.setExamType("");
                e.setSubExamName("");
                e.setSubExamUpperCase("");
                e.setMaxMark("");
                // The last-level label depends only on whether schoolId is one of the five listed
                // ids, which get the shorter M.O. label. The same five-id test recurs in
                // examListByClassidForScholastic and termListByClassTermId, so the lists must stay
                // in step when one changes.
                if (!schoolId.equals("4") && !schoolId.equals("320") && !schoolId.equals("321") && !schoolId.equals("322") && !schoolId.equals("323")) {
                    e.setLastLevelName("M.O./M.M.");
                } else {
                    e.setLastLevelName("M.O.");
                }
                e.setExamTakenType("main");
                if (e.getExamTakenType().equalsIgnoreCase("main")) {
                    e.setSubExamUpperCase("");
                }
                e.setMainExamId(String.valueOf(examId));
                list.add(e);
            } else {
                String query = "select distinct * from sub_exam_table_cbse where status='ACTIVE' and mainExamId=? and termId=? and classId=? and examType=? and schId=? group by examName order by id asc";
                st = bind(conn.prepareStatement(query), String.valueOf(examId), termId, classId, subjectType, schoolId);
                rr = st.executeQuery();
                while (rr.next()) {
                    e = new SubExamInfo();
                    e.setId(rr.getString("id"));
                    e.setClassName(dd.classNameFromidSchid(schoolId, rr.getString("classid"), session, conn));
                    e.setClassId(rr.getString("classid"));
                    e.setMarksObtained("");
                    e.setExamType(rr.getString("examType"));
                    e.setSubExamName(rr.getString("examName"));
                    e.setSubExamUpperCase(rr.getString("examName").toUpperCase());
                    e.setMaxMark(rr.getString("maxMarks"));
                    if (!schoolId.equals("4") && !schoolId.equals("320") && !schoolId.equals("321") && !schoolId.equals("322") && !schoolId.equals("323")) {
                        e.setLastLevelName("M.O./M.M.");
                    } else {
                        e.setLastLevelName("M.O.");
                    }
                    e.setExamTakenType(rr.getString("examTaken"));
                    // A sub-exam whose examTaken is main, compared ignoring case, gets an empty
                    // subExamUpperCase while subExamName keeps the stored text.
                    if (e.getExamTakenType().equalsIgnoreCase("main")) {
                        e.setSubExamUpperCase("");
                    }
                    e.setMainExamId(String.valueOf(examId));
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
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Returns the ACTIVE co-scholastic subjects of a class and session whose name matches
     * %discipline% under SQL LIKE, with names upper-cased. An empty list means either no match or
     * a failed query.
     */
    public ArrayList<SubjectInfo> disciplineSubjectList(String classId, String session, Connection conn) {
        String schoolId = dd.schoolId();
        ArrayList<SubjectInfo> list = new ArrayList<SubjectInfo>();
        PreparedStatement st = null;
        ResultSet rs = null;
        SubjectInfo subject = null;
        try {
            String query = "select * from subjects where classid=? and subjectName like '%discipline%' and session=? and subjectType='coscholastic' and status='ACTIVE' and schid=?";
            st = bind(conn.prepareStatement(query), classId, session, schoolId);
            rs = st.executeQuery();
            while (rs.next()) {
                subject = new SubjectInfo();
                subject.setSubjectId(rs.getString("idsubjects"));
                subject.setSubjectName(rs.getString("subjectName").toUpperCase());
                list.add(subject);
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
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Parses a comma-separated list of label@value pairs into one ExtraFieldInfo per pair, in
     * input order: X@1,Y@2 gives (X, 1) and (Y, 2). Text after a second @ is ignored. An item with
     * no @ throws ArrayIndexOutOfBoundsException, which this method does not catch.
     */
    public ArrayList<ExtraFieldInfo> gradeScaleListVertical(String scholasticDetail) {
        ArrayList<ExtraFieldInfo> list = new ArrayList<ExtraFieldInfo>();
        for (String rowArr : scholasticDetail.split(",")) {
            String[] columnArr = rowArr.split("@");
            ExtraFieldInfo ll = new ExtraFieldInfo();
            ll.setLabel(columnArr[0]);
            ll.setExtraValue(columnArr[1]);
            list.add(ll);
        }
        return list;
    }

    /**
     * Reads the same label@value format but keeps only the labels, after a fixed Marks Range
     * entry: X@1,Y@2 gives [Marks Range, X, Y].
     */
    public ArrayList<String> gradeScaleHeaderList(String scholasticDetail) {
        ArrayList<String> list = new ArrayList<String>();
        list.add("Marks Range");
        for (String rowArr : scholasticDetail.split(",")) {
            String[] columnArr = rowArr.split("@");
            list.add(columnArr[0]);
        }
        return list;
    }

    /**
     * Packs all pairs into the map of a single ExtraFieldInfo, with Marks Range mapped to Grade
     * put first. HashMap keeps no order, so readers must look keys up rather than rely on input
     * order. A repeated label keeps its last value, and an input label Marks Range replaces the
     * fixed entry.
     */
    public ArrayList<ExtraFieldInfo> gradeScaleListHorizontal(String scholasticDetail) {
        ArrayList<ExtraFieldInfo> list = new ArrayList<ExtraFieldInfo>();
        ExtraFieldInfo info = new ExtraFieldInfo();
        Map<String, String> map = new HashMap<String, String>();
        map.put("Marks Range", "Grade");
        for (String rowArr : scholasticDetail.split(",")) {
            String[] columnArr = rowArr.split("@");
            map.put(columnArr[0], columnArr[1]);
        }
        info.setExtraMap(map);
        list.add(info);
        return list;
    }

    /**
     * The pattern #.## prints at most two decimals and drops trailing zeros, so 75.00 prints as 75
     * and parses back to 75.0. DecimalFormat rounds half-even unless told otherwise.
     */
    private static final DecimalFormat df = new DecimalFormat("#.##");

    /**
     * percentage = markForGrade*100/maxMarks, rounded to two decimals by df. The grade is an exact
     * key lookup: 45 of 60 gives 75.0 and 2 of 3 gives 66.67. gradeMap must hold keys at that
     * precision, and a missing key returns null. Expects maxMarks > 0.
     */
    public static String calculateGradeFromMarks(double markForGrade, double maxMarks, Map<Double, String> gradeMap) {
        String grade = "";
        // A result of zero or below skips the lookup and returns an empty string. So does 0 of 0,
        // because NaN > 0 is false. Example: 0 of 50 gives an empty grade without touching
        // gradeMap.
        if (markForGrade * 100 / maxMarks > 0) {
            double percentage = Double.parseDouble(df.format(markForGrade * 100 / maxMarks));
            grade = gradeMap.get(percentage);
        } else {
            grade = "";
        }
        return grade;
    }

    /**
     * Fills each subject with a map of its name and co-scholastic grade per term, taken from the
     * first non-blank stored mark, and may fill a student-wide map in allInfo. Stored codes 1, 2
     * and 3 become C, B and A; any other text is copied as is. One prepared statement is reused
     * for every subject and term pair.
     */
    public static void fillMarksForCoscholasticSubject(String sectionid, ArrayList<SubjectInfo> markList, String studentId, String session, ArrayList<TermInfo> termList, String examType, Connection conn, StudentInfo allInfo, String purpose, String schid) {
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String subId = "";
            String termId = "";
            String key = "";
            Map<String, String> map = null;
            Map<String, String> overallMap = new HashMap<String, String>();
            st = conn.prepareStatement("select * from student_performance_cbse where sectionId=? and subjectId=? and examType=? and session=? and studentId=? and termId = ? and marksObtained!='' and schId=?");
            for (SubjectInfo subject : markList) {
                map = new HashMap<String, String>();
                subId = subject.getSubjectId();
                for (TermInfo term : termList) {
                    termId = term.getTermId();
                    // Per-subject keys: sub<termId> always gets the subject name, while
                    // grade<termId> is set only when a mark exists. For term 3 these are sub3 and
                    // grade3.
                    String subjectKey = "sub" + termId;
                    String gradeKey = "grade" + termId;
                    // overallMap keys depend on purpose. overallReport uses termId-subjectId, such
                    // as 3-12. fullreport builds term-3-mainExam-<id>-subExam-<name>-subject-12
                    // from the row found. Example: subject 12, term 3 and stored 2 under
                    // overallReport give grade3=B and 3-12=B.
                    if (purpose.equals("overallReport")) {
                        key = termId + "-" + subId;
                    }
                    // All seven parameters are rebound on every pass, so no value carries over
                    // from the previous subject or term.
                    bind(st, sectionid, subId, examType, session, studentId, termId, schid);
                    rr = st.executeQuery();
                    if (rr.next()) {
                        if (purpose.equals("fullreport")) {
                            key = "term-" + termId + "-mainExam-" + rr.getString("mainExamId") + "-subExam-" + rr.getString("subExamName") + "-subject-" + subId;
                        }
                        map.put(subjectKey, subject.getSubjectName());
                        if (rr.getString("marksObtained").equals("1")) {
                            map.put(gradeKey, "C");
                            overallMap.put(key, "C");
                        } else if (rr.getString("marksObtained").equals("2")) {
                            map.put(gradeKey, "B");
                            overallMap.put(key, "B");
                        } else if (rr.getString("marksObtained").equals("3")) {
                            map.put(gradeKey, "A");
                            overallMap.put(key, "A");
                        } else {
                            map.put(gradeKey, rr.getString("marksObtained"));
                            overallMap.put(key, rr.getString("marksObtained"));
                        }
                    } else {
                        map.put(subjectKey, subject.getSubjectName());
                    }
                }
                subject.setMarksMap(map);
            }
            // For marksheet only the per-subject maps are filled and allInfo is left unchanged.
            // Any other purpose replaces allInfo's marks map with overallMap.
            if (!purpose.equals("marksheet")) {
                allInfo.setMarksMap(overallMap);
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
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds a student's subject list. It takes the mandatory exam subjects of the class, then the
     * optional exam subjects recorded for this addNumber and section, merges both and sorts them
     * by rank. For scholastic lists, TOTAL and PERCENTAGE entries follow with the non-numeric ids
     * Total and Percentage.
     */
    public ArrayList<SubjectInfo> subjectListForStudent(String classId, String session, String addNumber, String sectionId, String subjectType, Connection conn) {
        String schoolId = dd.schoolId();
        ArrayList<SubjectInfo> list = new ArrayList<SubjectInfo>();
        PreparedStatement st = null;
        ResultSet rs = null;
        SubjectInfo subject = null;
        try {
            // Only Mandatory subjects flagged exam=yes come from this query. Optional ones are
            // added from optional_subject next.
            String query = "select * from subjects where exam='yes' and classid=? and session=? and subjectType=? and status='ACTIVE' and optionalType='Mandatory' and schid=? order by convert(rank,decimal) asc";
            st = bind(conn.prepareStatement(query), classId, session, subjectType, schoolId);
            rs = st.executeQuery();
            while (rs.next()) {
                subject = new SubjectInfo();
                subject.setSubjectId(rs.getString("idsubjects"));
                subject.setSubjectName(rs.getString("subjectName").toUpperCase());
                subject.setSubjectRank(rs.getInt("rank"));
                list.add(subject);
            }
            query = "select * from optional_subject inner join subjects on optional_subject.subjectId=subjects.idsubjects where subjects.exam='yes' and optional_subject.classId=? and sectionId=? and optional_subject.session=? and addNumber=? and optional_subject.status='ACTIVE' and subjects.subjectType=? and subjects.schid=?";
            // Closing the first statement also closes its result set under JDBC, before both
            // variables are reused for the second query.
            st.close();
            st = bind(conn.prepareStatement(query), classId, sectionId, session, addNumber, subjectType, schoolId);
            rs = st.executeQuery();
            while (rs.next()) {
                subject = new SubjectInfo();
                subject.setSubjectId(rs.getString("idsubjects"));
                subject.setSubjectName(rs.getString("subjectName").toUpperCase());
                subject.setSubjectRank(rs.getInt("rank"));
                list.add(subject);
            }
            if (list.size() > 0) {
                // Mandatory and optional subjects are merged and then ordered by rank, before
                // the pseudo-subjects are added.
                Collections.sort(list, new SubjectRankComparator());
            }
            // Matched ignoring case. Other subject types, such as coscholastic, get no
            // pseudo-subjects.
            if (subjectType.equalsIgnoreCase("scholastic")) {
                subject = new SubjectInfo();
                subject.setSubjectId("Total");
                subject.setSubjectName("TOTAL");
                // Total and Percentage come last, with ranks from list positions, not from the
                // rank column. Example: 5 subjects give Total rank 6 and Percentage rank 7.
                subject.setSubjectRank(list.size() + 1);
                list.add(subject);
                subject = new SubjectInfo();
                subject.setSubjectId("Percentage");
                subject.setSubjectName("PERCENTAGE");
                subject.setSubjectRank(list.size() + 1);
                list.add(subject);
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
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Returns the maxMarks of the first sub-exam by id among those grouped by examName for one
     * exam. This is not the sum that examListByClassidForScholastic computes: sub-exams of 20 and
     * 5 give 20 here. No row, or an error, gives 0.
     */
    public int maxMarksOfMainExam(String classid, String mainExamId, String session, String termId, String subjectType, Connection conn) {
        int i = 0;
        String schoolId = dd.schoolId();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select distinct * from sub_exam_table_cbse where status='ACTIVE' and mainExamId=? and termId=? and classId=? and examType=? and schId=? group by examName order by id asc";
            st = bind(conn.prepareStatement(query), mainExamId, termId, classid, subjectType, schoolId);
            rr = st.executeQuery();
            if (rr.next()) {
                i = rr.getInt("maxMarks");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
            if (rr != null) {
                try {
                    rr.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return i;
    }

    /**
     * Orders subjects by ascending subjectRank for the Collections.sort call in
     * subjectListForStudent. It returns 1 when e1's rank is greater or equal and -1 otherwise,
     * never 0. As an inner class it needs an enclosing instance, which subjectListForStudent
     * supplies.
     */
    class SubjectRankComparator implements Comparator<SubjectInfo> {

        @Override
        public int compare(SubjectInfo e1, SubjectInfo e2) {
            if (e1.getSubjectRank() >= e2.getSubjectRank()) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    /**
     * Loads the listed terms of a class in numeric id order, each with its full exam tree in fill
     * mode, so per-term total and grade rows appear when requested. termId is the id','id list
     * that splitQuotedList splits. marksheetShare is copied into each term's percentage. For
     * scholastic lists, final total, grade and percent pseudo-terms are appended as asked.
     */
    public ArrayList<TermInfo> termListByClassTermId(String termId, String classid, String session, String subjectType, Connection conn, String comeTestType, String termTotal,
                                                     String termTotalName, String termGrade, String termGradeName, String finalTotal, String finalTotalName, String finalGrade, String finalGradeName,
                                                     String finalPercent, String finalPercentName, String examMarks, String examName, String reflectMarks, String schoolId) {
        ArrayList<TermInfo> list = new ArrayList<TermInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        TermInfo termInfo = null;
        try {
            // maxMark is declared outside the term loop, so it sums the maximum of every exam in
            // every listed term and becomes the final total's maximum. Two terms, each with exams
            // of 80 and 20, give 200.0. Total and grade rows have an empty maxMark and are
            // skipped.
            double maxMark = 0.0;
            String[] termIds = splitQuotedList(termId);
            String query = "select * from semesters where idsemesters in (" + placeholders(termIds.length) + ") and classid=? and session=? and status='ACTIVE' and schid=? order by convert(idsemesters,decimal) asc";
            ArrayList<String> params = new ArrayList<String>();
            Collections.addAll(params, termIds);
            // Parameters follow the SQL order: the term ids fill the IN list first, then classid,
            // session and schoolId. Example: 3','5 gives idsemesters in (?,?) bound to 3, 5,
            // classid, session and schoolId.
            Collections.addAll(params, classid, session, schoolId);
            st = bind(conn.prepareStatement(query), params.toArray(new String[0]));
            rr = st.executeQuery();
            while (rr.next()) {
                termInfo = new TermInfo();
                termInfo.setTermId(rr.getString("idsemesters"));
                termInfo.setClassName(dd.classNameFromidSchid(schoolId, rr.getString("classid"), session, conn));
                termInfo.setClassId(rr.getString("classid"));
                termInfo.setTermName(rr.getString("semesterName"));
                termInfo.setPercentage(rr.getDouble("marksheetShare"));
                termInfo.setExamInfoList(examListByClassidForScholastic(classid, session, termInfo.getTermId(), subjectType, conn, "fill", comeTestType, termTotal, termTotalName, termGrade, termGradeName, examMarks, examName, reflectMarks, schoolId));
                int k = 0;
                for (ExamInfo exam : termInfo.getExamInfoList()) {
                    if (!exam.getMaxMark().equals("")) {
                        maxMark = maxMark + Double.parseDouble(exam.getMaxMark());
                    }
                    // Only exams with count 0 add their sub-exam columns, so periodic tests after
                    // the first are not counted. In non-periodic mode, an exam with 2 sub-exams
                    // plus two one-column periodic tests with counts 0 and 1 give 3.
                    if (exam.getCount() == 0) {
                        k = k + exam.getSubExamListSize();
                    }
                }
                termInfo.setExamListSize(k);
                list.add(termInfo);
            }
            // subjectType must be exactly scholastic, while the flags are compared ignoring case.
            // Final pseudo-terms use the fixed ids -9, -10 and -11. Each holds one exam with the
            // same id and one sub-exam marked finalMark, finalGrade or finalPercent. Only the
            // final total carries a maximum, String.valueOf(maxMark), such as 200.0.
            if (subjectType.equals("scholastic")) {
                if (finalTotal.equalsIgnoreCase("yes")) {
                    TermInfo term = new TermInfo();
                    term.setTermId("-9");
                    term.setTermName(finalTotalName);
                    ArrayList<ExamInfo> examList = new ArrayList<ExamInfo>();
                    ExamInfo e = new ExamInfo();
                    e.setId(Integer.parseInt(term.getTermId()));
                    e.setExamName("");
                    e.setExamNameUpperCase("");
                    e.setInclude("Yes");
                    e.setMaxMark(String.valueOf(maxMark));
                    e.setMarksObtained("");
                    e.setExamType("other");
                    e.setExamTaken("other");
                    ArrayList<SubExamInfo> subList = new ArrayList<SubExamInfo>();
                    SubExamInfo info = new SubExamInfo();
                    info.setMainExamId("finalMark");
                    info.setSubExamName("");
                    info.setSubExamUpperCase("");
                    info.setLastLevelName("M.O./M.M.");
                    subList.add(info);
                    e.setSubExamList(subList);
                    e.setSubExamListSize(e.getSubExamList().size());
                    examList.add(e);
                    term.setExamInfoList(examList);
                    list.add(term);
                }
                if (finalGrade.equalsIgnoreCase("yes")) {
                    TermInfo term = new TermInfo();
                    term.setTermId("-10");
                    term.setTermName(finalGradeName);
                    ArrayList<ExamInfo> examList = new ArrayList<ExamInfo>();
                    ExamInfo e = new ExamInfo();
                    e.setId(Integer.parseInt(term.getTermId()));
                    e.setExamName("");
                    e.setInclude("Yes");
                    e.setExamNameUpperCase("");
                    e.setMaxMark("");
                    e.setMarksObtained("");
                    e.setExamType("other");
                    e.setExamTaken("other");
                    ArrayList<SubExamInfo> subList = new ArrayList<SubExamInfo>();
                    SubExamInfo info = new SubExamInfo();
                    info.setMainExamId("finalGrade");
                    info.setSubExamName("");
                    info.setSubExamUpperCase("");
                    info.setLastLevelName("");
                    subList.add(info);
                    e.setSubExamList(subList);
                    e.setSubExamListSize(e.getSubExamList().size());
                    examList.add(e);
                    term.setExamInfoList(examList);
                    list.add(term);
                }
                if (finalPercent.equalsIgnoreCase("yes")) {
                    TermInfo term = new TermInfo();
                    term.setTermId("-11");
                    term.setTermName(finalPercentName);
                    ArrayList<ExamInfo> examList = new ArrayList<ExamInfo>();
                    ExamInfo e = new ExamInfo();
                    e.setId(Integer.parseInt(term.getTermId()));
                    e.setExamName("");
                    e.setInclude("Yes");
                    e.setExamNameUpperCase("");
                    e.setMaxMark("");
                    e.setMarksObtained("");
                    e.setExamType("other");
                    e.setExamTaken("other");
                    ArrayList<SubExamInfo> subList = new ArrayList<SubExamInfo>();
                    SubExamInfo info = new SubExamInfo();
                    info.setMainExamId("finalPercent");
                    info.setSubExamName("");
                    info.setSubExamUpperCase("");
                    info.setLastLevelName("");
                    subList.add(info);
                    e.setSubExamList(subList);
                    e.setSubExamListSize(e.getSubExamList().size());
                    examList.add(e);
                    term.setExamInfoList(examList);
                    list.add(term);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
            if (rr != null) {
                try {
                    rr.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Behaves like the overload above, with two differences. examid, an id','id list, restricts
     * each term's exams to those ids. The final total's last-level label also follows the
     * five-school rule used in subExamListForExam.
     */
    public ArrayList<TermInfo> termListByClassTermId(String termId, String classid, String session, String subjectType, Connection conn, String comeTestType, String termTotal,
                                                     String termTotalName, String termGrade, String termGradeName, String finalTotal, String finalTotalName, String finalGrade, String finalGradeName,
                                                     String finalPercent, String finalPercentName, String examMarks, String examName, String reflectMarks, String examid, String schoolId) {
        ArrayList<TermInfo> list = new ArrayList<TermInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        TermInfo termInfo = null;
        try {
            double maxMark = 0.0;
            String[] termIds = splitQuotedList(termId);
            String query = "select * from semesters where idsemesters in (" + placeholders(termIds.length) + ") and classid=? and session=? and status='ACTIVE' and schid=? order by convert(idsemesters,decimal) asc";
            ArrayList<String> params = new ArrayList<String>();
            Collections.addAll(params, termIds);
            Collections.addAll(params, classid, session, schoolId);
            st = bind(conn.prepareStatement(query), params.toArray(new String[0]));
            rr = st.executeQuery();
            while (rr.next()) {
                termInfo = new TermInfo();
                termInfo.setTermId(rr.getString("idsemesters"));
                termInfo.setClassName(dd.classNameFromidSchid(schoolId, rr.getString("classid"), session, conn));
                termInfo.setClassId(rr.getString("classid"));
                termInfo.setTermName(rr.getString("semesterName"));
                termInfo.setPercentage(rr.getDouble("marksheetShare"));
                // Calls the exam overload that takes examid, so the id filter applies within each
                // term.
                termInfo.setExamInfoList(examListByClassidForScholastic(classid, session, termInfo.getTermId(), subjectType, conn, "fill", comeTestType, termTotal, termTotalName, termGrade, termGradeName, examMarks, examName, reflectMarks, examid, schoolId));
                int k = 0;
                for (ExamInfo exam : termInfo.getExamInfoList()) {
                    if (!exam.getMaxMark().equals("")) {
                        maxMark = maxMark + Double.parseDouble(exam.getMaxMark());
                    }
                    if (exam.getCount() == 0) {
                        k = k + exam.getSubExamListSize();
                    }
                }
                termInfo.setExamListSize(k);
                list.add(termInfo);
            }
            if (subjectType.equals("scholastic")) {
                if (finalTotal.equalsIgnoreCase("yes")) {
                    TermInfo term = new TermInfo();
                    term.setTermId("-9");
                    term.setTermName(finalTotalName);
                    ArrayList<ExamInfo> examList = new ArrayList<ExamInfo>();
                    ExamInfo e = new ExamInfo();
                    e.setId(Integer.parseInt(term.getTermId()));
                    e.setExamName("");
                    e.setExamNameUpperCase("");
                    e.setInclude("Yes");
                    e.setMaxMark(String.valueOf(maxMark));
                    e.setMarksObtained("");
                    e.setExamType("other");
                    e.setExamTaken("other");
                    ArrayList<SubExamInfo> subList = new ArrayList<SubExamInfo>();
                    SubExamInfo info = new SubExamInfo();
                    info.setMainExamId("finalMark");
                    info.setSubExamName("");
                    info.setSubExamUpperCase("");
                    if (!schoolId.equals("4") && !schoolId.equals("320") && !schoolId.equals("321") && !schoolId.equals("322") && !schoolId.equals("323")) {
                        info.setLastLevelName("M.O./M.M.");
                    } else {
                        info.setLastLevelName("M.O.");
                    }
                    subList.add(info);
                    e.setSubExamList(subList);
                    e.setSubExamListSize(e.getSubExamList().size());
                    examList.add(e);
                    term.setExamInfoList(examList);
                    list.add(term);
                }
                if (finalGrade.equalsIgnoreCase("yes")) {
                    TermInfo term = new TermInfo();
                    term.setTermId("-10");
                    term.setTermName(finalGradeName);
                    ArrayList<ExamInfo> examList = new ArrayList<ExamInfo>();
                    ExamInfo e = new ExamInfo();
                    e.setId(Integer.parseInt(term.getTermId()));
                    e.setExamName("");
                    e.setInclude("Yes");
                    e.setExamNameUpperCase("");
                    e.setMaxMark("");
                    e.setMarksObtained("");
                    e.setExamType("other");
                    e.setExamTaken("other");
                    ArrayList<SubExamInfo> subList = new ArrayList<SubExamInfo>();
                    SubExamInfo info = new SubExamInfo();
                    info.setMainExamId("finalGrade");
                    info.setSubExamName("");
                    info.setSubExamUpperCase("");
                    info.setLastLevelName("");
                    subList.add(info);
                    e.setSubExamList(subList);
                    e.setSubExamListSize(e.getSubExamList().size());
                    examList.add(e);
                    term.setExamInfoList(examList);
                    list.add(term);
                }
                if (finalPercent.equalsIgnoreCase("yes")) {
                    TermInfo term = new TermInfo();
                    term.setTermId("-11");
                    term.setTermName(finalPercentName);
                    ArrayList<ExamInfo> examList = new ArrayList<ExamInfo>();
                    ExamInfo e = new ExamInfo();
                    e.setId(Integer.parseInt(term.getTermId()));
                    e.setExamName("");
                    e.setInclude("Yes");
                    e.setExamNameUpperCase("");
                    e.setMaxMark("");
                    e.setMarksObtained("");
                    e.setExamType("other");
                    e.setExamTaken("other");
                    ArrayList<SubExamInfo> subList = new ArrayList<SubExamInfo>();
                    SubExamInfo info = new SubExamInfo();
                    info.setMainExamId("finalPercent");
                    info.setSubExamName("");
                    info.setSubExamUpperCase("");
                    info.setLastLevelName("");
                    subList.add(info);
                    e.setSubExamList(subList);
                    e.setSubExamListSize(e.getSubExamList().size());
                    examList.add(e);
                    term.setExamInfoList(examList);
                    list.add(term);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
            if (rr != null) {
                try {
                    rr.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Returns the listed terms as select items, with value idsemesters and label semesterName, in
     * database order since there is no ORDER BY. A Net Evaluation item with value -1 follows,
     * depending on the school.
     */
    public ArrayList<SelectItem> termListByClassTermIdSelectItem(String termId, String classid, String session, Connection conn) {
        String schoolId = dd.schoolId();
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        SelectItem item = null;
        try {
            String[] termIds = splitQuotedList(termId);
            String query = "select * from semesters where idsemesters in (" + placeholders(termIds.length) + ") and classid=? and session=? and status='ACTIVE' and schid=?";
            ArrayList<String> params = new ArrayList<String>();
            Collections.addAll(params, termIds);
            Collections.addAll(params, classid, session, schoolId);
            st = bind(conn.prepareStatement(query), params.toArray(new String[0]));
            rr = st.executeQuery();
            while (rr.next()) {
                item = new SelectItem();
                item.setValue(rr.getString("idsemesters"));
                item.setLabel(rr.getString("semesterName"));
                list.add(item);
            }
            if (schoolId.equals("216") || schoolId.equals("221")) {
                // these schools get no "Net Evaluation" entry
            } else if (schoolId.equals("224")) {
                // termId contains a comma only when it names more than one term, as in 3','5. This
                // school therefore gets Net Evaluation only for multi-term lists.
                if (termId.contains(",")) {
                    item = new SelectItem();
                    item.setValue("-1");
                    item.setLabel("Net Evaluation");
                    list.add(item);
                }
            } else {
                // Every other school always gets the Net Evaluation item, even when a single term
                // is listed.
                item = new SelectItem();
                item.setValue("-1");
                item.setLabel("Net Evaluation");
                list.add(item);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
            if (rr != null) {
                try {
                    rr.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Works like the fifteen-argument overload, but the query also requires id to be in the examid
     * list. Periodic numbering, maximum marks, naming and the optional total and grade rows are
     * computed the same way. The one other difference is that the total row's last-level label
     * follows the five-school rule.
     */
    public ArrayList<ExamInfo> examListByClassidForScholastic(String classid, String session, String termid, String subjectType, Connection conn, String comeFrom, String comeTestType, String termTotal, String termTotalName,
                                                              String termGrade, String termGradeName, String examMarks, String examName, String reflectMarks, String examid, String schoolId) {
        ArrayList<ExamInfo> list = new ArrayList<ExamInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        ExamInfo e = null;
        try {
            String[] examIds = splitQuotedList(examid);
            String query = "";
            if (comeTestType.equals("periodic")) {
                query = "select * from exam_table_cbse where id in (" + placeholders(examIds.length) + ") and status='ACTIVE' and session=? and examTaken='periodicTest' and termId=? and classId=? and examType=? and schId=? and includeMarksheet='yes' order by convert(rank,decimal) asc";
            } else {
                query = "select * from exam_table_cbse where id in (" + placeholders(examIds.length) + ") and status='ACTIVE' and session=? and termId=? and classId=? and examType=? and schId=? and includeMarksheet='yes'  order by convert(rank,decimal) asc";
            }
            ArrayList<String> params = new ArrayList<String>();
            Collections.addAll(params, examIds);
            // The exam ids must be bound before session because the IN clause comes before the
            // other markers in both query forms.
            Collections.addAll(params, session, termid, classid, subjectType, schoolId);
            st = bind(conn.prepareStatement(query), params.toArray(new String[0]));
            rr = st.executeQuery();
            int count = -1;
            int flag = 0;
            while (rr.next()) {
                e = new ExamInfo();
                e.setExamTaken(rr.getString("examTaken"));
                if (e.getExamTaken().equals("periodicTest") && !comeTestType.equals("periodic")) {
                    if (flag == 0) {
                        count = -1;
                        flag = 1;
                    }
                    count++;
                } else {
                    count = 0;
                }
                e.setCount(count);
                e.setId(rr.getInt("id"));
                e.setClassName(dd.classNameFromidSchid(schoolId, rr.getString("classid"), session, conn));
                e.setClassid(rr.getString("classid"));
                e.setMarksObtained("");
                e.setExamType(rr.getString("examType"));
                if (e.getCount() == 0 && e.getExamTaken().equals("periodicTest") && !comeTestType.equals("periodic")) {
                    e.setExamName(examName);
                } else {
                    e.setExamName(rr.getString("examName").toUpperCase());
                }
                e.setInclude(rr.getString("includeMarksheet"));
                e.setSubExamList(subExamListForExam(e.getId(), session, e.getClassid(), termid, subjectType, conn, schoolId));
                e.setSubExamListSize(e.getSubExamList().size());
                if (e.getExamTaken().equals("periodicTest") && !reflectMarks.equals("")) {
                    e.setMaxMark(reflectMarks);
                } else {
                    if (e.getSubExamList().size() == 1) {
                        e.setMaxMark(e.getSubExamList().get(0).getMaxMark());
                    } else {
                        Double maxMark = 0.0;
                        for (SubExamInfo info : e.getSubExamList()) {
                            maxMark = maxMark + Double.parseDouble(info.getMaxMark());
                        }
                        e.setMaxMark(String.valueOf(maxMark));
                    }
                }
                if (examMarks.equalsIgnoreCase("yes")) {
                    e.setExamName(rr.getString("examName").toUpperCase() + " (" + e.getMaxMark() + ")");
                }
                list.add(e);
            }
            if (!comeFrom.equals("edit") && !comeFrom.equals("report")) {
                if (termTotal.equalsIgnoreCase("yes")) {
                    e = new ExamInfo();
                    e.setId(Integer.parseInt(termid) * (-1));
                    e.setExamName(termTotalName);
                    e.setExamNameUpperCase(termTotalName.toUpperCase());
                    e.setMaxMark("");
                    e.setMarksObtained("");
                    e.setInclude("Yes");
                    e.setExamType("other");
                    e.setExamTaken("other");
                    ArrayList<SubExamInfo> subList = new ArrayList<SubExamInfo>();
                    SubExamInfo info = new SubExamInfo();
                    info.setMainExamId("mainMark");
                    info.setSubExamName("");
                    info.setSubExamUpperCase("");
                    if (!schoolId.equals("4") && !schoolId.equals("320") && !schoolId.equals("321") && !schoolId.equals("322") && !schoolId.equals("323")) {
                        info.setLastLevelName("M.O./M.M.");
                    } else {
                        info.setLastLevelName("M.O.");
                    }
                    subList.add(info);
                    e.setSubExamList(subList);
                    e.setSubExamListSize(e.getSubExamList().size());
                    list.add(e);
                }
                if (termGrade.equalsIgnoreCase("yes")) {
                    e = new ExamInfo();
                    e.setId(Integer.parseInt(termid) * (-2));
                    e.setExamName(termGradeName);
                    e.setExamNameUpperCase(termGradeName.toUpperCase());
                    e.setInclude("Yes");
                    e.setExamType("other");
                    e.setExamTaken("other");
                    e.setMaxMark("");
                    e.setMarksObtained("");
                    ArrayList<SubExamInfo> subList = new ArrayList<SubExamInfo>();
                    SubExamInfo info = new SubExamInfo();
                    info.setMainExamId("mainGrade");
                    info.setSubExamName("");
                    info.setSubExamUpperCase("");
                    info.setLastLevelName("");
                    subList.add(info);
                    e.setSubExamList(subList);
                    e.setSubExamListSize(e.getSubExamList().size());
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
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }

    /**
     * For each student, reads the scholastic marks of one subject in every selected exam into the
     * student's marks map, keyed like the selected entries, and adds Total and average per
     * entries. The statement is prepared once and rebound for every student and exam pair.
     */
    public void marksOfExamInSubject(ArrayList<StudentInfo> studentDetails, String sectionid, ArrayList<String> selectedExamList, String subId, Connection conn) {
        String schoolId = dd.schoolId();        
        // Session is not a parameter: it is the one selectedSessionDetails returns for the school,
        // and every query here is bound to it.
        String session = DatabaseMethods1.selectedSessionDetails(schoolId, conn);
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String mainExamId = "";
            String sub = "";
            String termId = "";
            int marksObtained = 0;
            int totalObtained = 0;
            int maxMarks = 0;
            Map<String, String> map = null;
            String query = "select * from student_performance_cbse where sectionId=? and subjectId=? and examType='scholastic' and session=? and studentId=? and mainExamId=? and subExamName=? and termId = ? and schId=? ";
            st = conn.prepareStatement(query);
            for (StudentInfo student : studentDetails) {
                totalObtained = 0;
                maxMarks = 0;
                marksObtained = 0;
                map = new HashMap<String, String>();
                String studentid = student.getAddNumber();
                for (String selectedExam : selectedExamList) {
                    marksObtained = 0;
                    // Each entry must read termId - mainExamId - subExamName with spaces around
                    // the dashes, so 3 - 15 - Written gives term 3, exam 15 and sub-exam Written.
                    // An entry with fewer parts throws, which stops processing of all remaining
                    // students.
                    String[] arr = selectedExam.split(" - ");
                    mainExamId = arr[1];
                    sub = arr[2];
                    termId = arr[0];
                    bind(st, sectionid, subId, session, studentid, mainExamId, sub, termId, schoolId);
                    rr = st.executeQuery();
                    while (rr.next()) {
                        // Ab, ML and blank marks count as 0, but their maxMarks are still added,
                        // so they lower the average. When several rows match, each adds to the
                        // total, while the per-exam value keeps the last row's mark.
                        if (rr.getString("marksObtained").equalsIgnoreCase("Ab") || rr.getString("marksObtained").equalsIgnoreCase("ML") || rr.getString("marksObtained").equalsIgnoreCase("")) {
                            marksObtained = 0;
                            totalObtained = totalObtained + 0;
                        } else {
                            marksObtained = rr.getInt("marksObtained");
                            totalObtained = totalObtained + rr.getInt("marksObtained");
                        }
                        maxMarks = maxMarks + rr.getInt("maxMarks");
                    }
                    // Rebuilt with the same separators, so for a three-part entry the key equals
                    // the selected string.
                    map.put(termId + " - " + mainExamId + " - " + sub, String.valueOf(marksObtained));
                }
                // Example: 18 of 20 plus Ab of 20 give Total 18/40 and average per 18*100/40 = 45.
                // Integer division truncates, so 17 of 30 gives 56, not 57. With no maximum, 0 is
                // stored instead of dividing.
                map.put("Total", totalObtained + "/" + maxMarks);
                if (maxMarks > 0) {
                    map.put("average per", String.valueOf(totalObtained * 100 / maxMarks));
                } else {
                    map.put("average per", "0");
                }
                student.setMarksMap(map);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
            if (rr != null) {
                try {
                    rr.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the rating choices for a pre-class category as TermInfo items whose id and name hold
     * the same text. Categories come in groups: IQ and PMD; EQ and CSOE, whose fourth choice is
     * empty; SQ, LifeScience and CS. Any other category gives an empty list.
     */
    public ArrayList<TermInfo> termListForPreClass(String category, Connection conn) {
        ArrayList<TermInfo> list = new ArrayList<TermInfo>();
        if (category.equals("IQ") || category.equals("PMD")) {
            TermInfo info = new TermInfo();
            info.setTermId("Very Good");
            info.setTermName("Very Good");
            list.add(info);
            info = new TermInfo();
            info.setTermId("Good");
            info.setTermName("Good");
            list.add(info);
            info = new TermInfo();
            info.setTermId("Average");
            info.setTermName("Average");
            list.add(info);
            info = new TermInfo();
            info.setTermId("Needs Improvement");
            info.setTermName("Needs Improvement");
            list.add(info);
        } else if (category.equals("EQ") || category.equals("CSOE")) {
            TermInfo info = new TermInfo();
            info.setTermId("Frequently");
            info.setTermName("Frequently");
            list.add(info);
            info = new TermInfo();
            info.setTermId("Sometimes");
            info.setTermName("Sometimes");
            list.add(info);
            info = new TermInfo();
            info.setTermId("Rarely");
            info.setTermName("Rarely");
            list.add(info);
            info = new TermInfo();
            info.setTermId("");
            info.setTermName("");
            list.add(info);
        } else if (category.equals("SQ") || category.equals("LifeScience") || category.equals("CS")) {
            TermInfo info = new TermInfo();
            info.setTermId("A+");
            info.setTermName("A+");
            list.add(info);
            info = new TermInfo();
            info.setTermId("A");
            info.setTermName("A");
            list.add(info);
            info = new TermInfo();
            info.setTermId("B");
            info.setTermName("B");
            list.add(info);
            info = new TermInfo();
            info.setTermId("C");
            info.setTermName("C");
            list.add(info);
        }
        return list;
    }

    /**
     * Loads the pre-class subjects of one category for the current school. Categories other than
     * CS and CS_/ return every row unchanged.
     */
    public ArrayList<SubjectInfo> subjectListForPreClass(String category, Connection conn) {
        String schoolId = dd.schoolId();
        ArrayList<SubjectInfo> list = new ArrayList<SubjectInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        SubjectInfo info = null;
        try {
            String query = "select * from preclass_subject where schid=? and category=?";
            String selectedCategory = category;
            // CS_/ is queried as CS and then filtered. It keeps only names containing / and shows
            // the text after the first /, while CS keeps only names without /. Example: Group/Item
            // appears as Item under CS_/ and not at all under CS.
            if (category.equals("CS_/")) {
                selectedCategory = "CS";
            }
            st = bind(conn.prepareStatement(query), schoolId, selectedCategory);
            rr = st.executeQuery();
            while (rr.next()) {
                if (category.equals("CS_/")) {
                    if (rr.getString("sub_name").contains("/")) {
                        info = new SubjectInfo();
                        info.setSubjectId(rr.getString("id"));
                        info.setSubjectName(rr.getString("sub_name").substring(rr.getString("sub_name").indexOf("/") + 1));
                        list.add(info);
                    }
                } else if (category.equals("CS")) {
                    if (!rr.getString("sub_name").contains("/")) {
                        info = new SubjectInfo();
                        info.setSubjectId(rr.getString("id"));
                        info.setSubjectName(rr.getString("sub_name"));
                        list.add(info);
                    }
                } else {
                    info = new SubjectInfo();
                    info.setSubjectId(rr.getString("id"));
                    info.setSubjectName(rr.getString("sub_name"));
                    list.add(info);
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
        return list;
    }

    /**
     * Copies each subject's stored pre-class mark for one term into its result. Rows are matched
     * on the literal values sub, main and examType plus the student's section, addNumber, term,
     * session and school. Only the first row counts, and a subject with no row keeps whatever
     * result it already had.
     */
    public void checkMarksForPreClass(StudentInfo allInfo, ArrayList<SubjectInfo> subjectList, String termId, Connection conn) {
        String schoolId = dd.schoolId();
        String session = DatabaseMethods1.selectedSessionDetails(schoolId, conn);
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String sectionid = allInfo.getSectionid();
            String addNo = allInfo.getAddNumber();
            String query = "select * from student_performance_cbse where sectionId=? and subjectId=? and subExamName='sub' and mainExamId='main' and examType='examType' and session=? and studentId=? and termId=? and schId=?";
            st = conn.prepareStatement(query);
            String selectedSubject = "";
            for (SubjectInfo info : subjectList) {
                selectedSubject = info.getSubjectId();
                bind(st, sectionid, selectedSubject, session, addNo, termId, schoolId);
                rr = st.executeQuery();
                if (rr.next()) {
                    info.setResult(rr.getString("marksObtained"));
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
    }

    /**
     * Saves each subject's result as a pre-class mark. A subject that already has a row for the
     * same student, section, subject, sub-exam, main exam, type, session, term and school gets
     * only its marksObtained updated, and maxMarks stays unchanged. Otherwise a new row is
     * inserted. classId is both matched against and stored in the sectionId column.
     */
    public boolean addPreStudentPerformance(String classId, String mainExamId, String subExamName, StudentInfo studentDetails, String examType, ArrayList<SubjectInfo> subjectList, String maxMarks, String termId, Connection conn) {
        String schoolId = dd.schoolId();
        boolean b = false;
        String session = DatabaseMethods1.selectedSessionDetails(schoolId, conn);
        String status = "new";
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            int i = 0;
            String selectedSubject = "";
            String addNumbers = studentDetails.getAddNumber();
            for (SubjectInfo subject : subjectList) {
                status = "new";
                selectedSubject = subject.getSubjectId();
                String markObtained = subject.getResult();
                String query = "select * from student_performance_cbse where studentId=? and sectionId=? and subjectId=? and subExamName=? and mainExamId=? and examType=? and session=? and termId=? and schId=? ";
                // Closing the previous subject's statement also closes its result set before both
                // are replaced.
                if (st != null) {
                    st.close();
                }
                st = bind(conn.prepareStatement(query), addNumbers, classId, selectedSubject, subExamName, mainExamId, examType, session, termId, schoolId);
                rr = st.executeQuery();
                // Any matching row, whether one or several, turns the write into an update.
                while (rr.next()) {
                    status = "old";
                }
                if (status.equals("new")) {
                    query = "insert into student_performance_cbse (studentId, sectionId, subjectId,maxMarks, marksObtained,subExamName, mainExamId,examType,session,termId,schId) values(?,?,?,?,?,?,?,?,?,?,?) ";
                    PreparedStatement pst = conn.prepareStatement(query);
                    pst.setString(1, addNumbers);
                    pst.setString(2, classId);
                    pst.setString(3, selectedSubject);
                    pst.setString(4, maxMarks);
                    pst.setString(5, markObtained);
                    pst.setString(6, subExamName);
                    pst.setString(7, mainExamId);
                    pst.setString(8, examType);
                    pst.setString(9, session);
                    pst.setString(10, termId);
                    pst.setString(11, schoolId);
                    i = pst.executeUpdate();
                    pst.close();
                    // An insert must add exactly one row, while an update succeeds for any
                    // positive count, so duplicate rows are all updated.
                    if (i == 1) {
                        b = true;
                    } else {
                        // Processing stops at the first write with an unexpected count. The method
                        // issues no commit or rollback, so subjects written before a stop or an
                        // error are not undone here.
                        b = false;
                        break;
                    }
                } else if (status.equals("old")) {
                    query = "update student_performance_cbse set marksObtained=? where studentId=? and sectionId=? and subjectId=? and subExamName=? and mainExamId=? and examType=? and session=? and termId=? and schId=? ";
                    PreparedStatement pst = bind(conn.prepareStatement(query), markObtained, addNumbers, classId, selectedSubject, subExamName, mainExamId, examType, session, termId, schoolId);
                    i = pst.executeUpdate();
                    pst.close();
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
            b = false;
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
        // true only when every subject was written. An empty subjectList or a database error
        // returns false.
        return b;
    }

    /**
     * Static variant that reads, for each subject, one pre-class mark across the listed terms into
     * finalmarks. It gets the school id from a new DatabaseMethods1 instead of the static field.
     * Rows match examType examType and mainExamId main, with any sub-exam name.
     */
    public static void fillStudentMarksForPre(String sectionid, String studentid, ArrayList<SubjectInfo> subjectList, String termId, String session, Connection conn) {
        String schoolId = new DatabaseMethods1().schoolId();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String[] termIds = splitQuotedList(termId);
            String query = "select * from student_performance_cbse where sectionId=? and subjectId=? and examType='examType' and session=? and studentId=? and mainExamId='main' and termId in (" + placeholders(termIds.length) + ") and schId=? ";
            st = conn.prepareStatement(query);
            String subId = "";
            for (SubjectInfo subject : subjectList) {
                subId = subject.getSubjectId();
                // Parameters follow the SQL order: section, subject, session, student, every term
                // id, then school. Example: 3','5 gives in (?,?) with [section, subject, session,
                // student, 3, 5, school]. With rows in several terms, the first one returned is
                // used, as the query has no ORDER BY. A subject with no row keeps its previous
                // finalmarks.
                ArrayList<String> params = new ArrayList<String>();
                Collections.addAll(params, sectionid, subId, session, studentid);
                Collections.addAll(params, termIds);
                params.add(schoolId);
                bind(st, params.toArray(new String[0]));
                rr = st.executeQuery();
                if (rr.next()) {
                    subject.setFinalmarks(rr.getString("marksObtained"));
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
    }

    /**
     * Returns four rows, Height, Weight, Blood Group and Attendance, each with a map from
     * <termId>term to the stored value, such as 3term to 140. One further row follows per stored
     * remark. sectionId is matched against the classId column. Each field has its own query on the
     * same filter, and the previous statement is closed before the next is prepared.
     */
    public ArrayList<ExtraFieldInfo> extraFieldValueForStudentOther(String addNumber, String session, String sectionId, ArrayList<SelectItem> termList, Connection conn) {
        String schoolId = dd.schoolId();
        ArrayList<ExtraFieldInfo> list = new ArrayList<ExtraFieldInfo>();
        ExtraFieldInfo ll = null;
        PreparedStatement st = null;
        ResultSet rr = null;
        Map<String, String> extraMap = null;
        try {
            ll = new ExtraFieldInfo();
            ll.setLabel("Height");
            extraMap = new HashMap<String, String>();
            String query = "select height,termId from student_extra_value where addNumber=? and classId=? and session=? and schid=?";
            st = bind(conn.prepareStatement(query), addNumber, sectionId, session, schoolId);
            rr = st.executeQuery();
            while (rr.next()) {
                extraMap.put(rr.getString("termId") + "term", rr.getString("height"));
            }
            ll.setExtraMap(extraMap);
            list.add(ll);
            ll = new ExtraFieldInfo();
            ll.setLabel("Weight");
            extraMap = new HashMap<String, String>();
            query = "select weight,termId from student_extra_value where addNumber=? and classId=? and session=? and schid=?";
            st.close();
            st = bind(conn.prepareStatement(query), addNumber, sectionId, session, schoolId);
            rr = st.executeQuery();
            while (rr.next()) {
                extraMap.put(rr.getString("termId") + "term", rr.getString("weight"));
            }
            ll.setExtraMap(extraMap);
            list.add(ll);
            ll = new ExtraFieldInfo();
            ll.setLabel("Blood Group");
            extraMap = new HashMap<String, String>();
            query = "select bloodGroup,termId from student_extra_value where addNumber=? and classId=? and session=? and schid=?";
            st.close();
            st = bind(conn.prepareStatement(query), addNumber, sectionId, session, schoolId);
            rr = st.executeQuery();
            while (rr.next()) {
                extraMap.put(rr.getString("termId") + "term", rr.getString("bloodGroup"));
            }
            ll.setExtraMap(extraMap);
            list.add(ll);
            ll = new ExtraFieldInfo();
            ll.setLabel("Attendance");
            extraMap = new HashMap<String, String>();
            query = "select attendance,maxattendance,termId from student_extra_value where addNumber=? and classId=? and session=? and schid=?";
            st.close();
            st = bind(conn.prepareStatement(query), addNumber, sectionId, session, schoolId);
            rr = st.executeQuery();
            while (rr.next()) {
                // Attendance is stored as attendance/maxattendance, such as 45/50. A SQL NULL in
                // either column appears as the text null.
                extraMap.put(rr.getString("termId") + "term", rr.getString("attendance") + "/" + rr.getString("maxattendance"));
            }
            ll.setExtraMap(extraMap);
            list.add(ll);
            query = "select remark,termId from student_extra_value where addNumber=? and classId=? and session=? and schid=?";
            st.close();
            st = bind(conn.prepareStatement(query), addNumber, sectionId, session, schoolId);
            rr = st.executeQuery();
            // Remark rows reuse ExtraFieldInfo: label holds the remark text, while studentName and
            // termId both hold the term id.
            while (rr.next()) {
                ExtraFieldInfo info = new ExtraFieldInfo();
                info.setStudentName(rr.getString("termId"));
                info.setLabel(rr.getString("remark"));
                info.setTermId(rr.getString("termId"));
                info.setTermName(dd.semesterNameFromid(info.getTermId(), conn));
                list.add(info);
            }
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
            try {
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
     * Returns one ExtraFieldInfo whose map holds a single term's values under fixed keys:
     * Height(cm.), Weight(Kg.), Blood Group and Vision, plus attendance. Every key is present, and
     * a missing row gives an empty value, so callers can read all keys.
     */
    public ArrayList<ExtraFieldInfo> extraFieldValueForStudentColumnFormat(String addNumber, String session, String sectionId, String termId, ArrayList<TermInfo> termListForCoschol, String attendColumn,
                                                                           Connection conn) {
        String schoolId = dd.schoolId();
        ArrayList<ExtraFieldInfo> list = new ArrayList<ExtraFieldInfo>();
        Map<String, String> map = new HashMap<String, String>();
        ExtraFieldInfo info = new ExtraFieldInfo();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select height from student_extra_value where addNumber=? and termId=? and classId=? and session=? and schid=?";
            st = bind(conn.prepareStatement(query), addNumber, termId, sectionId, session, schoolId);
            rr = st.executeQuery();
            if (rr.next()) {
                map.put("Height(cm.)", rr.getString("height"));
            } else {
                map.put("Height(cm.)", "");
            }
            query = "select weight from student_extra_value where addNumber=? and termId=? and classId=? and session=? and schid=?";
            st.close();
            st = bind(conn.prepareStatement(query), addNumber, termId, sectionId, session, schoolId);
            rr = st.executeQuery();
            if (rr.next()) {
                map.put("Weight(Kg.)", rr.getString("weight"));
            } else {
                map.put("Weight(Kg.)", "");
            }
            query = "select bloodGroup from student_extra_value where addNumber=? and termId=? and classId=? and session=? and schid=?";
            st.close();
            st = bind(conn.prepareStatement(query), addNumber, termId, sectionId, session, schoolId);
            rr = st.executeQuery();
            if (rr.next()) {
                map.put("Blood Group", rr.getString("bloodGroup"));
            } else {
                map.put("Blood Group", "");
            }
            query = "select vision from student_extra_value where addNumber=? and termId=? and classId=? and session=? and schid=?";
            st.close();
            st = bind(conn.prepareStatement(query), addNumber, termId, sectionId, session, schoolId);
            rr = st.executeQuery();
            if (rr.next()) {
                map.put("Vision", rr.getString("vision"));
            } else {
                map.put("Vision", "");
            }
            // The value last puts one Attendance key for termId. Any other value adds one key per
            // co-scholastic term, Attendance <termName>, read from that term's own id, and termId
            // is then ignored. Here the separator has spaces around the slash, as in 40 / 45.
            if (attendColumn.equals("last")) {
                query = "select attendance,maxattendance from student_extra_value where addNumber=? and termId=? and classId=? and session=? and schid=?";
                st.close();
                st = bind(conn.prepareStatement(query), addNumber, termId, sectionId, session, schoolId);
                rr = st.executeQuery();
                if (rr.next()) {
                    map.put("Attendance", rr.getString("attendance") + " / " + rr.getString("maxattendance"));
                } else {
                    map.put("Attendance", "");
                }
            } else {
                query = "select attendance,maxattendance from student_extra_value where addNumber=? and termId=? and classId=? and session=? and schid=?";
                st.close();
                st = conn.prepareStatement(query);
                for (TermInfo term : termListForCoschol) {
                    bind(st, addNumber, term.getTermId(), sectionId, session, schoolId);
                    rr = st.executeQuery();
                    if (rr.next()) {
                        map.put("Attendance " + term.getTermName(), rr.getString("attendance") + " / " + rr.getString("maxattendance"));
                    } else {
                        map.put("Attendance " + term.getTermName(), "");
                    }
                }
            }
            info.setLabel("");
            info.setExtraMap(map);
            list.add(info);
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
     * Builds one row per requested field, in the order of the input list, reading values for
     * termId. A label matches when it contains Height or Weight (case-sensitive) or equals Blood
     * Group, Vision or Attendance ignoring case. Any other label produces no row. A missing
     * database row leaves the value empty.
     */
    public ArrayList<ExtraFieldInfo> extraFieldValueForStudentRowFormat(String addNumber, String session, String sectionId, String termId, ArrayList<TermInfo> termListForCoschol,
                                                                        Connection conn, ArrayList<ExtraFieldInfo> list) {
        String schoolId = dd.schoolId();
        ArrayList<ExtraFieldInfo> tempList = new ArrayList<ExtraFieldInfo>();
        ExtraFieldInfo ll = null;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            // One query returns every column, and each label reads only its own column. The same
            // prepared statement is rebound for every lookup.
            String query = "select height,weight,bloodGroup,vision,attendance,maxattendance from student_extra_value where addNumber=? and termId=? and classId=? and session=? and schid=?";
            st = conn.prepareStatement(query);
            for (ExtraFieldInfo info : list) {
                ll = new ExtraFieldInfo();
                ll.setExtraValue("");
                if (info.getLabel().contains("Height")) {
                    ll.setLabel(info.getLabel());
                    bind(st, addNumber, termId, sectionId, session, schoolId);
                    rr = st.executeQuery();
                    if (rr.next()) {
                        ll.setExtraValue(rr.getString("height"));
                    }
                    tempList.add(ll);
                }
                if (info.getLabel().contains("Weight")) {
                    ll.setLabel(info.getLabel());
                    bind(st, addNumber, termId, sectionId, session, schoolId);
                    rr = st.executeQuery();
                    if (rr.next()) {
                        ll.setExtraValue(rr.getString("weight"));
                    }
                    tempList.add(ll);
                }
                if (info.getLabel().equalsIgnoreCase("Blood Group")) {
                    ll.setLabel(info.getLabel());
                    bind(st, addNumber, termId, sectionId, session, schoolId);
                    rr = st.executeQuery();
                    if (rr.next()) {
                        ll.setExtraValue(rr.getString("bloodGroup"));
                    }
                    tempList.add(ll);
                }
                if (info.getLabel().equalsIgnoreCase("Vision")) {
                    ll.setLabel(info.getLabel());
                    bind(st, addNumber, termId, sectionId, session, schoolId);
                    rr = st.executeQuery();
                    if (rr.next()) {
                        ll.setExtraValue(rr.getString("vision"));
                    }
                    tempList.add(ll);
                }
                if (info.getLabel().equalsIgnoreCase("Attendance")) {
                    // Attendance with alignment last gives a single row for termId. Otherwise it
                    // gives one row per term in termListForCoschol, labelled Attendance <termName>
                    // and read with that term's id.
                    if (info.getAlignment().equals("last")) {
                        ll.setLabel("Attendance");
                        bind(st, addNumber, termId, sectionId, session, schoolId);
                        rr = st.executeQuery();
                        if (rr.next()) {
                            ll.setExtraValue(rr.getString("attendance") + " / " + rr.getString("maxattendance"));
                        }
                        tempList.add(ll);
                    } else {
                        for (TermInfo term : termListForCoschol) {
                            ll = new ExtraFieldInfo();
                            ll.setLabel("Attendance " + term.getTermName());
                            bind(st, addNumber, term.getTermId(), sectionId, session, schoolId);
                            rr = st.executeQuery();
                            if (rr.next()) {
                                ll.setExtraValue(rr.getString("attendance") + " / " + rr.getString("maxattendance"));
                            } else {
                                ll.setExtraValue("");
                            }
                            tempList.add(ll);
                        }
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
        return tempList;
    }

    /**
     * Returns eight fixed GradeScaleInfo rows numbered 1 to 8, each pairing a GradeConstants range
     * with a grade constant. Nothing is read from the database.
     */
    public ArrayList<GradeScaleInfo> gradeScaleListScholastic() {
        ArrayList<GradeScaleInfo> list = new ArrayList<GradeScaleInfo>();
        GradeScaleInfo ll = new GradeScaleInfo();
        ll.setsNo(1);
        ll.setMarksRange(GradeConstants.M_91_100);
        ll.setGrade(GradeConstants.A1);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(2);
        ll.setMarksRange(GradeConstants.M_81_90);
        ll.setGrade(GradeConstants.A2);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(3);
        ll.setMarksRange(GradeConstants.M_71_80);
        ll.setGrade(GradeConstants.B1);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(4);
        ll.setMarksRange(GradeConstants.M_61_70);
        ll.setGrade(GradeConstants.B2);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(5);
        ll.setMarksRange(GradeConstants.M_51_60);
        ll.setGrade(GradeConstants.C1);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(6);
        ll.setMarksRange(GradeConstants.M_41_50);
        ll.setGrade(GradeConstants.C2);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(7);
        ll.setMarksRange(GradeConstants.M_33_40);
        ll.setGrade(GradeConstants.D);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(8);
        ll.setMarksRange(GradeConstants.M_32_BELOW);
        ll.setGrade(GradeConstants.E);
        list.add(ll);
        return list;

    }

    /**
     * Returns five fixed rows numbered 1 to 5. Here marksRange holds the GradeConstants letters A
     * to E, and grade holds the other constant of each pair.
     */
    public ArrayList<GradeScaleInfo> gradeScaleListForCoscholastic() {
        ArrayList<GradeScaleInfo> list = new ArrayList<GradeScaleInfo>();
        GradeScaleInfo ll = new GradeScaleInfo();
        ll.setsNo(1);
        ll.setMarksRange(GradeConstants.A);
        ll.setGrade(GradeConstants.OUTSTANDING);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(2);
        ll.setMarksRange(GradeConstants.B);
        ll.setGrade(GradeConstants.VERY_GOOD);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(3);
        ll.setMarksRange(GradeConstants.C);
        ll.setGrade(GradeConstants.FAIR);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(4);
        ll.setMarksRange(GradeConstants.D);
        ll.setGrade(GradeConstants.AVERAGE);
        list.add(ll);
        ll = new GradeScaleInfo();
        ll.setsNo(5);
        ll.setMarksRange(GradeConstants.E);
        ll.setGrade(GradeConstants.BELOW_AVERAGE);
        list.add(ll);
        return list;
    }

    /**
     * Reads the stored rank for one student, class, section and session as text. N.A is returned
     * when no row exists or the query fails.
     */
    public String rankOfStudent(String classId, String sectionId, String addNumber, String schid, Connection conn, String session) {
        String rank = "N.A";
        PreparedStatement st1 = null;
        ResultSet rr = null;
        try {

            String query = "select rank from rank_table where classId=? and sectionId=? and addNumber=? and session=? and schId=?";
            st1 = bind(conn.prepareStatement(query), classId, sectionId, addNumber, session, schid);
            rr = st1.executeQuery();
            if (rr.next()) {
                rank = rr.getString("rank");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (rr != null) {
                    rr.close();
                }
                if (st1 != null) {
                    st1.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return rank;
    }

    /**
     * Returns the promotedClass stored for the student in that class, section and session. The
     * result is an empty string when no row exists or the query fails.
     */
    public String promotedClassOfStudent(String classId, String sectionId, String addNumber, String schid, Connection conn, String session) {
        String promotedClass = "";
        PreparedStatement st1 = null;
        ResultSet rr = null;
        try {

            String query = "select promotedClass from promotion_table where classId=? and sectionId=? and addNumber=? and session=? and schId=?";
            st1 = bind(conn.prepareStatement(query), classId, sectionId, addNumber, session, schid);
            rr = st1.executeQuery();
            if (rr.next()) {
                promotedClass = rr.getString("promotedClass");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (rr != null) {
                    rr.close();
                }
                if (st1 != null) {
                    st1.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return promotedClass;
    }

    /**
     * Returns the first remark stored for the student in a term. Unlike the extra-field methods it
     * does not filter by class or section, so only term, addNumber, session and school select the
     * row.
     */
    public String remarkOfStudent(String termId, String addNumber, String schid, Connection conn, String session) {
        String remark = "";
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select remark from student_extra_value where termId=? and addNumber=? and session=? and schid=?";
            st = bind(conn.prepareStatement(query), termId, addNumber, session, schid);
            rr = st.executeQuery();
            if (rr.next()) {
                remark = rr.getString("remark");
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
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return remark;
    }

    /**
     * Formats the first stored attendance for the term as attendance/maxattendance, such as 45/50,
     * with no spaces around the slash. The result is empty when no row exists.
     */
    public String attendanceOfStudent(String termId, String addNumber, String schid, Connection conn, String session) {
        String attendance = "";
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select maxattendance,attendance from student_extra_value where termId=? and addNumber=? and session=? and schid=?";
            st = bind(conn.prepareStatement(query), termId, addNumber, session, schid);
            rr = st.executeQuery();
            if (rr.next()) {
                attendance = rr.getString("attendance") + "/" + rr.getString("maxattendance");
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
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return attendance;
    }
}
