/*
 * Holds one login record of a branch within a school group: its id, user name and type, branch,
 * status, last login, group name, the main school id, and the password in two forms. It computes
 * nothing; each getter returns what its setter stored.
 */
package obratix;

import java.io.Serializable;

/**
 * A branch master-admin login of a school group.
 */
public class BranchInfo implements Serializable {

	String id;
	String uname;
	String utype;
	String branchId;
	String status;
	/**
	 * lastLogin is plain text, not a date, so comparing two values orders them by characters.
	 */
	String lastLogin;
	String groupName;
	String mainSchid;
	/**
	 * encPwd and pwd are separate fields; setting one never updates the other.
	 */
	String encPwd;
	String pwd;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getUtype() {
		return utype;
	}

	public void setUtype(String utype) {
		this.utype = utype;
	}

	public String getBranchId() {
		return branchId;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getMainSchid() {
		return mainSchid;
	}

	public void setMainSchid(String mainSchid) {
		this.mainSchid = mainSchid;
	}

	public String getEncPwd() {
		return encPwd;
	}

	public void setEncPwd(String encPwd) {
		this.encPwd = encPwd;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
}
