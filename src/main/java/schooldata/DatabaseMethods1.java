package schooldata;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import renretor.DataBaseMethodsTimeTable;

/**
 * Lookups and helpers that the module DAOs share: the logged-in school, its selected session,
 * the query log, and names of classes, sections, subjects, terms and staff. Each method uses the
 * caller's connection and leaves it open; a lookup that finds nothing or fails returns "" (or an
 * empty result) and prints the error.
 */
public class DatabaseMethods1 implements Serializable {

	String schoolid = "";

	/**
	 * The school id comes from the HTTP session attribute "schoolid". If there is no FacesContext,
	 * no session, or the attribute is missing or empty, the schoolid field is used instead.
	 */
	public String schoolId() {
		String schid = "";
		try {
			HttpSession ss = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
			schid = (String) ss.getAttribute("schoolid");
		} catch (Exception e) {
			schid = "";
		}
		if (schid == null || schid.equals("")) {
			schid = schoolid;
		}
		return schid;
	}

	/**
	 * The academic session the school has selected (schoolinfo.default_session, e.g. "2024-2025"),
	 * or "" when the school has no row.
	 */
	public static String selectedSessionDetails(String schid, Connection conn) {
		return firstValue(conn, "select default_session from schoolinfo where schid=?", schid);
	}

	/**
	 * Appends the executed SQL text to the query log of the school. Errors are printed only.
	 */
	public void saveQueryLog(String schid, String queryText, Connection conn) {
		try (PreparedStatement st = conn.prepareStatement("insert into query_log(schid,query_text,log_time) values(?,?,now())")) {
			st.setString(1, schid);
			st.setString(2, queryText);
			st.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String classNameFromidSchid(String schid, String classId, String session, Connection conn) {
		return firstValue(conn, "select name from class where groupid=? and schid=? and session=?", classId, schid, session);
	}

	/** The class name of classId in the school, whatever its session. */
	public String classname(String classId, String schid, Connection conn) {
		return firstValue(conn, "select name from class where groupid=? and schid=?", classId, schid);
	}

	public String sectionNameByIdSchid(String schid, String sectionId, Connection conn) {
		return firstValue(conn, "select name from section where id=? and schid=?", sectionId, schid);
	}

	/** The id of the class that the section belongs to. */
	public String classSectionNameFromidSchid(String schid, String sectionId, Connection conn) {
		return firstValue(conn, "select classid from section where id=? and schid=?", sectionId, schid);
	}

	/** The name of an ACTIVE subject of the logged-in school. */
	public String subjectNameFromid(String id, Connection conn) {
		return new DataBaseMethodsTimeTable().subjectNameFromid(id, schoolId(), conn);
	}

	public String semesterNameFromid(String termId, Connection conn) {
		return firstValue(conn, "select semesterName from semesters where idsemesters=?", termId);
	}

	public String employeeNameById(String empId, Connection conn) {
		return firstValue(conn, "select fname from employeeaddmission where id=?", empId);
	}

	/** The name of the teacher teacherId of the school. */
	public String classteachernameschid(String schid, String teacherId, Connection conn) {
		return firstValue(conn, "select fname from employeeaddmission where id=? and schid=?", teacherId, schid);
	}

	public String houseNameById(String houseId, Connection conn) {
		return firstValue(conn, "select house_name from house where id=?", houseId);
	}

	public String studentCategoryById(String categoryId, Connection conn) {
		return firstValue(conn, "select category from student_category where id=?", categoryId);
	}

	/**
	 * The school's schoolinfo row: download and upload paths, project type and image path. Never
	 * null; the fields stay null when the school has no row.
	 */
	public SchoolInfoList fullSchoolInfo(String schid, Connection conn) {
		SchoolInfoList info = new SchoolInfoList();
		try (PreparedStatement st = conn.prepareStatement("select * from schoolinfo where schid=?")) {
			st.setString(1, schid);
			try (ResultSet rs = st.executeQuery()) {
				if (rs.next()) {
					info.setSchid(rs.getString("schid"));
					info.setDefaultSession(rs.getString("default_session"));
					info.setDownloadpath(rs.getString("downloadpath"));
					info.setUploadpath(rs.getString("uploadpath"));
					info.setProjecttype(rs.getString("ptype"));
					info.setImagePath(rs.getString("image_path"));
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return info;
	}

	/** The logged-in school's schoolinfo row. */
	public SchoolInfoList fullSchoolInfo(Connection conn) {
		return fullSchoolInfo(schoolId(), conn);
	}

	/** ACTIVE sections of the logged-in school in its selected session. */
	public ArrayList<ClassInfo> allSectionList(Connection conn) {
		String schid = schoolId();
		return sectionList(conn, "select * from section where schid=? and session=? and status='ACTIVE'", schid,
				selectedSessionDetails(schid, conn));
	}

	/** ACTIVE sections of one class of the logged-in school in its selected session. */
	public ArrayList<ClassInfo> allSectionList(String classId, Connection conn) {
		String schid = schoolId();
		return sectionList(conn, "select * from section where classid=? and schid=? and session=? and status='ACTIVE'",
				classId, schid, selectedSessionDetails(schid, conn));
	}

	private ArrayList<ClassInfo> sectionList(Connection conn, String query, String... values) {
		ArrayList<ClassInfo> list = new ArrayList<>();
		String schid = schoolId();
		try (PreparedStatement st = bind(conn.prepareStatement(query + " order by classid,id"), values);
				ResultSet rs = st.executeQuery()) {
			while (rs.next()) {
				ClassInfo info = new ClassInfo();
				info.setSerialNumber(String.valueOf(list.size() + 1));
				info.setClassid(rs.getString("classid"));
				info.setClassName(classNameFromidSchid(schid, info.getClassid(), rs.getString("session"), conn));
				info.setSectionId(rs.getString("id"));
				info.setSectionName(rs.getString("name"));
				list.add(info);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/** The first column of the first row of the query, "" when there is none or it fails. */
	static String firstValue(Connection conn, String query, String... values) {
		try (PreparedStatement st = bind(conn.prepareStatement(query), values); ResultSet rs = st.executeQuery()) {
			if (rs.next() && rs.getString(1) != null)
				return rs.getString(1);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return "";
	}

	static PreparedStatement bind(PreparedStatement st, String... values) throws SQLException {
		for (int i = 0; i < values.length; i++)
			st.setString(i + 1, values[i]);
		return st;
	}

	/** True when the exam's result is declared (exam_table_cbse.declareResult is "yes"). */
	public boolean checkExamResultDeclared(String mainExamId, Connection conn) {
		return firstValue(conn, "select declareResult from exam_table_cbse where id=?", mainExamId).equalsIgnoreCase("yes");
	}

	/**
	 * True when marks of the subject are already entered for the exam and term; for a sub-exam
	 * ("sub") only those of that sub-exam count.
	 */
	public boolean checkExamSubjectPerformance(String subjectId, String mainExamId, String termId, String subjectType,
			String examTaken, String subExamName, Connection conn) {
		String query = "select id from student_performance_cbse where subjectId=? and mainExamId=? and termId=? and examType=?";
		if (examTaken.equalsIgnoreCase("sub"))
			return !firstValue(conn, query + " and subExamName=?", subjectId, mainExamId, termId, subjectType, subExamName).equals("");
		return !firstValue(conn, query, subjectId, mainExamId, termId, subjectType).equals("");
	}

	/**
	 * The student's photo file name; a mode ending in "WithPath" prefixes the school's download
	 * path, and gives "" when there is no photo.
	 */
	public String studentImage(String schid, String mode, String addNumber, Connection conn) {
		String image = firstValue(conn, "select student_image_path from registration1 where addNumber=? and schid=? order by id desc", addNumber, schid);
		if (!mode.endsWith("WithPath") || image.equals(""))
			return image;
		return fullSchoolInfo(schid, conn).getDownloadpath() + image;
	}
}
