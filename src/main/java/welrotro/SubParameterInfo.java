package welrotro;

import java.io.Serializable;

/**
 * A sub-parameter of an early-years main parameter with the grade given.
 */
public class SubParameterInfo implements Serializable {

	String subParaId;
	String name;
	String gradeId;

	public String getSubParaId() {
		return subParaId;
	}

	public void setSubParaId(String subParaId) {
		this.subParaId = subParaId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGradeId() {
		return gradeId;
	}

	public void setGradeId(String gradeId) {
		this.gradeId = gradeId;
	}
}
