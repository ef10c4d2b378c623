/*
 * Checks that `circular` writes one SMS row tied to the school's default session and also adds one
 * `query_log` row for the school held in the mocked login.
 */
package schooldata;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.Test;

import testsupport.DbTest;

public class DataBaseMethodsSMSModuleTest extends DbTest {

	@Test
	public void circularIsLoggedWithTheSessionAndTheSendDay() throws Exception {
		login("S1");
		exec("insert into schoolinfo(schid,default_session) values('S1','2024-2025')");
		assertEquals(1, DataBaseMethodsSMSModule.circular("A1", "School closed", 9876543210L,
				new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-07-01 15:20"), "C1", "holiday", conn));
		// The send date keeps only its day here. The 15:20 time of the parsed date does not appear
		// in `send_date`.
		assertEquals("A1 C1 School closed 9876543210 2024-07-01 2024-2025 holiday", value(
				"select concat_ws(' ',addNumber,classId,message,contact,send_date,session,type) from circular"));
		assertEquals("1", value("select count(*) from query_log where schid='S1'"));
	}
}
