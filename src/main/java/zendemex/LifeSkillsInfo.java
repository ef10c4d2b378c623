/*
 * Holds one co-scholastic subject name with four grade slots, each a String set and read on its
 * own.
 */
package zendemex;

import java.io.Serializable;

/**
 * A co-scholastic (life skills) subject with its grades.
 */
public class LifeSkillsInfo implements Serializable {

	String name;
	/**
	 * grade1 to grade4 are independent fields with no link between them. Adding a fifth grade
	 * means a new field and accessor pair.
	 */
	String grade1;
	String grade2;
	String grade3;
	String grade4;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGrade1() {
		return grade1;
	}

	public void setGrade1(String grade1) {
		this.grade1 = grade1;
	}

	public String getGrade2() {
		return grade2;
	}

	public void setGrade2(String grade2) {
		this.grade2 = grade2;
	}

	public String getGrade3() {
		return grade3;
	}

	public void setGrade3(String grade3) {
		this.grade3 = grade3;
	}

	public String getGrade4() {
		return grade4;
	}

	public void setGrade4(String grade4) {
		this.grade4 = grade4;
	}
}
