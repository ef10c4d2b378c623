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
import schooldata.ExamSettingInfo;
import schooldata.SubjectInfo;

/**
 * Exam data access. Every method uses the caller's Connection and never closes it. Errors are
 * printed and swallowed, so callers get a default value (an empty list, an empty info, "no_page",
 * 0 or 1) instead of an exception.
 */
public class DataBaseMethodsExam implements Serializable {

    static DatabaseMethods1 dd = new DatabaseMethods1();
    /**
     * Shared instance used for the subject name lookups in the two subject list methods.
     */
    static DataBaseMethodsExam dbExam = new DataBaseMethodsExam();

    /**
     * Only the first subject_allocate row for the teacher, section, school and session is read.
     * Its subject_id is a comma-separated list of ids. Ids whose name resolves to "N.A." are left
     * out. Returns an empty list when no row matches or on error.
     */
    public ArrayList<SelectItem> AllEMployeeSubjectByType(String username, String id, String schid, String subjectType, Connection conn) {
        String session = dd.selectedSessionDetails(schid, conn);
        ArrayList<SelectItem> subjectlist = new ArrayList<SelectItem>();
        PreparedStatement stt = null;
        ResultSet ss = null;
        try {
            String query = "select * from subject_allocate where teacher_id=? and section=?"
                    + " and schid=? and session=?";
            stt = conn.prepareStatement(query);
            stt.setString(1, username);
            stt.setString(2, id);
            stt.setString(3, schid);
            stt.setString(4, session);
            ss = stt.executeQuery();
            if (ss.next()) {
                String[] arr = ss.getString("subject_id").split(",");
                for (int j = 0; j < arr.length; j++) {
                    SelectItem sst = new SelectItem();
                    sst.setValue(arr[j]);
                    // Passing "noexam" is the only difference from
                    // AllEMployeeSubjectByTypeForExam, which passes "exam".
                    String name = dbExam.subjectNameFromIdType(arr[j], subjectType, schid, conn, "noexam");
                    sst.setLabel(name);
                    if (!name.equals("N.A.")) {
                        subjectlist.add(sst);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stt != null) {
                try {
                    stt.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                stt = null;
            }
            if (ss != null) {
                try {
                    ss.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                ss = null;
            }
        }
        return subjectlist;
    }

    /**
     * Same as AllEMployeeSubjectByType, except that subject names are looked up with "exam".
     */
    public ArrayList<SelectItem> AllEMployeeSubjectByTypeForExam(String username, String id, String schid, String subjectType, Connection conn) {
        String session = dd.selectedSessionDetails(schid, conn);
        ArrayList<SelectItem> subjectlist = new ArrayList<SelectItem>();
        PreparedStatement stt = null;
        ResultSet ss = null;
        try {
            String query = "select * from subject_allocate where teacher_id=? and section=?"
                    + " and schid=? and session=?";
            stt = conn.prepareStatement(query);
            stt.setString(1, username);
            stt.setString(2, id);
            stt.setString(3, schid);
            stt.setString(4, session);
            ss = stt.executeQuery();
            if (ss.next()) {
                String[] arr = ss.getString("subject_id").split(",");
                for (int j = 0; j < arr.length; j++) {
                    SelectItem sst = new SelectItem();
                    sst.setValue(arr[j]);
                    String name = dbExam.subjectNameFromIdType(arr[j], subjectType, schid, conn, "exam");
                    sst.setLabel(name);
                    if (!name.equals("N.A.")) {
                        subjectlist.add(sst);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stt != null) {
                try {
                    stt.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                stt = null;
            }
            if (ss != null) {
                try {
                    ss.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                ss = null;
            }
        }
        return subjectlist;
    }

    /**
     * Builds a fixed list of four skills in this order, and conn is not used. Within each skill,
     * grade1 to grade4 run from the most positive description to the least.
     */
    public ArrayList<LifeSkillsInfo> lifeSkillsInfoList(Connection conn) {
        ArrayList<LifeSkillsInfo> list = new ArrayList<LifeSkillsInfo>();
        LifeSkillsInfo info = new LifeSkillsInfo();
        info.setName("Leadership Skills");
        info.setGrade1("Student's participation and attitude influences others in a positive way.");
        info.setGrade2("Student participates in classroom activities with a positive attitude.");
        info.setGrade3("Student sometimes experiences difficulties in demonstrating a positive attitude, but student attempts to self correct");
        info.setGrade4("Student's attitude in classroom activities negatively impacts other student's learning");

        list.add(info);

        info = new LifeSkillsInfo();
        info.setName("Team Work");
        info.setGrade1("Student willingly encourages and accepts all others in the group. facilitates cooperation within the group(group unity).");
        info.setGrade2("Student actively contributes to the group and shows a genuine willingness to work well with others.");
        info.setGrade3("Student still occasionally has difficulty working with others, but shows improvement in this area.");
        info.setGrade4("Student doesn't work in a group, refuses to share or accept others' ideas.");

        list.add(info);

        info = new LifeSkillsInfo();
        info.setName("Attitude");
        info.setGrade1("Student in never openly critical of content, assignment or others.Always displays a positive attitude.");
        info.setGrade2("Student is rarely critical of content, assignments or others. Mostly displays a positive attitude.");
        info.setGrade3("Student is sometimes openly critical of content, assignments or others and sometimes displays a negative attitude but demonstrate improvement in this area.");
        info.setGrade4("Student is oftenly is openly critical of content, assignment or others.Mostly negative attitude.");

        list.add(info);

        info = new LifeSkillsInfo();
        info.setName("Initiative");
        info.setGrade1("Student is always organized and ready to begin tasks.");
        info.setGrade2("Student is usually ready to begin tasks, displays acceptable organization");
        info.setGrade3("Student's disorganization or distraction sometimes slows progress, but improvement is demonstrated.");
        info.setGrade4("Student often forgets to bring materials or is rarely ready to begin tasks.");

        list.add(info);

        return list;
    }

    /**
     * Returns an empty ExamSettingInfo when no row exists for the class, school and session, or
     * when reading fails. Only the first row is read, and fields set before a failure are kept.
     */
    public ExamSettingInfo examSettingDetail(String classId, Connection conn, String schoolId) {
        ExamSettingInfo info = new ExamSettingInfo();
        ArrayList<String> signList = new ArrayList<String>();
        String session = dd.selectedSessionDetails(schoolId, conn);
        PreparedStatement st = null;
        ResultSet rr = null;

        try {
            String query = "select * from exam_setting where classId=? and "
                    + "schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, classId);
            st.setString(2, schoolId);
            st.setString(3, session);
            rr = st.executeQuery();
            if (rr.next()) {
                info.setExamName(rr.getString("examName"));
                info.setNo_of_PT(rr.getString("no_of_PT"));
                info.setActualMark(rr.getString("actualMark"));
                info.setReflectMark(rr.getString("reflectMark"));
                info.setInclude_PT(rr.getString("include_PT"));
                info.setHeader1(rr.getString("header1"));
                info.setHeader2(rr.getString("header2"));
                info.setHeader3(rr.getString("header3"));
                info.setFinalMarks(rr.getString("finalMarks"));
                info.setMaxMarkAB(rr.getString("maxMark_ab"));
                info.setMaxMarkML(rr.getString("maxMark_ml"));
                info.setRank_base(rr.getString("rank_base"));
                info.setRound_off(rr.getString("round_off"));
                info.setRound_off_percent(rr.getString("round_off_percent"));
                info.setRound_off_type(rr.getString("round_off_type"));
                info.setStd_image(rr.getBoolean("std_image"));
                info.setSchool_header(rr.getBoolean("show_header"));
                info.setCoschol_sub(rr.getBoolean("coschol_sub"));
                info.setAdditional_sub(rr.getBoolean("add_sub"));
                info.setShowGradeScale(rr.getBoolean("showGradeScale"));
                info.setShowGradeScaleCoschol(rr.getBoolean("show_grade_scale_coschol"));
                info.setOther_sub(rr.getBoolean("other_sub"));
                info.setMarksformat(rr.getString("marksFormat"));
                info.setExamMarks(rr.getString("examMarks"));
                info.setMarks_grade(rr.getString("marks_grade"));
                info.setExtraField(rr.getString("extraField"));
                info.setOtherField(rr.getString("otherField"));
                info.setOtherValues(rr.getString("otherValues"));
                info.setExtraFieldPlace(rr.getString("extraFieldPlace"));
                info.setExtraFormat(rr.getString("extraFormat"));
                info.setExtraValues(rr.getString("extraValues"));
                info.setCoscholTerm(rr.getString("coschol_term"));
                info.setCoscholHeader(rr.getString("coschol_header"));
                info.setOtherTerm(rr.getString("other_term"));
                info.setOtherHeader(rr.getString("other_header"));
                info.setAddHeader(rr.getString("add_header"));
                info.setSepearte_disci(rr.getString("seperate_disci"));
                info.setDisci_sub(rr.getBoolean("disci_sub"));
                info.setDisci_term(rr.getString("disci_term"));
                info.setDisci_header(rr.getString("disci_header"));
                info.setTermNameCoschol(rr.getString("term_name_coschol"));
                info.setTermNameOther(rr.getString("term_name_other"));
                info.setTermNameDisci(rr.getString("term_name_disci"));
                info.setGradeScaleFormat(rr.getString("grade_scale_format"));
                info.setPosition(rr.getString("subjPosition"));
                info.setFullExamNameAllow(rr.getString("allow_full_name"));
                info.setSubjectExamMissingValue(rr.getString("subject_exam_missing_value"));
                info.setScholasticGradeHeader(rr.getString("scholastic_grade_header"));
                info.setCoscholasticGradeHeader(rr.getString("coscholastic_grade_header"));
                info.setScholasticGradeDetail(rr.getString("scholastic_grade_value"));
                info.setCoscholasticGradeDetail(rr.getString("coscholastic_grade_value"));

                // The list always gets four entries, sign1 to sign4 in order. SQL NULL columns
                // stay as null entries.
                signList.add(rr.getString("sign1"));
                signList.add(rr.getString("sign2"));
                signList.add(rr.getString("sign3"));
                signList.add(rr.getString("sign4"));
                info.setSignList(signList);

                // termTotal, termGrade, finalTotal, finalGrade and finalPercent are
                // comma-separated. Field 1 is the flag, and field 2 is the display name, which is
                // read only when the flag is "yes". For example "x,yes,Term Total" gives flag
                // "yes" and name "Term Total". A value with fewer fields throws into the outer
                // catch, which leaves every later setting unset.
                String[] arr = rr.getString("termTotal").split(",");
                info.setTermTotal(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setTermTotalName(arr[2]);
                }

                arr = rr.getString("termGrade").split(",");
                info.setTermGrade(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setTermGradeName(arr[2]);
                }

                arr = rr.getString("finalTotal").split(",");
                info.setFinalTotal(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setFinalTotalName(arr[2]);
                }

                arr = rr.getString("finalGrade").split(",");
                info.setFinalGrade(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setFinalGradeName(arr[2]);
                }

                arr = rr.getString("finalPercent").split(",");
                info.setFinalPercent(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setFinalPercentName(arr[2]);
                }

                arr = rr.getString("rowTotal").split(",");
                info.setRowTotal(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setRowTotalName(arr[2]);
                    // rowTotal, rowPercent and rowGrade may carry an optional fourth field for
                    // placement. When it is missing, the index error is caught here and a default
                    // is used: "each" here, "last" for percent and "finalgrade" for grade.
                    try {
                        info.setRowTotalPlace(arr[3]);
                    } catch (Exception e) {
                        info.setRowTotalPlace("each");
                    }
                }

                arr = rr.getString("rowPercent").split(",");
                info.setRowPercent(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setRowPercentName(arr[2]);
                    try {
                        info.setRowPercentPlace(arr[3]);
                    } catch (Exception e) {
                        info.setRowPercentPlace("last");
                    }
                }

                arr = rr.getString("rowGrade").split(",");
                info.setRowGrade(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setRowGradeName(arr[2]);
                    try {
                        info.setRowGradePlace(arr[3]);
                    } catch (Exception e) {
                        info.setRowGradePlace("finalgrade");
                    }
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
                st = null;
            }
            if (rr != null) {
                try {
                    rr.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                rr = null;
            }
        }
        return info;
    }

    /**
     * Returns "no_page" when no row matches or the query fails.
     */
    public String marksheetPageName(String schid, String classId, Connection conn) {
        PreparedStatement st = null;
        ResultSet rr = null;
        String pageName = "no_page";
        try {
            // FIND_IN_SET matches classId only as a whole element of the comma-separated class_id
            // list, so "1" does not match "11,12". Only the first matching row is used.
            String query = "select page_name from marksheet_page_table where schid=? and FIND_IN_SET(?,class_id)";
            System.out.println(query);
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, classId);
            rr = st.executeQuery();
            if (rr.next()) {
                pageName = rr.getString("page_name");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                    st = null;
                }
                if (rr != null) {
                    rr.close();
                    rr = null;
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pageName;
    }

    /**
     * Writes one exam_table_cbse row, then one sub_exam_table_cbse row per named sub exam and
     * subject. Returns 1 when all inserts ran and 0 on any exception. Every insert runs on the
     * caller's connection and nothing here commits or rolls back, so rows written before a failure
     * are left to the caller's transaction settings.
     */
    public int addExam(String classId, String examName, ArrayList<SubjectInfo> subjectList, String selectedType, ArrayList<SubExamInfo> examList, String subExam, String termId, Connection conn, String examTaken, String includeInResult, String includeOrNot) {
        // The school comes from dd.schoolId(), not from a parameter, and the session is derived
        // from that school.
        String schoolId = dd.schoolId();
        String mainExamId = "";
        String session = dd.selectedSessionDetails(schoolId, conn);
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";

        try {
            query = "insert into exam_table_cbse (examName,classId,maxMarks,status,examType,session,termId,examTaken,schId,includeInResult) value (?,?,?,?,?,?,?,?,?,?) ";
            st = conn.prepareStatement(query, Statement.RETURN_GENERATED_KEYS);
            st.setString(1, examName);
            st.setString(2, classId);
            // The main row always stores "-1" as maxMarks. Per-subject marks go only on the sub
            // rows.
            st.setString(3, "-1");
            st.setString(4, "ACTIVE");
            st.setString(5, selectedType);
            st.setString(6, session);
            st.setString(7, termId);
            st.setString(8, examTaken);
            st.setString(9, schoolId);
            st.setString(10, includeInResult);
            st.executeUpdate();
            // If no generated key comes back, mainExamId stays "" and the sub rows are written
            // with an empty mainExamId.
            rr = st.getGeneratedKeys();
            if (rr.next()) {
                mainExamId = rr.getString(1);
            }

            // "No" means there are no sub exams. The passed examList is discarded and replaced by
            // one entry named after the main exam that holds subjectList, so the loop below still
            // writes one row per subject. The flag is rewritten to "main" or "sub" and stored in
            // the examTaken column of each sub row.
            if (subExam.equals("No")) {
                subExam = "main";
                examList = new ArrayList<SubExamInfo>();
                SubExamInfo ll = new SubExamInfo();
                ll.setSubExamName(examName);
                ll.setSubjectList(subjectList);
                examList.add(ll);
            } else {
                subExam = "sub";
            }

            query = ("insert into sub_exam_table_cbse (examName, classId, subjectId, maxMarks, status, examType, mainExamId,examTaken,session,termId,schId,checkForResult) value (?,?,?,?,?,?,?,?,?,?,?,?) ");
            for (SubExamInfo exam : examList) {
                // A sub exam with an empty name is skipped together with all its subjects.
                if (!exam.getSubExamName().equals("")) {
                    for (SubjectInfo subject : exam.getSubjectList()) {
                        st = conn.prepareStatement(query);
                        st.setString(1, exam.getSubExamName());
                        st.setString(2, classId);
                        st.setString(3, subject.getSubjectId());
                        st.setString(4, String.valueOf(subject.getMarks()));
                        st.setString(5, "ACTIVE");
                        st.setString(6, selectedType);
                        st.setString(7, mainExamId);
                        st.setString(8, subExam);
                        st.setString(9, session);
                        st.setString(10, termId);
                        st.setString(11, schoolId);
                        st.setString(12, exam.getCheckForResult());
                        st.executeUpdate();
                    }
                }
            }
            return 1;

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                    st = null;
                }
                if (rr != null) {
                    rr.close();
                    rr = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Returns 0 when a matching active exam already exists for the class, session and term, and 1
     * when none does. An exception also returns 1, so an error reads the same as "no duplicate".
     */
    public int duplicateExamType(String classId, String examName, String selectedType, String termId, Connection conn) {
        String schoolId = dd.schoolId();
        String session = dd.selectedSessionDetails(schoolId, conn);
        String query = "";
        PreparedStatement st = null;
        ResultSet rr = null;

        try {
            // For coscholastic and other, any active exam of that type in the term counts as a
            // duplicate, whatever its name. Scholastic and additional also need the same name.
            if (selectedType.equals("coscholastic") || selectedType.equals("other")) {
                query = "select * from exam_table_cbse where classId=? and examType=? and session=? "
                        + "and status='ACTIVE' and termId=? ";
            } else if (selectedType.equals("scholastic") || selectedType.equals("additional")) {
                query = "select * from exam_table_cbse where classId=? and examType=? and session=?  and status='ACTIVE'  and termId=? and examName=?";
            }
            st = conn.prepareStatement(query);
            st.setString(1, classId);
            st.setString(2, selectedType);
            st.setString(3, session);
            st.setString(4, termId);
            // Only the scholastic/additional query has a fifth placeholder, so this condition must
            // match the one that chose the query.
            if (selectedType.equals("scholastic") || selectedType.equals("additional")) {
                st.setString(5, examName);
            }
            rr = st.executeQuery();
            if (rr.next()) {
                // Returning here still runs the finally block, which closes the statement and
                // result set.
                return 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return 1;
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                st = null;
            }
            if (rr != null) {
                try {
                    rr.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                rr = null;
            }
        }

        return 1;
    }

}
