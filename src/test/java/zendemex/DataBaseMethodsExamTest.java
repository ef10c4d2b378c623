/*
 * Checks DataBaseMethodsExam against a database that the @Before method fills for session
 * 2024-2025. The data is one school S1, class C1 with sections 5 and 6, three students in section
 * 5 (one of them Inactive), three subjects and term 7. Small builders create subject, sub-exam and
 * marks beans. twoExams() uses them to create a plain Unit 1 exam and a Half Yearly exam with
 * sub-exams, and returns both ids for the exam, lookup and marks tests. Each test drives the DAO
 * and then checks either the returned beans or the stored rows, read back with value(). Lists
 * whose order the DAO does not fix are sorted before they are compared.
 */
package zendemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.faces.model.SelectItem;

import org.junit.Before;
import org.junit.Test;

import schooldata.ExamSettingInfo;
import schooldata.ExtraFieldInfo;
import schooldata.StudentInfo;
import schooldata.SubjectInfo;
import testsupport.DbTest;

public class DataBaseMethodsExamTest extends DbTest {

	/**
	 * This session is written into every row that setup inserts, and DAO calls pass it wherever
	 * they take a session.
	 */
	static final String SES = "2024-2025";
	DataBaseMethodsExam dao = new DataBaseMethodsExam();
	/**
	 * Subject ids are generated by the database, so they are read back in setup rather than fixed.
	 */
	String maths, english, art;

	@Before
	public void school() throws Exception {
		login("S1");
		exec("insert into schoolinfo(schid,default_session,downloadpath) values('S1',?,'http://files/')", SES);
		exec("insert into class(groupid,name,schid,session) values('C1','Class 1','S1',?)", SES);
		// A second section, 6, lets the tests show that queries keep to one section.
		exec("insert into section(id,name,classid,schid,session) values(5,'A','C1','S1',?),(6,'B','C1','S1',?)", SES, SES);
		// registration1.classid holds the section id ("5"), while the class id and name come back
		// through the section row (see the C1 / Class 1 checks).
		String reg = "insert into registration1(addNumber,fname,classid,session,status,schid,rollno,postdate) values(?,?,?,?,?,'S1',?,now())";
		exec(reg, "A1", "Bob", "5", SES, "ACTIVE", "1");
		exec(reg, "A2", "Amy", "5", SES, "ACTIVE", "2");
		// Zed is Inactive with roll number 9; the tests show that he stays out of section lists
		// and that his roll number is left as it was.
		exec(reg, "A9", "Zed", "5", SES, "Inactive", "9");
		String sub = "insert into subjects(subjectName,classid,schid,session,subjectType,exam,rank) values(?,'C1','S1',?,?,?,?)";
		exec(sub, "Maths", SES, "scholastic", "yes", "2");
		exec(sub, "English", SES, "scholastic", "yes", "10");
		// Art is the only coscholastic subject, and its exam flag is "no".
		exec(sub, "Art", SES, "coscholastic", "no", "1");
		maths = value("select idsubjects from subjects where subjectName='Maths'");
		english = value("select idsubjects from subjects where subjectName='English'");
		art = value("select idsubjects from subjects where subjectName='Art'");
		exec("insert into semesters(idsemesters,semesterName,classid,schid,session) values(7,'Term 1','C1','S1',?)", SES);
	}

	/**
	 * Reduces select items to their labels so that lists can be compared as plain strings.
	 */
	static List<String> labels(List<SelectItem> items) {
		return items.stream().map(SelectItem::getLabel).collect(Collectors.toList());
	}

	/**
	 * Sorting removes any dependence on the order in which the DAO returns rows.
	 */
	static List<String> sorted(List<String> list) {
		return list.stream().sorted().collect(Collectors.toList());
	}

	/**
	 * marksStr is the whole-number text of marks, for example 50.0 gives "50".
	 */
	static SubjectInfo subject(String id, double marks) {
		SubjectInfo s = new SubjectInfo();
		s.setSubjectId(id);
		s.setMarks(marks);
		s.setMarksStr(String.valueOf((int) marks));
		return s;
	}

	static SubExamInfo subExam(String name, String check, SubjectInfo... subjects) {
		SubExamInfo e = new SubExamInfo();
		e.setSubExamName(name);
		e.setCheckForResult(check);
		e.setSubjectList(new ArrayList<>(Arrays.asList(subjects)));
		return e;
	}

	/** Unit 1 without sub-exams (Maths 50, English 40) and Half Yearly with Written/Oral sub-exams. */
	String[] twoExams() throws Exception {
		ArrayList<SubjectInfo> list = new ArrayList<>(Arrays.asList(subject(maths, 50), subject(english, 40)));
		// addExam returns 1 on success; this exam gets a flat subject list and no sub-exams.
		assertEquals(1, dao.addExam("C1", "Unit 1", list, "scholastic", null, "No", "7", conn, "main", "Yes", "Yes"));
		// The third sub-exam has no name and carries only Art with 5 marks.
		ArrayList<SubExamInfo> subs = new ArrayList<>(Arrays.asList(subExam("Written", "Yes", subject(maths, 30)),
				subExam("Oral", "No", subject(maths, 20), subject(english, 20)), subExam("", "No", subject(art, 5))));
		assertEquals(1, dao.addExam("C1", "Half Yearly", null, "scholastic", subs, "Yes", "7", conn, "term", "No", "No"));
		// Ids are read back by exam name, so at most one exam of each name may exist.
		return new String[] { value("select id from exam_table_cbse where examName='Unit 1'"),
				value("select id from exam_table_cbse where examName='Half Yearly'") };
	}

	@Test
	public void studentsOfASectionForDataEntry() throws Exception {
		List<ExtraFieldInfo> list = dao.studentListByClassId("S1", "5", conn);
		// Amy comes before Bob although Bob was inserted first, and Inactive Zed is left out.
		assertEquals(Arrays.asList("Amy", "Bob"), list.stream().map(ExtraFieldInfo::getStudentName).collect(Collectors.toList()));
		ExtraFieldInfo amy = list.get(0);
		assertEquals("C1", amy.getClassId());
		assertEquals("Class 1", amy.getClassName());
		assertEquals("A", amy.getSectionName());
		assertEquals("2", amy.getRollNo());

		// Cat sits in section 6 now, but his promotion row names section 5 as classFrom, and that
		// row is what brings him into the previous-session list.
		exec("insert into registration1(addNumber,fname,classid,session,status,schid) values('A3','Cat','6',?,'ACTIVE','S1')", SES);
		exec("insert into promotion(studentId,classFrom,session,schid) values('A3','5',?,'S1')", SES);
		list = dao.studentListByClassIdForPreSession("S1", "5", conn);
		assertEquals(Arrays.asList("Amy", "Bob", "Cat"), list.stream().map(ExtraFieldInfo::getStudentName).collect(Collectors.toList()));
		assertEquals("B", list.get(2).getSectionName());
	}

	@Test
	public void extraValuesAreInsertedThenUpdatedByFillType() throws Exception {
		ArrayList<ExtraFieldInfo> fields = new ArrayList<>();
		dao.makeExtraFieldList(fields);
		// The list holds five extra fields, and the fifth is Attendance, whose attendance value is
		// "last".
		assertEquals(5, fields.size());
		assertEquals("Attendance", fields.get(4).getExtraValue());
		assertEquals("last", fields.get(4).getAttendance());

		ArrayList<ExtraFieldInfo> list = dao.studentListByClassId("S1", "5", conn);
		for (ExtraFieldInfo s : list) {
			s.setHeight("120");
			s.setAttendance("80");
			s.setRemark("Good");
		}
		// The "otherValue" fill type saves height, attendance and remark for both listed students.
		assertEquals(2, dao.addExtraValueOfStudent(list, "5", "7", "otherValue", conn, SES));

		list = dao.studentListByClassId("S1", "5", conn);
		// Loads the values saved earlier into the beans, so that the next saves start from the
		// stored data.
		dao.checkAlreadyFilledValue1("S1", "5", list, "7", conn);
		assertEquals("120", list.get(0).getHeight());
		list.get(0).setRemark("Excellent");
		list.get(0).setHeight("999");
		list.get(1).setAttendance("90");
		// With fill type "remark" only the remark column is written: Amy's height of 999 is not
		// stored, and 120 remains (see the height check below).
		assertEquals(2, dao.addExtraValueOfStudent(list, "5", "7", "remark", conn, SES));
		assertEquals(2, dao.addExtraValueOfStudent(list, "5", "7", "attendance", conn, SES));
		// Still two rows: the second and third saves updated the existing rows rather than adding
		// new ones.
		assertEquals("2", value("select count(*) from student_extra_value"));
		assertEquals("Excellent", value("select remark from student_extra_value where addNumber='A2'"));
		assertEquals("120", value("select height from student_extra_value where addNumber='A2'"));
		assertEquals("90", value("select attendance from student_extra_value where addNumber='A1'"));

		// a student who joined after the first save gets a row of his own
		exec("insert into registration1(addNumber,fname,classid,session,status,schid) values('A3','Cat','5',?,'ACTIVE','S1')", SES);
		list = dao.studentListByClassId("S1", "5", conn);
		dao.checkAlreadyFilledValue1("S1", "5", list, "7", conn);
		list.get(2).setRemark("New");
		// The count of 3 covers the two updated rows plus the newly inserted row for Cat.
		assertEquals(3, dao.addExtraValueOfStudent(list, "5", "7", "remark", conn, SES));
		assertEquals("New", value("select remark from student_extra_value where addNumber='A3'"));
	}

	@Test
	public void rollNumbersAreSavedForTheListedStudents() throws Exception {
		ArrayList<ExtraFieldInfo> list = dao.studentListByClassId("S1", "5", conn);
		list.get(0).setRollNo("11");
		list.get(1).setRollNo("12");
		// Only the two listed students are updated; A9, who is not in the list, keeps roll number
		// 9.
		assertEquals(2, dao.addRollNoOfStudent(list, conn));
		assertEquals("11", value("select rollno from registration1 where addNumber='A2'"));
		assertEquals("12", value("select rollno from registration1 where addNumber='A1'"));
		assertEquals("9", value("select rollno from registration1 where addNumber='A9'"));
	}

	@Test
	public void subjectListsOfAClassByType() throws Exception {
		// Names come back upper-cased.
		List<SubjectInfo> list = dao.subjectListBySubjectType("C1", "scholastic", conn, "x");
		assertEquals(Arrays.asList("MATHS", "ENGLISH"), list.stream().map(SubjectInfo::getSubjectName).collect(Collectors.toList()));
		list = dao.subjectListBySubjectType("C1", "coscholastic", conn, "test");
		// The coscholastic list called with "test" ends with two extra entries, ids -1 and -2,
		// after Art.
		assertEquals(Arrays.asList(art, "-1", "-2"), list.stream().map(SubjectInfo::getSubjectId).collect(Collectors.toList()));

		// Art is marked exam "no", so the exam variant finds no coscholastic subject.
		assertTrue(dao.subjectListBySubjectTypeForExam("C1", "coscholastic", conn).isEmpty());
		list = dao.subjectListBySubjectTypeForExam("C1", "scholastic", conn);
		assertEquals(2, list.size());
		// The first entry of the exam variant is flagged as a header.
		assertTrue(list.get(0).isHeader());
		List<SelectItem> items = dao.subjectListBySubjectTypeForExamSelectItem("C1", "scholastic", conn, SES, "S1");
		assertEquals(Arrays.asList("MATHS", "ENGLISH"), labels(items));
		// Item values are subject ids, and the labels are upper-cased names.
		assertEquals(maths, items.get(0).getValue());

		assertEquals("Art", dao.subjectNameFromIdType(art, "coscholastic", "S1", conn, "noexam"));
		// The type "NA" in "noexam" mode still returns the name.
		assertEquals("Art", dao.subjectNameFromIdType(art, "NA", "S1", conn, "noexam"));
		// Art's exam flag "no" makes "exam" mode give "N.A.", and the type mismatch in the next
		// line gives "N.A." as well.
		assertEquals("N.A.", dao.subjectNameFromIdType(art, "coscholastic", "S1", conn, "exam"));
		assertEquals("N.A.", dao.subjectNameFromIdType(art, "scholastic", "S1", conn, "noexam"));
	}

	@Test
	public void teacherSubjectsInASection() throws Exception {
		// One allocation row stores two subject ids as a comma list; the DAO sorts them into
		// types.
		exec("insert into subject_allocate(teacher_id,class_id,section,subject_id,session,schid) values('T1','C1','5',?,?,'S1')",
				maths + "," + art, SES);
		assertEquals(Arrays.asList("Maths"), labels(dao.AllEMployeeSubjectByType("T1", "5", "S1", "scholastic", conn)));
		assertEquals(Arrays.asList("Art"), labels(dao.AllEMployeeSubjectByType("T1", "5", "S1", "coscholastic", conn)));
		assertTrue(dao.AllEMployeeSubjectByTypeForExam("T1", "5", "S1", "coscholastic", conn).isEmpty());
		assertEquals(maths, dao.AllEMployeeSubjectByTypeForExam("T1", "5", "S1", "scholastic", conn).get(0).getValue());
		// The teacher has no allocation in section 6, so the list is empty.
		assertTrue(dao.AllEMployeeSubjectByType("T1", "6", "S1", "scholastic", conn).isEmpty());

		List<LifeSkillsInfo> skills = dao.lifeSkillsInfoList(conn);
		// No life-skill rows are inserted here, yet four come back.
		assertEquals(4, skills.size());
		assertEquals("Leadership Skills", skills.get(0).getName());
	}

	/**
	 * Values of the form "x,yes,Name" are parsed by the detail reader: the third part becomes the
	 * name, and an optional fourth part becomes the place (see the rowPercent checks).
	 */
	int addSetting(String classId, String roundOff, String rowPercent) {
		return dao.addExamSetting("Final", "3", "20", "10", "yes", "H1", "H2", "H3", "best", "yes", "no", "percent",
				roundOff, "up", "marks", "height", "remark", "top", "column", "a,b", "c", "x,yes,Term Total", "x,no",
				"x,no", "x,yes,Final Grade", "x,yes,Total", rowPercent, "S1", classId, "s1", "s2", "s3", "s4", "true",
				"false", "true", "true", "ch", "ct", "tc", "false", "ah", "false", "oh", "ot", "to", "no", "false", "dt",
				"dh", "td", "x,no", "100", "x,no", "yes", conn, "marks", SES, "vertical", "m", "o", "false", "left",
				"yes", "-", "SH", "CH", "A1=91", "A=good");
	}

	@Test
	public void examSettingsOfAClass() throws Exception {
		// A class with no setting row reports false.
		assertFalse(dao.checkExamSetting("C1", conn));
		assertEquals(1, addSetting("C1", "Yes", "x,yes,Percent"));
		assertTrue(dao.checkExamSetting("C1", conn));

		ExamSettingInfo info = dao.examSettingDetail("C1", conn, "S1");
		assertEquals("Term Total", info.getTermTotalName());
		assertEquals("Final Grade", info.getFinalGradeName());
		// The row total place comes out as "each", although no value for it appears among the
		// arguments.
		assertEquals("each", info.getRowTotalPlace());
		assertEquals("Percent", info.getRowPercentName());
		// "x,yes,Percent" has no fourth part, so the place defaults to "last".
		assertEquals("last", info.getRowPercentPlace());
		// The four sign arguments s1 to s4 come back as one list, in the order given.
		assertEquals(Arrays.asList("s1", "s2", "s3", "s4"), info.getSignList());
		assertTrue(info.isShowGradeScale());
		assertFalse(info.isStd_image());
		info = dao.examSettingDetailWithSchid("S1", "C1", conn);
		assertEquals("A1=91", info.getScholasticGradeDetail());
		assertEquals("last", info.getRowPercentPlace());

		String id = value("select id from exam_setting");
		assertEquals(1, dao.editExamSetting(id, "Annual", "3", "20", "10", "yes", "H1", "H2", "H3", "best", "yes", "no",
				"percent", "No", "up", "marks", "height", "remark", "top", "column", "a,b", "c", "x,no", "x,no", "x,no",
				"x,no", "x,no", "x,yes,Per,first", "S1", "C1", "s1", "s2", "s3", "s4", "true", "false", "true", "true",
				"false", "false", "x,no", "100", "x,no", "yes", "ct", "ot", "ch", "oh", "ah", "no", "false", "dt", "dh",
				"tc", "td", "to", conn, "marks", "vertical", "m", "o", "false", "left", "yes", "-", "SH", "CH", "A1=95",
				"A=good"));
		info = dao.examSettingDetail("C1", conn, "S1");
		assertEquals("Annual", info.getExamName());
		// "x,yes,Per,first" supplies its fourth part, so the place becomes "first".
		assertEquals("first", info.getRowPercentPlace());
		assertEquals("A1=95", dao.copyGradesFromOneClassToAnother("C1", "S1", SES, conn).get("scholasticGradeDetail"));
		// A class with no setting gives null rather than an empty map.
		assertNull(dao.copyGradesFromOneClassToAnother("C2", "S1", SES, conn));

		// class_id holds a comma list of class ids.
		exec("insert into marksheet_page_table(schid,class_id,page_name) values('S1','C11,C1','cbse.xhtml')");
		assertEquals("cbse.xhtml", dao.marksheetPageName("S1", "C1", conn));
		// "C" is a substring of both "C11" and "C1" but matches neither, so matching is by whole
		// list item, and a miss returns "no_page".
		assertEquals("no_page", dao.marksheetPageName("S1", "C", conn));
	}

	@Test
	public void examSettingListsAndBulkEdit() throws Exception {
		addSetting("C1", "Yes", "x,yes,Percent");
		List<ExamSettingInfo> list = dao.allExamSettingList(conn);
		assertEquals(1, list.size());
		assertEquals("Class 1", list.get(0).getClassName());
		assertEquals("x,yes,Percent", list.get(0).getRowPercent());
		assertEquals("x,yes,Total", list.get(0).getRowTotal());

		list = dao.allExamSettingListForBulk(conn);
		ExamSettingInfo info = list.get(0);
		assertEquals("x,yes,Percent", info.getRowPercent());
		// The PT count of 3 gives three PT choices.
		assertEquals(3, info.getPtlist().size());
		assertTrue(info.isShowType2());
		assertFalse(info.isShowType());
		info.setExamName("Bulk");
		// The header flag is passed as the string "false", and after the bulk edit it reads back
		// as boolean false.
		info.setSchool_headerString("false");
		assertEquals(1, dao.editBulkExam(info, conn));
		info = dao.examSettingDetail("C1", conn, "S1");
		assertEquals("Bulk", info.getExamName());
		assertFalse(info.isSchool_header());
		// Settings that the bulk edit did not touch keep their saved values.
		assertTrue(info.isShowGradeScale());

		// a setting without a PT count is still listed, with no PT choices
		exec("update exam_setting set no_of_PT=''");
		assertTrue(dao.allExamSettingListForBulk(conn).get(0).getPtlist().isEmpty());
	}

	@Test
	public void examsAreCreatedAndMaintained() throws Exception {
		// A result of 1 means the name is free in that type and term, and 0 means it would be a
		// duplicate.
		assertEquals(1, dao.duplicateExamType("C1", "Unit 1", "scholastic", "7", conn));
		String[] ids = twoExams();
		assertEquals(0, dao.duplicateExamType("C1", "Unit 1", "scholastic", "7", conn));
		assertEquals(1, dao.duplicateExamType("C1", "Unit 2", "scholastic", "7", conn));
		assertEquals(1, dao.duplicateExamType("C1", "Activity", "coscholastic", "7", conn));
		exec("insert into exam_table_cbse(examName,classId,status,examType,session,termId,schId) values('Art work','C1','ACTIVE','coscholastic',?,'7','S1')", SES);
		// "Activity" is refused once any coscholastic exam exists in the term, even though that
		// exam has a different name.
		assertEquals(0, dao.duplicateExamType("C1", "Activity", "coscholastic", "7", conn));

		// the exam's own include settings, and checkForResult of a main-only exam from includeInResult
		assertEquals("Yes", value("select includeMarksheet from exam_table_cbse where id=?", ids[0]));
		assertEquals("No", value("select includeMarksheet from exam_table_cbse where id=?", ids[1]));
		// A main-only exam stores its includeInResult value ("Yes") as checkForResult on every
		// subject row.
		assertEquals("Yes", value("select group_concat(distinct checkForResult) from sub_exam_table_cbse where mainExamId=?", ids[0]));
		assertEquals("main", value("select distinct examTaken from sub_exam_table_cbse where mainExamId=?", ids[0]));
		assertEquals("3", value("select count(*) from sub_exam_table_cbse where mainExamId=? and examTaken='sub'", ids[1]));

		ArrayList<SubjectInfo> add = new ArrayList<>(Arrays.asList(subject(english, 45), subject(art, 10)));
		// Unit 1 goes from two subject rows to three: English's row is updated to 45 rather than
		// duplicated, and Art is added.
		assertEquals(1, dao.addSubjectsInExistingExam("scholastic", "C1", "7", ids[0], add, "Unit 1", "", "main", "", conn));
		assertEquals("3", value("select count(*) from sub_exam_table_cbse where mainExamId=?", ids[0]));
		assertEquals("45", value("select maxMarks from sub_exam_table_cbse where mainExamId=? and subjectId=?", ids[0], english));
		// In a main-only exam the new subject row takes the main exam's name.
		assertEquals("Unit 1", value("select examName from sub_exam_table_cbse where mainExamId=? and subjectId=?", ids[0], art));
		add = new ArrayList<>(Arrays.asList(subject(english, 25)));
		// The English row is added under the Written sub-exam, and the existing Oral English row
		// keeps its 20.0.
		dao.addSubjectsInExistingExam("scholastic", "C1", "7", ids[1], add, "Half Yearly", "", "sub", "Written", conn);
		assertEquals("25", value("select maxMarks from sub_exam_table_cbse where mainExamId=? and subjectId=? and examName='Written'", ids[1], english));
		assertEquals("20.0", value("select maxMarks from sub_exam_table_cbse where mainExamId=? and subjectId=? and examName='Oral'", ids[1], english));

		dao.editExamName("exam_table_cbse", "examName", "id", "Unit One", ids[0], conn);
		dao.editSubExamName("sub_exam_table_cbse", "examName", "mainExamId", "Theory", "Written", ids[1], conn);
		assertEquals("Unit One", dao.examInfoById(ids[0], conn).getExamName());
		// Two rows are renamed (Written Maths and Written English) because the rename matches the
		// main exam id and the old sub-exam name.
		assertEquals("2", value("select count(*) from sub_exam_table_cbse where examName='Theory'"));
		// Renaming the main exam leaves its sub-exam rows under the old name "Unit 1".
		assertEquals("3", value("select count(*) from sub_exam_table_cbse where examName='Unit 1'"));

		ExamInfo first = new ExamInfo(), second = new ExamInfo();
		first.setId(Integer.parseInt(ids[1]));
		second.setId(Integer.parseInt(ids[0]));
		// The list order sets the exam order, so Half Yearly, listed first, is returned first
		// below.
		assertEquals(1, dao.setExamOrdering(new ArrayList<>(Arrays.asList(first, second)), conn));
		assertEquals("Half Yearly", dao.getAllExamsForClass("C1", "scholastic", "S1", SES, "7", conn).get(0).getExamName());
		assertEquals(1, dao.editIncludeOrNot(ids[1], "Yes", conn));
		assertEquals(1, dao.editIncludeInResult(ids[1], "Yes", conn));
		assertEquals("Yes", dao.examInfoById(ids[1], conn).getInclude());
		assertEquals("Yes", dao.examInfoById(ids[1], conn).getIncludeInResult());
	}

	@Test
	public void examLookups() throws Exception {
		String[] ids = twoExams();
		// the marksheet columns hold the exams whose own include setting is Yes
		List<ExamInfo> sheet = new DataBaseMethodsBLMExam().examListByClassidForScholastic("C1", SES, "7", "scholastic", conn,
				"edit", "", "no", "", "no", "", "no", "", "", "S1");
		assertEquals(1, sheet.size());
		assertEquals("UNIT 1", sheet.get(0).getExamName());
		assertEquals("Yes", sheet.get(0).getInclude());
		assertEquals(Arrays.asList("Half Yearly", "Unit 1"), sorted(labels(dao.mainExamListOfClassSection("C1", "all", "7", conn, "S1"))));
		// Both exams are scholastic, so the coscholastic list is empty.
		assertTrue(dao.mainExamListOfClassSection("C1", "coscholastic", "7", conn, "S1").isEmpty());
		ExamInfo exam = dao.getAllExamsForClass("C1", "scholastic", "S1", SES, "7", conn).stream()
				.filter(e -> e.getExamName().equals("Half Yearly")).findFirst().get();
		// The term's name is joined in from the semesters table.
		assertEquals("Term 1", exam.getSemesterName());
		assertEquals("No", exam.getInclude());
		assertEquals("term", dao.examInfoById(ids[1], conn).getExamTaken());
		assertEquals("7", dao.getTermIdFromExamId(ids[1], conn));
		// Counts the sub-exam rows stored for Half Yearly.
		assertEquals(3, dao.findAllSubExamsOfExam(ids[1], conn).size());

		// Oral has two rows but appears once, so labels are distinct sub-exam names.
		assertEquals(Arrays.asList("Oral", "Written"), sorted(labels(dao.subExamListInExam("C1", ids[1], "all", "7", conn))));
		// Each value joins the sub-exam name and its examTaken with "/".
		assertEquals(Arrays.asList("Oral/sub", "Written/sub"), sorted(dao.subExamListOfClassSection("C1", "scholastic", ids[1], "7", SES, conn)
				.stream().map(i -> (String) i.getValue()).collect(Collectors.toList())));
		assertEquals("sub", dao.checkSubExamTaken("C1", ids[1], "7", conn));
		assertEquals("main", dao.checkSubExamTaken("C1", ids[0], "7", conn));
		// English has a Half Yearly row (Oral), so it is "added"; Art gives "notadded" although it
		// was passed in the unnamed sub-exam.
		assertEquals("added", dao.checkSubjectAddedInExamOrNot("C1", "scholastic", ids[1], "7", "S1", english, SES, conn));
		assertEquals("notadded", dao.checkSubjectAddedInExamOrNot("C1", "scholastic", ids[1], "7", "S1", art, SES, conn));

		// a row of the same exam and term in another session stays out of the edit list
		exec("insert into sub_exam_table_cbse(examName,classId,subjectId,status,examType,mainExamId,examTaken,session,termId,schId)"
				+ " values('Oral','C1',?,'ACTIVE','scholastic',?,'sub','2023-2024','7','S1')", maths, ids[1]);
		List<ExamInfo> edit = dao.subExamListForExamEdit(ids[1], "scholastic", SES, "C1", "7", "sub", "Oral", conn);
		// The two entries are Oral's Maths and English rows of the current session.
		assertEquals(2, edit.size());
		assertEquals("Oral / sub", edit.get(0).getExamName());
		assertEquals("No", edit.get(0).getPerformanceAdded());
		// One mark of A1 for Maths Oral marks that entry as having performance data.
		exec("insert into student_performance_cbse(studentId,subjectId,mainExamId,termId,examType,subExamName) values('A1',?,?,'7','scholastic','Oral')", maths, ids[1]);
		edit = dao.subExamListForExamEdit(ids[1], "all", SES, "C1", "7", "sub", "Oral", conn);
		assertEquals("Yes", edit.get(0).getPerformanceAdded());
		// An entry with stored marks cannot be edited.
		assertTrue(edit.get(0).isDisableEdit());
		assertEquals("No", edit.get(1).getPerformanceAdded());
		// The Written entry stays "No" because the performance row names the Oral sub-exam.
		assertEquals("No", dao.subExamListForExamEdit(ids[1], "all", SES, "C1", "7", "sub", "Written", conn).get(0).getPerformanceAdded());
	}

	StudentInfo marks(String addNumber, String marks, String type) {
		StudentInfo s = new StudentInfo();
		s.setAddNumber(addNumber);
		s.setMarks(marks);
		s.setMarksType(type);
		return s;
	}

	@Test
	public void marksAreRecordedReplacedAndDeleted() throws Exception {
		String exam = twoExams()[1];
		// The exam's declareResult is copied onto the new marks rows.
		exec("update exam_table_cbse set declareResult='yes' where id=?", exam);
		// The three cases are a number, an empty mark that is stored as "0", and the type AB,
		// which is stored in place of the mark "x".
		ArrayList<StudentInfo> list = new ArrayList<>(Arrays.asList(marks("A1", "25", ""), marks("A2", "", ""), marks("A9", "x", "AB")));
		assertTrue(dao.addStudentPerformance("5", exam, "Written", list, "scholastic", maths, "30", "7", conn, SES, "S1", "test"));
		assertEquals("25,0,AB", value("select group_concat(marksObtained order by studentId) from student_performance_cbse"));
		assertEquals("yes", value("select distinct declareResult from student_performance_cbse"));

		exec("update exam_table_cbse set declareResult='no' where id=?", exam);
		list = new ArrayList<>(Arrays.asList(marks("A1", "28", ""), marks("A2", "ML", "ML")));
		// On a re-save, A1's row keeps "yes" although the exam now says "no", and A9, who is
		// absent from the list, keeps AB.
		assertTrue(dao.addStudentPerformance("5", exam, "Written", list, "scholastic", maths, "30", "7", conn, SES, "S1", "test"));
		assertEquals("28,ML,AB", value("select group_concat(marksObtained order by studentId) from student_performance_cbse"));
		assertEquals("yes", value("select declareResult from student_performance_cbse where studentId='A1'"));
		list = new ArrayList<>(Arrays.asList(marks("A1", "", "")));
		// Coscholastic marks left empty stay empty rather than becoming "0", and the new row takes
		// the exam's current "no".
		dao.addStudentPerformance("5", exam, "Oral", list, "coscholastic", art, "5", "7", conn, SES, "S1", "test");
		assertEquals("no", value("select declareResult from student_performance_cbse where subjectId=?", art));
		assertEquals("", value("select marksObtained from student_performance_cbse where subjectId=?", art));

		assertTrue(dao.checkPerformanceIsAddedOrNot("5", "S1", SES, conn));
		assertFalse(dao.checkPerformanceIsAddedOrNot("6", "S1", SES, conn));
		assertEquals(30.0, dao.subjectMaxMarksFromId("C1", exam, "Written", maths, "scholastic", SES, "7", conn, "S1"), 0);
		// English has no Written row in this exam, so its maximum is 0.0.
		assertEquals(0.0, dao.subjectMaxMarksFromId("C1", exam, "Written", english, "scholastic", SES, "7", conn, "S1"), 0);

		// "multi" takes several subject ids spliced into one quoted list, and removes A1's Written
		// Maths row while his Art row stays.
		assertEquals(1, dao.deleteExamPerformance("A1", maths + "','" + english, exam, "7", "Written", "sub", SES, "S1", "multi", conn, "test"));
		assertEquals("1", value("select count(*) from student_performance_cbse where studentId='A1'"));
		// "all" removes every row of A1, so only A2 and A9 remain.
		assertEquals(1, dao.deleteExamPerformance("A1", "", "", "", "", "", SES, "S1", "all", conn, "test"));
		assertEquals("2", value("select count(*) from student_performance_cbse"));

		// an error on a later student (no mark type) is not reported as a saved list
		list = new ArrayList<>(Arrays.asList(marks("A1", "20", ""), marks("A2", "20", null)));
		// A null mark type for A2 makes the whole call return false, even after A1 was processed.
		assertFalse(dao.addStudentPerformance("5", exam, "Written", list, "scholastic", english, "30", "7", conn, SES, "S1", "test"));
	}

	@Test
	public void ranksAndPromotionsReplaceTheSectionRows() throws Exception {
		StudentInfo a = new StudentInfo(), b = new StudentInfo();
		a.setAddNumber("A1");
		a.setRank("2");
		a.setClassId("C1");
		a.setSectionid("5");
		a.setPromotedClass("Class 2");
		b.setAddNumber("A2");
		b.setRank("1");
		b.setClassId("C1");
		b.setSectionid("5");
		b.setPromotedClass("Class 2");
		// A second submit for the same section replaces the section's rows: only A1, now rank 1,
		// remains.
		dao.submitClassRank("C1", "5", new ArrayList<>(Arrays.asList(a, b)), conn, SES);
		a.setRank("1");
		dao.submitClassRank("C1", "5", new ArrayList<>(Arrays.asList(a)), conn, SES);
		assertEquals("A1:1", value("select group_concat(concat(addNumber,':',rank)) from rank_table where schId='S1'"));

		// The same replacement applies to promotion rows, so only A2 is left after the second
		// call.
		dao.submitPromotion(new ArrayList<>(Arrays.asList(a, b)), conn, SES, "C1", "5");
		dao.submitPromotion(new ArrayList<>(Arrays.asList(b)), conn, SES, "C1", "5");
		assertEquals("A2:Class 2", value("select group_concat(concat(addNumber,':',promotedClass)) from promotion_table where sectionId='5'"));
	}
}
