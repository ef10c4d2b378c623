/*
 * Carries a serial number, an id, a validity date, a frequency and an image reference; no field is
 * derived from another.
 */
package schooldata;

import java.io.Serializable;
import java.util.Date;

/**
 * An "about us" or flyer entry.
 */
public class AboutUsInfo implements Serializable {

	int sno;
	int id;
	/**
	 * validateStrDate and validaDate are independent, so a caller that changes one must set the
	 * other to keep them in step; getValidaDate returns the stored mutable Date itself.
	 */
	String validateStrDate;
	Date validaDate;
	String frequency;
	String image;

	public int getSno() {
		return sno;
	}

	public void setSno(int sno) {
		this.sno = sno;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getValidateStrDate() {
		return validateStrDate;
	}

	public void setValidateStrDate(String validateStrDate) {
		this.validateStrDate = validateStrDate;
	}

	public Date getValidaDate() {
		return validaDate;
	}

	public void setValidaDate(Date validaDate) {
		this.validaDate = validaDate;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
