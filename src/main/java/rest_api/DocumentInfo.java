/*
 * Carries one student document entry: two ids (docId and rowId), its name, status, stored path and
 * file name, all as text that reads null until set.
 */
package rest_api;

import java.io.Serializable;

/**
 * A document requested from or uploaded by a student.
 */
public class DocumentInfo implements Serializable {

	String docId;
	String rowId;
	String docName;
	String docStatus;
	/**
	 * docPath and fileName are held separately; nothing here joins them into one location.
	 */
	String docPath;
	String fileName;

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public String getDocStatus() {
		return docStatus;
	}

	public void setDocStatus(String docStatus) {
		this.docStatus = docStatus;
	}

	public String getDocPath() {
		return docPath;
	}

	public void setDocPath(String docPath) {
		this.docPath = docPath;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
