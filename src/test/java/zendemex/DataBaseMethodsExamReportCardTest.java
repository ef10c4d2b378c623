/*
 * Builds report cards with DataBaseMethodsExam and checks the results: subject rows with groups,
 * marks, totals, grades and the pass result from fillStudentMarks, mark rounding and formats,
 * option lists, and the student header and search. The marksheet helper runs the same steps as a
 * marksheet. It takes the terms and their columns from DataBaseMethodsBLMExam using the saved exam
 * setting's flags, builds one key per sub-exam column, and gets subject rows from
 * subjectListForStudentWithSubjectGroup. It then passes all of them to fillStudentMarks, which
 * writes maps on the rows and results on the student. The setting helper must run after allMarks,
 * and each marksheet call reads the setting it is given.
 */
package zendemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

import schooldata.ExamSettingInfo;
import schooldata.ExtraFieldInfo;
import schooldata.StudentInfo;
import schooldata.SubjectGroupInfo;
import schooldata.SubjectInfo;
import schooldata.TermInfo;

/** Report-card jobs of DataBaseMethodsExam: subject rows, marks and result, marksheet header. */
public class DataBaseMethodsExamReportCardTest extends ExamFixture {

	/**
	 * Each pair is range@grade; the setting stores the pairs and its grade cache maps percentages
	 * to grades, e.g. 70% falls in 61-70, grade B2.
	 */
	static final String GRADES = "91-100@A1,81-90@A2,71-80@B1,61-70@B2,51-60@C1,41-50@C2,33-40@D,32 & Below@E";

	static List<String> names(List<SubjectInfo> list) {
		return list.stream().map(SubjectInfo::getSubjectName).collect(Collectors.toList());
	}

	/**
	 * Shows each group as name:subjects, so the order of groups and their subjects checks as one
	 * list; subjects in no group show an empty name.
	 */
	static List<String> rows(List<SubjectGroupInfo> list) {
		return list.stream().map(g -> g.getGroupName() + ":" + String.join(",", names(g.getSubjectList()))).collect(Collectors.toList());
	}

	@Test
	public void subjectRowsOfAStudentsReportCard() throws Exception {
		assertEquals(Arrays.asList("ENGLISH", "MATHS"), names(exam.subjectListForStudent("C1", SES, "A1", "5", "scholastic", conn)));
		assertEquals(Arrays.asList("ENGLISH", "MATHS", "MUSIC"), names(exam.subjectListForStudent("C1", SES, "A2", "5", "scholastic", conn)));

		// Adds a fourth, mandatory subject, so the group test below has a subject in no group as
		// well as the ones that are grouped.
		addSubject("Discipline", "scholastic", "Mandatory", "4");
		// subjectId holds a comma list, here English and Music, so one group row covers several
		// subjects.
		exec("insert into subject_group(groupName,subjectId,classId,subjectType,session,rank,schid) values('Languages',?,'C1','scholastic',?,'1','S1')",
				english + "," + music, SES);
		assertEquals("Languages", exam.groupNameBySubjectId(music, "S1", "C1", SES, conn));
		// Maths is in no group and gets an empty string.
		assertEquals("", exam.groupNameBySubjectId(maths, "S1", "C1", SES, conn));

		// The first two pairs switch on the Total and % rows, Grade is off, and discipline is not
		// kept apart.
		List<SubjectGroupInfo> top = exam.subjectListForStudentWithSubjectGroup("C1", SES, "A2", "5", "scholastic", conn,
				"yes", "Total", "yes", "%", "no", "Grade", "no", "S1");
		// The Languages group comes first, each ungrouped subject follows as its own nameless
		// group, and the Total and % rows close the list.
		assertEquals(Arrays.asList("Languages:ENGLISH,MUSIC", ":MATHS", ":DISCIPLINE", ":Total", ":%"), rows(top));
		assertEquals(5, top.get(0).getListSize());
		assertEquals("PERCENTAGE", top.get(4).getSubjectList().get(0).getSubjectId());
		// groups at the bottom, and the discipline subject apart from the others
		List<SubjectGroupInfo> bottom = exam.subjectListForStudentWithSubjectGroupForBottomSubGroup("C1", SES, "A2", "5",
				"scholastic", conn, "no", "Total", "no", "%", "yes", "Grade", "yes", "S1");
		assertEquals(Arrays.asList(":MATHS", "Languages:ENGLISH,MUSIC", ":Grade"), rows(bottom));
		assertEquals(5, bottom.get(0).getListSize());
		assertEquals("Mandatory", bottom.get(0).getSubjectList().get(0).getSubjectType());
		// Coscholastic subjects get no Total, % or Grade rows even with all three flags on.
		assertEquals(Arrays.asList(":ART"), rows(exam.subjectListForStudentWithSubjectGroup("C1", SES, "A2", "5", "coscholastic",
				conn, "yes", "Total", "yes", "%", "yes", "Grade", "no", "S1")));
	}

	ExamSettingInfo setting() {
		// Saves one exam setting for C1 with GRADES as its scholastic scale and the A@3,B@2 pairs,
		// then returns it as stored.
		exam.addExamSetting("PT", "2", "20", "10", "0", "H1", "H2", "H3", "marks", "no", "yes", "percent", "No", "mid", "2",
				"height", "remark", "top", "column", "a,b", "c", "x,yes,Total", "x,yes,Grade", "x,yes,Final Total",
				"x,yes,Final Grade", "x,yes,Total", "x,yes,Percentage", "S1", "C1", "s1", "s2", "s3", "s4", "true", "false",
				"true", "true", "ch", "ct", "tc", "false", "ah", "false", "oh", "ot", "to", "no", "false", "dt", "dh", "td",
				"x,yes,Final %", "no", "x,yes,Grade", "no", conn, "marks", SES, "vertical", "m", "o", "false", "left", "yes",
				"-", "SH", "CH", GRADES, "A@3,B@2");
		return exam.examSettingDetail("C1", conn, "S1");
	}

	/**
	 * Runs fillStudentMarks for one student as the marksheet does: the terms and their columns
	 * from the exam setting, each subject its own group. Returns the student's subject rows.
	 */
	ArrayList<SubjectInfo> marksheet(String addNumber, StudentInfo info, ExamSettingInfo set, String purpose) {
		// The term, final and exam-name flags come from the setting, so changing the setting
		// changes which columns exist.
		ArrayList<TermInfo> terms = new DataBaseMethodsBLMExam().termListByClassTermId("7','8", "C1", SES, "scholastic", conn, "",
				set.getTermTotal(), set.getTermTotalName(), set.getTermGrade(), set.getTermGradeName(), set.getFinalTotal(),
				set.getFinalTotalName(), set.getFinalGrade(), set.getFinalGradeName(), set.getFinalPercent(),
				set.getFinalPercentName(), set.getExamMarks(), set.getExamName(), "", "S1");
		// A key joins term id, term, main exam id, total-obtained and sub-exam name, e.g. 7term
		// followed by Unit 1's id, total-obtained and Unit 1; the Final Total column, with term
		// -9, main id finalMark and an empty name, becomes -9termfinalMarktotal-obtained.
		ArrayList<String> columns = new ArrayList<>();
		for (TermInfo t : terms)
			for (ExamInfo e : t.getExamInfoList())
				for (SubExamInfo s : e.getSubExamList())
					columns.add(t.getTermId() + "term" + s.getMainExamId() + "total-obtained" + s.getSubExamName());
		ArrayList<SubjectInfo> markList = new ArrayList<>();
		int subjects = 0;
		for (SubjectGroupInfo g : exam.subjectListForStudentWithSubjectGroup("C1", SES, addNumber, "5", "scholastic", conn,
				set.getRowTotal(), set.getRowTotalName(), set.getRowPercent(), set.getRowPercentName(), set.getRowGrade(),
				set.getRowGradeName(), set.getSepearte_disci(), "S1"))
			for (SubjectInfo s : g.getSubjectList()) {
				// The regex must match the whole id, so only the Total, Percentage and grade rows
				// are skipped; every other row is marked as a header and counted.
				if (!s.getSubjectId().matches("TOTAL|PERCENTAGE|grade")) {
					s.setHeader(true);
					subjects++;
				}
				markList.add(s);
			}
		// The subject count and a grade cache built from the setting's scale go in with the rows,
		// and fillStudentMarks writes into them in place.
		DataBaseMethodsExam.fillStudentMarks("5", addNumber, markList, SES, terms, conn, info, columns, 2, "scholastic",
				subjects, set, purpose, "", "S1", "", GradeConstants.buildGradeCache(set.getScholasticGradeDetail()));
		return markList;
	}

	@Test
	public void marksTotalsGradesAndResultOfAStudent() throws Exception {
		allMarks();
		ExamSettingInfo set = setting();
		StudentInfo bob = new StudentInfo();
		List<SubjectInfo> sheet = marksheet("A1", bob, set, "marksheet");
		assertEquals(Arrays.asList("ENGLISH", "MATHS", "Total", "Percentage", "Grade"), names(sheet));
		Map<String, String> m = sheet.get(1).getMarksMap(), m1 = sheet.get(1).getMarksMap1();
		// The plain map holds the bare mark and the second map adds the maximum, as in 45.0 / 50;
		// an absence prints AB.
		assertEquals("45.0", m.get("7term" + unit + "total-obtainedUnit 1"));
		assertEquals("45.0 / 50", m1.get("7term" + unit + "total-obtainedUnit 1"));
		assertEquals("AB / 20", m1.get("7term" + half + "total-obtainedOral"));
		// an absence counts its maximum: 45 + 25 + 0 of 50 + 30 + 20
		assertEquals("70.0", m.get("7termmainMarktotal-obtained"));
		// 70 of 100 is 70%, in the 61-70 band: B2.
		assertEquals("B2", m.get("7termmainGradetotal-obtained"));
		// Term 8 Maths is the Final alone, 90 of 100, in the 81-90 band: A2.
		assertEquals("A2", m.get("8termmainGradetotal-obtained"));
		// 70 + 90 = 160, and 160 of 200 is 80%, which gives B1 and 80.0 %.
		assertEquals("160.0", m.get("-9termfinalMarktotal-obtained"));
		assertEquals("B1", m.get("-10termfinalGradetotal-obtained"));
		assertEquals("80.0 %", m.get("-11termfinalPercenttotal-obtained"));
		assertEquals("200.0", m.get("total"));
		assertEquals("160.0", m.get("obtained"));
		// English's own obtained total is 47.
		assertEquals("47.0", sheet.get(0).getMarksMap().get("obtained"));
		// the rows below the subjects: English 17 / 60 and 30 / 100
		assertEquals("87.0", sheet.get(2).getMarksMap().get("7termmainMarktotal-obtained"));
		assertEquals("C1", sheet.get(2).getMarksMap().get("7termmainGradetotal-obtained"));
		assertEquals("207.0", sheet.get(2).getMarksMap().get("-9termfinalMarktotal-obtained"));
		// The Percentage row holds only term 8: 90 + 30 = 120 of 200 = 60.0 %.
		assertEquals("60.0 %", sheet.get(3).getMarksMap().get("8termmainMarktotal-obtained"));
		assertEquals(1, sheet.get(3).getMarksMap().size());
		// 207 of 360 is 57.5%, which gives C1.
		assertEquals("C1", sheet.get(4).getMarksMap().get("-10termfinalGradetotal-obtained"));
		// English 12 of 40 in Unit 1, which counts for the result
		assertEquals("Compartment In ENGLISH", bob.getExamResult());
		// Bob's one failed subject is counted once.
		assertEquals(1, bob.getGraceCounter());
		// 207 obtained of 200 + 160 = 360.
		assertEquals("207 / 360.0", bob.getMarks());
		assertEquals("57.5 %", bob.getPercentage());

		StudentInfo amy = new StudentInfo(), cat = new StudentInfo();
		sheet = marksheet("A2", amy, set, "marksheet");
		// Amy fails outright, with three subjects counted.
		assertEquals("FAILED", amy.getExamResult());
		assertEquals(3, amy.getGraceCounter());
		// Amy's row at index 2 is Music, whose missing Oral mark shows as -, unlike an absence.
		assertEquals("-", sheet.get(2).getMarksMap().get("7term" + half + "total-obtainedOral"));
		marksheet("A3", cat, set, "marksheet");
		// Cat has marks in every column that counts, and passes.
		assertEquals("PASSED", cat.getExamResult());

		// The overallReport purpose writes to the student's map by term and subject id, and final
		// columns by term and column name.
		marksheet("A1", bob, set, "overallReport");
		assertEquals("70.0", bob.getMarksMap().get("7-" + maths));
		assertEquals("207.0", bob.getMarksMap().get("-9-finalTotal"));
		assertEquals("57.5 %", bob.getMarksMap().get("-11-finalPercent"));
		// The fullreport keys name term, main exam, sub exam and subject, and keep an absence as
		// AB.
		marksheet("A1", bob, set, "fullreport");
		assertEquals("AB", bob.getMarksMap().get("term-7-mainExam-" + half + "-subExam-Oral-subject-" + maths));
		assertEquals("90.0 / 100", bob.getMarksMap().get("term-8-mainExam-" + fin + "-subExam-Final-subject-" + maths));
	}

	@Test
	public void missingExamValueAndRowTotalsStayInTheirOwnColumns() throws Exception {
		allMarks();
		// exam "<half>1" comes first in term 7; Amy's Music has marks in it and none in Half Yearly
		exec("alter table exam_table_cbse auto_increment=" + half + "1");
		exam.addExam("C1", "Unit 2", new ArrayList<>(Arrays.asList(DataBaseMethodsExamTest.subject(music, 50))), "scholastic", null, "No",
				"7", conn, "main", "Yes", "Yes");
		// Rank 0 puts Unit 2 before every other term 7 exam.
		exec("update exam_table_cbse set rank=0 where examName='Unit 2'");
		// Amy's Music scores 40 of 50 in Unit 2.
		marks(half + "1", "Unit 2", music, "50", "7", "A2:40");
		ExamSettingInfo set = setting();
		// The finaltotal place keeps the Total row's values out of the term columns.
		set.setRowTotalPlace("finaltotal");
		List<SubjectInfo> sheet = marksheet("A2", new StudentInfo(), set, "marksheet");
		// The Unit 2 mark stays in its own column and the missing Oral stays -, even though Music
		// has no Half Yearly marks.
		assertEquals("40.0", sheet.get(2).getMarksMap().get("7term" + half + "1total-obtainedUnit 2"));
		assertEquals("-", sheet.get(2).getMarksMap().get("7term" + half + "total-obtainedOral"));
		Map<String, String> total = sheet.get(3).getMarksMap();
		assertEquals("101.0", total.get("-9termfinalMarktotal-obtained"));
		// Every key in the Total row names a final column.
		assertTrue(total.keySet().stream().allMatch(column -> column.contains("final")));
		// the term totals go into the last term's own columns only
		set.setRowTotalPlace("term");
		total = marksheet("A2", new StudentInfo(), set, "marksheet").get(3).getMarksMap();
		assertEquals(new HashSet<>(Arrays.asList("8termmainMarktotal-obtained", "8termmainGradetotal-obtained")), total.keySet());
	}

	@Test
	public void lowerCaseMedicalLeaveMarksAreMedicalLeave() throws Exception {
		allMarks();
		exam.addExam("C1", "PT", null, "scholastic", new ArrayList<>(Arrays.asList(DataBaseMethodsExamTest.subExam("PT1", "No",
				DataBaseMethodsExamTest.subject(maths, 10)), DataBaseMethodsExamTest.subExam("PT2", "No",
				DataBaseMethodsExamTest.subject(maths, 10)))), "Yes", "7", conn, "periodicTest", "Yes", "Yes");
		String pt = value("select id from exam_table_cbse where examName='PT'");
		// The marks ml and 8 go to the two sub exams of the periodic test; the Written mark ml
		// follows.
		marks(pt, "PT1", maths, "10", "7", "A1:ml");
		marks(pt, "PT2", maths, "10", "7", "A1:8");
		// and in Written, which counts for the result
		marks(half, "Written", maths, "30", "7", "A1:ml");
		StudentInfo bob = new StudentInfo();
		marksheet("A1", bob, setting(), "marksheet");
		// Written counts for the result, so the ml in Written adds MATHS to the compartment list
		// next to ENGLISH.
		assertEquals("Compartment In ENGLISH , MATHS", bob.getExamResult());
	}

	@Test
	public void roundOffAndMarkFormats() {
		// Yes and yes both switch rounding on; mid rounds 7.5 up to 8.
		assertEquals(8.0, DataBaseMethodsExam.roundOffMark("Yes", "mid", "7.5"), 0);
		assertEquals(7.0, DataBaseMethodsExam.roundOffMark("yes", "lower", "7.9"), 0);
		assertEquals(8.0, DataBaseMethodsExam.roundOffMark("yes", "upper", "7.1"), 0);
		// An unknown mode gives 0.0.
		assertEquals(0.0, DataBaseMethodsExam.roundOffMark("yes", "other", "7.1"), 0);
		// With rounding off, the mark is kept to two decimal places: 7.456 becomes 7.46.
		assertEquals(7.46, DataBaseMethodsExam.roundOffMark("no", "mid", "7.456"), 0);
		List<String> rounded = new ArrayList<>();
		for (String format : "1 2 3 4 5 6 7".split(" "))
			rounded.add(DataBaseMethodsExam.fillMarksInMap(format, "yes", "mid", "17.6", "20"));
		// Each format number picks how the mark and the maximum are printed; format 7 gives 0.
		assertEquals(Arrays.asList("18", "18.0", "18.0 / 20.0", "18.0 / 20", "18 / 20", "18 / 20.0", "0"), rounded);
		assertEquals("17.0", DataBaseMethodsExam.fillMarksInMap("2", "yes", "lower", "17.6", "20"));
		// With rounding off, the same format number gives another shape: format 1 gives 17.6 /
		// 20.0, not the bare 18 it gives with rounding on.
		assertEquals("17.6 / 20.0", DataBaseMethodsExam.fillMarksInMap("1", "no", "mid", "17.6", "20"));
		assertEquals("17.6 / 20", DataBaseMethodsExam.fillMarksInMap("3", "no", "mid", "17.6", "20"));
	}

	@Test
	public void marksheetOptionsSignsAndExtraRows() throws Exception {
		ArrayList<ExtraFieldInfo> details = new ArrayList<>(), signs = new ArrayList<>(), teachers = new ArrayList<>(), other = new ArrayList<>();
		// Fills eight options in a fixed order: studentName holds each key and label its default,
		// yes.
		exam.makeMarksheetDetails(details);
		assertEquals(Arrays.asList("termTotal", "termGrade", "finalTotal", "finalGrade", "finalPercentage", "rowTotal",
				"rowPercentage", "rowGrade"), details.stream().map(ExtraFieldInfo::getStudentName).collect(Collectors.toList()));
		assertEquals("yes", details.get(5).getLabel());
		assertEquals("finalgrade", details.get(7).getRollNo());

		// A second section, B, gives the class two class teachers to sign.
		exec("insert into section(id,name,classid,schid,session) values(6,'B','C1','S1',?)", SES);
		exam.makeSignList(signs, teachers, "C1", conn, "S1", SES);
		// The signature entries are numbered 2 to 4, and each class teacher gets one entry per
		// section, named class-section.
		assertEquals(Arrays.asList("2", "3", "4"), signs.stream().map(ExtraFieldInfo::getRollNo).collect(Collectors.toList()));
		assertEquals(Arrays.asList("Class 1-A", "Class 1-B"), teachers.stream().map(ExtraFieldInfo::getClassName).collect(Collectors.toList()));
		assertEquals("6", teachers.get(1).getSectionId());
		// The second teacher entry carries section B's id 6 and serial number 2.
		assertEquals("2", teachers.get(1).getsNo());

		// Seven extra rows in a fixed order; NOTE is signed by hand and PLACE has roll number 0.
		exam.makeOtherValueList(other);
		assertEquals(Arrays.asList("REMARK", "RESULT", "RANK", "PROMOTION", "NOTE", "ATTENDANCE", "PLACE"),
				other.stream().map(ExtraFieldInfo::getLabel).collect(Collectors.toList()));
		assertEquals("manual", other.get(4).getSignType());
		assertEquals("0", other.get(6).getRollNo());
	}

	@Test
	public void marksheetHeaderAndStudentSearch() throws Exception {
		// The house id 1 matches Bob's housename '1', so his header shows the name Red.
		exec("insert into house(id,house_name,schid) values(1,'Red','S1')");
		exec("update registration1 set sr_no='S-012',fathersname='Tom',fathersPhone='98765',dob='2015-06-01',housename='1',"
				+ "student_image_path='a1.jpg' where addNumber='A1'");
		// Dan left section 5 for the next session: only his promotion row ties him to this one
		exec("insert into registration1(addNumber,fname,classid,session,status,schid,postdate) values('A4','Dan','9','2025-2026','ACTIVE','S1','2025-04-01')");
		exec("insert into promotion(studentId,classFrom,session,schid) values('A4','5',?,'S1')", SES);

		// A search for one student returns a single header row.
		List<StudentInfo> one = exam.studentBasicDetailsForMarksheet("S1", "A1", conn, "singleStudent", "");
		assertEquals(1, one.size());
		StudentInfo bob = one.get(0);
		assertEquals("Bob", bob.getFullName());
		assertEquals("C1", bob.getClassId());
		assertEquals("Class 1-A", bob.getClassName());
		assertEquals("S-012", bob.getSrNo());
		// The phone comes back as a long, dates as day/month/year, the admission date from the
		// registration row, and the image path with the files URL in front.
		assertEquals(98765L, bob.getFathersPhone());
		assertEquals("01/06/2015", bob.getDobString());
		assertEquals("01/04/2024", bob.getAdmissionDate());
		assertEquals("Red", bob.getHouseName());
		assertEquals("http://files/a1.jpg", bob.getStudent_image());

		// In like mode, am matches Amy's name and 012 matches Bob's S-012 number.
		assertEquals(Arrays.asList("Amy"), fnames(exam.studentBasicDetailsForMarksheet("S1", "admin", conn, "like", "am")));
		assertEquals(Arrays.asList("Bob"), fnames(exam.studentBasicDetailsForMarksheet("S1", "admin", conn, "like", "012")));
		// The text 01 finds nobody.
		assertTrue(exam.studentBasicDetailsForMarksheet("S1", "admin", conn, "like", "01").isEmpty());
		List<StudentInfo> section = exam.studentBasicDetailsForMarksheet("S1", "admin", conn, "byClass", "5");
		// Section 5 includes Dan through his promotion row, with the class name of this session.
		assertEquals(Arrays.asList("Amy", "Bob", "Cat", "Dan"), fnames(section));
		assertEquals("Class 1-A", section.get(3).getClassName());
		// Dan is the fourth student in name order, so his serial number is 4.
		assertEquals("4", section.get(3).getsNo());
		// Section -1 gives the same students as section 5.
		assertEquals(fnames(section), fnames(exam.studentBasicDetailsForMarksheet("S1", "admin", conn, "byClass", "-1")));
		// 9, Dan's class in the next session, finds nobody.
		assertTrue(exam.studentBasicDetailsForMarksheet("S1", "admin", conn, "byClass", "9").isEmpty());
	}

	/**
	 * Maps students to first names in list order.
	 */
	static List<String> fnames(List<StudentInfo> list) {
		return list.stream().map(StudentInfo::getFname).collect(Collectors.toList());
	}
}
