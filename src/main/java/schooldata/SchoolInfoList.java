/*
 * Carries one school's identity, login and path settings together with dashboard counts and a fee
 * total. Each accessor stores or returns the field unchanged, with no parsing or validation. Every
 * field, including both password fields, is non-transient and so part of the serialized form.
 */
package schooldata;

import java.io.Serializable;

/**
 * A school's settings and dashboard figures.
 */
public class SchoolInfoList implements Serializable {

	/**
	 * schid is plain text, and nothing here ties it to schoolName or to any other field.
	 */
	String schid;
	String schoolName;
	String add1;
	String schoolAppName;
	String defaultSession;
	String username;
	/**
	 * encPassword and password are separate fields. Setting one does not derive, check or clear
	 * the other.
	 */
	String encPassword;
	/**
	 * This is the only total kept as a String; the other counts are ints. Summing or comparing it
	 * with them needs parsing first.
	 */
	String totalEnquiry;
	/**
	 * downloadpath, uploadpath and imagePath are independent strings. No separator or base path is
	 * added when they are read.
	 */
	String downloadpath;
	String projecttype;
	String uploadpath;
	String imagePath;
	String password;
	/**
	 * Numeric totals default to 0, or 0.0 for totalFee, so an unset figure reads the same as a
	 * real zero.
	 */
	double totalFee;
	/**
	 * The counts are int, so no value above 2,147,483,647 can be held in them.
	 */
	int totalSMSSent;
	int totalStudent;
	int totalNewStudent;
	int totalAppdownload;

	public String getSchid() {
		return schid;
	}

	public void setSchid(String schid) {
		this.schid = schid;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public String getAdd1() {
		return add1;
	}

	public void setAdd1(String add1) {
		this.add1 = add1;
	}

	public String getSchoolAppName() {
		return schoolAppName;
	}

	public void setSchoolAppName(String schoolAppName) {
		this.schoolAppName = schoolAppName;
	}

	public String getDefaultSession() {
		return defaultSession;
	}

	public void setDefaultSession(String defaultSession) {
		this.defaultSession = defaultSession;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getEncPassword() {
		return encPassword;
	}

	public void setEncPassword(String encPassword) {
		this.encPassword = encPassword;
	}

	public String getTotalEnquiry() {
		return totalEnquiry;
	}

	public void setTotalEnquiry(String totalEnquiry) {
		this.totalEnquiry = totalEnquiry;
	}

	public String getDownloadpath() {
		return downloadpath;
	}

	public void setDownloadpath(String downloadpath) {
		this.downloadpath = downloadpath;
	}

	public String getProjecttype() {
		return projecttype;
	}

	public void setProjecttype(String projecttype) {
		this.projecttype = projecttype;
	}

	public String getUploadpath() {
		return uploadpath;
	}

	public void setUploadpath(String uploadpath) {
		this.uploadpath = uploadpath;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public double getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(double totalFee) {
		this.totalFee = totalFee;
	}

	public int getTotalSMSSent() {
		return totalSMSSent;
	}

	public void setTotalSMSSent(int totalSMSSent) {
		this.totalSMSSent = totalSMSSent;
	}

	public int getTotalStudent() {
		return totalStudent;
	}

	public void setTotalStudent(int totalStudent) {
		this.totalStudent = totalStudent;
	}

	public int getTotalNewStudent() {
		return totalNewStudent;
	}

	public void setTotalNewStudent(int totalNewStudent) {
		this.totalNewStudent = totalNewStudent;
	}

	public int getTotalAppdownload() {
		return totalAppdownload;
	}

	public void setTotalAppdownload(int totalAppdownload) {
		this.totalAppdownload = totalAppdownload;
	}
}
