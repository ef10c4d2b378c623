/*
 * Exercises DataBaseMethodsOasisExam against the DbTest database: the setup gives school 216 two
 * class C1 subjects and five graded items, and each test calls the DAO on the shared conn and
 * checks rows with value. Items are listed with markSheetSubjectList, graded by setting their
 * result, saved per term with addStudentPerformance, and read back with checkMarksForClass,
 * fillMarksForClass and fillMarksForClassOther. Failing connections are Mockito mocks that
 * delegate to conn, so only the chosen statements fail.
 */
package zendemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.faces.model.SelectItem;

import org.junit.Before;
import org.junit.Test;

import schooldata.StudentInfo;
import schooldata.SubjectInfo;
import testsupport.DbTest;

/** Oasis grades of classes 1-3; school 216 is one of those that number and tick their items. */
public class DataBaseMethodsOasisExamTest extends DbTest {

	/**
	 * Session of every row the setup writes except the Writing item, which sits in 2023-2024 so
	 * the tests can tell which listings filter by session.
	 */
	static final String SES = "2024-2025";
	DataBaseMethodsOasisExam dao = new DataBaseMethodsOasisExam();
	String maths, english;

	@Before
	public void school() throws Exception {
		login("216");
		// The DAO methods take no session; with default_session set to SES, print leaves the
		// 2023-2024 Writing item out, while edit and otherExamList keep it.
		exec("insert into schoolinfo(schid,default_session) values('216',?)", SES);
		String sub = "insert into subjects(subjectName,classid,schid,session,half_yearly_exam) values(?,'C1','216',?,?)";
		exec(sub, "Maths", SES, "yes");
		exec(sub, "English", SES, "no");
		maths = value("select idsubjects from subjects where subjectName='Maths'");
		english = value("select idsubjects from subjects where subjectName='English'");
		// Later checks rely on item ids following this insert order, Reading lowest.
		String item = "insert into oasis_exam_subject(subject_id,name,category,maxMark,serialNo,session,schid) values(?,?,?,?,?,?,'216')";
		exec(item, maths, "Reading", "main", 20, "1", SES);
		// The serial "1.a" makes Fluency a sub item of Reading: print gives it sno 0 and keeps the
		// string in serialNumber.
		exec(item, maths, "Fluency", "sub", 10, "1.a", SES);
		exec(item, maths, "Writing", "main", 30, "2", "2023-2024");
		// This item, with maxMark 0, is the one printRemark turns into the Summer Remark and
		// Winter Remark entries.
		exec(item, maths, "Remark", "remark", 0, "", SES);
		exec(item, english, "Speaking", "main", 40, "1", SES);
	}

	static List<String> names(List<SubjectInfo> list) {
		return list.stream().map(SubjectInfo::getSubjectName).collect(Collectors.toList());
	}

	@Test
	public void subjectsAndTheirHalfYearTeachers() throws Exception {
		List<SubjectInfo> subjects = dao.subjectListFor1To3Class("C1", conn);
		assertEquals(Arrays.asList("Maths", "English"), names(subjects));
		exec("insert into employeeaddmission(id,fname,schid) values(3,'Mrs Rao','216')");
		// subject_id holds both subjects as one comma-separated value, yet only one entry comes
		// back: Maths in upper case, labelled with the teacher's fname.
		exec("insert into subject_allocate(teacher_id,class_id,section,subject_id,session,schid) values('3','C1','5',?,?,'216')",
				maths + "," + english, SES);
		List<SelectItem> teachers = dao.subjectTeacherListFor1To3Class("C1", "5", new ArrayList<>(subjects), conn);
		assertEquals(1, teachers.size());
		assertEquals("MATHS", teachers.get(0).getValue());
		assertEquals("Mrs Rao", teachers.get(0).getLabel());
		assertEquals("yes", dao.checkShowSubjectInHalfYearOasis(maths, conn));
		assertEquals("no", dao.checkShowSubjectInHalfYearOasis(english, conn));
		// Section 6 has no allocation, so the list is empty.
		assertTrue(dao.subjectTeacherListFor1To3Class("C1", "6", new ArrayList<>(subjects), conn).isEmpty());

		// With the same subjects moved to school 249, the listing starts with an entry whose id is
		// -1 instead of Maths.
		login("249");
		exec("update subjects set schid='249'");
		exec("insert into schoolinfo(schid,default_session) values('249',?)", SES);
		assertEquals("-1", dao.subjectListFor1To3Class("C1", conn).get(0).getSubjectId());
	}

	@Test
	public void examItemsOfASubjectForTheMarksheet() throws Exception {
		List<SubjectInfo> print = dao.markSheetSubjectList(maths, "print", conn);
		assertEquals(Arrays.asList("Reading", "Fluency", "Remark"), names(print));
		// Main items are numbered from 1, while the sub item Fluency gets 0.
		assertEquals(1, print.get(0).getSno());
		assertEquals(0, print.get(1).getSno());
		assertEquals("1.a", print.get(1).getSerialNumber());
		assertEquals(10.0, print.get(1).getMarks(), 0);

		List<SubjectInfo> remark = dao.markSheetSubjectList(maths, "printRemark", conn);
		// The Remark item yields two entries that share its id; the second is typed remark1.
		assertEquals(Arrays.asList("Summer Remark", "Winter Remark"), names(remark));
		assertEquals("remark1", remark.get(1).getSubjectType());
		assertEquals(remark.get(0).getId(), remark.get(1).getId());
		remark = dao.markSheetSubjectList(english, "printRemark", conn);
		// English has no remark item, so only Winter Remark comes back, with an empty id.
		assertEquals(Arrays.asList("Winter Remark"), names(remark));
		assertEquals("", remark.get(0).getId());

		List<SubjectInfo> all = dao.markSheetSubjectList(maths, "edit", conn);
		// Edit keeps the 2023-2024 Writing item, which gets sno 2 as the second main item, and
		// shows Winter Remark in place of Remark.
		assertEquals(Arrays.asList("Reading", "Fluency", "Writing", "Winter Remark"), names(all));
		assertEquals(2, all.get(2).getSno());
	}

	StudentInfo student(String addNumber) {
		StudentInfo s = new StudentInfo();
		s.setAddNumber(addNumber);
		return s;
	}

	/** The subject's print items with the grades given, in order. */
	ArrayList<SubjectInfo> graded(String subId, String... grades) {
		// Grades go to the first grades.length print items in order (Reading, Fluency, Remark);
		// items past that keep their default result.
		ArrayList<SubjectInfo> list = dao.markSheetSubjectList(subId, "print", conn);
		for (int i = 0; i < grades.length; i++)
			list.get(i).setResult(grades[i]);
		return list;
	}

	@Test
	public void gradesOfATermAreInsertedThenUpdated() throws Exception {
		Date day = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse("05/10/2024 14:30");
		assertTrue(dao.addStudentPerformance("5", student("A1"), graded(maths, "B", "A", "Good"), "Summer", conn, day));
		assertEquals("3", value("select count(*) from student_performance_oasis"));
		assertEquals("2024-10-05 00:00:00", value("select distinct add_date from student_performance_oasis"));
		// Saving the same student and term again updates the three rows instead of adding rows.
		assertTrue(dao.addStudentPerformance("5", student("A1"), graded(maths, "A+", "A", "Good"), "Summer", conn, day));
		assertEquals("3", value("select count(*) from student_performance_oasis"));
		assertTrue(dao.addStudentPerformance("5", student("A1"), graded(maths, "C", "C", "Fair"), "Winter", conn, day));
		// min(id) is Reading: Summer holds the updated A+ and Winter holds C, ordered by term
		// name.
		assertEquals("A+,C", value("select group_concat(grade order by termName) from student_performance_oasis where examName=(select min(id) from oasis_exam_subject)"));
		assertEquals("6", value("select count(*) from student_performance_oasis"));
		assertFalse(dao.addStudentPerformance("5", student("A1"), new ArrayList<>(), "Summer", conn, day));
		ArrayList<SubjectInfo> both = graded(maths, "B", "A", "Good");
		both.addAll(graded(english, "A"));
		// Maths already has Summer rows, so those are updates, but English Speaking has none; its
		// insert fails through insertsFail and the whole call returns false.
		assertFalse(dao.addStudentPerformance("5", student("A1"), both, "Summer", insertsFail(conn), day));
	}

	/** conn, except that an insert fails as on a lost server. */
	static Connection insertsFail(Connection conn) throws SQLException {
		Connection c = mock(Connection.class, delegatesTo(conn));
		// Only SQL text starting with lowercase "insert" fails; selects and updates still reach
		// the database.
		doThrow(new SQLException("lost")).when(c).prepareStatement(startsWith("insert"));
		return c;
	}

	@Test
	public void gradesAreReadBackPerTerm() throws Exception {
		Date day = new SimpleDateFormat("dd/MM/yyyy").parse("05/10/2024");
		dao.addStudentPerformance("5", student("A1"), graded(maths, "B", "A", "Good"), "Summer", conn, day);
		dao.addStudentPerformance("5", student("A1"), graded(maths, "A+", "B", "Well done"), "Winter", conn, day);

		ArrayList<SubjectInfo> list = dao.markSheetSubjectList(maths, "print", conn);
		list.get(0).setResult("old");
		// The Summer results are overwritten: Reading's stale "old" becomes "" although B was
		// stored for it, while Fluency and Remark get A and Good, with dates as dd/MM/yyyy.
		dao.checkMarksForClass("5", list, "A1", "Summer", conn);
		assertEquals(Arrays.asList("", "A", "Good"), list.stream().map(SubjectInfo::getResult).collect(Collectors.toList()));
		assertEquals("05/10/2024", list.get(1).getAddDateStr());

		list = dao.markSheetSubjectList(maths, "print", conn);
		list.addAll(dao.markSheetSubjectList(maths, "printRemark", conn));
		// The list holds the three print items followed by Summer Remark and Winter Remark; both
		// terms' grades land in summerResult and winterResult, and the Remark item's grades land
		// in the result of entries 3 and 4.
		dao.fillMarksForClass("5", list, "A1", conn);
		assertEquals("A", list.get(1).getSummerResult());
		assertEquals("B", list.get(1).getWinterResult());
		assertEquals("", list.get(0).getSummerResult());
		assertEquals("Good", list.get(3).getResult());
		assertEquals("Well done", list.get(4).getResult());
		assertEquals("05/10/2024", list.get(1).getWinterDateStr());

		list = dao.markSheetSubjectList(maths, "print", conn);
		// marksMap keys join term name, "term" and grade, e.g. Summer + term + A gives
		// SummertermA, mapped to rightTick.png; Reading's map stays empty.
		dao.fillMarksForClassOther("5", list, "A1", new ArrayList<>(Arrays.asList(new SelectItem("Summer"), new SelectItem("Winter"))), conn);
		assertEquals("rightTick.png", list.get(1).getMarksMap().get("SummertermA"));
		assertEquals("rightTick.png", list.get(1).getMarksMap().get("WintertermB"));
		assertTrue(list.get(0).getMarksMap().isEmpty());
	}

	@Test
	public void maximumMarksAreWrittenForExamItemsOnly() throws Exception {
		// Across both subjects and all sessions, each subject gives a mainSub header carrying its
		// name, its subject id and marks 0, followed by its items.
		List<SubjectInfo> list = dao.otherExamList(conn);
		assertEquals(Arrays.asList("mainSub", "main", "sub", "main", "remark", "mainSub", "main"),
				list.stream().map(SubjectInfo::getSubjectType).collect(Collectors.toList()));
		assertEquals("Maths", list.get(0).getSubjectName());
		assertEquals(maths, list.get(0).getId());
		assertEquals(0.0, list.get(5).getMarks(), 0);
		list.get(1).setMarks(25);
		assertEquals(1, dao.submitMarks(new ArrayList<>(list), conn));
		// the English header carries subject id 2, the id of the Fluency item
		assertEquals(english, value("select id from oasis_exam_subject where name='Fluency'"));
		// Fluency keeps 10 although the English header, which has marks 0, shares its id, and only
		// Reading changes to 25, so header entries are not written.
		assertEquals("25,10,30,0,40", value("select group_concat(maxMark order by id) from oasis_exam_subject"));
		Connection lost = mock(Connection.class, delegatesTo(conn));
		PreparedStatement update = mock(PreparedStatement.class);
		// The first update succeeds and the second throws, after which submitMarks returns 0
		// rather than a partial count.
		when(update.executeUpdate()).thenReturn(1).thenThrow(new SQLException("lost"));
		doReturn(update).when(lost).prepareStatement(anyString());
		assertEquals(0, dao.submitMarks(new ArrayList<>(list), lost));
	}
}
