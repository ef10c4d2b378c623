package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.faces.model.SelectItem;
import schooldata.DatabaseMethods1;
import schooldata.ExamSettingInfo;

/**
 * Database reads and writes for exams and exam settings. Every method takes the caller's
 * Connection and closes only its own statements and result sets.
 */
public class DataBaseMethodsExam implements Serializable{

	/**
	 * A single DatabaseMethods1 is shared by all instances for session, school id and query-log
	 * lookups.
	 */
	static DatabaseMethods1 dd = new DatabaseMethods1();

	//Active exams of a class for a term, optionally filtered by exam type
	public ArrayList<SelectItem> mainExamListOfClassSection(String classId, String subjectType, String termId,
			Connection conn, String schoolId) {
		// The session is resolved on each call, so results follow the school's currently selected
		// session.
		String session = dd.selectedSessionDetails(schoolId, conn);
		ArrayList<SelectItem> examTypeList = new ArrayList<SelectItem>();
		PreparedStatement st = null;
		ResultSet rr = null;
		String query = "";
		try {
			// A null subjectType throws here. The catch below then swallows it and the method
			// returns an empty list.
			boolean allTypes = subjectType.equalsIgnoreCase("all");

			if (allTypes)
				query = "select * from exam_table_cbse where classId=? and session=?"
						+ " and status='ACTIVE' and termId=? and schId=?"
						+ " order by convert(rank,decimal) asc";
			else
				query = "select * from exam_table_cbse where classId=? and session=?"
						+ " and examType=? and status='ACTIVE' and termId=?"
						+ " and schId=? order by convert(rank,decimal) asc";

			st = conn.prepareStatement(query);
			// A running index keeps the bindings aligned. examType is the third placeholder only
			// in the filtered query, so the later values shift by one when it is absent.
			int index = 1;
			st.setString(index++, classId);
			st.setString(index++, session);
			if (!allTypes)
				st.setString(index++, subjectType);
			st.setString(index++, termId);
			st.setString(index++, schoolId);

			rr = st.executeQuery();
			while (rr.next()) {
				SelectItem ll = new SelectItem();
				ll.setLabel(rr.getString("examName"));
				ll.setValue(rr.getString("id"));
				// Every item carries the same fixed description, whatever the exam.
				ll.setDescription("examTaken");
				examTypeList.add(ll);
			}

		} catch (Exception ex) {
			// Failures are only printed. The caller gets whatever rows were added so far, which
			// may be none, and cannot tell this apart from no match.
			ex.printStackTrace();
		} finally {
			try {
				if (st != null)
					st.close();
				if (rr != null)
					rr.close();

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return examTypeList;
	}

	//Exam info by its id
	public ExamInfo examInfoById(String selectExam, Connection conn) {

		ExamInfo ee = new ExamInfo();
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String qq = "select * from exam_table_cbse where id=?";
			st = conn.prepareStatement(qq);
			st.setString(1, selectExam);
			rr = st.executeQuery();

			// Only the first matching row is used. When none matches, the ExamInfo comes back with
			// its default values rather than null.
			if (rr.next()) {
				ee.setId(rr.getInt("id"));
				ee.setExamName(rr.getString("examName"));
				ee.setExamTaken(rr.getString("examTaken"));
				ee.setInclude(rr.getString("includeMarksheet"));
				ee.setIncludeInResult(rr.getString("includeInResult"));

			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try{ if(st!=null) st.close(); if(rr!=null) rr.close();}catch(SQLException e){e.printStackTrace();}
		}
		return ee;

	}

	
	
/***********************************************************************Exam Setting Methods*****************************************************************************************************************************************************************************************************************/
	public ArrayList<ExamSettingInfo> allExamSettingList(Connection conn) {

		// The school id comes from dd, not from a parameter, unlike mainExamListOfClassSection.
		String schoolId = dd.schoolId();
		ArrayList<ExamSettingInfo> list = new ArrayList<ExamSettingInfo>();
		PreparedStatement st = null;
		ResultSet rr = null;
		// The same session filters both the class rows and the exam settings.
		String session = DatabaseMethods1.selectedSessionDetails(schoolId, conn);
		int count = 1;

		try {
			// Joining on groupid can match several class rows per setting, and grouping by e1.id
			// keeps one row per setting. rank is converted to decimal so "10" sorts after "9"
			// rather than before it as text.
			String query = "SELECT e1.*,c1.name FROM exam_setting as e1 inner join class as c1 on e1.classId=c1.groupid where (e1.schid=?"
					+ " and c1.schid=? and c1.session=? and e1.session=?"
					+ ") group by e1.id order by convert(rank,decimal) asc";
			st = conn.prepareStatement(query);
			st.setString(1, schoolId);
			st.setString(2, schoolId);
			st.setString(3, session);
			st.setString(4, session);
			rr = st.executeQuery();

			while (rr.next()) {
				ExamSettingInfo info = new ExamSettingInfo();
				// sno is a 1-based running number in the result's rank order, not a database
				// value.
				info.setSno(count++);
				info.setId(rr.getString("id"));
				info.setShowGradeScale(rr.getBoolean("showGradeScale"));
				info.setShowGradeScaleCoschol(rr.getBoolean("show_grade_scale_coschol"));
				info.setClassName(rr.getString("name"));
				info.setExamName(rr.getString("examName"));
				info.setNo_of_PT(rr.getString("no_of_PT"));
				info.setActualMark(rr.getString("actualMark"));
				info.setReflectMark(rr.getString("reflectMark"));
				info.setInclude_PT(rr.getString("include_PT"));
				info.setRound_off(rr.getString("round_off"));
				info.setRound_off_type(rr.getString("round_off_type"));
				info.setFinalMarks(rr.getString("finalMarks"));
				info.setMaxMarkAB(rr.getString("maxMark_ab"));
				info.setMaxMarkML(rr.getString("maxMark_ml"));
				info.setClassId(rr.getString("classId"));
				info.setTermTotal(rr.getString("termTotal"));
				info.setTermGrade(rr.getString("termGrade"));
				info.setFinalTotal(rr.getString("finalTotal"));
				info.setFinalGrade(rr.getString("finalGrade"));
				info.setRowTotal(rr.getString("rowTotal"));
				info.setRowPercentName(rr.getString("rowPercent"));
				info.setFinalPercent(rr.getString("finalPercent"));
				info.setRowGrade(rr.getString("rowGrade"));
				info.setStd_image(rr.getBoolean("std_image"));
				info.setSchool_header(rr.getBoolean("show_header"));
				info.setCoschol_sub(rr.getBoolean("coschol_sub"));
				info.setAdditional_sub(rr.getBoolean("add_sub"));
				info.setOther_sub(rr.getBoolean("other_sub"));
				info.setExamMarks(rr.getString("examMarks"));
				info.setRound_off_percent(rr.getString("round_off_percent"));
				info.setHeader1(rr.getString("header1"));
				info.setHeader2(rr.getString("header2"));
				info.setHeader3(rr.getString("header3"));
				info.setRank_base(rr.getString("rank_base"));
				info.setMarksformat(rr.getString("marksFormat"));
				info.setExtraField(rr.getString("extraField"));
				info.setExtraFieldPlace(rr.getString("extraFieldPlace"));
				info.setExtraFormat(rr.getString("extraFormat"));
				info.setOtherField(rr.getString("otherField"));
				info.setSign1(rr.getString("sign1"));
				info.setSign2(rr.getString("sign2"));
				info.setSign3(rr.getString("sign3"));
				info.setSign4(rr.getString("sign4"));
				info.setExtraValues(rr.getString("extraValues"));
				info.setOtherValues(rr.getString("otherValues"));
				info.setCoscholTerm(rr.getString("coschol_term"));
				info.setCoscholHeader(rr.getString("coschol_header"));
				info.setTermNameCoschol(rr.getString("term_name_coschol"));
				info.setAddHeader(rr.getString("add_header"));
				info.setOtherTerm(rr.getString("other_term"));
				info.setOtherHeader(rr.getString("other_header"));
				info.setTermNameOther(rr.getString("term_name_other"));
				info.setSepearte_disci(rr.getString("seperate_disci"));
				info.setDisci_sub(rr.getBoolean("disci_sub"));
				info.setDisci_header(rr.getString("disci_header"));
				info.setDisci_term(rr.getString("disci_term"));
				info.setTermNameDisci(rr.getString("term_name_disci"));
				info.setMarks_grade(rr.getString("marks_grade"));
				info.setGradeScaleFormat(rr.getString("grade_scale_format"));
				info.setMandatorySub(rr.getString("mandatory_sub"));
				info.setOptionalSub(rr.getString("optional_sub"));
				info.setPosition(rr.getString("subjPosition"));
				info.setFullExamNameAllow(rr.getString("allow_full_name"));
				info.setSubjectExamMissingValue(rr.getString("subject_exam_missing_value"));
				info.setScholasticGradeHeader(rr.getString("scholastic_grade_header"));
				info.setCoscholasticGradeHeader(rr.getString("coscholastic_grade_header"));
				info.setScholasticGradeDetail(rr.getString("scholastic_grade_value"));
				info.setCoscholasticGradeDetail(rr.getString("coscholastic_grade_value"));
				list.add(info);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rr != null)
					rr.close();
				if (st != null)
					st.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return list;
	}

	//Update one exam setting row by its id
	public int editBulkExam(ExamSettingInfo emp, Connection con) {
		// schoolId is used only for the query log. The update itself is limited by id alone.
		String schoolId = dd.schoolId();
		int i = 0;
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			// The 38 placeholders are bound by position, so each setString below must keep this
			// column order, with id always last. Adding a column means renumbering every later
			// index.
			String query = "update exam_setting set " + "examName=?," + "no_of_PT=?," + "reflectMark=?,"
					+ "include_PT=?," + "header1=?," + "header2=?," + "header3=?," + "show_header=?," + "std_image=?,"
					+ "maxMark_ml=?," + "maxMark_ab=?," + "finalMarks=?," + "rank_base=?," + "round_off=?, "
					+ "round_off_type=?," + "marksFormat=?," + "showGradeScale=?," + "examMarks=?,"
					+ "round_off_percent=?," + "coschol_sub=?," +
					"coschol_header=?," + "coschol_term=?," + "term_name_coschol=?," + "add_sub=?,"
					+
					"add_header=?," + "other_sub=?," + "other_header=?," + "other_term=?," + "term_name_other=?,"
					+ "seperate_disci=?," + "disci_sub=?," + "disci_header=?," + "disci_term=?," + "term_name_disci=?,"
					+ "marks_grade=?," + "show_grade_scale_coschol=?," + "subjPosition = ? " + "where id=?";
			st = con.prepareStatement(query);

			st.setString(1, emp.getExamName());
			st.setString(2, emp.getNo_of_PT());
			st.setString(3, emp.getReflectMark());
			st.setString(4, emp.getInclude_PT());
			st.setString(5, emp.getHeader1());
			st.setString(6, emp.getHeader2());
			st.setString(7, emp.getHeader3());
			// Boolean columns are written from their String forms. allExamSettingListForBulk fills
			// these with "true"/"false", but allExamSettingList never sets them.
			st.setString(8, emp.getSchool_headerString());
			st.setString(9, emp.getStd_imageString());
			st.setString(10, emp.getMaxMarkML());
			st.setString(11, emp.getMaxMarkAB());
			st.setString(12, emp.getFinalMarks());
			st.setString(13, emp.getRank_base());
			st.setString(14, emp.getRound_off());
			st.setString(15, emp.getRound_off_type());
			st.setString(16, emp.getMarksformat());
			st.setString(17, emp.getShowGradeScaleString());
			st.setString(18, emp.getExamMarks());
			st.setString(19, emp.getRound_off_percent());
			st.setString(20, emp.getCoschol_subString());
			st.setString(21, emp.getCoscholHeader());
			st.setString(22, emp.getCoscholTerm());
			st.setString(23, emp.getTermNameCoschol());
			st.setString(24, emp.getAdditional_subString());
			st.setString(25, emp.getAddHeader());
			st.setString(26, emp.getOther_subString());
			st.setString(27, emp.getOtherHeader());
			st.setString(28, emp.getOtherTerm());
			st.setString(29, emp.getTermNameOther());
			st.setString(30, emp.getSepearte_disci());
			st.setString(31, emp.getDisci_subString());
			st.setString(32, emp.getDisci_header());
			st.setString(33, emp.getDisci_term());
			st.setString(34, emp.getTermNameDisci());
			st.setString(35, emp.getMarks_grade());
			st.setString(36, emp.getShowGradeScaleCoscholString());
			st.setString(37, emp.getPosition());
			st.setString(38, emp.getId());
			// i is the number of rows changed. It stays 0 when no row has this id or when the
			// update fails. The query log is written after any update that does not throw, even
			// one that changed nothing.
			i = st.executeUpdate();
			
			// Save Query Log
			dd.saveQueryLog(schoolId, st.toString(), con);
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null)
					st.close();
				if (rr != null)
					rr.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return i;
	}


	//get List of all exam settings for bulk editing
	public ArrayList<ExamSettingInfo> allExamSettingListForBulk(Connection conn) {

		String schoolId = dd.schoolId();
		ArrayList<ExamSettingInfo> list = new ArrayList<ExamSettingInfo>();
		PreparedStatement st = null;
		ResultSet rr = null;
		String session = DatabaseMethods1.selectedSessionDetails(schoolId, conn);
		int count = 1;

		try {
			String query = "SELECT e1.*,c1.name FROM exam_setting as e1 inner join class as c1 on e1.classId=c1.groupid where (e1.schid=?"
					+ " and c1.schid=? and c1.session=? and e1.session=?"
					+ ") group by e1.id order by convert(rank,decimal) asc";
			st = conn.prepareStatement(query);
			st.setString(1, schoolId);
			st.setString(2, schoolId);
			st.setString(3, session);
			st.setString(4, session);
			rr = st.executeQuery();

			while (rr.next()) {
				ExamSettingInfo info = new ExamSettingInfo();
				info.setSno(count++);
				info.setId(rr.getString("id"));
				info.setShowGradeScale(rr.getBoolean("showGradeScale"));
				// Each boolean is also kept as "true"/"false" text, because editBulkExam writes
				// these String forms back.
				info.setShowGradeScaleString(String.valueOf(info.isShowGradeScale()));
				info.setShowGradeScaleCoschol(rr.getBoolean("show_grade_scale_coschol"));
				info.setShowGradeScaleCoscholString(String.valueOf(info.isShowGradeScaleCoschol()));
				info.setClassName(rr.getString("name"));
				info.setExamName(rr.getString("examName"));
				info.setNo_of_PT(rr.getString("no_of_PT"));
				info.setActualMark(rr.getString("actualMark"));
				info.setReflectMark(rr.getString("reflectMark"));
				info.setInclude_PT(rr.getString("include_PT"));
				info.setRound_off(rr.getString("round_off"));
				info.setRound_off_type(rr.getString("round_off_type"));
				info.setFinalMarks(rr.getString("finalMarks"));
				info.setMaxMarkAB(rr.getString("maxMark_ab"));
				info.setMaxMarkML(rr.getString("maxMark_ml"));
				info.setClassId(rr.getString("classId"));
				info.setTermTotal(rr.getString("termTotal"));
				info.setTermGrade(rr.getString("termGrade"));
				info.setFinalTotal(rr.getString("finalTotal"));
				info.setFinalGrade(rr.getString("finalGrade"));
				info.setRowTotal(rr.getString("rowTotal"));
				info.setRowPercentName(rr.getString("rowPercent"));
				info.setFinalPercent(rr.getString("finalPercent"));
				info.setRowGrade(rr.getString("rowGrade"));
				info.setStd_image(rr.getBoolean("std_image"));
				info.setStd_imageString(String.valueOf(info.isStd_image()));
				info.setSchool_header(rr.getBoolean("show_header"));
				info.setSchool_headerString(String.valueOf(info.isSchool_header()));
				info.setCoschol_sub(rr.getBoolean("coschol_sub"));
				info.setCoschol_subString(String.valueOf(info.isCoschol_sub()));
				info.setAdditional_sub(rr.getBoolean("add_sub"));
				info.setAdditional_subString(String.valueOf(info.isAdditional_sub()));
				info.setOther_sub(rr.getBoolean("other_sub"));
				info.setOther_subString(String.valueOf(info.isOther_sub()));
				info.setExamMarks(rr.getString("examMarks"));
				info.setRound_off_percent(rr.getString("round_off_percent"));
				info.setHeader1(rr.getString("header1"));
				info.setHeader2(rr.getString("header2"));
				info.setHeader3(rr.getString("header3"));
				info.setRank_base(rr.getString("rank_base"));
				info.setMarksformat(rr.getString("marksFormat"));
				info.setExtraField(rr.getString("extraField"));
				info.setExtraFieldPlace(rr.getString("extraFieldPlace"));
				info.setExtraFormat(rr.getString("extraFormat"));
				info.setOtherField(rr.getString("otherField"));
				info.setSign1(rr.getString("sign1"));
				info.setSign2(rr.getString("sign2"));
				info.setSign3(rr.getString("sign3"));
				info.setSign4(rr.getString("sign4"));
				info.setExtraValues(rr.getString("extraValues"));
				info.setOtherValues(rr.getString("otherValues"));
				info.setCoscholTerm(rr.getString("coschol_term"));
				info.setCoscholHeader(rr.getString("coschol_header"));
				info.setTermNameCoschol(rr.getString("term_name_coschol"));
				info.setAddHeader(rr.getString("add_header"));
				info.setOtherTerm(rr.getString("other_term"));
				info.setOtherHeader(rr.getString("other_header"));
				info.setTermNameOther(rr.getString("term_name_other"));
				info.setSepearte_disci(rr.getString("seperate_disci"));
				info.setDisci_sub(rr.getBoolean("disci_sub"));
				info.setDisci_subString(String.valueOf(info.isDisci_sub()));
				info.setDisci_header(rr.getString("disci_header"));
				info.setDisci_term(rr.getString("disci_term"));
				info.setTermNameDisci(rr.getString("term_name_disci"));
				info.setMarks_grade(rr.getString("marks_grade"));
				// Unlike allExamSettingList, this skips the grade scale format, mandatory and
				// optional subject, full name, missing value and grade header/value columns. Those
				// fields stay unset on these rows.
				info.setPosition(rr.getString("subjPosition"));
				// Every row starts unselected for bulk editing.
				info.setSelected(false);
				ArrayList<SelectItem> ptlist = new ArrayList<SelectItem>();

				// no_of_PT is parsed as an int for every row, so a null or non-numeric value
				// throws, ends the whole read loop and returns only the rows added before it. "3"
				// gives PT choices 1, 2, 3, while "0" or a negative count gives an empty list.
				for (int i = 1; i <= Integer.parseInt(info.getNo_of_PT()); i++) {
					SelectItem ll = new SelectItem();
					ll.setLabel(String.valueOf(i));
					ll.setValue(String.valueOf(i));
					ptlist.add(ll);
				}

				info.setPtlist(ptlist);
				
				// A null round_off throws and ends the loop early, like a bad no_of_PT. Only "Yes"
				// (any case) shows type 2, and every other value shows types 0 and 1.
				if (info.getRound_off().equalsIgnoreCase("Yes")) {
					info.setShowType(false);
					info.setShowType1(false);
					info.setShowType2(true);
				}else{
					info.setShowType(true);
					info.setShowType1(true);
					info.setShowType2(false);
				}

				list.add(info);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null)
					st.close();
				if (rr != null)
					rr.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return list;
	}
	
	
}
