/*
 * Records, updates, lists and cancels school transfer certificates in the transfer_certificate and
 * registration1 tables, and keeps serial numbers in the serialnumber table. A certificate moves
 * through statuses: addTCInformation changes the ACTIVE registration to StruckOff and inserts a
 * 'notissue' row, updateTCInformation1 fills in the details and writes the status the caller
 * passes, allStudentTcList shows rows whose status is 'issue', and cancelTransferCertificate sets
 * a row to 'cancel' and puts the registration back to ACTIVE. Every method works on a Connection
 * owned by the caller and closes only the statements and result sets it opens itself. The school
 * id, the current session, class and section names and the query log all come from the shared
 * static DatabaseMethods1 helper. Exceptions are printed and swallowed, so callers get a fallback
 * result instead of an error.
 */
package evretro;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import schooldata.DatabaseMethods1;
import schooldata.StudentInfo;
import schooldata.TCInfo;

import zenberex.DatabaseMethodSession;

/**
 * Serializing an instance writes no state, because the only field is static.
 */
public class DataBaseMethodsTcModule implements Serializable {
    /**
     * One helper shared by every instance and every method, used for the school id, the session,
     * name lookups and query logging. Being static, it is never serialized with the object.
     */
    static DatabaseMethods1 obj = new DatabaseMethods1();

    /**
     * Strikes a student off for the given session and opens a transfer certificate row for that
     * student in one call. Returns 1 only when both statements succeed on exactly one row each,
     * and 0 otherwise or on any exception.
     */
    public int addTCInformation(String reason, Date date1, String lastClass, String studentid, String grade, String text, String classId, String schid, String session, Connection conn) {
        // Cuts the leaving date to local midnight before storing it. For example, 14:35:20.5 on a
        // given day is stored as 00:00:00.0 on the same day.
        Timestamp d1 = new Timestamp(date1.getTime());
        d1.setHours(0);
        d1.setMinutes(0);
        d1.setSeconds(0);
        d1.setNanos(0);
        PreparedStatement stmt = null;
        PreparedStatement st = null;
        try {

            // Only a row that is still ACTIVE for this session, admission number and school is
            // moved to StruckOff. A student who is already struck off leaves updateCount at 0.
            String qu1 = "update registration1 set status=? where status='ACTIVE' and session=? and addNumber=? and schid=?";
            stmt = conn.prepareStatement(qu1);
            stmt.setString(1, "StruckOff");
            stmt.setString(2, session);
            stmt.setString(3, studentid);
            stmt.setString(4, schid);
            int updateCount = stmt.executeUpdate();
            // Logs the bound statement text through the helper, using this school's id.
            obj.saveQueryLog(schid, stmt.toString(), conn);
            // The insert runs even when the update matched no row, so a certificate row can exist
            // while the method still returns 0.
            String qu = "insert into transfer_certificate (reason, date, lastClass,status,studentid,grade,otherReason,classid,schid,session) values (?,?,?,?,?,?,?,?,?,?)";
            st = conn.prepareStatement(qu);
            st.setString(1, reason);
            st.setTimestamp(2, d1);
            st.setString(3, lastClass);
            // New certificates start as 'notissue'. searchStudentListForAllTC lists rows in this
            // status, and allStudentTcList lists them only after their status becomes 'issue'.
            st.setString(4, "notissue");
            st.setString(5, studentid);
            st.setString(6, grade);
            st.setString(7, text);
            st.setString(8, classId);
            st.setString(9, schid);
            st.setString(10, session);
            int insertCount = st.executeUpdate();
            obj.saveQueryLog(schid, st.toString(), conn);
            // Both counts must be exactly 1. If a student has two ACTIVE rows in the session,
            // updateCount is 2 and the method returns 0 even though both statements ran.
            if (insertCount==1 && updateCount==1){
                return 1;

            }
            else {
                return 0;
            }
        } catch (Exception e) {
            // After an exception the finally block still runs, and control falls through to the
            // final return 0.
            e.printStackTrace();

        } finally {
            // Closes the insert statement first and then the update statement. The connection is
            // left open for the caller.
            try {
                if (st != null)
                {
                    st.close();
                }
                if (stmt != null)
                {
                    stmt.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * Deletes a single transfer_certificate row by id. The delete is limited to the helper's
     * current school id, so an id that belongs to another school matches nothing. Failures are
     * only printed.
     */
    public void deleteStruckOffInformation(int id, Connection conn) {
        String schoolid = obj.schoolId();

        PreparedStatement st = null;

        try {
            String qq = "delete from transfer_certificate where schid=? and id=?";
            st = conn.prepareStatement(qq);
            st.setString(1, schoolid);
            // The int id is bound as a string, and the database compares it with the id column.
            st.setString(2, String.valueOf(id));
            st.executeUpdate();


        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                if (st != null) {
                    st.close();
                }

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists the students of one school and session who are struck off and whose certificate is
     * still 'notissue'. Each result pairs the certificate data with registration details and
     * resolved class, section and admission class names.
     */
    public ArrayList<StudentInfo> searchStudentListForAllTC(String schid, String session, Connection conn) {
        ArrayList<StudentInfo> sList = new ArrayList<StudentInfo>();

        PreparedStatement st = null;

        ResultSet rr = null;
        try {
            // The join matches on admission number and school. t.* comes first, so columns that
            // exist in both tables, such as id and session, need the r1. or t. prefix to pick a
            // side.
            String query = "select t.*,r1.id,r1.session,r1.fname,r1.sr_no,r1.fathersname,r1.classid,r1.addNumber,r1.fathersPhone,r1.admitClass,r1.rollno from transfer_certificate as t inner join registration1 as r1 on (t.studentid=r1.addNumber and t.schid=r1.schid)   where r1.schid=? and r1.status='StruckOff' and t.status='notissue' and r1.session=?";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);

            rr = st.executeQuery();
            while (rr.next()) {
                StudentInfo list = new StudentInfo();
                // The bare "id" gives the certificate id from t.*, and "r1.id" gives the
                // registration id. The branch below depends on that registration id.
                list.setId(Integer.parseInt(rr.getString("id")));
                list.setDate(rr.getDate("date"));
                list.setRegId(Integer.parseInt(rr.getString("r1.id")));
                list.setAddNumber(rr.getString("studentid"));
                list.setSrNo(rr.getString("sr_no"));
                list.setReason(rr.getString("reason"));
                list.setGrade(rr.getString("grade"));
                list.setOtherReason(rr.getString("otherReason"));
                list.setSession(rr.getString("t.session"));
                // When the registration id is above 29308, admitClass is used as the name as it
                // stands. For other ids, admitClass is treated as an id and resolved in up to
                // three steps.
                if (list.getRegId() > 29308) {
                    list.setAdmitClassName(rr.getString("admitClass"));
                } else {
                    list.setAdmitclassid(rr.getString("admitClass"));
                    // First step: treat admitClass as a class id and look up its name for the
                    // session.
                    list.setAdmitClassName(obj.classNameFromidSchid(schid, list.getAdmitclassid(),session,conn));

                    // Second step: if no name is found, treat the value as a section id, map it to
                    // its class id and look up that class name.
                    if (list.getAdmitClassName().equals("")) {
                        String admitSectionid = rr.getString("admitClass");
                        String admitClassid = obj.classSectionNameFromidSchid(schid, admitSectionid, conn);
                        list.setAdmitclassid(admitClassid);
                        list.setAdmitClassName(obj.classNameFromidSchid(schid, list.getAdmitclassid(),session,conn));
                    }
                    // Last step: if both lookups give an empty name, show the stored admitClass
                    // value as it is.
                    if (list.getAdmitClassName().equals("")) {
                        list.setAdmitClassName(rr.getString("admitClass"));
                    }
                }
                list.setFname(rr.getString("fname"));
                list.setRollNo(rr.getString("rollno"));
                list.setFathersName(rr.getString("fathersname"));
                // getLong returns 0 when fathersPhone is SQL NULL.
                list.setFathersPhone(rr.getLong("fathersPhone"));


                // The stored class value is a section id. The helper maps it to its parent class
                // id, and both ids and both names are kept.
                String sectionid = rr.getString("classid");
                String classid = obj.classSectionNameFromidSchid(schid, sectionid, conn);
                list.setClassName(obj.classNameFromidSchid(schid, classid,session,conn));
                list.setClassId(classid);
                list.setSectionid(sectionid);
                list.setSectionName(obj.sectionNameByIdSchid(schid, list.getSectionid(), conn));


                sList.add(list);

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

            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        // On an exception the list holds the rows built before the failure.
        return sList;

    }

    /**
     * Updates the student's newest transfer_certificate row. Which fields change depends on
     * whether both the application date and the issue date are given. The status argument is
     * written unchanged, so this call is what moves a row to 'issue' or any other status. Returns
     * 1 if at least one row changed, and 0 otherwise or on an exception.
     */
    public int updateTCInformation1(String reason, Date date1, Date applicationDate, Date issueDate, String tcNumber, String status,String studentid, String grade, String text, String schoolExam, String failedOrNot, String subjectStudied, String qualifiedPromotion, String monthOfFeePaid, String workingDays, String workingDayPresent, String feeConcession, String gamesPlayed, String extraActivity, String otherRemark,Date leaveDate,String ncc,String transferCertificatedFrom,String qualifiedPromotionCheck,String result, String proofDob, String bookNo, Connection conn, String std_study_months) {
        // The leaving date is cut to midnight in the same way as in addTCInformation.
        Timestamp d1 = new Timestamp(date1.getTime());
        d1.setHours(0);
        d1.setMinutes(0);
        d1.setSeconds(0);
        d1.setNanos(0);
        Statement st = null;
        PreparedStatement stmt = null;
        // The row to update is found by admission number and the helper's school id, not by a
        // certificate id from the caller. If the student has no row, the id is "" and the update
        // changes nothing, so the method returns 0.
        String schoolId = obj.schoolId();
        obj.selectedSessionDetails(schoolId, conn);
        String idOfStudentInTCTable = idOfStudentInTCTableMethod(studentid, schoolId, conn);
        try {
            // This plain Statement is never executed. It is only closed in the finally block.
            st = conn.createStatement();
            // The full update needs both dates; leaveDate may be null, as it is not written.
            if (applicationDate!=null && issueDate!=null){
                    // The application and issue dates are also cut to midnight, so all three
                    // stored dates carry no time part.
                    Timestamp d2 = new Timestamp(applicationDate.getTime());
                    d2.setHours(0);
                    d2.setMinutes(0);
                    d2.setSeconds(0);
                    d2.setNanos(0);
                    Timestamp d3 = new Timestamp(issueDate.getTime());
                    d3.setHours(0);
                    d3.setMinutes(0);
                    d3.setSeconds(0);
                    d3.setNanos(0);
                    // The full update writes all 26 detail columns, and the row is chosen by the
                    // id found above.
                    String qu = "update transfer_certificate set reason=?,date=?,applicationDate=?, issueDate=?,tcNumber=?,status=?,grade=?, otherReason=?,schoolExam=?,failedOrNot=?,subjectStudied=?,qualifiedPromotion=?,monthOfFeePaid=?,workingDays=?,workingDayPresent=?,feeConcession=?,gamesPlayed=?,extraActivity=?,otherRemark=?,ncc=?,transfer_certificated_from=?,qualified_promo_check=?,result=?,proof_dob=?,book_no=?,std_study_months=? where id=? ";
                    stmt = conn.prepareStatement(qu);
                    stmt.setString(1,reason);
                    stmt.setTimestamp(2, d1);
                    stmt.setTimestamp(3, d2);
                    stmt.setTimestamp(4, d3);
                    stmt.setString(5, tcNumber);
                    stmt.setString(6, status);
                    stmt.setString(7, grade);
                    stmt.setString(8, text);
                    stmt.setString(9, schoolExam);
                    stmt.setString(10, failedOrNot);
                    stmt.setString(11, subjectStudied);
                    stmt.setString(12, qualifiedPromotion);
                    stmt.setString(13, monthOfFeePaid);
                    stmt.setString(14, workingDays);
                    stmt.setString(15, workingDayPresent);
                    stmt.setString(16, feeConcession);
                    stmt.setString(17, gamesPlayed);
                    stmt.setString(18, extraActivity);
                    stmt.setString(19, otherRemark);
                    stmt.setString(20, ncc);
                    stmt.setString(21, transferCertificatedFrom);
                    stmt.setString(22, qualifiedPromotionCheck);
                    stmt.setString(23, result);
                    stmt.setString(24, proofDob);
                    stmt.setString(25, bookNo);
                    stmt.setString(26, std_study_months);
                    stmt.setString(27, idOfStudentInTCTable);
                    int updateCount = stmt.executeUpdate();
                    // Returns as soon as the update has run. This branch makes no saveQueryLog
                    // call.
                    if (updateCount >=1)
                    {
                        return 1;

                    } else {
                        return 0;
                    }
            }
            else {
                    // Short form: only reason, date, status, grade and otherReason change. All
                    // other columns keep their earlier values.
                    String qu = "update transfer_certificate set reason=?, date=?,  status=?,grade=?, otherReason=? where id=?";
                    stmt = conn.prepareStatement(qu);
                    stmt.setString(1, reason);
                    stmt.setTimestamp(2, d1);
                    stmt.setString(3, status);
                    stmt.setString(4, grade);
                    stmt.setString(5, text);
                    stmt.setString(6, idOfStudentInTCTable);
                    int updateCount = stmt.executeUpdate();
                    // Only this branch records the statement in the query log.
                    obj.saveQueryLog(schoolId, stmt.toString(), conn);
                    if (updateCount >=1)
                    {
                        return 1;

                    } else {
                        return 0;
                    }
            }



        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                if (st != null) {
                    st.close();
                }
                if (stmt != null)
                {
                    stmt.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only after an exception is caught.
        return 0;
    }

    /**
     * Rows come in id order, so when a student has several rows the id kept is the newest one.
     */
    private String idOfStudentInTCTableMethod(String studentid, String schoolId, Connection conn) {
        // Stays "" when the student has no certificate row in this school or the query fails.
        String id = "";
        PreparedStatement st = null;
        ResultSet rs = null;

        try {
            String qu = "select id from transfer_certificate where  studentid=? and schid=? order by id";
            st = conn.prepareStatement(qu);
            st.setString(1, studentid);
            st.setString(2, schoolId);
            rs = st.executeQuery();
            while (rs.next()) {
                id = rs.getString("id");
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

        return id;
    }

    /**
     * Works out the next serial number for the current school. Type "continue" counts across all
     * sessions, and any other value restarts the count for each session. Returns 1 when no number
     * exists yet or on any error.
     */
    public int getseraialno(String type, Connection cnt) {
        String schoolId = obj.schoolId();
        String session = obj.selectedSessionDetails(schoolId, cnt);
        PreparedStatement st = null;

        ResultSet rs = null;
        try {
            String query = "";
            // The name column is cast to decimal, so the maximum is numeric: "10" ranks above "9".
            if (type.equals("continue")) {
                query = "select max(convert(name,decimal)) as numTc from serialnumber where schid=?";
                st = cnt.prepareStatement(query);
                st.setString(1, schoolId);
                rs = st.executeQuery();
                if (rs.next()) {
                    // For example, a maximum of 41 returns 42. With no rows, MAX gives NULL,
                    // Integer.valueOf(null) throws NumberFormatException, and the catch leads to
                    // the fallback 1.
                    return Integer.valueOf(rs.getString("numTc")) + 1;
                }

            } else {
                query = "select max(convert(name,decimal)) as numTc from serialnumber where schid=? and session=?";
                st = cnt.prepareStatement(query);
                st.setString(1, schoolId);
                st.setString(2, session);
                rs = st.executeQuery();
                if (rs.next()) {
                    return Integer.valueOf(rs.getString("numTc")) + 1;
                }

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
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        // Reached when the query fails or the maximum is missing or not a whole number.
        return 1;

    }

    /**
     * Records the serial number given to an admission number under the current school and session.
     * The next getseraialno call then counts this number, so getseraialno followed by
     * inserserialno moves the sequence forward by one.
     */
    public void inserserialno(String addmissionnumber, int serialNo, Connection cnt) {
        PreparedStatement st = null;

        String schoolId = obj.schoolId();
        String session = obj.selectedSessionDetails(schoolId, cnt);
        try {

            String query = "insert into serialnumber(addmisionnumber,name,schid,session)values(?,?,?,?)";
            st = cnt.prepareStatement(query);
            st.setString(1, addmissionnumber);
            // The number is stored in the name column, which getseraialno reads back as a decimal.
            st.setInt(2, serialNo);
            st.setString(3, schoolId);
            st.setString(4, session);

            st.executeUpdate();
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
        }

    }

    /**
     * Builds the printable data for every issued certificate of the current school and session,
     * newest certificate id first. Registration columns, certificate columns and helper lookups
     * are merged into one TCInfo per row.
     */
    public ArrayList<TCInfo> allStudentTcList(Connection conn) {
        // The display number counts from 1 in query order, so the newest certificate gets 1.
        int sNo = 1;
        String schoolId = obj.schoolId();
        String session = obj.selectedSessionDetails(schoolId, conn);
        ArrayList<TCInfo> sList = new ArrayList<TCInfo>();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        PreparedStatement st = null;

        ResultSet rr = null;
        try {
            // The join matches on admission number and school. School and session are filtered on
            // registration1, and the unqualified id, status and session columns resolve to the
            // first matching column, which comes from transfer_certificate.
            String query = "select * from transfer_certificate inner join registration1 on transfer_certificate.studentid=registration1.addNumber and transfer_certificate.schid=registration1.schid where registration1.status='StruckOff' and transfer_certificate.status='issue' and registration1.schid=? and registration1.session=? order by transfer_certificate.id desc";
            st = conn.prepareStatement(query);
            st.setString(1, schoolId);
            st.setString(2, session);

            rr = st.executeQuery();
            while (rr.next()) {
                TCInfo list = new TCInfo();
                list.setsNo(String.valueOf(sNo++) );
                // Unqualified id gives the certificate id from transfer_certificate, matching the
                // id that cancelTransferCertificate expects.
                list.setId(rr.getString("id") );
                list.setAddNumber(rr.getString("studentid") );
                list.setReason(rr.getString("reason") );
                list.setOtherReason(rr.getString("otherReason") );
                // The table prefix picks the registration's phone column explicitly.
                list.setContactNo(rr.getString("registration1.fathersPhone") );
                list.setJoinDate(rr.getTimestamp("postdate") );
                list.setJoinDateStr(sdf.format(rr.getTimestamp("postdate")) );
                list.setStudentName(rr.getString("fname") );
                list.setStadhar(rr.getString("aadharNo") );
                list.setFatherName(rr.getString("fathersname") );
                list.setFadhar(rr.getString("FatherAadhaar") );
                list.setMotherName(rr.getString("mname") );
                list.setGender(rr.getString("gender") );
                list.setMadhar(rr.getString("motherAadhaar") );
                list.setSrno(rr.getString("sr_no"));
                // When there is no date of birth, today's date is shown in its place, so
                // DateToWords below always gets a dd/MM/yyyy string.
                if (rr.getString("dob") == null || rr.getString("dob").equals("")) {
                    list.setDob(new Date() );
                    list.setDobStr(sdf.format(new Date()) );
                } else {
                    list.setDob(rr.getDate("dob") );
                    list.setDobStr(sdf.format(rr.getTimestamp("dob")) );
                }
                list.setTransferCertificatedFrom(rr.getString("transfer_certificated_from") );
                list.setStudentImage(rr.getString("student_image_path"));
                list.setProofDob(rr.getString("proof_dob"));
                list.setBookNo(rr.getString("book_no"));
                list.setSchoolCode(schoolId);
                // The birth date is written out in words from its dd/MM/yyyy text form.
                DateToWords dtw = new DateToWords();
                String dobinword = dtw.DateToWordsConvert(list.getDobStr());
                list.setDobInWord(dobinword);
                // For school id "306" the nationality field is filled from the religion column.
                // All other schools use the nationality column.
                if (obj.schoolId().equals("306"))
                {
                    list.setNationality(rr.getString("religion") );
                } else {
                    list.setNationality(rr.getString("nationality") );
                }

                list.setAddress(rr.getString("currentAddress") );
                list.setCaste(rr.getString("caste") );
                list.setLastClass(rr.getString("lastClass") );
                list.setStatus(rr.getString("status") );
                list.setTcNo(rr.getString("tcNumber") );
                list.setNcc(rr.getString("ncc") );
                list.setSchoolExam(rr.getString("schoolExam") );
                list.setFailedOrNot(rr.getString("failedOrNot") );
                list.setSubjectStudied(rr.getString("subjectStudied") );
                list.setQualifiedPromotion(rr.getString("qualifiedPromotion") );
                list.setQualifiedPromotionCheck(rr.getString("qualified_promo_check") );
                list.setMonthOfFeePaid(rr.getString("monthOfFeePaid") );
                list.setWorkingDays(rr.getString("workingDays") );
                list.setWorkingDayPresent(rr.getString("workingDayPresent") );
                list.setFeeConcession(rr.getString("feeConcession") );
                list.setGamesPlayed(rr.getString("gamesPlayed") );
                list.setExtraActivity(rr.getString("extraActivity") );
                // The leaving date is the certificate's date column, which addTCInformation and
                // updateTCInformation1 store at midnight.
                list.setOtherRemark(rr.getString("OtherRemark") );
                list.setLeavingDate(rr.getTimestamp("date") );
                list.setIssueDate(rr.getTimestamp("issueDate") );
                list.setApplicationDate(rr.getTimestamp("applicationDate") );
                // sdf.format throws on a null timestamp, so a missing application, leaving or
                // issue date ends the loop in the catch below.
                list.setApplicationDateStr(sdf.format(rr.getTimestamp("applicationDate")) );
                list.setLeavingDateStr(sdf.format(rr.getTimestamp("date")) );
                list.setIssueDateStr(sdf.format(rr.getTimestamp("issueDate")) );
                list.setPerformance(rr.getString("grade") );
                // The category name is looked up from the registration's category id through the
                // helper.
                list.setCategory(obj.studentCategoryById(rr.getString("registration1.categoryid"),conn) );
                list.setCategoryId(rr.getString("registration1.categoryid") );

                // As in searchStudentListForAllTC, the stored class value is a section id that is
                // mapped to a class id and then to a name.
                String sectionid = rr.getString("classid");
                String classid = obj.classSectionNameFromidSchid(schoolId, sectionid, conn);
                list.setClassName(obj.classNameFromidSchid(schoolId, classid,session,conn) );
                list.setClassId(classid);
                list.setAddClass(rr.getString("admitclass") );
                list.setResult(rr.getString("result"));
                list.setSession(rr.getString("session"));
                list.setRollNo(rr.getString("rollno"));
                list.setstudentStudyMonths(rr.getString("std_study_months"));
                sList.add(list);

            }

        } catch (Exception ex) {
            // The list returned then holds only the rows built before the exception.
            ex.printStackTrace();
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


        return sList;

    }

    /**
     * Cancels a certificate by id within the current school, then puts the student's StruckOff
     * registration in the current session back to ACTIVE. The return value is the number of
     * registration rows reactivated, or 0 if the certificate update matched no row.
     */
    public int cancelTransferCertificate(String addNumber, String id, Connection conn) {
        int count = 0;
        String schid = obj.schoolId();
        String session = obj.selectedSessionDetails(schid, conn);

        // The cancel time keeps the full current time of day, unlike the dates stored at midnight
        // elsewhere.
        java.util.Date dateToday = new java.util.Date();
        java.sql.Timestamp cancelDt = new java.sql.Timestamp(dateToday.getTime());

        PreparedStatement st = null;
        PreparedStatement stmt = null;
        try {
            String query = "update transfer_certificate set status='cancel',cancel_date=? where id=? and schid=? ";
            st = conn.prepareStatement(query);
            st.setTimestamp(1, cancelDt);
            st.setString(2, id);
            st.setString(3, schid);
            count = st.executeUpdate();
            // The registration is reactivated only when the certificate row was actually changed.
            if (count >= 1) {
                query = "update registration1 set status=? where status='StruckOff' and schid=? and session=? and addNumber=?";
                stmt = conn.prepareStatement(query);
                stmt.setString(1, "ACTIVE");
                stmt.setString(2, schid);
                stmt.setString(3, session);
                stmt.setString(4, addNumber);
                // count now holds the registration update count. If the certificate was cancelled
                // but no StruckOff registration exists in this session, 0 is returned.
                count = stmt.executeUpdate();
                obj.saveQueryLog(schid, stmt.toString(), conn);
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                if (st != null) {
                    st.close();
                }
                if (stmt != null)
                {
                    stmt.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        return count;
    }


    /**
     * Lists cancelled certificates for the given school and session. The SQL comes from
     * DatabaseMethodSession under the key "canceltc", and the loop reads the columns that query
     * returns: tcid, addNumber, classFrom, tNum, cancel_date and others.
     */
    public ArrayList<TCInfo> allCancelledTcList(String schid, String session, Connection conn) {
        int sNo = 1;
        ArrayList<TCInfo> sList = new ArrayList<TCInfo>();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Statement st = null;

        ResultSet rr = null;
        try {
            st = conn.createStatement();

            DatabaseMethodSession queries = new DatabaseMethodSession();
            // The built SQL text runs on a plain Statement, so the school and session values reach
            // the database only through the text that queryList returns.
            String canceltc=queries.queryList("canceltc",schid,session,"","","","","","",null,"");
            rr = st.executeQuery(canceltc);
            while (rr.next()) {
                TCInfo list = new TCInfo();
                list.setId(rr.getString("tcid") );
                // The display number starts at 1 and follows the order of the query's rows.
                list.setsNo(String.valueOf(sNo++) );
                list.setAddNumber(rr.getString("addNumber"));
                list.setStudentName(rr.getString("fname"));
                list.setFatherName(rr.getString("fathersname"));
                list.setLastClass(rr.getString("lastClass"));
                list.setTcNo(rr.getString("tcNumber"));
                list.setSrno(rr.getString("sr_no"));
                list.setAddClass(rr.getString("admitclass"));
                list.setIssueDate(rr.getTimestamp("issueDate") );
                list.setIssueDateStr(sdf.format(rr.getTimestamp("issueDate")) );
                // A row with no cancel date shows an empty string, because formatting null would
                // throw.
                if (rr.getTimestamp("cancel_date")==null){
                    list.setCancelDateStr("");
                } else{
                    list.setCancelDateStr(sdf.format(rr.getTimestamp("cancel_date")) );
                }
                // classFrom is a section id and is resolved to a class id and name, as in the
                // other lists.
                String sectionid = rr.getString("classFrom");
                String classid = obj.classSectionNameFromidSchid(schid, sectionid, conn);
                list.setClassId(classid);
                list.setClassName(obj.classNameFromidSchid(schid, classid,session,conn) );
                list.setTcNumber(rr.getString("tNum"));
                // Every row takes the session from the argument, not from the result set.
                list.setSession(session);

                sList.add(list);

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

            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        return sList;

    }

    /**
     * Deletes one rbsc_struckoff row by id within the helper's current school. This mirrors
     * deleteStruckOffInformation for a different table, and failures are only printed.
     */
    public void deleteStruckOffInformationRbscc(int id, Connection conn) {
        String schoolid = obj.schoolId();

        PreparedStatement st = null;

        try {
            String qq = "delete from rbsc_struckoff where schid=? and id=?";
            st = conn.prepareStatement(qq);
            st.setString(1, schoolid);
            st.setString(2, String.valueOf(id));
            st.executeUpdate();


        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                if (st != null) {
                    st.close();
                }

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works out the next number from the same serialnumber table and "continue" rule as
     * getseraialno. The maximum is split on "/" and only the part before the first slash is used.
     * Returns 1 when there is no row or on an error.
     */
    public int finfMapleBearTcNumber(String type, Connection cnt) {
        String schidd = obj.schoolId();
        int tcNum = 0;
        PreparedStatement st = null;

        ResultSet rs = null;
        String query="";
        try {
            if (type.equals("continue")){
                query = "select max(convert(name,decimal)) as numTc from serialnumber where schid=?";
                st = cnt.prepareStatement(query);
                st.setString(1, schidd);
                rs = st.executeQuery();
                if (rs.next()) {
                    String tcNumber = rs.getString("numTc");
                    // Taking the first part of the split gives the leading number. A value with no
                    // "/" is used whole, so "41" returns 42. A NULL maximum throws here and leads
                    // to the fallback 1.
                    String[] spliteer = tcNumber.split("/");
                    return Integer.valueOf(spliteer[0])+1;
                }
            }
            else {
                query = "select max(convert(name,decimal)) as numTc from serialnumber where schid=? and session=?";
                st = cnt.prepareStatement(query);
                st.setString(1, schidd);
                // The session is fetched from the helper at bind time, only in the per-session
                // branch.
                st.setString(2, obj.selectedSessionDetails(schidd,cnt));
                rs = st.executeQuery();
                if (rs.next()) {
                    String tcNumber = rs.getString("numTc");
                    String[] spliteer = tcNumber.split("/");
                    return Integer.valueOf(spliteer[0])+1;
                }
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
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        return 1;
    }

    /**
     * Stores a certificate number as text in the name column, under the current school and
     * session. finfMapleBearTcNumber reads the column back on its next call.
     */
    public void inserserialnoMapleBear(String addmissionnumber, String tcNumber, Connection cnt) {
        PreparedStatement st = null;

        String schidd = obj.schoolId();
        try {

            String query = "insert into serialnumber(addmisionnumber,name,schid,session)values(?,?,?,?)";
            st = cnt.prepareStatement(query);
            st.setString(1, addmissionnumber);
            st.setString(2, tcNumber);
            st.setString(3, schidd);
            // The session is looked up again for this insert, so the row goes to whatever session
            // the helper reports now.
            st.setString(4, obj.selectedSessionDetails(schidd,cnt));

            st.executeUpdate();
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
        }
    }

    /**
     * Reads the certificate numbering type configured for a school. The result can be passed as
     * the type argument to getseraialno or finfMapleBearTcNumber.
     */
    public String checkTcNoType(String schid, Connection conn) {
        String type ="";
        PreparedStatement st = null;
        ResultSet rs = null;
        try {
            String qu = "select tc_no_type from schoolinfo where schid=?";
            st = conn.prepareStatement(qu);
            st.setString(1, schid);
            rs = st.executeQuery();
            // If several schoolinfo rows share the school id, the last one read wins. With no row,
            // or after an exception, the result stays "".
            while (rs.next()){
                type = rs.getString("tc_no_type");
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

        return type;
    }
}
