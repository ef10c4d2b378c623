/*
 * Tests DataBaseMethodsTcModule on transfer certificates: striking a student off, the list of
 * students waiting for a TC, filling in and issuing the latest TC, TC serial numbers, the issued
 * and cancelled lists, and deletes. Before each test, school S1 is set up with session 2024-2025
 * and one class with one section. The helpers write registration1 and transfer_certificate rows
 * directly.
 */
package evretro;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import schooldata.StudentInfo;
import schooldata.TCInfo;
import testsupport.DbTest;

public class DataBaseMethodsTcModuleTest extends DbTest {

	DataBaseMethodsTcModule dao = new DataBaseMethodsTcModule();
	static final String SESSION = "2024-2025";

	/** School S1 (session 2024-2025, continuous TC numbers): class C5 "Five" with section 1 "A". */
	@Before
	public void school() throws Exception {
		login("S1");
		// tc_no_type 'continue' is the value that checkTcNoType reads back for S1.
		exec("insert into schoolinfo(schid,default_session,tc_no_type) values('S1',?,'continue')", SESSION);
		exec("insert into class(groupid,name,schid,session) values('C5','Five','S1',?)", SESSION);
		exec("insert into section(name,classid,schid,session) values('A','C5','S1',?)", SESSION);
	}

	/** A student of section 1, admitted to section 1, born on dob, with the given status. */
	private void student(String addNumber, String status, String dob) throws Exception {
		// classid and admitClass both hold '1', and the listing tests resolve that to class Five
		// and section A. A null dob leaves the birth date empty.
		exec("insert into registration1(addNumber,fname,fathersname,fathersPhone,classid,admitClass,schid,session,status,postdate,dob,categoryid)"
				+ " values(?,?,'Father','9876543210','1','1','S1',?,?,'2020-04-01',?,'1')", addNumber, "Name " + addNumber, SESSION, status, dob);
	}

	private int tc(String addNumber, String status, String tcNumber) throws Exception {
		// Every TC row gets leaving date 2025-03-01, application date 2025-03-02 and issue date
		// 2025-03-03. The helper returns the new row's id.
		exec("insert into transfer_certificate(studentid,schid,session,classid,lastClass,status,reason,date,applicationDate,issueDate,tcNumber)"
				+ " values(?,'S1',?,'1','Five',?,'Shifted','2025-03-01','2025-03-02','2025-03-03',?)", addNumber, SESSION, status, tcNumber);
		return Integer.parseInt(value("select max(id) from transfer_certificate"));
	}

	@Test
	public void strikeOffOpensATcAndCountsOnlyWhenTheStudentWasActive() throws Exception {
		student("A1", "ACTIVE", null);
		// For an ACTIVE student the call returns 1, sets the registration status to StruckOff and
		// opens a TC with status notissue, dated today at midnight.
		assertEquals(1, dao.addTCInformation("Shifted", new Date(), "Five", "A1", "Good", "", "1", "S1", SESSION, conn));
		assertEquals("StruckOff", value("select status from registration1 where addNumber='A1'"));
		assertEquals("notissue 00:00:00", value("select concat(status,' ',time(date)) from transfer_certificate where studentid='A1'"));

		// A student who is already struck off gives 0, yet a second TC row is still written, as
		// the count of 2 shows.
		assertEquals(0, dao.addTCInformation("Shifted", new Date(), "Five", "A1", "Good", "", "1", "S1", SESSION, conn));
		assertEquals("2", value("select count(*) from transfer_certificate where studentid='A1'"));
	}

	@Test
	public void struckOffStudentsAwaitingTheirTc() throws Exception {
		student("A1", "StruckOff", null);
		student("A2", "StruckOff", null);
		int id = tc("A1", "notissue", null);
		tc("A2", "issue", "7");
		// Only struck-off students whose TC is still notissue are listed. The issued TC of A2 is
		// skipped.
		ArrayList<StudentInfo> list = dao.searchStudentListForAllTC("S1", SESSION, conn);
		assertEquals(1, list.size());
		StudentInfo s = list.get(0);
		// getId holds the TC's id, while getRegId holds the registration row's id.
		assertEquals(id, s.getId());
		assertEquals(1, s.getRegId());
		assertEquals("A1 Five A Five", s.getAddNumber() + " " + s.getClassName() + " " + s.getSectionName() + " " + s.getAdmitClassName());
	}

	@Test
	public void fillInOrIssueTheStudentsLastTc() throws Exception {
		tc("A1", "notissue", null);
		// The student has two TCs, and the update touches only the one with the higher id.
		int last = tc("A1", "notissue", null);
		Date d = new Date();
		assertEquals(1, dao.updateTCInformation1("Moved", d, d, d, "TC-9", "issue", "A1", "A", "", "Board", "Passed", "All", "Yes", "March",
				"200", "190", "None", "Chess", "Music", "Good", d, "No", "S1", "yes", "Pass", "Birth certificate", "B1", conn, "11"));
		// The last argument, "11", is stored as std_study_months.
		assertEquals("TC-9 issue 11", value("select concat(tcNumber,' ',status,' ',std_study_months) from transfer_certificate where id=?", last));
		assertEquals("notissue", value("select status from transfer_certificate where id<?", last));

		assertEquals(1, dao.updateTCInformation1("Left", d, null, d, "TC-10", "notissue", "A1", "B", "", null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, conn, null));
		// Updating with status notissue and a null issue date changes the reason but keeps
		// tcNumber as TC-9, so TC-10 is not applied.
		assertEquals("Left notissue TC-9", value("select concat(reason,' ',status,' ',tcNumber) from transfer_certificate where id=?", last));
		// query_log holds one row after these two updates.
		assertEquals("1", value("select count(*) from query_log"));

		// A student with no TC gives 0.
		assertEquals(0, dao.updateTCInformation1("Left", d, null, null, "", "issue", "ZZ", "", "", null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, conn, null));
	}

	@Test
	public void serialNumbersRunOnAcrossSessionsOrRestartEachSession() throws Exception {
		assertEquals("continue", dao.checkTcNoType("S1", conn));
		// A school without a schoolinfo row gives "".
		assertEquals("", dao.checkTcNoType("S9", conn));
		// With an empty serialnumber table both counters start at 1.
		assertEquals(1, dao.getseraialno("continue", conn));
		assertEquals(1, dao.finfMapleBearTcNumber("session", conn));

		exec("insert into serialnumber(addmisionnumber,name,schid,session) values('OLD','10','S1','2023-2024'),('X','50','S2',?)", SESSION);
		dao.inserserialno("A1", 9, conn);
		// continue mode counts every row of S1 across sessions: the highest number, 10, plus 1
		// gives 11. S2's 50 is ignored. session mode counts only the current session, where 9 + 1
		// gives 10.
		assertEquals(11, dao.getseraialno("continue", conn));
		assertEquals(10, dao.getseraialno("session", conn));

		// The number is stored as text and stamped with the current session. Both modes then give
		// 12 + 1 = 13.
		dao.inserserialnoMapleBear("A2", "12", conn);
		assertEquals(13, dao.finfMapleBearTcNumber("continue", conn));
		assertEquals(13, dao.finfMapleBearTcNumber("session", conn));
		assertEquals("A2 2024-2025", value("select concat(addmisionnumber,' ',session) from serialnumber where name='12'"));
	}

	@Test
	public void issuedTcsNewestFirstWithTheBirthDateInWords() throws Exception {
		exec("insert into student_category(id,category) values(1,'General')");
		student("A1", "StruckOff", "2010-03-05");
		student("A2", "StruckOff", "1998-12-31");
		student("A3", "StruckOff", "2001-01-20");
		tc("A1", "issue", "7");
		tc("A2", "issue", "8");
		tc("A3", "notissue", null);
		// Only issued TCs are listed, and the newest comes first. A3's notissue TC is left out.
		// sNo starts at 1, and the leaving date and dob are formatted dd/MM/yyyy.
		ArrayList<TCInfo> list = dao.allStudentTcList(conn);
		assertEquals(2, list.size());
		TCInfo t = list.get(0);
		assertEquals("1 A2 8 01/03/2025 31/12/1998", t.getsNo() + " " + t.getAddNumber() + " " + t.getTcNo() + " " + t.getLeavingDateStr() + " " + t.getDobStr());
		// The day is spelled as an ordinal (31 gives Thirty First, 5 gives Fifth), followed by the
		// month name and the year in words.
		assertEquals("Thirty First December One Thousand Nine Hundred Ninety Eight", t.getDobInWord());
		assertEquals("9876543210 Five General", t.getContactNo() + " " + t.getClassName() + " " + t.getCategory());
		assertEquals("Fifth March Two Thousand Ten", list.get(1).getDobInWord());
	}

	@Test
	public void eachSchoolListsOnlyItsOwnIssuedTcs() throws Exception {
		exec("insert into schoolinfo(schid,default_session) values('S2',?)", SESSION);
		student("A1", "StruckOff", null);
		tc("A1", "issue", "8");
		// The first student and TC are moved to S2 before an S1 pair is added. Each listing then
		// shows only the logged-in school's TC: 7 for S1 and, after login("S2"), 8.
		exec("update registration1 set schid='S2'");
		exec("update transfer_certificate set schid='S2'");
		student("A1", "StruckOff", null);
		tc("A1", "issue", "7");
		ArrayList<TCInfo> own = dao.allStudentTcList(conn);
		assertEquals("1 7", own.size() + " " + own.get(0).getTcNo());
		login("S2");
		ArrayList<TCInfo> other = dao.allStudentTcList(conn);
		assertEquals("1 8", other.size() + " " + other.get(0).getTcNo());
	}

	@Test
	public void cancellingATcReactivatesTheStudentAndListsIt() throws Exception {
		student("A1", "StruckOff", null);
		int id = tc("A1", "issue", "7");
		// A TC id that does not belong to the student cancels nothing and returns 0.
		assertEquals(0, dao.cancelTransferCertificate("A1", "999", conn));
		// Cancelling makes the student ACTIVE again and sets the TC status to cancel. The
		// cancelled list below shows the cancel date as today.
		assertEquals(1, dao.cancelTransferCertificate("A1", String.valueOf(id), conn));
		assertEquals("ACTIVE", value("select status from registration1 where addNumber='A1'"));
		assertEquals("cancel", value("select status from transfer_certificate where id=?", id));

		ArrayList<TCInfo> list = dao.allCancelledTcList("S1", SESSION, conn);
		assertEquals(1, list.size());
		TCInfo t = list.get(0);
		assertEquals(id + " A1 7 Five 03/03/2025 " + SESSION, t.getId() + " " + t.getAddNumber() + " " + t.getTcNumber() + " " + t.getClassName()
				+ " " + t.getIssueDateStr() + " " + t.getSession());
		assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new Date()), t.getCancelDateStr());
	}

	@Test
	public void deletesOnlyRowsOfTheLoggedInSchool() throws Exception {
		// own belongs to S1, and the S2 row inserted next has id own+1.
		int own = tc("A1", "notissue", null);
		exec("insert into transfer_certificate(studentid,schid) values('B1','S2')");
		exec("insert into rbsc_struckoff(studentid,schid) values('A1','S1'),('B1','S2')");
		// Both ids are passed, but only the row of the logged-in school S1 is deleted, as the S2
		// left behind shows. The rbsc_struckoff deletes below follow the same rule for ids 1 and
		// 2.
		dao.deleteStruckOffInformation(own, conn);
		dao.deleteStruckOffInformation(own + 1, conn);
		assertEquals("S2", value("select group_concat(schid) from transfer_certificate"));
		dao.deleteStruckOffInformationRbscc(1, conn);
		dao.deleteStruckOffInformationRbscc(2, conn);
		assertEquals("S2", value("select group_concat(schid) from rbsc_struckoff"));
	}
}
