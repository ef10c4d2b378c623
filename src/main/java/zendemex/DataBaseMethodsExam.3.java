package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import schooldata.DatabaseMethods1;
import schooldata.StudentInfo;

/**
 * Data access for the exam module. Each method prepares its own statement, prints any exception
 * and returns a default value (an empty or partial list, false, or 0) instead of throwing.
 */
public class DataBaseMethodsExam implements Serializable {
	/**
	 * Shared instance used for the class, section, image and logging lookups in every method.
	 */
	static DatabaseMethods1 dd = new DatabaseMethods1();
	/**
	 * Appended as raw text to the "like" query rather than bound, so it must stay a plain number.
	 */
	String limitGlobalValue = "15";

	/**
	 * Returns marksheet rows from two sources: students with a promotion record in the selected
	 * session, and students registered in that session. comeFrom picks the filter, and any other
	 * value leaves the query empty, so no rows are loaded.
	 */
	public ArrayList<StudentInfo> studentBasicDetailsForMarksheet(String schid, String username, Connection conn,
			String comeFrom, String name) {
		String session = DatabaseMethods1.selectedSessionDetails(schid, conn);
		ArrayList<StudentInfo> studentList = new ArrayList<>();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "";
			// values bound to the placeholders of the query, in order
			ArrayList<String> params = new ArrayList<>();
			// Serial number given to each row in result order, starting at 1.
			int i = 1;
			String commonField = "r1.id,r1.fname,r1.addNumber,r1.sr_no,r1.postdate,r1.fathersname,"
					+ "r1.fathersPhone,r1.rollno,r1.mname,r1.dob,r1.currentAddress," + "r1.permAddress,r1.session,"
					+ "r1.bloodgroup,r1.houseName";
			// In this mode username is matched as the admission number in both halves. The second
			// half binds schid, admission number, session, which differs from the first half's
			// order.
			if (comeFrom.equals("singleStudent")) {
				// The union takes its column labels from the first select, so the class value of
				// both halves is read as "classFrom". Because table_name differs between the
				// halves, a student found in both appears twice.
				query = "(select 'promotion' as table_name,p.classFrom," + commonField + " from promotion "
						+ "as p inner join registration1 as r1 "
						+ "on p.studentId=r1.addnumber where p.schid=? and p.session=?"
						+ " and (p.studentId=?))"
						
						+ " union "
						
						+ "(select 'registration1' as table_name,r1.classId," + commonField + " from registration1"
						+ " as r1 where schid=? and " + "(r1.addNumber=?) and session=?"
						+ " and status in ('ACTIVE','StruckOff')) order by fname asc";
				params.add(schid);
				params.add(session);
				params.add(username);
				params.add(schid);
				params.add(username);
				params.add(session);
			} else if (comeFrom.equals("like")) {
				// Each copy of this condition has four placeholders, and the query uses it twice,
				// giving 12 bindings in all.
				String commonCondition = "r1.fname like ?" + "|| r1.sr_no like ?"
						+ "|| r1.fathersname like ? || r1.addNumber like ?";
				query = "(select 'promotion' as table_name,p.classFrom," + commonField + " from promotion "
						+ "as p inner join registration1 as r1 "
						+ "on p.studentId=r1.addnumber where p.schid=? and p.session=?"
						+ " and (" + commonCondition + "))" + " union "
						+ "(select 'registration1' as table_name,r1.classId," + commonField + " from registration1"
						+ " as r1 where schid=? and " + "(" + commonCondition + ") and session=?"
						+ " and status in ('ACTIVE','StruckOff')) order by fname asc limit "
								+ limitGlobalValue + "";
				params.add(schid);
				params.add(session);
				params.add("%" + name + "%");
				// sr_no is matched only as a suffix. For example, "12" matches "A012" but not
				// "120", while the other three fields match anywhere.
				params.add("%" + name);
				params.add("%" + name + "%");
				params.add("%" + name + "%");
				params.add(schid);
				params.add("%" + name + "%");
				params.add("%" + name);
				params.add("%" + name + "%");
				params.add("%" + name + "%");
				params.add(session);
			} else if (comeFrom.equals("byClass")) {
				// "-1" means all classes. In byClass mode only ACTIVE registrations are read,
				// while the other modes also include StruckOff.
				if (name.equalsIgnoreCase("-1")) {
					query = "(select 'promotion' as table_name,p.classFrom," + commonField + " from promotion "
							+ "as p inner join registration1 as r1 "
							+ "on p.studentId=r1.addnumber where p.schid=? and p.session=?"
							+ ")" + " union "
							+ "(select 'registration1' as table_name,r1.classId," + commonField
							+ " from registration1" + " as r1 where schid=? and session=?"
							+ " and status='ACTIVE') order by fname asc";
					params.add(schid);
					params.add(session);
					params.add(schid);
					params.add(session);
				} else {
					query = "(select 'promotion' as table_name,p.classFrom," + commonField + " from promotion "
							+ "as p inner join registration1 as r1 "
							+ "on p.studentId=r1.addnumber where p.schid=? and p.session=?"
							+ " and (p.classFrom=?))" + " union "
							+ "(select 'registration1' as table_name,r1.classId," + commonField
							+ " from registration1" + " as r1 where schid=? and " + "(r1.classid=?"
							+ ") and session=? and status='ACTIVE') order by fname asc";
					params.add(schid);
					params.add(session);
					// Here name carries the id compared with p.classFrom and r1.classid.
					params.add(name);
					params.add(schid);
					params.add(name);
					params.add(session);
				}
			}

			st = conn.prepareStatement(query);
			// Bound as strings in list order, and placeholders are 1-based.
			for (int p = 0; p < params.size(); p++) {
				st.setString(p + 1, params.get(p));
			}
			rr = st.executeQuery();
			while (rr.next()) {
				StudentInfo list = new StudentInfo();
				list.setSchid(schid);
				list.setsNo(String.valueOf(i++));
				list.setFullName(rr.getString("fname"));
				// A non-numeric id throws. The loop stops there, and the caller gets only the rows
				// read before it.
				list.setId(Integer.parseInt(rr.getString("id")));
				list.setAddNumber(rr.getString("addNumber"));
				list.setSrNo(rr.getString("sr_no"));
				// postdate text must be in yyyy-mm-dd hh:mm:ss form, and a null postdate throws.
				list.setStartingDate(Timestamp.valueOf(rr.getString("postdate")));
				list.setStartingDateStr(sdf.format(list.getStartingDate()));
				list.setFname(rr.getString("fname"));
				list.setFathersName(rr.getString("fathersname"));
				list.setMotherName(rr.getString("mname"));
				list.setFathersPhone(rr.getLong("fathersPhone"));
				list.setRollNo(rr.getString("rollno"));
				list.setBloodGroup(rr.getString("bloodgroup"));
				list.setAdmissionDate(sdf.format(rr.getDate("postdate")));
				// Holds the promotion's classFrom or the registration's classId, depending on
				// which half produced the row. The class id is derived from it.
				String sectionid=rr.getString("classFrom");
				String classid=dd.classSectionNameFromidSchid(schid, sectionid, conn);
				list.setClassId(classid);
				list.setSectionid(sectionid);
				list.setSectionName(dd.sectionNameByIdSchid(schid, sectionid, conn));
				list.setClassToName(dd.classNameFromidSchid(schid, classid, session, conn));
				list.setClassName(dd.classNameFromidSchid(schid, classid, session, conn)+"-"+list.getSectionName());
				// A null or empty dob falls back to the current date for both the Date and its
				// text.
				if(rr.getString("dob")!=null && !rr.getString("dob").equals("")) {
					list.setDob(rr.getDate("dob"));
					
					list.setDobString(sdf.format(rr.getTimestamp("dob")));
				}else {
					list.setDob(new Date());
					list.setDobString(sdf.format(new Date()));
				}
				list.setCurrentAddress(rr.getString("currentAddress"));
				list.setPermanentAddress(rr.getString("permAddress"));
				list.setSession(rr.getString("session"));
				list.setHouse(rr.getString("houseName"));
				list.setHouseName(new DatabaseMethods1().houseNameById(list.getHouse(), conn));
				list.setStudent_image(dd.studentImage(schid, "imageWithPath", list.getAddNumber(), conn));
				
				studentList.add(list);
			}

		} catch (Exception ex) {
			
			ex.printStackTrace();
		}finally {
			// Closing the statement also closes its result set under JDBC, so a failure here does
			// not leave rr open.
			try {
				if(st!=null) {st.close();}
				if(rr!= null) {rr.close();}
			} catch (SQLException e) {
				
				e.printStackTrace();
			}
		}
		return studentList;
	}
	
	
	
	
	/**
	 * Uses the school id from dd.schoolId() and its selected session, not a caller-supplied
	 * school. Returns true if at least one exam_setting row exists, and false when none exists or
	 * the query fails.
	 */
	public boolean checkExamSetting(String classId, Connection conn) {
		String schoolId = dd.schoolId();
		String session = DatabaseMethods1.selectedSessionDetails(schoolId, conn);
		boolean check = false;
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "select classId from exam_setting where classId=? and schid=?"
					+ " and session=?";
			st = conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, schoolId);
			st.setString(3, session);
			rr = st.executeQuery();
			if (rr.next()) {
				check = true;
			} else {
				check = false;
			}
		} catch (Exception e) {
			
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {st.close();}
				if (rr != null) { rr.close();}
			} catch (SQLException e) {
				
				e.printStackTrace();
			}
		}
		return check;
	}

	/**
	 * Inserts one exam_setting row with 68 placeholders. The setString positions follow the column
	 * list, not the parameter list. For example, position 34 fills showGradeScale from
	 * gradeScaleList. Returns the affected row count, or 0 on failure.
	 */
	public int addExamSetting(String testName, String periodicTest, String actualMark, String reflectMark,
			String finalPT, String header1, String header2, String header3, String finalMarks, String mlCase,
			String abCase, String rank, String roundOff, String roundOffType, String marksFormat, String extraField,
			String otherField, String extraFieldPlace, String extraFormat, String extraValues, String otherValues,
			String termTotal, String termGrade, String finalTotal, String finalGrade, String rowTotal,
			String rowPercent, String schid, String classId, String sign1, String sign2, String sign3, String sign4,
			String gradeScaleList, String std_image, String show_header, String coschol_sub, String coscholHeader,
			String coscholTerm, String termNameCoschol, String additional_sub, String addHeader, String other_sub,
			String otherHeader, String otherTerm, String termNameOther, String seperate_disci, String disci_sub,
			String disci_term, String disci_header, String termNameDisci, String finalPercent, String marks,
			String rowGrade, String roundOffPercent, Connection conn, String marks_grade, String session,
			String gradeScaleFormat, String mandatorySubject, String optionalSubject, String gradeScaleCoschol,
			String position, String fullNameAllow, String subExamMisValue, String tempScholHeader,
			String tempCoscholHeader, String scholGradeDetail, String coscholGradeDetail) {
		int i = 0;
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "insert into exam_setting(classId,schid,examName,no_of_PT,actualMark,reflectMark,"
					+ "include_PT,header1,header2,header3,finalMarks,maxMark_ml,maxMark_ab,rank_base,round_off,"
					+ " round_off_type,marksFormat,extraField,otherField,extraFieldPlace,extraFormat,extraValues,"
					+ "otherValues,termTotal,termGrade,finalTotal,finalGrade,rowTotal,rowPercent,sign1,sign2,sign3,sign4,showGradeScale,std_image,show_header,coschol_sub,coschol_header,coschol_term,term_name_coschol, add_sub, add_header,other_sub,other_header,other_term,term_name_other,seperate_disci,disci_sub,disci_header,disci_term,term_name_disci,finalPercent,examMarks,rowGrade,round_off_percent,marks_grade,session,grade_scale_format, mandatory_sub, optional_sub,show_grade_scale_coschol,subjPosition,allow_full_name,subject_exam_missing_value,scholastic_grade_header, coscholastic_grade_header, scholastic_grade_value, coscholastic_grade_value) "
					+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
					+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			st = conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, schid);
			st.setString(3, testName);
			st.setString(4, periodicTest);
			st.setString(5, actualMark);
			st.setString(6, reflectMark);
			st.setString(7, finalPT);
			st.setString(8, header1);
			st.setString(9, header2);
			st.setString(10, header3);
			st.setString(11, finalMarks);
			st.setString(12, mlCase);
			st.setString(13, abCase);
			st.setString(14, rank);
			st.setString(15, roundOff);
			st.setString(16, roundOffType);
			st.setString(17, marksFormat);
			st.setString(18, extraField);
			st.setString(19, otherField);
			st.setString(20, extraFieldPlace);
			st.setString(21, extraFormat);
			st.setString(22, extraValues);
			st.setString(23, otherValues);
			st.setString(24, termTotal);
			st.setString(25, termGrade);
			st.setString(26, finalTotal);
			st.setString(27, finalGrade);
			st.setString(28, rowTotal);
			st.setString(29, rowPercent);
			st.setString(30, sign1);
			st.setString(31, sign2);
			st.setString(32, sign3);
			st.setString(33, sign4);
			st.setString(34, gradeScaleList);
			st.setString(35, std_image);
			st.setString(36, show_header);
			st.setString(37, coschol_sub);
			st.setString(38, coscholHeader);
			st.setString(39, coscholTerm);
			st.setString(40, termNameCoschol);
			st.setString(41, additional_sub);
			st.setString(42, addHeader);
			st.setString(43, other_sub);
			st.setString(44, otherHeader);
			st.setString(45, otherTerm);
			st.setString(46, termNameOther);
			st.setString(47, seperate_disci);
			st.setString(48, disci_sub);
			st.setString(49, disci_header);
			st.setString(50, disci_term);
			st.setString(51, termNameDisci);
			st.setString(52, finalPercent);
			st.setString(53, marks);
			st.setString(54, rowGrade);
			st.setString(55, roundOffPercent);
			st.setString(56, marks_grade);
			st.setString(57, session);
			st.setString(58, gradeScaleFormat);
			st.setString(59, mandatorySubject);
			st.setString(60, optionalSubject);
			st.setString(61, gradeScaleCoschol);
			st.setString(62, position);
			st.setString(63, fullNameAllow);
			st.setString(64,subExamMisValue);
			st.setString(65,tempScholHeader);
			st.setString(66, tempCoscholHeader);
			st.setString(67, scholGradeDetail);
			st.setString(68, coscholGradeDetail);
			i = st.executeUpdate();
			// Logged only after the insert succeeds, because an exception skips this line.
			dd.saveQueryLog(schid, st.toString(), conn);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {st.close();}
				if (rr != null) {rr.close(); }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * Updates the exam_setting row chosen by id alone, with 67 columns plus the id. session is not
	 * among the updated columns. The column order differs from the insert, so positions cannot be
	 * copied between the two methods.
	 */
	public int editExamSetting(String idEdit, String testName, String periodicTest, String actualMark,
			String reflectMark, String finalPT, String header1, String header2, String header3, String finalMarks,
			String mlCase, String abCase, String rank, String roundOff, String roundOffType, String marksFormat,
			String extraField, String otherField, String extraFieldPlace, String extraFormat, String extraValues,
			String otherValues, String termTotal, String termGrade, String finalTotal, String finalGrade,
			String rowTotal, String rowPercent, String schid, String classId, String sign1, String sign2, String sign3,
			String sign4, String showGradeScale, String std_image, String showHeader, String coschol_sub,
			String additional_sub, String other_sub, String finalPercent, String marks, String rowGrade,
			String roundOffPercent, String coscholTerm, String otherTerm, String coscholHeader, String otherHeader,
			String addHeader, String seperate_disci, String disci_sub, String disci_term, String disci_header,
			String termNameCoschol, String termNameDisci, String termNameOther, Connection conn, String marks_grade,
			String gradeScaleFormat, String mandatorySubject, String optionalSubject,String gradeScaleListCoschol,
			String position, String fullNameAllow,String subExamMisValue, String tempScholHeader, String tempCoscholHeader,
			String scholGradeDetail, String coscholGradeDetail) {
		int i = 0;
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "update exam_setting set classId=?,schid=?,examName=?,no_of_PT=?,actualMark=?,reflectMark=?,"
					+ "include_PT=?,header1=?,header2=?,header3=?,finalMarks=?,maxMark_ml=?,maxMark_ab=?,rank_base=?,round_off=?,"
					+ " round_off_type=?,marksFormat=?,extraField=?,otherField=?,extraFieldPlace=?,extraFormat=?,"
					+ "extraValues=?,otherValues=?,termTotal=?,termGrade=?,finalTotal=?,finalGrade=?,rowTotal=?,"
					+ "rowPercent=?,sign1=?,sign2=?,sign3=?,sign4=?,showGradeScale=?,std_image=?,show_header=?,"
					+ "coschol_sub=?,add_sub=?,other_sub=?,finalPercent=?,examMarks=?,rowGrade=?,round_off_percent=?,"
					+ "coschol_term=?,other_term=?,coschol_header=?,other_header=?,add_header=?,seperate_disci=?,disci_sub=?,"
					+ "disci_term=?,disci_header=?,term_name_coschol=?,term_name_disci=?,term_name_other=?,marks_grade=?,"
					+ "grade_scale_format=?,mandatory_sub=?,optional_sub=?,show_grade_scale_coschol=?,subjPosition=?,allow_full_name=?,"
					+ "subject_exam_missing_value=?,scholastic_grade_header=?,coscholastic_grade_header=?,"
					+ "scholastic_grade_value=?,coscholastic_grade_value=? where id=?";
			st = conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, schid);
			st.setString(3, testName);
			st.setString(4, periodicTest);
			st.setString(5, actualMark);
			st.setString(6, reflectMark);
			st.setString(7, finalPT);
			st.setString(8, header1);
			st.setString(9, header2);
			st.setString(10, header3);
			st.setString(11, finalMarks);
			st.setString(12, mlCase);
			st.setString(13, abCase);
			st.setString(14, rank);
			st.setString(15, roundOff);
			st.setString(16, roundOffType);
			
			st.setString(17, marksFormat);
			st.setString(18, extraField);
			st.setString(19, otherField);
			st.setString(20, extraFieldPlace);
			st.setString(21, extraFormat);
			st.setString(22, extraValues);
			
			st.setString(23, otherValues);
			st.setString(24, termTotal);
			st.setString(25, termGrade);
			st.setString(26, finalTotal);
			st.setString(27, finalGrade);
			st.setString(28, rowTotal);
			st.setString(29, rowPercent);
			st.setString(30, sign1);
			st.setString(31, sign2);
			st.setString(32, sign3);
			st.setString(33, sign4);
			st.setString(34, showGradeScale);
			st.setString(35, std_image);
			st.setString(36, showHeader);
			// From here the order differs from the insert. Positions 37 to 39 are coschol_sub,
			// add_sub and other_sub.
			st.setString(37, coschol_sub);
			st.setString(38, additional_sub);
			st.setString(39, other_sub);
			st.setString(40, finalPercent);
			st.setString(41, marks);
			st.setString(42, rowGrade);
			st.setString(43, roundOffPercent);
			st.setString(44, coscholTerm);
			st.setString(45, otherTerm);
			st.setString(46, coscholHeader);
			st.setString(47, otherHeader);
			st.setString(48, addHeader);
			st.setString(49, seperate_disci);
			st.setString(50, disci_sub);
			st.setString(51, disci_term);
			st.setString(52, disci_header);
			st.setString(53, termNameCoschol);
			st.setString(54, termNameDisci);
			st.setString(55, termNameOther);
			st.setString(56, marks_grade);
			st.setString(57, gradeScaleFormat);
			st.setString(58, mandatorySubject);
			st.setString(59, optionalSubject);
			st.setString(60, gradeScaleListCoschol);
			st.setString(61, position);
			st.setString(62, fullNameAllow);
			st.setString(63, subExamMisValue);
			st.setString(64, tempScholHeader);
			st.setString(65, tempCoscholHeader);
			st.setString(66, scholGradeDetail);
			st.setString(67, coscholGradeDetail);
			// Last placeholder, the where id.
			st.setString(68, idEdit);
			
			i = st.executeUpdate();
			// Logged only after the update runs without error.
			dd.saveQueryLog(schid, st.toString(), conn);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {st.close();}
				if (rr != null) {rr.close(); }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}
}
