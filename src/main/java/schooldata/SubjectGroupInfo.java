/*
 * Holds one named group of SubjectInfo rows for a report card. The accessors only assign and
 * return. listSize is a separate count that is never derived from subjectList.
 */
package schooldata;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of subjects on a report card.
 */
public class SubjectGroupInfo implements Serializable {

	String groupName;
	/**
	 * The getter returns this same list object, so a caller's edits show in the group.
	 */
	ArrayList<SubjectInfo> subjectList;
	int listSize;

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public ArrayList<SubjectInfo> getSubjectList() {
		return subjectList;
	}

	public void setSubjectList(ArrayList<SubjectInfo> subjectList) {
		this.subjectList = subjectList;
	}

	public int getListSize() {
		return listSize;
	}

	public void setListSize(int listSize) {
		this.listSize = listSize;
	}
}
