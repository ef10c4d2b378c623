/*
 * Holds one row of account-head data for the account module; it carries values only, with no
 * checks or derived fields, so every value is exactly what the last setter or direct assignment
 * stored.
 */
package account_module;

import java.io.Serializable;

/**
 * One account head (category) row: its ids, names, path (seqname) and depth.
 */
public class ValueInfo implements Serializable {

	/**
	 * Fields are package-private, so other account_module classes can assign them without the
	 * setters; pid and cid are int and read as 0 when never set, while the String fields read as
	 * null.
	 */
	int pid;
	String pname;
	String cname;
	int cid;
	String seqname;
	String seqid;
	String slength;
	String fparent;
	String genid;
	String id;

	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public String getSeqname() {
		return seqname;
	}

	public void setSeqname(String seqname) {
		this.seqname = seqname;
	}

	public String getSeqid() {
		return seqid;
	}

	public void setSeqid(String seqid) {
		this.seqid = seqid;
	}

	public String getSlength() {
		return slength;
	}

	public void setSlength(String slength) {
		this.slength = slength;
	}

	public String getFparent() {
		return fparent;
	}

	public void setFparent(String fparent) {
		this.fparent = fparent;
	}

	public String getGenid() {
		return genid;
	}

	public void setGenid(String genid) {
		this.genid = genid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
