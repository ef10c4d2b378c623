/*
 * Holds salary component settings as strings, with amounts, percentages and type markers each in
 * its own field behind plain getters and setters. No value is parsed, checked or derived, so a
 * percent field and its matching amount field are not kept consistent here.
 */
package schooldata;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape, and
 * it changes whenever the fields change.
 */
public class SalaryRenderInfo implements Serializable {

	String da;
	String cpf;
	String hra;
	String pl;
	String cl;
	String tax;
	String esi;
	String cpfe;
	String cpfs;

	/**
	 * Percent values are text, so a caller must parse them; an empty or non-numeric string is
	 * stored exactly as given.
	 */
	String daPercent;
	String hraPercent;
	String cpfPercent;
	String cpfePercent;
	String cpfsPercent;
	String eightyg;
	/**
	 * datype and hratype are free strings with no allowed set of values enforced here.
	 */
	String datype;

	String hratype;

	public String getDa() {
		return da;
	}

	public void setDa(String da) {
		this.da = da;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getHra() {
		return hra;
	}

	public void setHra(String hra) {
		this.hra = hra;
	}

	public String getPl() {
		return pl;
	}

	public void setPl(String pl) {
		this.pl = pl;
	}

	public String getCl() {
		return cl;
	}

	public void setCl(String cl) {
		this.cl = cl;
	}

	public String getTax() {
		return tax;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	public String getEsi() {
		return esi;
	}

	public void setEsi(String esi) {
		this.esi = esi;
	}

	public String getCpfe() {
		return cpfe;
	}

	public void setCpfe(String cpfe) {
		this.cpfe = cpfe;
	}

	public String getCpfs() {
		return cpfs;
	}

	public void setCpfs(String cpfs) {
		this.cpfs = cpfs;
	}

	public String getDaPercent() {
		return daPercent;
	}

	public void setDaPercent(String daPercent) {
		this.daPercent = daPercent;
	}

	public String getHraPercent() {
		return hraPercent;
	}

	public void setHraPercent(String hraPercent) {
		this.hraPercent = hraPercent;
	}

	public String getCpfPercent() {
		return cpfPercent;
	}

	public void setCpfPercent(String cpfPercent) {
		this.cpfPercent = cpfPercent;
	}

	public String getCpfePercent() {
		return cpfePercent;
	}

	public void setCpfePercent(String cpfePercent) {
		this.cpfePercent = cpfePercent;
	}

	public String getCpfsPercent() {
		return cpfsPercent;
	}

	public void setCpfsPercent(String cpfsPercent) {
		this.cpfsPercent = cpfsPercent;
	}

	public String getEightyg() {
		return eightyg;
	}

	public void setEightyg(String eightyg) {
		this.eightyg = eightyg;
	}

	public String getDatype() {
		return datype;
	}

	public void setDatype(String datype) {
		this.datype = datype;
	}

	public String getHratype() {
		return hratype;
	}

	public void setHratype(String hratype) {
		this.hratype = hratype;
	}

}
