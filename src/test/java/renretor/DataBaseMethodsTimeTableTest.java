/*
 * Exercises the timetable DAO against a database seeded per test with one school, S1, whose class
 * 10 has sections A and B, two active teachers and one active subject. Most tests build cells with
 * slot, which writes one lecture/day cell of class 10 into time_table or temp_time_table, and
 * grids with lecture, a row of Monday-to-Saturday cells that the DAO fills, checks or stores. Day
 * ids run from 1 for Monday to 6 for Saturday. Employee and subject ids follow their insert order,
 * so Asha is 1, Ravi 2 and Maths 1. The tests cover reading a grid, spotting teacher clashes,
 * replacing a section's timetable at once or from an effective date, lecture-time settings, leaves
 * and staff lookups.
 */
package renretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import schooldata.Category;
import schooldata.ClassInfo;
import testsupport.DbTest;

public class DataBaseMethodsTimeTableTest extends DbTest {

	/**
	 * JUnit builds a new instance for each test, so this DAO and the formatter are never shared
	 * between tests.
	 */
	DataBaseMethodsTimeTable dao = new DataBaseMethodsTimeTable();
	/**
	 * Formats and parses plain dates as yyyy-MM-dd, the form used for the attendance dates and the
	 * effective dates below.
	 */
	SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");

	/** School S1 (session 2024-2025): class 10 "Ten" with sections 1 "A" and 2 "B", teachers 1 Asha and 2 Ravi, subject 1 Maths. */
	@Before
	public void school() throws Exception {
		// Logs in as S1 first, because methods that take no school id, such as deleteTimetable and
		// insertTimeTableInTemp, act on the logged-in school.
		login("S1");
		exec("insert into schoolinfo(schid,default_session) values('S1','2024-2025')");
		exec("insert into class(groupid,name,schid,session) values('10','Ten','S1','2024-2025')");
		exec("insert into section(name,classid,schid,session) values('A','10','S1','2024-2025'),('B','10','S1','2024-2025')");
		// The inactive employee Old (id 3) and the inactive subject Latin (id 2) exist so the
		// lookups can be shown to skip them; Asha and Old share category 5, and only Ravi has
		// category 6.
		exec("insert into employeeaddmission(fname,empusername,categoryid,schid,status) values"
				+ "('Asha','asha','5','S1','ACTIVE'),('Ravi','ravi','6','S1','ACTIVE'),('Old','old','5','S1','INACTIVE')");
		exec("insert into subjects(subjectName,schid,status) values('Maths','S1','ACTIVE'),('Latin','S1','INACTIVE')");
	}

	/**
	 * Writes one cell of class 10 in school S1 into whichever of time_table or temp_time_table is
	 * named, taking section id, lecture number, day id (1 Monday to 6 Saturday), teacher id and
	 * subject id in that order.
	 */
	private void slot(String table, String section, int lec, int day, String teacher, String subject) throws Exception {
		exec("insert into " + table + "(class_id,section_id,lecture_id,day_id,teacher_id,subject_id,schid) values('10',?,?,?,?,?,'S1')",
				section, lec, day, teacher, subject);
	}

	/** One lecture of a grid: the teachers of Monday to Saturday ("" when free), each teaching subject 1; none given leaves all unset. */
	private NewTimeTableInfo lecture(String lecNo, String... t) {
		NewTimeTableInfo n = new NewTimeTableInfo();
		n.setLecNo(lecNo);
		// With no teachers, the row carries only its lecture number, which is the blank form that
		// timeTableDetail and teacherTimeTableDetail fill in; when teachers are given there must
		// be exactly six, or the indexing fails with ArrayIndexOutOfBoundsException.
		if (t.length == 0)
			return n;
		n.setMon_tchr(t[0]); n.setTues_tchr(t[1]); n.setWed_tchr(t[2]);
		n.setThur_tchr(t[3]); n.setFri_tchr(t[4]); n.setSat_tchr(t[5]);
		// Every day gets subject 1 even when its teacher is "", so an empty cell still carries a
		// subject id.
		n.setMon_sub("1"); n.setTues_sub("1"); n.setWed_sub("1");
		n.setThur_sub("1"); n.setFri_sub("1"); n.setSat_sub("1");
		return n;
	}

	@Test
	public void slotTeacherAndSubjectFromTimeTableOrPastAttendance() throws Exception {
		// This test uses the course/branch/semester form of time_table, where a slot has a second
		// teacher in teacher1_id: subjectOfTimeTable matches T2 through that column, while
		// teacherOfTimeTable returns teacher_id; an unmatched day or teacher gives "" rather than
		// null.
		exec("insert into time_table(course,branch,sem_year,section,batch,lecture_id,day_id,teacher_id,teacher1_id,subject_id)"
				+ " values('C','B','1','A','',3,2,'T1','T2','SUB')");
		assertEquals("T1", dao.teacherOfTimeTable("C", "B", "1", "A", "", "3", 2, conn));
		assertEquals("", dao.teacherOfTimeTable("C", "B", "1", "A", "", "3", 4, conn));
		assertEquals("SUB", dao.subjectOfTimeTable("C", "B", "1", "A", "", "3", "T2", 2, conn));
		assertEquals("", dao.subjectOfTimeTable("C", "B", "1", "A", "", "3", "T9", 2, conn));

		// 86400000 ms is one day, so the three dates are today, one day back and two days back.
		Date today = new Date(), yesterday = new Date(today.getTime() - 86400000L), before = new Date(today.getTime() - 2 * 86400000L);
		String sql = "(course_id,branch_id,semyear,section,batch,lecture_no,date,teacher_id) values('C','B','1','A','','3',?,?)";
		exec("insert into student_attendance" + sql, ymd.format(yesterday), "T5");
		exec("insert into pending_attendance" + sql, ymd.format(before), "T6");
		// For today the answer falls back to the timetable teacher T1. Past dates are answered
		// from student_attendance (T5) or pending_attendance (T6), and three days back, with
		// neither row, the result is "" rather than T1. Day id 2 is passed separately from the
		// date.
		assertEquals("T1", dao.teacherOfStudentAttendance("C", "B", "1", "A", "", "3", 2, today, conn));
		assertEquals("T5", dao.teacherOfStudentAttendance("C", "B", "1", "A", "", "3", 2, yesterday, conn));
		assertEquals("T6", dao.teacherOfStudentAttendance("C", "B", "1", "A", "", "3", 2, before, conn));
		assertEquals("", dao.teacherOfStudentAttendance("C", "B", "1", "A", "", "3", 2, new Date(today.getTime() - 3 * 86400000L), conn));
	}

	@Test
	public void sectionGridFromEitherTableAndOneSlot() throws Exception {
		slot("time_table", "1", 1, 1, "1", "1");
		slot("time_table", "1", 2, 6, "2", "1");
		slot("time_table", "2", 1, 2, "2", "1");
		slot("temp_time_table", "1", 1, 3, "2", "1");
		// Two blank rows for lectures 1 and 2; the ArrayList copy holds the same NewTimeTableInfo
		// objects, so what the DAO fills through the copy is read back through grid.
		List<NewTimeTableInfo> grid = Arrays.asList(lecture("1"), lecture("2"));
		// Only section 1 of time_table is read. Lecture 1 gets Monday (Asha, Maths) and lecture 2
		// gets Saturday (id 2), while section B's Tuesday slot and the temp table's Wednesday slot
		// stay out, so Tuesday remains null. Names are resolved alongside the ids.
		assertEquals(2, dao.timeTableDetail(new ArrayList<>(grid), "10", "1", "S1", "time_table", conn));
		assertEquals("Asha", grid.get(0).getMon_tchr_name());
		assertEquals("Maths", grid.get(0).getMon_sub_name());
		assertEquals("2", grid.get(1).getSat_tchr());
		assertEquals(null, grid.get(0).getTues_tchr());

		ArrayList<NewTimeTableInfo> pending = new ArrayList<>(Arrays.asList(lecture("1")));
		// Reading temp_time_table instead picks up its Wednesday slot for lecture 1, with Ravi's
		// name.
		assertEquals(1, dao.timeTableDetail(pending, "10", "1", "S1", "temp_time_table", conn));
		assertEquals("Ravi", pending.get(0).getWed_tchr_name());

		// The slot for day 6, lecture 2 is returned in the Monday fields whatever its day, and the
		// day id is kept; day 5 has no slot and yields "" in those fields.
		NewTimeTableInfo one = dao.dayWiseTimeTableDetail("time_table", "10", "1", "6", "2", "S1", conn);
		assertEquals("Ravi", one.getMon_tchr_name());
		assertEquals("6", one.getDayId());
		assertEquals("", dao.dayWiseTimeTableDetail("time_table", "10", "1", "5", "2", "S1", conn).getMon_tchr());
	}

	@Test
	public void teachersOwnTimetableAndLectureRange() throws Exception {
		// Asha teaches Monday lecture 1 (Maths), Wednesday lecture 2 in both sections with the
		// inactive subject 2, and Monday lecture 10, which the two-row grid does not cover.
		slot("time_table", "1", 1, 1, "1", "1");
		slot("time_table", "1", 2, 3, "1", "2");
		slot("time_table", "2", 2, 3, "1", "2");
		slot("time_table", "1", 10, 1, "1", "1");
		ArrayList<NewTimeTableInfo> grid = new ArrayList<>(Arrays.asList(lecture("1"), lecture("2")));
		// Fills Asha's own week: Monday lecture 1 shows Maths and class Ten - A. Wednesday lecture
		// 2 keeps subject id 2 but has an empty name because the subject is inactive, and that
		// row's load of 2 matches her two lecture-2 slots.
		dao.teacherTimeTableDetail("1", grid, "S1", conn);
		assertEquals("Maths", grid.get(0).getMon_sub_name());
		assertEquals("Ten - A", grid.get(0).getMon_class());
		assertEquals("2", grid.get(1).getWed_sub());
		assertEquals("", grid.get(1).getWed_sub_name());
		assertEquals(2, grid.get(1).getTotalLoadTheory());
		// Two rows match teacher 1, subject 2, day 3 and lecture 2, one in each section.
		assertEquals(2, dao.checkSubjectDuplicacy("1", "S1", "2", 3, 2, conn));

		// Finds what Asha teaches in one slot: Monday lecture 1 gives Ten, A and Maths. With 2 as
		// the third argument nothing matches, and the class name is "" rather than null.
		NewTimeTableInfo busy = dao.dayTeacherWiseTimeTableDetail("time_table", "1", "1", "1", "S1", conn);
		assertEquals("Ten A Maths", busy.getClassName() + " " + busy.getSectionName() + " " + busy.getSubjectName());
		assertEquals("", dao.dayTeacherWiseTimeTableDetail("time_table", "1", "2", "1", "S1", conn).getClassName());

		Date day = ymd.parse("2030-05-06");
		// Asks for Asha's Monday lectures numbered 1 to 10, which returns lectures 1 and 10, so
		// the upper bound is included. 6 May 2030 is a Monday, and the date comes back formatted
		// as dd/MM/yyyy in currentDateStr.
		ArrayList<NewTimeTableInfo> lectures = dao.obtainLecturesEntityWisee("1", 1, "2024-2025", 1, 10, day, conn);
		assertEquals(2, lectures.size());
		assertEquals("Asha", lectures.get(0).getTeacherName());
		assertEquals("Ten - A", lectures.get(0).getMon_class());
		assertEquals("06/05/2030", lectures.get(0).getCurrentDateStr());
		// Wednesday lectures 2 to 3 give one entry, although lecture 2 is held in both sections,
		// and Monday has nothing between 2 and 3.
		assertEquals(1, dao.obtainLecturesEntityWisee("1", 3, "2024-2025", 2, 3, day, conn).size());
		assertEquals(0, dao.obtainLecturesEntityWisee("1", 1, "2024-2025", 2, 3, day, conn).size());
		// Day 6 names Saturday, and 7 has no name and gives "".
		assertEquals("Saturday", dao.dayNameByDayNo(6));
		assertEquals("", dao.dayNameByDayNo(7));
	}

	@Test
	public void teacherClashesWithOtherSectionsOnly() throws Exception {
		// Asha holds Tuesday lecture 1 in section B and Monday lecture 1 in section A.
		slot("time_table", "2", 1, 2, "1", "1");
		slot("time_table", "1", 1, 1, "1", "1");
		String clash = "Lecture : 1 , Day : Tuesday, Teacher : Asha ,is already assigned in class : Ten - B";
		// Proposing Asha for Tuesday lecture 1 in section A clashes with section B and returns
		// this message. Proposing her for Monday, her own section-A slot, with Ravi on Tuesday and
		// Saturday, returns "none", so the section being edited is not counted against itself.
		assertEquals(clash, dao.checkDuplicateTime(new ArrayList<>(Arrays.asList(lecture("1", "", "1", "", "", "", ""))), "10", "1", conn));
		assertEquals("none", dao.checkDuplicateTime(new ArrayList<>(Arrays.asList(lecture("1", "1", "2", "", "", "", "2"))), "10", "1", conn));

		// Once section B is flagged with changeStatus 1, its time_table rows no longer clash. The
		// clash returns when section B's temp_time_table holds the same slot, so a flagged section
		// is checked against its pending timetable.
		exec("update time_table set changeStatus='1' where section_id='2'");
		ArrayList<NewTimeTableInfo> grid = new ArrayList<>(Arrays.asList(lecture("1", "", "1", "", "", "", "")));
		assertEquals("none", dao.checkDuplicateTime(grid, "10", "1", conn));
		slot("temp_time_table", "2", 1, 2, "1", "1");
		assertEquals(clash, dao.checkDuplicateTime(grid, "10", "1", conn));
	}

	@Test
	public void replaceSectionTimetableNow() throws Exception {
		slot("time_table", "1", 1, 1, "2", "1");
		slot("time_table", "2", 1, 1, "2", "1");
		// Clears only section A of class 10; section B's row stays, as the final count of 1 shows.
		dao.deleteTimetableOFParticular("10", "1", "S1", conn);
		// Inserting two lectures writes all twelve cells, six days each including the empty ones,
		// and returns 1. Thursday (day 4) of lecture 1 gets Ravi and Saturday of lecture 2 gets
		// Asha.
		assertEquals(1, dao.insertTimeTable("10", "1", new ArrayList<>(Arrays.asList(lecture("1", "1", "", "", "2", "", ""),
				lecture("2", "", "", "", "", "", "1"))), "S1", conn));
		assertEquals("12", value("select count(*) from time_table where section_id='1' and schid='S1'"));
		assertEquals("2", value("select teacher_id from time_table where section_id='1' and lecture_id=1 and day_id=4"));
		assertEquals("1", value("select teacher_id from time_table where section_id='1' and lecture_id=2 and day_id=6"));
		assertEquals("1", value("select count(*) from time_table where section_id='2'"));

		// A row of school S2 shows that deleteTimetable, which takes no school id, clears only the
		// logged-in school S1 and records the statement in query_log under S1.
		exec("insert into time_table(schid,lecture_id,day_id) values('S2',1,1)");
		dao.deleteTimetable(conn);
		assertEquals(Arrays.asList("S2"), column(conn, "select schid from time_table"));
		assertEquals("S1", value("select schid from query_log"));
	}

	@Test
	public void scheduleTimetableFromADate() throws Exception {
		slot("time_table", "1", 1, 1, "2", "1");
		slot("time_table", "2", 1, 1, "2", "1");
		ArrayList<NewTimeTableInfo> grid = new ArrayList<>(Arrays.asList(lecture("1", "1", "", "", "", "", "")));
		// 52200000 ms is 14 h 30 min past midnight, yet the temp rows carry effective_date at
		// midnight, so only the date part is stored. The school is the logged-in S1, and one
		// lecture gives six temp rows.
		assertEquals(1, dao.insertTimeTableInTemp(grid, new Timestamp(ymd.parse("2030-05-06").getTime() + 52200000L), "10", "1", conn));
		assertEquals("6", value("select count(*) from temp_time_table where effective_date='2030-05-06 00:00:00' and schid='S1'"));
		// Scheduling flags section A's live rows with changeStatus 1 and leaves section B at 0;
		// checkNewTimeTable reports by section id whether a pending timetable exists.
		assertEquals(Arrays.asList("1", "0"), column(conn, "select changeStatus from time_table order by section_id"));
		assertTrue(dao.checkNewTimeTable("1", conn));
		assertFalse(dao.checkNewTimeTable("2", conn));

		ArrayList<TimeTableComponentInfo> pending = new ArrayList<>();
		// Lists one pending timetable per section, with its class name, section name and effective
		// date.
		dao.newTimeTableOfAllClass(pending, conn);
		assertEquals(1, pending.size());
		assertEquals("Ten A 2030-05-06", pending.get(0).getCourseName() + " " + pending.get(0).getSectionName() + " "
				+ ymd.format(pending.get(0).getEffectiveDate()));

		// With section B scheduled for 13 May, removing section A's pending timetable for editing
		// leaves B's six rows and sets the flags to 0 for A and 1 for B.
		dao.insertTimeTableInTemp(grid, ymd.parse("2030-05-13"), "10", "2", conn);
		dao.deleteTempTimeTableForEdit("10", "1", conn);
		assertEquals("6", value("select count(*) from temp_time_table"));
		assertEquals(Arrays.asList("0", "1"), column(conn, "select changeStatus from time_table order by section_id"));
		dao.insertTimeTableInTemp(grid, ymd.parse("2030-05-06"), "10", "1", conn);
		// deleteTempTimetable clears every pending row of S1 and resets every flag to 0.
		dao.deleteTempTimetable(conn, "S1");
		assertEquals("0", value("select count(*) from temp_time_table"));
		assertEquals(Arrays.asList("0", "0"), column(conn, "select changeStatus from time_table"));

		dao.insertTimeTableInTemp(grid, ymd.parse("2030-05-06"), "10", "1", conn);
		// With section A pending again, sectionList returns only the sections without a pending
		// timetable, here B, with its class name and a serial number starting at 1.
		ArrayList<Category> free = dao.sectionList("10", new ArrayList<>(), conn);
		assertEquals(1, free.size());
		assertEquals("B Ten 1", free.get(0).getCategory() + " " + free.get(0).getClassName() + " " + free.get(0).getSno());
	}

	@Test
	public void pendingTimetablesReplaceTheirSectionsOnTheirDate() throws Exception {
		exec("insert into timetable_info(no_of_lec,time_of_lec,start_time,schid) values('2','09:40,10:20','09:00','S1'),('1','09:40','09:00','S2')");
		slot("time_table", "1", 1, 1, "2", "1");
		slot("time_table", "2", 1, 1, "2", "1");
		dao.insertTimeTableInTemp(new ArrayList<>(Arrays.asList(lecture("1", "1", "", "", "", "", ""),
				lecture("2", "", "", "", "", "2", ""))), ymd.parse("2030-05-06"), "10", "1", conn);
		dao.insertTimeTableInTemp(new ArrayList<>(Arrays.asList(lecture("1", "2", "", "", "", "", ""))), ymd.parse("2030-05-13"), "10", "2", conn);
		// The temp rows now total 19: 12 for section A on 6 May (two lectures by six days), 6 for
		// section B on 13 May, and one of school S2 on 6 May.
		exec("insert into temp_time_table(class_id,section_id,lecture_id,day_id,teacher_id,subject_id,schid,effective_date) values('20','9',1,1,'7','1','S2','2030-05-06')");

		// A date with no pending timetable changes nothing, even though 6 May is already past, so
		// only rows whose effective date equals the given day are applied.
		dao.replaceTimeTable(new Timestamp(ymd.parse("2030-05-07").getTime()), conn);
		assertEquals("19", value("select count(*) from temp_time_table"));
		// Applying 6 May replaces section A's live timetable with its twelve cells and also
		// applies S2's row. Only section B's 13 May rows stay pending, and section B's live row is
		// untouched.
		dao.replaceTimeTable(new Timestamp(ymd.parse("2030-05-06").getTime()), conn);
		assertEquals(Arrays.asList("2030-05-13 2"), column(conn, "select distinct concat_ws(' ',date(effective_date),section_id) from temp_time_table"));
		assertEquals("12", value("select count(*) from time_table where section_id='1'"));
		assertEquals("1", value("select teacher_id from time_table where section_id='1' and lecture_id=1 and day_id=1"));
		assertEquals("2", value("select teacher_id from time_table where section_id='1' and lecture_id=2 and day_id=5"));
		assertEquals("7", value("select teacher_id from time_table where schid='S2' and section_id='9' and day_id=1"));
		assertEquals("1", value("select count(*) from time_table where section_id='2'"));
		// Applying 13 May empties temp_time_table, installs section B's cell and leaves every
		// changeStatus at 0.
		dao.replaceTimeTable(new Timestamp(ymd.parse("2030-05-13").getTime()), conn);
		assertEquals("0", value("select count(*) from temp_time_table"));
		assertEquals("2", value("select teacher_id from time_table where section_id='2' and lecture_id=1 and day_id=1"));
		assertEquals(Arrays.asList("0"), column(conn, "select distinct changeStatus from time_table"));
	}

	@Test
	public void sectionsWithTimetableAndClassTeacher() throws Exception {
		slot("time_table", "2", 1, 1, "2", "1");
		slot("time_table", "1", 1, 1, "1", "1");
		slot("time_table", "1", 2, 1, "1", "1");
		ArrayList<TimeTableComponentInfo> list = new ArrayList<>();
		// Gives one entry per section that has live rows, so section A's two rows count once, and
		// the entries are numbered from 1.
		dao.timeTableOfAllClass(list, conn);
		assertEquals(2, list.size());
		assertEquals("Ten", list.get(1).getCourseName());
		assertEquals(2, list.get(1).getsNo());

		// Only class teachers of the default session count: section A's 2024-2025 row gives Asha,
		// while section B's 2023-2024 row gives "N/A".
		exec("insert into class_teacher(teacher_id,section_id,session,schid) values('1','1','2024-2025','S1'),('2','2','2023-2024','S1')");
		assertEquals("Asha", dao.classTeacherBySection("1", conn));
		assertEquals("N/A", dao.classTeacherBySection("2", conn));
	}

	/**
	 * Holds one lecture's summer and winter time strings.
	 */
	private TimeTableInfo lecTime(String summer, String winter) {
		TimeTableInfo t = new TimeTableInfo();
		t.setLecTime(summer);
		t.setWinterLecTime(winter);
		return t;
	}

	@Test
	public void settingsInsertOrUpdateAndClearTimetableWhenLectureCountChanges() throws Exception {
		slot("time_table", "1", 1, 1, "1", "1");
		ArrayList<TimeTableInfo> times = new ArrayList<>(Arrays.asList(lecTime("09:40", "10:00"), lecTime("10:20", "10:40")));
		// Saving two lectures when none were set returns 1, creates the settings row and clears
		// the existing timetable. The per-lecture times are stored comma-joined in time_of_lec and
		// winter_lec_time.
		assertEquals(1, dao.TimeTableDeatils1("09:00", "2", "30", "1", times, "09:20", conn));
		assertEquals("0", value("select count(*) from time_table"));
		assertEquals("09:40,10:20 10:00,10:40", value("select concat(time_of_lec,' ',winter_lec_time) from timetable_info"));
		assertEquals(2, dao.getPreviousNoOfLecs(conn));
		// checkTimeTableSettings splits them back into one TimeTableInfo per lecture.
		ArrayList<TimeTableInfo> read = dao.checkTimeTableSettings(conn);
		assertEquals("10:20 10:40", read.get(1).getLecTime() + " " + read.get(1).getWinterLecTime());

		slot("time_table", "1", 1, 1, "1", "1");
		// A save with the same lecture count updates the settings, here the start time, and keeps
		// the timetable row.
		assertEquals(1, dao.TimeTableDeatils1("08:30", "2", "30", "1", times, "09:20", conn));
		assertEquals("1", value("select count(*) from time_table"));
		assertEquals("08:30", dao.timeTableInfo(conn, "S1").getStart_time());
		times.add(lecTime("11:00", "11:20"));
		// Raising the count to three clears the timetable again and updates the single settings
		// row instead of adding another.
		assertEquals(1, dao.TimeTableDeatils1("08:30", "3", "30", "1", times, "09:20", conn));
		assertEquals("0", value("select count(*) from time_table"));
		assertEquals("1 3", value("select concat(count(*),' ',max(no_of_lec)) from timetable_info"));
		// A school with no settings row still gets an object, with null fields.
		assertEquals(null, dao.timeTableInfo(conn, "S2").getNo_of_lec());
	}

	@Test
	public void leavesApplyAndListByRole() throws Exception {
		Date from = ymd.parse("2030-05-06"), to = ymd.parse("2030-05-08");
		// Each application returns the new leave's id, 1, 2 and 3 in order, and the first leave
		// has no end date.
		assertEquals(1, dao.applyForLeave("1", from, null, from, "1", "sick", "CL", "full", "day", conn));
		assertEquals(2, dao.applyForLeave("2", from, to, from, "3", "trip", "EL", "full", "day", conn));
		assertEquals(3, dao.applyForLeave("1", to, to, to, "1", "x", "CL", "half", "day", conn));
		// This leave has the same dates as the first ones but a June third date, and it is the one
		// left out of the admin and employee lists below.
		dao.applyForLeave("1", from, to, ymd.parse("2030-06-01"), "1", "late", "CL", "full", "day", conn);
		exec("update leave_table set hod_status='approved', final_status='approved' where idleave=3");

		// Admins see all three leaves in range. A null end date shows as an empty string, dates
		// show as dd/MM/yyyy, and approval is disabled only for the approved leave 3.
		List<LeaveInfo> all = dao.allLeavesList(from, to, "admin", "", conn);
		assertEquals(3, all.size());
		assertEquals("Asha 06/05/2030 ", all.get(0).getStaff_name() + " " + all.get(0).getStrDateFrom() + " " + all.get(0).getStrDateTo());
		assertEquals("08/05/2030", all.get(1).getStrDateTo());
		assertFalse(all.get(0).isDisableApprove());
		assertTrue(all.get(2).isDisableApprove());

		// The principal role sees two of the leaves.
		assertEquals(2, dao.allLeavesList(from, to, "faculty_principal", "", conn).size());
		// An employee sees only their own leaves, and can no longer delete leave 3 once it is
		// approved.
		List<LeaveInfo> own = dao.allLeavesList(from, to, "employee", "1", conn);
		assertEquals("1 3", own.get(0).getId() + " " + own.get(1).getId());
		assertFalse(own.get(0).isDisableDelete());
		assertTrue(own.get(1).isDisableDelete());
	}

	@Test
	public void staffAndSubjectLookups() throws Exception {
		// Only active employees are found: the username of Old gives "", allteacher lists Asha and
		// Ravi, and allteacherOnly narrows the list to category 6.
		assertEquals("1", dao.teacherid("asha", conn));
		assertEquals("", dao.teacherid("old", conn));
		List<String> names = new ArrayList<>();
		for (ClassInfo c : dao.allteacher(conn))
			names.add(c.getTeacherId() + " " + c.getTeacherName());
		assertEquals(Arrays.asList("1 Asha", "2 Ravi"), names);
		List<ClassInfo> cat = dao.allteacherOnly("6", conn);
		assertEquals("2 Ravi", cat.get(0).getTeacherId() + " " + cat.get(0).getTeacherName());
		assertEquals(1, cat.size());
		// Class names are looked up by groupid. Subject 2 exists but is inactive, so its name is
		// "".
		assertEquals("Ten", dao.courseNameById(10, conn));
		assertEquals("", dao.courseNameById(11, conn));
		assertEquals("Maths", dao.subjectNameFromid("1", "S1", conn));
		assertEquals("", dao.subjectNameFromid("2", "S1", conn));
	}
}
