/*
 * Drives the early-years assessment data layer against the test database. The grading scale, main
 * and sub parameters and age groups are kept per school and session, then linked to classes,
 * students, age groups and terms. Student grades, comments and attachments are then recorded and
 * read back into report cards and class reports. Setup calls return 1 when a row is written, and
 * the duplicate checks compare a name against rows other than the given id. Rows are referred to
 * by ids such as "1" and "2" because every table is truncated before each test, which restarts
 * numbering.
 */
package welrotro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.model.SelectItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.primefaces.model.UploadedFile;
import org.primefaces.model.chart.CartesianChartModel;

import schooldata.StudentInfo;
import testsupport.DbTest;

public class DataBaseMethodsEYFSTest extends DbTest {

	/**
	 * Rows under another school or session appear only to prove that queries filter by these two
	 * values.
	 */
	static final String S = "S1", SES = "2024-2025";
	DataBaseMethodsEYFS dao = new DataBaseMethodsEYFS();

	@Rule
	public TemporaryFolder upload = new TemporaryFolder();

	/**
	 * Reduces select items to their labels so lists compare as plain strings.
	 */
	static List<String> labels(List<SelectItem> items) {
		return items.stream().map(SelectItem::getLabel).collect(Collectors.toList());
	}

	/**
	 * Students carrying only an admission number, the shape the data methods take in and then
	 * fill.
	 */
	static ArrayList<StudentInfo> students(String... addNumbers) {
		ArrayList<StudentInfo> list = new ArrayList<>();
		for (String a : addNumbers) {
			StudentInfo s = new StudentInfo();
			s.setAddNumber(a);
			list.add(s);
		}
		return list;
	}

	@Test
	public void gradingScale() throws Exception {
		assertEquals(1, dao.addGradingParameter("A", "10", S, SES, conn));
		dao.addGradingParameter("B", "5", S, SES, conn);
		// The S2 row is left out of `allGradingParameter`, giving two rows.
		dao.addGradingParameter("C", "1", "S2", SES, conn);
		ArrayList<EyfsInfo> all = dao.allGradingParameter(S, SES, conn);
		assertEquals(2, all.size());
		String a = all.get(0).getId(), b = all.get(1).getId();
		// "B" is a duplicate when checked from a's id because b already uses it. Checked from b's
		// own id it is not.
		assertTrue(dao.checkDuplicateParameter(a, "B", S, SES, conn));
		assertFalse(dao.checkDuplicateParameter(b, "B", S, SES, conn));
		assertEquals(1, dao.updateGradingParameter("A+", "12", a, conn));
		assertEquals("12", dao.gradeParameterInfoById(a, conn).getWeightage());
		assertEquals(List.of("A+", "B"), labels(dao.gradingParameterList(S, SES, conn)));
		assertEquals(1, dao.deleteGradingParameter(a, conn));
		// A deleted id still yields an object, with an empty name and weightage "0".
		EyfsInfo gone = dao.gradeParameterInfoById(a, conn);
		assertEquals("", gone.getGradeParameterName());
		assertEquals("0", gone.getWeightage());
	}

	@Test
	public void mainParameters() throws Exception {
		assertEquals(1, dao.addMainParameter("Language", "speaking", S, SES, conn));
		dao.addMainParameter("Maths", "numbers", S, SES, conn);
		// Art sits in another session, so the listing below has two rows.
		dao.addMainParameter("Art", "", S, "2023-2024", conn);
		ArrayList<EyfsInfo> all = dao.allMainParameter(S, SES, conn);
		assertEquals(2, all.size());
		String lang = all.get(0).getId();
		assertTrue(dao.checkDuplicateMainParameter(lang, "Maths", S, SES, conn));
		assertFalse(dao.checkDuplicateMainParameter(lang, "Language", S, SES, conn));
		assertEquals(1, dao.updateMainParameter("Literacy", "reading", lang, conn));
		assertEquals("reading", dao.mainParameterInfoById(lang, conn).getDescription());
		assertEquals(List.of("Literacy", "Maths"), labels(dao.mainParameterList(S, SES, conn)));
		assertEquals(1, dao.deleteMainParameter(lang, conn));
		assertEquals(1, dao.allMainParameter(S, SES, conn).size());
	}

	@Test
	public void subParameters() throws Exception {
		dao.addMainParameter("Language", "", S, SES, conn);
		String main = value("select id from main_parameter");
		assertEquals(1, dao.addSubParameter("Listening", main, S, SES, conn));
		dao.addSubParameter("Speaking", main, S, SES, conn);
		// A sub-parameter under main id 99, which has no row, is still listed below, giving three
		// rows.
		dao.addSubParameter("Counting", "99", S, SES, conn);
		ArrayList<EyfsInfo> all = dao.allSubParameter(S, SES, conn);
		assertEquals(3, all.size());
		// Each row carries its main parameter's name alongside the sub-parameter.
		assertEquals("Language", all.get(0).getMainParameterName());
		String listen = all.get(0).getId();
		assertTrue(dao.checkDuplicateSubParameter(listen, "Speaking", main, S, SES, conn));
		// Counting belongs to main 99, so it is no duplicate within `main`.
		assertFalse(dao.checkDuplicateSubParameter(listen, "Counting", main, S, SES, conn));
		assertEquals(1, dao.updateSubParameter("Attention", main, listen, conn));
		assertEquals("Attention", dao.subParameterInfoById(listen, conn).getSubParaName());
		// Listing by main parameter leaves out Counting.
		assertEquals(List.of("Attention", "Speaking"), labels(dao.subParameterListByMainParameter(main, S, SES, conn)));
		assertEquals(1, dao.deleteSubParameter(listen, conn));
		assertEquals(2, dao.allSubParameter(S, SES, conn).size());
	}

	@Test
	public void ageGroups() throws Exception {
		assertEquals(1, dao.addAgeGroup("2-3 years", S, SES, conn));
		dao.addAgeGroup("3-4 years", S, SES, conn);
		ArrayList<EyfsInfo> all = dao.allAgeGroupList(S, SES, conn);
		String young = all.get(0).getAgeGroupId(), old = all.get(1).getAgeGroupId();
		assertTrue(dao.checkDuplicateAgeGroup(young, "3-4 years", S, SES, conn));
		assertFalse(dao.checkDuplicateAgeGroup(old, "3-4 years", S, SES, conn));
		assertEquals(1, dao.updateAgeGroup(young, "Toddlers", conn));
		assertEquals("Toddlers", dao.ageGroupInfoById(young, conn).getAgeGroupName());
		// `age_group_id` holds a comma-separated list. `checkMappingOfAgeGroup` finds `old` inside
		// "7,old", while `young` appears in no list.
		exec("insert into age_group_mapping(class_id,age_group_id,schid,session,status) values('C1',?,?,?,'ACTIVE')", "7," + old, S, SES);
		assertTrue(dao.checkMappingOfAgeGroup(old, conn));
		assertFalse(dao.checkMappingOfAgeGroup(young, conn));
		assertEquals(1, dao.deleteAgeGroup(young, conn));
		assertEquals(List.of("3-4 years"), labels(dao.allAgeGroupListSelectItem(S, SES, conn)));
		assertEquals(1, dao.allAgeGroupList(S, SES, conn).size());
	}

	@Test
	public void ageGroupsOfAClass() throws Exception {
		exec("insert into class(groupid,name,schid,session) values('C1','Nursery',?,?)", S, SES);
		dao.addAgeGroup("Toddlers", S, SES, conn);
		dao.addAgeGroup("Infants", S, SES, conn);
		assertFalse(dao.checkEntryOfAgeGroupForClass("C1", S, SES, conn));
		// One mapping row holds both group ids as "1,2".
		assertEquals(1, dao.addAgeGroupInClass("C1", "1,2", S, SES, conn));
		assertTrue(dao.checkEntryOfAgeGroupForClass("C1", S, SES, conn));
		// Group 2 already belongs to C1, so it counts as taken when asked for C2 but not for C1
		// itself.
		assertTrue(dao.checkAlreadyAddedAgeGroupOrNot("C2", "2", S, SES, conn));
		assertFalse(dao.checkAlreadyAddedAgeGroupOrNot("C1", "2", S, SES, conn));
		assertEquals("C1", dao.classOfAgeGroup("2", S, SES, conn));
		assertEquals(List.of("Toddlers", "Infants"), labels(dao.ageGroupOfSelectedClass("C1", S, SES, conn)));
		// Mode "all" with an empty id lists every mapping joined to its class name. Mode "class"
		// filters by class id.
		EyfsInfo mapping = dao.allClassAgeMappingList("all", "", S, SES, conn).get(0);
		assertEquals("Nursery", mapping.getClassName());
		// The update replaces the whole id list with "2".
		assertEquals(1, dao.updateAgeGroupInClass(mapping.getId(), "2", conn));
		assertEquals("2", dao.allClassAgeMappingList("class", "C1", S, SES, conn).get(0).getAgeGroupId());
		assertEquals(1, dao.deleteAgeGroupMapping(mapping.getId(), conn));
		assertTrue(dao.allClassAgeMappingList("class", "C1", S, SES, conn).isEmpty());
	}

	@Test
	public void studentsIntoAndOutOfAnAgeGroup() throws Exception {
		String sql = "insert into registration1(addNumber,schid,session,age_group) values(?,?,?,?)";
		exec(sql, "A1", S, SES, "N.A.");
		exec(sql, "A2", S, SES, "N.A.");
		exec(sql, "A3", S, SES, "9");
		// Assignment overwrites `age_group` for the listed students only, so A3 keeps 9.
		dao.assignAgeGroupToStudent(students("A1", "A2"), "5", S, SES, conn);
		assertEquals(List.of("5", "5", "9"), column(conn, "select age_group from registration1 order by addNumber"));
		// Removal resets a student to "N.A." only when they hold the group given. A2 goes back, A3
		// with group 9 is untouched.
		dao.removeAgeGroupToStudent(students("A2", "A3"), "5", S, SES, conn);
		assertEquals(List.of("5", "N.A.", "9"), column(conn, "select age_group from registration1 order by addNumber"));
	}

	@Test
	public void mainParametersOfAnAgeGroup() throws Exception {
		dao.addGradingParameter("A", "10", S, SES, conn);
		dao.addGradingParameter("B", "5", S, SES, conn);
		dao.addMainParameter("Language", "", S, SES, conn);
		dao.addAgeGroup("Toddlers", S, SES, conn);
		// Links main parameter 1 and age group 1 with grading ids "1,2" and a weight of 10, which
		// becomes the row's `totalMark`.
		assertEquals(1, dao.addParaInAgeGroup("1", "1,2", "1", 10, S, SES, conn));
		assertTrue(dao.checkAlreadyAddedParaInAgeGroupOrNot("1", "1", S, SES, conn));
		assertFalse(dao.checkAlreadyAddedParaInAgeGroupOrNot("2", "1", S, SES, conn));
		EyfsInfo row = dao.allAgeGroupMainParaList("all", "", S, SES, conn).get(0);
		assertEquals("Toddlers", row.getAgeGroupName());
		assertEquals("Language", row.getMainParameterName());
		assertEquals(List.of("Language"), labels(dao.ageGroupMainParameterList("1", S, SES, conn)));
		// The grades offered for the main parameter are those named in the stored "1,2" list.
		assertEquals(List.of("A", "B"), labels(dao.gradeParaListOfMainPara("1", "1", SES, S, conn)));
		// The stored total of 10 becomes 15, which is 10 × 3 / 2.
		dao.updateMainParaWeight("1", "1", S, SES, 3, 2, conn);
		assertEquals("15", value("select totalMark from age_main_para"));
		assertEquals(1, dao.updateParaInAgeGroup(row.getId(), "1", "2", "1", 8, S, SES, conn));
		assertEquals("8", dao.allAgeGroupMainParaList("group", "1", S, SES, conn).get(0).getTotalMark());
		assertEquals(1, dao.deleteMainParameterInAgeGroup(row.getId(), conn));
		assertTrue(dao.allAgeGroupMainParaList("group", "1", S, SES, conn).isEmpty());
	}

	@Test
	public void subParametersPerTermScaleTheWeight() throws Exception {
		exec("insert into semesters(semesterName,schid,session) values('Autumn',?,?)", S, SES);
		dao.addMainParameter("Language", "", S, SES, conn);
		dao.addAgeGroup("Toddlers", S, SES, conn);
		for (String n : new String[] { "Listening", "Speaking", "Reading" })
			dao.addSubParameter(n, "1", S, SES, conn);
		dao.addParaInAgeGroup("1", "1", "1", 10, S, SES, conn);
		assertEquals(1, dao.addSubParaInAgeGroup("1", "1", "1", "1,2,3", S, SES, conn));
		// Three sub-parameters at weight 10 each make the total 30.
		assertEquals("30", value("select totalMark from age_main_para"));
		assertTrue(dao.checkAlreadyAddedSubParaInAgeGroupOrNot("1", "1", "1", S, SES, conn));
		assertFalse(dao.checkAlreadyAddedSubParaInAgeGroupOrNot("1", "2", "1", S, SES, conn));
		assertEquals(1, dao.addSubParaInAgeGroup("1", "2", "1", "1,2,3", S, SES, conn));
		// The same three sub-parameters in a second term leave the total at 30, so terms do not
		// add up.
		assertEquals("30", value("select totalMark from age_main_para"));
		EyfsInfo row = dao.allAgeGroupTermSubParaList(S, SES, conn).get(0);
		assertEquals("Autumn", row.getTermName());
		assertEquals("Toddlers", row.getAgeGroupName());
		// Narrowing to "1,3" with a previous count of 3 rescales the total to 30 × 2 / 3 = 20.
		assertEquals(1, dao.updateSubParaInAgeGroup(row.getId(), "1", "1", "1", "1,3", S, SES, 3, conn));
		assertEquals("20", value("select totalMark from age_main_para"));
		// The listing for that age group, term and main parameter follows the narrowed list.
		assertEquals(List.of("Listening", "Reading"), labels(dao.subParameterListByMainParameterAgeGroupTerm("1", "1", "1", S, SES, conn)));
		assertEquals(1, dao.deleteSubParameterInAgeGroup(row.getId(), conn));
		// Only the second term's row is left.
		assertEquals(1, dao.allAgeGroupTermSubParaList(S, SES, conn).size());
	}

	/**
	 * Seeds the school with a download URL prefix and, as upload path, the temporary folder. It
	 * then logs in, because the performance methods use the school held in the session.
	 */
	void school() throws Exception {
		exec("insert into schoolinfo(schid,default_session,downloadpath,uploadpath) values(?,?,'http://files/s1/',?)", S, SES,
				upload.getRoot().getPath());
		login(S);
	}

	@Test
	public void recordGradesAndCommentsThenPrefillTheGrid() throws Exception {
		school();
		ArrayList<StudentInfo> list = students("A1", "A2");
		list.get(0).setGrade("1");
		list.get(1).setGrade("2");
		assertTrue(dao.addEYFSStudentPerformance("C1", "10", "T1", "M1", "subParameter", "S7", "", list, conn, "G1"));
		list.get(1).setGrade("1");
		// Saving the same sub-parameter again replaces the students' grades instead of adding
		// rows.
		assertTrue(dao.addEYFSStudentPerformance("C1", "10", "T1", "M1", "subParameter", "S7", "", list, conn, "G1"));
		list.get(0).setComment("good listener");
		// The comment save adds one row per listed student, which with the two grade rows makes 4.
		assertTrue(dao.addEYFSStudentPerformance("C1", "10", "T1", "M1", "comment", "S7", "", list, conn, "G1"));
		assertEquals("4", value("select count(*) from std_perform_eyfs where session=? and schId=?", SES, S));

		ArrayList<StudentInfo> grid = students("A1", "A2");
		// Fills the grid from stored rows: A2 gets grade "1", the value from the second save.
		DataBaseMethodsEYFS.allPerformanceForEYFS("G1", "C1", "10", "M1", "S7", grid, "subParameter", "T1", conn);
		assertEquals("1", grid.get(1).getGrade());
		DataBaseMethodsEYFS.allPerformanceForEYFS("G1", "C1", "10", "M1", "", grid, "comment", "T1", conn);
		assertEquals("good listener", grid.get(0).getComment());
	}

	/**
	 * A mocked upload that supplies only a file name and its bytes.
	 */
	static UploadedFile file(String name, String text) {
		UploadedFile f = mock(UploadedFile.class);
		when(f.getFileName()).thenReturn(name);
		when(f.getContents()).thenReturn(text.getBytes());
		return f;
	}

	@Test
	public void attachmentGoesToTheUploadFolderAndReplacesTheOldOne() throws Exception {
		school();
		ArrayList<StudentInfo> list = students("A1");
		list.get(0).setAttachmentFile(file("drawing.png", "first"));
		assertTrue(dao.addEYFSStudentPerformance("C1", "10", "T1", "M1", "attachment", "", "", list, conn, "G1"));
		ArrayList<StudentInfo> grid = students("A1");
		DataBaseMethodsEYFS.allPerformanceForEYFS("G1", "C1", "10", "M1", "", grid, "attachment", "T1", conn);
		String link = grid.get(0).getAttachmentStr();
		// The link is the download prefix plus an `EYFS_Attachment_` file name that keeps the
		// upload's extension.
		assertTrue(link.startsWith("http://files/s1/EYFS_Attachment_") && link.endsWith(".png"));
		File[] files = upload.getRoot().listFiles();
		// The stored file is named exactly as the link's last path segment.
		assertEquals(link.substring(link.lastIndexOf('/') + 1), files[0].getName());

		grid.get(0).setAttachmentFile(file("drawing2.jpg", "second"));
		// Replacing the attachment leaves a single file holding the new bytes, and the stored
		// column matches the new link.
		assertTrue(dao.addEYFSStudentPerformance("C1", "10", "T1", "M1", "attachment", "", "", grid, conn, "G1"));
		files = upload.getRoot().listFiles();
		assertEquals(1, files.length);
		assertArrayEquals("second".getBytes(), Files.readAllBytes(files[0].toPath()));
		assertEquals(grid.get(0).getAttachmentStr(), value("select attachment from std_perform_eyfs"));
	}

	/** Grades A=10 and B=5, main parameter Language (20 points) with sub-parameters 1 and 2 in term 1 of age group 1. */
	void assessment() throws Exception {
		exec("insert into semesters(semesterName,schid,session) values('Autumn',?,?)", S, SES);
		dao.addGradingParameter("A", "10", S, SES, conn);
		dao.addGradingParameter("B", "5", S, SES, conn);
		dao.addMainParameter("Language", "talk", S, SES, conn);
		dao.addSubParameter("Listening", "1", S, SES, conn);
		dao.addSubParameter("Speaking", "1", S, SES, conn);
		dao.addParaInAgeGroup("1", "1,2", "1", 10, S, SES, conn);
		dao.addSubParaInAgeGroup("1", "1", "1", "1,2", S, SES, conn);
		// A1 gets grade A (10) on sub-parameter 1 and grade B (5) on sub-parameter 2. The comment
		// row uses id "0" for both.
		String sql = "insert into std_perform_eyfs(studentId,mainParaId,subParaId,gradeId,fillType,comment,termId,session,schId,age_group) values('A1','1',?,?,?,?,'1',?,?,'1')";
		exec(sql, "1", "1", "subParameter", "", SES, S);
		exec(sql, "2", "2", "subParameter", "", SES, S);
		exec(sql, "0", "0", "comment", "well done", SES, S);
	}

	@Test
	public void reportCardWithChart() throws Exception {
		assessment();
		StudentInfo student = students("A1").get(0);
		// One card entry per main parameter: achieved 15 = 10 + 5, out of 20 = two sub-parameters
		// at 10.
		ArrayList<EyfsInfo> card = dao.fillStudentMarks("1", "1", "10", "A1", SES, S, student, conn);
		EyfsInfo lang = card.get(0);
		assertEquals("15", lang.getTotalAchieved());
		assertEquals("20", lang.getTotalMark());
		assertEquals("well done", lang.getComment());
		assertEquals(List.of("A", "B"), labels(lang.getAgeGroupGradeList()));
		assertEquals("2", lang.getSubParaList().get(1).getGradeId());
		assertEquals("Speaking", lang.getSubParaList().get(1).getName());
		// Filling the card also sets the student's chart, titled with the term name, whose second
		// series holds Language's achieved 15.
		CartesianChartModel chart = student.getCombinedModel();
		assertEquals("Autumn", chart.getTitle());
		assertEquals(15, chart.getSeries().get(1).getData().get("Language"));
		// A student with no grade row gets an empty string.
		assertEquals("", dao.subParaGradeOfStudent("1", "1", "A2", "subParameter", "1", "1", S, SES, conn));
	}

	@Test
	public void classReportsForATerm() throws Exception {
		assessment();
		ArrayList<StudentInfo> cls = students("A1", "A2");
		// The marks map is keyed by main parameter id. A2 has no rows, so it gets "0".
		dao.classMarksReportForEYFS("1", "1", "10", S, SES, cls, conn);
		assertEquals(Map.of("1", "15"), cls.get(0).getMarksMap());
		assertEquals(Map.of("1", "0"), cls.get(1).getMarksMap());
		// The sub-parameter report maps each sub-parameter id to the grade name awarded.
		dao.classSubMarksReportForEYFS("1", "1", S, SES, "1", cls, conn);
		assertEquals(Map.of("1", "A", "2", "B"), cls.get(0).getMarksMap());
		// Besides the two students, the list carries four entries numbered -1 to -4, and each gets
		// its own figure in the returned map.
		ArrayList<EyfsInfo> avg = dao.classAverageMarksReportForEYFS("1", "1", S, SES, students("A1", "A2", "-1", "-2", "-3", "-4"), conn);
		assertEquals(Map.of("A1", "15", "A2", "0", "-1", "20", "-2", "40", "-3", "15", "-4", "37"), avg.get(0).getMarksMap());
	}
}
