/*
 * Checks three lookups of DataBaseMethodsMaintainance against rows written with DbTest's exec:
 * whether an app version must update, the maintenance message of a school and app, and a service
 * URL. Each lookup reads through the shared conn.
 */
package zalmevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

import testsupport.DbTest;

public class DataBaseMethodsMaintainanceTest extends DbTest {

	DataBaseMethodsMaintainance dao = new DataBaseMethodsMaintainance();

	@Test
	public void forceUpdateOnlyForNewerVersionsAndImmediateWins() throws Exception {
		// One parameterised insert serves every version row, with values bound in column order;
		// the ios row must never affect the android answers.
		String sql = "insert into app_version(device_type,sch_id,app_type,version,status) values(?,?,?,?,?)";
		exec(sql, "android", "S1", "parent", "5", "IMMEDIATE");
		exec(sql, "android", "S1", "parent", "6", "FLEXIBLE");
		exec(sql, "ios", "S1", "parent", "9", "FLEXIBLE");

		// Version 6 is the newest android parent row, so nothing is newer and the check returns
		// null rather than an empty map.
		assertNull(dao.checkForceUpdate("android", "6", "S1", "parent", conn));
		// From version 5 only the row for version 6 is newer, so its FLEXIBLE status is returned
		// along with update=true.
		Map<String, Object> map = dao.checkForceUpdate("android", "5", "S1", "parent", conn);
		assertEquals("FLEXIBLE", map.get("status"));
		assertEquals(true, map.get("update"));
		// From version 4 both 5 (IMMEDIATE) and 6 (FLEXIBLE) are newer, and the result is
		// IMMEDIATE.
		assertEquals("IMMEDIATE", dao.checkForceUpdate("android", "4", "S1", "parent", conn).get("status"));
		exec(sql, "android", "S1", "teacher", "6.5", "FLEXIBLE");
		assertEquals("FLEXIBLE", dao.checkForceUpdate("android", "6.4", "S1", "teacher", conn).get("status"));
		// Rows are matched by app type, so only the teacher row 6.5 counts here: 6.4 is below it
		// and gets its status, while 6.6 is past it and gets null.
		assertNull(dao.checkForceUpdate("android", "6.6", "S1", "teacher", conn));
	}

	@Test
	public void maintenanceFlagIsTheNameOrEmpty() throws Exception {
		// Only the row whose description is Maintainance supplies a message, and its name column
		// is the text returned.
		exec("insert into setting_table(sch_id,app_type,description,name) values('S1','parent','Maintainance','down till 6')");
		exec("insert into setting_table(sch_id,app_type,description,name) values('S2','parent','Other','x')");
		assertEquals("down till 6", dao.checkForMaintainance("parent", "S1", conn));
		// S2 has a setting row, but with another description, so the result is an empty string,
		// not null.
		assertEquals("", dao.checkForMaintainance("parent", "S2", conn));
	}

	@Test
	public void serviceAddressIsTheUrlOrEmpty() throws Exception {
		exec("insert into service_url(server_type,service_type,url) values('live','sms','http://localhost:9000/sms')");
		assertEquals("http://localhost:9000/sms", dao.apiURL("live", "sms", conn));
		// With no row for the mail service the lookup gives an empty string rather than null.
		assertEquals("", dao.apiURL("live", "mail", conn));
	}
}
