/*
 * Holds one set of configuration values as a mutable bean: every field is a String that starts as
 * null, and each has a plain getter and setter pair with no defaults, checks or conversions.
 * Because the class is Serializable, an instance can be written out and read back as a single
 * object carrying all of its values together. Callers may fill the fields in any order, and
 * nothing here requires any field to be set.
 */
package Master;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding or
 * removing any field or non-private method changes it, and older serialized instances then fail to
 * deserialize with InvalidClassException.
 */
public class MasterInfo implements Serializable{
	/**
	 * Fields have package access, so other classes in package Master can read or overwrite them
	 * directly without going through the setters; none is transient, so every field is part of the
	 * serialized form.
	 */
	String product_name;
	String company_name;
	String master_uid;
	String master_pwd;
	String dev_uid;
	String dev_pwd;
	String master_notify_tpc;
	String adminAppKey;
	String studentAppKey;
	String shortName;
	String up_path;
	String down_path;
	String master_up_path;
    String master_down_path;
    String project_path;
    String domain;
    String common_prod;
    String runMode;
    String smsAuthKey;
    String master_mob;
    String master_otp;
    String mailName;
    String mailUnm;
    /**
     * mailEncPwd and mailDecPwd are independent slots: setting one never updates the other, and
     * this class converts between neither, so the caller must keep the two consistent.
     */
    String mailEncPwd;
    String mailDecPwd;
    String mailHost;
    String mailReply;
    String pgType;
    String pgMid;
    String pgKey;
    String whatsappApi;
    String notificationSound;
    
    
	public String getNotificationSound() {
		return notificationSound;
	}
	/**
	 * Like every setter here, this stores the argument exactly as given, including null or an
	 * empty string, with no trimming or validation.
	 */
	public void setNotificationSound(String notificationSound) {
		this.notificationSound = notificationSound;
	}
	public String getCommon_prod() {
		return common_prod;
	}
	public void setCommon_prod(String common_prod) {
		this.common_prod = common_prod;
	}
	public String getProduct_name() {
		return product_name;
	}
	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
	public String getCompany_name() {
		return company_name;
	}
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
	/**
	 * Accessor names follow the field names, so bean introspection reports mixed styles, for
	 * example getMaster_uid exposes property master_uid while getPgKey exposes pgKey.
	 */
	public String getMaster_uid() {
		return master_uid;
	}
	public void setMaster_uid(String master_uid) {
		this.master_uid = master_uid;
	}
	public String getMaster_pwd() {
		return master_pwd;
	}
	public void setMaster_pwd(String master_pwd) {
		this.master_pwd = master_pwd;
	}
	public String getDev_uid() {
		return dev_uid;
	}
	public void setDev_uid(String dev_uid) {
		this.dev_uid = dev_uid;
	}
	public String getDev_pwd() {
		return dev_pwd;
	}
	public void setDev_pwd(String dev_pwd) {
		this.dev_pwd = dev_pwd;
	}
	public String getMaster_notify_tpc() {
		return master_notify_tpc;
	}
	public void setMaster_notify_tpc(String master_notify_tpc) {
		this.master_notify_tpc = master_notify_tpc;
	}
	public String getAdminAppKey() {
		return adminAppKey;
	}
	public void setAdminAppKey(String adminAppKey) {
		this.adminAppKey = adminAppKey;
	}
	public String getStudentAppKey() {
		return studentAppKey;
	}
	public void setStudentAppKey(String studentAppKey) {
		this.studentAppKey = studentAppKey;
	}
	public String getShortName() {
		return shortName;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public String getUp_path() {
		return up_path;
	}
	public void setUp_path(String up_path) {
		this.up_path = up_path;
	}
	public String getDown_path() {
		return down_path;
	}
	public void setDown_path(String down_path) {
		this.down_path = down_path;
	}
	public String getMaster_up_path() {
		return master_up_path;
	}
	public void setMaster_up_path(String master_up_path) {
		this.master_up_path = master_up_path;
	}
	public String getMaster_down_path() {
		return master_down_path;
	}
	public void setMaster_down_path(String master_down_path) {
		this.master_down_path = master_down_path;
	}
	public String getProject_path() {
		return project_path;
	}
	public void setProject_path(String project_path) {
		this.project_path = project_path;
	}
	public String getDomain() {
		return domain;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
	/**
	 * Held as free text; no allowed values are defined here, so matching against a mode name is
	 * left to the caller.
	 */
	public String getRunMode() {
		return runMode;
	}
	public void setRunMode(String runMode) {
		this.runMode = runMode;
	}
	public String getSmsAuthKey() {
		return smsAuthKey;
	}
	public void setSmsAuthKey(String smsAuthKey) {
		this.smsAuthKey = smsAuthKey;
	}
	public String getMailName() {
		return mailName;
	}
	public void setMailName(String mailName) {
		this.mailName = mailName;
	}
	public String getMailUnm() {
		return mailUnm;
	}
	public void setMailUnm(String mailUnm) {
		this.mailUnm = mailUnm;
	}
	public String getMailHost() {
		return mailHost;
	}
	public void setMailHost(String mailHost) {
		this.mailHost = mailHost;
	}
	public String getMailReply() {
		return mailReply;
	}
	public void setMailReply(String mailReply) {
		this.mailReply = mailReply;
	}
	public String getMailEncPwd() {
		return mailEncPwd;
	}
	public void setMailEncPwd(String mailEncPwd) {
		this.mailEncPwd = mailEncPwd;
	}
	public String getMailDecPwd() {
		return mailDecPwd;
	}
	public void setMailDecPwd(String mailDecPwd) {
		this.mailDecPwd = mailDecPwd;
	}
	public String getMaster_mob() {
		return master_mob;
	}
	public void setMaster_mob(String master_mob) {
		this.master_mob = master_mob;
	}
	/**
	 * Only the most recently set value is kept, with no time or attempt count alongside it.
	 */
	public String getMaster_otp() {
		return master_otp;
	}
	public void setMaster_otp(String master_otp) {
		this.master_otp = master_otp;
	}
	
	public String getPgType() {
		return pgType;
	}
	public void setPgType(String pgType) {
		this.pgType = pgType;
	}
	public String getPgMid() {
		return pgMid;
	}
	public void setPgMid(String pgMid) {
		this.pgMid = pgMid;
	}
	public String getPgKey() {
		return pgKey;
	}
	public void setPgKey(String pgKey) {
		this.pgKey = pgKey;
	}
	public String getWhatsappApi() {
		return whatsappApi;
	}
	public void setWhatsappApi(String whatsappApi) {
		this.whatsappApi = whatsappApi;
	}
	
    
	
}
