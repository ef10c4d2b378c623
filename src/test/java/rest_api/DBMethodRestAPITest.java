/*
 * Tests the REST API's database methods against school S1, with class C1 and section 1 (A) in the
 * 2024-2025 session. They cover token login and logout, a student's name, the document-request
 * upload cycle, and online lectures listed for students and for staff with views and comments. The
 * lecture helper writes an online lecture and returns the id just generated, which the tests use
 * to attach views, submissions and comments.
 */
package rest_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import schooldata.StudentInfo;
import testsupport.DbTest;

public class DBMethodRestAPITest extends DbTest {

	static final String SESSION = "2024-2025";
	DBMethodRestAPI api = new DBMethodRestAPI();

	@Before
	public void school() throws Exception {
		exec("insert into schoolinfo(schid,default_session,downloadpath) values('S1',?,'/files/')", SESSION);
		exec("insert into class(groupid,name,schid,session) values('C1','Class 1','S1',?)", SESSION);
		exec("insert into section(id,name,classid,schid,session) values(1,'A','C1','S1',?)", SESSION);
	}

	/**
	 * Section and subject may be "All", which marks a lecture for the whole class.
	 */
	int lecture(String date, String section, String subject) throws Exception {
		exec("insert into online_lacture(upload_date,classId,sectionId,subject_id,schid,session,title) values(?,'C1',?,?,'S1',?,'t')",
				date, section, subject, SESSION);
		return Integer.parseInt(value("select max(id) from online_lacture"));
	}

	@Test
	public void tokenLoginOnlyForActiveUserWithTheSameTokenUntilCleared() throws Exception {
		exec("insert into all_user(name,schid,user_type,status) values('u1','S1','parent','active'),('u2','S1','parent','inactive')");
		// The token time is a Timestamp for u1 and a plain Date for u2, and the stored time comes
		// back as a string that begins with the given time.
		api.updateTokenForUser("tok", "u1", Timestamp.valueOf("2024-05-01 10:15:30"), conn);
		api.updateTokenForUser("tok", "u2", new Date(), conn);

		// Login needs both the matching token and an active user; u2 has the token but is
		// inactive, so it gets null.
		Map<String, String> map = api.userAuthWithToken("u1", "tok", conn);
		assertEquals("u1", map.get("user"));
		assertTrue(map.get("token_generate_time").startsWith("2024-05-01 10:15:30"));
		assertNull(api.userAuthWithToken("u1", "other", conn));
		assertNull(api.userAuthWithToken("u2", "tok", conn));
		assertEquals("S1", api.authenticateSchoool("u1", conn).get("schid"));
		assertNull(api.authenticateSchoool("nobody", conn));

		// tokenUpdate returns the number of rows it changed and clears u1's token, so the old
		// token no longer logs in; an unknown user changes 0 rows.
		assertEquals(1, api.tokenUpdate("u1", conn));
		assertNull(api.userAuthWithToken("u1", "tok", conn));
		assertEquals(0, api.tokenUpdate("nobody", conn));
	}

	@Test
	public void studentNameOfActiveStudentInSelectedSession() throws Exception {
		// A1 has rows in two sessions, and the name comes from the school's default session; the
		// inactive A2 yields null.
		exec("insert into registration1(addNumber,fname,schid,session,status) values('A1','Old','S1','2023-2024','ACTIVE'),"
				+ "('A1','Asha','S1',?,'ACTIVE'),('A2','Gone','S1',?,'INACTIVE')", SESSION, SESSION);
		assertEquals("Asha", api.studentName("A1", "S1", conn));
		assertNull(api.studentName("A2", "S1", conn));
	}

	@Test
	public void uploadFulfilsPendingRequestAndReplacesTheFile() throws Exception {
		exec("insert into doctype(id,name,schid) values(1,'Birth certificate','S1'),(2,'Photo','S1')");
		// document_detail holds comma-separated docTypeId-status pairs, and only the PENDING pair
		// is listed as awaited.
		exec("insert into document_request(student_id,schid,session,document_detail) values('A1','S1',?,'1-PENDING,2-uploaded')", SESSION);
		List<DocumentInfo> awaited = api.documentRequestList("A1", "S1", conn);
		assertEquals(1, awaited.size());
		DocumentInfo doc = awaited.get(0);
		assertEquals("Birth certificate", doc.getDocName());
		assertEquals("absent", api.checkDocumentExistance("A1", "1", "S1", conn));

		doc.setFileName("a.pdf");
		// Uploading against a PENDING request stores the file and rewrites only that pair to
		// uploaded, so nothing is awaited any more.
		assertEquals(1, api.addStudentDocument(doc, "A1", "S1", "PENDING", doc.getRowId(), conn));
		assertEquals("1-uploaded,2-uploaded", value("select document_detail from document_request"));
		assertTrue(api.documentRequestList("A1", "S1", conn).isEmpty());
		assertEquals("present", api.checkDocumentExistance("A1", "1", "S1", conn));

		doc.setFileName("b.pdf");
		// A second upload of the same type replaces the stored file instead of adding a row. The
		// list prefixes the school's download path, while docPathById gives the bare file name, or
		// "" when none is stored.
		api.addStudentDocument(doc, "A1", "S1", "uploaded", doc.getRowId(), conn);
		List<DocumentInfo> stored = api.studentDocumentList("A1", "S1", conn);
		assertEquals(1, stored.size());
		assertEquals("/files/b.pdf", stored.get(0).getDocPath());
		assertEquals("Birth certificate", stored.get(0).getDocName());
		assertEquals("b.pdf", api.docPathById("A1", "1", "S1", conn));
		assertEquals("", api.docPathById("A1", "2", "S1", conn));
		assertNull(api.documentNameById("9", "S1", conn));
	}

	@Test
	public void lecturesOfSectionIncludeWholeClassOnesWithViews() throws Exception {
		// The subject is inactive, yet its name still appears on the lectures.
		exec("insert into subjects(idsubjects,subjectName,schid,status) values(1,'Maths','S1','INACTIVE')");
		int own = lecture("2024-05-02", "1", "1");
		lecture("2024-05-03", "All", "All");
		lecture("2024-05-03", "2", "1");
		lecture("2024-06-01", "1", "1");
		exec("insert into online_video_view(lecture_id) values(?),(?)", own, own);
		exec("insert into assignmentsubmit(student_id,lecture_id) values('A1',?)", own);
		// The bounds carry times within 2 and 3 May, yet lectures of both days are listed, so the
		// bounds act as whole dates; the June lecture falls outside.
		Date from = Timestamp.valueOf("2024-05-02 12:00:00"), to = Timestamp.valueOf("2024-05-03 08:00:00");

		// Returns section 1's lecture plus the whole-class one. The first has two views and the
		// class, section and subject names, and the whole-class one shows ALL, All and zero views.
		// Putting "all" first and "1" in place of "all" widens the result to three.
		List<StudentInfo> list = api.viewSubjectOnlineLecturejson("1", from, to, "S1", "C1", "all", "", "A1", conn);
		assertEquals(2, list.size());
		StudentInfo first = list.get(0);
		assertEquals(Arrays.asList("Maths", "Class 1", "A", "2"),
				Arrays.asList(first.getAss3(), first.getClassFromId(), first.getSectionName(), first.getViews()));
		assertEquals(Arrays.asList("ALL", "All", "0"),
				Arrays.asList(list.get(1).getAss3(), list.get(1).getSectionName(), list.get(1).getViews()));
		assertEquals(3, api.viewSubjectOnlineLecturejson("all", from, to, "S1", "C1", "1", "", "A1", conn).size());

		assertTrue(api.checkAssigmentSubmit(String.valueOf(own), "A1", conn));
		assertFalse(api.checkAssigmentSubmit(String.valueOf(own), "A2", conn));
	}

	@Test
	public void commentedLecturesForAdminAllAndForTeacherOwnSubjects() throws Exception {
		exec("insert into employeeaddmission(id,fname,empusername,schid,status) values(7,'Ravi','t1','S1','active')");
		// Teacher 7 is allocated subjects 1 and 2 as one comma-separated string, which
		// allSubjectListForTeacher splits into quoted ids.
		exec("insert into subject_allocate(teacher_id,subject_id,schid,session) values('7','1,2','S1',?)", SESSION);
		int maths = lecture("2024-05-02", "1", "1");
		int other = lecture("2024-05-02", "1", "3");
		int all = lecture("2024-05-02", "All", "All");
		lecture("2024-05-02", "1", "2");
		// Lectures of subject 1, subject 3 and the whole class get comments, and the subject 2
		// lecture has none.
		exec("insert into online_lecture_comment(lecture_id,add_time) values(?,'2024-05-02 09:00:00'),(?,'2024-05-05 21:30:00'),"
				+ "(?,'2024-05-02 10:00:00'),(?,'2024-05-02 11:00:00')", maths, maths, other, all);
		assertEquals(Arrays.asList("'1'", "'2'"), api.allSubjectListForTeacher("7", "S1", conn));
		// The latest of the two comments is returned, formatted as dd-MM-yyyy HH:mm.
		assertEquals("05-05-2024 21:30", api.viewLatestOnlineLectureCommentTIme(String.valueOf(maths), conn));

		// A Principal sees all three commented lectures. Teacher t1 sees the subject 1 and
		// whole-class ones but not subject 3, and an unknown teacher still sees the whole-class
		// one.
		assertEquals(3, api.viewSubjectOnlineLecturejsonActiveAdmin("boss", "Principal", "S1", conn).size());
		List<StudentInfo> teacher = api.viewSubjectOnlineLecturejsonActiveAdmin("t1", "teacher", "S1", conn);
		assertEquals(Arrays.asList(maths, all), Arrays.asList(teacher.get(0).getId(), teacher.get(1).getId()));
		assertEquals(2, teacher.size());
		assertEquals("05-05-2024 21:30", teacher.get(0).getLatestChatTime());
		assertEquals(1, api.viewSubjectOnlineLecturejsonActiveAdmin("stranger", "teacher", "S1", conn).size());
	}
}
