/*
 * Tests DBMethodsLecturePlan, which keeps a teacher's lecture plan for a class, section and
 * subject in dalnovel_initial, along with a dated daily log of lectures taken. The tests cover
 * which allocated subjects a teacher or an admin sees, and plan adds, duplicate checks, counts,
 * lookups, updates and deletes. A last test covers the daily log, including date-range listing and
 * how an update treats the image path.
 */
package dalnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import testsupport.DbTest;

public class DBMethodsLecturePlanTest extends DbTest {

	DBMethodsLecturePlan dao = new DBMethodsLecturePlan();
	static final String SES = "2024-2025";

	@Test
	public void allocatedSubjectsOfTeacherOrAllForAdminSkipInactive() throws Exception {
		login("S1");
		exec("insert into subjects(idsubjects,subjectName,schid,status) values(1,'Maths','S1','ACTIVE'),(2,'Old','S1','INACTIVE'),(3,'Hindi','S1','ACTIVE')");
		exec("insert into class(groupid,name,schid,session) values('C1','VI','S1',?)", SES);
		exec("insert into section(id,name,classid,schid,session) values(5,'A','C1','S1',?)", SES);
		String sql = "insert into subject_allocate(teacher_id,class_id,section,subject_id,schid,session) values(?,'C1','5',?,'S1',?)";
		// subject_id holds a comma-separated list. E1 is given subjects 1 and 2, but 2 is
		// INACTIVE, so only Maths comes back for E1 as a teacher.
		exec(sql, "E1", "1,2", SES);
		exec(sql, "E2", "3", SES);

		List<LecturePlanInfo> mine = dao.allAllocatedSubjects("E1", SES, "S1", "teacher", conn);
		assertEquals(1, mine.size());
		LecturePlanInfo l = mine.get(0);
		assertEquals("1|Maths|C1|VI|5|A", String.join("|", l.getSubjectId(), l.getSubjectName(), l.getClassId(),
				l.getClassName(), l.getSectionId(), l.getSectionName()));
		// With the admin role the teacher id does not limit the result: every active allocated
		// subject of the school is listed, and Hindi comes last.
		List<LecturePlanInfo> all = dao.allAllocatedSubjects("E1", SES, "S1", "admin", conn);
		assertEquals("Hindi", all.get(all.size() - 1).getSubjectName());
		assertEquals(2, all.size());
	}

	@Test
	public void initialPlanAddFindUpdateCountDelete() throws Exception {
		assertFalse(dao.checkInititalLecturePlanDuplicacy("C1", "5", "1", "S1", SES, conn));
		ArrayList<LecturePlanInfo> plan = new ArrayList<>();
		for (String[] p : new String[][] { { "1", "U1", "Numbers" }, { "2", "U1", "Numbers" }, { "3", "U2", "Shapes" } }) {
			LecturePlanInfo l = new LecturePlanInfo();
			l.setLectureNo(p[0]);
			l.setUnitNo(p[1]);
			l.setUnitName(p[2]);
			l.setDescription("about " + p[2]);
			plan.add(l);
		}
		// addLecturePlan writes all three lectures in one call and returns 1, not the number of
		// rows.
		assertEquals(1, dao.addLecturePlan("E1", "C1", "5", "1", "S1", SES, conn, plan));
		assertTrue(dao.checkInititalLecturePlanDuplicacy("C1", "5", "1", "S1", SES, conn));
		// A plan for the same class and subject but another section is not counted as a duplicate.
		assertFalse(dao.checkInititalLecturePlanDuplicacy("C1", "6", "1", "S1", SES, conn));
		// submit_date holds today's date with the time set to midnight.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00",
				value("select date_format(submit_date,'%Y-%m-%d %H:%i:%s') from dalnovel_initial limit 1"));

		// singleFieldListFromLecturePlan returns the distinct values of the named column, U1 and
		// U2, so the size is 2.
		assertEquals(2, dao.singleFieldListFromLecturePlan("unit_no", "C1", "5", "1", "S1", SES, conn).size());
		assertEquals(3, dao.totalLectureOfLecturePlan("C1", "5", "1", "S1", SES, "E1", conn));
		assertEquals(0, dao.totalLectureOfLecturePlan("C1", "5", "1", "S1", SES, "E2", conn));
		List<LecturePlanInfo> list = dao.lecturePlanDetailOfSubject("E1", "C1", "5", "1", SES, "S1", conn);
		assertEquals(3, list.size());
		assertEquals("Shapes", list.get(2).getUnitName());
		// showEdit stays false while the lecture has no daily log entry. The daily-log test shows
		// it turns true once an entry exists.
		assertFalse(list.get(2).isShowEdit());

		// The arguments are unit name, unit number, description and lecture number. The row is
		// matched on the teacher too, so the same call for E2 changes nothing and returns 0.
		assertEquals(1, dao.updateLecturePlan("E1", "C1", "5", "1", "S1", SES, conn, "Solids", "U3", "3D", "3"));
		assertEquals(0, dao.updateLecturePlan("E2", "C1", "5", "1", "S1", SES, conn, "Solids", "U3", "3D", "3"));
		LecturePlanInfo one = dao.lecturePlanDetailOfSubjectByLectureNo("E1", "C1", "5", "3", "1", SES, "S1", conn);
		assertEquals("U3 Solids 3D", one.getUnitNo() + " " + one.getUnitName() + " " + one.getDescription());
		assertNull(dao.lecturePlanDetailOfSubjectByLectureNo("E1", "C1", "5", "9", "1", SES, "S1", conn));

		// deleteLecturePlan returns the number of rows removed, one per lecture.
		assertEquals(3, dao.deleteLecturePlan("E1", "C1", "5", "1", SES, "S1", conn));
		assertFalse(dao.checkInititalLecturePlanDuplicacy("C1", "5", "1", "S1", SES, conn));
	}

	@Test
	public void dailyLogAddListByDateUpdateDelete() throws Exception {
		exec("insert into dalnovel_initial(class_id,section_id,subject_id,emp_id,lecture_no,session,schid) values('C1','5','1','E1','1',?,'S1')", SES);
		Date day1 = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse("01/03/2025 10:30");
		Date day5 = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse("05/03/2025 15:00");
		assertEquals(1, dao.addDailyLecturePlan("E1", day1, "C1", "5", "1", "1", "Numbers", "U1", "count", SES, "S1", conn, "a.png"));
		assertEquals(1, dao.addDailyLecturePlan("E1", day5, "C1", "5", "2", "1", "Numbers", "U1", "add", SES, "S1", conn, "b.png"));
		// The third entry is dated today, so it falls outside the 1–5 March range used below.
		assertEquals(1, dao.addDailyLecturePlan("E1", new Date(), "C1", "5", "3", "1", "Shapes", "U2", "new", SES, "S1", conn, "c.png"));
		assertTrue(dao.lecturePlanDetailOfSubject("E1", "C1", "5", "1", SES, "S1", conn).get(0).isShowEdit());

		// day5 carries 15:00 and its entry is still returned, so the range compares whole days.
		// getAddDateStr formats the date as dd/MM/yyyy. Passing null for both bounds lists every
		// entry.
		List<LecturePlanInfo> range = dao.dailyLectureDetailOfSubject(day1, day5, "E1", "C1", "5", "1", SES, "S1", conn);
		assertEquals(2, range.size());
		assertEquals("05/03/2025", range.get(1).getAddDateStr());
		assertEquals(3, dao.dailyLectureDetailOfSubject(null, null, "E1", "C1", "5", "1", SES, "S1", conn).size());

		String id = range.get(0).getId();
		// An image path of "NA" keeps the stored path (a.png stays), while any other value
		// replaces it, as the d.png call below shows.
		assertEquals(1, dao.updateDailyLecturePlan("Count", "U9", "counting", id, conn, "NA"));
		LecturePlanInfo l = dao.dailyLectureDetailOfSubjectByLectureNo("E1", "C1", "5", "1", "1", SES, "S1", conn);
		assertEquals("U9 Count counting a.png", l.getUnitNo() + " " + l.getUnitName() + " " + l.getDescription() + " " + l.getImagePath());
		dao.updateDailyLecturePlan("Count", "U9", "counting", id, conn, "d.png");
		assertEquals("d.png", dao.dailyLectureDetailOfSubjectByLectureNo("E1", "C1", "5", "1", "1", SES, "S1", conn).getImagePath());

		// The entry is deleted by its id, and the lookup by lecture number then returns null.
		assertEquals(1, dao.deleteDailyLecturePlanOfSubjectLecture(id, conn));
		assertNull(dao.dailyLectureDetailOfSubjectByLectureNo("E1", "C1", "5", "1", "1", SES, "S1", conn));
	}
}
