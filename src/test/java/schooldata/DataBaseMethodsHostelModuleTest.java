/*
 * Tests the disease names and health check-ups of DataBaseMethodsHostelModule against the test
 * database, always as school S1 after login. The checkUp helper records a check-up with fixed
 * vital values and the given type, disease id, student and date. Tests then read the rows back
 * both through the DAO's lists and through raw SQL.
 */
package schooldata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.Before;
import org.junit.Test;

import testsupport.DbTest;

public class DataBaseMethodsHostelModuleTest extends DbTest {

	DataBaseMethodsHostelModule dao = new DataBaseMethodsHostelModule();

	@Before
	public void school() throws Exception {
		login("S1");
		exec("insert into registration1(addNumber,fname,schid) values('A1','Asha','S1'),('A2','Ravi','S1')");
	}

	/**
	 * The parsed date carries a time, but the test expects check_up_date to store only the day,
	 * with checkup_time taken from the separate "10:30" argument.
	 */
	int checkUp(String type, String disease, String student, String date) throws Exception {
		return dao.addCheckUp(type, "140", "35", "110/70", "4.5", "7000", "13", "150", "50", "90", disease, "rest",
				"ok", student, new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date), "10:30", conn);
	}

	@Test
	public void diseaseNamesOfTheSchool() throws Exception {
		// A disease of school S2 does not count as a duplicate for S1, and the list that follows
		// shows only S1's name.
		exec("insert into disease_names(disease,schid) values('Flu','S2')");
		assertFalse(dao.checkForDuplicateDiseaseName(conn, "Flu"));
		assertEquals(1, dao.addDiseaseName("Flu", conn));
		assertTrue(dao.checkForDuplicateDiseaseName(conn, "Flu"));
		List<SelectItem> list = dao.viewAllDisease(conn);
		assertEquals(1, list.size());
		assertEquals("Flu", list.get(0).getLabel());
		String id = (String) list.get(0).getValue();
		assertEquals("Flu", dao.diseaseNameById(id, conn, "S1"));
		// The lookup by id is limited to the given school, so asking as S2 returns null.
		assertNull(dao.diseaseNameById(id, conn, "S2"));
	}

	@Test
	public void recordEditAndDeleteACheckUp() throws Exception {
		assertEquals(1, checkUp("routineCheckUp", "", "A1", "2024-05-10 14:35"));
		assertEquals("A1 2024-05-10 routineCheckUp 110/70 S1 10:30",
				value("select concat_ws(' ',student_id,check_up_date,check_up_type,blood_pressure,schid,checkup_time) from check_up"));

		HealthCheckUpInfo info = dao.viewAllHealthCheckUpDetailsStudentWise(conn, "A1", "S1").get(0);
		info.setWeight("36");
		info.setTimevalue("11:00");
		assertEquals(1, dao.updateCheckUp(info, conn));
		assertEquals("36 11:00 routineCheckUp", value("select concat_ws(' ',weight,checkup_time,check_up_type) from check_up"));

		assertEquals(1, dao.deleteCheckUp(conn, info.getId()));
		// A second delete of the same id affects 0 rows.
		assertEquals(0, dao.deleteCheckUp(conn, info.getId()));
		assertEquals("0", value("select count(*) from check_up"));
	}

	@Test
	public void checkUpListsByPeriodTypeAndStudent() throws Exception {
		dao.addDiseaseName("Flu", conn);
		String flu = value("select id from disease_names");
		checkUp("routineCheckUp", "", "A1", "2024-05-01 09:00");
		checkUp("disease", flu, "A2", "2024-05-31 09:00");
		checkUp("disease", flu, "A1", "2024-06-01 09:00");
		// Moving the June check-up to S2 leaves the report ranges below with only S1's rows.
		exec("update check_up set schid='S2' where check_up_date='2024-06-01'");

		ArrayList<HealthCheckUpInfo> may = dao.viewAllHealthCheckUpDetails("2024-05-01", "2024-05-31", conn);
		// The period includes both end days, and a routine check-up has no disease name, which
		// shows as null.
		assertEquals(List.of("1 Asha Routine Check Up null", "2 Ravi Disease Flu"), rows(may));
		assertEquals("2024-05-01 140 rest", may.get(0).getCheckUpDate() + " " + may.get(0).getHeight() + " " + may.get(0).getTreatment());

		// "all" returns both S1 rows of the range, while "disease" keeps only the disease check-up
		// and renumbers it from 1.
		assertEquals(2, dao.viewAllHealthCheckUpDetailsForReport(conn, "all", "2024-05-01", "2024-06-30").size());
		assertEquals(List.of("1 Ravi Disease Flu"), rows(dao.viewAllHealthCheckUpDetailsForReport(conn, "disease", "2024-05-01", "2024-06-30")));
		assertEquals(List.of("1 Asha Routine Check Up null"), rows(dao.viewAllHealthCheckUpDetailsStudentWise(conn, "A1", "S1")));
	}

	/**
	 * Joins serial number, student name, check-up label and disease name so that a whole row
	 * compares as one string.
	 */
	static List<String> rows(List<HealthCheckUpInfo> list) {
		List<String> out = new ArrayList<>();
		for (HealthCheckUpInfo h : list)
			out.add(h.getSno() + " " + h.getSelectedStudent() + " " + h.getCheckUp() + " " + h.getDisease());
		return out;
	}
}
