/*
 * Holds one task, or the reminder raised from it, with its schedule, snooze days and owner, as a
 * plain Serializable bean whose accessors only assign and return. The Date date and its text
 * strDate stay consistent only when callers set them together. The same holds for numberFreq,
 * frequency and strFreq.
 */
package selsanex;

import java.io.Serializable;
import java.util.Date;

/**
 * A task or the reminder raised from it.
 */
public class TaskInfo implements Serializable {

	String id;
	/**
	 * sno and snoozDays are ints that default to 0 when never set; nothing here rejects negative
	 * values.
	 */
	int sno;
	String title;
	String description;
	Date date;
	String type;
	String frequency;
	int numberFreq;
	String strFreq;
	String status;
	/**
	 * disableEdit is read through isDisableEdit. That is the boolean getter form JavaBeans and
	 * expression languages use to read the property disableEdit.
	 */
	boolean disableEdit;
	/**
	 * id and taskId are separate fields; setting one leaves the other as it was.
	 */
	String taskId;
	int snoozDays;
	String schid;
	String username;
	String strDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getSno() {
		return sno;
	}

	public void setSno(int sno) {
		this.sno = sno;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public int getNumberFreq() {
		return numberFreq;
	}

	public void setNumberFreq(int numberFreq) {
		this.numberFreq = numberFreq;
	}

	public String getStrFreq() {
		return strFreq;
	}

	public void setStrFreq(String strFreq) {
		this.strFreq = strFreq;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isDisableEdit() {
		return disableEdit;
	}

	public void setDisableEdit(boolean disableEdit) {
		this.disableEdit = disableEdit;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public int getSnoozDays() {
		return snoozDays;
	}

	public void setSnoozDays(int snoozDays) {
		this.snoozDays = snoozDays;
	}

	public String getSchid() {
		return schid;
	}

	public void setSchid(String schid) {
		this.schid = schid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getStrDate() {
		return strDate;
	}

	public void setStrDate(String strDate) {
		this.strDate = strDate;
	}
}
