package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import schooldata.DatabaseMethods1;
import schooldata.ExamSettingInfo;

/**
 * Reads exam report-card settings from the exam_setting and exam_table_cbse tables. Every method
 * uses the caller's connection and leaves it open.
 */
public class DataBaseMethodsExam implements Serializable {

	static DatabaseMethods1 dd = new DatabaseMethods1();
	
	/**
	 * Returns the settings of the first exam_setting row for the class, school and current
	 * session. With no row, none of the fields are set. Any failure is printed, and the fields
	 * read before it stay set.
	 */
	public ExamSettingInfo examSettingDetailWithSchid(String schid,String classId,Connection conn) {
    	
		ExamSettingInfo esi = new ExamSettingInfo();
		ArrayList<String> signList = new ArrayList<String>();
    	
    	// The session is not a parameter; it is looked up from the school id.
    	String session = DatabaseMethods1.selectedSessionDetails(schid, conn);
		
    	PreparedStatement st = null;
    	ResultSet rr = null;
		
		try {
			
			String query = "select * from exam_setting where classId=? and schid=? and session=?";
			
			st = conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, schid);
			st.setString(3, session);
			
			rr = st.executeQuery();
			
			if(rr.next()){
				
				esi.setExamName(rr.getString("examName"));
				esi.setNo_of_PT(rr.getString("no_of_PT"));
				esi.setActualMark(rr.getString("actualMark"));
				esi.setReflectMark(rr.getString("reflectMark"));
				esi.setInclude_PT(rr.getString("include_PT"));
				
				esi.setHeader1(rr.getString("header1"));
				esi.setHeader2(rr.getString("header2"));
				esi.setHeader3(rr.getString("header3"));
				esi.setFinalMarks(rr.getString("finalMarks"));
				
				esi.setMaxMarkAB(rr.getString("maxMark_ab"));
				esi.setMaxMarkML(rr.getString("maxMark_ml"));
				esi.setRank_base(rr.getString("rank_base"));
				esi.setRound_off(rr.getString("round_off"));
				esi.setRound_off_percent(rr.getString("round_off_percent"));
				esi.setRound_off_type(rr.getString("round_off_type"));
				esi.setStd_image(rr.getBoolean("std_image"));
				esi.setSchool_header(rr.getBoolean("show_header"));
				esi.setCoschol_sub(rr.getBoolean("coschol_sub"));
				esi.setAdditional_sub(rr.getBoolean("add_sub"));
				esi.setShowGradeScale(rr.getBoolean("showGradeScale"));
				esi.setShowGradeScaleCoschol(rr.getBoolean("show_grade_scale_coschol"));
				esi.setOther_sub(rr.getBoolean("other_sub"));
				
				esi.setMarksformat(rr.getString("marksFormat"));
				esi.setExamMarks(rr.getString("examMarks"));
				esi.setMarks_grade(rr.getString("marks_grade"));
				esi.setExtraField(rr.getString("extraField"));
				esi.setOtherField(rr.getString("otherField"));
				esi.setOtherValues(rr.getString("otherValues"));
				esi.setExtraFieldPlace(rr.getString("extraFieldPlace"));
				esi.setExtraFormat(rr.getString("extraFormat"));
				
				esi.setExtraValues(rr.getString("extraValues"));
				esi.setCoscholTerm(rr.getString("coschol_term"));
				esi.setCoscholHeader(rr.getString("coschol_header"));
				esi.setOtherTerm(rr.getString("other_term"));
				esi.setOtherHeader(rr.getString("other_header"));
				esi.setAddHeader(rr.getString("add_header"));
				
				esi.setSepearte_disci(rr.getString("seperate_disci"));
				esi.setDisci_sub(rr.getBoolean("disci_sub"));
				esi.setDisci_term(rr.getString("disci_term"));
				esi.setDisci_header(rr.getString("disci_header"));
				
				esi.setTermNameCoschol(rr.getString("term_name_coschol"));
				esi.setTermNameOther(rr.getString("term_name_other"));
				esi.setTermNameDisci(rr.getString("term_name_disci"));
				esi.setGradeScaleFormat(rr.getString("grade_scale_format"));
				esi.setPosition(rr.getString("subjPosition"));
				esi.setFullExamNameAllow(rr.getString("allow_full_name"));
				esi.setSubjectExamMissingValue(rr.getString("subject_exam_missing_value"));
				
				esi.setScholasticGradeHeader(rr.getString("scholastic_grade_header"));
				esi.setCoscholasticGradeHeader(rr.getString("coscholastic_grade_header"));
				esi.setScholasticGradeDetail(rr.getString("scholastic_grade_value"));
				esi.setCoscholasticGradeDetail(rr.getString("coscholastic_grade_value"));
				
				// The list always holds four entries in sign1 to sign4 order, nulls included.
				signList.add(rr.getString("sign1"));
				signList.add(rr.getString("sign2"));
				signList.add(rr.getString("sign3"));
				signList.add(rr.getString("sign4"));
				esi.setSignList(signList);
				
				// each column holds "label,yes|no,name[,place]"
				String[] arr = rr.getString("termTotal").split(",");
				// arr[1] is the yes/no flag. A null column or one without a comma throws here,
				// which ends the parse and leaves every later field unset.
				esi.setTermTotal(arr[1]);
				// The name is read only when the flag is exactly "yes"; "Yes" or any other value
				// leaves it unset.
				if(arr[1].equals("yes")) esi.setTermTotalName(arr[2]);
				
				arr = rr.getString("termGrade").split(",");
				esi.setTermGrade(arr[1]);
				if(arr[1].equals("yes")) esi.setTermGradeName(arr[2]);
				
				arr = rr.getString("finalTotal").split(",");
				esi.setFinalTotal(arr[1]);
				if(arr[1].equals("yes")) esi.setFinalTotalName(arr[2]);
				
				arr = rr.getString("finalGrade").split(",");
				esi.setFinalGrade(arr[1]);
				if(arr[1].equals("yes")) esi.setFinalGradeName(arr[2]);

				arr = rr.getString("finalPercent").split(",");
				esi.setFinalPercent(arr[1]);
				if(arr[1].equals("yes")) esi.setFinalPercentName(arr[2]);

				arr = rr.getString("rowTotal").split(",");
				esi.setRowTotal(arr[1]);
				if(arr[1].equals("yes")) {
					esi.setRowTotalName(arr[2]);
					// A missing fourth part falls back to "each". For example, "Total,yes,Row
					// Total" gives flag "yes", name "Row Total" and place "each". split drops
					// trailing empty parts, so "Total,yes,Row Total," also gets "each".
					try {
						esi.setRowTotalPlace(arr[3]);
					} catch (Exception e) {
						esi.setRowTotalPlace("each");
					}
				}

				arr = rr.getString("rowPercent").split(",");
				esi.setRowPercent(arr[1]);
				if(arr[1].equals("yes")) {
					esi.setRowPercentName(arr[2]);
					// The same fallback applies here, defaulting to "last".
					try {
						esi.setRowPercentPlace(arr[3]);
					} catch (Exception e) {
						esi.setRowPercentPlace("last");
					}
				}

				arr = rr.getString("rowGrade").split(",");
				esi.setRowGrade(arr[1]);
				if(arr[1].equals("yes")) {
					esi.setRowGradeName(arr[2]);
					// The same fallback applies here, defaulting to "finalgrade".
					try {
						esi.setRowGradePlace(arr[3]);
					} catch (Exception e) {
						esi.setRowGradePlace("finalgrade");
					}
				}
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (st != null) {
	            try {
	               st.close();
	            } catch (SQLException e) { e.printStackTrace(); }
	         }
			if (rr != null) {
				try {
					rr.close();
				} catch (SQLException e) { e.printStackTrace(); }
			}
		}
		
		return esi;
    	
    }
	
	/**
	 * Returns the termId of the exam with that id, or "" when no row matches or the query fails.
	 */
	public String getTermIdFromExamId(String examid,Connection conn) {
    	
    	String termid = "";
		PreparedStatement st = null;
		ResultSet rs = null;
		
		try {
			String query = "select termId from exam_table_cbse where id = ?";
			
			st = conn.prepareStatement(query);
			st.setString(1, examid);
			
			rs = st.executeQuery();
			
			if(rs.next()){
				
				termid = rs.getString("termId");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			if(st!=null){
				try {
					st.close();
				} catch (Exception e) {e.printStackTrace();}
			}
			if(rs!=null){
				try {
					rs.close();
				} catch (Exception e) {e.printStackTrace();}
			}
		}
		
		return termid;
    	
    }
	
	/**
	 * Reads only the four grade-scale columns of the class's settings row so they can be reused
	 * for another class. Unlike the method above, the session comes from the caller. Returns null
	 * when no row matches or the query fails, so callers must check for it.
	 */
	public Map<String, String> copyGradesFromOneClassToAnother(String selectedClass, String schid, String session,Connection conn){
		
		PreparedStatement st = null;
		ResultSet rr = null;
		Map<String, String> res = null;
		
		try {
			String query = "select * from exam_setting where classId=? and schid=? and session=?";
			
			st = conn.prepareStatement(query);
			st.setString(1, selectedClass);
			st.setString(2, schid);
			st.setString(3, session);
			
			rr = st.executeQuery();
			
			if(rr.next()){
				// The map is created only after a row is found, which is what makes null mean
				// there is nothing to copy.
				res = new HashMap<String, String>();
				res.put("scholasticGradeDetail", rr.getString("scholastic_grade_value"));
				res.put("coscholasticGradeDetail", rr.getString("coscholastic_grade_value"));
				res.put("tempCoscholHeader", rr.getString("coscholastic_grade_header"));
				res.put("tempScholasticHeader", rr.getString("scholastic_grade_header"));
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) 
					st.close();
				if (rr != null)
					rr.close();
			} catch (Exception e) { e.printStackTrace(); }
		}
		
		return res;
	}

}
