/*
 * Reads and writes exam data through a JDBC Connection that the caller supplies: student and
 * subject lists, extra values and roll numbers, main and sub exam rows, student marks, exam
 * settings, ranks and promotions. Many methods take the school id and the selected session from
 * the shared static DatabaseMethods1 helper, bind values to a PreparedStatement and map rows onto
 * info objects. On an error they print it and return what they have so far or a default.
 * checkAlreadyFilledValue1 must run before addExtraValueOfStudent so that stored rows carry their
 * ids. The static fillStudentMarks reads one student's marks per subject, term and exam into
 * column-keyed maps. It formats values with roundOffMark, fillMarksInMap and
 * finalTotalValueSetToMap, and fills the summary rows that subjectListForStudentWithSubjectGroup
 * appends after the subjects with fillTotalInMarksMap, fillGradeInMarksMap and
 * fillPercentInMarksMap.
 */
package zendemex;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import javax.faces.model.SelectItem;
import schooldata.ClassInfo;
import schooldata.DatabaseMethods1;
import schooldata.ExamSettingInfo;
import schooldata.ExtraFieldInfo;
import schooldata.StudentInfo;
import schooldata.SubjectGroupInfo;
import schooldata.SubjectInfo;
import schooldata.TermInfo;
import zenberex.QueryConstants;

/**
 * Database helpers for the exam module: loading student and subject lists,
 * saving extra exam values and roll numbers, and reading subject names.
 */
public class DataBaseMethodsExam implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Shared static helper used throughout for the school id, the selected session, name lookups
	 * and query logging. Because it is static, every instance of this class uses the same object.
	 */
	static DatabaseMethods1 dd = new DatabaseMethods1();
	/**
	 * Shared static helper whose calculateGradeFromMarks turns obtained and maximum marks into
	 * grade text through a grade map. The static marks helpers below use it.
	 */
	static DataBaseMethodsBLMExam deBLM = new DataBaseMethodsBLMExam();
	/**
	 * Static instance of this same class. The teacher subject methods use it to call
	 * subjectNameFromIdType.
	 */
	static DataBaseMethodsExam dbExam = new DataBaseMethodsExam();
	
	/**
	 * Lists the ACTIVE students of one section for the school's selected session, sorted by fname
	 * and numbered from 1. The className argument is bound to registration1.classid, which holds a
	 * section id. On an error the rows read so far are returned.
	 */
	public ArrayList<ExtraFieldInfo> studentListByClassId(String schoolId,
			String className, Connection conn) {
		
		int i = 1;
		ArrayList<ExtraFieldInfo> sList = new ArrayList<ExtraFieldInfo>();
		// The session is the school's currently selected one, so the same call can return
		// different students once that selection changes.
		String session =dd.selectedSessionDetails(schoolId,conn);


		String query = "";
		PreparedStatement st = null;
		ResultSet rr = null;

		try {
			// Only students that are ACTIVE in this section, session and school are returned, and
			// the name sort happens in the database.
			query = "select * from registration1 where classid=? and session=? and status='ACTIVE' and schid=?"
							+ " order by fname ASC ";
			st = conn.prepareStatement(query);
			st.setString(1, className);
			st.setString(2, session);
			st.setString(3, schoolId);
			rr = st.executeQuery();

			while (rr.next()) {
				ExtraFieldInfo student = new ExtraFieldInfo();
				// Serial numbers follow the sorted row order: the first row gets "1", the second
				// "2", and so on.
				student.setsNo((i++) + "");
				student.setStudentId(rr.getString("addNumber"));
				student.setStudentName(rr.getString("fname"));
				student.setSrNo(rr.getString("sr_no"));
				// The stored section id is turned into its class id first. classNameFromidSchid
				// takes a class id and the session, while sectionNameByIdSchid takes the section
				// id.
				String sectionid=rr.getString("classid");
				String classid=dd.classSectionNameFromidSchid(schoolId,sectionid,conn);
				student.setClassName(dd.classNameFromidSchid(schoolId,classid, session,conn));
				student.setClassId(classid);
				student.setSectionId(sectionid);
				student.setSectionName(dd.sectionNameByIdSchid(schoolId,student.getSectionId(),conn));
				student.setBloodGroup(rr.getString("bloodGroup"));
				student.setRollNo(rr.getString("rollno"));
				// Both roll number fields start from the stored rollno. This lets the entry carry
				// an edited rollNo next to the value read here.
				student.setCurrentRollNo(rr.getString("rollno"));
				student.setSession(session);

				sList.add(student);

			}

		} catch (Exception ex) {
			// Any error is printed and the partly filled list is returned, so a short or empty
			// list can mean a failure as well as no students.
			ex.printStackTrace();
		}
		finally {
			// Each close has its own try, so a failure closing the statement still lets the result
			// set close.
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
	 * Lists the active subjects of one class and type for the school and session taken from dd,
	 * ordered by numeric rank, with upper-cased names. When comeFrom is "test" and the type is
	 * coscholastic, two summary rows named TOTAL and PERCENTAGE(%) are appended after the
	 * subjects.
	 */
	public ArrayList<SubjectInfo> subjectListBySubjectType(String classId,String subjectType, Connection conn,String comeFrom) {

		 // The school comes from dd and not from an argument, so the list is always for the school
		 // dd reports.
		 String schoolId=dd.schoolId();
		 String session=dd.selectedSessionDetails(schoolId,conn);

		ArrayList<SubjectInfo> list = new ArrayList<SubjectInfo>();
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			// rank is stored as text. Converting it to decimal makes "10" sort after "9" instead
			// of after "1".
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
				// A null subjectName throws on toUpperCase. The catch below absorbs it and leaves
				// the list holding the subjects read before that row.
				item.setSubjectName(rr.getString("subjectName").toUpperCase());
				// "single" marks an individual subject row. fillStudentMarks checks the "group"
				// description before writing term columns.
				item.setDescription("single");
				list.add(item);

			}
			
			// The extra rows number on from the subject count: with five subjects, TOTAL gets
			// serial "5" and PERCENTAGE(%) gets "6". The subject rows themselves get no serial
			// here.
			int index=list.size();
			// comeFrom must be exactly "test", while subjectType is compared ignoring case. A null
			// comeFrom throws, and the catch then returns the subjects without the summary rows.
			if(comeFrom.equals("test") && subjectType.equalsIgnoreCase("coscholastic")){
				SubjectInfo row = new SubjectInfo();
				row.setSerialNumber(index++ +"");
				// The negative ids "-1" and "-2" keep these summary rows apart from the real
				// subject ids.
				row.setSubjectId("-1");
				row.setSubjectName("TOTAL");
				list.add(row);
				
				row = new SubjectInfo();
				row.setSerialNumber(index++ +"");
				row.setSubjectId("-2");
				row.setSubjectName("PERCENTAGE(%)");
				list.add(row);
				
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
	 * Same active subjects as subjectListBySubjectType, but only those flagged exam='yes'. Each is
	 * marked as a header, no summary rows are added, and the school and session come from dd.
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
				// fillStudentMarks starts a new group total at every header subject, so with a
				// list built here each subject's total stands on its own.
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
	 * Builds drop-down items of exam subjects for a class and type: the label is the upper-cased
	 * name and the value is the subject id. Unlike the two methods above, session and school come
	 * in as arguments, so the list can be for a session other than the selected one.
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
	 * and school switches the batch to updates by row id, so each stored entry needs the id set by
	 * checkAlreadyFilledValue1. Entries without an id (all of them when no row exists) are
	 * inserted with all fields. Returns the count of affected rows, and on failure the count
	 * reached so far.
	 */
	public int addExtraValueOfStudent(ArrayList<ExtraFieldInfo> studentList, String classId,String termId,String fillType,Connection conn,String session) {
		 String schoolId=dd.schoolId();

		// i sums the row counts of every update and insert the method runs.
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
			// Only whether a first row exists matters; its contents are not read. The statement
			// and result set stay open until the finally block.
			boolean stored = rr.next();
			if (stored) {
				// fillType picks the columns written. "remark" writes only remark, "otherValue"
				// writes height, weight, vision and blood group, and any other value writes
				// attendance and max attendance. Columns outside the chosen set keep their stored
				// values.
				if(fillType.equals("remark")){
					for (ExtraFieldInfo ll : studentList) {
						query="update student_extra_value set remark=? where id=? and schid=?";
					
						// Only one statement is open at a time: the previous one is closed before
						// the next is prepared, and the finally block closes the last.
						if (pst != null) {pst.close();}
						pst = conn.prepareStatement(query);
						pst.setString(1, ll.getRemark());
						// An entry with a null id matches no row, so its update adds 0 to the
						// count. The insert loop below then picks that entry up.
						pst.setString(2, ll.getId());
						pst.setString(3, schoolId);
						i += pst.executeUpdate();
					}
				}else if(fillType.equals("otherValue")){
                     for (ExtraFieldInfo ll : studentList) {
						
						query="update student_extra_value set height=?,weight=?,vision=?,bloodGroup=?,schid=? where id=? and schid=?";
						
						if (pst != null) {pst.close();}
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
						
						if (pst != null) {pst.close();}
						pst = conn.prepareStatement(query);
						pst.setString(1, ll.getAttendance());
						pst.setString(2, ll.getMaxAttendance());
						pst.setString(3, schoolId);
						pst.setString(4, ll.getId());
						pst.setString(5, schoolId);
						i += pst.executeUpdate();
						
					}
				}

			}
			// A student without a stored row, e.g. one who joined after the first save, is inserted.
			for (ExtraFieldInfo ll : studentList) {
				// Entries updated above are skipped. When nothing was stored yet, every entry is
				// inserted whatever its id.
				if (stored && ll.getId() != null) {
					continue;
				}
				
				// Inserts write every field whatever fillType is. A first save of remarks
				// therefore also stores each entry's current height, weight, attendance and other
				// values.
				query="insert into student_extra_value (addNumber,termId,height,weight,vision,bloodGroup,"
						+ "attendance,classId, session,remark,maxattendance,schid) values(?,?,?,?,?,?,?,?,?,?,?,?)";
				
				if (pst != null) {pst.close();}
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
		// Example: three stored students updated and one new student inserted return 4. An error
		// after the second update returns 2.
		return i;
	}
	
	/**
	 * Writes each entry's rollNo onto its ACTIVE registration1 row, matched by admission number
	 * and the session carried by the entry rather than the selected session. Each executed
	 * statement is logged through saveQueryLog. Returns the total number of rows updated.
	 */
	public int addRollNoOfStudent(ArrayList<ExtraFieldInfo> studentList,Connection conn) {
		 String schoolId=dd.schoolId();

		int i = 0;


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
				// Adds the rows matched for this student. An admission number with no ACTIVE row
				// in that session adds 0.
				i+=pst.executeUpdate();
				// The log gets pst.toString(); what that text shows depends on the JDBC driver.
				dd.saveQueryLog(schoolId,pst.toString(),conn);
				pst.close();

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
	 * Loads a section's stored extra values for one term into the matching entries of studentList,
	 * matched by admission number, and sets each matched entry's row id. addExtraValueOfStudent
	 * relies on those ids to update instead of insert. Entries with no stored row keep their
	 * fields as they were.
	 */
	public void checkAlreadyFilledValue1(String schoolId,String selectedSection,ArrayList<ExtraFieldInfo> studentList,
			String term,Connection conn) {
		 // The session is the school's selected one, while addExtraValueOfStudent takes its
		 // session as an argument. The two must agree for the ids to line up.
		 String session=dd.selectedSessionDetails(schoolId,conn);

		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			// The classId column is bound to selectedSection, so these rows are stored per
			// section.
			String query = "select * from student_extra_value where classId=? and termId=? and session=? and schid=?";
			st = conn.prepareStatement(query);
			st.setString(1, selectedSection);
			st.setString(2, term);
			st.setString(3, session);
			st.setString(4, schoolId);
			rr = st.executeQuery();
			// Every stored row is compared with every entry, so the work grows as rows times
			// students. When two rows share an admission number, the later row's values end up in
			// the entry.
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
	 * Returns the name of an active subject by id, or the text "N.A." when no row matches or the
	 * query fails; callers treat "N.A." as not usable. type "NA" drops the subject type condition,
	 * and queryFor "exam" also requires exam='yes'.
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
			// The counter keeps binding positions in step with the text: with type "NA" the school
			// id goes to position 2, otherwise to position 3.
			int param = 1;
			st.setString(param++, id);
			// the "NA" type query has no subjectType parameter
			if(!type.equals("NA")){
				st.setString(param++, type);
			}
			st.setString(param++, schoolid);
			rr = st.executeQuery();
			
			// Only the first matching row is read. Returning from inside try still runs the
			// finally block that closes the statement.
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




    /**
     * Lists the subjects allocated to one teacher in a section for the selected session, filtered
     * by subject type. Only the first subject_allocate row is read. Its subject_id column is a
     * comma list, and each id is kept only if subjectNameFromIdType finds an active subject of
     * that type. Example: "12,15,20" where 15 is inactive gives two items.
     */
    public ArrayList<SelectItem> AllEMployeeSubjectByType(String username, String sectionId, String schid, String subjectType, Connection conn) {
        String session = dd.selectedSessionDetails(schid, conn);
        ArrayList<SelectItem> subjectlist = new ArrayList<SelectItem>();
        PreparedStatement stt = null;
        ResultSet ss = null;
        try {
            String query = "select * from subject_allocate where teacher_id=? and section=?"
                    + " and schid=? and session=?";
            stt = conn.prepareStatement(query);
            stt.setString(1, username);
            stt.setString(2, sectionId);
            stt.setString(3, schid);
            stt.setString(4, session);
            ss = stt.executeQuery();
            if (ss.next()) {
                // A null subject_id throws here, and the catch returns an empty list.
                String[] arr = ss.getString("subject_id").split(",");
                for (int j = 0; j < arr.length; j++) {
                    SelectItem sst = new SelectItem();
                    sst.setValue(arr[j]);
                    // "noexam" is simply a value other than "exam", so the exam='yes' condition is
                    // not added.
                    String name = dbExam.subjectNameFromIdType(arr[j], subjectType, schid, conn, "noexam");
                    sst.setLabel(name);
                    if (!name.equals("N.A.")) {
                        subjectlist.add(sst);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stt != null) {
                try {
                    stt.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Setting the local to null after closing it has no effect outside this method.
                stt = null;
            }
            if (ss != null) {
                try {
                    ss.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                ss = null;
            }
        }
        return subjectlist;
    }

    /**
     * Same as AllEMployeeSubjectByType, except each id is looked up with "exam", so only subjects
     * flagged exam='yes' are kept.
     */
    public ArrayList<SelectItem> AllEMployeeSubjectByTypeForExam(String username, String sectionId, String schid, String subjectType, Connection conn) {
        String session = dd.selectedSessionDetails(schid, conn);
        ArrayList<SelectItem> subjectlist = new ArrayList<SelectItem>();
        PreparedStatement stt = null;
        ResultSet ss = null;
        try {
            String query = "select * from subject_allocate where teacher_id=? and section=?"
                    + " and schid=? and session=?";
            stt = conn.prepareStatement(query);
            stt.setString(1, username);
            stt.setString(2, sectionId);
            stt.setString(3, schid);
            stt.setString(4, session);
            ss = stt.executeQuery();
            if (ss.next()) {
                String[] arr = ss.getString("subject_id").split(",");
                for (int j = 0; j < arr.length; j++) {
                    SelectItem sst = new SelectItem();
                    sst.setValue(arr[j]);
                    String name = dbExam.subjectNameFromIdType(arr[j], subjectType, schid, conn, "exam");
                    sst.setLabel(name);
                    if (!name.equals("N.A.")) {
                        subjectlist.add(sst);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stt != null) {
                try {
                    stt.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                stt = null;
            }
            if (ss != null) {
                try {
                    ss.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                ss = null;
            }
        }
        return subjectlist;
    }

    /**
     * Builds four fixed life skill rows in memory, each with a name and four grade texts from
     * grade1 to grade4. A new list is made on each call.
     */
    public ArrayList<LifeSkillsInfo> lifeSkillsInfoList(Connection conn) {
        ArrayList<LifeSkillsInfo> list = new ArrayList<LifeSkillsInfo>();
        LifeSkillsInfo info = new LifeSkillsInfo();
        info.setName("Leadership Skills");
        info.setGrade1("Student's participation and attitude influences others in a positive way.");
        info.setGrade2("Student participates in classroom activities with a positive attitude.");
        info.setGrade3("Student sometimes experiences difficulties in demonstrating a positive attitude, but student attempts to self correct");
        info.setGrade4("Student's attitude in classroom activities negatively impacts other student's learning");

        list.add(info);

        info = new LifeSkillsInfo();
        info.setName("Team Work");
        info.setGrade1("Student willingly encourages and accepts all others in the group. facilitates cooperation within the group(group unity).");
        info.setGrade2("Student actively contributes to the group and shows a genuine willingness to work well with others.");
        info.setGrade3("Student still occasionally has difficulty working with others, but shows improvement in this area.");
        info.setGrade4("Student doesn't work in a group, refuses to share or accept others' ideas.");

        list.add(info);

        info = new LifeSkillsInfo();
        info.setName("Attitude");
        info.setGrade1("Student in never openly critical of content, assignment or others.Always displays a positive attitude.");
        info.setGrade2("Student is rarely critical of content, assignments or others. Mostly displays a positive attitude.");
        info.setGrade3("Student is sometimes openly critical of content, assignments or others and sometimes displays a negative attitude but demonstrate improvement in this area.");
        info.setGrade4("Student is oftenly is openly critical of content, assignment or others.Mostly negative attitude.");

        list.add(info);

        info = new LifeSkillsInfo();
        info.setName("Initiative");
        info.setGrade1("Student is always organized and ready to begin tasks.");
        info.setGrade2("Student is usually ready to begin tasks, displays acceptable organization");
        info.setGrade3("Student's disorganization or distraction sometimes slows progress, but improvement is demonstrated.");
        info.setGrade4("Student often forgets to bring materials or is rarely ready to begin tasks.");

        list.add(info);

        return list;
    }

    /**
     * Reads the class's exam_setting row for the school's selected session into one
     * ExamSettingInfo. Flags and texts are copied as stored, and the eight composite columns from
     * termTotal to rowGrade are split on commas. With no row an empty object is returned. On an
     * error, the fields read before it stay set.
     */
    public ExamSettingInfo examSettingDetail(String classId, Connection conn, String schoolId) {
        ExamSettingInfo info = new ExamSettingInfo();
        ArrayList<String> signList = new ArrayList<String>();
        String session = dd.selectedSessionDetails(schoolId, conn);
        PreparedStatement st = null;
        ResultSet rr = null;

        try {
            String query = "select * from exam_setting where classId=? and "
                    + "schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, classId);
            st.setString(2, schoolId);
            st.setString(3, session);
            rr = st.executeQuery();
            if (rr.next()) {
                info.setExamName(rr.getString("examName"));
                info.setNo_of_PT(rr.getString("no_of_PT"));
                info.setActualMark(rr.getString("actualMark"));
                info.setReflectMark(rr.getString("reflectMark"));
                info.setInclude_PT(rr.getString("include_PT"));
                info.setHeader1(rr.getString("header1"));
                info.setHeader2(rr.getString("header2"));
                info.setHeader3(rr.getString("header3"));
                info.setFinalMarks(rr.getString("finalMarks"));
                info.setMaxMarkAB(rr.getString("maxMark_ab"));
                info.setMaxMarkML(rr.getString("maxMark_ml"));
                info.setRank_base(rr.getString("rank_base"));
                info.setRound_off(rr.getString("round_off"));
                info.setRound_off_percent(rr.getString("round_off_percent"));
                info.setRound_off_type(rr.getString("round_off_type"));
                info.setStd_image(rr.getBoolean("std_image"));
                info.setSchool_header(rr.getBoolean("show_header"));
                info.setCoschol_sub(rr.getBoolean("coschol_sub"));
                info.setAdditional_sub(rr.getBoolean("add_sub"));
                info.setShowGradeScale(rr.getBoolean("showGradeScale"));
                info.setShowGradeScaleCoschol(rr.getBoolean("show_grade_scale_coschol"));
                info.setOther_sub(rr.getBoolean("other_sub"));
                info.setMarksformat(rr.getString("marksFormat"));
                info.setExamMarks(rr.getString("examMarks"));
                info.setMarks_grade(rr.getString("marks_grade"));
                info.setExtraField(rr.getString("extraField"));
                info.setOtherField(rr.getString("otherField"));
                info.setOtherValues(rr.getString("otherValues"));
                info.setExtraFieldPlace(rr.getString("extraFieldPlace"));
                info.setExtraFormat(rr.getString("extraFormat"));
                info.setExtraValues(rr.getString("extraValues"));
                info.setCoscholTerm(rr.getString("coschol_term"));
                info.setCoscholHeader(rr.getString("coschol_header"));
                info.setOtherTerm(rr.getString("other_term"));
                info.setOtherHeader(rr.getString("other_header"));
                info.setAddHeader(rr.getString("add_header"));
                info.setSepearte_disci(rr.getString("seperate_disci"));
                info.setDisci_sub(rr.getBoolean("disci_sub"));
                info.setDisci_term(rr.getString("disci_term"));
                info.setDisci_header(rr.getString("disci_header"));
                info.setTermNameCoschol(rr.getString("term_name_coschol"));
                info.setTermNameOther(rr.getString("term_name_other"));
                info.setTermNameDisci(rr.getString("term_name_disci"));
                info.setGradeScaleFormat(rr.getString("grade_scale_format"));
                info.setPosition(rr.getString("subjPosition"));
                info.setFullExamNameAllow(rr.getString("allow_full_name"));
                info.setSubjectExamMissingValue(rr.getString("subject_exam_missing_value"));
                info.setScholasticGradeHeader(rr.getString("scholastic_grade_header"));
                info.setCoscholasticGradeHeader(rr.getString("coscholastic_grade_header"));
                info.setScholasticGradeDetail(rr.getString("scholastic_grade_value"));
                info.setCoscholasticGradeDetail(rr.getString("coscholastic_grade_value"));

                // The sign list holds four entries in the order sign1 to sign4, with nulls
                // included as stored.
                signList.add(rr.getString("sign1"));
                signList.add(rr.getString("sign2"));
                signList.add(rr.getString("sign3"));
                signList.add(rr.getString("sign4"));
                info.setSignList(signList);

                // The first part is not used: arr[1] is the yes/no flag and arr[2] the display
                // name. Example: "x,yes,Term Total" sets termTotal to "yes" and its name to "Term
                // Total", while "x,no" sets only "no". A value with no comma throws on arr[1], and
                // the catch leaves the remaining fields unset.
                String[] arr = rr.getString("termTotal").split(",");
                info.setTermTotal(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setTermTotalName(arr[2]);
                }

                arr = rr.getString("termGrade").split(",");
                info.setTermGrade(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setTermGradeName(arr[2]);
                }

                arr = rr.getString("finalTotal").split(",");
                info.setFinalTotal(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setFinalTotalName(arr[2]);
                }

                arr = rr.getString("finalGrade").split(",");
                info.setFinalGrade(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setFinalGradeName(arr[2]);
                }

                arr = rr.getString("finalPercent").split(",");
                info.setFinalPercent(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setFinalPercentName(arr[2]);
                }

                arr = rr.getString("rowTotal").split(",");
                info.setRowTotal(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setRowTotalName(arr[2]);
                    // The place part is optional. With only three parts, arr[3] throws
                    // ArrayIndexOutOfBoundsException and the catch sets "each". The same pattern
                    // gives rowPercent "last" and rowGrade "finalgrade".
                    try {
                        info.setRowTotalPlace(arr[3]);
                    } catch (Exception e) {
                        info.setRowTotalPlace("each");
                    }
                }

                arr = rr.getString("rowPercent").split(",");
                info.setRowPercent(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setRowPercentName(arr[2]);
                    try {
                        info.setRowPercentPlace(arr[3]);
                    } catch (Exception e) {
                        info.setRowPercentPlace("last");
                    }
                }

                arr = rr.getString("rowGrade").split(",");
                info.setRowGrade(arr[1]);
                if (arr[1].equals("yes")) {
                    info.setRowGradeName(arr[2]);
                    try {
                        info.setRowGradePlace(arr[3]);
                    } catch (Exception e) {
                        info.setRowGradePlace("finalgrade");
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                st = null;
            }
            if (rr != null) {
                try {
                    rr.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                rr = null;
            }
        }
        return info;
    }

    /**
     * Returns the page_name of the first marksheet_page_table row of the school whose comma list
     * class_id contains classId, or "no_page" when none matches or the query fails. MySQL's
     * FIND_IN_SET matches whole list items, so class "7" matches "4,7,9" but not "17".
     */
    public String marksheetPageName(String schid, String classId, Connection conn) {
        PreparedStatement st = null;
        ResultSet rr = null;
        String pageName = "no_page";
        try {
            String query = "select page_name from marksheet_page_table where schid=? and FIND_IN_SET(?,class_id)";
            // Prints the query text, with its placeholders, to standard output.
            System.out.println(query);
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, classId);
            rr = st.executeQuery();
            if (rr.next()) {
                pageName = rr.getString("page_name");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                    st = null;
                }
                if (rr != null) {
                    rr.close();
                    rr = null;
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pageName;
    }

    /**
     * Creates a main exam row in exam_table_cbse, then one sub_exam_table_cbse row per subject of
     * each named sub exam, all pointing at the new main exam id. Returns 1 after all inserts and 0
     * after any error. The inserts run without a transaction here, so rows written before an error
     * stay.
     */
    public int addExam(String classId, String examName, ArrayList<SubjectInfo> subjectList, String selectedType, ArrayList<SubExamInfo> examList, String subExam, String termId, Connection conn, String examTaken, String includeInResult, String includeOrNot) {
        String schoolId = dd.schoolId();
        String mainExamId = "";
        String session = dd.selectedSessionDetails(schoolId, conn);
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";

        try {
            // maxMarks is stored as "-1" on the main row; the real maxima go on the sub exam rows,
            // one per subject.
            query = "insert into exam_table_cbse (examName,classId,maxMarks,status,examType,session,termId,examTaken,schId,includeInResult,includeMarksheet) value (?,?,?,?,?,?,?,?,?,?,?) ";
            // RETURN_GENERATED_KEYS lets getGeneratedKeys read back the new row's id, which every
            // sub exam row stores as mainExamId.
            st = conn.prepareStatement(query, Statement.RETURN_GENERATED_KEYS);
            st.setString(1, examName);
            st.setString(2, classId);
            st.setString(3, "-1");
            st.setString(4, "ACTIVE");
            st.setString(5, selectedType);
            st.setString(6, session);
            st.setString(7, termId);
            st.setString(8, examTaken);
            st.setString(9, schoolId);
            st.setString(10, includeInResult);
            st.setString(11, includeOrNot);
            st.executeUpdate();
            rr = st.getGeneratedKeys();
            if (rr.next()) {
                // If the driver returns no key, mainExamId stays "" and the sub rows are written
                // with that value.
                mainExamId = rr.getString(1);
            }

            // "No" means there are no sub exams. The passed examList is discarded and replaced by
            // one entry named after the main exam that holds subjectList, so the loop below still
            // writes one row per subject; its checkForResult follows includeInResult. The flag is
            // rewritten to "main" or "sub" and stored in the examTaken column of each sub row.
            if (subExam.equals("No")) {
                subExam = "main";
                examList = new ArrayList<SubExamInfo>();
                SubExamInfo ll = new SubExamInfo();
                ll.setSubExamName(examName);
                ll.setSubjectList(subjectList);
                ll.setCheckForResult(includeInResult);
                examList.add(ll);
            } else {
                subExam = "sub";
            }

            query = ("insert into sub_exam_table_cbse (examName, classId, subjectId, maxMarks, status, examType, mainExamId,examTaken,session,termId,schId,checkForResult) value (?,?,?,?,?,?,?,?,?,?,?,?) ");
            for (SubExamInfo exam : examList) {
                // Sub exams with an empty name are skipped along with all their subjects. A null
                // name throws and ends the method with 0.
                if (!exam.getSubExamName().equals("")) {
                    for (SubjectInfo subject : exam.getSubjectList()) {
                        st = conn.prepareStatement(query);
                        st.setString(1, exam.getSubExamName());
                        st.setString(2, classId);
                        st.setString(3, subject.getSubjectId());
                        // String.valueOf turns the subject's marks value into the text stored as
                        // the sub exam's maxMarks.
                        st.setString(4, String.valueOf(subject.getMarks()));
                        st.setString(5, "ACTIVE");
                        st.setString(6, selectedType);
                        st.setString(7, mainExamId);
                        st.setString(8, subExam);
                        st.setString(9, session);
                        st.setString(10, termId);
                        st.setString(11, schoolId);
                        // checkForResult comes from each sub exam; for the single "main" entry
                        // built above it is includeInResult.
                        st.setString(12, exam.getCheckForResult());
                        st.executeUpdate();
                    }
                }
            }
            return 1;

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                    st = null;
                }
                if (rr != null) {
                    rr.close();
                    rr = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Returns 0 when an active exam that would clash already exists, and 1 when the new exam may
     * be added; an error also returns 1. Types "coscholastic" and "other" allow one exam per
     * class, term and session whatever its name, while "scholastic" and "additional" clash only on
     * the same exam name.
     */
    public int duplicateExamType(String classId, String examName, String selectedType, String termId, Connection conn) {
        String schoolId = dd.schoolId();
        String session = dd.selectedSessionDetails(schoolId, conn);
        String query = "";
        PreparedStatement st = null;
        ResultSet rr = null;

        try {
            if (selectedType.equals("coscholastic") || selectedType.equals("other")) {
                query = "select * from exam_table_cbse where classId=? and examType=? and session=? "
                        + "and status='ACTIVE' and termId=? ";
            } else if (selectedType.equals("scholastic") || selectedType.equals("additional")) {
                query = "select * from exam_table_cbse where classId=? and examType=? and session=?  and status='ACTIVE'  and termId=? and examName=?";
            }
            st = conn.prepareStatement(query);
            st.setString(1, classId);
            st.setString(2, selectedType);
            st.setString(3, session);
            st.setString(4, termId);
            // The fifth parameter exists only in the name-matching query, so this check must
            // mirror the one that chose the text.
            if (selectedType.equals("scholastic") || selectedType.equals("additional")) {
                st.setString(5, examName);
            }
            rr = st.executeQuery();
            if (rr.next()) {
                // Returning inside try still runs the finally block that closes the statement and
                // result set.
                return 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return 1;
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                st = null;
            }
            if (rr != null) {
                try {
                    rr.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                rr = null;
            }
        }

        return 1;
    }



	/**
	 * Loads students for marksheet screens in one of three comeFrom modes. "singleStudent" finds
	 * one admission number, "like" searches names, sr_no, father names and admission numbers, and
	 * "byClass" lists a section or, with name "-1", the whole session. Each mode unions students
	 * promoted out of a section with those registered in it, sorted by fname. Class, section,
	 * house and image lookups run per row.
	 */
	public ArrayList<StudentInfo> studentBasicDetailsForMarksheet(String schid, String username, Connection conn,
			String comeFrom, String name) {
		String session = DatabaseMethods1.selectedSessionDetails(schid, conn);
		ArrayList<StudentInfo> studentList = new ArrayList<>();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "";
			// values bound to the placeholders of the query, in order
			ArrayList<String> params = new ArrayList<>();
			int i = 1;
			// Both union branches select the same columns after the table label and class column,
			// as UNION needs. The result names the class column classFrom, taken from the first
			// branch.
			String commonField = "r1.id,r1.fname,r1.addNumber,r1.sr_no,r1.postdate,r1.fathersname,"
					+ "r1.fathersPhone,r1.rollno,r1.mname,r1.dob,r1.currentAddress," + "r1.permAddress,r1.session,"
					+ "r1.bloodgroup,r1.houseName";
			if (comeFrom.equals("singleStudent")) {
				// The literal table_name column makes a student found in both tables two distinct
				// rows, so UNION keeps both entries.
				query = "(select 'promotion' as table_name,p.classFrom," + commonField + " from promotion "
						+ "as p inner join registration1 as r1 "
						+ "on p.studentId=r1.addnumber where p.schid=? and p.session=?"
						+ " and (p.studentId=?))"
						
						+ " union "
						
						+ "(select 'registration1' as table_name,r1.classId," + commonField + " from registration1"
						+ " as r1 where schid=? and " + "(r1.addNumber=?) and session=?"
						+ " and status in ('ACTIVE','StruckOff')) order by fname asc";
				// Values go in placeholder order: school, session and student for the promotion
				// branch, then school, student and session for registration1, matching the order
				// each branch writes them.
				params.add(schid);
				params.add(session);
				params.add(username);
				params.add(schid);
				params.add(username);
				params.add(session);
			} else if (comeFrom.equals("like")) {
				// MySQL reads || as OR under its default SQL mode, so a match on any one field is
				// enough.
				String commonCondition = "r1.fname like ?" + "|| r1.sr_no like ?"
						+ "|| r1.fathersname like ? || r1.addNumber like ?";
				// The search result is capped at QueryConstants.LIMIT_GLOBAL_VALUE rows after
				// sorting. In this mode and in singleStudent, StruckOff students are included as
				// well as ACTIVE ones.
				query = "(select 'promotion' as table_name,p.classFrom," + commonField + " from promotion "
						+ "as p inner join registration1 as r1 "
						+ "on p.studentId=r1.addnumber where p.schid=? and p.session=?"
						+ " and (" + commonCondition + "))" + " union "
						+ "(select 'registration1' as table_name,r1.classId," + commonField + " from registration1"
						+ " as r1 where schid=? and " + "(" + commonCondition + ") and session=?"
						+ " and status in ('ACTIVE','StruckOff')) order by fname asc limit "
								+ QueryConstants.LIMIT_GLOBAL_VALUE;
				params.add(schid);
				params.add(session);
				params.add("%" + name + "%");
				// sr_no gets only a leading wildcard, so it must end with the search text. For
				// name "12", sr_no "A112" matches but "1203" does not, while the other three
				// fields match anywhere.
				params.add("%" + name);
				params.add("%" + name + "%");
				params.add("%" + name + "%");
				params.add(schid);
				params.add("%" + name + "%");
				params.add("%" + name);
				params.add("%" + name + "%");
				params.add("%" + name + "%");
				params.add(session);
			} else if (comeFrom.equals("byClass")) {
				// "-1" drops the section condition and returns every promoted student and every
				// ACTIVE student of the session. In byClass mode StruckOff students are left out.
				if (name.equalsIgnoreCase("-1")) {
					query = "(select 'promotion' as table_name,p.classFrom," + commonField + " from promotion "
							+ "as p inner join registration1 as r1 "
							+ "on p.studentId=r1.addnumber where p.schid=? and p.session=?"
							+ ")" + " union "
							+ "(select 'registration1' as table_name,r1.classId," + commonField
							+ " from registration1" + " as r1 where schid=? and session=?"
							+ " and status='ACTIVE') order by fname asc";
					params.add(schid);
					params.add(session);
					params.add(schid);
					params.add(session);
				} else {
					query = "(select 'promotion' as table_name,p.classFrom," + commonField + " from promotion "
							+ "as p inner join registration1 as r1 "
							+ "on p.studentId=r1.addnumber where p.schid=? and p.session=?"
							+ " and (p.classFrom=?))" + " union "
							+ "(select 'registration1' as table_name,r1.classId," + commonField
							+ " from registration1" + " as r1 where schid=? and " + "(r1.classid=?"
							+ ") and session=? and status='ACTIVE') order by fname asc";
					params.add(schid);
					params.add(session);
					params.add(name);
					params.add(schid);
					params.add(name);
					params.add(session);
				}
			}

			st = conn.prepareStatement(query);
			for (int p = 0; p < params.size(); p++) {
				st.setString(p + 1, params.get(p));
			}
			rr = st.executeQuery();
			while (rr.next()) {
				StudentInfo student = new StudentInfo();
				student.setSchid(schid);
				student.setsNo(String.valueOf(i++));
				student.setFullName(rr.getString("fname"));
				// The id column text is parsed as an int. A non-numeric id throws, and the catch
				// returns the students read before it.
				student.setId(Integer.parseInt(rr.getString("id")));
				student.setAddNumber(rr.getString("addNumber"));
				student.setSrNo(rr.getString("sr_no"));
				// Timestamp.valueOf needs the "yyyy-mm-dd hh:mm:ss" form. Any other form throws
				// IllegalArgumentException and ends the loop through the catch.
				student.setStartingDate(Timestamp.valueOf(rr.getString("postdate")));
				student.setStartingDateStr(sdf.format(student.getStartingDate()));
				student.setFname(rr.getString("fname"));
				student.setFathersName(rr.getString("fathersname"));
				student.setMotherName(rr.getString("mname"));
				student.setFathersPhone(rr.getLong("fathersPhone"));
				student.setRollNo(rr.getString("rollno"));
				student.setBloodGroup(rr.getString("bloodgroup"));
				student.setAdmissionDate(sdf.format(rr.getDate("postdate")));
				// For promotion rows this is the section the student was promoted from; for
				// registration1 rows it is the current section.
				String sectionid=rr.getString("classFrom");
				String classid=dd.classSectionNameFromidSchid(schid, sectionid, conn);
				student.setClassId(classid);
				student.setSectionid(sectionid);
				student.setSectionName(dd.sectionNameByIdSchid(schid, sectionid, conn));
				student.setClassToName(dd.classNameFromidSchid(schid, classid, session, conn));
				// The displayed class name joins class and section with "-", so "VI" and "A" give
				// "VI-A".
				student.setClassName(dd.classNameFromidSchid(schid, classid, session, conn)+"-"+student.getSectionName());
				// A null or empty dob falls back to the current date for both the date and its
				// text.
				if(rr.getString("dob")!=null && !rr.getString("dob").equals("")) {
					student.setDob(rr.getDate("dob"));
					
					student.setDobString(sdf.format(rr.getTimestamp("dob")));
				}else {
					student.setDob(new Date());
					student.setDobString(sdf.format(new Date()));
				}
				student.setCurrentAddress(rr.getString("currentAddress"));
				student.setPermanentAddress(rr.getString("permAddress"));
				student.setSession(rr.getString("session"));
				student.setHouse(rr.getString("houseName"));
				// houseNameById is called on a new DatabaseMethods1 object rather than on dd.
				student.setHouseName(new DatabaseMethods1().houseNameById(student.getHouse(), conn));
				student.setStudent_image(dd.studentImage(schid, "imageWithPath", student.getAddNumber(), conn));
				
				studentList.add(student);
			}

		} catch (Exception ex) {
			
			ex.printStackTrace();
		}finally {
			try {
				if(st!=null) {st.close();}
				if(rr!= null) {rr.close();}
			} catch (SQLException e) {
				
				e.printStackTrace();
			}
		}
		return studentList;
	}
	
	
	
	
	/**
	 * Returns true when the class has an exam_setting row for dd's school and selected session,
	 * and false when it has none or the query fails.
	 */
	public boolean checkExamSetting(String classId, Connection conn) {
		String schoolId = dd.schoolId();
		String session = DatabaseMethods1.selectedSessionDetails(schoolId, conn);
		boolean check = false;
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "select classId from exam_setting where classId=? and schid=?"
					+ " and session=?";
			st = conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, schoolId);
			st.setString(3, session);
			rr = st.executeQuery();
			if (rr.next()) {
				check = true;
			} else {
				check = false;
			}
		} catch (Exception e) {
			
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {st.close();}
				if (rr != null) { rr.close();}
			} catch (SQLException e) {
				
				e.printStackTrace();
			}
		}
		return check;
	}

	/**
	 * Inserts one exam_setting row from 68 string values and returns the row count: 1 on success,
	 * 0 on failure. The statement text is logged after a successful insert. The column list fixes
	 * the positions, so a column added to it needs a matching setString at the same index.
	 */
	public int addExamSetting(String testName, String periodicTest, String actualMark, String reflectMark,
			String finalPT, String header1, String header2, String header3, String finalMarks, String mlCase,
			String abCase, String rank, String roundOff, String roundOffType, String marksFormat, String extraField,
			String otherField, String extraFieldPlace, String extraFormat, String extraValues, String otherValues,
			String termTotal, String termGrade, String finalTotal, String finalGrade, String rowTotal,
			String rowPercent, String schid, String classId, String sign1, String sign2, String sign3, String sign4,
			String gradeScaleList, String std_image, String show_header, String coschol_sub, String coscholHeader,
			String coscholTerm, String termNameCoschol, String additional_sub, String addHeader, String other_sub,
			String otherHeader, String otherTerm, String termNameOther, String seperate_disci, String disci_sub,
			String disci_term, String disci_header, String termNameDisci, String finalPercent, String marks,
			String rowGrade, String roundOffPercent, Connection conn, String marks_grade, String session,
			String gradeScaleFormat, String mandatorySubject, String optionalSubject, String gradeScaleCoschol,
			String position, String fullNameAllow, String subExamMisValue, String tempScholHeader,
			String tempCoscholHeader, String scholGradeDetail, String coscholGradeDetail) {
		int i = 0;
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "insert into exam_setting(classId,schid,examName,no_of_PT,actualMark,reflectMark,"
					+ "include_PT,header1,header2,header3,finalMarks,maxMark_ml,maxMark_ab,rank_base,round_off,"
					+ " round_off_type,marksFormat,extraField,otherField,extraFieldPlace,extraFormat,extraValues,"
					+ "otherValues,termTotal,termGrade,finalTotal,finalGrade,rowTotal,rowPercent,sign1,sign2,sign3,sign4,showGradeScale,std_image,show_header,coschol_sub,coschol_header,coschol_term,term_name_coschol, add_sub, add_header,other_sub,other_header,other_term,term_name_other,seperate_disci,disci_sub,disci_header,disci_term,term_name_disci,finalPercent,examMarks,rowGrade,round_off_percent,marks_grade,session,grade_scale_format, mandatory_sub, optional_sub,show_grade_scale_coschol,subjPosition,allow_full_name,subject_exam_missing_value,scholastic_grade_header, coscholastic_grade_header, scholastic_grade_value, coscholastic_grade_value) "
					+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
					+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			st = conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, schid);
			st.setString(3, testName);
			st.setString(4, periodicTest);
			st.setString(5, actualMark);
			st.setString(6, reflectMark);
			st.setString(7, finalPT);
			st.setString(8, header1);
			st.setString(9, header2);
			st.setString(10, header3);
			st.setString(11, finalMarks);
			// Position 12 is maxMark_ml and position 13 is maxMark_ab in the column list, so
			// mlCase and abCase land in those columns in that order.
			st.setString(12, mlCase);
			st.setString(13, abCase);
			st.setString(14, rank);
			st.setString(15, roundOff);
			st.setString(16, roundOffType);
			st.setString(17, marksFormat);
			st.setString(18, extraField);
			st.setString(19, otherField);
			st.setString(20, extraFieldPlace);
			st.setString(21, extraFormat);
			st.setString(22, extraValues);
			st.setString(23, otherValues);
			st.setString(24, termTotal);
			st.setString(25, termGrade);
			st.setString(26, finalTotal);
			st.setString(27, finalGrade);
			st.setString(28, rowTotal);
			st.setString(29, rowPercent);
			st.setString(30, sign1);
			st.setString(31, sign2);
			st.setString(32, sign3);
			st.setString(33, sign4);
			// gradeScaleList fills the showGradeScale column, which examSettingDetail reads back
			// with getBoolean.
			st.setString(34, gradeScaleList);
			st.setString(35, std_image);
			st.setString(36, show_header);
			st.setString(37, coschol_sub);
			st.setString(38, coscholHeader);
			st.setString(39, coscholTerm);
			st.setString(40, termNameCoschol);
			st.setString(41, additional_sub);
			st.setString(42, addHeader);
			st.setString(43, other_sub);
			st.setString(44, otherHeader);
			st.setString(45, otherTerm);
			st.setString(46, termNameOther);
			st.setString(47, seperate_disci);
			st.setString(48, disci_sub);
			st.setString(49, disci_header);
			st.setString(50, disci_term);
			st.setString(51, termNameDisci);
			st.setString(52, finalPercent);
			st.setString(53, marks);
			st.setString(54, rowGrade);
			st.setString(55, roundOffPercent);
			st.setString(56, marks_grade);
			// session comes in as an argument, so a setting can be written for a session other
			// than the selected one.
			st.setString(57, session);
			st.setString(58, gradeScaleFormat);
			st.setString(59, mandatorySubject);
			st.setString(60, optionalSubject);
			st.setString(61, gradeScaleCoschol);
			st.setString(62, position);
			st.setString(63, fullNameAllow);
			st.setString(64,subExamMisValue);
			st.setString(65,tempScholHeader);
			st.setString(66, tempCoscholHeader);
			st.setString(67, scholGradeDetail);
			st.setString(68, coscholGradeDetail);
			i = st.executeUpdate();
			// Logging runs only after executeUpdate returns. A failed insert skips the log and
			// returns 0.
			dd.saveQueryLog(schid, st.toString(), conn);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {st.close();}
				if (rr != null) {rr.close(); }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/**
	 * Rewrites every setting column of the exam_setting row with id idEdit and returns the number
	 * of rows changed. The SET list orders columns differently from addExamSetting's insert;
	 * coschol_term, for example, is position 44 here but 39 there, so each index follows this
	 * statement's own list. session is not in the list, so the row keeps its session.
	 */
	public int editExamSetting(String idEdit, String testName, String periodicTest, String actualMark,
			String reflectMark, String finalPT, String header1, String header2, String header3, String finalMarks,
			String mlCase, String abCase, String rank, String roundOff, String roundOffType, String marksFormat,
			String extraField, String otherField, String extraFieldPlace, String extraFormat, String extraValues,
			String otherValues, String termTotal, String termGrade, String finalTotal, String finalGrade,
			String rowTotal, String rowPercent, String schid, String classId, String sign1, String sign2, String sign3,
			String sign4, String showGradeScale, String std_image, String showHeader, String coschol_sub,
			String additional_sub, String other_sub, String finalPercent, String marks, String rowGrade,
			String roundOffPercent, String coscholTerm, String otherTerm, String coscholHeader, String otherHeader,
			String addHeader, String seperate_disci, String disci_sub, String disci_term, String disci_header,
			String termNameCoschol, String termNameDisci, String termNameOther, Connection conn, String marks_grade,
			String gradeScaleFormat, String mandatorySubject, String optionalSubject,String gradeScaleListCoschol,
			String position, String fullNameAllow,String subExamMisValue, String tempScholHeader, String tempCoscholHeader,
			String scholGradeDetail, String coscholGradeDetail) {
		int i = 0;
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String query = "update exam_setting set classId=?,schid=?,examName=?,no_of_PT=?,actualMark=?,reflectMark=?,"
					+ "include_PT=?,header1=?,header2=?,header3=?,finalMarks=?,maxMark_ml=?,maxMark_ab=?,rank_base=?,round_off=?,"
					+ " round_off_type=?,marksFormat=?,extraField=?,otherField=?,extraFieldPlace=?,extraFormat=?,"
					+ "extraValues=?,otherValues=?,termTotal=?,termGrade=?,finalTotal=?,finalGrade=?,rowTotal=?,"
					+ "rowPercent=?,sign1=?,sign2=?,sign3=?,sign4=?,showGradeScale=?,std_image=?,show_header=?,"
					+ "coschol_sub=?,add_sub=?,other_sub=?,finalPercent=?,examMarks=?,rowGrade=?,round_off_percent=?,"
					+ "coschol_term=?,other_term=?,coschol_header=?,other_header=?,add_header=?,seperate_disci=?,disci_sub=?,"
					+ "disci_term=?,disci_header=?,term_name_coschol=?,term_name_disci=?,term_name_other=?,marks_grade=?,"
					+ "grade_scale_format=?,mandatory_sub=?,optional_sub=?,show_grade_scale_coschol=?,subjPosition=?,allow_full_name=?,"
					+ "subject_exam_missing_value=?,scholastic_grade_header=?,coscholastic_grade_header=?,"
					+ "scholastic_grade_value=?,coscholastic_grade_value=? where id=?";
			st = conn.prepareStatement(query);
			st.setString(1, classId);
			st.setString(2, schid);
			st.setString(3, testName);
			st.setString(4, periodicTest);
			st.setString(5, actualMark);
			st.setString(6, reflectMark);
			st.setString(7, finalPT);
			st.setString(8, header1);
			st.setString(9, header2);
			st.setString(10, header3);
			st.setString(11, finalMarks);
			st.setString(12, mlCase);
			st.setString(13, abCase);
			st.setString(14, rank);
			st.setString(15, roundOff);
			st.setString(16, roundOffType);
			
			st.setString(17, marksFormat);
			st.setString(18, extraField);
			st.setString(19, otherField);
			st.setString(20, extraFieldPlace);
			st.setString(21, extraFormat);
			st.setString(22, extraValues);
			
			st.setString(23, otherValues);
			st.setString(24, termTotal);
			st.setString(25, termGrade);
			st.setString(26, finalTotal);
			st.setString(27, finalGrade);
			st.setString(28, rowTotal);
			st.setString(29, rowPercent);
			st.setString(30, sign1);
			st.setString(31, sign2);
			st.setString(32, sign3);
			st.setString(33, sign4);
			st.setString(34, showGradeScale);
			st.setString(35, std_image);
			st.setString(36, showHeader);
			st.setString(37, coschol_sub);
			st.setString(38, additional_sub);
			st.setString(39, other_sub);
			st.setString(40, finalPercent);
			st.setString(41, marks);
			st.setString(42, rowGrade);
			st.setString(43, roundOffPercent);
			st.setString(44, coscholTerm);
			st.setString(45, otherTerm);
			st.setString(46, coscholHeader);
			st.setString(47, otherHeader);
			st.setString(48, addHeader);
			st.setString(49, seperate_disci);
			st.setString(50, disci_sub);
			st.setString(51, disci_term);
			st.setString(52, disci_header);
			st.setString(53, termNameCoschol);
			st.setString(54, termNameDisci);
			st.setString(55, termNameOther);
			st.setString(56, marks_grade);
			st.setString(57, gradeScaleFormat);
			st.setString(58, mandatorySubject);
			st.setString(59, optionalSubject);
			st.setString(60, gradeScaleListCoschol);
			st.setString(61, position);
			st.setString(62, fullNameAllow);
			st.setString(63, subExamMisValue);
			st.setString(64, tempScholHeader);
			st.setString(65, tempCoscholHeader);
			st.setString(66, scholGradeDetail);
			st.setString(67, coscholGradeDetail);
			// The row id is the 68th and last placeholder, in the where clause.
			st.setString(68, idEdit);
			
			i = st.executeUpdate();
			dd.saveQueryLog(schid, st.toString(), conn);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null) {st.close();}
				if (rr != null) {rr.close(); }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return i;
	}

	/*
 * Database helpers for exams.
 */



    public void submitClassRank(String classId, String sectionId, ArrayList<StudentInfo> studentList, Connection conn, String session) {

        PreparedStatement st = null;
        PreparedStatement st1 = null;
        // The school comes from dd while the session is an argument, so the rank rows are scoped
        // to the caller's session.
        String schoolId = DataBaseMethodsExam.dd.schoolId();
        boolean autoCommit = false;
        try {
            // Delete then insert replaces the whole rank set for this class, section, session and
            // school. An empty list leaves no rows. On an autocommit connection they run as one
            // transaction, so an error keeps the old ranks; else they join the caller's transaction.
            autoCommit = conn.getAutoCommit();
            conn.setAutoCommit(false);
            String query = "delete from rank_table where classId=? and sectionId=? and session=? and schId=?";
            st1 = conn.prepareStatement(query);
            st1.setString(1, classId);
            st1.setString(2, sectionId);
            st1.setString(3, session);
            st1.setString(4, schoolId);
            st1.executeUpdate();
            query = "insert into rank_table (classId,sectionId,addNumber,rank,session,schId) values (?,?,?,?,?,?)";
            // Each student gets its own insert statement, closed before the next is prepared,
            // storing the student's getRank value.
            for (schooldata.StudentInfo info : studentList) {
                if (st != null) {st.close();}
                st = conn.prepareStatement(query);
                st.setString(1, classId);
                st.setString(2, sectionId);
                st.setString(3, info.getAddNumber());
                st.setString(4, info.getRank());
                st.setString(5, session);
                st.setString(6, schoolId);
                st.executeUpdate();
            }
            if (autoCommit) {conn.commit();}
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (autoCommit) {
                    // undoes a replace cut short by an error (a no-op after the commit)
                    conn.rollback();
                    conn.setAutoCommit(true);
                }
                if (st != null) {
                    st.close();
                }
                if (st1 != null) {
                    st1.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the promotion_table rows of one class, section, session and school with one row per
     * student, holding that student's promotedClass as given.
     */
    public void submitPromotion(ArrayList<schooldata.StudentInfo> studentList, Connection conn, String session, String classId, String sectionId) {

        PreparedStatement st = null;
        PreparedStatement st1 = null;
        String schoolId = DataBaseMethodsExam.dd.schoolId();
        boolean autoCommit = false;
        try {
            // The delete clears only the classId and sectionId passed in, but each insert takes
            // class and section from the student. For a rerun to replace the earlier rows, the
            // list should hold students of that class and section only. As in submitClassRank, an
            // error on an autocommit connection keeps the old rows.
            autoCommit = conn.getAutoCommit();
            conn.setAutoCommit(false);
            String query = "delete from promotion_table where classId=? and sectionId=? and session=? and schId=?";
            st1 = conn.prepareStatement(query);
            st1.setString(1, classId);
            st1.setString(2, sectionId);
            st1.setString(3, session);
            st1.setString(4, schoolId);
            st1.executeUpdate();
            query = "insert into promotion_table (classId,sectionId,addNumber,promotedClass,session,schId) values (?,?,?,?,?,?)";
            for (schooldata.StudentInfo info : studentList) {
                if (st != null) {st.close();}
                st = conn.prepareStatement(query);
                st.setString(1, info.getClassId());
                st.setString(2, info.getSectionid());
                st.setString(3, info.getAddNumber());
                st.setString(4, info.getPromotedClass());
                st.setString(5, session);
                st.setString(6, schoolId);
                st.executeUpdate();
            }
            if (autoCommit) {conn.commit();}
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (autoCommit) {
                    // undoes a replace cut short by an error (a no-op after the commit)
                    conn.rollback();
                    conn.setAutoCommit(true);
                }
                if (st != null) {
                    st.close();
                }
                if (st1 != null) {
                    st1.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Sets column to mainExamName on every row of table where whereCol equals selectExam. Table
     * and column names are joined into the statement text, because JDBC binds only values; the
     * caller supplies them, and the two values are bound. Errors are printed only.
     */
    public void editExamName(String table, String column, String whereCol, String mainExamName, String selectExam, Connection conn) {
        PreparedStatement st = null;
        try {
            String qq = "update " + table + " set " + column + "=? where " + whereCol + "=?";
            st = conn.prepareStatement(qq);
            st.setString(1, mainExamName);
            st.setString(2, selectExam);
            st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Renames a sub exam. Among rows where whereCol equals selectExam, those whose column equals
     * selectSubExam get mainSubExamName. Example: renaming "UT1" to "Unit Test 1" under exam 14
     * leaves "UT1" rows of other exams unchanged.
     */
    public void editSubExamName(String table, String column, String whereCol, String mainSubExamName, String selectSubExam, String selectExam, Connection conn) {
        PreparedStatement st = null;
        try {
            String qq = "update " + table + " set " + column + "=? where " + whereCol + "=? and " + column + "=?";
            st = conn.prepareStatement(qq);
            st.setString(1, mainSubExamName);
            st.setString(2, selectExam);
            st.setString(3, selectSubExam);
            st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Adds subjects to an existing main exam, or updates their maximum marks when already present.
     * For each subject, an active sub_exam_table_cbse row is looked up by class, term, main exam,
     * subject, session and school, plus the sub exam name when examTaken is "sub". A found row
     * gets the new maxMarks; otherwise a row is inserted. The return is the count of the last
     * statement run, not a sum.
     */
    public int addSubjectsInExistingExam(String examType, String selectedClass, String selectedTerm, String selectExam, ArrayList<SubjectInfo> selectedSubject, String examName, String maxMarks, String examTaken, String selectSubExam, Connection conn) {
        String schoolId = DataBaseMethodsExam.dd.schoolId();
        PreparedStatement pst = null;
        PreparedStatement stt = null, st = null;
        ResultSet rr = null;
        String qq = "";
        int i = 0;
        try {
            for (SubjectInfo ss : selectedSubject) {
                qq = "select id from sub_exam_table_cbse where classId=? and termId=? and mainExamId=? and subjectId=? and status='ACTIVE' and session=? and schid=?";
                // For "sub" the name condition picks one sub exam's row; otherwise any active row
                // of the subject under the main exam counts.
                if(examTaken.equalsIgnoreCase("sub")){
                    qq+=" and examName=?";
                }
                if (pst != null) {pst.close();}
                pst = conn.prepareStatement(qq);
                pst.setString(1, selectedClass);
                pst.setString(2, selectedTerm);
                pst.setString(3, selectExam);
                pst.setString(4, ss.getSubjectId());
                // The session is looked up from dd for each statement, twice per subject: once for
                // the lookup and once for the update or insert.
                pst.setString(5, DataBaseMethodsExam.dd.selectedSessionDetails(schoolId , conn));
                pst.setString(6, schoolId);
                if(examTaken.equalsIgnoreCase("sub")){
                    pst.setString(7, selectSubExam);
                }
                rr = pst.executeQuery();

                if (rr.next()) { // subject with this main exam is already added in this class
                    qq = "update sub_exam_table_cbse set maxMarks=? where classId=? and termId=? and mainExamId=? and subjectId=? and status=\'ACTIVE\' and session=? and schid=?";
                    if(examTaken.equalsIgnoreCase("sub")){
                        qq+=" and examName=?";
                    }
                    if (stt != null) {stt.close();}
                    stt = conn.prepareStatement(qq);
                    stt.setString(1, ss.getMarksStr());
                    stt.setString(2, selectedClass);
                    stt.setString(3, selectedTerm);
                    stt.setString(4, selectExam);
                    stt.setString(5, ss.getSubjectId());
                    stt.setString(6, DataBaseMethodsExam.dd.selectedSessionDetails(schoolId , conn));
                    stt.setString(7, schoolId);
                    if(examTaken.equalsIgnoreCase("sub")){
                        stt.setString(8, selectSubExam);
                    }
                    i = stt.executeUpdate();
                    // The update logs its text with placeholders, while the insert logs the
                    // statement's own toString.
                    dd.saveQueryLog(schoolId, qq, conn);
                } else {
                    // not added then add it
                    qq = "insert into sub_exam_table_cbse (examName, classId, subjectId, maxMarks, status, examType, mainExamId, examTaken, session, termId, schId)  value (?,?,?,?,?,?,?,?,?,?,?) ";
                    if (st != null) {st.close();}
                    st = conn.prepareStatement(qq);
                    // The inserted row takes the sub exam name for "sub" exams and the main exam
                    // name otherwise. checkForResult is not among the inserted columns.
                    if(examTaken.equalsIgnoreCase("sub")){
                        st.setString(1, selectSubExam);    
                    }else{
                        st.setString(1, examName);
                    }
                    st.setString(2, selectedClass);
                    st.setString(3, ss.getSubjectId());
                    st.setString(4, ss.getMarksStr());
                    st.setString(5, "ACTIVE");
                    st.setString(6, examType);
                    st.setString(7, selectExam);
                    st.setString(8, examTaken);
                    st.setString(9, DataBaseMethodsExam.dd.selectedSessionDetails(schoolId , conn));
                    st.setString(10, selectedTerm);
                    st.setString(11, schoolId);
                    i = st.executeUpdate();
                     dd.saveQueryLog(schoolId, st.toString(), conn);
                    
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (stt != null) {
                try {
                    stt.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if(pst!=null){
                try {
                    pst.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if(rr!=null){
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
     * Returns the examTaken value of the first active sub exam row of a main exam in the selected
     * session and term, or "" when there is none. addExam writes the same "main" or "sub" value on
     * all rows it creates.
     */
    public String checkSubExamTaken(String classId,String mainExamId,String termId,Connection conn){
        String schoolId=dd.schoolId();
        String type="";
        String session=dd.selectedSessionDetails(schoolId, conn);
        PreparedStatement st=null;
        ResultSet rr=null;
        try{
            String query="select examTaken from sub_exam_table_cbse where classId=? and mainExamId=? and session=? and status='ACTIVE' and termId=? and schId=?";
            st=conn.prepareStatement(query);
            st.setString(1, classId);
            st.setString(2, mainExamId);
            st.setString(3, session);
            st.setString(4, termId);
            st.setString(5, schoolId);
            rr=st.executeQuery();
            if(rr.next()){
                type=rr.getString("examTaken");
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }finally{
            try{
                if(st!=null){
                    st.close();
                }
                if(rr!=null){ 
                    rr.close();
                }
            }catch(SQLException e){
                e.printStackTrace();
            }
        }
        return type;
    }
    
    /**
     * Lists the distinct sub exam names of a main exam as items whose label and value are both the
     * name. "all" in any case drops the type condition, and group by examName collapses the
     * one-row-per-subject layout to one row per name.
     */
    public ArrayList<SelectItem> subExamListInExam(String classId, String selectExam, String examType, String termId, Connection conn) {
        String schoolId = DataBaseMethodsExam.dd.schoolId();
        String session = DataBaseMethodsExam.dd.selectedSessionDetails(schoolId , conn);
        ArrayList<SelectItem> examTypeList = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "";
            boolean allTypes = examType.equalsIgnoreCase("all");
            if (allTypes) {
                query = "select * from sub_exam_table_cbse where classId=? and session=?  and status='ACTIVE' and mainExamId=? and termId=? and schId=? group by examName";
            } else {
                query = "select * from sub_exam_table_cbse where classId=? and session=? and examType=? and status='ACTIVE' and mainExamId=? and termId=? and schId=? group by examName";
            }
            st = conn.prepareStatement(query);
            // The running index keeps positions right when the type parameter is left out: the
            // main exam id goes to position 3 for "all" and 4 otherwise.
            int index = 1;
            st.setString(index++, classId);
            st.setString(index++, session);
            if (!allTypes) {
                st.setString(index++, examType);
            }
            st.setString(index++, selectExam);
            st.setString(index++, termId);
            st.setString(index++, schoolId);
            rr = st.executeQuery();
            while (rr.next()) {
                SelectItem ll = new SelectItem();
                ll.setLabel(rr.getString("examName"));
                ll.setValue(rr.getString("examName"));
                examTypeList.add(ll);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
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
        return examTypeList;
    }
    
    /**
     * Loads the sub exam rows of a main exam for editing, one ExamInfo per subject row in id
     * order. Rows whose subject name lookup gives "" are left out. A row is flagged as not
     * editable when checkExamSubjectPerformance reports marks for it, with performanceAdded "Yes",
     * and "No" otherwise.
     */
    public ArrayList<ExamInfo> subExamListForExamEdit(String examId, String examType, String session, String classId,String termId,String examTaken, String selectSubExam,  Connection conn) {
        String schoolId = dd.schoolId();
        ArrayList<ExamInfo> list = new ArrayList<ExamInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        String subjectName = "";
        try {
            boolean allTypes = examType.equalsIgnoreCase("all");
            if (allTypes) {
                query = "select * from sub_exam_table_cbse where status='ACTIVE' and mainExamId=? and termId=? and classId=? and session=? and schId=?";
            } else {
                query = "select * from sub_exam_table_cbse where status='ACTIVE' and mainExamId=? and termId=? and classId=? and examType=? and session=? and schId=?";
            }
            // For "sub" exams only rows of the selected sub exam name are returned. That condition
            // follows the school condition, so it is bound last.
            boolean subExam = examTaken.equalsIgnoreCase("sub");
            if(subExam){
                query+=" and examName=?";
            }
            query+=" order by id asc";
            st = conn.prepareStatement(query);
            int index = 1;
            st.setString(index++, examId);
            st.setString(index++, termId);
            st.setString(index++, classId);
            if (!allTypes) {
                st.setString(index++, examType);
            }
            st.setString(index++, session);
            st.setString(index++, schoolId);
            if (subExam) {
                st.setString(index++, selectSubExam);
            }
            rr = st.executeQuery();
            while (rr.next()) {
                subjectName = dd.subjectNameFromid(rr.getString("subjectId"), conn);
                if (!subjectName.equals("")) {
                    ExamInfo e = new ExamInfo();
                    e.setId(rr.getInt("id"));
                    e.setSubjectid(rr.getString("subjectId"));
                    // The same name lookup runs a second time for the stored entry.
                    e.setSubjectName(dd.subjectNameFromid(e.getSubjectid(), conn)); // Subject Name
                    e.setMaxMark(rr.getString("maxMarks"));
                    e.setClassid(rr.getString("classId"));
                    e.setSubjectType(rr.getString("examType"));
                    e.setSemesterid(rr.getString("termId"));
                    e.setExamid(examId);
                    // The shown name joins the sub exam name and examTaken, e.g. "Term Exam /
                    // main".
                    e.setExamName(rr.getString("examName")+" / "+rr.getString("examTaken"));
                    boolean checkPerformancce = dd.checkExamSubjectPerformance(e.getSubjectid(), examId ,termId, e.getSubjectType(),rr.getString("examTaken") , rr.getString("examName"), conn);
                    e.setDisableEdit(checkPerformancce);
                    if(checkPerformancce){
                        e.setPerformanceAdded("Yes");    
                    }else{
                        e.setPerformanceAdded("No");    
                    }
                    
                    list.add(e);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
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
     * Lists the distinct sub exam names of a main exam and type for a session and term, ordered by
     * id descending. The value joins name and examTaken with "/", e.g. "UT1/sub", so one item
     * carries both. This query has no school condition.
     */
    public ArrayList<SelectItem> subExamListOfClassSection(String classId, String subjectType, String mainExamId, String termId, String session, Connection conn) {
        ArrayList<SelectItem> examTypeList = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select distinct * from sub_exam_table_cbse where classId=? and mainExamId=? and session=? and examType=? and status='ACTIVE' and termId=? group by examName order by id desc";
            st = conn.prepareStatement(query);
            st.setString(1, classId);
            st.setString(2, mainExamId);
            st.setString(3, session);
            st.setString(4, subjectType);
            st.setString(5, termId);
            rr = st.executeQuery();
            while (rr.next()) {
                SelectItem ll = new SelectItem();
                ll.setLabel(rr.getString("examName"));
                ll.setValue(rr.getString("examName") + "/" + rr.getString("examTaken"));
                examTypeList.add(ll);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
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
        return examTypeList;
    }
    /**
     * Returns "added" when an active sub exam row links the subject to the main exam for the
     * class, type, session, school and term. Returns "notadded" when none does or the query fails.
     */
    public String checkSubjectAddedInExamOrNot(String classId, String subjectType, String mainExamId, String termId, String schId, String subjectId, String session, Connection conn) {
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from sub_exam_table_cbse where classId=? and mainExamId=? and session=? and examType=? and subjectId=? and schId=? and status='ACTIVE' and termId=? group by examName order by id desc";
            st = conn.prepareStatement(query);
            st.setString(1, classId);
            st.setString(2, mainExamId);
            st.setString(3, session);
            st.setString(4, subjectType);
            st.setString(5, subjectId);
            st.setString(6, schId);
            st.setString(7, termId);
            rr = st.executeQuery();
            if (rr.next()) {
                return "added";
            } else {
                return "notadded";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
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
        return "notadded";
    }




    /**
     * Saves one subject's marks for a list of students under one main exam and sub exam. Each
     * student's row is looked up by the full key. With no row, a new one is inserted whose
     * declareResult follows checkExamResultDeclared. With a row, matching rows are deleted and
     * reinserted, keeping the stored declareResult. Returns true only when the last student
     * processed was saved, and false for an empty list.
     */
    public boolean addStudentPerformance(String classId, String mainExamId, String subExamName, ArrayList<StudentInfo> studentDetails, String examType, String selectedSubject, String maxMarks, String termId, Connection conn, String session, String schoolId, String from
    ) {

        ResultSet rr = null;
        PreparedStatement st = null;
        boolean b = false;
        String status = "new";

        try {

            String query = "select * from student_performance_cbse where studentId=? and sectionId=? and subjectId=?"
                    + " and subExamName=? and mainExamId=? and examType=? and session=? and termId=? and schId=? ";
            // One lookup statement is prepared before the loop and rebound for each student.
            st = conn.prepareStatement(query);

            for (StudentInfo student : studentDetails) {

                // status is reset for each student so that one student's stored row does not mark
                // the next student as "old".
                status = "new";

                st.setString(1, student.getAddNumber());
                st.setString(2, classId);
                st.setString(3, selectedSubject);
                st.setString(4, subExamName);
                st.setString(5, mainExamId);
                st.setString(6, examType);
                st.setString(7, session);
                st.setString(8, termId);
                st.setString(9, schoolId);
                rr = st.executeQuery();
                if (rr.next()) {
                    status = "old";
                }
                if (status.equals("new")) {
                    // The declared flag of the main exam is read again for every new student,
                    // through a fresh DatabaseMethods1 object.
                    boolean examDeclareStatus = new DatabaseMethods1().checkExamResultDeclared(mainExamId, conn);
                    query = "insert into student_performance_cbse (studentId, sectionId, subjectId,maxMarks, "
                            + "marksObtained,subExamName, mainExamId,examType,session,termId,schId,declareResult) values(?,?,?,?,?,?,?,?,?,?,?,?) ";
                    PreparedStatement pst = conn.prepareStatement(query);
                    pst.setString(1, student.getAddNumber());
                    pst.setString(2, classId);
                    pst.setString(3, selectedSubject);
                    pst.setString(4, maxMarks);
                    // An empty mark is stored as "0" for scholastic and additional types and left
                    // empty for other types, even when marksType is AB or ML. A non-empty mark
                    // with marksType "AB" or "ML" stores that code instead of the mark text.
                    if (student.getMarks().equals("")) {
                        if (examType.equals("scholastic") || examType.equals("additional")) {
                            pst.setString(5, "0");
                        } else {
                            pst.setString(5, "");
                        }
                    } else if (student.getMarksType().equalsIgnoreCase("AB")) {
                        pst.setString(5, "AB");
                    } else if (student.getMarksType().equalsIgnoreCase("ML")) {
                        pst.setString(5, "ML");
                    } else {
                        pst.setString(5, student.getMarks());
                    }
                    pst.setString(6, subExamName);
                    pst.setString(7, mainExamId);
                    pst.setString(8, examType);
                    pst.setString(9, session);
                    pst.setString(10, termId);
                    pst.setString(11, schoolId);
                    if (examDeclareStatus) {
                        pst.setString(12, "yes");

                    } else {
                        pst.setString(12, "no");
                    }
                    int i = pst.executeUpdate();
                    dd.saveQueryLog(dd.schoolId(), pst + " - " + from, conn);
                    pst.close();
                    // A new row counts as saved only when exactly one row is inserted. Any other
                    // count sets false and stops the loop, leaving later students unsaved.
                    if (i == 1) {
                        b = true;
                    } else {
                        b = false;
                        break;
                    }
                } else if (status.equals("old")) {
                    String previousResultDeclareValue = "no";
                    // The stored declareResult is carried over so that re-saving marks keeps the
                    // row's declared state.
                    previousResultDeclareValue = rr.getString("declareResult");
                    PreparedStatement pst;
                    // Scholastic and additional deletes match the sub exam name but not the term.
                    // Other types match the term but not the sub exam name, so a save for them
                    // removes the student's rows of every sub exam of that subject, main exam and
                    // type in the term.
                    if (examType.equals("scholastic") || examType.equals("additional")) {
                        query = "delete from student_performance_cbse where studentId=? and sectionId=? and subjectId=?"
                                + " and subExamName=? and mainExamId=? and examType=? and session=? and schId=? ";
                        pst = conn.prepareStatement(query);
                        pst.setString(1, student.getAddNumber());
                        pst.setString(2, classId);
                        pst.setString(3, selectedSubject);
                        pst.setString(4, subExamName);
                        pst.setString(5, mainExamId);
                        pst.setString(6, examType);
                        pst.setString(7, session);
                        pst.setString(8, schoolId);
                    } else {
                        query = "delete from student_performance_cbse where studentId=? and sectionId=? and subjectId=?"
                                + " and mainExamId=? and  examType=? and termId=? and session=? and schId=? ";
                        pst = conn.prepareStatement(query);
                        pst.setString(1, student.getAddNumber());
                        pst.setString(2, classId);
                        pst.setString(3, selectedSubject);
                        pst.setString(4, mainExamId);
                        pst.setString(5, examType);
                        pst.setString(6, termId);
                        pst.setString(7, session);
                        pst.setString(8, schoolId);
                    }
                    pst.executeUpdate();
                    dd.saveQueryLog(dd.schoolId(), pst + " - " + from, conn);
                    pst.close();

                    PreparedStatement pst1 = null;
                    String queryIns = "insert into student_performance_cbse (studentId, sectionId, subjectId,maxMarks, marksObtained,subExamName, mainExamId,examType,session,termId,schId,declareResult) values(?,?,?,?,?,?,?,?,?,?,?,?) ";
                    pst1 = conn.prepareStatement(queryIns);
                    pst1.setString(1, student.getAddNumber());
                    pst1.setString(2, classId);
                    pst1.setString(3, selectedSubject);
                    pst1.setString(4, maxMarks);

                    if (student.getMarks().equals("")) {
                        if (examType.equals("scholastic") || examType.equals("additional")) {
                            pst1.setString(5, "0");
                        } else {
                            pst1.setString(5, "");
                        }
                    } else if (student.getMarksType().equalsIgnoreCase("AB")) {
                        pst1.setString(5, "AB");
                    } else if (student.getMarksType().equalsIgnoreCase("ML")) {
                        pst1.setString(5, "ML");
                    } else {
                        pst1.setString(5, student.getMarks());
                    }
                    pst1.setString(6, subExamName);
                    pst1.setString(7, mainExamId);
                    pst1.setString(8, examType);
                    pst1.setString(9, session);
                    pst1.setString(10, termId);
                    pst1.setString(11, schoolId);
                    pst1.setString(12, previousResultDeclareValue);
                    int i = pst1.executeUpdate();
                    dd.saveQueryLog(dd.schoolId(), pst1 + " - " + from, conn);
                    pst1.close();

                    // An existing row counts as saved for any positive insert count; otherwise the
                    // loop stops with false.
                    if (i > 0) {

                        b = true;
                    } else {
                        b = false;
                        break;
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // students saved before the error do not make the whole save a success
            b = false;
        } finally {
            try {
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

        return b;

    }

    /**
     * Returns the subjects one student takes in a class for a type: the class's active mandatory
     * exam subjects plus the optional subjects recorded for this student and section in
     * optional_subject. The outer query keeps only ids of this school, class and type, so an
     * optional subject of another type is left out. Results are sorted by numeric rank.
     */
    public ArrayList<SubjectInfo> subjectListForStudent(String classId, String session, String addNumber, String sectionId, String subjectType, Connection conn
    ) {

        PreparedStatement st = null;
        ResultSet rs = null;
        String schoolId = dd.schoolId();
        ArrayList<SubjectInfo> list = new ArrayList<>();

        try {

            // The inner UNION merges the two id lists, and IN needs each id only once, so a
            // subject that is both mandatory and chosen as optional appears once.
            String query = "select * from subjects where schid=? and classid=? and subjectType=?"
                    + " and idsubjects in (select idsubjects from subjects where classid=? and exam='yes' and session=?"
                    + " and subjectType=? and status='ACTIVE' and optionalType='Mandatory' and schid=? "
                    + "union "
                    + "select subjectId from optional_subject where classId=? and sectionId=?"
                    + " and session=? and addNumber=? and status='ACTIVE') order by convert (rank,decimal)";

            st = conn.prepareStatement(query);
            st.setString(1, schoolId);
            st.setString(2, classId);
            st.setString(3, subjectType);
            st.setString(4, classId);
            st.setString(5, session);
            st.setString(6, subjectType);
            st.setString(7, schoolId);
            st.setString(8, classId);
            st.setString(9, sectionId);
            st.setString(10, session);
            st.setString(11, addNumber);
            rs = st.executeQuery();
            while (rs.next()) {
                SubjectInfo subject = new SubjectInfo();
                subject.setSubjectId(rs.getString("idsubjects"));
                subject.setSubjectName(rs.getString("subjectName").toUpperCase());
                subject.setDescription("single");
                list.add(subject);

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return list;

    }

    /**
     * Returns the name of the first subject_group of the class and session whose comma list of
     * subject ids contains subjectId, matched as a whole item by FIND_IN_SET. Returns "" when none
     * does.
     */
    public String groupNameBySubjectId(String subjectId, String schid, String classId, String session, Connection conn
    ) {

        PreparedStatement st = null;
        ResultSet rr = null;
        String name = "";
        try {
            String query = "SELECT groupName FROM subject_group where FIND_IN_SET(?,subjectId)"
                    + " and schid=? and classid=? and session=?";

            st = conn.prepareStatement(query);
            st.setString(1, subjectId);
            st.setString(2, schid);
            st.setString(3, classId);
            st.setString(4, session);
            rr = st.executeQuery();
            if (rr.next()) {

                name = rr.getString("groupName");

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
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
        return name;
    }

    /**
     * Builds a student's subject table rows in three parts: one entry per active subject group
     * with its subjects, then one unnamed entry per ungrouped subject the student takes, then, for
     * scholastic types, the optional TOTAL, PERCENTAGE and grade rows. fillStudentMarks checks
     * those three ids to call its summary helpers, which read the rows before them. The first
     * entry carries a size count.
     */
    public ArrayList<SubjectGroupInfo> subjectListForStudentWithSubjectGroup(String classId, String session, String addNumber, String sectionId, String subjectType, Connection conn, String rowTotal, String rowTotalName, String rowPercent, String rowPercentName, String rowGrade, String rowGradeName, String seperate_disci, String schoolId
    ) {

        PreparedStatement st = null;
        PreparedStatement st1 = null;
        ResultSet rs = null;
        ResultSet rss = null;

        ArrayList<SubjectGroupInfo> list = new ArrayList<>();

        try {

            ArrayList<SubjectInfo> subList = new ArrayList<>();

            String query = "";
            String subjectId = "";
            String subj = "";
            // size counts each group, each subject found in a group and each ungrouped subject
            // row, including rows later skipped; the summary rows are not counted. Example: groups
            // of 3 and 2 subjects plus 4 ungrouped subjects give 2 + 5 + 4 = 11.
            int size = 0;
            String[] subject = null;
            query = "select * from subject_group where schid=? and classId=?"
                    + " and session=? and subjectType=? and status='ACTIVE'"
                    + " order by convert (rank,decimal) asc";
            st = conn.prepareStatement(query);
            st.setString(1, schoolId);
            st.setString(2, classId);
            st.setString(3, session);
            st.setString(4, subjectType);
            rs = st.executeQuery();
            while (rs.next()) {
                size++;

                subList = new ArrayList<>();
                SubjectGroupInfo group = new SubjectGroupInfo();

                group.setGroupName(rs.getString("groupName"));
                subject = rs.getString("subjectId").split(",");

                for (String sInfo : subject) {
                    // subj grows to one placeholder per id, e.g. "?,?,?" for "5,6,9". subjectId
                    // collects every grouped id across all groups, each followed by "','".
                    subj = subj.isEmpty() ? "?" : subj + ",?";
                    subjectId = subjectId + sInfo + "','";
                }

                query = "select *from subjects where idsubjects in (" + subj + ") "
                        + "and schid = ? and classid = ? and subjectType=? "
                        + "order by convert (rank,decimal) asc";
                // subj is cleared after use so that the next group gets its own placeholder list.
                subj = "";
                if (st1 != null) {
                    st1.close();
                }
                st1 = conn.prepareStatement(query);
                int idx = 1;
                for (String sInfo : subject) {
                    st1.setString(idx++, sInfo);
                }
                st1.setString(idx++, schoolId);
                st1.setString(idx++, classId);
                // The last binding leaves idx unchanged, since nothing follows it.
                st1.setString(idx, subjectType);
                rss = st1.executeQuery();
                while (rss.next()) {

                    SubjectInfo ss = new SubjectInfo();

                    ss.setSubjectId(rss.getString("idsubjects"));
                    ss.setDescription("single");
                    ss.setSubjectName(rss.getString("subjectName").toUpperCase());
                    ss.setSubjectType(rss.getString("subjectType"));
                    subList.add(ss);
                }
                size = size + subList.size();
                group.setSubjectList(subList);
                list.add(group);
            }

            // Trimming the final "','" turns "5','6','9','" into "5','6','9", which the quotes in
            // the next query wrap as ('5','6','9'). With no groups, subjectId stays "" and the
            // condition excludes only an empty id.
            if (subjectId.contains("','")) {
                subjectId = subjectId.substring(0, subjectId.lastIndexOf("','"));
            }

            // the subject id lists come from stored group rows; the remaining values are bound
            query = "select * from subjects where schid=? and classid=? and subjectType=? and idsubjects in "
                    + "(select idsubjects from subjects where subjects.classid=? and exam='yes' and session=? and subjects.subjectType=?"
                    + " and subjects.status='ACTIVE' and idsubjects not in ('" + subjectId + "') and optionalType='Mandatory' and subjects.schid=? "
                    + "union "
                    + "select subjectId from optional_subject where classId=? and sectionId=? and session=? and subjectId not in ('" + subjectId + "')"
                    + " and addNumber=? and status='ACTIVE')"
                    + " order by convert (rank,decimal) asc";

            // The group statement is closed before st is reused for the ungrouped query.
            st.close();
            if (st1 != null) {
                st1.close();
            }
            st = conn.prepareStatement(query);
            st.setString(1, schoolId);
            st.setString(2, classId);
            st.setString(3, subjectType);
            st.setString(4, classId);
            st.setString(5, session);
            st.setString(6, subjectType);
            st.setString(7, schoolId);
            st.setString(8, classId);
            st.setString(9, sectionId);
            st.setString(10, session);
            st.setString(11, addNumber);
            rs = st.executeQuery();
            while (rs.next()) {
                size++;
                SubjectGroupInfo group = new SubjectGroupInfo();
                group.setGroupName("");
                subList = new ArrayList<>();
                SubjectInfo info = new SubjectInfo();
                info.setSubjectId(rs.getString("idsubjects"));
                info.setDescription("single");
                // Here the subject type field holds optionalType, such as "Mandatory", instead of
                // the subjectType column used for group rows above.
                info.setSubjectType(rs.getString("optionalType"));
                info.setSubjectName(rs.getString("subjectName").toUpperCase());
                subList.add(info);
                // The name is searched for DISCIPLINE anywhere, ignoring case, so "Discipline &
                // Conduct" is skipped when seperate_disci is "yes". Its row was already counted in
                // size.
                if (seperate_disci.equals("yes") && Pattern.compile(Pattern.quote("DISCIPLINE"), Pattern.CASE_INSENSITIVE).matcher(info.getSubjectName()).find()) {
                    continue;
                }
                group.setSubjectList(subList);
                list.add(group);
            }

            if (subjectType.equalsIgnoreCase("scholastic")) {
                if (rowTotal.equalsIgnoreCase("yes")) {
                    SubjectGroupInfo group = new SubjectGroupInfo();
                    group.setGroupName("");
                    subList = new ArrayList<>();
                    SubjectInfo info = new SubjectInfo();
                    // These summary rows are built in memory. Their names come from the setting's
                    // row names, and their fixed ids route them in fillStudentMarks.
                    info.setSubjectId("TOTAL");
                    info.setSubjectType("Mandatory");
                    info.setSubjectName(rowTotalName);
                    info.setDescription("single");
                    subList.add(info);
                    group.setSubjectList(subList);
                    list.add(group);
                }
                if (rowPercent.equalsIgnoreCase("yes")) {
                    SubjectGroupInfo group = new SubjectGroupInfo();
                    group.setGroupName("");
                    subList = new ArrayList<>();
                    SubjectInfo info = new SubjectInfo();
                    info.setSubjectId("PERCENTAGE");
                    info.setSubjectName(rowPercentName);
                    info.setSubjectType("Mandatory");
                    info.setDescription("single");
                    subList.add(info);

                    group.setSubjectList(subList);
                    list.add(group);
                }
                if (rowGrade.equalsIgnoreCase("yes")) {
                    SubjectGroupInfo group = new SubjectGroupInfo();
                    group.setGroupName("");
                    subList = new ArrayList<>();
                    SubjectInfo info = new SubjectInfo();
                    info.setSubjectId("grade");
                    info.setSubjectType("Mandatory");
                    info.setSubjectName(rowGradeName);
                    info.setDescription("single");
                    subList.add(info);
                    group.setSubjectList(subList);
                    list.add(group);
                }
            }

            // Only the first entry carries the size; an empty list gets none.
            if (list != null && list.size() > 0) {
                list.get(0).setListSize(size);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return list;

    }

    /**
     * Returns true when any performance row exists for the section, school and session, and false
     * when none exists or the query fails.
     */
    public boolean checkPerformanceIsAddedOrNot(String selectedSection, String schid, String session, Connection conn
    ) {
        ResultSet rr = null;
        PreparedStatement st = null;

        try {
            String query = "select * from student_performance_cbse where sectionId=? "
                    + "and schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, selectedSection);
            st.setString(2, schid);
            st.setString(3, session);
            rr = st.executeQuery();

            if (rr.next()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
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
        return false;
    }

    /**
     * Returns maxMarks, read with getDouble, from the first active sub exam row for one subject
     * under a main exam and sub exam name. Returns 0.0 when none matches or the query fails.
     */
    public double subjectMaxMarksFromId(String classid, String mainExamId, String subExamName, String subjectid, String subjectType, String session, String termId, Connection conn, String schoolId
    ) {

        ResultSet rr = null;
        PreparedStatement st = null;
        String query = "";

        try {
            query = "select * from sub_exam_table_cbse where classId=? and mainExamId=? "
                    + " and examName=? and subjectId=?"
                    + " and session=? and status='ACTIVE' and termId=? "
                    + "and schId=?";
            st = conn.prepareStatement(query);
            st.setString(1, classid);
            st.setString(2, mainExamId);
            st.setString(3, subExamName);
            st.setString(4, subjectid);
            st.setString(5, session);
            st.setString(6, termId);
            st.setString(7, schoolId);
            rr = st.executeQuery();
            if (rr.next()) {
                return rr.getDouble("maxMarks");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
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
        return 0.0;
    }




	//Active exams of a class for a term, optionally filtered by exam type
	public ArrayList<SelectItem> mainExamListOfClassSection(String classId, String subjectType, String termId,
			Connection conn, String schoolId) {
		// The session is the selected one for the school passed in.
		String session = dd.selectedSessionDetails(schoolId, conn);
		ArrayList<SelectItem> examTypeList = new ArrayList<SelectItem>();
		PreparedStatement st = null;
		ResultSet rr = null;
		String query = "";
		try {
			// "all" in any case drops the examType condition; the index below keeps the later
			// positions aligned.
			boolean allTypes = subjectType.equalsIgnoreCase("all");

			if (allTypes)
				query = "select * from exam_table_cbse where classId=? and session=?"
						+ " and status='ACTIVE' and termId=? and schId=?"
						+ " order by convert(rank,decimal) asc";
			else
				query = "select * from exam_table_cbse where classId=? and session=?"
						+ " and examType=? and status='ACTIVE' and termId=?"
						+ " and schId=? order by convert(rank,decimal) asc";

			st = conn.prepareStatement(query);
			int index = 1;
			st.setString(index++, classId);
			st.setString(index++, session);
			if (!allTypes)
				st.setString(index++, subjectType);
			st.setString(index++, termId);
			st.setString(index++, schoolId);

			rr = st.executeQuery();
			while (rr.next()) {
				SelectItem ll = new SelectItem();
				ll.setLabel(rr.getString("examName"));
				// The item value is the main exam id and the label its name.
				ll.setValue(rr.getString("id"));
				ll.setDescription("examTaken");
				examTypeList.add(ll);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (st != null)
					st.close();
				if (rr != null)
					rr.close();

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return examTypeList;
	}

	//Exam info by its id
	public ExamInfo examInfoById(String selectExam, Connection conn) {

		// With no matching row an empty ExamInfo is returned, not null.
		ExamInfo ee = new ExamInfo();
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			String qq = "select * from exam_table_cbse where id=?";
			st = conn.prepareStatement(qq);
			st.setString(1, selectExam);
			rr = st.executeQuery();

			if (rr.next()) {
				ee.setId(rr.getInt("id"));
				ee.setExamName(rr.getString("examName"));
				ee.setExamTaken(rr.getString("examTaken"));
				ee.setInclude(rr.getString("includeMarksheet"));
				ee.setIncludeInResult(rr.getString("includeInResult"));

			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try{ if(st!=null) st.close(); if(rr!=null) rr.close();}catch(SQLException e){e.printStackTrace();}
		}
		return ee;

	}

	
	
/***********************************************************************Exam Setting Methods*****************************************************************************************************************************************************************************************************************/
	public ArrayList<ExamSettingInfo> allExamSettingList(Connection conn) {

		// The school and session come from dd, so the list covers the selected session only.
		String schoolId = dd.schoolId();
		ArrayList<ExamSettingInfo> list = new ArrayList<ExamSettingInfo>();
		PreparedStatement st = null;
		ResultSet rr = null;
		String session = DatabaseMethods1.selectedSessionDetails(schoolId, conn);
		int count = 1;

		try {
			// The join links exam_setting.classId to class.groupid. group by e1.id keeps one entry
			// per setting even when several class rows share that groupid.
			String query = "SELECT e1.*,c1.name FROM exam_setting as e1 inner join class as c1 on e1.classId=c1.groupid where (e1.schid=?"
					+ " and c1.schid=? and c1.session=? and e1.session=?"
					+ ") group by e1.id order by convert(rank,decimal) asc";
			st = conn.prepareStatement(query);
			st.setString(1, schoolId);
			st.setString(2, schoolId);
			st.setString(3, session);
			st.setString(4, session);
			rr = st.executeQuery();

			while (rr.next()) {
				ExamSettingInfo info = new ExamSettingInfo();
				// Serial numbers start at 1 in result order.
				info.setSno(count++);
				info.setId(rr.getString("id"));
				info.setShowGradeScale(rr.getBoolean("showGradeScale"));
				info.setShowGradeScaleCoschol(rr.getBoolean("show_grade_scale_coschol"));
				info.setClassName(rr.getString("name"));
				info.setExamName(rr.getString("examName"));
				info.setNo_of_PT(rr.getString("no_of_PT"));
				info.setActualMark(rr.getString("actualMark"));
				info.setReflectMark(rr.getString("reflectMark"));
				info.setInclude_PT(rr.getString("include_PT"));
				info.setRound_off(rr.getString("round_off"));
				info.setRound_off_type(rr.getString("round_off_type"));
				info.setFinalMarks(rr.getString("finalMarks"));
				info.setMaxMarkAB(rr.getString("maxMark_ab"));
				info.setMaxMarkML(rr.getString("maxMark_ml"));
				info.setClassId(rr.getString("classId"));
				// Composite columns such as termTotal are kept as stored text here, not split as
				// examSettingDetail does.
				info.setTermTotal(rr.getString("termTotal"));
				info.setTermGrade(rr.getString("termGrade"));
				info.setFinalTotal(rr.getString("finalTotal"));
				info.setFinalGrade(rr.getString("finalGrade"));
				info.setRowTotal(rr.getString("rowTotal"));
				info.setRowPercent(rr.getString("rowPercent"));
				info.setFinalPercent(rr.getString("finalPercent"));
				info.setRowGrade(rr.getString("rowGrade"));
				info.setStd_image(rr.getBoolean("std_image"));
				info.setSchool_header(rr.getBoolean("show_header"));
				info.setCoschol_sub(rr.getBoolean("coschol_sub"));
				info.setAdditional_sub(rr.getBoolean("add_sub"));
				info.setOther_sub(rr.getBoolean("other_sub"));
				info.setExamMarks(rr.getString("examMarks"));
				info.setRound_off_percent(rr.getString("round_off_percent"));
				info.setHeader1(rr.getString("header1"));
				info.setHeader2(rr.getString("header2"));
				info.setHeader3(rr.getString("header3"));
				info.setRank_base(rr.getString("rank_base"));
				info.setMarksformat(rr.getString("marksFormat"));
				info.setExtraField(rr.getString("extraField"));
				info.setExtraFieldPlace(rr.getString("extraFieldPlace"));
				info.setExtraFormat(rr.getString("extraFormat"));
				info.setOtherField(rr.getString("otherField"));
				info.setSign1(rr.getString("sign1"));
				info.setSign2(rr.getString("sign2"));
				info.setSign3(rr.getString("sign3"));
				info.setSign4(rr.getString("sign4"));
				info.setExtraValues(rr.getString("extraValues"));
				info.setOtherValues(rr.getString("otherValues"));
				info.setCoscholTerm(rr.getString("coschol_term"));
				info.setCoscholHeader(rr.getString("coschol_header"));
				info.setTermNameCoschol(rr.getString("term_name_coschol"));
				info.setAddHeader(rr.getString("add_header"));
				info.setOtherTerm(rr.getString("other_term"));
				info.setOtherHeader(rr.getString("other_header"));
				info.setTermNameOther(rr.getString("term_name_other"));
				info.setSepearte_disci(rr.getString("seperate_disci"));
				info.setDisci_sub(rr.getBoolean("disci_sub"));
				info.setDisci_header(rr.getString("disci_header"));
				info.setDisci_term(rr.getString("disci_term"));
				info.setTermNameDisci(rr.getString("term_name_disci"));
				info.setMarks_grade(rr.getString("marks_grade"));
				info.setGradeScaleFormat(rr.getString("grade_scale_format"));
				info.setMandatorySub(rr.getString("mandatory_sub"));
				info.setOptionalSub(rr.getString("optional_sub"));
				info.setPosition(rr.getString("subjPosition"));
				info.setFullExamNameAllow(rr.getString("allow_full_name"));
				info.setSubjectExamMissingValue(rr.getString("subject_exam_missing_value"));
				info.setScholasticGradeHeader(rr.getString("scholastic_grade_header"));
				info.setCoscholasticGradeHeader(rr.getString("coscholastic_grade_header"));
				info.setScholasticGradeDetail(rr.getString("scholastic_grade_value"));
				info.setCoscholasticGradeDetail(rr.getString("coscholastic_grade_value"));
				list.add(info);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rr != null)
					rr.close();
				if (st != null)
					st.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return list;
	}

	//Update one exam setting row by its id
	public int editBulkExam(ExamSettingInfo setting, Connection con) {
		String schoolId = dd.schoolId();
		int i = 0;
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			// Updates 37 setting columns of one row by id. Flags are written from the *String
			// getters, which allExamSettingListForBulk fills with "true" or "false".
			String query = "update exam_setting set " + "examName=?," + "no_of_PT=?," + "reflectMark=?,"
					+ "include_PT=?," + "header1=?," + "header2=?," + "header3=?," + "show_header=?," + "std_image=?,"
					+ "maxMark_ml=?," + "maxMark_ab=?," + "finalMarks=?," + "rank_base=?," + "round_off=?, "
					+ "round_off_type=?," + "marksFormat=?," + "showGradeScale=?," + "examMarks=?,"
					+ "round_off_percent=?," + "coschol_sub=?," +
					"coschol_header=?," + "coschol_term=?," + "term_name_coschol=?," + "add_sub=?,"
					+
					"add_header=?," + "other_sub=?," + "other_header=?," + "other_term=?," + "term_name_other=?,"
					+ "seperate_disci=?," + "disci_sub=?," + "disci_header=?," + "disci_term=?," + "term_name_disci=?,"
					+ "marks_grade=?," + "show_grade_scale_coschol=?," + "subjPosition = ? " + "where id=?";
			st = con.prepareStatement(query);

			st.setString(1, setting.getExamName());
			st.setString(2, setting.getNo_of_PT());
			st.setString(3, setting.getReflectMark());
			st.setString(4, setting.getInclude_PT());
			st.setString(5, setting.getHeader1());
			st.setString(6, setting.getHeader2());
			st.setString(7, setting.getHeader3());
			st.setString(8, setting.getSchool_headerString());
			st.setString(9, setting.getStd_imageString());
			st.setString(10, setting.getMaxMarkML());
			st.setString(11, setting.getMaxMarkAB());
			st.setString(12, setting.getFinalMarks());
			st.setString(13, setting.getRank_base());
			st.setString(14, setting.getRound_off());
			st.setString(15, setting.getRound_off_type());
			st.setString(16, setting.getMarksformat());
			st.setString(17, setting.getShowGradeScaleString());
			st.setString(18, setting.getExamMarks());
			st.setString(19, setting.getRound_off_percent());
			st.setString(20, setting.getCoschol_subString());
			st.setString(21, setting.getCoscholHeader());
			st.setString(22, setting.getCoscholTerm());
			st.setString(23, setting.getTermNameCoschol());
			st.setString(24, setting.getAdditional_subString());
			st.setString(25, setting.getAddHeader());
			st.setString(26, setting.getOther_subString());
			st.setString(27, setting.getOtherHeader());
			st.setString(28, setting.getOtherTerm());
			st.setString(29, setting.getTermNameOther());
			st.setString(30, setting.getSepearte_disci());
			st.setString(31, setting.getDisci_subString());
			st.setString(32, setting.getDisci_header());
			st.setString(33, setting.getDisci_term());
			st.setString(34, setting.getTermNameDisci());
			st.setString(35, setting.getMarks_grade());
			st.setString(36, setting.getShowGradeScaleCoscholString());
			st.setString(37, setting.getPosition());
			st.setString(38, setting.getId());
			// Returns the number of rows changed. The statement is logged only after the update
			// returns.
			i = st.executeUpdate();
			
			// Save Query Log
			dd.saveQueryLog(schoolId, st.toString(), con);
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null)
					st.close();
				if (rr != null)
					rr.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return i;
	}


	//get List of all exam settings for bulk editing
	public ArrayList<ExamSettingInfo> allExamSettingListForBulk(Connection conn) {

		String schoolId = dd.schoolId();
		ArrayList<ExamSettingInfo> list = new ArrayList<ExamSettingInfo>();
		PreparedStatement st = null;
		ResultSet rr = null;
		String session = DatabaseMethods1.selectedSessionDetails(schoolId, conn);
		int count = 1;

		try {
			String query = "SELECT e1.*,c1.name FROM exam_setting as e1 inner join class as c1 on e1.classId=c1.groupid where (e1.schid=?"
					+ " and c1.schid=? and c1.session=? and e1.session=?"
					+ ") group by e1.id order by convert(rank,decimal) asc";
			st = conn.prepareStatement(query);
			st.setString(1, schoolId);
			st.setString(2, schoolId);
			st.setString(3, session);
			st.setString(4, session);
			rr = st.executeQuery();

			while (rr.next()) {
				ExamSettingInfo info = new ExamSettingInfo();
				info.setSno(count++);
				info.setId(rr.getString("id"));
				info.setShowGradeScale(rr.getBoolean("showGradeScale"));
				// Each boolean flag gets a text copy from String.valueOf, "true" or "false", which
				// editBulkExam writes back.
				info.setShowGradeScaleString(String.valueOf(info.isShowGradeScale()));
				info.setShowGradeScaleCoschol(rr.getBoolean("show_grade_scale_coschol"));
				info.setShowGradeScaleCoscholString(String.valueOf(info.isShowGradeScaleCoschol()));
				info.setClassName(rr.getString("name"));
				info.setExamName(rr.getString("examName"));
				info.setNo_of_PT(rr.getString("no_of_PT"));
				info.setActualMark(rr.getString("actualMark"));
				info.setReflectMark(rr.getString("reflectMark"));
				info.setInclude_PT(rr.getString("include_PT"));
				info.setRound_off(rr.getString("round_off"));
				info.setRound_off_type(rr.getString("round_off_type"));
				info.setFinalMarks(rr.getString("finalMarks"));
				info.setMaxMarkAB(rr.getString("maxMark_ab"));
				info.setMaxMarkML(rr.getString("maxMark_ml"));
				info.setClassId(rr.getString("classId"));
				info.setTermTotal(rr.getString("termTotal"));
				info.setTermGrade(rr.getString("termGrade"));
				info.setFinalTotal(rr.getString("finalTotal"));
				info.setFinalGrade(rr.getString("finalGrade"));
				info.setRowTotal(rr.getString("rowTotal"));
				info.setRowPercent(rr.getString("rowPercent"));
				info.setFinalPercent(rr.getString("finalPercent"));
				info.setRowGrade(rr.getString("rowGrade"));
				info.setStd_image(rr.getBoolean("std_image"));
				info.setStd_imageString(String.valueOf(info.isStd_image()));
				info.setSchool_header(rr.getBoolean("show_header"));
				info.setSchool_headerString(String.valueOf(info.isSchool_header()));
				info.setCoschol_sub(rr.getBoolean("coschol_sub"));
				info.setCoschol_subString(String.valueOf(info.isCoschol_sub()));
				info.setAdditional_sub(rr.getBoolean("add_sub"));
				info.setAdditional_subString(String.valueOf(info.isAdditional_sub()));
				info.setOther_sub(rr.getBoolean("other_sub"));
				info.setOther_subString(String.valueOf(info.isOther_sub()));
				info.setExamMarks(rr.getString("examMarks"));
				info.setRound_off_percent(rr.getString("round_off_percent"));
				info.setHeader1(rr.getString("header1"));
				info.setHeader2(rr.getString("header2"));
				info.setHeader3(rr.getString("header3"));
				info.setRank_base(rr.getString("rank_base"));
				info.setMarksformat(rr.getString("marksFormat"));
				info.setExtraField(rr.getString("extraField"));
				info.setExtraFieldPlace(rr.getString("extraFieldPlace"));
				info.setExtraFormat(rr.getString("extraFormat"));
				info.setOtherField(rr.getString("otherField"));
				info.setSign1(rr.getString("sign1"));
				info.setSign2(rr.getString("sign2"));
				info.setSign3(rr.getString("sign3"));
				info.setSign4(rr.getString("sign4"));
				info.setExtraValues(rr.getString("extraValues"));
				info.setOtherValues(rr.getString("otherValues"));
				info.setCoscholTerm(rr.getString("coschol_term"));
				info.setCoscholHeader(rr.getString("coschol_header"));
				info.setTermNameCoschol(rr.getString("term_name_coschol"));
				info.setAddHeader(rr.getString("add_header"));
				info.setOtherTerm(rr.getString("other_term"));
				info.setOtherHeader(rr.getString("other_header"));
				info.setTermNameOther(rr.getString("term_name_other"));
				info.setSepearte_disci(rr.getString("seperate_disci"));
				info.setDisci_sub(rr.getBoolean("disci_sub"));
				info.setDisci_subString(String.valueOf(info.isDisci_sub()));
				info.setDisci_header(rr.getString("disci_header"));
				info.setDisci_term(rr.getString("disci_term"));
				info.setTermNameDisci(rr.getString("term_name_disci"));
				info.setMarks_grade(rr.getString("marks_grade"));
				info.setPosition(rr.getString("subjPosition"));
				// Every entry starts unselected.
				info.setSelected(false);
				ArrayList<SelectItem> ptlist = new ArrayList<SelectItem>();

				// "3" gives PT choices 1, 2, 3, while "0", a negative count or a null, empty or
				// non-numeric no_of_PT gives an empty list.
				int ptCount = info.getNo_of_PT() != null && info.getNo_of_PT().matches("-?\\d+") ? Integer.parseInt(info.getNo_of_PT()) : 0;
				for (int i = 1; i <= ptCount; i++) {
					SelectItem ll = new SelectItem();
					ll.setLabel(String.valueOf(i));
					ll.setValue(String.valueOf(i));
					ptlist.add(ll);
				}

				info.setPtlist(ptlist);
				
				// Only "Yes" (any case) shows type 2, and every other value, null too, shows types 0
				// and 1.
				if ("Yes".equalsIgnoreCase(info.getRound_off())) {
					info.setShowType(false);
					info.setShowType1(false);
					info.setShowType2(true);
				}else{
					info.setShowType(true);
					info.setShowType1(true);
					info.setShowType2(false);
				}

				list.add(info);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null)
					st.close();
				if (rr != null)
					rr.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return list;
	}




	/**
	 * Reads one student's marks for every subject in markList and fills results by purpose.
	 * "marksheet" fills each subject's marksMap and marksMap1 keyed by column names; "fullreport"
	 * and "overallReport" fill one map set on allInfo. Periodic test rows become a best-of score
	 * and other rows sum into term totals; terms combine by weightage or by plain sum. For
	 * scholastic types the pass or compartment result, grand marks and percentage go onto allInfo.
	 */
	public static void fillStudentMarks(String sectionid, String studentid, ArrayList<SubjectInfo> markList,
			String session, ArrayList<TermInfo> termList, Connection conn, StudentInfo allInfo,
			ArrayList<String> scholasticColumnsList, int termSize, String subjectType, int subjectListSize,
			ExamSettingInfo examSetting, String purpose, String comeTestType, String schoolId, String marksheetType,
			Map<Double, String> gradeMap) {

		int examTakenFlag = 0;

		// Setting values are read once up front. They are compared with equals later, so a null
		// one throws and ends the fill through the catch.
		String examName = examSetting.getExamName();
		String includeMarkAb = examSetting.getMaxMarkAB();
		String includeMarkML = examSetting.getMaxMarkML();
		String markSetting = examSetting.getFinalMarks();
		String roundOff = examSetting.getRound_off();
		String roundOffType = examSetting.getRound_off_type();
		String markFormat = examSetting.getMarksformat();
		String roundOffPercent = examSetting.getRound_off_percent();
		String percentPlace = examSetting.getRowPercentPlace();
		String totalPlace = examSetting.getRowTotalPlace();
		String marks_grade = examSetting.getMarks_grade();
		String gradeShowType = examSetting.getRowGradePlace();
		String notPresentExamValue = examSetting.getSubjectExamMissingValue();

		// "#.##" keeps at most two decimals: 84.666 formats as "84.67" and 85.0 as "85".
		DecimalFormat df = new DecimalFormat("#.##");
		PreparedStatement st = null;
		ResultSet rr = null;
		try {
			// The query joins each performance row to its main exam for includeInResult and
			// examTaken, and to its active sub exam row for checkForResult. It is prepared once
			// and rebound for every subject, term and exam.
			String query = "select s1.*,e1.includeInResult,e1.examTaken,sub.checkForResult "
					+ "from student_performance_cbse s1 inner join exam_table_cbse e1 on "
					+ "s1.mainExamId=e1.id inner join sub_exam_table_cbse sub on"
					+ " (s1.subExamName=sub.examName and s1.subjectId=sub.subjectId"
					+ " and s1.termId=sub.termId and s1.mainExamId=sub.mainExamId"
					+ " and s1.session=sub.session) where sectionId=? "
					+ "and s1.subjectId=? and s1.examType=? "
					+ "and s1.session=? and studentId=? "
					+ "and s1.mainExamId=? "
					+ "and s1.termId = ? and s1.schId=? "
					+ "and sub.status='ACTIVE'";
			st = conn.prepareStatement(query);
			String subId = "";
			String subExamName = "";
			String marksObtained = "";
			String maxMarks = "";
			// compartCounter and result collect failing subjects across the whole markList, so
			// they describe the student, not one subject.
			int compartCounter = 0;
			String result = "";
			// prevSubject is the header subject whose maps receive the running group total;
			// obtainForGroup and totalForGroup sum final marks since that header.
			SubjectInfo prevSubject = new SubjectInfo();
			double obtainForGroup = 0.0;
			double totalForGroup = 0.0;
			double grandTotal = 0.0;
			double grandObtain = 0.0;
			double totalForReport = 0.0;
			double obtainForReport = 0.0;
			// index1 counts real subjects handled in marks mode for a marksheet. The last group is
			// flushed when index1 reaches subjectListSize - 1, so subjectListSize must equal that
			// count.
			int index1 = 0;
			Map<String, String> overallMap = new HashMap<>();
			for (SubjectInfo subject : markList) {
				// Summary rows are handled only for marksheets and read the marksMap1 of every
				// subject, so they must come after the subjects in markList, as
				// subjectListForStudentWithSubjectGroup places them.
				if (subject.getSubjectId().equals("TOTAL") && purpose.equals("marksheet")) {
					fillTotalInMarksMap(markFormat, roundOff, roundOffType, scholasticColumnsList, subject, markList,
							totalPlace, gradeMap);
					continue;
				}
				if (subject.getSubjectId().equals("grade") && purpose.equals("marksheet")) {
					fillGradeInMarksMap(markFormat, roundOff, roundOffType, scholasticColumnsList, subject, markList,
							gradeShowType, gradeMap);
					continue;
				}
				if (subject.getSubjectId().equals("PERCENTAGE") && purpose.equals("marksheet")) {
					fillPercentInMarksMap(markFormat, scholasticColumnsList, subject, markList, roundOffPercent,
							percentPlace, df, allInfo);
					continue;
				}

				// Each subject gets fresh maps. They are attached to the subject only for
				// marksheets; the other purposes write to overallMap instead.
				Map<String, String> map = new HashMap<>();
				Map<String, String> map1 = new HashMap<>();
				if (purpose.equals("marksheet")) {
					subject.setMarksMap(map);
					subject.setMarksMap1(map1);
				}
				subId = subject.getSubjectId();
				double termMaxMarks = 0.0;
				double obtain = 0.0;
				double termObtainedMarks = 0.0;
				double weightage = 0;
				double obtainForResult = 0.0;
				double maxForResult = 0.0;
				double finalTotalMarks = 0.0;
				double finalObtainedMarks = 0.0;
				int ptcount = 0;
				// weightage is the term's percentage share, used when finalMarks is "percentage".
				for (TermInfo term : termList) {
					weightage = term.getPercentage();
					String examId = "";
					String includeForPT = "";
					ArrayList<ExamInfo> periodicTestMarkList = new ArrayList<>();
					for (ExamInfo exam : term.getExamInfoList()) {
						// Exams whose include flag is not "Yes" are not queried and get no
						// missing-exam value.
						if (exam.getInclude().equals("Yes")) {
							// The flag records whether this exam returned any row for the subject.
							examTakenFlag = 0;
							st.setString(1, sectionid);
							st.setString(2, subId);
							st.setString(3, subjectType);
							st.setString(4, session);
							st.setString(5, studentid);
							st.setString(6, String.valueOf(exam.getId()));
							st.setString(7, term.getTermId());
							st.setString(8, schoolId);
							rr = st.executeQuery();
							while (rr.next()) {
								examTakenFlag = 1;
								// Periodic test rows are collected for the best-of calculation,
								// unless comeTestType is "periodic", in which case they are
								// handled like any other exam row.
								if (rr.getString("examtaken").equals("periodicTest")
										&& !comeTestType.equals("periodic")) {
									ptcount++;
									includeForPT = rr.getString("includeInResult");
									examId = String.valueOf(exam.getId());
									if (rr.getString("marksObtained").equalsIgnoreCase("AB")
											|| rr.getString("marksObtained").equals("")
											|| rr.getString("marksObtained").equalsIgnoreCase("ML")) {
										// An AB or ML mark whose include flag is "yes", or a blank
										// mark, counts as 0 out of its maximum. AB or ML without
										// the flag counts as 0 out of 0.
										if ((rr.getString("marksObtained").equalsIgnoreCase("AB")
												&& includeMarkAb.equalsIgnoreCase("yes"))
												|| (rr.getString("marksObtained").equalsIgnoreCase("ML")
														&& includeMarkML.equalsIgnoreCase("yes"))
												|| rr.getString("marksObtained").equals("")) {
											ExamInfo ptInfo = new ExamInfo();
											ptInfo.setMarksObtained("0.0");
											ptInfo.setMaxMark(rr.getString("maxMarks"));
											periodicTestMarkList.add(ptInfo);
										} else {
											ExamInfo ptInfo = new ExamInfo();
											ptInfo.setMarksObtained("0.0");
											ptInfo.setMaxMark("0.0");
											periodicTestMarkList.add(ptInfo);
										}
									} else {
										ExamInfo ptInfo = new ExamInfo();
										ptInfo.setMarksObtained(rr.getString("marksObtained"));
										ptInfo.setMaxMark(rr.getString("maxMarks"));
										// Only numeric entries carry the exam id.
										ptInfo.setExamid(examId);
										periodicTestMarkList.add(ptInfo);
									}
								} else {
									// Rows of exams included in the result add to obtainForResult
									// and maxForResult, which decide compartment later. AB and ML
									// add their maximum only when their include flag is "yes", and
									// a blank mark always does.
									if (rr.getString("includeInResult").equalsIgnoreCase("Yes")
											&& marks_grade.equals("marks")) {
										if (rr.getString("includeInResult").equalsIgnoreCase("Yes")
												&& marks_grade.equals("marks")) {
											if (rr.getString("marksObtained").equalsIgnoreCase("AB")
													|| rr.getString("marksObtained").equals("")
													|| rr.getString("marksObtained").equalsIgnoreCase("ML")) {
												if ((rr.getString("marksObtained").equalsIgnoreCase("AB")
														&& includeMarkAb.equals("yes"))
														|| (rr.getString("marksObtained").equalsIgnoreCase("ML")
																&& includeMarkML.equals("yes"))
														|| rr.getString("marksObtained").equals("")) {
													obtainForResult = obtainForResult + 0;
													maxForResult = maxForResult + rr.getDouble("maxMarks");
												} else {
													obtainForResult = obtainForResult + 0;
													maxForResult = maxForResult + 0;
												}
											} else {

												obtainForResult = obtainForResult + roundOffMark(roundOff, roundOffType,
														rr.getString("marksObtained"));
												maxForResult = maxForResult + rr.getDouble("maxMarks");
											}
										}
									}
									// With checkForResult "Yes", each sub exam is tested on its
									// own. per is the truncated percentage: 26 of 80 gives 32.5,
									// cast to 32, which is below 33. AB, ML and blank marks keep
									// per at 0, so they always count as below 33.
									if (rr.getString("checkForResult").equalsIgnoreCase("Yes")
											&& marks_grade.equals("marks")) {

										int per = 0;
										if (!rr.getString("marksObtained").equalsIgnoreCase("AB")
												&& !rr.getString("marksObtained").equals("")
												&& !rr.getString("marksObtained").equalsIgnoreCase("ML")) {
											per = (int) (roundOffMark(roundOff, roundOffType,
													rr.getString("marksObtained")) * 100 / rr.getDouble("maxMarks"));
										}

										if (per < 33) {
											if (compartCounter == 0) {
												result += "Compartment In ";
											}
											// A subject's name is added once, however many of its
											// sub exams fall below 33.
											if (!result.contains(subject.getSubjectName())) {
												result += subject.getSubjectName() + " , ";
												compartCounter++;
											}
										}
									}

									subExamName = rr.getString("subExamName");
									marksObtained = rr.getString("marksObtained");
									maxMarks = rr.getString("maxMarks");
									String mainExamId = rr.getString("mainExamId");

									// max marks of the sub exam
									map.put(term.getTermId() + "termMM" + "total-obtained" + subExamName, maxMarks);
									// The term's maximum and obtained marks are summed here. AB
									// and ML add to the maximum only when their include flag is
									// "yes". A blank mark always adds its maximum and is shown as
									// "0".
									if (marks_grade.equals("marks")) {
										if (marksObtained.equalsIgnoreCase("AB") || marksObtained.equals("")
												|| rr.getString("marksObtained").equalsIgnoreCase("ML")) {
											if (marksObtained.equalsIgnoreCase("AB")) {
												marksObtained = "AB";
												if (includeMarkAb.equals("yes"))
													termMaxMarks = termMaxMarks + Double.parseDouble(maxMarks);
											} else if (marksObtained.equalsIgnoreCase("ML")) {
												marksObtained = "ML";
												if (includeMarkML.equals("yes"))
													termMaxMarks = termMaxMarks + Double.parseDouble(maxMarks);
											} else {
												// A blank mark is shown as "0".
												marksObtained = "0";
												termMaxMarks = termMaxMarks + Double.parseDouble(maxMarks);
											}
										} else {
											termMaxMarks = termMaxMarks + Double.parseDouble(maxMarks);
											termObtainedMarks = termObtainedMarks
													+ roundOffMark(roundOff, roundOffType, marksObtained);
										}

										// map holds the formatted value, and map1 keeps an
										// "obtained / max" form, which
										// commonMethodForFillingValueInMap later splits on "/" for
										// the summary rows.
										if (purpose.equals("marksheet")) {
											// keys follow the column names: termId + "term" + mainExamId
											// + "total-obtained" + subExamName
											if (marksObtained.equalsIgnoreCase("AB") || marksObtained.equals("")
													|| rr.getString("marksObtained").equalsIgnoreCase("ML")) {
												map.put(term.getTermId() + "term" + mainExamId + "total-obtained"
														+ subExamName, marksObtained);
												map1.put(term.getTermId() + "term" + mainExamId + "total-obtained"
														+ subExamName, marksObtained + " / " + maxMarks);
											} else {
												String value = fillMarksInMap(markFormat, roundOff, roundOffType,
														marksObtained, maxMarks);
												map.put(term.getTermId() + "term" + mainExamId + "total-obtained"
														+ subExamName, value);
												// fillMarksInMap returns a bare number for some
												// formats, so map1 appends " / max" to keep the
												// split form.
												if (!value.contains("/")) {
													map1.put(term.getTermId() + "term" + mainExamId + "total-obtained"
															+ subExamName, value + " / " + maxMarks);
												} else {
													map1.put(term.getTermId() + "term" + mainExamId + "total-obtained"
															+ subExamName, value);
												}
											}
										} else if (purpose.equals("fullreport")) {
											if (marksObtained.equalsIgnoreCase("AB") || marksObtained.equals("")
													|| rr.getString("marksObtained").equalsIgnoreCase("ML")) {
												overallMap.put("term-" + term.getTermId() + "-mainExam-" + mainExamId
														+ "-subExam-" + subExamName + "-subject-" + subId,
														marksObtained);
											} else {
												String value = fillMarksInMap(markFormat, roundOff, roundOffType,
														marksObtained, maxMarks);
												if (!value.contains("/")) {
													overallMap.put(
															"term-" + term.getTermId() + "-mainExam-" + mainExamId
																	+ "-subExam-" + subExamName + "-subject-" + subId,
															value + " / " + maxMarks);
												} else {
													overallMap.put(
															"term-" + term.getTermId() + "-mainExam-" + mainExamId
																	+ "-subExam-" + subExamName + "-subject-" + subId,
															value);
												}
											}
										}
									} else if (purpose.equals("fullreport")) {
										// When marks_grade is not "marks", the stored text, such
										// as a grade, is written as is.
										overallMap.put("term-" + term.getTermId() + "-mainExam-" + mainExamId
												+ "-subExam-" + subExamName + "-subject-" + subId, marksObtained);
									} else {
										map.put(term.getTermId() + "term" + mainExamId + "total-obtained" + subExamName,
												marksObtained);
										map1.put(term.getTermId() + "term" + mainExamId + "total-obtained"
												+ subExamName, marksObtained);
									}
								}
							}
							// Only numeric term ids above 0 get the missing-exam value. A
							// non-numeric term id throws and ends the whole fill. The key ends in
							// "total-obtained", so "1term2total-obtained" matches exam 2's
							// columns only, not exam 21's. The value is written to map only, not
							// to map1.
							if (examTakenFlag == 0 && Integer.parseInt(term.getTermId()) > 0) {
								String mapKey = term.getTermId() + "term" + exam.getId() + "total-obtained";
								for (String columnKey : scholasticColumnsList) {
									if (columnKey.contains(mapKey))
										map.put(columnKey, notPresentExamValue);
								}
							}
						}
					}

					// The comparator orders by obtained mark, highest first, using the raw value
					// and not the share of the maximum.
					Comparator<ExamInfo> comp = new Comparator<ExamInfo>() {
						@Override
						public int compare(ExamInfo arg0, ExamInfo arg1) {
							return Double.compare(Double.parseDouble(arg1.getMarksObtained()),
									Double.parseDouble(arg0.getMarksObtained()));
						}
					};

					// marks of the best periodic tests
					if (marks_grade.equals("marks")) {
						Collections.sort(periodicTestMarkList, comp);

						// include_PT is the number of best tests taken. A value of 0, or more than
						// the tests found, skips the best-of step for this term.
						int noOfPTInclude = Integer.parseInt(examSetting.getInclude_PT());
						if (examSetting != null && noOfPTInclude != 0
								&& noOfPTInclude <= periodicTestMarkList.size()) {
							double markObt = 0.0;
							double totalMark = Double.parseDouble(examSetting.getReflectMark());
							// Example: reflectMark 10, include_PT 2 and tests 18/20, 15/20 and
							// 9/20. Sorted best first, each scale x is 20 / 10 = 2, giving 9 and
							// 7.5. Their average, 8.25 out of 10, is added to the term.
							for (int i = 0; i < noOfPTInclude; i++) {
								double x = Double.parseDouble(periodicTestMarkList.get(i).getMaxMark())
										/ Integer.parseInt(examSetting.getReflectMark());
								// A zero maximum would make x zero, so x becomes 1 and the test
								// adds its obtained mark unscaled, which is 0 for those entries.
								if (x == 0.0) {
									x = 1;
								}
								markObt += Double.parseDouble(periodicTestMarkList.get(i).getMarksObtained()) / x;
							}
							markObt = markObt / noOfPTInclude;
							termMaxMarks = termMaxMarks + totalMark;
							// QueryConstants.PATTERN decides whether the text of markObt is
							// rounded; otherwise "0" is rounded in its place.
							if (QueryConstants.PATTERN.matcher(String.valueOf(markObt)).matches()) {
								termObtainedMarks = termObtainedMarks + roundOffMark(roundOff, roundOffType, String.valueOf(markObt));
							} else {
								termObtainedMarks = termObtainedMarks + roundOffMark(roundOff, roundOffType, "0");
							}

							// The best-of score counts toward the result only when the last
							// periodic test row read in this term had includeInResult "Yes".
							if (includeForPT.equalsIgnoreCase("Yes") && ptcount > 0) {
								obtainForResult += markObt;
								maxForResult += totalMark;
							}

							if (purpose.equals("marksheet")) {

								String value = fillMarksInMap(markFormat, roundOff, roundOffType,
										String.valueOf(markObt), String.valueOf(totalMark));
								// The periodic test column key uses "P.T." as its exam part and
								// examName from the setting, giving "1termP.T.total-obtained"
								// followed by that name for term 1.
								map.put(term.getTermId() + "termP.T." + "total-obtained" + examName, value);
								if (!value.contains("/")) {
									map1.put(term.getTermId() + "termP.T." + "total-obtained" + examName,
											value + " / " + totalMark);
								} else {
									map1.put(term.getTermId() + "termP.T." + "total-obtained" + examName, value);
								}
							} else if (purpose.equals("fullreport")) {

								String value = fillMarksInMap(markFormat, roundOff, roundOffType,
										String.valueOf(markObt), String.valueOf(totalMark));
								if (!value.contains("/")) {
									overallMap.put(
											"term-" + term.getTermId() + "-mainExam-P.T.-subExam-" + examName
													+ "-subject-" + subId,
											value + " / " + String.valueOf(totalMark));
								} else {
									overallMap.put(
											"term-" + term.getTermId() + "-mainExam-P.T.-subExam-" + examName
													+ "-subject-" + subId,
											value);
								}
							}
						}
						// With "percentage", each term adds its weightage to the total and its
						// obtained share of that weightage: weightage 40 and 72 of 80 add 40 and
						// 36. A term with no maximum adds nothing. Other settings add raw marks.
						if (markSetting.equals("percentage")) {
							if (termMaxMarks != 0) {
								finalTotalMarks = finalTotalMarks + weightage;
								finalObtainedMarks = finalObtainedMarks + ((termObtainedMarks * weightage) / termMaxMarks);
							}
						} else {
							finalTotalMarks = finalTotalMarks + termMaxMarks;
							finalObtainedMarks = finalObtainedMarks + termObtainedMarks;
						}

						// putting finalMarks columns in all maps
						if (purpose.equals("marksheet")) {
							// Group description rows get no termmain columns. The grade uses the
							// formatted obtained value against termMaxMarks.
							if (!subId.equals("PERCENTAGE") && !subject.getDescription().equals("group")) {
								// The grade uses the formatted obtained value, so rounding in
								// fillMarksInMap can move a mark across a grade boundary.
								String value = fillMarksInMap(markFormat, roundOff, roundOffType,
										String.valueOf(termObtainedMarks), String.valueOf(termMaxMarks));
								map.put(term.getTermId() + "termmain" + "Marktotal-obtained", value);
								if (!value.contains("/")) {
									obtain = Double.parseDouble(value);
									map1.put(term.getTermId() + "termmain" + "Marktotal-obtained",
											value + " / " + termMaxMarks);
								} else {
									obtain = Double.parseDouble(value.split(" / ")[0]);
									map1.put(term.getTermId() + "termmain" + "Marktotal-obtained", value);
								}
								map.put(term.getTermId() + "termmain" + "Gradetotal-obtained",
										deBLM.calculateGradeFromMarks(obtain, termMaxMarks, gradeMap));
								map1.put(term.getTermId() + "termmain" + "Gradetotal-obtained",
										deBLM.calculateGradeFromMarks(obtain, termMaxMarks, gradeMap));
							}
						} else if (purpose.equals("overallReport")) {
							// overallReport keys are "termId-subjectId" and hold the obtained
							// value. The report totals follow the same percentage or plain-sum
							// rule as the final marks.
							String value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(termObtainedMarks),
									String.valueOf(termMaxMarks));
							if (!value.contains("/")) {
								obtain = Double.parseDouble(value);
							} else {
								obtain = Double.parseDouble(value.split(" / ")[0]);
							}
							overallMap.put(term.getTermId() + "-" + subject.getSubjectId(), String.valueOf(obtain));
							if (markSetting.equals("percentage")) {
								if (termMaxMarks != 0) {
									totalForReport = totalForReport + weightage;
									obtainForReport = obtainForReport + ((termObtainedMarks * weightage) / termMaxMarks);
								}
							} else {
								totalForReport = totalForReport + termMaxMarks;
								obtainForReport = obtainForReport + obtain;
							}
						}
						// Term values are reset inside marks mode, the only mode that adds to
						// them.
						termMaxMarks = 0;
						obtain = 0;
						termObtainedMarks = 0;
					}
				}
				// obtainForReport is rounded after each subject while it keeps growing across
				// subjects.
				if (QueryConstants.PATTERN.matcher(String.valueOf(obtainForReport)).matches()) {
					obtainForReport = roundOffMark(roundOff, roundOffType, String.valueOf(obtainForReport));
				} else {
					obtainForReport = roundOffMark(roundOff, roundOffType, "0");
				}

				if (marks_grade.equals("marks")) {
					// "average" divides the summed terms by termSize and keeps two decimals: 150.5
					// over 2 terms gives 75.25.
					if (markSetting.equals("average")) {
						finalObtainedMarks = Double
								.parseDouble(String.format("%.2f", (Double.valueOf(finalObtainedMarks / termSize))));
						finalTotalMarks = Double
								.parseDouble(String.format("%.2f", (Double.valueOf(finalTotalMarks / termSize))));
					}
					if (QueryConstants.PATTERN.matcher(String.valueOf(finalObtainedMarks)).matches()) {
						grandObtain = grandObtain
								+ roundOffMark(roundOff, roundOffType, String.valueOf(finalObtainedMarks));
					} else {
						grandObtain = grandObtain + roundOffMark(roundOff, roundOffType, "0");
					}
					// grandTotal sums unrounded final totals, while grandObtain sums rounded
					// obtained marks.
					grandTotal = grandTotal + finalTotalMarks; // final marks of all subjects
					if (purpose.equals("marksheet")) {
						// On a new header subject, the previous group's totals go into the
						// previous header's maps, and the sums restart from this subject.
						if (subject.isHeader()) {
							if (index1 > 0) {
								finalTotalValueSetToMap(markFormat, roundOff, roundOffType, schoolId,
										prevSubject.getMarksMap(), allInfo, obtainForGroup, totalForGroup,
										prevSubject.getMarksMap1(), roundOffPercent, df, gradeMap);

								// resetting group final marks with 0
								totalForGroup = 0;
								obtainForGroup = 0;
							}
							prevSubject = subject;
						}

						obtainForGroup = obtainForGroup + finalObtainedMarks;
						totalForGroup = totalForGroup + finalTotalMarks;

						// After the last counted subject, the final group is flushed into its
						// header's maps.
						if (subjectListSize - 1 == index1) {
							finalTotalValueSetToMap(markFormat, roundOff, roundOffType, schoolId,
									prevSubject.getMarksMap(), allInfo, obtainForGroup, totalForGroup,
									prevSubject.getMarksMap1(), roundOffPercent, df, gradeMap);
						}

						index1++;
						map.put("total", String.valueOf(finalTotalMarks));
						map.put("obtained", String.valueOf(finalObtainedMarks));
					}

					// result logic
					if (obtainForResult >= 0 && maxForResult > 0) {
						int per = 0;
						per = (int) ((obtainForResult * 100) / maxForResult);
						if (per < 33) {
							if (compartCounter == 0) {
								result += "Compartment In ";
							}
							if (!result.contains(subject.getSubjectName())) {
								result += subject.getSubjectName() + " , ";
								compartCounter++;
							}

						}
					} else {
						if (finalObtainedMarks > 0 && finalTotalMarks > 0) {
							int per = 0;
							per = (int) ((finalObtainedMarks * 100) / finalTotalMarks);
							if (per < 33) {
								if (compartCounter == 0) {
									result += "Compartment In ";
								}
								if (!result.contains(subject.getSubjectName())) {
									result += subject.getSubjectName() + " , ";
									compartCounter++;
								}

							}
						}
					}
					// These two totals are written into the subject's map in marks mode; on
					// marksheets that map is the subject's marksMap.
					map.put("obtainForResult", obtainForResult + "");
					map.put("maxForResult", maxForResult + "");
				}
			}

			// For scholastic types, no compartments give "PASSED"; one or two give the list
			// without its last " , ", e.g. "Compartment In MATHS , SCIENCE"; three or more give
			// "FAILED". For school ids "300" and "301", one compartment already gives "FAILED".
			if (subjectType.equals("scholastic")) {
				if (compartCounter == 0) {
					result = "PASSED";
				} else if (compartCounter < 3
						&& (!schoolId.equals("300") && !schoolId.equals("301") || compartCounter < 1)) {
					result = result.substring(0, result.lastIndexOf(" , "));
				} else {
					result = "FAILED";
				}
				allInfo.setExamResult(result);
				allInfo.setGraceCounter(compartCounter);
				// Marks read "obtained / total", e.g. "412.5 / 500.0", and the percentage uses the
				// same two sums.
				allInfo.setMarks(new DecimalFormat("#.##").format(grandObtain) + " / " + grandTotal);
				allInfo.setPercentage(
						new DecimalFormat("#.##").format((grandObtain * 100) / grandTotal) + " %");
			}
			if (purpose.equals("overallReport")) {
				// The overall keys "-9-finalTotal" and "-11-finalPercent" sit beside the per-term
				// keys in the same map.
				overallMap.put("-9-finalTotal", String.valueOf(obtainForReport));
				overallMap.put("-11-finalPercent",
						new DecimalFormat("#.##").format((obtainForReport * 100) / totalForReport)
								+ " %");
				allInfo.setMarksMap(overallMap);
			}
			if (purpose.equals("fullreport")) {
				// fullreport writes its total together with the maximum, e.g. "412.5 / 500.0".
				overallMap.put("-9-finalTotal", grandObtain + " / " + grandTotal);
				overallMap.put("-11-finalPercent",
						new DecimalFormat("#.##").format((grandObtain * 100) / grandTotal) + " %");
				allInfo.setMarksMap(overallMap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (st != null)
				try {
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			if (rr != null)
				try {
					rr.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
	}





    /**
     * Sums, for each column of scholasticColumnsList, the marksMap1 values of every subject in
     * markList that has such a map. Only "obtained / max" values count: the max always adds, and
     * the obtained part adds unless it is AB or ML. Example: "18.0 / 20" and "AB / 20" give 18
     * obtained out of 40. The caller's arrays, indexed like the column list, receive the sums.
     */
    public static void commonMethodForFillingValueInMap(ArrayList<String> scholasticColumnsList, SubjectInfo subject, ArrayList<SubjectInfo> markList, double[] obtainedArr, double[] totalArr) {
        int arrLimit = scholasticColumnsList.size();
        for (SubjectInfo sub : markList) {
            Map<String, String> marksMap1 = sub.getMarksMap1();
            if (marksMap1 != null) {

                for (int index = 0; index < arrLimit; index++) {

                    String marks = marksMap1.get(scholasticColumnsList.get(index));
                    // Missing keys and values without "/" are left out.
                    if (marks != null && marks.contains("/")) {
                        String[] arr = marks.split("/");
                        if (!arr[0].trim().equalsIgnoreCase("AB") && !arr[0].trim().equalsIgnoreCase("ML")) {
                            obtainedArr[index] += Double.parseDouble(arr[0].trim());
                        }

                        totalArr[index] += Double.parseDouble(arr[1].trim());
                    }
                }
            }

        }
    }

    /**
     * Fills the TOTAL row's map with column sums formatted by fillMarksInMap. Grade columns get a
     * grade computed from the sums of the column just before them, so each grade column must
     * follow its marks column. totalPlace chooses the columns: "eachExam" fills every one, "each"
     * the main and final ones, "term" only the last term's main columns, "finaltotal" only the
     * final ones.
     */
    public static void fillTotalInMarksMap(String markFormat, String roundOff, String roundOffType, ArrayList<String> scholasticColumnsList, SubjectInfo subject, ArrayList<SubjectInfo> markList, String totalPlace, Map<Double, String> gradeMap) {
        double[] obtainedArr = new double[scholasticColumnsList.size()];
        double[] totalArr = new double[scholasticColumnsList.size()];
        commonMethodForFillingValueInMap(scholasticColumnsList, subject, markList, obtainedArr, totalArr);
        Map<String, String> marksMap = new HashMap();
        double obtain = 0;
        if (totalPlace.equals("eachExam")) {
            for (int index = 0; index < scholasticColumnsList.size(); index++) {
                String value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index]), String.valueOf(totalArr[index]));
                if (scholasticColumnsList.get(index).contains("mainGrade") || scholasticColumnsList.get(index).contains("finalGrade")) {
                    // index - 1 is the marks column just before this grade column.
                    value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index - 1]), String.valueOf(totalArr[index - 1]));
                    if (!value.contains("/")) {
                        obtain = Double.parseDouble(value);
                    } else {
                        obtain = Double.parseDouble(value.split(" / ")[0]);
                    }
                    marksMap.put(scholasticColumnsList.get(index), deBLM.calculateGradeFromMarks(obtain, totalArr[index - 1], gradeMap));
                } else {
                    marksMap.put(scholasticColumnsList.get(index), value);
                }

            }
        } else {
            String label = "";
            String label1 = "";
            if (totalPlace.equals("each") || totalPlace.equals("finaltotal")) {
                label1 = "final";
            }
            if (totalPlace.equals("each") || totalPlace.equals("term")) {
                label = "main";
            }
            if (totalPlace.equals("finaltotal")) {
                label = "final";
            }
            // counter holds the number of mainMark columns; under "term" the flag turns on only
            // once counter1 reaches it. Example: with columns 1termmainMark, 1termmainGrade,
            // 2termmainMark and 2termmainGrade, counter is 2, so only the two term 2 columns are
            // filled.
            int counter = 0, counter1 = 0;
            for (int index = 0; index < scholasticColumnsList.size(); index++) {
                if (scholasticColumnsList.get(index).contains("mainMark")) {
                    counter++;
                }
            }
            for (int index = 0; index < scholasticColumnsList.size(); index++) {
                // an empty label1 (under "term") matches no column, not every one
                if (scholasticColumnsList.get(index).contains(label) || (!label1.isEmpty() && scholasticColumnsList.get(index).contains(label1))) {
                    int flag = 0;
                    if (scholasticColumnsList.get(index).contains("mainMark")) {
                        counter1++;
                    }
                    if (totalPlace.equals("term")) {
                        if (counter1 == counter) {
                            flag = 1;
                        }
                    } else {
                        flag = 1;
                    }

                    if (flag == 1) {
                        String value = "";
                        // Grade columns use the previous column's sums, and other columns use
                        // their own.
                        if (scholasticColumnsList.get(index).contains(label + "Grade") || scholasticColumnsList.get(index).contains(label1 + "Grade")) {
                            value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index - 1]), String.valueOf(totalArr[index - 1]));
                            if (!value.contains("/")) {
                                obtain = Double.parseDouble(value);
                            } else {
                                obtain = Double.parseDouble(value.split(" / ")[0]);
                            }
                            marksMap.put(scholasticColumnsList.get(index), deBLM.calculateGradeFromMarks(obtain, totalArr[index - 1], gradeMap));
                        } else {
                            value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index]), String.valueOf(totalArr[index]));
                            marksMap.put(scholasticColumnsList.get(index), value);
                        }

                    }
                }
            }
        }
        subject.setMarksMap(marksMap);
    }

    /**
     * Fills the grade row's map. "finaltotal" puts a grade in each finalMark column from that
     * column's own sums; "finalgrade" puts one in each finalGrade column from the column before
     * it. Other values leave the map empty. The row's marksMap is replaced either way.
     */
    public static void fillGradeInMarksMap(String markFormat, String roundOff, String roundOffType, ArrayList<String> scholasticColumnsList, SubjectInfo subject, ArrayList<SubjectInfo> markList, String gradeShowType, Map<Double, String> gradeMap) {
        double[] obtainedArr = new double[scholasticColumnsList.size()];
        double[] totalArr = new double[scholasticColumnsList.size()];
        commonMethodForFillingValueInMap(scholasticColumnsList, subject, markList, obtainedArr, totalArr);
        Map<String, String> marksMap = new HashMap();
        double obtain = 0;
        for (int index = 0; index < scholasticColumnsList.size(); index++) {
            if (gradeShowType.equals("finaltotal") && scholasticColumnsList.get(index).contains("finalMark")) {
                String value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index]), String.valueOf(totalArr[index]));
                if (!value.contains("/")) {
                    obtain = Double.parseDouble(value);
                } else {
                    obtain = Double.parseDouble(value.split(" / ")[0]);
                }
                marksMap.put(scholasticColumnsList.get(index), deBLM.calculateGradeFromMarks(obtain, totalArr[index], gradeMap));
            } else if (gradeShowType.equals("finalgrade") && scholasticColumnsList.get(index).contains("finalGrade")) {
                String value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainedArr[index - 1]), String.valueOf(totalArr[index - 1]));
                if (!value.contains("/")) {
                    obtain = Double.parseDouble(value);
                } else {
                    obtain = Double.parseDouble(value.split(" / ")[0]);
                }
                marksMap.put(scholasticColumnsList.get(index), deBLM.calculateGradeFromMarks(obtain, totalArr[index - 1], gradeMap));
            }
        }
        subject.setMarksMap(marksMap);
    }

    /**
     * Fills the percentage row's map: each column with a positive total gets obtained * 100 /
     * total. roundOffPercent "yes" rounds to a whole number, shown as "85 %" for formats 1, 5 and
     * 6 and "85.0 %" otherwise; else df keeps two decimals, e.g. "84.67 %". "eachExam" fills every
     * column, "each" mainMark and finalMark columns, "finaltotal" finalMark only, and any other
     * value, such as "last", the last mainMark column only.
     */
    public static void fillPercentInMarksMap(String markFormat, ArrayList<String> scholasticColumnsList, SubjectInfo subject, ArrayList<SubjectInfo> markList, String roundOffPercent, String percentPlace, DecimalFormat df, StudentInfo allInfo) {

        int counter = 0, counter1 = 0;
        double[] obtainedArr = new double[scholasticColumnsList.size()];
        double[] totalArr = new double[scholasticColumnsList.size()];
        commonMethodForFillingValueInMap(scholasticColumnsList, subject, markList, obtainedArr, totalArr);

        // counter is the number of mainMark columns; counter1 below is compared with it to find
        // the last one.
        for (int index = 0; index < scholasticColumnsList.size(); index++) {
            if (scholasticColumnsList.get(index).contains("mainMark")) {
                counter++;
            }
        }
        Map<String, String> marksMap = new HashMap();
        for (int index = 0; index < scholasticColumnsList.size(); index++) {
            if (totalArr[index] > 0) {
                String perc = "";
                if (roundOffPercent.equals("yes")) {
                    if (!markFormat.equals("1") && !markFormat.equals("5") && !markFormat.equals("6")) {
                        perc = String.valueOf((double) Math.round(obtainedArr[index] * 100 / totalArr[index])) + " %";
                    } else {
                        perc = String.valueOf(Math.round(obtainedArr[index] * 100 / totalArr[index])) + " %";
                    }
                } else {
                    perc = String.valueOf(Double.parseDouble(df.format(obtainedArr[index] * 100 / totalArr[index]))) + " %";
                }
                if (percentPlace.equals("eachExam")) {
                    marksMap.put(scholasticColumnsList.get(index), perc);
                } else if (scholasticColumnsList.get(index).contains("mainMark") && !percentPlace.equals("finaltotal")) {
                    counter1++;
                    if (percentPlace.equals("each")) {
                        marksMap.put(scholasticColumnsList.get(index), perc);
                    } else if (counter1 == counter) {
                        marksMap.put(scholasticColumnsList.get(index), perc);
                    }
                } else if (scholasticColumnsList.get(index).contains("finalMark") && (percentPlace.equals("finaltotal") || percentPlace.equals("each"))) {
                    marksMap.put(scholasticColumnsList.get(index), perc);

                    // A finalMark percentage also becomes allInfo's percentageRemark. With several
                    // finalMark columns, the last one wins.
                    allInfo.setPercentageRemark(perc);

                }
            } else if (scholasticColumnsList.get(index).contains("mainMark")) {
                // a mainMark column with no total still counts, so the last one is found
                counter1++;
            }

        }
        subject.setMarksMap(marksMap);
    }

    /**
     * Turns mark text into a number. With roundOff "yes", "mid" rounds to nearest with halves up
     * (7.5 becomes 8.0), "lower" floors and "upper" ceils; an unknown type gives 0. Without
     * rounding two decimals are kept, so 7.456 becomes 7.46. Non-numeric text throws
     * NumberFormatException to the caller.
     */
    public static double roundOffMark(String roundOff, String roundOffType, String marksObtained) {
        double mark = 0;
        if (roundOff.equalsIgnoreCase("yes")) {
            if (roundOffType.equalsIgnoreCase("mid")) {
                mark = Math.round(Double.parseDouble(marksObtained));
            } else if (roundOffType.equalsIgnoreCase("lower")) {
                mark = Math.floor(Double.parseDouble(marksObtained));
            } else if (roundOffType.equalsIgnoreCase("upper")) {
                mark = Math.ceil(Double.parseDouble(marksObtained));
            }
        } else {
            mark = Double.parseDouble(String.format("%.2f", Double.parseDouble(marksObtained)));
        }
        return mark;
    }

    /**
     * Formats an obtained mark against its maximum by markFormat. For "36.6" of "50" with mid
     * rounding: format 1 gives "37", 2 "37.0", 3 "37.0 / 50.0", 4 "37.0 / 50", 5 "37 / 50", 6 "37
     * / 50.0". Without rounding: 1 gives "36.6 / 50.0", 2 "36.6", 3 "36.6 / 50". Any other format
     * returns "0". Callers check for "/" and split on " / " to get the obtained part.
     */
    public static String fillMarksInMap(String markFormat, String roundOff, String roundOffType, String marksObtained, String maxMarks) {

        String value = "0";
        double obtainMark = 0;
        double maxMark = Double.parseDouble(maxMarks);
        int maxMarkInt = (int) (Math.round(Double.parseDouble(maxMarks)));
        int obtainMarkInt = 0;
        // An unknown roundOffType leaves both obtained values at 0 before formatting.
        if (roundOff.equalsIgnoreCase("yes")) {
            if (roundOffType.equalsIgnoreCase("mid")) {
                obtainMark = Double.parseDouble(String.format("%.2f", (double) Math.round(Double.parseDouble(marksObtained))));
                obtainMarkInt = (int) (Math.round(Double.parseDouble(marksObtained)));
            } else if (roundOffType.equalsIgnoreCase("lower")) {
                obtainMark = Math.floor(Double.parseDouble(marksObtained));
                obtainMarkInt = (int) (Math.floor(Double.parseDouble(marksObtained)));
            } else if (roundOffType.equalsIgnoreCase("upper")) {
                obtainMark = Math.ceil(Double.parseDouble(marksObtained));
                obtainMarkInt = (int) (Math.ceil(Double.parseDouble(marksObtained)));
            }
            if (markFormat.equals("1")) {
                value = obtainMarkInt + "";
            }
            if (markFormat.equals("2")) {
                value = obtainMark + "";
            }
            if (markFormat.equals("3")) {
                value = obtainMark + " / " + maxMark;
            }
            if (markFormat.equals("4")) {
                value = obtainMark + " / " + maxMarkInt;
            }
            if (markFormat.equals("5")) {
                value = obtainMarkInt + " / " + maxMarkInt;
            }
            if (markFormat.equals("6")) {
                value = obtainMarkInt + " / " + maxMark;
            }
        } else {
            obtainMark = Double.parseDouble(String.format("%.2f", Double.parseDouble(marksObtained)));
            if (markFormat.equals("1")) {
                value = obtainMark + " / " + maxMark;
            }
            if (markFormat.equals("2")) {
                value = obtainMark + "";
            }
            if (markFormat.equals("3")) {
                value = obtainMark + " / " + maxMarkInt;
            }
        }

        return value;
    }

    /**
     * Writes a group's final mark, grade and percent into the header subject's maps under the
     * "-9", "-10" and "-11" final keys, which hold finalMark, finalGrade and finalPercent.
     * Example: obtained 412.5 of 500 with format 2 and no mark rounding gives 82.5 %, shown as
     * "83.0 %" with roundOffPercent "yes" and "82.5 %" without. A total of 0 gives 0 %.
     */
    public static void finalTotalValueSetToMap(String markFormat, String roundOff, String roundOffType, String schoolId, Map<String, String> map, StudentInfo allInfo, double obtainMarks, double totalMarks, Map<String, String> map1, String roundOffPercent, DecimalFormat df, Map<Double, String> gradeMap) {
        String value = fillMarksInMap(markFormat, roundOff, roundOffType, String.valueOf(obtainMarks), String.valueOf(totalMarks));
        map.put("-9termfinalMarktotal-obtained", value);
        double obtain = 0;
        if (!value.contains("/")) {
            obtain = Double.parseDouble(String.format("%.2f", Double.parseDouble(value)));
            map1.put("-9termfinalMarktotal-obtained", value + " / " + totalMarks);
        } else {
            obtain = Double.parseDouble(String.format("%.2f", Double.parseDouble(value.split(" / ")[0])));
            map1.put("-9termfinalMarktotal-obtained", value);
        }

        map.put("-10termfinalGradetotal-obtained", deBLM.calculateGradeFromMarks(obtain, totalMarks, gradeMap));
        map1.put("-10termfinalGradetotal-obtained", deBLM.calculateGradeFromMarks(obtain, totalMarks, gradeMap));

        String perc = "";
        double percent = 0;
        if (totalMarks > 0) {
            percent = obtain * 100 / totalMarks;
        }

        if (roundOffPercent.equals("yes")) {
            if (!markFormat.equals("1") && !markFormat.equals("5") && !markFormat.equals("6")) {
                perc = String.valueOf((double) Math.round(percent)) + " %";
            } else {
                perc = String.valueOf(Math.round(percent)) + " %";
            }
        } else {
            perc = String.valueOf(Double.parseDouble(df.format(percent))) + " %";
        }
        map.put("-11termfinalPercenttotal-obtained", perc);
        map1.put("-11termfinalPercenttotal-obtained", perc);
    }

    /**
     * Appends the five fixed extra field rows, numbered 1 to 5 in both sNo and rollNo, to the
     * given list without clearing it. Only Attendance gets the place value "last".
     */
    public void makeExtraFieldList(ArrayList<ExtraFieldInfo> extraFieldList) {
        ExtraFieldInfo info = new ExtraFieldInfo();
        info.setExtraValue("Height(cm.)");
        info.setsNo("1");
        info.setRollNo("1");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Weight(Kg.)");
        info.setsNo("2");
        info.setRollNo("2");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Blood Group");
        info.setsNo("3");
        info.setRollNo("3");
        extraFieldList.add(info);
        info = new ExtraFieldInfo();
        info.setExtraValue("Vision");
        info.setsNo("4");
        info.setRollNo("4");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Attendance");
        info.setsNo("5");
        info.setRollNo("5");
        info.setAttendance("last");
        extraFieldList.add(info);

    }

    /**
     * Appends eight marksheet option rows. studentName holds the setting name, such as
     * "termTotal"; label holds the default yes or no; className holds the default display name.
     * The three row options also get a default place in rollNo ("each", "each", "finalgrade") and
     * a fixed key in id. These names match the exam_setting columns that examSettingDetail splits.
     */
    public void makeMarksheetDetails(ArrayList<ExtraFieldInfo> marksheetDetails) {

        ExtraFieldInfo info = new ExtraFieldInfo();
        info.setExtraValue("Each Term will contain total of its exam");
        info.setLabel("no");
        info.setClassName("Total");
        info.setId("");
        info.setStudentName("termTotal");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Each Term will contain grade");
        info.setLabel("no");
        info.setClassName("Grade");
        info.setId("");
        info.setStudentName("termGrade");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain final total (in last column)");
        info.setLabel("yes");
        info.setClassName("Final Total");
        info.setId("");
        info.setStudentName("finalTotal");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain final grade (in last column)");
        info.setLabel("yes");
        info.setClassName("Final Grade");
        info.setId("");
        info.setStudentName("finalGrade");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain final percentage (in last column)");
        info.setLabel("no");
        info.setClassName("Final Percentage");
        info.setId("");
        info.setStudentName("finalPercentage");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain total (in last row)");
        info.setLabel("yes");
        info.setRollNo("each");
        info.setClassName("Total");
        info.setId("showtotal");
        info.setStudentName("rowTotal");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain percentage (in last row)");
        info.setLabel("yes");
        info.setClassName("%");
        info.setRollNo("each");
        info.setId("show");
        info.setStudentName("rowPercentage");
        marksheetDetails.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("Marksheet will contain grade (in last row)");
        info.setLabel("no");
        info.setRollNo("finalgrade");
        info.setClassName("Overall Grade");
        info.setId("showgrade");
        info.setStudentName("rowGrade");
        marksheetDetails.add(info);

    }

    /**
     * Appends three manual sign rows with rollNo 2 to 4 and sNo 1 to 3. Then it appends one
     * teacher sign row per section of the class, with rollNo "1", sNo counting from 1 and a name
     * joining class and section, such as "VI-A".
     */
    public void makeSignList(ArrayList<ExtraFieldInfo> signList, ArrayList<ExtraFieldInfo> teacherSignList, String classId, Connection conn, String schId, String session) {
        int k = 1;
        for (int i = 2; i < 5; i++) {
            ExtraFieldInfo sf = new ExtraFieldInfo();
            sf.setExtraValue("");
            sf.setRollNo(String.valueOf(i));
            sf.setLabel("manual");
            sf.setAlignment("left");
            sf.setTermId("");
            sf.setsNo(String.valueOf(k++));
            signList.add(sf);
        }

        k = 1;
        String className = dd.classNameFromidSchid(schId, classId, session, conn);
        ArrayList<ClassInfo> sectionList = dd.allSectionList(classId, conn);
        for (ClassInfo section : sectionList) {
            ExtraFieldInfo sf = new ExtraFieldInfo();
            sf.setExtraValue("");
            sf.setRollNo("1");
            sf.setLabel("manual");
            sf.setsNo(String.valueOf(k++));
            sf.setAlignment("left");
            sf.setTermId("");
            sf.setSectionId(section.getSectionId());
            sf.setClassId(section.getClassid());
            sf.setClassName(className + "-" + section.getSectionName());
            teacherSignList.add(sf);
        }

    }

    /**
     * Appends seven fixed rows for marksheet values. NOTE has sign type "manual" and the others
     * "erp". PLACE takes rollNo "0", while the rest run from 1 to 6.
     */
    public void makeOtherValueList(ArrayList<ExtraFieldInfo> extraFieldList) {

        ExtraFieldInfo info = new ExtraFieldInfo();
        info.setExtraValue("REMARK");
        info.setRollNo("1");
        info.setLabel("REMARK");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("RESULT");
        info.setRollNo("2");
        info.setLabel("RESULT");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("RANK");
        info.setRollNo("3");
        info.setLabel("RANK");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("PROMOTION");
        info.setRollNo("4");
        info.setLabel("PROMOTION");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("NOTE");
        info.setRollNo("5");
        info.setLabel("NOTE");
        info.setSignType("manual");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("ATTENDANCE (Last Term Only)");
        info.setRollNo("6");
        info.setLabel("ATTENDANCE");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

        info = new ExtraFieldInfo();
        info.setExtraValue("PLACE");
        info.setRollNo("0");
        info.setLabel("PLACE");
        info.setSignType("erp");
        info.setRemark("");
        extraFieldList.add(info);

    }



/**
 * Lists every active sub exam row of a main exam in the selected session, one per subject and sub
 * exam name, carrying the subject id, type, row id and sub exam name.
 */
public ArrayList<SubjectInfo> findAllSubExamsOfExam(String selectExam,Connection conn){
	String schoolId = dd.schoolId();
	String session  = dd.selectedSessionDetails(schoolId,conn);
	ArrayList<SubjectInfo> list = new ArrayList<SubjectInfo>();
	PreparedStatement st = null;
	ResultSet rr = null;
	String query ;
	try{
		query = "select subjectId,examType,id,examName from sub_exam_table_cbse where mainExamId=? "
				  + "and session=? and status='ACTIVE' and  schId=?";
		st = conn.prepareStatement(query);
		st.setString(1, selectExam);
		st.setString(2, session);
		st.setString(3, schoolId);
		rr  = st.executeQuery();
		while(rr.next()){
			 SubjectInfo sbi = new SubjectInfo();
			 sbi.setSubjectId(rr.getString("subjectId"));
			 sbi.setSubjectType(rr.getString("examType"));
			 sbi.setId(rr.getString("id"));  
			 sbi.setExam(rr.getString("examName")); 
			 list.add(sbi);
		}
  }catch(Exception e){
	  e.printStackTrace();
  }finally{
	  if(st!=null){
		  try {
			  st.close();
		  }catch (SQLException e) {
			  e.printStackTrace();
		  }
	  }
	  if(rr!=null){
		  try {
			  rr.close();
		  }catch (SQLException e) {
			  e.printStackTrace();
		  }
	  }
  }
	return list;
}


  /**
   * Lists students tied to a section in the selected session: those promoted from it
   * (promotion.classFrom) and those now registered in it, all ACTIVE, sorted by fname. The section
   * and class shown come from registration1.classid, so a promoted student shows the current
   * section, and the session is the row's own.
   */
  public ArrayList<ExtraFieldInfo> studentListByClassIdForPreSession(String schoolId,String className,Connection conn)
	{
		int i =1;
		ArrayList<ExtraFieldInfo> sList = new ArrayList<ExtraFieldInfo>();
		String session = dd.selectedSessionDetails(schoolId,conn);

		PreparedStatement st=null;
		ResultSet rr = null;
		String query =" ";
		try{
			// Both branches select the same registration1 columns, so a student matched by both
			// gives identical rows, which UNION merges into one.
			query = "(select r1.addNumber,r1.fname,r1.sr_no,r1.classid,r1.bloodGroup,r1.rollno,r1.session"
					+ " from promotion as p inner join registration1 as r1"
					+ " on r1.addNumber = p.studentId where p.classFrom=? "
					+ "and p.session=? and r1.status='ACTIVE' and p.schid=?)"
					+ " union "
					+ " (select  r1.addNumber,r1.fname,r1.sr_no,r1.classid,r1.bloodGroup,r1.rollno,r1.session"
					+ " from registration1 as r1 where classid=? and session=? "
					+ "and status='ACTIVE' and schid=?) order by fname asc";
			st=conn.prepareStatement(query);
			st.setString(1, className);
			st.setString(2, session);
			st.setString(3, schoolId);
			st.setString(4, className);
			st.setString(5, session);
			st.setString(6, schoolId);
			rr = st.executeQuery();
			while(rr.next())
			{
				ExtraFieldInfo student=new ExtraFieldInfo();
				student.setsNo(String.valueOf(i++));
				student.setStudentId(rr.getString("addNumber"));
				student.setStudentName(rr.getString("fname"));
				student.setSrNo(rr.getString("sr_no"));
				String sectionid = rr.getString("classid");
				String classid = dd.classSectionNameFromidSchid(schoolId,sectionid,conn);
				student.setClassName(dd.classNameFromidSchid(schoolId,classid,session,conn));
				student.setClassId(classid);
				student.setSectionId(sectionid);
				student.setSectionName(dd.sectionNameByIdSchid(schoolId, student.getSectionId(), conn));
				student.setBloodGroup(rr.getString("bloodGroup"));
				student.setRollNo(rr.getString("rollno"));
				student.setCurrentRollNo(rr.getString("rollno"));
				student.setSession(rr.getString("session"));
				sList.add(student);
			}

		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(st!=null){
				try {
				    st.close();
				}catch (SQLException e) {
				    e.printStackTrace();
				}
			}
			if(rr!=null){
				try {
				    rr.close();
				}catch (SQLException e) {
				    e.printStackTrace();
				}
			}
		}
		return sList;
	}



/**
 * Lists the active main exams of one type for a section, session and term in rank order. Each
 * carries its term name, looked up per row, plus examTaken, the include flag and declareResult.
 * The query text is printed to standard output.
 */
public ArrayList<ExamInfo> getAllExamsForClass(String selectedClassSection, String type, String schoolId,
            String sessionValue, String selectedterm, Connection conn) {
        ArrayList<ExamInfo> examDetails = new ArrayList<ExamInfo>();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String query = "";
        try {
            query = "select distinct *from exam_table_cbse where status='ACTIVE' and examType=? and classId = ?" +
                            " and session=? and termId = ? and schid=? order by convert(rank,decimal) asc";
            System.out.println(query);
            stmt = conn.prepareStatement(query);
            stmt.setString(1, type);
            stmt.setString(2, selectedClassSection);
            stmt.setString(3, sessionValue);
            stmt.setString(4, selectedterm);
            stmt.setString(5, schoolId);
            rs = stmt.executeQuery();
            while (rs.next()) {
                ExamInfo exm = new ExamInfo();
                exm.setId(rs.getInt("id"));
                exm.setExamName(rs.getString("examName"));
                exm.setExamNameUpperCase(rs.getString("examName").toUpperCase());
                exm.setSemesterName(new DatabaseMethods1().semesterNameFromid(rs.getString("termId"), conn));
                exm.setSemesterid(rs.getString("termId"));
                exm.setExamTaken(rs.getString("examTaken"));
                exm.setOrder(rs.getString("rank"));
                exm.setInclude(rs.getString("includeMarksheet"));
                exm.setDeclareStatus(rs.getString("declareResult"));
                examDetails.add(exm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
        }
        return examDetails;
    }

    /**
     * Writes rank 1, 2, 3 and so on onto the exams in list order, making the list order the rank
     * order that the exam lists sort by. Returns the count of the last update only, e.g. 1, or 0
     * for an empty list.
     */
    public int setExamOrdering(ArrayList<ExamInfo> examList, Connection conn) {
        int i = 0;
        int x = 1;
        PreparedStatement ps = null;
        try{
            for(ExamInfo exam : examList) {
                String query = "update exam_table_cbse set rank = ? where id  = ?";
                if(ps!=null) {ps.close();}
                ps  = conn.prepareStatement(query);
                ps.setInt(1,x); 
                ps.setInt(2, exam.getId());
                 i = ps.executeUpdate();
                 x++;
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try{
                if(ps!=null) {ps.close();}
            }catch(Exception e2){
              e2.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Builds the same three-part subject table as subjectListForStudentWithSubjectGroup, but with
     * the ungrouped subjects first and the groups after them, followed by the scholastic summary
     * rows. Every id list is bound through placeholders and bindAll.
     */
    public ArrayList<SubjectGroupInfo> subjectListForStudentWithSubjectGroupForBottomSubGroup(String classId, String session,
            String addNumber,String sectionId,String subjectType,Connection conn, String rowTotal, String rowTotalName, String rowPercent,
            String rowPercentName, String rowGrade,String rowGradeName, String seperate_disci,
	    String schoolId) {
        ArrayList<SubjectGroupInfo> list = new ArrayList<SubjectGroupInfo>();
        PreparedStatement st = null,st1=null;
        ResultSet rs = null, rss = null;
        String query;
        try{
            ArrayList<SubjectInfo> subList = new ArrayList<SubjectInfo>();
            ArrayList<String> subjectId = new ArrayList<String>();
            ArrayList<String> subj = new ArrayList<String>();
            String[] subject=null;
            int size = 0;
            query = "select * from subject_group where schid=? and classId=? and session=? "
                    + "and subjectType=? and status='ACTIVE' order by convert (rank,decimal) asc";
	    st = conn.prepareStatement(query);
	    st.setString(1, schoolId);
	    st.setString(2, classId);
	    st.setString(3, session);
	    st.setString(4, subjectType);
	    rs = st.executeQuery();
            while(rs.next()){
                 subject=rs.getString("subjectId").split(",");
                for(String sInfo:subject){
                     subjectId.add(sInfo);
                    }
            }//end of while
            // An empty IN list is not valid SQL, so one empty id is added; "not in ('')" then
            // excludes no real subject.
            if(subjectId.isEmpty()){
                subjectId.add("");
            }
            rs.close();
            st.close();

            query = "select * from subjects where schid=? and classid=? and subjectType=? "
                    + "and idsubjects in (select idsubjects from subjects where subjects.classid=? and exam='yes' and session=? "
                    + "and subjects.subjectType=? and subjects.status='ACTIVE' and idsubjects not in ("+placeholders(subjectId.size())+") and optionalType='Mandatory' "
                    + "and subjects.schid=? union select subjectId from optional_subject where classId=? and sectionId=? "
                    + "and session=? and subjectId not in ("+placeholders(subjectId.size())+") and addNumber=? and status='ACTIVE')"
                    + " order by convert (rank,decimal) asc";
            // The not-in list is bound twice, once per union branch, so later positions shift by
            // the number of grouped ids.
            st = conn.prepareStatement(query);
            int idx = 1;
            st.setString(idx++, schoolId);
            st.setString(idx++, classId);
            st.setString(idx++, subjectType);
            st.setString(idx++, classId);
            st.setString(idx++, session);
            st.setString(idx++, subjectType);
            idx = bindAll(st, idx, subjectId);
            st.setString(idx++, schoolId);
            st.setString(idx++, classId);
            st.setString(idx++, sectionId);
            st.setString(idx++, session);
            idx = bindAll(st, idx, subjectId);
            st.setString(idx++, addNumber);
            rs = st.executeQuery();
            while(rs.next()){
		 // size counts the ungrouped rows, including skipped discipline rows, then each group and
		 // the subjects found in it.
		 size++;
                  SubjectGroupInfo group = new SubjectGroupInfo();
                  group.setGroupName("");
                  subList = new ArrayList<SubjectInfo>();
                  SubjectInfo info = new SubjectInfo();
                  info.setSubjectId(rs.getString("idsubjects"));
                  info.setDescription("single");
                  info.setSubjectType(rs.getString("optionalType"));
                  info.setSubjectName(rs.getString("subjectName").toUpperCase());
		  subList.add(info);
		  if(seperate_disci.equals("yes") && Pattern.compile(Pattern.quote("DISCIPLINE"), Pattern.CASE_INSENSITIVE).matcher(info.getSubjectName()).find() ){
		       continue; 
		  }
                  group.setSubjectList(subList);
                  list.add(group);
            }//end of while

            rs.close();
            st.close();
            query = "select * from subject_group where schid=? and classId=? and session=? and subjectType=? and status='ACTIVE' order by convert (rank,decimal) asc";
            st = conn.prepareStatement(query);
            st.setString(1, schoolId);
            st.setString(2, classId);
            st.setString(3, session);
            st.setString(4, subjectType);
            rs = st.executeQuery();
            while(rs.next()){
		 size++;
                 subList = new ArrayList<SubjectInfo>();
                 SubjectGroupInfo group = new SubjectGroupInfo();
                 group.setGroupName(rs.getString("groupName"));
                 subject = rs.getString("subjectId").split(",");
                 for(String sInfo:subject){
                	subj.add(sInfo);
			subjectId.add(sInfo);
                }//end of for
                query = "select *from subjects where idsubjects in ("+placeholders(subj.size())+") and schid = ? and classid = ? and subjectType=? "
                        + "order by convert (rank,decimal) asc";
                if(rss!=null){rss.close();}
                if(st1!=null){st1.close();}
                st1 = conn.prepareStatement(query);
                int pos = bindAll(st1, 1, subj);
                st1.setString(pos++, schoolId);
                st1.setString(pos++, classId);
                st1.setString(pos++, subjectType);
                // A new list replaces subj after binding, so the next group starts with an empty
                // list.
                subj = new ArrayList<String>();
                rss = st1.executeQuery();
                while(rss.next()){
                    SubjectInfo ss = new SubjectInfo();
                    ss.setSubjectId(rss.getString("idsubjects")); 
                    ss.setDescription("single");
                    ss.setSubjectName(rss.getString("subjectName").toUpperCase());
                    ss.setSubjectType(rss.getString("subjectType"));
                    subList.add(ss);
                }
		size = size + subList.size();
                group.setSubjectList(subList);
                list.add(group);           
            }

	    if(subjectType.equalsIgnoreCase("scholastic")) {
		if(rowTotal.equalsIgnoreCase("yes")){
                  SubjectGroupInfo group = new SubjectGroupInfo();
                  group.setGroupName("");
                  subList = new ArrayList<SubjectInfo>();
                  SubjectInfo info = new SubjectInfo();
                  info.setSubjectId("TOTAL");
                  info.setSubjectType("Mandatory");
                  info.setSubjectName(rowTotalName);
                  info.setDescription("single");
                  subList.add(info);
                  group.setSubjectList(subList);
                  list.add(group);
	      }
              if(rowPercent.equalsIgnoreCase("yes")){
                  SubjectGroupInfo group = new SubjectGroupInfo();
                  group.setGroupName("");
                  subList = new ArrayList<SubjectInfo>();
                  SubjectInfo info = new SubjectInfo();
                  info.setSubjectId("PERCENTAGE");
                  info.setSubjectName(rowPercentName);
                  info.setSubjectType("Mandatory");
                  info.setDescription("single");
                  subList.add(info);
                  group.setSubjectList(subList);
                  list.add(group);
                }
               if(rowGrade.equalsIgnoreCase("yes")){
                        SubjectGroupInfo group = new SubjectGroupInfo();
                        group.setGroupName("");
                        subList = new ArrayList<SubjectInfo>();
                        SubjectInfo info = new SubjectInfo();
                        info.setSubjectId("grade");
                        info.setSubjectType("Mandatory");
                        info.setSubjectName(rowGradeName);
                        info.setDescription("single");
                        subList.add(info);
                        group.setSubjectList(subList);
                        list.add(group);
                }
	    }
	  if(list!=null && list.size()>0){
		list.get(0).setListSize(size);
	  }

        } catch(Exception e) {
            e.printStackTrace();
        } finally{
	    try {
		if(st!=null){st.close();}
		if(st1!=null){st1.close();}
		if(rs!=null){rs.close();}  
		if(rss!=null){rss.close();}
	    } catch(SQLException e) {
	      e.printStackTrace();    
            }
	  }
        return list;
    }


/**
 * Deletes performance rows and returns the count, or -1 on an error. With stuBasis "multi",
 * subjectid is a list joined by "','", e.g. "12','15", and only rows of those subjects under the
 * given sub exam, main exam and term are removed. Otherwise every row of the student in the
 * session and school is removed. The query and its values are logged with from appended.
 */
public int deleteExamPerformance(String addNumber, String subjectid, String examid, String selectedTerm, String selectSubExam,
	String examTaken, String session, String schid,String stuBasis, Connection conn,String from) {
    int i = -1;
    PreparedStatement st = null;
    String qq= "";
    ArrayList<String> values = new ArrayList<String>();
    try {
	if(stuBasis.equalsIgnoreCase("multi")){
	    ArrayList<String> subjects = new ArrayList<String>();
	    // Pattern.quote makes "','" a literal separator, and the -1 limit keeps trailing empty
	    // parts, so "12','" yields "12" and "".
	    for(String s : subjectid.split(Pattern.quote("','"), -1)){
		subjects.add(s);
	    }
	    qq="delete from student_performance_cbse where studentId=? and subjectId in ("+placeholders(subjects.size())+") and subExamName=? and " +
		    "mainExamId=? and termId=? and session=? and schid=?";
	    values.add(addNumber);
	    values.addAll(subjects);
	    values.add(selectSubExam);
	    values.add(examid);
	    values.add(selectedTerm);
	    values.add(session);
	    values.add(schid);
	}else{
	    qq="delete from student_performance_cbse where studentId=? and session=? and schid=?";
	    values.add(addNumber);
	    values.add(session);
	    values.add(schid);
	}
	st=conn.prepareStatement(qq);
	bindAll(st, 1, values);
	i=st.executeUpdate();
	dd.saveQueryLog(dd.schoolId(),qq+" "+values+" - "+from,conn);	
    } 
    catch(Exception e) {
       e.printStackTrace();
    } finally {
	try {
	    if(st!=null){st.close();}
	} catch(SQLException e) {
	    e.printStackTrace();
	}
    }
    return i;
}

/**
 * Returns n comma-joined question marks: "?,?,?" for 3 and "" for 0.
 */
private static String placeholders(int n) {
    StringBuilder sb = new StringBuilder();
    for (int k = 0; k < n; k++) {
        sb.append(k == 0 ? "?" : ",?");
    }
    return sb.toString();
}

/**
 * Binds the values as strings from index onward and returns the next free position: index 7 with
 * two values binds 7 and 8 and returns 9.
 */
private static int bindAll(PreparedStatement ps, int index, ArrayList<String> values) throws SQLException {
    for (String v : values) {
        ps.setString(index++, v);
    }
    return index;
}

/**
 * Sets includeMarksheet of one main exam and returns the rows changed. The exam lists read this
 * column back as include, and fillStudentMarks queries only exams whose include is "Yes".
 */
public int editIncludeOrNot(String mainExamId, String includeOrNot, Connection conn ) {
    int i = 0;
    PreparedStatement st = null;
    try{
       String query = "update exam_table_cbse set includeMarksheet = ? where id = ?";
       st = conn.prepareStatement(query);
       st.setString(1, includeOrNot);
       st.setString(2, mainExamId);
       i = st.executeUpdate();
    }catch(Exception e) {
      e.printStackTrace();
    }finally{
      try{
        st.close();
      }catch(Exception e2) {
         e2.printStackTrace();
      }
    }
    return i;
}

/**
 * Sets includeInResult of one main exam and returns the rows changed. fillStudentMarks adds an
 * exam's rows to the pass check only when this column reads "Yes".
 */
public int editIncludeInResult(String mainExamId, String includeOrNot, Connection conn ) {
    int i = 0;
    PreparedStatement st = null;
    try {
       String query = "update exam_table_cbse set includeInResult = ? where id = ?";
       st=conn.prepareStatement(query);
       st.setString(1, includeOrNot);
       st.setString(2, mainExamId);
       i = st.executeUpdate();
    }catch(Exception e) {
       e.printStackTrace();
    }finally{
        try {
          st.close();   
        }catch(Exception e2) {
          e2.printStackTrace();
        }
    }
    return i;
}



	
	/**
	 * Same read as examSettingDetail, with the school passed first; the session is still the
	 * school's selected one. With no row an empty object is returned.
	 */
	public ExamSettingInfo examSettingDetailWithSchid(String schid,String classId,Connection conn) {
    	
		ExamSettingInfo esi = new ExamSettingInfo();
		ArrayList<String> signList = new ArrayList<String>();
    	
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
				
				signList.add(rr.getString("sign1"));
				signList.add(rr.getString("sign2"));
				signList.add(rr.getString("sign3"));
				signList.add(rr.getString("sign4"));
				esi.setSignList(signList);
				
				// each column holds "label,yes|no,name[,place]"
				String[] arr = rr.getString("termTotal").split(",");
				esi.setTermTotal(arr[1]);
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
					try {
						// With no fourth part, arr[3] throws and the catch falls back to "each",
						// as examSettingDetail does.
						esi.setRowTotalPlace(arr[3]);
					} catch (Exception e) {
						esi.setRowTotalPlace("each");
					}
				}

				arr = rr.getString("rowPercent").split(",");
				esi.setRowPercent(arr[1]);
				if(arr[1].equals("yes")) {
					esi.setRowPercentName(arr[2]);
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
	 * Returns the termId of a main exam by id, or "" when there is none or the query fails.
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
	 * Returns one class's grade scale values and headers under four keys. Returns null when the
	 * class has no setting in that session or the query fails, so callers must check for null
	 * before copying.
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
