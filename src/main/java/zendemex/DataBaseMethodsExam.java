package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.faces.model.SelectItem;
import schooldata.DatabaseMethods1;
import schooldata.ExtraFieldInfo;
import schooldata.SubjectInfo;

/**
 * Database helpers for the exam module: loading student and subject lists,
 * saving extra exam values and roll numbers, and reading subject names.
 */
public class DataBaseMethodsExam implements Serializable{
	private static final long serialVersionUID = 1L;
	static DatabaseMethods1 dd = new DatabaseMethods1();
	static DataBaseMethodsBLMExam deBLM = new DataBaseMethodsBLMExam();
	static DataBaseMethodsExam dbExam = new DataBaseMethodsExam();
	
	String limitGlobalValue = "15";
	
	/**
	 * Lists ACTIVE students of the selected session whose classid column equals className, ordered
	 * by first name. Errors are printed and the rows read so far are returned. The connection
	 * stays open for the caller.
	 */
	public ArrayList<ExtraFieldInfo> studentListByClassId(String schoolId,
			String className, Connection conn) {
		
		int i = 1;
		ArrayList<ExtraFieldInfo> sList = new ArrayList<ExtraFieldInfo>();
		String session =dd.selectedSessionDetails(schoolId,conn);


		String query = "";
		PreparedStatement st = null;
		ResultSet rr = null;

		try {
			query = "select * from registration1 where classid=? and session=? and status='ACTIVE' and schid=?"
							+ " order by fname ASC ";
			st = conn.prepareStatement(query);
			st.setString(1, className);
			st.setString(2, session);
			st.setString(3, schoolId);
			rr = st.executeQuery();

			while (rr.next()) {
				ExtraFieldInfo list = new ExtraFieldInfo();
				// Serial numbers start at 1.
				list.setsNo((i++) + "");
				list.setStudentId(rr.getString("addNumber"));
				list.setStudentName(rr.getString("fname"));
				list.setSrNo(rr.getString("sr_no"));
				// The classid column holds the section id. The class id is looked up from it
				// before the class name is.
				String sectionid=rr.getString("classid");
				String classid=dd.classSectionNameFromidSchid(schoolId,sectionid,conn);
				list.setClassName(dd.classNameFromidSchid(schoolId,classid, session,conn));
				list.setClassId(classid);
				list.setSectionId(sectionid);
				list.setSectionName(dd.sectionNameByIdSchid(schoolId,list.getSectionId(),conn));
				list.setBloodGroup(rr.getString("bloodGroup"));
				// Both roll number fields start from the stored value.
				list.setRollNo(rr.getString("rollno"));
				list.setCurrentRollNo(rr.getString("rollno"));

				sList.add(list);

			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			if (st != null) {
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (rr != null) {
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return sList;
	}
	
	

	/**
	 * Lists ACTIVE subjects of one type for the selected session, ordered by rank as a number.
	 */
	public ArrayList<SubjectInfo> subjectListBySubjectType(String classId,String subjectType, Connection conn,String comeFrom) {

		 String schoolId=dd.schoolId();
		 String session=dd.selectedSessionDetails(schoolId,conn);

		ArrayList<SubjectInfo> list = new ArrayList<SubjectInfo>();
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "select distinct * from subjects where classid=? and session=? and status='ACTIVE' and subjectType=? and schId=? order by convert (rank,decimal)";
			st = conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, session);
			st.setString(3, subjectType);
			st.setString(4, schoolId);
			rr = st.executeQuery();
			while (rr.next()) {
				SubjectInfo item = new SubjectInfo();
				item.setSubjectId(rr.getString("idsubjects"));
				item.setSubjectName(rr.getString("subjectName").toUpperCase());
				item.setDescription("single");
				list.add(item);

			}
			
			// When called from "test" for coscholastic subjects, TOTAL (id -1) and PERCENTAGE (id
			// -2) rows are appended. Their serial numbers continue from the list size, so 4
			// subjects give serials 4 and 5.
			int index=list.size();
			if(comeFrom.equals("test") && subjectType.equalsIgnoreCase("coscholastic")){
				SubjectInfo list1 = new SubjectInfo();
				list1.setSerialNumber(index++ +"");
				list1.setSubjectId("-1");
				list1.setSubjectName("TOTAL");
				list.add(list1);
				
				list1 = new SubjectInfo();
				list1.setSerialNumber(index++ +"");
				list1.setSubjectId("-2");
				list1.setSubjectName("PERCENTAGE(%)");
				list.add(list1);
				
			}

		} catch (Exception e) {
			e.printStackTrace();
			
		}
		finally {
			if (st != null) {
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (rr != null) {
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}
	
	/**
	 * Like subjectListBySubjectType, but only subjects marked exam='yes', each flagged as a
	 * header.
	 */
	public ArrayList<SubjectInfo> subjectListBySubjectTypeForExam(String classId,String subjectType, Connection conn) {

		String schoolId=dd.schoolId();
		 String session=dd.selectedSessionDetails(schoolId,conn);

		ArrayList<SubjectInfo> list = new ArrayList<SubjectInfo>();
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "select distinct * from subjects where classid=? and exam='yes' and session=? and status='ACTIVE' and subjectType=? and schId=? order by convert (rank,decimal)";
			st = conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, session);
			st.setString(3, subjectType);
			st.setString(4, schoolId);
			rr = st.executeQuery();
			while (rr.next()) {
				SubjectInfo item = new SubjectInfo();
				item.setSubjectId(rr.getString("idsubjects"));
				item.setSubjectName(rr.getString("subjectName").toUpperCase());
				item.setHeader(true);
				item.setDescription("single");
				list.add(item);

			}

		} catch (Exception e) {
			e.printStackTrace();
			
		}
		finally {
			try
			{
	
		if (st != null) {
			st.close();
		}
		if (rr != null) {
			rr.close();
		}		
	 } catch (SQLException e) {
		e.printStackTrace();
	    }

	}
		return list;
	}
	
	/**
	 * Exam subjects as select items, labelled by upper-cased name with the subject id as value.
	 * The caller supplies session and school id.
	 */
	public ArrayList<SelectItem> subjectListBySubjectTypeForExamSelectItem(String classId,String subjectType, Connection conn,String session,String schId) {


		ArrayList<SelectItem> list = new ArrayList<SelectItem>();
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "select distinct * from subjects where classid=? and exam='yes' and session=? and status='ACTIVE' and subjectType=? and schId=? order by convert (rank,decimal)";
			st = conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, session);
			st.setString(3, subjectType);
			st.setString(4, schId);
			rr = st.executeQuery();
			while (rr.next()) {
				SelectItem item = new SelectItem();
				item.setLabel(rr.getString("subjectName").toUpperCase());
				item.setValue(rr.getString("idsubjects"));
				list.add(item);

			}

		} catch (Exception e) {
			e.printStackTrace();
			
		}
		finally {
			try
			{
	
		if (st != null) {
			st.close();
		}
		if (rr != null) {
			rr.close();
		}		
	 } catch (SQLException e) {
		e.printStackTrace();
	    }

	}
		return list;
	}
	/**
	 * Saves one term's extra values for a class. Any existing row for this term, class, session
	 * and school switches the whole batch to updates by row id, so each entry needs the id set by
	 * checkAlreadyFilledValue1. Otherwise every entry is inserted with all fields. Returns the
	 * count of affected rows, and on failure the count reached so far.
	 */
	public int addExtraValueOfStudent(ArrayList<ExtraFieldInfo> studentList, String classId,String termId,String fillType,Connection conn,String session) {
		 String schoolId=dd.schoolId();

		int i = 0;
		PreparedStatement st = null;
		ResultSet rr = null;
		PreparedStatement pst = null;
		try {
			
			String query = "";
			query = "select * from student_extra_value where termId=? and classId=? and session=? and schid=?";
			st = conn.prepareStatement(query);
			st.setString(1, termId);
			st.setString(2, classId);
			st.setString(3, session);
			st.setString(4, schoolId);
			rr = st.executeQuery();//to check if already entered data is exists in database.
			// Updates touch only the columns of the chosen fillType. Any value other than "remark"
			// or "otherValue" updates attendance.
			if (rr.next()) {
				if(fillType.equals("remark")){
					for (ExtraFieldInfo ll : studentList) {
						query="update student_extra_value set remark=? where id=? and schid=?";
					
						pst = conn.prepareStatement(query);
						pst.setString(1, ll.getRemark());
						pst.setString(2, ll.getId());
						pst.setString(3, schoolId);
						i += pst.executeUpdate();
					}
				}else if(fillType.equals("otherValue")){
                     for (ExtraFieldInfo ll : studentList) {
						
						query="update student_extra_value set height=?,weight=?,vision=?,bloodGroup=?,schid=? where id=? and schid=?";
						
						pst = conn.prepareStatement(query);
						pst.setString(1, ll.getHeight());
						pst.setString(2, ll.getWeight());
						pst.setString(3, ll.getVision());
						pst.setString(4, ll.getBloodGroup());
						pst.setString(5, schoolId);
						pst.setString(6, ll.getId());
						pst.setString(7, schoolId);
						i += pst.executeUpdate();
						
					}
				}else{
					for (ExtraFieldInfo ll : studentList) {
						
						query="update student_extra_value set attendance=?,maxattendance=?,schid=? where id=? and schid=?";
						
						pst = conn.prepareStatement(query);
						pst.setString(1, ll.getAttendance());
						pst.setString(2, ll.getMaxAttendance());
						pst.setString(3, schoolId);
						pst.setString(4, ll.getId());
						pst.setString(5, schoolId);
						i += pst.executeUpdate();
						
					}
				}

			} else {
				for (ExtraFieldInfo ll : studentList) {
					
					query="insert into student_extra_value (addNumber,termId,height,weight,vision,bloodGroup,"
							+ "attendance,classId, session,remark,maxattendance,schid) values(?,?,?,?,?,?,?,?,?,?,?,?)";
					
					pst = conn.prepareStatement(query);
					pst.setString(1, ll.getStudentId());
					pst.setString(2, termId);
					pst.setString(3, ll.getHeight());
					pst.setString(4, ll.getWeight());
					pst.setString(5, ll.getVision());
					pst.setString(6, ll.getBloodGroup());
					pst.setString(7, ll.getAttendance());
					pst.setString(8, classId);
					pst.setString(9,session);
					pst.setString(10, ll.getRemark());
					pst.setString(11, ll.getMaxAttendance());
					pst.setString(12, schoolId);
					i += pst.executeUpdate();
					
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			try
			{
	
		if (st != null) {
			st.close();
		}
		if (rr != null) {
			rr.close();
		}
		if (pst != null) {
			pst.close();
		}
	 } catch (SQLException e) {
		e.printStackTrace();
	    }

	}
		return i;
	}
	
	/**
	 * Sets roll numbers by admission number within each student's own session, for ACTIVE rows
	 * only. Returns the total rows updated.
	 */
	public int addRollNoOfStudent(ArrayList<ExtraFieldInfo> studentList,Connection conn) {
		 String schoolId=dd.schoolId();

		int i = 0;
		dd.selectedSessionDetails(schoolId,conn);


		Statement st = null;
		ResultSet rr = null;

		try {
			st = conn.createStatement();
			String query = "";
			for (ExtraFieldInfo ll : studentList) {
				query="update registration1 set rollno=? where addNumber=? and session=? and status='ACTIVE' and schid=?";
				PreparedStatement pst = conn.prepareStatement(query);
				pst.setString(1,ll.getRollNo());
				pst.setString(2,ll.getStudentId());
				pst.setString(3,ll.getSession());
				pst.setString(4,schoolId);
				i+=pst.executeUpdate();
				// Each executed statement's text is written to the query log.
				dd.saveQueryLog(schoolId,pst.toString(),conn);

			}

		} catch (Exception e) {
			e.printStackTrace();

		}
		finally {
			if (st != null) {
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (rr != null) {
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return i;
	}
	
	/**
	 * Copies stored extra values and the row id onto students whose studentId equals the row's
	 * addNumber. Students without a row keep their current values. selectedSection is matched
	 * against the classId column.
	 */
	public void checkAlreadyFilledValue1(String schoolId,String selectedSection,ArrayList<ExtraFieldInfo> studentList,
			String term,Connection conn) {
		 String session=dd.selectedSessionDetails(schoolId,conn);

		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "select * from student_extra_value where classId=? and termId=? and session=? and schid=?";
			st = conn.prepareStatement(query);
			st.setString(1, selectedSection);
			st.setString(2, term);
			st.setString(3, session);
			st.setString(4, schoolId);
			rr = st.executeQuery();
			while(rr.next()){
				for (ExtraFieldInfo ll : studentList) {
					if(ll.getStudentId().equals(rr.getString("addNumber"))){
						ll.setId(rr.getString("id"));
						ll.setHeight(rr.getString("height"));
						ll.setWeight(rr.getString("weight"));
						ll.setVision(rr.getString("vision"));
						ll.setAttendance(rr.getString("attendance"));
						ll.setMaxAttendance(rr.getString("maxattendance"));
						ll.setRemark(rr.getString("remark"));
						ll.setBloodGroup(rr.getString("bloodGroup"));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			try
			{
	
		if (st != null) {
			st.close();
		}
		if (rr != null) {
			rr.close();
		}
		
	 } catch (SQLException e) {
		e.printStackTrace();
	    }

	}
	}
	/**
	 * Returns the subject name of the first matching row, or "N.A." when no row matches or the
	 * lookup fails. A type of "NA" drops the subjectType filter, and a queryFor of "exam" also
	 * requires exam='yes'.
	 */
	public String subjectNameFromIdType(String id,String type,String schoolid,Connection conn,String queryFor){

		
		String query = "";
		PreparedStatement st = null;
		ResultSet rr = null;
		
		try {
			query = "select * from subjects where idsubjects=? and status='ACTIVE' and subjectType=? and schid=?";
			if(type.equals("NA")){
				query = "select * from subjects where idsubjects=? and status='ACTIVE' and schid=?";
				
			}if(queryFor.equals("exam")){
				query += " and exam='yes'";
			}
			st = conn.prepareStatement(query);
			int param = 1;
			st.setString(param++, id);
			// the "NA" type query has no subjectType parameter
			if(!type.equals("NA")){
				st.setString(param++, type);
			}
			st.setString(param++, schoolid);
			rr = st.executeQuery();
			
			if (rr.next()) {
				return rr.getString("subjectName");

			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			if (st != null) {
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (rr != null) {
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		
		return "N.A.";
	}
	
}
