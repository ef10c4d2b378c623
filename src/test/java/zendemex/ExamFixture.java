package zendemex;

import static zendemex.DataBaseMethodsExamTest.subExam;
import static zendemex.DataBaseMethodsExamTest.subject;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;

import schooldata.StudentInfo;
import testsupport.DbTest;

/**
 * School S1 with class C1, section 5 (A), students A1 Bob, A2 Amy (who takes the optional Music)
 * and A3 Cat, and terms 7 and 8; exams and marks are made through the Exams I jobs.
 */
abstract class ExamFixture extends DbTest {

	static final String SES = "2024-2025";
	DataBaseMethodsExam exam = new DataBaseMethodsExam();
	String maths, english, music, art;
	String unit, half, fin;

	@Before
	public void school() throws Exception {
		login("S1");
		exec("insert into schoolinfo(schid,default_session,downloadpath) values('S1',?,'http://files/')", SES);
		exec("insert into class(groupid,name,schid,session) values('C1','Class 1','S1',?)", SES);
		exec("insert into section(id,name,classid,schid,session) values(5,'A','C1','S1',?)", SES);
		String reg = "insert into registration1(addNumber,fname,classid,session,status,schid,postdate) values(?,?,'5',?,'ACTIVE','S1','2024-04-01')";
		exec(reg, "A1", "Bob", SES);
		exec(reg, "A2", "Amy", SES);
		exec(reg, "A3", "Cat", SES);
		maths = addSubject("Maths", "scholastic", "Mandatory", "2");
		english = addSubject("English", "scholastic", "Mandatory", "1");
		music = addSubject("Music", "scholastic", "Optional", "3");
		art = addSubject("Art", "coscholastic", "Mandatory", "1");
		exec("insert into optional_subject(subjectId,classId,sectionId,addNumber,session,schid) values(?,'C1','5','A2',?,'S1')", music, SES);
		exec("insert into semesters(idsemesters,semesterName,marksheetShare,classid,schid,session) values"
				+ "(7,'Term 1',40,'C1','S1',?),(8,'Term 2',60,'C1','S1',?)", SES, SES);
	}

	/** An exam subject of class C1; returns its id. */
	String addSubject(String name, String type, String optionalType, String rank) throws Exception {
		exec("insert into subjects(subjectName,classid,schid,session,subjectType,exam,optionalType,rank) values(?,'C1','S1',?,?,'yes',?,?)",
				name, SES, type, optionalType, rank);
		return value("select idsubjects from subjects where subjectName=?", name);
	}

	/**
	 * Term 7: Unit 1 (Maths 50, English 40, Music 50) and Half Yearly with the sub-exams Written
	 * (Maths 30, counted for the result) and Oral (Maths 20, English 20); term 8: Final (Maths and
	 * English 100). All on the marksheet, in that order.
	 */
	void exams() throws Exception {
		exam.addExam("C1", "Unit 1", new ArrayList<>(Arrays.asList(subject(maths, 50), subject(english, 40), subject(music, 50))),
				"scholastic", null, "No", "7", conn, "main", "Yes", "Yes");
		exam.addExam("C1", "Half Yearly", null, "scholastic", new ArrayList<>(Arrays.asList(subExam("Written", "Yes", subject(maths, 30)),
				subExam("Oral", "No", subject(maths, 20), subject(english, 20)))), "Yes", "7", conn, "term", "Yes", "Yes");
		exam.addExam("C1", "Final", new ArrayList<>(Arrays.asList(subject(maths, 100), subject(english, 100))),
				"scholastic", null, "No", "8", conn, "term", "Yes", "Yes");
		exec("update exam_table_cbse set rank=id");
		unit = value("select id from exam_table_cbse where examName='Unit 1'");
		half = value("select id from exam_table_cbse where examName='Half Yearly'");
		fin = value("select id from exam_table_cbse where examName='Final'");
	}

	/** Records marks given as "A1:45" or "A1:AB" through the marks-entry job. */
	void marks(String examId, String subExamName, String subjectId, String max, String term, String... entries) {
		ArrayList<StudentInfo> list = new ArrayList<>();
		for (String entry : entries) {
			StudentInfo s = new StudentInfo();
			s.setAddNumber(entry.split(":")[0]);
			s.setMarks(entry.split(":")[1]);
			s.setMarksType(entry.split(":")[1].equals("AB") ? "AB" : "");
			list.add(s);
		}
		exam.addStudentPerformance("5", examId, subExamName, list, "scholastic", subjectId, max, term, conn, SES, "S1", "test");
	}

	/** Bob fails English in Unit 1 only, Amy fails all three subjects, Cat passes everything. */
	void allMarks() throws Exception {
		exams();
		marks(unit, "Unit 1", maths, "50", "7", "A1:45", "A2:10", "A3:48");
		marks(unit, "Unit 1", english, "40", "7", "A1:12", "A2:5", "A3:38");
		marks(unit, "Unit 1", music, "50", "7", "A2:8");
		marks(half, "Written", maths, "30", "7", "A1:25", "A2:5", "A3:28");
		marks(half, "Oral", maths, "20", "7", "A1:AB", "A2:2", "A3:18");
		marks(half, "Oral", english, "20", "7", "A1:5", "A2:1", "A3:19");
		marks(fin, "Final", maths, "100", "8", "A1:90", "A2:20", "A3:95");
		marks(fin, "Final", english, "100", "8", "A1:30", "A2:10", "A3:92");
	}
}
