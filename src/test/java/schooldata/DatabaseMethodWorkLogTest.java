/*
 * Checks that saving a work log entry takes the row id after the seeded one. It builds the
 * reference from that id and stores the mocked session's user, type and school together with the
 * school's default session.
 */
package schooldata;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import testsupport.DbTest;

public class DatabaseMethodWorkLogTest extends DbTest {

	@Test
	public void workLogGetsAReferenceFromItsId() throws Exception {
		login("S1", "meena", "teacher", "/tmp");
		exec("insert into schoolinfo(schid,default_session) values('S1','2024-2025')");
		// Seeding id 56 makes the new row 57, which both the returned reference and the query
		// below rely on.
		exec("insert into work_log(id,work) values(56,'earlier')");
		DatabaseMethodWorkLog log = new DatabaseMethodWorkLog();
		assertEquals("CBWORK57", log.saveWorkLogMehod("Added marks", "Marks", "web", "class 5", conn));
		assertEquals("meena teacher S1 2024-2025 Marks web class 5 CBWORK57", value(
				"select concat_ws(' ',username,usertype,schid,session,work_heading,submitted_through,value,refernce_no) from work_log where id=57"));
	}
}
