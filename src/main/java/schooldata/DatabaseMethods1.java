package schooldata;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpSession;

import org.primefaces.model.UploadedFile;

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
		return sectionList(conn, schid, "select * from section where schid=? and session=? and status='ACTIVE'", schid,
				selectedSessionDetails(schid, conn));
	}

	/** ACTIVE sections of one class of the logged-in school in its selected session. */
	public ArrayList<ClassInfo> allSectionList(String classId, Connection conn) {
		String schid = schoolId();
		return sectionList(conn, schid, "select * from section where classid=? and schid=? and session=? and status='ACTIVE'",
				classId, schid, selectedSessionDetails(schid, conn));
	}

	private ArrayList<ClassInfo> sectionList(Connection conn, String schid, String query, String... values) {
		ArrayList<ClassInfo> list = new ArrayList<>();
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
	public static String firstValue(Connection conn, String query, String... values) {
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

	/**
	 * Writes the uploaded file's bytes as fileName into the school's upload folder
	 * (schoolinfo.uploadpath, the folder that schoolinfo.downloadpath serves). Errors are printed only.
	 */
	public void makeProfileSchid(String schid, UploadedFile file, String fileName, Connection conn) {
		try {
			Files.write(Paths.get(fullSchoolInfo(schid, conn).getUploadpath(), fileName), file.getContents());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The staff member's subcategory in the school, "" when none. */
	public String employeeSubCategoryByEmployeeId(String empId, String schid, Connection conn) {
		return firstValue(conn, "select subcategory from employeeaddmission where id=? and schid=?", empId, schid);
	}

	/** The banks of the logged-in school, with their opening balances as numeric text. */
	public ArrayList<BankInfo> allBankInfo(Connection conn) {
		ArrayList<BankInfo> list = new ArrayList<>();
		try (PreparedStatement st = bind(conn.prepareStatement("select * from bank_table where schid=? order by id"), schoolId());
				ResultSet rs = st.executeQuery()) {
			while (rs.next()) {
				BankInfo info = new BankInfo();
				info.setId(rs.getString("id"));
				info.setBank_name(rs.getString("bank_name"));
				info.setAcc_no(rs.getString("acc_no"));
				info.setCurrent_balance(rs.getString("current_balance"));
				list.add(info);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public String bankNameById(String bankId, Connection conn) {
		return firstValue(conn, "select bank_name from bank_table where id=?", bankId);
	}

	/** The name of an income or expense category; kind is "income_cat" or "expense_cat". */
	public String incomeExpenseCategoryNameById(String kind, String categoryId, Connection conn) {
		return firstValue(conn, "select name from income_expense_category where kind=? and id=?", kind, categoryId);
	}

	/** "January" to "December" for 1 to 12, "" for any other number (an empty tax month reads as 0). */
	public String monthNameByNumber(int month) {
		return month < 1 || month > 12 ? "" : Month.of(month).getDisplayName(TextStyle.FULL, Locale.ENGLISH);
	}

	public String studentNameById(String schid, String addNumber, Connection conn) {
		return firstValue(conn, "select fname from registration1 where addNumber=? and schid=?", addNumber, schid);
	}

	/** The laboratory fee of the student for calendar month 1 to 12, as integer text ("0" when none). */
	public String addLabFee(String addNo, int month, String schid, Connection conn) {
		String amount = firstValue(conn, "select sum(amount) from student_lab_fee where addNumber=? and month=? and schid=?",
				addNo, String.valueOf(month), schid);
		return amount.isEmpty() ? "0" : amount;
	}

	/** The student's transport fee for the session, summed over the comma-separated months ("4", "5,6"; "" gives 0). */
	public double totalTransportFeeOfStudent(String addNo, String schid, String session, String instalmentMonths,
			Connection conn) {
		String amount = firstValue(conn, "select sum(amount) from student_transport_fee where addNumber=? and schid=? and session=? and find_in_set(month,?)",
				addNo, schid, session, instalmentMonths);
		return amount.isEmpty() ? 0 : Double.parseDouble(amount);
	}

	/** The school's concession categories as items of id and name, in id order. */
	public ArrayList<SelectItem> allConnsessionType(String schid, Connection conn) {
		ArrayList<SelectItem> list = new ArrayList<>();
		try (PreparedStatement st = bind(conn.prepareStatement("select id,category_name from concession_category where schid=? order by id"), schid);
				ResultSet rs = st.executeQuery()) {
			while (rs.next())
				list.add(new SelectItem(rs.getString("id"), rs.getString("category_name")));
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public String concessionCategoryNameById(String schid, String id, Connection conn) {
		return firstValue(conn, "select category_name from concession_category where id=? and schid=?", id, schid);
	}

	/** Whether the school has RFID cards allotted for the scope (e.g. "School"). */
	public boolean checkRfid(String schid, String scope, Connection conn) {
		return !firstValue(conn, "select id from rfid_allot where schid=? and scope=?", schid, scope).equals("");
	}

	/** The class name of classId in the school, whatever its session. */
	public String classNameBySchid(String schid, String classId, Connection conn) {
		return classname(classId, schid, conn);
	}

	/** The id of the class that the section of the session belongs to. */
	public String classSectionNameFromidSchidSession(String schid, String sectionId, String session, Connection conn) {
		return firstValue(conn, "select classid from section where id=? and schid=? and session=?", sectionId, schid, session);
	}

	public String sectionNameByIdSchidSession(String schid, String sectionId, String session, Connection conn) {
		return firstValue(conn, "select name from section where id=? and schid=? and session=?", sectionId, schid, session);
	}

	/** "routeId-:-stopName" of the route stop stopId in the session, "" when there is none. */
	public String findRouteIdForStudent(String schid, String stopId, String session, Connection conn) {
		return firstValue(conn, "select concat(routeid,'-:-',stop_name) from route_stop where id=? and schid=? and session=?",
				stopId, schid, session);
	}

	public String routeNameById(String schid, String routeId, Connection conn) {
		return firstValue(conn, "select route_name from transport_route where id=? and schid=?", routeId, schid);
	}

	/** The route stop the student uses today: the latest of its transport history that has begun. */
	public String presentRouteStatus(String schid, String addNumber, Connection conn) {
		return firstValue(conn, "select stop_id from transport_history where addNumber=? and schid=? and from_date<=curdate()"
				+ " order by from_date desc,id desc", addNumber, schid);
	}

	/** The name of the route that the stop stopId of the session belongs to. */
	public String transportRouteNameFromId(String schid, String stopId, String session, Connection conn) {
		return firstValue(conn, "select r.route_name from route_stop s join transport_route r on r.id=s.routeid"
				+ " where s.id=? and s.schid=? and s.session=?", stopId, schid, session);
	}

	/** The staff, vehicle and GPS device of the route of the stop stopId, null when there is none. */
	public Route transportRouteNameFromidStopDetail(String schid, String stopId, String session, Connection conn) {
		try (PreparedStatement st = bind(conn.prepareStatement("select r.* from route_stop s join transport_route r on r.id=s.routeid"
				+ " where s.id=? and s.schid=? and s.session=?"), stopId, schid, session); ResultSet rs = st.executeQuery()) {
			if (rs.next()) {
				Route r = new Route();
				r.setDriverName(rs.getString("driver_name"));
				r.setDriverNo(rs.getString("driver_no"));
				r.setEmpImageDriver(rs.getString("driver_image"));
				r.setShowDriver(rs.getBoolean("show_driver"));
				r.setConductorName(rs.getString("conductor_name"));
				r.setConductorNo(rs.getString("conductor_no"));
				r.setEmpImageConductor(rs.getString("conductor_image"));
				r.setShowConductor(rs.getBoolean("show_conductor"));
				r.setAttendantName(rs.getString("attendant_name"));
				r.setAttendNo(rs.getString("attendant_no"));
				r.setEmpImageAttendant(rs.getString("attendant_image"));
				r.setShowAttendant(rs.getBoolean("show_attendant"));
				r.setVehicleNumber(rs.getString("vehicle_no"));
				r.setGpsId(rs.getString("gps_id"));
				return r;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	/** The IMEI and password of the GPS device gpsId ("" when unknown). */
	public Route gpsInfoById(String schid, String gpsId, Connection conn) {
		Route r = new Route();
		r.setGpsImei(firstValue(conn, "select imei from gps_device where id=? and schid=?", gpsId, schid));
		r.setGpsPwd(firstValue(conn, "select password from gps_device where id=? and schid=?", gpsId, schid));
		return r;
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

	/** The bytes of the base64 text as a string (stored passwords are base64 of the XOR-ed password). */
	public static String base64decode(String text) {
		return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
	}

	/** Each character of text XOR-ed with the key's character at the same place, the key repeating. */
	public String xorMessage(String text, String key) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++)
			chars[i] ^= key.charAt(i % key.length());
		return new String(chars);
	}

	/** The school's active fee receipts of today, summed; every mode (the master dashboard passes "masterDashboard") gets that total. */
	public double todaysCollection(String schid, String mode, Connection conn) {
		String amount = firstValue(conn, "select sum(amount) from student_fee_table where schid=? and postdate=curdate() and status='active'", schid);
		return amount.isEmpty() ? 0 : Double.parseDouble(amount);
	}

	/** The number of messages the school has sent today. */
	public int todayMessage(String schid, Connection conn) {
		String count = firstValue(conn, "select sum(mcount) from savemessage where schid=? and date(postdate)=curdate()", schid);
		return count.isEmpty() ? 0 : Integer.parseInt(count);
	}

	/**
	 * The ACTIVE students of the school in the session: all of them, or for type "newAddmission" the
	 * new ones, for "appDownload" those who downloaded the app. The dashboard leaves classId and
	 * sectionId empty; they narrow nothing.
	 */
	public int allStudentcount(String schid, String type, String classId, String session, String sectionId, Connection conn) {
		String query = "select count(*) from registration1 where schid=? and session=? and status='ACTIVE'";
		if (type.equals("newAddmission"))
			query += " and student_status='new'";
		else if (type.equals("appDownload"))
			query += " and app_download='yes'";
		String count = firstValue(conn, query, schid, session);
		return count.isEmpty() ? 0 : Integer.parseInt(count);
	}
}
