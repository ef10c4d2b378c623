/*
 * Exercises the student searches of DataBaseMethodStudent against a test database. Each test seeds
 * registration1 and its lookup tables through exec, then calls studentDetail with a search kind
 * and a sub-kind, and checks which students or which fields come back. The @Before method logs in
 * to school S1 and creates two classes, three sections and two concession categories, and every
 * test builds on these. The helpers student and promoted insert rows with defaults. find fills
 * studentDetail's long argument list with blanks, and names reduces a result to sorted first names
 * so that assertions do not depend on row order.
 */
package schooldata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import testsupport.DbTest;

public class DataBaseMethodStudentTest extends DbTest {

	/**
	 * Stored as the default session in schoolinfo and on every seeded row unless a test overrides
	 * it; searches pass it as the current session, so rows put in other sessions show which
	 * searches reach across sessions.
	 */
	static final String SESSION = "2024-2025";
	DataBaseMethodStudent dao = new DataBaseMethodStudent();

	@Before
	public void school() throws Exception {
		// The last argument is the prefix the tests later expect in front of image paths, such as
		// /srv/a.jpg.
		login("S1", "admin", "admin", "/srv/");
		exec("insert into schoolinfo(schid,default_session,ptype) values('S1',?,'offline')", SESSION);
		// Class C1 holds sections 1 (A) and 2 (B), and class C2 holds section 3 (A); the labels
		// the tests expect, such as Five-A, join a class name and a section name.
		exec("insert into class(groupid,name,schid,session) values('C1','Five','S1',?),('C2','Six','S1',?)", SESSION, SESSION);
		exec("insert into section(id,name,classid,schid,session) values(1,'A','C1','S1',?),(2,'B','C1','S1',?),(3,'A','C2','S1',?)",
				SESSION, SESSION, SESSION);
		// Category 1 is the concession that student() gives by default; category 2 is used to show
		// a student's own concession winning over the default.
		exec("insert into concession_category(id,category_name,schid) values(1,'General','S1'),(2,'Staff ward','S1')");
	}

	/** Inserts an ACTIVE student of S1 in SESSION; more holds column, value pairs that add or override. */
	private void student(String add, String name, String section, String... more) throws SQLException {
		// Insertion order keeps the column list and the value list aligned; a key that is repeated
		// in more replaces its value but keeps its first position.
		Map<String, String> row = new LinkedHashMap<>();
		String[] base = { "addNumber", add, "fname", name, "classid", section, "session", SESSION, "schid", "S1", "status",
				"ACTIVE", "postdate", "2024-04-01", "concession", "1" };
		// base is applied before more, so a pair such as "status", "INACTIVE" overrides the ACTIVE
		// default.
		for (String[] pairs : new String[][] { base, more })
			for (int i = 0; i < pairs.length; i += 2)
				row.put(pairs[i], pairs[i + 1]);
		// Column names are concatenated into the SQL text, so only the fixed names used by these
		// tests go there; values are bound through one placeholder each.
		exec("insert into registration1(" + String.join(",", row.keySet()) + ") values("
				+ String.join(",", Collections.nCopies(row.size(), "?")) + ")", row.values().toArray());
	}

	/**
	 * statusDate is optional and, when given, must hold two elements, the std_status first and the
	 * postDate second; a single element would throw ArrayIndexOutOfBoundsException. With none, the
	 * row is an "old" promotion with a fixed timestamp.
	 */
	private void promoted(String add, String from, String to, String... statusDate) throws SQLException {
		exec("insert into promotion(studentId,session,schid,classFrom,classTo,postDate,std_status) values(?,?,'S1',?,?,?,?)", add,
				SESSION, from, to, statusDate.length > 0 ? statusDate[1] : "2025-03-31 10:00:00",
				statusDate.length > 0 ? statusDate[0] : "old");
	}

	/**
	 * Maps the test's argument order onto studentDetail's order: add, section, class, search kind,
	 * sub-kind, two null range dates, date, keyword, two blanks, session, school, columns,
	 * connection. The columns are copied into a new ArrayList, so a fixed-size Arrays.asList list
	 * from a test is never passed on.
	 */
	private List<StudentInfo> find(String searchBy, String searchFor, String add, String classId, String section, String date,
			List<String> cols, String keyword) {
		return dao.studentDetail(add, section, classId, searchBy, searchFor, null, null, date, keyword, "", "", SESSION, "S1",
				new ArrayList<>(cols), conn);
	}

	private List<String> names(String searchBy, String searchFor, String add, String classId, String section) {
		return names(find(searchBy, searchFor, add, classId, section, "", dao.basicFieldsForStudentList(), ""));
	}

	/** The searches over promotion and registration1, which read their columns through the alias r1. */
	private List<String> promotionNames(String searchFor, String add, String section) {
		// Always searches class C1 by class and section, passing "r1." as the keyword argument.
		return names(find("byClassSection", searchFor, add, "C1", section, "", dao.basicFieldsForStudentListForPromotion(), "r1."));
	}

	private static List<String> names(List<StudentInfo> list) {
		// Sorting makes each expected list independent of the query's order.
		return list.stream().map(StudentInfo::getFname).sorted().collect(Collectors.toList());
	}

	@Test
	public void admissionNumberSearchReadsTheFullProfileWithItsLookups() throws Exception {
		// Each lookup row is referenced by its id on the student below; transportroute holds stop
		// 7, whose routeid 6 leads to the route name.
		exec("insert into student_category(id,category) values(4,'OBC')");
		exec("insert into house(id,house_name) values(5,'Red')");
		exec("insert into transport_route(id,route_name,schid) values(6,'North','S1')");
		exec("insert into route_stop(id,routeid,stop_name,schid,session) values(7,'6','Mall','S1',?)", SESSION);
		exec("insert into enquiry_uae(id,recipient) values('E1','Mrs Rao')");
		student("A1", "Asha", "1", "categoryid", "4", "housename", "5", "transportroute", "7", "motherImage", "m.jpg",
				"student_image_path", "a.jpg", "enq_uae_id", "E1", "concession", "2");

		// The "withPath" date argument is what makes the image fields come back with the login
		// prefix.
		StudentInfo s = find("addNumber", "basic", "A1", "", "", "withPath", dao.completeFieldsForStudentList(), "").get(0);
		assertEquals("Five-A", s.getClassName());
		assertEquals("OBC", s.getCategory());
		assertEquals("Red", s.getHouseName());
		assertEquals("North", s.getRouteName());
		assertEquals("Mall", s.getRouteStop());
		// The status is "yes" because the student has a transport stop.
		assertEquals("yes", s.getTransStatus());
		assertEquals("Mrs Rao", s.getActionBy());
		// the student's own concession; none stored shows the first category
		assertEquals("Staff ward", s.getConcessionName());
		student("A2", "Bala", "1", "concession", null);
		assertEquals("General", find("addNumber", "basic", "A2", "", "", "", dao.basicFieldsForStudentList(), "").get(0)
				.getConcessionName());
		assertEquals("/srv/a.jpg", s.getStudentImage());
		assertEquals("/srv/m.jpg", s.getMotherImage());
		// no birth date: today
		assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), s.getDobStr());
	}

	@Test
	public void admissionNumberSearchesPickByStatusAndSession() throws Exception {
		// A1 exists in two sessions and A2 is struck off, so each sub-kind below is told apart by
		// which of these rows it returns.
		student("A1", "Asha", "1");
		student("A2", "Bala", "1", "status", "StruckOff");
		student("A1", "Asha old", "1", "session", "2023-2024");
		// "basic" keeps only ACTIVE rows of the current session, so the old-session A1 row and the
		// struck-off A2 are both missing.
		assertEquals(Arrays.asList("Asha"), names("addNumber", "basic", "A1", "", ""));
		assertEquals(Arrays.asList(), names("addNumber", "basic", "A2", "", ""));
		assertEquals(Arrays.asList("Bala"), names("addNumber", "struck_off", "A2", "", ""));
		// "schid" and the no-session kind ignore the session, so both A1 rows come back.
		assertEquals(Arrays.asList("Asha", "Asha old"), names("addNumber", "schid", "A1", "", ""));
		assertEquals(Arrays.asList("Asha", "Asha old"), names("addNumber_nosession", "", "A1", "", ""));
	}

	@Test
	public void schoolClassSectionTypeAndAgeGroupSearches() throws Exception {
		student("A1", "Asha", "1", "mainClassId", "C1", "student_type", "day", "age_group", "G1");
		student("A2", "Bala", "2", "mainClassId", "C1", "student_type", "hostel", "age_group", "N.A.");
		student("A3", "Chen", "3", "mainClassId", "C2", "student_type", "day");
		// A4 is INACTIVE and has no mainClassId, and B1 belongs to school S2; the searches below
		// show which filters drop them.
		student("A4", "Dev", "3", "status", "INACTIVE");
		student("B1", "Esha", "9", "schid", "S2");
		assertEquals(Arrays.asList("Asha", "Bala", "Chen"), names("inSchool", "", "", "", ""));
		// allSchool ignores the school, so S2's student appears, while A4 is still excluded as
		// inactive.
		assertEquals(Arrays.asList("Asha", "Bala", "Chen", "Esha"), names("allSchool", "", "", "", ""));
		// by_class matches mainClassId, not the section's class, so only A1 and A2, which are both
		// marked C1, are found.
		assertEquals(Arrays.asList("Asha", "Bala"), names("by_class", "", "", "C1", ""));
		assertEquals(Arrays.asList("Chen"), names("bySection", "", "", "", "3"));
		// The student type travels in the add argument.
		assertEquals(Arrays.asList("Asha", "Chen"), names("std_type", "", "day", "", ""));
		assertEquals(Arrays.asList("Asha"), names("age_group", "assign_age_group", "G1", "", "1"));
		// A stored "N.A." age group is expected to count as not assigned.
		assertEquals(Arrays.asList("Bala"), names("age_group", "not_assign_age_group", "", "", "2"));
	}

	@Test
	public void phoneRfidAndNameSearches() throws Exception {
		student("A1", "Asha", "1", "fathersPhone", "911", "sr_no", "S-77", "rfid_no", "RF1");
		student("A2", "Bala", "1", "mothersPhone", "911", "fathersname", "Ashok");
		student("A3", "Chen", "2", "student_phone", "911", "fathersPhone", "922");
		student("A4", "Dev", "2", "fathersPhone", "933");
		// The number matches the father's, the mother's or the student's phone, so three students
		// are found and A4, with 933, is not.
		assertEquals(Arrays.asList("Asha", "Bala", "Chen"), names("mobile_no", "", "911", "", ""));
		assertEquals(Arrays.asList("Asha"), names("rfid_no", "", "RF1", "", ""));
		// "like" searches more than the first name: A2 matches through the father's name, and the
		// next search matches A1 through sr_no S-77.
		assertEquals(Arrays.asList("Asha", "Bala"), names("like", "", "Ash", "", ""));
		assertEquals(Arrays.asList("Asha"), names("like", "", "77", "", ""));
		assertEquals(Arrays.asList("Asha"), names("like_std_name", "", "Ash", "", ""));
		// wrongContact takes a quoted, comma-separated list in the add argument; A2, whose 911 is
		// only the mother's phone, is left out.
		assertEquals(Arrays.asList("Asha", "Chen"), names(find("wrongContact", "", "'911','922'", "", "", "",
				dao.basicFieldsForStudentListForPromotion(), "r1.")));
	}

	@Test
	public void nameSearchesFindTextWithAQuote() throws Exception {
		student("A1", "Asha O'Neil", "1");
		student("A2", "Bala", "1");
		// A quote in the search text must still give a working query, both in the free search and
		// in the class-and-section "like".
		assertEquals(Arrays.asList("Asha O'Neil"), names("like", "", "O'Ne", "", ""));
		assertEquals(Arrays.asList("Asha O'Neil"), names("byClassSection", "like", "O'Ne", "C1", "1"));
	}

	@Test
	public void birthdaysOfEachDayOfTheRangeIncludingPromotedStudents() throws Exception {
		student("A1", "Asha", "1", "dob", "2015-01-10");
		student("A2", "Bala", "1", "dob", "2014-01-11");
		student("A3", "Chen", "1", "dob", "2014-01-12");
		student("A4", "Dev", "3", "dob", "2013-01-11", "session", "2025-2026");
		promoted("A4", "1", "3");
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		// The range spans two days and matches by day and month across birth years; A3, born the
		// day after the range ends, is left out. A4 sits in a later session but is found through
		// its promotion from section 1.
		List<StudentInfo> list = dao.studentDetail("", "", "", "inSchool", "birthday", f.parse("2025-01-10"),
				f.parse("2025-01-11"), "", "", "", "", SESSION, "S1", dao.birthdayFieldList(), conn);
		assertEquals(Arrays.asList("Asha", "Bala", "Dev"), names(list));
	}

	@Test
	public void sectionListsFilterTransportConcessionAndName() throws Exception {
		student("A1", "Asha", "1", "transportroute", "7");
		// An empty transportroute counts as no transport. A2 is also the only student with a
		// pending concession, which makes it the one row of the verify_concession search.
		student("A2", "Bala", "1", "transportroute", "", "concession_status", "pending", "concession", "2");
		student("A3", "Chen", "2", "transportroute", "");
		student("A4", "Dev", "3", "transportroute", "");
		assertEquals(Arrays.asList("Asha"), names("byClassSection", "transport", "", "C1", "1"));
		// A section of -1 widens the search to the whole class, and a class of -1 then widens it
		// to the whole school, which adds A4.
		assertEquals(Arrays.asList("Bala", "Chen"), names("byClassSection", "notransport", "", "C1", "-1"));
		assertEquals(Arrays.asList("Bala", "Chen", "Dev"), names("byClassSection", "notransport", "", "-1", "-1"));
		assertEquals(Arrays.asList("Chen"), names("byClassSection", "like", "Che", "-1", "-1"));
		List<StudentInfo> verify = find("byClassSection", "verify_concession", "", "C1", "1", "",
				dao.verifyConcessionFieldList(), "");
		// The current concession is named from the student's own category 2.
		assertEquals("Staff ward", verify.get(0).getCurrentConcessionAssign());
		assertEquals(1, verify.size());
	}

	@Test
	public void rfidAttendanceAndPunchLists() throws Exception {
		// An allotment row of scope School is seeded before the RFID searches run.
		exec("insert into rfid_allot(schid,scope) values('S1','School')");
		student("A1", "Asha", "1", "transportroute", "7", "rollNo", "1", "rfid_no", "RF1", "geo_fence", "G1");
		student("A2", "Bala", "1", "transportroute", "7", "rollNo", "2", "geo_fence", "G2");
		student("A3", "Chen", "1", "transportroute", "", "rollNo", "3");
		// The punch uses curdate() because attendance_rfid reads the current day.
		exec("insert into rfid_punch(schid,addNumber,punch_date,punch_time,kind) values('S1','A1',curdate(),'08:00','in_school')");
		List<StudentInfo> att = find("byClassSection", "attendance_rfid", "", "C1", "1", "", dao.basicFieldsForStudentList(), "");
		// The test relies on A1 (roll 1) coming before A2 (roll 2): only A1 has a punch today.
		assertEquals("YES", att.get(0).getRfidStatus());
		assertEquals("NO", att.get(1).getRfidStatus());
		// Both remaining lists exclude A1, which punched; they split the other students by whether
		// they have a transport stop.
		assertEquals(Arrays.asList("Bala"), names("byClassSection", "no_rfid_punch_transport", "", "C1", "1"));
		assertEquals(Arrays.asList("Chen"), names("byClassSection", "no_rfid_punch_no_transport", "", "C1", "1"));

		exec("insert into rfid_punch(schid,addNumber,punch_date,punch_time,kind) values('S1','A1','2025-01-10','07:30','student_pick')");
		// Fence G1 has a morning and an afternoon alert and G2 only a morning one, so A2's evening
		// time is expected as an empty string rather than null.
		exec("insert into geo_fence_alert(geo_fence,alert_date,alert_time) values('G1','2025-01-10','07:40'),"
				+ "('G1','2025-01-10','15:10'),('G2','2025-01-10','07:55')");
		exec("insert into student_day_attendance(schid,session,sectionid,addNumber,att_date,attendance)"
				+ " values('S1',?,'1','A1','2025-01-10','A')", SESSION);
		List<StudentInfo> bus = find("byClassSection", "rfid_tansport", "", "C1", "1", "2025-01-10",
				dao.basicFieldsForStudentList(), "");
		assertEquals("07:30", bus.get(0).getRfidDataInfo().getPickTime());
		assertEquals("07:40", bus.get(0).getGeoFanceTime());
		assertEquals("15:10", bus.get(0).getEveningGeoFancingTime());
		assertEquals("A", bus.get(0).getAttendance());
		assertEquals("07:55", bus.get(1).getGeoFanceTime());
		assertEquals("", bus.get(1).getEveningGeoFancingTime());
	}

	@Test
	public void promotionReportsNameTheClassesFromAndTo() throws Exception {
		// P1 sits in section 3 of the next session and is promoted from section 1 to section 3; P2
		// stays in section 1 and is never promoted.
		student("P1", "Asha", "3", "session", "2025-2026");
		student("P2", "Bala", "1");
		promoted("P1", "1", "3");
		exec("update promotion set student_type='day'");
		List<String> cols = Arrays.asList("r1.addNumber", "r1.fname", "r1.classid", "p1.classFrom", "p1.classTo",
				"std_status", "p1.student_type");
		// promotion_report names the classes alone and keeps only the date part of the promotion's
		// postDate.
		StudentInfo s = find("byClassSection", "promotion_report", "", "C2", "3", "", cols, "r1.").get(0);
		assertEquals("Five", s.getClassFromName());
		assertEquals("Six", s.getClassToName());
		assertEquals("2025-03-31", s.getPromotedDateStr());
		assertEquals("day", s.getStudentType());
		// forPromotedStudents labels both ends as class-section, such as Five-A to Six-A, using
		// the first five columns.
		StudentInfo p = find("byClassSection", "forPromotedStudents", "", "C1", "1", "", cols.subList(0, 5), "r1.").get(0);
		assertEquals("Five-A", p.getClassFromName());
		assertEquals("Six-A", p.getClassToName());
		assertEquals(Arrays.asList("Bala"), promotionNames("forNotPromotedStudents", "", "1"));
	}

	@Test
	public void strengthAndNewRegistrationReportsJoinPromotedAndPresentStudents() throws Exception {
		// P1 reaches section 1's reports through its promotion, which is marked new.
		student("P1", "Asha", "3", "session", "2025-2026", "postdate", "2024-04-02");
		promoted("P1", "1", "3", "new", "2025-03-31 10:00:00");
		student("A2", "Bala", "1", "student_status", "new", "postdate", "2024-06-01");
		student("A3", "Chen", "1", "student_status", "old");
		student("A4", "Dev", "1", "status", "INACTIVE");
		// Strength counts the active students plus the promoted one, and the inactive A4 goes to
		// its own report.
		assertEquals(Arrays.asList("Asha", "Bala", "Chen"), promotionNames("classStrengthpromotion_table", "", "1"));
		assertEquals(Arrays.asList("Dev"), promotionNames("inactiveStrengthpromotion_table", "", "1"));
		// New registrations take A2 by its own student_status and P1 by its promotion status; A3
		// is old.
		assertEquals(Arrays.asList("Asha", "Bala"), promotionNames("newRegistrationpromotion_table", "", "1"));
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		// With a date range, only A2's registration postdate falls inside it.
		List<StudentInfo> june = dao.studentDetail("", "1", "C1", "byClassSection", "newRegistrationpromotion_table",
				f.parse("2024-05-01"), f.parse("2024-07-01"), "", "r1.", "", "", SESSION, "S1",
				dao.basicFieldsForStudentListForPromotion(), conn);
		assertEquals(Arrays.asList("Bala"), names(june));
		assertEquals("1", june.get(0).getSectionid());
	}

	@Test
	public void categoryAndHouseWiseReports() throws Exception {
		student("P1", "Asha", "3", "session", "2025-2026", "categoryid", "4", "housename", "5");
		promoted("P1", "1", "3");
		student("A2", "Bala", "1", "categoryid", "4", "housename", "6");
		student("A3", "Chen", "1", "categoryid", "8", "housename", "5");
		// The category or house id travels in searchFor; the promoted P1 is matched by its own
		// category and house.
		assertEquals(Arrays.asList("Asha", "Bala"), promotionNames("categoryWiseStudentpromotion_table", "4", "1"));
		assertEquals(Arrays.asList("Asha", "Chen"), promotionNames("HouseWiseStudentpromotion_table", "5", "1"));
	}

	@Test
	public void deliveryReportShowsThePresentRouteWithItsStaffAndGps() throws Exception {
		// Route 6 carries GPS device 9, while route 8 has no device.
		exec("insert into transport_route(id,route_name,schid,vehicle_no,driver_name,show_driver,gps_id)"
				+ " values(6,'North','S1','KA-01',  'Ravi',1,'9'),(8,'South','S1','KA-02','Om',1,'')");
		exec("insert into route_stop(id,routeid,stop_name,schid,session) values(7,'6','Mall','S1',?),(10,'8','Fort','S1',?)",
				SESSION, SESSION);
		exec("insert into gps_device(id,schid,imei,password) values(9,'S1','IMEI-1','pw')");
		// The student's stop history holds an earlier row, a present row and a future-dated row;
		// the expected route comes from stop 7, the present one, not from the latest row.
		exec("insert into transport_history(schid,addNumber,stop_id,from_date) values('S1','A1','10','2024-04-01'),"
				+ "('S1','A1','7','2024-09-01'),('S1','A1','10','2999-01-01')");
		student("A1", "Asha", "1", "sr_no", "12", "transportroute", "7");
		student("CB2", "Bala", "1", "transportroute", "");
		List<String> cols = Arrays.asList("addNumber", "fname", "transportroute", "student_status", "schid");
		// The delivery report finds the student through sr_no 12 passed as the admission number.
		StudentInfo s = find("addNumber", "delivery_report", "12", "", "", "", cols, "").get(0);
		assertEquals("North", s.getTransportRoute());
		assertEquals("Ravi", s.getDriverName());
		assertEquals("KA-01", s.getVehicleNo());
		assertEquals("IMEI-1", s.getGpsImei());
		assertEquals("7", s.getRouteStop());
		StudentInfo none = find("addNumber", "delivery_report", "CB2", "", "", "", cols, "").get(0);
		// A student without transport gets empty strings rather than nulls.
		assertEquals("", none.getTransportRoute());
		assertEquals("", none.getGpsImei());
	}

	@Test
	public void profileByAdmissionNumber() throws Exception {
		student("A1", "Asha", "2", "fathersname", "Ravi", "mname", "Uma", "sr_no", "S-1");
		StudentInfo s = dao.studentDetailslistByAddNo("S1", "A1", conn);
		// Section 2 gives the label Five-B, and the class id C1 is taken from that section.
		assertEquals("Five-B", s.getClassName());
		assertEquals("C1", s.getClassId());
		assertEquals("Ravi", s.getFathersName());
		assertEquals(SESSION, s.getSession());
		assertTrue(s.getId() > 0);
		// An unknown admission number yields an empty object rather than null.
		assertEquals(null, dao.studentDetailslistByAddNo("S1", "A9", conn).getFname());
	}
}
