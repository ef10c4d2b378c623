/*
 * Tests DBMethodsNew against the logged-in school S1, with class C1, section 1 (A), subjects Maths
 * and Science, and employee 7, Ravi. The meeting helper schedules today's meetings relative to the
 * current clock, so whether a meeting reads Join, Waiting or Ended follows from its minute
 * offsets. Other tests cover flyers, promoted classes, coordinator classes and the
 * document-request cycle, in which document_detail holds comma-separated docTypeId-status pairs.
 */
package schooldata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.Before;
import org.junit.Test;

import testsupport.DbTest;

public class DBMethodsNewTest extends DbTest {

	static final String SESSION = "2024-2025";
	DBMethodsNew db = new DBMethodsNew();

	@Before
	public void school() throws Exception {
		login("S1");
		exec("insert into schoolinfo(schid,default_session,downloadpath) values('S1',?,'/files/')", SESSION);
		exec("insert into class(groupid,name,schid,session) values('C1','Class 1','S1',?)", SESSION);
		exec("insert into section(id,name,classid,schid,session) values(1,'A','C1','S1',?)", SESSION);
		exec("insert into subjects(idsubjects,subjectName,schid) values(1,'Maths','S1'),(2,'Science','S1')");
		exec("insert into employeeaddmission(id,fname,subcategory,schid) values(7,'Ravi','PGT','S1')");
	}

	/** A meeting of today in section 1, starting and ending the given minutes from now. */
	String meeting(String classId, String subject, int start, int end, String visibility, String status, String addon)
			throws Exception {
		// Start and end are minutes from now. A null addon stores addon_status "no"; otherwise it
		// stores "yes" with that teacher id.
		long now = System.currentTimeMillis();
		exec("insert into meeting(add_date,start_time,end_time,class_id,section_id,subject_id,schid,session,status,"
				+ "student_visibility_status,addon_status,addon_teacher) values(curdate(),?,?,?,'1',?,'S1',?,?,?,?,?)",
				new Timestamp(now + start * 60000L), new Timestamp(now + end * 60000L), classId, subject, SESSION, status,
				visibility, addon == null ? "no" : "yes", addon);
		return value("select max(id) from meeting");
	}

	/**
	 * Pairs each meeting id with its status message, so one list assertion checks both order and
	 * status.
	 */
	List<String> ids(List<MeetingInfo> list) {
		List<String> out = new ArrayList<>();
		for (MeetingInfo m : list)
			out.add(m.getId() + ":" + m.getMsg());
		return out;
	}

	@Test
	public void downloadPathOfLoggedInSchool() throws Exception {
		assertEquals("/files/", db.getSchoolDownloadPath(conn));
		// S2 has no schoolinfo row, so the path follows the login and comes back empty.
		login("S2");
		assertEquals("", db.getSchoolDownloadPath(conn));
	}

	@Test
	public void meetingListsForManagerAndTeacher() throws Exception {
		// join is running now, waiting and classTeacher start later, ended finished 30 minutes
		// ago, invisible has visibility "inactive", and the last meeting has status inactive.
		String join = meeting("C1", "1", -5, 30, "yes", "active", null);
		String waiting = meeting("C1", "2", 60, 90, "no", "active", null);
		String ended = meeting("C2", "9", -90, -30, "yes", "active", "7");
		String classTeacher = meeting("C1", "5", 20, 50, "yes", "active", null);
		String invisible = meeting("C1", "1", 0, 30, "inactive", "active", null);
		meeting("C1", "2", 0, 30, "no", "inactive", null);
		Date today = new Date();

		// Lists only the active meeting whose visibility is "no", with its subject, class and
		// section names.
		List<MeetingInfo> hidden = db.allMeeting("S1", conn);
		assertEquals(1, hidden.size());
		assertEquals(Arrays.asList(waiting, "Science", "Class 1", "A"), Arrays.asList(hidden.get(0).getId(),
				hidden.get(0).getSubjectName(), hidden.get(0).getClassName(), hidden.get(0).getSectionName()));

		// The management list keeps active meetings except the one with visibility "inactive",
		// sorted by start time. Its messages follow the clock: Ended, Join while running, Waiting
		// before start. The add-on teacher shows as name and subcategory, and only the ended
		// meeting cannot be edited.
		List<MeetingInfo> all = db.allMeetingForManage(today, today, "all", "S1", conn);
		assertEquals(Arrays.asList(ended + ":Ended", join + ":Join", classTeacher + ":Waiting", waiting + ":Waiting"), ids(all));
		assertEquals("Ravi - PGT", all.get(0).getAddTeacherName());
		assertTrue(all.get(0).isDisableEdit());
		assertFalse(all.get(1).isDisableEdit());
		// Filtering by class C2 leaves just the ended meeting.
		assertEquals(1, db.allMeetingForManage(today, today, "C2", "S1", conn).size());

		exec("insert into subject_allocate(teacher_id,class_id,section,subject_id,schid,session) values('7','C1','1','1,2','S1',?)", SESSION);
		exec("insert into class_teacher(teacher_id,class_id,section_id,schid,session) values('7','C1','1','S1',?)", SESSION);
		// Teacher 7 reaches subjects 1 and 2 of section 1, the ended meeting as add-on teacher,
		// and the subject 5 meeting as class teacher. The list gives the subject meetings, then
		// the add-on one, then the class-teacher one, each only once, and here includes the
		// meeting with visibility "inactive".
		List<MeetingInfo> teacher = new DBMethodsNew().allMeetingForManageTeacher(today, today, "7", "S1", conn);
		assertEquals(Arrays.asList(join + ":Join", invisible + ":Join", waiting + ":Waiting", ended + ":Ended", classTeacher + ":Waiting"), ids(teacher));
		// Only the ended meeting names teacher 7 as add-on. The listing for C1, section 1, subject
		// 2 finds the waiting meeting but not the inactive one.
		assertEquals(1, db.addOnMeetingByTeacher("7", today, today, "S1", SESSION, conn).size());
		assertEquals(1, db.allMeetingByTeacher("8", today, today, "C1", "1", "2", SESSION, "S1", conn).size());
		// the same instance lists again for another class teacher: the earlier ids no longer hide meetings
		exec("insert into class_teacher(teacher_id,class_id,section_id,schid,session) values('9','C1','1','S1',?)", SESSION);
		// Teacher 9 has no subjects or add-ons, so only class-teacher meetings appear, in start
		// order and without the one whose visibility is "inactive".
		assertEquals(Arrays.asList(join + ":Join", waiting + ":Waiting", classTeacher + ":Waiting"),
				ids(db.allMeetingForManageTeacher(today, today, "9", "S1", conn)));
	}

	@Test
	public void meetingVisibilityChangeIsLogged() throws Exception {
		String id = meeting("C1", "1", 0, 30, "no", "active", null);
		// The visibility change is written to query_log under S1; an unknown id updates nothing
		// and returns false.
		assertTrue(db.modifyMeeting(id, "yes", conn));
		assertEquals("yes", value("select student_visibility_status from meeting"));
		assertEquals("S1", value("select schid from query_log"));
		assertFalse(db.modifyMeeting("999", "yes", conn));
	}

	@Test
	public void flyersNewestFirstEditedAndDeleted() throws Exception {
		// Lists flyers of S1 only, newest date first. An empty image stays "" while a file name
		// becomes a full address, and dates read dd/MM/yyyy.
		exec("insert into thought_of_day(id,schid,thought_date,frequency,image) values(1,'S1','2024-01-10','daily','a.png'),"
				+ "(2,'S1','2024-02-01','daily',''),(3,'S2','2024-03-01','daily','b.png')");
		List<AboutUsInfo> list = db.allFlyerDetails(conn);
		assertEquals(Arrays.asList(2, 1), Arrays.asList(list.get(0).getId(), list.get(1).getId()));
		assertEquals("", list.get(0).getImage());
		assertEquals("https://www.schoolportal.example/files/a.png", list.get(1).getImage());
		assertEquals("10/01/2024", list.get(1).getValidateStrDate());

		// Editing sets the date and frequency. Deleting reports whether a row was removed, so a
		// second delete returns false.
		assertTrue(db.editFlyer(1, Timestamp.valueOf("2024-03-05 00:00:00"), "weekly", conn));
		assertEquals("2024-03-05 weekly", value("select concat(thought_date,' ',frequency) from thought_of_day where id=1"));
		assertTrue(db.deleteFlyer(2, conn));
		assertFalse(db.deleteFlyer(2, conn));
		assertEquals(1, db.allFlyerDetails(conn).size());
	}

	@Test
	public void promotedClassOrNull() throws Exception {
		exec("insert into promotion_table(addNumber,promotedclass,schid,session) values('A1','C2','S1',?)", SESSION);
		// The promoted class is looked up per session, and another session gives null.
		assertEquals("C2", db.previousClassbyAddNumber("A1", "S1", SESSION, conn));
		assertNull(db.previousClassbyAddNumber("A1", "S1", "2023-2024", conn));
	}

	@Test
	public void coordinatorClassesAddedWithRankAndSoftDeleted() throws Exception {
		// Each SelectItem's description ends in a dash and a number, and the rank 2 stored for C1
		// matches its "Class 1-2".
		ArrayList<SelectItem> classes = new ArrayList<>(Arrays.asList(new SelectItem("C1", "Class 1", "Class 1-2"),
				new SelectItem("C2", "Class 2", "Class 2-5")));
		assertEquals(2, db.addCordinatorClasses(classes, "7", "S1", conn));
		assertEquals("2 active", value("select concat(rank,' ',status) from cordinator_class_table where class_id='C1'"));
		// Removing a coordinator class only marks it inactive and leaves the others active.
		assertEquals(1, db.deleteCordinatorClass("7", "C1", "S1", conn));
		assertEquals("inactive", value("select status from cordinator_class_table where class_id='C1'"));
		assertEquals("active", value("select status from cordinator_class_table where class_id='C2'"));
	}

	@Test
	public void documentRequestLifecycle() throws Exception {
		// The registration's classid '1' is the section id, which the listings resolve to class C1
		// and section A.
		exec("insert into registration1(addNumber,sr_no,fname,classid,schid,session,status) values('A1','11','Asha','1','S1',?,'ACTIVE')", SESSION);
		exec("insert into doctype(id,name,schid) values(1,'Birth certificate','S1'),(2,'Photo','S1'),(3,'TC','S1')");
		exec("insert into student_documents(student_id,schid,document_name,filename) values('A1','S1','1','x.pdf')");
		// Opens a request for document 1 as pending, and the request then counts as existing for
		// A1 but not for A2.
		assertEquals(1, db.generateDocumentRequest("A1", "1-pending", "S1", SESSION, conn));
		int id = Integer.parseInt(value("select id from document_request"));
		assertTrue(db.checkDocReqExistForStd("A1", "S1", SESSION, conn));
		assertFalse(db.checkDocReqExistForStd("A2", "S1", SESSION, conn));

		// Passing "-1" lists every class, while "C1" and section "1" narrow the list and still
		// find A1.
		StudentInfo student = db.studentListFromDocRequestForAllClass("-1", "S1", SESSION, conn).get(0);
		assertEquals(Arrays.asList("A1", "C1", "Class 1", "A"),
				Arrays.asList(student.getAddNumber(), student.getClassId(), student.getClassName(), student.getSectionName()));
		assertEquals(1, db.studentListFromDocRequestForAllClass("C1", "S1", SESSION, conn).size());
		assertEquals(1, db.studentListFromDocRequestForSection("1", "S1", SESSION, conn).size());

		// Adding document 2 appends it as pending, and the status change rewrites only document
		// 1's pair.
		db.addDocument(id, "2", conn);
		db.updateDocStatus(id, "1", "pending", "approved", conn);
		assertEquals("1-approved,2-pending", value("select document_detail from document_request"));
		// Returns one row per document type: requested ones carry their status, and the
		// unrequested TC reads "Not Added". The approved document with a stored file gets the
		// given prefix on its file name, is disabled and shows the file, while pending document 2
		// has no file to show.
		List<StudentInfo> docs = db.documentRequestListOfStudent("A1", "S1", SESSION, "/f/", conn);
		assertEquals(Arrays.asList("approved", "pending", "Not Added"),
				Arrays.asList(docs.get(0).getStatus(), docs.get(1).getStatus(), docs.get(2).getStatus()));
		assertEquals("/f/x.pdf", docs.get(0).getFile1());
		assertTrue(docs.get(0).isDisable() && docs.get(0).isFileRender() && !docs.get(1).isFileRender());
		assertEquals("TC", docs.get(2).getDocumentName());

		// The detail ends as the string passed, the part left after removing document 2.
		db.removeDocument(id, "2", "1-approved", conn);
		assertEquals("1-approved", value("select document_detail from document_request"));
		// Closing hides the request from checks and lists but keeps the row, which deleteEntry
		// then removes.
		assertEquals(1, db.closeDocumentRequest(id, conn));
		assertFalse(db.checkDocReqExistForStd("A1", "S1", SESSION, conn));
		assertTrue(db.studentListFromDocRequestForSection("1", "S1", SESSION, conn).isEmpty());
		assertTrue(db.documentRequestListOfStudent("A1", "S1", SESSION, "/f/", conn).isEmpty());
		assertEquals(1, db.deleteEntry(id, conn));
		assertNull(value("select id from document_request"));
	}

	@Test
	public void docStatusChangesOnlyTheWholePair() throws Exception {
		exec("insert into document_request(student_id,schid,session,document_detail) values('A1','S1',?,'13-pending,3-pending')", SESSION);
		int id = Integer.parseInt(value("select id from document_request"));
		// The pair 13-pending contains 3-pending as text, yet only the whole pair for document 3
		// changes here, and document 13 then changes on its own.
		db.updateDocStatus(id, "3", "pending", "uploaded", conn);
		assertEquals("13-pending,3-uploaded", value("select document_detail from document_request"));
		db.updateDocStatus(id, "13", "pending", "approved", conn);
		assertEquals("13-approved,3-uploaded", value("select document_detail from document_request"));
	}
}
