/*
 * Exercises DataBaseMethodsBLMExam on class C1, section 5, terms 7 and 8 and session SES, using
 * exams and marks added by the inherited exams() and allMarks() helpers or through the exam
 * object. Each test writes rows with exam or plain SQL and then reads them back with blm, so the
 * writes must come before the reads they feed. The static helpers flatten results into ordered
 * name lists, so one assertion checks both which columns, rows or subjects appear and their order.
 */
package zendemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zendemex.DataBaseMethodsExamTest.labels;
import static zendemex.DataBaseMethodsExamTest.subject;
import static zendemex.DataBaseMethodsOasisExamTest.insertsFail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.model.SelectItem;

import org.junit.Test;

import schooldata.ExtraFieldInfo;
import schooldata.StudentInfo;
import schooldata.SubjectInfo;
import schooldata.TermInfo;

public class DataBaseMethodsBLMExamTest extends ExamFixture {

	/**
	 * Reader under test; every write in these tests goes through the exam object or exec instead.
	 */
	DataBaseMethodsBLMExam blm = new DataBaseMethodsBLMExam();

	/**
	 * Maps a term's exams to their names in list order, so the column order of a marksheet
	 * compares as one list.
	 */
	static List<String> examNames(TermInfo term) {
		return term.getExamInfoList().stream().map(ExamInfo::getExamName).collect(Collectors.toList());
	}

	static List<String> names(List<SubjectInfo> list) {
		return list.stream().map(SubjectInfo::getSubjectName).collect(Collectors.toList());
	}

	/**
	 * Builds the minimal student these calls need: an admission number, section 5 as used
	 * throughout, and an empty marks type.
	 */
	static StudentInfo student(String addNumber) {
		StudentInfo s = new StudentInfo();
		s.setAddNumber(addNumber);
		s.setSectionid("5");
		s.setMarksType("");
		return s;
	}

	/** Two periodic tests of Maths (25 each) in term 8, after the Final. */
	String[] periodicTests() throws Exception {
		// Each pass adds one periodic-test exam in term 8 with Maths as its only subject, out of
		// 25.
		for (String name : new String[] { "PT 1", "PT 2" })
			exam.addExam("C1", name, new ArrayList<>(Arrays.asList(subject(maths, 25))), "scholastic", null, "No", "8", conn,
					"periodicTest", "Yes", "Yes");
		// Setting rank to id for every exam makes display order follow insertion order, so PT 1
		// and PT 2 come after the Final added earlier.
		exec("update exam_table_cbse set rank=id");
		// Ids are fetched by name and returned in the order PT 1, PT 2, so callers can pick either
		// test by index.
		return new String[] { value("select id from exam_table_cbse where examName='PT 1'"),
				value("select id from exam_table_cbse where examName='PT 2'") };
	}

	@Test
	public void termExamAndSubExamColumnsOfAMarksheet() throws Exception {
		exams();
		String[] pt = periodicTests();
		// In edit mode the first term lists its exams in upper case, and the term carries its
		// class name.
		List<TermInfo> terms = blm.termListByClassId("C1", SES, "scholastic", conn, "edit", "");
		assertEquals(Arrays.asList("UNIT 1", "HALF YEARLY"), examNames(terms.get(0)));
		assertEquals("Class 1", terms.get(0).getClassName());
		// The size is 3 although the first term names only two exams, matching the three entries
		// of the second term.
		assertEquals(3, terms.get(0).getExamListSize());
		// the first periodic test is named by the caller, here with no name
		assertEquals(Arrays.asList("FINAL", "", "PT 2"), examNames(terms.get(1)));

		// The term ids are written as 7','8 so the string fits between the quotes of an SQL
		// in-list. The flags switch on the term Total and Grade and the three final columns, and
		// the periodic tests are shown under one name at 10 marks each.
		terms = blm.termListByClassTermId("7','8", "C1", SES, "scholastic", conn, "", "yes", "Total", "yes", "Grade", "yes",
				"Final Total", "yes", "Final Grade", "yes", "Final %", "no", "PERIODIC TEST", "10", "S1");
		// The final columns come back as extra entries after the real terms, in the order Final
		// Total, Final Grade, Final %.
		assertEquals(Arrays.asList("Term 1", "Term 2", "Final Total", "Final Grade", "Final %"),
				terms.stream().map(TermInfo::getTermName).collect(Collectors.toList()));
		assertEquals(40.0, terms.get(0).getPercentage(), 0);
		assertEquals(Arrays.asList("UNIT 1", "HALF YEARLY", "Total", "Grade"), examNames(terms.get(0)));
		ExamInfo half = terms.get(0).getExamInfoList().get(1);
		assertEquals("50.0", half.getMaxMark());
		// Added Total and Grade columns carry negative ids, -7 and -14 for term 7, unlike the
		// stored exam ids.
		assertEquals(Arrays.asList(-7, -14), Arrays.asList(terms.get(0).getExamInfoList().get(2).getId(), terms.get(0).getExamInfoList().get(3).getId()));
		// the periodic tests reflect 10 marks each; the second one takes no column of its own
		assertEquals(Arrays.asList("100.0", "10", "10", "", ""), terms.get(1).getExamInfoList().stream().map(ExamInfo::getMaxMark).collect(Collectors.toList()));
		assertEquals(1, terms.get(1).getExamInfoList().get(2).getCount());
		assertEquals(5, terms.get(0).getExamListSize());
		assertEquals(4, terms.get(1).getExamListSize());
		// Final Total's maximum adds up every counted column: Unit 1 50 + Half Yearly 50 + Final
		// 100 + 10 + 10 for the two reflected periodic tests = 220.
		assertEquals("220.0", terms.get(2).getExamInfoList().get(0).getMaxMark());
		// The Final % column's sub exam is keyed by the word finalPercent instead of a numeric
		// exam id.
		assertEquals("finalPercent", terms.get(4).getExamInfoList().get(0).getSubExamList().get(0).getMainExamId());

		// This overload also takes the selected exam ids, here Half Yearly and PT 2, and leaves
		// out every other exam and all term Total and Grade columns.
		terms = blm.termListByClassTermId("7','8", "C1", SES, "scholastic", conn, "", "no", "", "no", "", "yes", "Final Total",
				"no", "", "no", "", "no", "PERIODIC TEST", "", this.half + "','" + pt[1], "S1");
		assertEquals(Arrays.asList("HALF YEARLY"), examNames(terms.get(0)));
		assertEquals(Arrays.asList("PERIODIC TEST"), examNames(terms.get(1)));
		// With the reflected-marks argument empty, the periodic test keeps its own 25 out of 25,
		// so Final Total is 50 + 25 = 75.
		assertEquals("75.0", terms.get(2).getExamInfoList().get(0).getMaxMark());
		assertEquals(3, terms.size());

		// The fill and periodic arguments list only term 8's periodic tests, each with its maximum
		// in brackets, plus the Total column switched on by the flag.
		List<ExamInfo> periodic = blm.examListByClassidForScholastic("C1", SES, "8", "scholastic", conn, "fill", "periodic", "yes",
				"Total", "no", "", "yes", "PT", "", "S1");
		assertEquals(Arrays.asList("PT 1 (25.0)", "PT 2 (25.0)", "Total"), periodic.stream().map(ExamInfo::getExamName).collect(Collectors.toList()));
		// In report mode, with Final and PT 1 selected, the periodic tests show as one column
		// under the passed name PT.
		periodic = blm.examListByClassidForScholastic("C1", SES, "8", "scholastic", conn, "report", "", "yes", "Total", "yes",
				"Grade", "no", "PT", "", fin + "','" + pt[0], "S1");
		assertEquals(Arrays.asList("FINAL", "PT"), periodic.stream().map(ExamInfo::getExamName).collect(Collectors.toList()));

		// Half Yearly's sub exams come back upper-cased with their maxima, Written 30 then Oral
		// 20.
		List<SubExamInfo> subs = blm.subExamListForExam(Integer.parseInt(this.half), SES, "C1", "7", "scholastic", conn, "S1");
		assertEquals(Arrays.asList("WRITTEN:30.0", "ORAL:20.0"), subs.stream().map(s -> s.getSubExamUpperCase() + ":" + s.getMaxMark()).collect(Collectors.toList()));
		assertEquals("M.O./M.M.", subs.get(0).getLastLevelName());
		// Unit 1 has no sub exams, so its list holds a single entry with an empty name.
		assertEquals("", blm.subExamListForExam(Integer.parseInt(unit), SES, "C1", "7", "scholastic", conn, "S1").get(0).getSubExamUpperCase());
		// The id -1 yields one entry with id -1, and with school 4 its last-level name is M.O.
		// instead of M.O./M.M.
		subs = blm.subExamListForExam(-1, SES, "C1", "7", "scholastic", conn, "4");
		assertEquals("-1", subs.get(0).getId());
		assertEquals("M.O.", subs.get(0).getLastLevelName());
		// Half Yearly gives 30 when asked for term 7 and 0 for term 8, a term in which it does not
		// sit.
		assertEquals(30, blm.maxMarksOfMainExam("C1", this.half, SES, "7", "scholastic", conn));
		assertEquals(0, blm.maxMarksOfMainExam("C1", this.half, SES, "8", "scholastic", conn));
	}

	@Test
	public void termPicker() throws Exception {
		// Two terms give an extra Net Evaluation entry after them.
		assertEquals(Arrays.asList("Term 1", "Term 2", "Net Evaluation"), labels(blm.termListByClassTermIdSelectItem("7','8", "C1", SES, conn)));
		// Even a single term gets the extra entry, and its value is -1.
		assertEquals("-1", blm.termListByClassTermIdSelectItem("7", "C1", SES, conn).get(1).getValue());
		// After the semesters move to school 224 and the test logs in as it, one term gets no
		// extra entry while two terms still get three items.
		exec("update semesters set schid='224'");
		login("224");
		assertEquals(Arrays.asList("Term 1"), labels(blm.termListByClassTermIdSelectItem("7", "C1", SES, conn)));
		assertEquals(3, blm.termListByClassTermIdSelectItem("7','8", "C1", SES, conn).size());
		// Under school 216, two terms also come back without Net Evaluation.
		exec("update semesters set schid='216'");
		login("216");
		assertEquals(Arrays.asList("Term 1", "Term 2"), labels(blm.termListByClassTermIdSelectItem("7','8", "C1", SES, conn)));
	}

	@Test
	public void subjectListsOfAStudent() throws Exception {
		// A2 takes Music, and upper-cased TOTAL and PERCENTAGE rows are appended after the
		// subjects.
		assertEquals(Arrays.asList("ENGLISH", "MATHS", "MUSIC", "TOTAL", "PERCENTAGE"), names(blm.subjectListForStudent("C1", SES, "A2", "5", "scholastic", conn)));
		List<SubjectInfo> bob = blm.subjectListForStudent("C1", SES, "A1", "5", "scholastic", conn);
		// A1 has no Music, and the appended rows use the ids Total and Percentage instead of
		// subject ids.
		assertEquals(Arrays.asList(english, maths, "Total", "Percentage"), bob.stream().map(SubjectInfo::getSubjectId).collect(Collectors.toList()));
		// The coscholastic list holds ART only, with no total rows appended.
		assertEquals(Arrays.asList("ART"), names(blm.subjectListForStudent("C1", SES, "A1", "5", "coscholastic", conn)));
		addSubject("Science", "scholastic", "Mandatory", "5");
		// A Mandatory subject added to section 5 shows up for A1 with no per-student choice, in
		// order before the total rows.
		assertEquals(Arrays.asList("ENGLISH", "MATHS", "SCIENCE", "TOTAL", "PERCENTAGE"), names(blm.subjectListForStudent("C1", SES, "A1", "5", "scholastic", conn)));

		// Discipline is stored as a coscholastic subject with exam set to no, for session SES
		// only.
		exec("insert into subjects(subjectName,classid,schid,session,subjectType,exam,rank) values('Discipline','C1','S1',?,'coscholastic','no','2')", SES);
		assertEquals(Arrays.asList("DISCIPLINE"), names(blm.disciplineSubjectList("C1", SES, conn)));
		// The same class in another session has no discipline subject, so the list is empty rather
		// than null.
		assertTrue(blm.disciplineSubjectList("C1", "2023-2024", conn).isEmpty());
	}

	@Test
	public void gradeScalesAndGrades() {
		// The scale string is grade@range pairs separated by commas; each vertical entry gets the
		// grade as label and the range as value.
		List<ExtraFieldInfo> vertical = blm.gradeScaleListVertical("A1@91-100,A2@81-90");
		assertEquals(Arrays.asList("A1=91-100", "A2=81-90"), vertical.stream().map(e -> e.getLabel() + "=" + e.getExtraValue()).collect(Collectors.toList()));
		// The header list puts Marks Range first and then each grade in input order.
		assertEquals(Arrays.asList("Marks Range", "A1", "A2"), blm.gradeScaleHeaderList("A1@91-100,A2@81-90"));
		// The horizontal form is a single row keyed by header, with Marks Range mapped to the word
		// Grade and each grade to its range.
		Map<String, String> row = blm.gradeScaleListHorizontal("A1@91-100,A2@81-90").get(0).getExtraMap();
		assertEquals("Grade", row.get("Marks Range"));
		assertEquals("81-90", row.get("A2"));

		// Keys are percentages and values are grades.
		Map<Double, String> grades = new HashMap<>();
		grades.put(75.0, "B");
		grades.put(66.67, "C");
		// 45 of 60 is 75%, exactly the B key.
		assertEquals("B", DataBaseMethodsBLMExam.calculateGradeFromMarks(45, 60, grades));
		// 2 of 3 is 66.666…%, yet it is given the grade stored under 66.67.
		assertEquals("C", DataBaseMethodsBLMExam.calculateGradeFromMarks(2, 3, grades));
		// Zero obtained marks give an empty string.
		assertEquals("", DataBaseMethodsBLMExam.calculateGradeFromMarks(0, 60, grades));
		// 44 of 60 is 73.33%, between the two keys, and gives null: a percentage that lies between
		// keys is not given the lower grade.
		assertNull(DataBaseMethodsBLMExam.calculateGradeFromMarks(44, 60, grades));

		// The built-in scholastic scale has eight grades, ending with E for 32 and below.
		List<GradeScaleInfo> scale = blm.gradeScaleListScholastic();
		assertEquals(8, scale.size());
		assertEquals("E:32 & Below", scale.get(7).getGrade() + ":" + scale.get(7).getMarksRange());
		scale = blm.gradeScaleListForCoscholastic();
		// For the coscholastic scale the marksRange field holds the letters A to E, and sNo counts
		// from 1 to 5.
		assertEquals(Arrays.asList("A", "B", "C", "D", "E"), scale.stream().map(GradeScaleInfo::getMarksRange).collect(Collectors.toList()));
		assertEquals(5, scale.get(4).getsNo());
	}

	@Test
	public void marksIntoMapsForDisplay() throws Exception {
		allMarks();
		// Adds a coscholastic Activity exam for Art in term 7, out of 3.
		exam.addExam("C1", "Activity", new ArrayList<>(Arrays.asList(subject(art, 3))), "coscholastic", null, "No", "7", conn, "main", "Yes", "Yes");
		String activity = value("select id from exam_table_cbse where examName='Activity'");
		StudentInfo bob = student("A1"), amy = student("A2");
		bob.setMarks("3");
		amy.setMarks("");
		// In term 7 Bob scores 3 and Amy is left blank; in term 8 only Bob is saved, with the text
		// grade B+.
		exam.addStudentPerformance("5", activity, "Activity", new ArrayList<>(Arrays.asList(bob, amy)), "coscholastic", art, "3", "7", conn, SES, "S1", "test");
		bob.setMarks("B+");
		exam.addStudentPerformance("5", activity, "Activity", new ArrayList<>(Arrays.asList(bob)), "coscholastic", art, "3", "8", conn, SES, "S1", "test");

		ArrayList<TermInfo> terms = blm.termListByClassId("C1", SES, "coscholastic", conn, "fill", "");
		ArrayList<SubjectInfo> arts = blm.subjectListForStudent("C1", SES, "A1", "5", "coscholastic", conn);
		DataBaseMethodsBLMExam.fillMarksForCoscholasticSubject("5", arts, "A1", SES, terms, "coscholastic", conn, bob, "marksheet", "S1");
		// For a marksheet the subject's map gets sub7 holding the subject name and grade7, where
		// Bob's 3 of 3 shows as A.
		assertEquals("ART", arts.get(0).getMarksMap().get("sub7"));
		assertEquals("A", arts.get(0).getMarksMap().get("grade7"));
		// The B+ entered as text for term 8 comes back unchanged.
		assertEquals("B+", arts.get(0).getMarksMap().get("grade8"));
		// The marksheet purpose fills only the subject maps and leaves the student's map null.
		assertNull(bob.getMarksMap());
		DataBaseMethodsBLMExam.fillMarksForCoscholasticSubject("5", arts, "A1", SES, terms, "coscholastic", conn, bob, "overallReport", "S1");
		// The overallReport purpose fills the student's map with keys made of the term id, a dash
		// and the subject id.
		assertEquals("A", bob.getMarksMap().get("7-" + art));
		assertEquals("B+", bob.getMarksMap().get("8-" + art));
		// The same subject list is reused for Amy under fullreport.
		DataBaseMethodsBLMExam.fillMarksForCoscholasticSubject("5", arts, "A2", SES, terms, "coscholastic", conn, amy, "fullreport", "S1");
		assertEquals("ART", arts.get(0).getMarksMap().get("sub7"));
		// Amy's blank term 7 mark gives no grade7, and Bob's earlier grade7 is no longer in the
		// map.
		assertNull(arts.get(0).getMarksMap().get("grade7"));
		assertTrue(amy.getMarksMap().isEmpty());

		ArrayList<StudentInfo> students = new ArrayList<>(Arrays.asList(student("A1"), student("A2")));
		// Each selected column is named term - exam id - label, and that name becomes the key in
		// the student's map.
		ArrayList<String> selected = new ArrayList<>(Arrays.asList("7 - " + unit + " - Unit 1", "7 - " + half + " - Written", "7 - " + half + " - Oral"));
		blm.marksOfExamInSubject(students, "5", selected, maths, conn);
		assertEquals("45", students.get(0).getMarksMap().get(selected.get(0)));
		assertEquals("0", students.get(0).getMarksMap().get(selected.get(2)));
		// Bob's Total is 45 + 25 + 0 = 70 of 50 + 30 + 20 = 100, and average per holds the same 70
		// as a percentage; his absent Oral reads 0 here.
		assertEquals("70/100", students.get(0).getMarksMap().get("Total"));
		assertEquals("70", students.get(0).getMarksMap().get("average per"));
		assertEquals("17/100", students.get(1).getMarksMap().get("Total"));
	}

	@Test
	public void prePrimaryAssessment() throws Exception {
		// Each pre-primary category has its own rating list; IQ gives four ratings.
		assertEquals(Arrays.asList("Very Good", "Good", "Average", "Needs Improvement"), blm.termListForPreClass("IQ", conn).stream().map(TermInfo::getTermName).collect(Collectors.toList()));
		// Entries can have an empty term id, as the fourth CSOE rating does, and for CS the ids
		// are grades such as A+.
		assertEquals("", blm.termListForPreClass("CSOE", conn).get(3).getTermId());
		assertEquals("A+", blm.termListForPreClass("CS", conn).get(0).getTermId());
		// An unknown category gives an empty list.
		assertTrue(blm.termListForPreClass("X", conn).isEmpty());

		String item = "insert into preclass_subject(sub_name,category,schid) values(?,?,'S1')";
		exec(item, "Counting", "IQ");
		exec(item, "Art/Drawing", "CS");
		exec(item, "Clay", "CS");
		// Under CS, the name holding a slash is left out and only Clay is listed, while the
		// category CS_/ lists the part after the slash, Drawing.
		assertEquals(Arrays.asList("Clay"), names(blm.subjectListForPreClass("CS", conn)));
		assertEquals(Arrays.asList("Drawing"), names(blm.subjectListForPreClass("CS_/", conn)));
		ArrayList<SubjectInfo> iq = blm.subjectListForPreClass("IQ", conn);
		// The saved list holds Counting from IQ followed by Clay from CS.
		iq.addAll(blm.subjectListForPreClass("CS", conn));

		iq.get(0).setResult("Good");
		iq.get(1).setResult("A");
		assertTrue(blm.addPreStudentPerformance("5", "main", "sub", student("A1"), "examType", iq, "", "7", conn));
		iq.get(0).setResult("Very Good");
		// Saving again with a changed rating still leaves two rows, so a second save for the same
		// student and term does not add rows.
		assertTrue(blm.addPreStudentPerformance("5", "main", "sub", student("A1"), "examType", iq, "", "7", conn));
		assertEquals("2", value("select count(*) from student_performance_cbse"));
		// An empty subject list saves nothing and returns false.
		assertTrue(!blm.addPreStudentPerformance("5", "main", "sub", student("A1"), "examType", new ArrayList<>(), "", "7", conn));
		// With Clay's row deleted, saving through insertsFail(conn) returns false.
		exec("delete from student_performance_cbse where subjectId=?", iq.get(1).getSubjectId());
		assertTrue(!blm.addPreStudentPerformance("5", "main", "sub", student("A1"), "examType", iq, "", "7", insertsFail(conn)));

		ArrayList<SubjectInfo> read = blm.subjectListForPreClass("IQ", conn);
		// The rating read for term 7 is the one from the second save.
		blm.checkMarksForPreClass(student("A1"), read, "7", conn);
		assertEquals("Very Good", read.get(0).getResult());
		// Term 8 has no rows, and the result read before is left in place.
		blm.checkMarksForPreClass(student("A1"), read, "8", conn);
		assertEquals("Very Good", read.get(0).getResult());
		// Across both terms the rating lands in finalmarks.
		DataBaseMethodsBLMExam.fillStudentMarksForPre("5", "A1", read, "7','8", SES, conn);
		assertEquals("Very Good", read.get(0).getFinalmarks());
		read = blm.subjectListForPreClass("IQ", conn);
		DataBaseMethodsBLMExam.fillStudentMarksForPre("5", "A2", read, "7", SES, conn);
		// A2 has no rows, so finalmarks stays null.
		assertNull(read.get(0).getFinalmarks());
	}

	@Test
	public void reportCardExtras() throws Exception {
		// Every student of section 5 gets the same health, attendance and remark values, saved for
		// term 7 only.
		ArrayList<ExtraFieldInfo> list = exam.studentListByClassId("S1", "5", conn);
		for (ExtraFieldInfo s : list) {
			s.setHeight("120");
			s.setWeight("25");
			s.setBloodGroup("O+");
			s.setVision("6/6");
			s.setAttendance("80");
			s.setMaxAttendance("100");
			s.setRemark("Good");
		}
		exam.addExtraValueOfStudent(list, "5", "7", "otherValue", conn, SES);

		ArrayList<SelectItem> termItems = new ArrayList<>(Arrays.asList(new SelectItem("7", "Term 1"), new SelectItem("8", "Term 2")));
		List<ExtraFieldInfo> other = blm.extraFieldValueForStudentOther("A1", SES, "5", termItems, conn);
		// The other-values list has one row per field and ends with the remark row, whose label is
		// the remark text itself.
		assertEquals(Arrays.asList("Height", "Weight", "Blood Group", "Attendance", "Good"), other.stream().map(ExtraFieldInfo::getLabel).collect(Collectors.toList()));
		// Values are keyed by term id followed by term; attendance joins attended and maximum as
		// 80/100.
		assertEquals("120", other.get(0).getExtraMap().get("7term"));
		assertEquals("80/100", other.get(3).getExtraMap().get("7term"));
		assertEquals("Term 1", other.get(4).getTermName());

		ArrayList<TermInfo> terms = blm.termListByClassId("C1", SES, "coscholastic", conn, "fill", "");
		// The column format keys values by labels with their units, and its attendance is spaced
		// as 80 / 100.
		Map<String, String> column = blm.extraFieldValueForStudentColumnFormat("A1", SES, "5", "7", terms, "last", conn).get(0).getExtraMap();
		assertEquals("120|25|O+|6/6|80 / 100", String.join("|", column.get("Height(cm.)"), column.get("Weight(Kg.)"),
				column.get("Blood Group"), column.get("Vision"), column.get("Attendance")));
		// With term 8 and each, Height is empty because nothing was saved for term 8, while
		// attendance gets one column per term.
		column = blm.extraFieldValueForStudentColumnFormat("A1", SES, "5", "8", terms, "each", conn).get(0).getExtraMap();
		assertEquals("", column.get("Height(cm.)"));
		assertEquals("80 / 100", column.get("Attendance Term 1"));
		assertEquals("", column.get("Attendance Term 2"));

		ArrayList<ExtraFieldInfo> labels = new ArrayList<>();
		for (String label : new String[] { "Height(cm.)", "Vision", "Attendance" }) {
			ExtraFieldInfo f = new ExtraFieldInfo();
			f.setLabel(label);
			// Each label is marked each, so Attendance splits into one row per term while Height
			// and Vision keep a single row.
			f.setAlignment("each");
			labels.add(f);
		}
		List<ExtraFieldInfo> rows = blm.extraFieldValueForStudentRowFormat("A1", SES, "5", "7", terms, conn, labels);
		assertEquals(Arrays.asList("Height(cm.)=120", "Vision=6/6", "Attendance Term 1=80 / 100", "Attendance Term 2="),
				rows.stream().map(e -> e.getLabel() + "=" + e.getExtraValue()).collect(Collectors.toList()));

		assertEquals("Good", blm.remarkOfStudent("7", "A1", "S1", conn, SES));
		assertEquals("80/100", blm.attendanceOfStudent("7", "A1", "S1", conn, SES));
		// With nothing saved for term 8, remark and attendance are empty strings, not null.
		assertEquals("", blm.remarkOfStudent("8", "A1", "S1", conn, SES));
		assertEquals("", blm.attendanceOfStudent("8", "A1", "S1", conn, SES));
	}

	@Test
	public void rankAndPromotedClass() throws Exception {
		StudentInfo bob = student("A1");
		bob.setRank("2");
		bob.setClassId("C1");
		bob.setPromotedClass("Class 2");
		// The rank and promotion are written for Bob only, leaving A2 without either.
		exam.submitClassRank("C1", "5", new ArrayList<>(Arrays.asList(bob)), conn, SES);
		exam.submitPromotion(new ArrayList<>(Arrays.asList(bob)), conn, SES, "C1", "5");
		assertEquals("2", blm.rankOfStudent("C1", "5", "A1", "S1", conn, SES));
		// A student with no rank gets N.A, while a missing promoted class is an empty string.
		assertEquals("N.A", blm.rankOfStudent("C1", "5", "A2", "S1", conn, SES));
		assertEquals("Class 2", blm.promotedClassOfStudent("C1", "5", "A1", "S1", conn, SES));
		assertEquals("", blm.promotedClassOfStudent("C1", "5", "A2", "S1", conn, SES));
	}
}
