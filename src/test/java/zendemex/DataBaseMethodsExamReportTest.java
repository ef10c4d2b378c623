/*
 * Checks the exam report queries of DataBaseMethodsExamReport against the marks that the inherited
 * fixture's allMarks() loads. Each test passes class C1, section 5 and term 7 to a report method
 * and compares the lists, totals or per-student performance maps it returns with fixed values. The
 * online exam test works in a second database instead. examDatabase() creates that database, loads
 * the schema into it and returns its connection. Rows there are inserted by hand, and
 * try-with-resources closes the connection at the end.
 */
package zendemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

import schooldata.DataBaseConnection;
import schooldata.StudentInfo;
import schooldata.SubjectInfo;

public class DataBaseMethodsExamReportTest extends ExamFixture {

	DataBaseMethodsExamReport report = new DataBaseMethodsExamReport();

	@Test
	public void marksNotEnteredReport() throws Exception {
		allMarks();
		ArrayList<SubjectInfo> subjects = exam.subjectListBySubjectTypeForExam("C1", "scholastic", conn);
		// Term 7 has one gap only, Music in Half Yearly, and the returned entries are numbered
		// from 1.
		List<ExamInfo> missing = report.subjectMarksNotEnteredReport("C1", "5", "scholastic", "7", subjects, conn);
		assertEquals(1, missing.size());
		assertEquals("MUSIC", missing.get(0).getSubjectName());
		assertEquals("HALF YEARLY", missing.get(0).getExamName());
		assertEquals(1, missing.get(0).getSno());
		// Removing the English marks of the final exam adds ENGLISH/FINAL to the term 8 report,
		// ahead of the MUSIC/FINAL gap that was already there.
		exec("delete from student_performance_cbse where subjectId=? and mainExamId=?", english, fin);
		assertEquals(Arrays.asList("ENGLISH/FINAL", "MUSIC/FINAL"), report.subjectMarksNotEnteredReport("C1", "5", "scholastic", "8",
				subjects, conn).stream().map(e -> e.getSubjectName() + "/" + e.getExamName()).collect(Collectors.toList()));
	}

	@Test
	public void obtainedAndMaximumMarksInEachScope() throws Exception {
		allMarks();
		// types[i] is paired with calls[i], so both arrays must keep the same length and order.
		String[] types = { "subjectStudentWise", "classWise", "sectionWise", "studentSectionWise", "other" };
		// Unit 1 of Bob's Maths, of the whole section, Half Yearly Maths of sections 5 and 6, and Bob's Half Yearly
		String[][] calls = { { unit, maths, "5" }, { unit, "5", "5" }, { half, maths, "5','6" }, { half, maths, "5" }, { unit, maths, "5" } };
		List<Double> obtained = new ArrayList<>(), max = new ArrayList<>();
		for (int i = 0; i < types.length; i++) {
			obtained.add(report.selectObtainMarksFromTable(conn, "A1", calls[i][0], "7", calls[i][1], types[i], "S1", SES, calls[i][2]));
			max.add(report.selectMaxMarksFromTable(conn, "A1", calls[i][0], "7", calls[i][1], types[i], "S1", SES, calls[i][2]));
		}
		// The unrecognised scope "other" yields 0.0 for both obtained and maximum marks.
		assertEquals(Arrays.asList(45.0, 166.0, 78.0, 30.0, 0.0), obtained);
		assertEquals(Arrays.asList(50.0, 320.0, 150.0, 70.0, 0.0), max);
		// An admission number with no marks in this scope gives 0.0 instead of an error.
		assertEquals(0.0, report.selectObtainMarksFromTable(conn, "A9", unit, "7", maths, "subjectStudentWise", "S1", SES, "5"), 0);
	}

	@Test
	public void subjectsWithMaximumMarksAndGradesOfAnExam() throws Exception {
		allMarks();
		// In "marks" mode a Total row follows the subjects, and its maximum is their sum: 20 + 20
		// + 0 = 40.
		List<SubjectInfo> list = report.subjectListForExamWithMaxMarks("C1", "scholastic", "7", half, conn, "Oral", "S1", SES, "marks");
		assertEquals(Arrays.asList("Maths:20.0", "English:20.0", "Music:0.0", "Total:40.0"),
				list.stream().map(s -> s.getSubjectName() + ":" + s.getMarks()).collect(Collectors.toList()));
		assertEquals("4", list.get(3).getSerialNumber());
		// "grade" mode returns only the three subjects, with no Total row.
		assertEquals(3, report.subjectListForExamWithMaxMarks("C1", "scholastic", "7", half, conn, "Oral", "S1", SES, "grade").size());

		Map<Double, String> grades = GradeConstants.buildGradeCache("51-100@A,21-50@B,20 & Below@C");
		StudentInfo bob = new StudentInfo(), amy = new StudentInfo();
		bob.setAddNumber("A1");
		amy.setAddNumber("A2");
		ArrayList<StudentInfo> students = new ArrayList<>(Arrays.asList(bob, amy));
		// Fills each student's two performance maps: the first holds marks and totals, the second
		// holds grades.
		DataBaseMethodsExamReport.allPerformanceForMarksGradeList("5", "7", half, students, "scholastic", conn, "Oral", "S1", SES, "marks", grades);
		// Bob was absent in Maths: 0 of 20, no grade
		assertEquals("0", bob.getStudentPerformnaceMap().get(maths));
		assertEquals("", bob.getStudentPerformnaceMap2().get(maths));
		assertEquals("B", bob.getStudentPerformnaceMap2().get(english));
		// Bob's 5.0 of 40.0 falls in the "20 & Below" band of the cache, so his total grade is C.
		assertEquals("5.0", bob.getStudentPerformnaceMap().get("Total"));
		assertEquals("40.0", bob.getStudentPerformnaceMap().get("maxTotal"));
		assertEquals("C", bob.getStudentPerformnaceMap2().get("Total"));
		assertEquals("C", amy.getStudentPerformnaceMap2().get(maths));
		// Runs again in "grade" mode over the same student beans, which overwrites the values from
		// the marks run.
		DataBaseMethodsExamReport.allPerformanceForMarksGradeList("5", "7", half, students, "scholastic", conn, "Oral", "S1", SES, "grade", grades);
		assertEquals("2", amy.getStudentPerformnaceMap2().get(maths));
		assertEquals("0.0", amy.getStudentPerformnaceMap().get("Total"));

		assertEquals("coscholastic", report.checkMainSubjectType(art, "S1", conn));
		// An unknown subject id gives an empty type string, not null.
		assertEquals("", report.checkMainSubjectType("999", "S1", conn));
	}

	/** A connection to a second database on the server (this one's name + "_exam") with the schema loaded. */
	Connection examDatabase() throws Exception {
		// The name of the second database is derived from the current catalog, so runs against
		// different base databases do not share it.
		String name = conn.getCatalog() + "_exam";
		exec("create database if not exists `" + name + "`");
		// Opens a separate connection and only then switches its catalog, which leaves the
		// fixture's conn on its own database.
		Connection c = DataBaseConnection.javaConnection();
		c.setCatalog(name);
		loadSchema(c);
		return c;
	}

	@Test
	public void onlineExamResultsFromTheExamDatabase() throws Exception {
		try (Connection examconn = examDatabase(); Statement st = examconn.createStatement()) {
			st.execute("insert into schoolinfo(schid,default_session) values('S1','" + SES + "')");
			String exam = "insert into exam(name,class_id,subject_id,school_id,default_session,positive_marks,negative_marks,exam_date,tab_status,recyclebin_status) values";
			// Only Quiz 1 is both shown (tab_status 1) and not in the recycle bin
			// (recyclebin_status 0), so the other two rows test the filters.
			st.execute(exam + "('Quiz 1','C1','" + maths + "','S1','" + SES + "','4','1','2024-09-10','1','0'),"
					+ "('Deleted quiz','C1','" + maths + "','S1','" + SES + "','4','1','2024-09-11','1','1'),"
					+ "('Hidden quiz','C1','" + maths + "','S1','" + SES + "','4','1','2024-09-12','0','0')");
			// One result row for student A1 with examnew_id '1', the id that Quiz 1 receives as
			// the first row inserted.
			st.execute("insert into user_result_center(exam_id,set_id,examnew_id,user_id,default_session,total_questions,"
					+ "right_answers,wrong_answers,non_answers,positive_marks,negative_marks,total_marks) values('C1','" + maths
					+ "','1','A1','" + SES + "','25','20','3','2','80','3','77')");

			// The items are labelled with the exam name, and their value is the exam id.
			assertEquals(Arrays.asList("Quiz 1:1"), report.onlineExamList("C1", maths, "S1", examconn).stream()
					.map(i -> i.getLabel() + ":" + i.getValue()).collect(Collectors.toList()));
			StudentInfo info = report.onlineExamInfo("1", examconn);
			assertEquals("Quiz 1", info.getExamName());
			assertEquals("4", info.getPostiveMarks());
			assertEquals("10/09/2024", new SimpleDateFormat("dd/MM/yyyy").format(info.getAddDate()));
			// An unknown exam id returns an empty bean, not null.
			assertNull(report.onlineExamInfo("99", examconn).getExamName());

			StudentInfo bob = new StudentInfo(), amy = new StudentInfo();
			bob.setAddNumber("A1");
			amy.setAddNumber("A2");
			DataBaseMethodsExamReport.allOnlineExamResults("C1", "1", new ArrayList<>(Arrays.asList(bob, amy)), maths, examconn);
			// The maximum is derived as 25 questions × 4 positive marks = 100.
			assertEquals("100", bob.getMaxMarks());
			assertEquals("20", bob.getRightAnswers());
			assertEquals("2", bob.getNoAnswer());
			assertEquals("3", bob.getNegativeMarks());
			assertEquals("77", bob.getMarksObtained());
			// Amy has no result row, so her fields stay unset.
			assertNull(amy.getMarksObtained());
		}
	}
}
