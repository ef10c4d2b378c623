/*
 * Tests DBMSchMaster, which reads across a group of schools: group master logins, the active
 * schools of a group, student and enquiry counts, a per-school report, and SMS and WhatsApp credit
 * and debit. Before each test, group B1 gets two active schools and one inactive school, and group
 * B2 gets one school. Passwords are stored encoded by stored(), and the tests expect the code
 * under test to return them decoded.
 */
package obratix;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

import javax.faces.model.SelectItem;

import org.junit.Before;
import org.junit.Test;

import schooldata.SchoolInfoList;
import testsupport.DbTest;

public class DBMSchMasterTest extends DbTest {

	DBMSchMaster dao = new DBMSchMaster();
	static final String SESSION = "2024-2025";

	/** A password as the database keeps it: XOR-ed with the key, then base64. */
	static String stored(String password) {
		// Each character is XOR-ed with the key character at position i mod key length, and the
		// result is base64-encoded from its UTF-8 bytes.
		String key = "XOR_KEY_PLACEHOLDER";
		char[] c = password.toCharArray();
		for (int i = 0; i < c.length; i++)
			c[i] ^= key.charAt(i % key.length());
		return Base64.getEncoder().encodeToString(new String(c).getBytes(StandardCharsets.UTF_8));
	}

	/** Group B1 has ACTIVE schools S1 and S2 and an INACTIVE S3; group B2 has S4. */
	@Before
	public void group() throws Exception {
		exec("insert into add_school(id,schoolName,branch_name,branch_id,username,password,status) values"
				+ "('S1','North','North App','B1','north',?,'ACTIVE'),('S2','South','South App','B1','south',?,'ACTIVE'),"
				+ "('S3','Old','Old App','B1','old','','INACTIVE'),('S4','Other','Other App','B2','other','','ACTIVE')",
				stored("n0rth!"), stored("s0uth"));
		// Only S1 and S2 get schoolinfo rows. The report reads the address from here.
		exec("insert into schoolinfo(schid,default_session,address1) values('S1',?,'1 Main Road'),('S2',?,'2 Hill Road')", SESSION, SESSION);
	}

	private void student(String schid, String status, String studentStatus, String app) throws Exception {
		exec("insert into registration1(addNumber,schid,session,status,student_status,app_download) values('X',?,?,?,?,?)",
				schid, SESSION, status, studentStatus, app);
	}

	@Test
	public void branchMasterLoginsWithTheirGroupAndDecodedPassword() throws Exception {
		exec("insert into branch_table(id,schoolname,main_schid) values(7,'Green Group','S1')");
		exec("insert into all_user(name,schid,user_type,status,login_type,password,login_time) values"
				+ "('green','7','madmin','ACTIVE','branch',?,'2025-01-02 10:00:00'),('solo','S1','madmin','ACTIVE','school',?,null)",
				stored("Pa55word"), stored("x"));
		// Only the login_type branch row is listed. The group name and main school come from the
		// branch_table row whose id matches the user's schid '7'.
		ArrayList<BranchInfo> list = dao.allSchoolMasterLoginList(conn);
		assertEquals(1, list.size());
		BranchInfo b = list.get(0);
		assertEquals("green 7 Green Group S1 Pa55word", b.getUname() + " " + b.getBranchId() + " " + b.getGroupName() + " " + b.getMainSchid() + " " + b.getPwd());
		assertEquals("2025-01-02 10:00:00", b.getLastLogin());
	}

	@Test
	public void activeSchoolsOfAGroup() throws Exception {
		// Only ACTIVE schools of the group are returned, with schid as value and school name as
		// label, so S3 and B2's S4 are left out.
		ArrayList<SelectItem> schools = dao.schoolListByBranchId("B1", conn);
		assertEquals(2, schools.size());
		assertEquals("S2 South", schools.get(1).getValue() + " " + schools.get(1).getLabel());
		assertEquals("S1,S2", dao.commaSeparatedBranches("B1", "comma", conn));
		// "in mysql" joins the ids with "','" so that a caller can wrap the result in quotes
		// inside an IN list. An unknown group gives "".
		assertEquals("S1','S2", dao.commaSeparatedBranches("B1", "in mysql", conn));
		assertEquals("", dao.commaSeparatedBranches("B9", "comma", conn));
	}

	@Test
	public void groupDashboardCountsAndPerSchoolReport() throws Exception {
		student("S1", "ACTIVE", "new", "yes");
		student("S1", "ACTIVE", "old", "no");
		student("S1", "INACTIVE", "new", "yes");
		student("S2", "ACTIVE", "old", "yes");
		student("S3", "ACTIVE", "new", "yes");
		// Only ACTIVE students of the group's active schools are counted: 2 in S1 plus 1 in S2
		// gives 3. newAdmission adds a student_status of new (1), and appDownload adds
		// app_download yes (2).
		assertEquals("3", dao.totalStudentInGroup("B1", SESSION, "all", conn));
		assertEquals("1", dao.totalStudentInGroup("B1", SESSION, "newAdmission", conn));
		assertEquals("2", dao.totalStudentInGroup("B1", SESSION, "appDownload", conn));

		exec("insert into enquiry_student(schid,session) values('S1',?),('S2',?),('S2',?),('S3',?)", SESSION, SESSION, SESSION, SESSION);
		// Takes the quoted id list. S1 has 1 enquiry and S2 has 2, and S3 is not in the list.
		assertEquals("3", dao.totalStudentEnquiry("S1','S2", SESSION, conn));
		exec("insert into student_fee_table(schid,postdate,amount,status) values('S1',curdate(),500,'active'),('S1',curdate(),70,'active'),"
				+ "('S1',curdate(),900,'cancel'),('S1','2020-01-01',300,'active')");
		exec("insert into savemessage(schid,session,mcount,postdate) values('S1',?,4,now()),('S1',?,9,'2020-01-01')", SESSION, SESSION);

		ArrayList<SchoolInfoList> report = dao.branchWiseConsolidatedReportOfGroup("B1", conn);
		assertEquals(2, report.size());
		SchoolInfoList s = report.get(0);
		assertEquals("S1 North North App 1 Main Road north n0rth!", s.getSchid() + " " + s.getSchoolName() + " " + s.getSchoolAppName()
				+ " " + s.getAdd1() + " " + s.getUsername() + " " + s.getPassword());
		// Today's active fees of S1 are 500 + 70 = 570. The cancelled row and the 2020 row are not
		// counted, and SMS sent counts only today's 4.
		assertEquals(570.0, s.getTotalFee(), 0);
		assertEquals("4 2 1 1 1", s.getTotalSMSSent() + " " + s.getTotalStudent() + " " + s.getTotalNewStudent() + " " + s.getTotalAppdownload()
				+ " " + s.getTotalEnquiry());
		// S2's password comes back decoded, and its counts are 1 student and 2 enquiries.
		assertEquals("s0uth 1 2", report.get(1).getPassword() + " " + report.get(1).getTotalStudent() + " " + report.get(1).getTotalEnquiry());
	}

	@Test
	public void smsAndWhatsappCreditAndDebitOfTheSchools() throws Exception {
		String schools = dao.commaSeparatedBranches("B1", "in mysql", conn);
		assertEquals(0, dao.allSMSCredit(schools, SESSION, conn));
		exec("insert into messagetransaction(schid,session,quantity) values('S1',?,1000),('S2',?,500),('S4',?,70),('S1','2023-2024',9)",
				SESSION, SESSION, SESSION);
		exec("insert into savemessage(schid,session,mcount) values('S1',?,30),('S2',?,12)", SESSION, SESSION);
		exec("insert into whatsapptransaction(schid,session,quantity) values('S2',?,200),('S4',?,5)", SESSION, SESSION);
		exec("insert into save_wapp(schid,session,mcount) values('S1',?,3),('S3',?,8)", SESSION, SESSION);
		// Credit sums the session's quantity for the listed schools: 1000 + 500 = 1500. S4 and
		// S1's previous session are left out. Debit is 30 + 12 = 42. WhatsApp gives 200 credit and
		// 3 debit, and S3's 8 is excluded because S3 is not in the list.
		assertEquals(1500, dao.allSMSCredit(schools, SESSION, conn));
		assertEquals(42, dao.allSMSDebit(schools, SESSION, conn));
		assertEquals(200, dao.allWappCredit(schools, SESSION, conn));
		assertEquals(3, dao.allWappDebit(schools, SESSION, conn));
		// A single id with no quotes also works as the list and gives S1's 1000.
		assertEquals(1000, dao.allSMSCredit("S1", SESSION, conn));
	}
}
