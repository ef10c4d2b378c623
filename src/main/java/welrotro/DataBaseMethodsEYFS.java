/*
 * Reads and writes, through JDBC on a connection the caller supplies, the EYFS assessment setup
 * for a school and session: grading parameters, main and sub parameters, age groups and their
 * class mappings, which parameters each age group uses per term, and each student's grades,
 * comments and attachments. The lookup methods gradeParameterInfoById, mainParameterInfoById,
 * subParameterInfoById and ageGroupInfoById are reused by the list and report methods to turn
 * stored ids and comma-separated id lists into names and weightages. Adding or editing an age
 * group's sub-parameter list rescales the main parameter's totalMark through updateMainParaWeight,
 * and the report methods add up grade weightages against that total. Every method catches its own
 * exceptions, prints the stack trace and falls back to a default result (0, false, an empty list
 * or a blank info object), closes the statements and result sets it opens, and leaves the
 * connection open for the caller.
 */
package welrotro;

import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.faces.model.SelectItem;

import org.primefaces.model.chart.Axis;
import org.primefaces.model.chart.AxisType;
import org.primefaces.model.chart.BarChartModel;
import org.primefaces.model.chart.BarChartSeries;
import org.primefaces.model.chart.CartesianChartModel;
import org.primefaces.model.chart.LineChartSeries;

import schooldata.DatabaseMethods1;
import schooldata.SchoolInfoList;
import schooldata.StudentInfo;

/**
 * Instances hold no fields of their own, so any instance behaves the same. The one shared helper
 * is static and is therefore not part of the serialized form.
 */
public class DataBaseMethodsEYFS implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Shared helper used for the school's details and paths, the current school id, class and term
     * names, and the call that receives uploaded attachment files. Because it is static, every
     * instance of this class uses the same helper. The static allPerformanceForEYFS builds its own
     * DatabaseMethods1 instead of using this one.
     */
    static DatabaseMethods1 obj = new DatabaseMethods1();

    /**
     * Rescales totalMark on the matching age_main_para rows by size/oldSize inside SQL,
     * multiplying before dividing. For example, totalMark 30 with size 2 and oldSize 3 becomes
     * 30*2/3 = 20. addSubParaInAgeGroup and updateSubParaInAgeGroup call it after the
     * sub-parameter list changes, so that the main parameter's total follows the number of
     * sub-parameters. oldSize must not be zero. The method returns the number of rows changed,
     * which is 0 when nothing matches or the statement fails.
     */
    public int updateMainParaWeight(String selectedAgeGroup, String mainParaId, String schid, String session, int size, int oldSize, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "update age_main_para set totalMark=totalMark*?/? where age_group_id=? and mainParaId=? and session=? and schid=?";
            st = conn.prepareStatement(query);
            st.setInt(1, size);
            st.setInt(2, oldSize);
            st.setString(3, selectedAgeGroup);
            st.setString(4, mainParaId);
            st.setString(5, session);
            st.setString(6, schid);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Inserts one grade option (a name plus a weightage) for the school and session and returns
     * the insert count: 1 on success, 0 on failure. The weightage is stored as text, but the mark
     * totals later parse it with Integer.parseInt, so it must be whole-number text such as "10".
     * The name check is done separately by checkDuplicateParameter.
     */
    public int addGradingParameter(String name, String weightage, String schid, String session, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "insert into grading_parameter (name,weightage,schid,session) values (?,?,?,?)";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, weightage);
            st.setString(3, schid);
            st.setString(4, session);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Lists every grading parameter of the school and session as EyfsInfo objects holding id, name
     * and weightage. An empty list means either no rows or a failed query. Closing the statement
     * also closes its result set under JDBC, so the later result-set close has nothing left to
     * release.
     */
    public ArrayList<EyfsInfo> allGradingParameter(String schid, String session, Connection conn) {
        ArrayList<EyfsInfo> list = new ArrayList<EyfsInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from grading_parameter where schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            rr = st.executeQuery();
            while (rr.next()) {
                EyfsInfo info = new EyfsInfo();
                info.setId(rr.getString("id"));
                info.setGradeParameterName(rr.getString("name"));
                info.setWeightage(rr.getString("weightage"));
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Renames and reweights one grading parameter by id. Stored student grades refer to the
     * parameter by id and the reports read the weightage when they run, so a new weightage changes
     * every later total built from grades that point at this row.
     */
    public int updateGradingParameter(String name, String weightage, String id, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "update grading_parameter set name=?,weightage=? where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, weightage);
            st.setString(3, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Hard-deletes one grading parameter. Stored grades and age_main_para gradeId lists that still
     * carry the id then resolve through gradeParameterInfoById to a blank name and weightage "0".
     * Such grades therefore count as zero in the reports.
     */
    public int deleteGradingParameter(String id, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "delete from grading_parameter where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Returns true when a different grading parameter in the same school and session already has
     * this name. The id!=? condition excludes the row being edited. For an edit the caller passes
     * that row's own id; for a new entry, an id that matches no row makes every row count. Name
     * matching follows the database collation.
     */
    public boolean checkDuplicateParameter(String id, String name, String schid, String session, Connection conn) {
        boolean check = false;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from grading_parameter where name=? and schid=? and id!=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, schid);
            st.setString(3, id);
            st.setString(4, session);
            rr = st.executeQuery();
            if (rr.next()) {
                check = true;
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    /**
     * Reads the same rows as allGradingParameter, shaped for a JSF selection component: the row id
     * becomes the item value and the name becomes its label.
     */
    public ArrayList<SelectItem> gradingParameterList(String schid, String session, Connection conn) {
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from grading_parameter where schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            rr = st.executeQuery();
            while (rr.next()) {
                SelectItem info = new SelectItem();
                info.setValue(rr.getString("id"));
                info.setLabel(rr.getString("name"));
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Looks up one grading parameter by id. Unlike the other ById lookups, it fills a blank name
     * and weightage "0" when no row exists. This lets the mark totals call Integer.parseInt on the
     * weightage of an ungraded sub-parameter, whose grade id is the empty string, and add zero
     * instead of failing.
     */
    public EyfsInfo gradeParameterInfoById(String id, Connection conn) {
        EyfsInfo info = new EyfsInfo();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from grading_parameter where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            rr = st.executeQuery();
            if (rr.next()) {
                info.setGradeParameterName(rr.getString("name"));
                info.setWeightage(rr.getString("weightage"));
            } else {
                info.setGradeParameterName("");
                info.setWeightage("0");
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    /**
     * Inserts a main parameter with its description for the school and session and returns 1 on
     * success or 0 on failure. The matching name check is checkDuplicateMainParameter.
     * Sub-parameters, age-group assignments and student results later refer to the generated id.
     */
    public int addMainParameter(String name, String description, String schid, String session, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "insert into main_parameter (name,description,schid,session) values(?,?,?,?)";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, description);
            st.setString(3, schid);
            st.setString(4, session);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Lists the main parameters of the school and session with id, name and description.
     * Sub-parameters, age_main_para and age_sub_para rows point at these ids.
     */
    public ArrayList<EyfsInfo> allMainParameter(String schid, String session, Connection conn) {
        ArrayList<EyfsInfo> list = new ArrayList<EyfsInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from main_parameter where schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            rr = st.executeQuery();
            while (rr.next()) {
                EyfsInfo info = new EyfsInfo();
                info.setId(rr.getString("id"));
                info.setMainParameterName(rr.getString("name"));
                info.setDescription(rr.getString("description"));
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Changes the name and description of one main parameter by id. Other tables store only the
     * id, so lists and reports pick up the new name on their next lookup.
     */
    public int updateMainParameter(String name, String description, String id, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "update main_parameter set name=?,description=? where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, description);
            st.setString(3, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Deletes one main_parameter row by id. This statement touches no other table. For any row
     * elsewhere that still carries the id, mainParameterInfoById finds nothing and leaves the name
     * unset, and the report join on main_parameter drops that row.
     */
    public int deleteMainParameter(String id, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "delete from main_parameter where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Returns true when another main parameter in the same school and session has this name. The
     * id!=? condition works the same way as in checkDuplicateParameter: pass the edited row's id
     * to skip it, or an id that matches no row to check all rows.
     */
    public boolean checkDuplicateMainParameter(String id, String name, String schid, String session, Connection conn) {
        boolean check = false;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from main_parameter where name=? and schid=? and id!=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, schid);
            st.setString(3, id);
            st.setString(4, session);
            rr = st.executeQuery();
            if (rr.next()) {
                check = true;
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    /**
     * Returns the school and session's main parameters as selection items, with the id as the
     * value and the name as the label.
     */
    public ArrayList<SelectItem> mainParameterList(String schid, String session, Connection conn) {
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from main_parameter where schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            rr = st.executeQuery();
            while (rr.next()) {
                SelectItem info = new SelectItem();
                info.setValue(rr.getString("id"));
                info.setLabel(rr.getString("name"));
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Returns the name and description of one main parameter. When the id matches no row, the
     * returned object keeps the defaults of a new EyfsInfo. Several list methods call this once
     * per row they read, so each of those lists costs one extra query per row.
     */
    public EyfsInfo mainParameterInfoById(String id, Connection conn) {
        EyfsInfo info = new EyfsInfo();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from main_parameter where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            rr = st.executeQuery();
            if (rr.next()) {
                info.setMainParameterName(rr.getString("name"));
                info.setDescription(rr.getString("description"));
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    /**
     * Returns only the sub-parameter's name. An unknown id leaves the defaults of a new EyfsInfo.
     * The report methods call this once for every id in a comma-separated sub-parameter list.
     */
    public EyfsInfo subParameterInfoById(String id, Connection conn) {
        EyfsInfo info = new EyfsInfo();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from sub_parameter where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            rr = st.executeQuery();
            if (rr.next()) {
                info.setSubParaName(rr.getString("name"));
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    /**
     * Inserts a sub-parameter under the given main parameter id. The name check in
     * checkDuplicateSubParameter is scoped to one main parameter, so the same name may exist under
     * different main parameters.
     */
    public int addSubParameter(String name, String mainParameterId, String schid, String session, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "insert into sub_parameter (name,main_para_id,schid,session) values(?,?,?,?)";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, mainParameterId);
            st.setString(3, schid);
            st.setString(4, session);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Lists every sub-parameter of the school and session. For each row it resolves the parent
     * main parameter's name with a separate query on the same connection while the outer result
     * set is still being read, so n rows cost n+1 queries.
     */
    public ArrayList<EyfsInfo> allSubParameter(String schid, String session, Connection conn) {
        ArrayList<EyfsInfo> list = new ArrayList<EyfsInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from sub_parameter where schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            rr = st.executeQuery();
            while (rr.next()) {
                EyfsInfo info = new EyfsInfo();
                info.setId(rr.getString("id"));
                info.setSubParaName(rr.getString("name"));
                info.setMainParameterId(rr.getString("main_para_id"));
                info.setMainParameterName(mainParameterInfoById(info.getMainParameterId(), conn).getMainParameterName());
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Renames a sub-parameter and can move it under a different main parameter. age_sub_para lists
     * store the sub-parameter id inside comma-separated strings and are not touched here, so an
     * age group's term list keeps the id under whichever main parameter it was added to.
     */
    public int updateSubParameter(String name, String mainParaId, String id, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "update sub_parameter set name=?,main_para_id=? where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, mainParaId);
            st.setString(3, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Hard-deletes one sub_parameter row by id. This statement does not touch age_sub_para, so a
     * term list that still names the id keeps it, and subParameterInfoById then returns no name
     * for it.
     */
    public int deleteSubParameter(String id, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "delete from sub_parameter where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Returns true when another sub-parameter with this name exists under the same main parameter
     * in the school and session. As with the other duplicate checks, the id!=? condition excludes
     * the row being edited.
     */
    public boolean checkDuplicateSubParameter(String id, String name, String mainParaId, String schid, String session, Connection conn) {
        boolean check = false;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from sub_parameter where name=? and main_para_id=? and id!=? and schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, mainParaId);
            st.setString(3, id);
            st.setString(4, schid);
            st.setString(5, session);
            rr = st.executeQuery();
            if (rr.next()) {
                check = true;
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    /**
     * Returns every sub-parameter defined under one main parameter, regardless of age group or
     * term. subParameterListByMainParameterAgeGroupTerm is the narrower list, holding only the
     * sub-parameters chosen for one age group and term.
     */
    public ArrayList<SelectItem> subParameterListByMainParameter(String mainParaId, String schid, String session, Connection conn) {
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from sub_parameter where main_para_id=? and schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, mainParaId);
            st.setString(2, schid);
            st.setString(3, session);
            rr = st.executeQuery();
            while (rr.next()) {
                SelectItem info = new SelectItem();
                info.setValue(rr.getString("id"));
                info.setLabel(rr.getString("name"));
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Attaches a main parameter to an age group, storing its grade scale and starting totalMark.
     * gradeId is a comma-separated list of grading_parameter ids that gradeParaListOfMainPara
     * later splits. weight becomes totalMark, which addSubParaInAgeGroup and
     * updateSubParaInAgeGroup later rescale. checkAlreadyAddedParaInAgeGroupOrNot is the guard
     * against a second row for the same pair.
     */
    public int addParaInAgeGroup(String selectedAgeGroup, String gradeId, String mainId, int weight, String schid, String session, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "insert into age_main_para(age_group_id,gradeId,mainParaId,totalMark,schid,session) values (?,?,?,?,?,?)";
            st = conn.prepareStatement(query);
            st.setString(1, selectedAgeGroup);
            st.setString(2, gradeId);
            st.setString(3, mainId);
            st.setInt(4, weight);
            st.setString(5, schid);
            st.setString(6, session);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Returns true when the age group already has a row for this main parameter in the school and
     * session. The report queries join age_sub_para to age_main_para on exactly this pair, so a
     * second row would pair each term row with two totals and duplicate the report lines.
     */
    public boolean checkAlreadyAddedParaInAgeGroupOrNot(String selectedAegGroup, String mainParaId, String schid, String session, Connection conn) {
        boolean check = false;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_main_para where schid=? and session=? and age_group_id=? and mainParaId=?";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            st.setString(3, selectedAegGroup);
            st.setString(4, mainParaId);
            rr = st.executeQuery();
            if (rr.next()) {
                check = true;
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    /**
     * The age_group_mapping.age_group_id column holds a comma-separated list. MySQL FIND_IN_SET
     * matches ageGroupId only as one whole element, so "1" matches "3,1" but not "11". The method
     * returns true when a class other than classId in this school and session already lists the
     * age group. Mapping rows of any status count.
     */
    public boolean checkAlreadyAddedAgeGroupOrNot(String classId, String ageGroupId, String schid, String session, Connection conn) {
        boolean check = false;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_group_mapping where schid=? and session=? and class_id!=? and FIND_IN_SET(?,age_group_id)";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            st.setString(3, classId);
            st.setString(4, ageGroupId);
            rr = st.executeQuery();
            if (rr.next()) {
                check = true;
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    /**
     * Overwrites the whole age-group assignment by row id, including totalMark, which is set
     * straight to weight. Any rescaling from sub-parameter counts applied earlier is replaced by
     * this value. The row is located by id alone.
     */
    public int updateParaInAgeGroup(String id, String selectedAgeGroup, String gradeId, String mainId, int weight, String schid, String session, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "update age_main_para set age_group_id=?,gradeId=?,mainParaId=?,totalMark=? where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, selectedAgeGroup);
            st.setString(2, gradeId);
            st.setString(3, mainId);
            st.setInt(4, weight);
            st.setString(5, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Hard-deletes one age_main_para row. age_sub_para rows for the same age group and main
     * parameter are not touched, but the report queries use an inner join to age_main_para, so
     * those term rows stop appearing in the reports.
     */
    public int deleteMainParameterInAgeGroup(String id, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "delete from age_main_para where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * When type is "all", the method lists every assignment of the school and session and ignores
     * ageGroupId. Any other value filters to that one age group, and a null type throws inside the
     * try and yields an empty list. Each row costs two extra lookups, one for the age group name
     * and one for the main parameter name. The gradeId comma list is copied unsplit into ageGrade.
     */
    public ArrayList<EyfsInfo> allAgeGroupMainParaList(String type, String ageGroupId, String schid, String session, Connection conn) {
        ArrayList<EyfsInfo> list = new ArrayList<EyfsInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        try {
            if (type.equals("all")) {
                query = "select * from age_main_para where schid=? and session=?";
                st = conn.prepareStatement(query);
                st.setString(1, schid);
                st.setString(2, session);
            } else {
                query = "select * from age_main_para where age_group_id=? and schid=? and session=?";
                st = conn.prepareStatement(query);
                st.setString(1, ageGroupId);
                st.setString(2, schid);
                st.setString(3, session);
            }
            rr = st.executeQuery();
            while (rr.next()) {
                EyfsInfo info = new EyfsInfo();
                info.setId(rr.getString("id"));
                info.setAgeGroupId(rr.getString("age_group_id"));
                info.setAgeGroupName(ageGroupInfoById(rr.getString("age_group_id"), conn).getAgeGroupName());
                info.setAgeGrade(rr.getString("gradeId"));
                info.setMainParameterId(rr.getString("mainParaId"));
                info.setMainParameterName(mainParameterInfoById(info.getMainParameterId(), conn).getMainParameterName());
                info.setTotalMark(rr.getString("totalMark"));
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Lists only ACTIVE class-to-age-group mappings, either all of them or, when type is not
     * "all", those for one class. The class name comes from the shared helper. The age group id
     * list is kept as the raw comma-separated string.
     */
    public ArrayList<EyfsInfo> allClassAgeMappingList(String type, String classId, String schid, String session, Connection conn) {
        ArrayList<EyfsInfo> list = new ArrayList<EyfsInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        String query = "";
        try {
            if (type.equals("all")) {
                query = "select * from age_group_mapping where schid=? and session=? and status='ACTIVE'";
                st = conn.prepareStatement(query);
                st.setString(1, schid);
                st.setString(2, session);
            } else {
                query = "select * from age_group_mapping where class_id=? and schid=? and session=? and status='ACTIVE'";
                st = conn.prepareStatement(query);
                st.setString(1, classId);
                st.setString(2, schid);
                st.setString(3, session);
            }
            rr = st.executeQuery();
            while (rr.next()) {
                EyfsInfo info = new EyfsInfo();
                info.setId(rr.getString("id"));
                info.setClassId(rr.getString("class_id"));
                info.setClassName(obj.classNameFromidSchid(schid, info.getClassId(), session, conn));
                info.setAgeGroupId(rr.getString("age_group_id"));
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * The item value is the main parameter id, not the age_main_para row id. This lets the chosen
     * value feed age_sub_para lookups and gradeParaListOfMainPara directly, with the label
     * resolved by one mainParameterInfoById query per row.
     */
    public ArrayList<SelectItem> ageGroupMainParameterList(String selectedAgeGroup, String schid, String session, Connection conn) {
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_main_para where age_group_id=? and schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, selectedAgeGroup);
            st.setString(2, schid);
            st.setString(3, session);
            rr = st.executeQuery();
            while (rr.next()) {
                SelectItem info = new SelectItem();
                info.setValue(rr.getString("mainParaId"));
                info.setLabel(mainParameterInfoById(rr.getString("mainParaId"), conn).getMainParameterName());
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Returns every age_sub_para row of the school and session across all terms and age groups.
     * Term, age group and main parameter names are resolved with three extra queries per row.
     * subParaId stays as the raw comma-separated list, which addSubParaInAgeGroup splits to count.
     */
    public ArrayList<EyfsInfo> allAgeGroupTermSubParaList(String schid, String session, Connection conn) {
        ArrayList<EyfsInfo> list = new ArrayList<EyfsInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_sub_para where schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            rr = st.executeQuery();
            while (rr.next()) {
                EyfsInfo info = new EyfsInfo();
                info.setId(rr.getString("id"));
                info.setTermId(rr.getString("termId"));
                info.setTermName(obj.semesterNameFromid(info.getTermId(), conn));
                info.setAgeGroupId(rr.getString("age_group_id"));
                info.setAgeGroupName(ageGroupInfoById(info.getAgeGroupId(), conn).getAgeGroupName());
                info.setMainParameterId(rr.getString("mainParaId"));
                info.setMainParameterName(mainParameterInfoById(info.getMainParameterId(), conn).getMainParameterName());
                info.setSubParaId(rr.getString("subParaId"));
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Hard-deletes one term's sub-parameter list. updateMainParaWeight is not called here, so
     * age_main_para totalMark keeps its current value.
     */
    public int deleteSubParameterInAgeGroup(String id, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "delete from age_sub_para where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Returns true when a row already exists for this age group, term and main parameter. Callers
     * use it to keep to one sub-parameter list per such triple before calling
     * addSubParaInAgeGroup.
     */
    public boolean checkAlreadyAddedSubParaInAgeGroupOrNot(String selectedAgeGroup, String termId, String mainId, String schid, String session, Connection conn) {
        boolean check = false;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_sub_para where schid=? and session=? and age_group_id=? and termId=? and mainParaId=?";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            st.setString(3, selectedAgeGroup);
            st.setString(4, termId);
            st.setString(5, mainId);
            rr = st.executeQuery();
            if (rr.next()) {
                check = true;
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    /**
     * Stores which sub-parameters a main parameter uses in one term of an age group, where subId
     * is a comma-separated id list. It then rescales that main parameter's totalMark from the
     * sub-parameter count of an existing term to the new count. The return value is the insert
     * count only.
     */
    public int addSubParaInAgeGroup(String selectedAgeGroup, String termId, String mainParaId, String subId, String schid, String session, Connection conn) {
        int i = 0;
        int oldSize = 1;
        PreparedStatement st = null;
        try {
            // totalMark is the weight times one term's sub-parameter count, so another term rescales it
            for (EyfsInfo term : allAgeGroupTermSubParaList(schid, session, conn)) {
                // This loop scans all age_sub_para rows of the school and session and keeps the
                // count from the last one with the same age group and main parameter, in any term.
                // It runs before the insert, so the new row is never counted. With no such row,
                // oldSize stays 1. For example, an existing list "4,5,6" gives oldSize 3.
                if (selectedAgeGroup.equals(term.getAgeGroupId()) && mainParaId.equals(term.getMainParameterId())) {
                    oldSize = term.getSubParaId().split(",").length;
                }
            }
            String query = "insert into age_sub_para(age_group_id,termId,mainParaId,subParaId,session,schid) values (?,?,?,?,?,?)";
            st = conn.prepareStatement(query);
            st.setString(1, selectedAgeGroup);
            st.setString(2, termId);
            st.setString(3, mainParaId);
            st.setString(4, subId);
            st.setString(5, session);
            st.setString(6, schid);
            i = st.executeUpdate();
            // Splitting subId gives the new count. An empty subId still counts as 1, because
            // splitting "" yields one element. Worked examples: totalMark 30 with oldSize 3 and
            // subId "7,8" becomes 30*2/3 = 20; with no earlier row, weight 10 and subId "4,5,6"
            // becomes 10*3/1 = 30. The rescale's own row count is discarded.
            int subParaSize = subId.split(",").length;
            updateMainParaWeight(selectedAgeGroup, mainParaId, schid, session, subParaSize, oldSize, conn);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Unlike addSubParaInAgeGroup, this method takes oldSize from the caller, who must pass the
     * count of the list being replaced. For example, oldSize 4 with a new subId "1,2" turns
     * totalMark 40 into 20. The rescale targets the new age group and main parameter values, so if
     * the edit moves the row, the previous pair's totalMark is not adjusted.
     */
    public int updateSubParaInAgeGroup(String id, String selectedAgeGroup, String termId, String mainParaId, String subId, String schid, String session, int oldSize, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "update age_sub_para set age_group_id=?,termId=?,mainParaId=?,subParaId=? where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, selectedAgeGroup);
            st.setString(2, termId);
            st.setString(3, mainParaId);
            st.setString(4, subId);
            st.setString(5, id);
            i = st.executeUpdate();
            int size = subId.split(",").length;
            updateMainParaWeight(selectedAgeGroup, mainParaId, schid, session, size, oldSize, conn);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Expands each matching row's comma-separated subParaId into one selection item per id and
     * resolves each label with its own subParameterInfoById query. If several rows match, their
     * ids are appended one after another in result order.
     */
    public ArrayList<SelectItem> subParameterListByMainParameterAgeGroupTerm(String ageGroupId, String termId, String mainParaId, String schid, String session, Connection conn) {
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        String subParaIds[] = null;
        try {
            String query = "select * from age_sub_para where mainParaId=? and age_group_id=? and termId=? and schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, mainParaId);
            st.setString(2, ageGroupId);
            st.setString(3, termId);
            st.setString(4, schid);
            st.setString(5, session);
            rr = st.executeQuery();
            while (rr.next()) {
                subParaIds = rr.getString("subParaId").split(",");
                for (int i = 0; i < subParaIds.length; i++) {
                    SelectItem info = new SelectItem();
                    info.setValue(subParaIds[i]);
                    info.setLabel(subParameterInfoById(subParaIds[i], conn).getSubParaName());
                    list.add(info);
                }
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Saves one teacher entry per student for a main parameter and term: a sub-parameter grade, a
     * comment or an attachment, chosen by fillType compared ignoring case. The school id and
     * session come from the shared helper, not from the parameters. A student gets either an
     * insert or, when a row with the same student, class, section, main and sub parameter,
     * fillType, term, session, school and age group exists, an update of just the column for that
     * fillType. b holds the outcome of the most recent write. The loop stops at the first write
     * that changes no row, leaving false, and an empty list returns false.
     */
    public boolean addEYFSStudentPerformance(String classId, String sectionId, String termId, String mainParaId, String fillType, String subParaId, String comment, ArrayList<StudentInfo> studentDetails, Connection conn,
            String ageGroupId) {
        boolean b = false;
        SchoolInfoList info = obj.fullSchoolInfo(conn);
        String schoolid = obj.schoolId();
        String session = DatabaseMethods1.selectedSessionDetails(schoolid, conn);
        String status = "new";
        String dd = "";
        String fnm = "";
        String image = "";
        int rendomNumber = 0;
        PreparedStatement st = null;
        ResultSet rr = null;
        // Comment and attachment entries belong to the whole main parameter, so they are keyed
        // with subParaId "0". This has to happen before the lookup so that existing rows are found
        // under that key.
        if (fillType.equalsIgnoreCase("comment") || fillType.equalsIgnoreCase("attachment")) {
            subParaId = "0";
        }
        try {
            String query = "";
            for (StudentInfo student : studentDetails) {
                // status is reset for each student because it would otherwise carry "old" over
                // from the previous student and send a new student down the update path.
                status = "new";
                query = "select * from std_perform_eyfs where studentId=? and classId=? and sectionId=? and mainParaId=? and subParaId=? and  fillType=? and session=? and termId=? and schId=? and age_group=?";
                if (st != null) {
                    st.close();
                }
                st = conn.prepareStatement(query);
                st.setString(1, student.getAddNumber());
                st.setString(2, classId);
                st.setString(3, sectionId);
                st.setString(4, mainParaId);
                st.setString(5, subParaId);
                st.setString(6, fillType);
                st.setString(7, session);
                st.setString(8, termId);
                st.setString(9, schoolid);
                st.setString(10, ageGroupId);
                rr = st.executeQuery();
                if (rr.next()) {
                    status = "old";
                }
                if (status.equals("new")) {
                    // A new row holds only its own kind of entry: the fields not belonging to
                    // fillType are blanked, and comment and attachment rows get grade "0". These
                    // setters change the caller's StudentInfo objects, so the page sees the
                    // blanked values after the save.
                    if (fillType.equalsIgnoreCase("comment")) {
                        student.setAttachmentStr("");
                        student.setGrade("0");
                        subParaId = "0";
                    } else if (fillType.equalsIgnoreCase("subParameter")) {
                        student.setComment("");
                        student.setAttachmentStr("");
                    } else if (fillType.equalsIgnoreCase("attachment")) {
                        student.setGrade("0");
                        subParaId = "0";
                        student.setComment("");
                        if (student.getAttachmentFile() != null) {
                            // The stored file name starts with a timestamp from the "yMdHms"
                            // pattern, whose single-digit fields are not zero-padded. A random
                            // number from 1000 to 9999 is appended to it, so that two uploads in
                            // the same second are unlikely to get the same name.
                            dd = new SimpleDateFormat("yMdHms").format(new Date());
                            rendomNumber = (int) (Math.random() * 9000) + 1000;
                            dd = dd + rendomNumber;
                            // The extension is the last dot-separated piece of the uploaded name,
                            // so "report.v2.pdf" gives "pdf", and a name with no dot gives the
                            // whole name. subParaId is "0" at this point, so the name ends in
                            // "_sid0". The attachment string saved in the row is the download path
                            // prefix plus this name, and the file goes to the helper under the
                            // same name.
                            String exten[] = student.getAttachmentFile().getFileName().split("\\.");
                            fnm = "EYFS_Attachment_" + dd + "_" + fillType + "_mid" + mainParaId + "_sid" + subParaId + "." + exten[exten.length - 1];
                            student.setAttachmentStr(info.getDownloadpath() + fnm);
                            obj.makeProfileSchid(schoolid, student.getAttachmentFile(), fnm, conn);
                        } else {
                            student.setAttachmentStr("");
                        }
                    }
                    // The insert uses its own statement so the lookup statement st stays separate.
                    // The insert statement is closed straight after it runs.
                    query = "insert into std_perform_eyfs (studentId,classId,sectionId,mainParaId,subParaId,gradeId,fillType,comment,termId,session,schId,attachment,age_group) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    PreparedStatement pst = conn.prepareStatement(query);
                    pst.setString(1, student.getAddNumber());
                    pst.setString(2, classId);
                    pst.setString(3, sectionId);
                    pst.setString(4, mainParaId);
                    pst.setString(5, subParaId);
                    pst.setString(6, student.getGrade());
                    pst.setString(7, fillType);
                    pst.setString(8, student.getComment());
                    pst.setString(9, termId);
                    pst.setString(10, session);
                    pst.setString(11, schoolid);
                    pst.setString(12, student.getAttachmentStr());
                    pst.setString(13, ageGroupId);
                    int i = pst.executeUpdate();
                    pst.close();
                    // An insert must add exactly one row. Any other count stops the loop with
                    // false, and students later in the list are not saved.
                    if (i == 1) {
                        b = true;
                    } else {
                        b = false;
                        break;
                    }
                } else if (status.equals("old")) {
                    // For an existing row only gradeId changes. The where clause keeps subParaId
                    // but omits fillType, so it matches the grade row for that one sub-parameter.
                    if (fillType.equalsIgnoreCase("subParameter")) {
                        query = "update std_perform_eyfs set gradeId=? where studentId=? and age_group=? and classId=? and sectionId=? and mainParaId=? and subParaId=? and  termId=? and session=? and schId=? ";
                        PreparedStatement pst = conn.prepareStatement(query);
                        pst.setString(1, student.getGrade());
                        pst.setString(2, student.getAddNumber());
                        pst.setString(3, ageGroupId);
                        pst.setString(4, classId);
                        pst.setString(5, sectionId);
                        pst.setString(6, mainParaId);
                        pst.setString(7, subParaId);
                        pst.setString(8, termId);
                        pst.setString(9, session);
                        pst.setString(10, schoolid);
                        int i = pst.executeUpdate();
                        pst.close();
                        if (i > 0) {
                            b = true;
                        } else {
                            b = false;
                            break;
                        }
                    } else if (fillType.equalsIgnoreCase("attachment")) {
                        // When a new file replaces an existing attachment, the old file name is
                        // taken from the student's current attachmentStr after its last "/", with
                        // the literal "null" treated as empty. That file is then deleted from the
                        // upload path. Failures here are ignored so that a missing old file does
                        // not stop the new upload.
                        if (student.getAttachmentFile() != null) {
                            try {
                                if (student.getAttachmentStr() != null && !student.getAttachmentStr().equals("null") && !student.getAttachmentStr().equals("")) {
                                    if (student.getAttachmentStr().contains("/")) {
                                        image = student.getAttachmentStr().substring(student.getAttachmentStr().lastIndexOf("/") + 1);
                                    } else {
                                        image = student.getAttachmentStr();
                                    }
                                } else {
                                    image = "";
                                }
                                if (!image.isEmpty()) {
                                    Files.deleteIfExists(Paths.get(info.getUploadpath(), image));
                                }
                            } catch (Exception e) {
                            }
                            dd = new SimpleDateFormat("yMdHms").format(new Date());
                            rendomNumber = (int) (Math.random() * 9000) + 1000;
                            dd = dd + rendomNumber;
                            String exten[] = student.getAttachmentFile().getFileName().split("\\.");
                            fnm = "EYFS_Attachment_" + dd + "_" + fillType + "_mid" + mainParaId + "_sid" + subParaId + "." + exten[exten.length - 1];
                            student.setAttachmentStr(info.getDownloadpath() + fnm);
                            obj.makeProfileSchid(schoolid, student.getAttachmentFile(), fnm, conn);
                        }
                        // If no new file was chosen, this update writes back whatever
                        // attachmentStr the caller holds, such as the value loaded earlier by
                        // allPerformanceForEYFS. The stored attachment therefore follows the
                        // page's current value.
                        query = "update std_perform_eyfs set attachment=? where studentId=? and age_group=? and classId=? and sectionId=? and mainParaId=? and subParaId=? and  termId=? and session=? and schId=? ";
                        PreparedStatement pst = conn.prepareStatement(query);
                        pst.setString(1, student.getAttachmentStr());
                        pst.setString(2, student.getAddNumber());
                        pst.setString(3, ageGroupId);
                        pst.setString(4, classId);
                        pst.setString(5, sectionId);
                        pst.setString(6, mainParaId);
                        pst.setString(7, subParaId);
                        pst.setString(8, termId);
                        pst.setString(9, session);
                        pst.setString(10, schoolid);
                        int i = pst.executeUpdate();
                        pst.close();
                        if (i > 0) {
                            b = true;
                        } else {
                            b = false;
                            break;
                        }
                    } else if (fillType.equalsIgnoreCase("comment")) {
                        // An existing comment row gets only its comment column replaced. The row
                        // is matched on subParaId "0", which was set at the start of the method.
                        query = "update std_perform_eyfs set comment=? where studentId=? and age_group=? and classId=? and sectionId=? and mainParaId=? and subParaId=? and  termId=? and session=? and schId=? ";
                        PreparedStatement pst = conn.prepareStatement(query);
                        pst.setString(1, student.getComment());
                        pst.setString(2, student.getAddNumber());
                        pst.setString(3, ageGroupId);
                        pst.setString(4, classId);
                        pst.setString(5, sectionId);
                        pst.setString(6, mainParaId);
                        pst.setString(7, subParaId);
                        pst.setString(8, termId);
                        pst.setString(9, session);
                        pst.setString(10, schoolid);
                        int i = pst.executeUpdate();
                        pst.close();
                        if (i > 0) {
                            b = true;
                        } else {
                            b = false;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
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
        return b;
    }

    /**
     * Fills each student's comment, attachment or grade from std_perform_eyfs so the entry page
     * shows what was saved before. When no row exists, the student's field is left unchanged. This
     * static method builds its own DatabaseMethods1 to get the school id and session. The comment
     * and attachment lookups match on fillType and ignore subParaId, while the grade lookup
     * matches subParaId and ignores fillType.
     */
    public static void allPerformanceForEYFS(String age_group, String classId, String sectionId, String mainParaId, String subParaId, ArrayList<StudentInfo> studentDetails, String fillType, String termId, Connection conn) {
        String schoolid = new DatabaseMethods1().schoolId();
        String session = DatabaseMethods1.selectedSessionDetails(schoolid, conn);
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            for (StudentInfo student : studentDetails) {
                // Each student gets a freshly prepared statement, so the previous one is closed
                // first. The last statement and result set are closed in the finally block.
                if (st != null) {
                    st.close();
                }
                String query = "";
                if (fillType.equalsIgnoreCase("comment")) {
                    query = "select * from std_perform_eyfs where age_group=? and classId=? and sectionId=? and mainParaId=? and session=? and studentId=? and fillType=? and termId=? and schId=? ";
                    st = conn.prepareStatement(query);
                    st.setString(1, age_group);
                    st.setString(2, classId);
                    st.setString(3, sectionId);
                    st.setString(4, mainParaId);
                    st.setString(5, session);
                    st.setString(6, student.getAddNumber());
                    st.setString(7, fillType);
                    st.setString(8, termId);
                    st.setString(9, schoolid);
                    rr = st.executeQuery();
                    if (rr.next()) {
                        student.setComment(rr.getString("comment"));
                    }
                } else if (fillType.equalsIgnoreCase("attachment")) {
                    query = "select * from std_perform_eyfs where age_group=? and classId=? and sectionId=? and mainParaId=? and session=? and studentId=? and fillType=? and termId=? and schId=? ";
                    st = conn.prepareStatement(query);
                    st.setString(1, age_group);
                    st.setString(2, classId);
                    st.setString(3, sectionId);
                    st.setString(4, mainParaId);
                    st.setString(5, session);
                    st.setString(6, student.getAddNumber());
                    st.setString(7, fillType);
                    st.setString(8, termId);
                    st.setString(9, schoolid);
                    rr = st.executeQuery();
                    if (rr.next()) {
                        student.setAttachmentStr(rr.getString("attachment"));
                    }
                } else {
                    query = "select * from std_perform_eyfs where age_group=? and classId=? and sectionId=? and mainParaId=? and subParaId=? and session=? and studentId=? and termId=? and schId=? ";
                    st = conn.prepareStatement(query);
                    st.setString(1, age_group);
                    st.setString(2, classId);
                    st.setString(3, sectionId);
                    st.setString(4, mainParaId);
                    st.setString(5, subParaId);
                    st.setString(6, session);
                    st.setString(7, student.getAddNumber());
                    st.setString(8, termId);
                    st.setString(9, schoolid);
                    rr = st.executeQuery();
                    if (rr.next()) {
                        student.setGrade(rr.getString("gradeId"));
                    }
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
    }

    /**
     * Reads the first age_main_para row for this age group and main parameter and splits its
     * gradeId list into one selection item per grading parameter id. Each label comes from
     * gradeParameterInfoById, so an id with no row gets a blank label. The parameter order here is
     * session then schid, unlike most methods in this class.
     */
    public ArrayList<SelectItem> gradeParaListOfMainPara(String selectedAgeGroup, String mainParaId, String session, String schid, Connection conn) {
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        String gradeId[] = null;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_main_para where age_group_id=? and mainParaId=? and schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, selectedAgeGroup);
            st.setString(2, mainParaId);
            st.setString(3, schid);
            st.setString(4, session);
            rr = st.executeQuery();
            if (rr.next()) {
                gradeId = rr.getString("gradeId").split(",");
                for (int i = 0; i < gradeId.length; i++) {
                    SelectItem info = new SelectItem();
                    info.setValue(gradeId[i]);
                    info.setLabel(gradeParameterInfoById(gradeId[i], conn).getGradeParameterName());
                    list.add(info);
                }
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Builds one student's report for a term. For every main parameter used in that term, it fills
     * the grade options, the comment, the attachment, each sub-parameter's grade and the achieved
     * total. It also attaches a bar-and-line chart of total against achieved per main parameter to
     * allInfo. The returned list is in query order and is empty when the term has no sub-parameter
     * lists.
     */
    public ArrayList<EyfsInfo> fillStudentMarks(String termId, String ageGroupId, String sectionId, String addNumber, String session, String schid, StudentInfo allInfo, Connection conn) {
        ArrayList<EyfsInfo> list = new ArrayList<EyfsInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "";
            String subParaIds[] = null;
            CartesianChartModel combinedModel = new BarChartModel();
            BarChartSeries mainPara = new BarChartSeries();
            mainPara.setLabel("Total Points");
            LineChartSeries received = new LineChartSeries();
            received.setLabel("Total Achieved");
            // The join pairs each age_sub_para row for the term and age group with the totalMark
            // of the age_main_para row for the same main parameter and age group, and with the
            // main parameter's name and description. Rows without a matching age_main_para or
            // main_parameter row are dropped by the inner joins.
            query = "select s1.*,m1.totalMark,m2.name,m2.description from age_sub_para as s1 inner join age_main_para as m1 on (s1.mainParaId=m1.mainParaId and s1.age_group_id=m1.age_group_id) inner join main_parameter as m2 on s1.mainParaId=m2.id where termId=? and s1.age_group_id=? and s1.schId=? and s1.session=?";
            st = conn.prepareStatement(query);
            st.setString(1, termId);
            st.setString(2, ageGroupId);
            st.setString(3, schid);
            st.setString(4, session);
            rr = st.executeQuery();
            while (rr.next()) {
                EyfsInfo info = new EyfsInfo();
                info.setMainParameterId(rr.getString("mainParaId"));
                info.setMainParameterName(rr.getString("name"));
                info.setTotalMark(rr.getString("totalMark"));
                info.setDescription(rr.getString("description"));
                info.setAgeGroupGradeList(gradeParaListOfMainPara(ageGroupId, info.getMainParameterId(), session, schid, conn));
                info.setComment(subParaGradeOfStudent(termId, ageGroupId, addNumber, "comment", info.getMainParameterId(), "", schid, session, conn));
                info.setAttachment(subParaGradeOfStudent(termId, ageGroupId, addNumber, "attachment", info.getMainParameterId(), "", schid, session, conn));
                ArrayList<SubParameterInfo> subList = new ArrayList<SubParameterInfo>();
                subParaIds = rr.getString("subParaId").split(",");
                int mark = 0;
                for (int i = 0; i < subParaIds.length; i++) {
                    SubParameterInfo sub = new SubParameterInfo();
                    sub.setSubParaId(subParaIds[i]);
                    sub.setName(subParameterInfoById(sub.getSubParaId(), conn).getSubParaName());
                    sub.setGradeId(subParaGradeOfStudent(termId, ageGroupId, addNumber, "subParameter", info.getMainParameterId(), sub.getSubParaId(), schid, session, conn));
                    // The achieved total is the sum of the weightages of the grades given for each
                    // sub-parameter. For example, grades weighted 10 and 5 plus one ungraded
                    // sub-parameter give 15: the ungraded one has grade id "",
                    // gradeParameterInfoById returns "0" for it, and it adds nothing.
                    mark = mark + Integer.parseInt(gradeParameterInfoById(sub.getGradeId(), conn).getWeightage());
                    subList.add(sub);
                }
                info.setSubParaList(subList);
                info.setTotalAchieved(String.valueOf(mark));
                // The bar series shows the possible total and the line series shows the achieved
                // total, both keyed by main parameter name. Both values go through
                // Integer.parseInt, so totalMark must be whole-number text. Otherwise the
                // exception ends the loop, and the chart is not attached.
                mainPara.set(info.getMainParameterName(), Integer.parseInt(info.getTotalMark()));
                received.set(info.getMainParameterName(), Integer.parseInt(info.getTotalAchieved()));
                list.add(info);
            }
            combinedModel.addSeries(mainPara);
            combinedModel.addSeries(received);
            combinedModel.setTitle(obj.semesterNameFromid(termId, conn));
            combinedModel.setLegendPosition("ne");
            combinedModel.setMouseoverHighlight(false);
            combinedModel.setShowDatatip(false);
            combinedModel.setShowPointLabels(true);
            // The y axis is fixed from 0 to 100 in steps of 10, whatever the totals are. A total
            // above 100 is drawn past the top of the scale.
            Axis yAxis = combinedModel.getAxis(AxisType.Y);
            yAxis.setMin(0);
            yAxis.setTickInterval("10");
            yAxis.setMax(100);
            allInfo.setCombinedModel(combinedModel);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * One lookup serves all three kinds of entry, returning the comment, the attachment or the
     * gradeId of the first matching row, or "" when none exists. fillType is compared
     * case-sensitively here, unlike in addEYFSStudentPerformance. There is no class or section
     * filter, so a row is matched by student, age group, main parameter, term, school and session.
     */
    public String subParaGradeOfStudent(String termId, String ageGroupId, String addNumber, String fillType, String mainParaId, String subParaId, String schId, String session, Connection conn) {
        String grade = "";
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "";
            if (fillType.equals("comment")) {
                query = "select * from std_perform_eyfs where age_group=? and mainParaId=? and session=? and studentId=? and fillType=? and termId=? and schId=? ";
                st = conn.prepareStatement(query);
                st.setString(1, ageGroupId);
                st.setString(2, mainParaId);
                st.setString(3, session);
                st.setString(4, addNumber);
                st.setString(5, fillType);
                st.setString(6, termId);
                st.setString(7, schId);
                rr = st.executeQuery();
                if (rr.next()) {
                    grade = rr.getString("comment");
                }
            } else if (fillType.equals("attachment")) {
                query = "select * from std_perform_eyfs where age_group=? and mainParaId=? and session=? and studentId=? and fillType=? and termId=? and schId=? ";
                st = conn.prepareStatement(query);
                st.setString(1, ageGroupId);
                st.setString(2, mainParaId);
                st.setString(3, session);
                st.setString(4, addNumber);
                st.setString(5, fillType);
                st.setString(6, termId);
                st.setString(7, schId);
                rr = st.executeQuery();
                if (rr.next()) {
                    grade = rr.getString("attachment");
                }
            } else {
                // This branch has no fillType filter. Comment and attachment rows are stored with
                // subParaId "0", so looking up a real sub-parameter id selects the grade row.
                query = "select * from std_perform_eyfs where age_group=?  and mainParaId=? and subParaId=? and session=? and studentId=? and termId=? and schId=? ";
                st = conn.prepareStatement(query);
                st.setString(1, ageGroupId);
                st.setString(2, mainParaId);
                st.setString(3, subParaId);
                st.setString(4, session);
                st.setString(5, addNumber);
                st.setString(6, termId);
                st.setString(7, schId);
                rr = st.executeQuery();
                if (rr.next()) {
                    grade = rr.getString("gradeId");
                }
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return grade;
    }

    /**
     * For each student, this builds a map from main parameter id to the summed grade weightage for
     * the term. The statement is prepared once and executed again for every student; under JDBC
     * each new execution closes the previous result set. If two term rows carry the same main
     * parameter, the later put replaces the earlier sum.
     */
    public void classMarksReportForEYFS(String termId, String age_group_id, String sectionId, String schid, String session, ArrayList<StudentInfo> allInfo, Connection conn) {
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select s1.*,m1.totalMark,m2.name,m2.description from age_sub_para as s1 inner join age_main_para as m1 on (s1.mainParaId=m1.mainParaId and s1.age_group_id=m1.age_group_id) inner join main_parameter as m2 on s1.mainParaId=m2.id where termId=? and s1.age_group_id=? and s1.schId=? and s1.session=?";
            st = conn.prepareStatement(query);
            st.setString(1, termId);
            st.setString(2, age_group_id);
            st.setString(3, schid);
            st.setString(4, session);
            String gradeId = "";
            String mainParaId = "";
            String subParaIds[] = null;
            for (StudentInfo info : allInfo) {
                Map<String, String> performMap = new HashMap<String, String>();
                rr = st.executeQuery();
                while (rr.next()) {
                    mainParaId = rr.getString("mainParaId");
                    subParaIds = rr.getString("subParaId").split(",");
                    int mark = 0;
                    for (int i = 0; i < subParaIds.length; i++) {
                        gradeId = subParaGradeOfStudent(termId, age_group_id, info.getAddNumber(), "subParameter", mainParaId, subParaIds[i], schid, session, conn);
                        mark = mark + Integer.parseInt(gradeParameterInfoById(gradeId, conn).getWeightage());
                    }
                    performMap.put(mainParaId, String.valueOf(mark));
                }
                info.setMarksMap(performMap);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For each main parameter in the term, this builds a map from admission number to a value.
     * Ordinary students get their summed weightage. The rows with numbers "-1" to "-4" hold the
     * per-student maximum, the class maximum, the class total obtained so far, and the class
     * percentage.
     */
    public ArrayList<EyfsInfo> classAverageMarksReportForEYFS(String termId, String ageGroupId, String schid, String session, ArrayList<StudentInfo> allInfo, Connection conn) {
        PreparedStatement st = null;
        ResultSet rr = null;
        ArrayList<EyfsInfo> list = new ArrayList<EyfsInfo>();
        try {
            String query = "";
            String gradeId = "";
            String subParaIds[] = null;
            query = "select s1.*,m1.totalMark,m2.name,m2.description from age_sub_para as s1 inner join age_main_para as m1 on (s1.mainParaId=m1.mainParaId and s1.age_group_id=m1.age_group_id) inner join main_parameter as m2 on s1.mainParaId=m2.id where termId=? and s1.age_group_id=? and s1.schId=? and s1.session=?";
            st = conn.prepareStatement(query);
            st.setString(1, termId);
            st.setString(2, ageGroupId);
            st.setString(3, schid);
            st.setString(4, session);
            rr = st.executeQuery();
            int totalMark = 0;
            int tempMark = 0;
            int totalObtain = 0;
            while (rr.next()) {
                EyfsInfo info = new EyfsInfo();
                totalMark = 0;
                totalObtain = 0;
                Map<String, String> map = new HashMap<String, String>();
                info.setMainParameterId(rr.getString("mainParaId"));
                info.setMainParameterName(rr.getString("name"));
                info.setTotalMark(rr.getString("totalMark"));
                // The class maximum assumes allInfo holds exactly four summary rows besides the
                // students. For example, totalMark 20 with 7 entries, meaning 3 students plus 4
                // summary rows, gives 20*3 = 60.
                totalMark = Integer.parseInt(info.getTotalMark()) * (allInfo.size() - 4);
                subParaIds = rr.getString("subParaId").split(",");
                for (StudentInfo stdInfo : allInfo) {
                    // The summary values read totalObtain at the moment their row is reached. Rows
                    // "-3" and "-4" therefore only reflect students that come before them in
                    // allInfo.
                    if (stdInfo.getAddNumber().equals("-1")) {
                        map.put(stdInfo.getAddNumber(), info.getTotalMark());
                    } else if (stdInfo.getAddNumber().equals("-2")) {
                        map.put(stdInfo.getAddNumber(), String.valueOf(totalMark));
                    } else if (stdInfo.getAddNumber().equals("-3")) {
                        map.put(stdInfo.getAddNumber(), String.valueOf(totalObtain));
                    } else if (stdInfo.getAddNumber().equals("-4")) {
                        if (totalMark == 0) {
                            map.put(stdInfo.getAddNumber(), "0");
                        } else {
                            // The percentage uses integer division, so it is truncated before
                            // Math.round sees it. Students scoring 15, 12 and 18 against 60 give
                            // 4500/60 = 75, but 45 against 70 gives 64 rather than 64.3. When
                            // totalMark is 0, the division is skipped and the value is "0".
                            map.put(stdInfo.getAddNumber(), String.valueOf(Math.round((totalObtain * 100) / totalMark)));
                        }
                    } else {
                        int mark = 0;
                        tempMark = 0;
                        // Each sub-parameter's weightage is added both to this student's mark and
                        // to the class running total. Ungraded sub-parameters add 0, as in
                        // fillStudentMarks.
                        for (int i = 0; i < subParaIds.length; i++) {
                            gradeId = subParaGradeOfStudent(termId, ageGroupId, stdInfo.getAddNumber(), "subParameter", info.getMainParameterId(), subParaIds[i], schid, session, conn);
                            tempMark = Integer.parseInt(gradeParameterInfoById(gradeId, conn).getWeightage());
                            mark = mark + tempMark;
                            totalObtain = totalObtain + tempMark;
                        }
                        map.put(stdInfo.getAddNumber(), String.valueOf(mark));
                    }
                }
                info.setMarksMap(map);
                list.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * For one main parameter in the term, this maps each student's sub-parameter ids to the names
     * of the grades given. Only the first matching term row is used. An ungraded sub-parameter
     * maps to a blank name, and a student with no matching row gets an empty map. The statement is
     * prepared once and executed again for every student.
     */
    public void classSubMarksReportForEYFS(String termId, String ageGroupId, String schid, String session, String mainParaId, ArrayList<StudentInfo> allInfo, Connection conn) {
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select s1.*,m1.totalMark,m2.name,m2.description from age_sub_para as s1 inner join age_main_para as m1 on (s1.mainParaId=m1.mainParaId and s1.age_group_id=m1.age_group_id) inner join main_parameter as m2 on s1.mainParaId=m2.id where termId=? and s1.age_group_id=? and s1.mainParaId=? and s1.schId=? and s1.session=?";
            st = conn.prepareStatement(query);
            st.setString(1, termId);
            st.setString(2, ageGroupId);
            st.setString(3, mainParaId);
            st.setString(4, schid);
            st.setString(5, session);
            String gradeId = "";
            String gradeName = "";
            String subParaIds[] = null;
            for (StudentInfo info : allInfo) {
                Map<String, String> performMap = new HashMap<String, String>();
                rr = st.executeQuery();
                if (rr.next()) {
                    subParaIds = rr.getString("subParaId").split(",");
                    for (int i = 0; i < subParaIds.length; i++) {
                        gradeId = subParaGradeOfStudent(termId, ageGroupId, info.getAddNumber(), "subParameter", rr.getString("mainParaId"), subParaIds[i], schid, session, conn);
                        gradeName = gradeParameterInfoById(gradeId, conn).getGradeParameterName();
                        performMap.put(subParaIds[i], gradeName);
                    }
                }
                info.setMarksMap(performMap);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when another age group in the school and session has this name. There is no
     * status filter, so an age group set INACTIVE still blocks its name within that session.
     */
    public boolean checkDuplicateAgeGroup(String id, String name, String schid, String session, Connection conn) {
        boolean check = false;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_group where name=? and schid=? and session=? and id!=?";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, schid);
            st.setString(3, session);
            st.setString(4, id);
            rr = st.executeQuery();
            if (rr.next()) {
                check = true;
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    /**
     * Creates an age group as ACTIVE. Only ACTIVE rows appear in allAgeGroupList and
     * allAgeGroupListSelectItem.
     */
    public int addAgeGroup(String name, String schid, String session, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "insert into age_group (name,status,schid,session) values(?,?,?,?)";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, "ACTIVE");
            st.setString(3, schid);
            st.setString(4, session);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Removes an age group by setting it INACTIVE rather than deleting the row. ageGroupInfoById
     * has no status filter, so stored results that refer to the group can still resolve its name.
     * checkMappingOfAgeGroup is the check for whether a class still uses it.
     */
    public int deleteAgeGroup(String id, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "update age_group set status='INACTIVE' where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Renames an age group by id. Other tables store only the id, so every later name lookup shows
     * the new name.
     */
    public int updateAgeGroup(String id, String name, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "update age_group set name=? where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, name);
            st.setString(2, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Returns true when any mapping row, in any school, session or status, lists this age group id
     * as a whole element of its comma-separated age_group_id.
     */
    public boolean checkMappingOfAgeGroup(String id, Connection conn) {
        boolean check = false;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_group_mapping where FIND_IN_SET(?,age_group_id)";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            rr = st.executeQuery();
            if (rr.next()) {
                check = true;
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    /**
     * Lists the ACTIVE age groups of the school and session with id and name. Groups set INACTIVE
     * by deleteAgeGroup are left out.
     */
    public ArrayList<EyfsInfo> allAgeGroupList(String schid, String session, Connection conn) {
        ArrayList<EyfsInfo> ageGroupList = new ArrayList<EyfsInfo>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_group where schid=? and session=? and status='ACTIVE'";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            rr = st.executeQuery();
            while (rr.next()) {
                EyfsInfo info = new EyfsInfo();
                info.setAgeGroupId(rr.getString("id"));
                info.setAgeGroupName(rr.getString("name"));
                ageGroupList.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ageGroupList;
    }

    /**
     * Returns the same ACTIVE age groups as allAgeGroupList, shaped as selection items with the id
     * as the value and the name as the label.
     */
    public ArrayList<SelectItem> allAgeGroupListSelectItem(String schid, String session, Connection conn) {
        ArrayList<SelectItem> ageGroupList = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_group where schid=? and session=? and status='ACTIVE'";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            rr = st.executeQuery();
            while (rr.next()) {
                SelectItem info = new SelectItem();
                info.setValue(rr.getString("id"));
                info.setLabel(rr.getString("name"));
                ageGroupList.add(info);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ageGroupList;
    }

    /**
     * Looks up an age group by id without a status filter, so INACTIVE groups still return their
     * name. An unknown id leaves the defaults of a new EyfsInfo.
     */
    public EyfsInfo ageGroupInfoById(String id, Connection conn) {
        EyfsInfo info = new EyfsInfo();
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_group where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            rr = st.executeQuery();
            if (rr.next()) {
                info.setAgeGroupId(rr.getString("id"));
                info.setAgeGroupName(rr.getString("name"));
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    /**
     * Returns true when the class has any mapping row in the school and session, whatever its
     * status. Callers can use it to choose between addAgeGroupInClass and updateAgeGroupInClass.
     */
    public boolean checkEntryOfAgeGroupForClass(String selectedClass, String schid, String session, Connection conn) {
        boolean check = false;
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_group_mapping where class_id=? and schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, selectedClass);
            st.setString(2, schid);
            st.setString(3, session);
            rr = st.executeQuery();
            if (rr.next()) {
                check = true;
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    /**
     * Stores a class's age groups as one ACTIVE row. ageGroupId is taken as given, and is read
     * elsewhere as a comma-separated id list through FIND_IN_SET and split(",").
     */
    public int addAgeGroupInClass(String selectedClass, String ageGroupId, String schid, String session, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "insert into age_group_mapping (class_id,age_group_id,schid,session,status) values(?,?,?,?,?)";
            st = conn.prepareStatement(query);
            st.setString(1, selectedClass);
            st.setString(2, ageGroupId);
            st.setString(3, schid);
            st.setString(4, session);
            st.setString(5, "ACTIVE");
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Sets a mapping INACTIVE rather than deleting it. allClassAgeMappingList then hides it, but
     * ageGroupOfSelectedClass, classOfAgeGroup, checkEntryOfAgeGroupForClass and the FIND_IN_SET
     * checks have no status filter and still see it.
     */
    public int deleteAgeGroupMapping(String id, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "update age_group_mapping set status='INACTIVE' where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Replaces the whole comma-separated age group list of one mapping row by id.
     */
    public int updateAgeGroupInClass(String id, String ageGroupId, Connection conn) {
        int i = 0;
        PreparedStatement st = null;
        try {
            String query = "update age_group_mapping set age_group_id=? where id=?";
            st = conn.prepareStatement(query);
            st.setString(1, ageGroupId);
            st.setString(2, id);
            i = st.executeUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Returns the class_id of the first mapping row in the school and session whose list contains
     * the age group as a whole element, or "" when none does. Rows of any status are considered.
     */
    public String classOfAgeGroup(String ageGroupId, String schid, String session, Connection conn) {
        String classId = "";
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String query = "select * from age_group_mapping where schid=? and session=? and FIND_IN_SET(?,age_group_id)";
            st = conn.prepareStatement(query);
            st.setString(1, schid);
            st.setString(2, session);
            st.setString(3, ageGroupId);
            rr = st.executeQuery();
            if (rr.next()) {
                classId = rr.getString("class_id");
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return classId;
    }

    /**
     * Expands every mapping row of the class into one selection item per age group id. Each label
     * comes from one ageGroupInfoById query per id. Rows of any status are included.
     */
    public ArrayList<SelectItem> ageGroupOfSelectedClass(String selectedClass, String schid, String session, Connection conn) {
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rr = null;
        String ageGroupIds[] = null;
        try {
            String query = "select * from age_group_mapping where class_id=? and schid=? and session=?";
            st = conn.prepareStatement(query);
            st.setString(1, selectedClass);
            st.setString(2, schid);
            st.setString(3, session);
            rr = st.executeQuery();
            while (rr.next()) {
                ageGroupIds = rr.getString("age_group_id").split(",");
                for (int i = 0; i < ageGroupIds.length; i++) {
                    SelectItem info = new SelectItem();
                    info.setValue(ageGroupIds[i]);
                    info.setLabel(ageGroupInfoById(ageGroupIds[i], conn).getAgeGroupName());
                    list.add(info);
                }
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Sets the age group on each selected student's registration1 row for the school and session,
     * one update per student. The returned count is from the last update only, and an empty list
     * returns 0.
     */
    public int assignAgeGroupToStudent(ArrayList<StudentInfo> selectedStudentList, String selectedAgeGroup, String schid, String session, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "";
            for (StudentInfo info : selectedStudentList) {
                query = "update registration1 set age_group=? where addNumber=? and schid=? and session=?";
                if (st != null) {
                    st.close();
                }
                st = conn.prepareStatement(query);
                st.setString(1, selectedAgeGroup);
                st.setString(2, info.getAddNumber());
                st.setString(3, schid);
                st.setString(4, session);
                i = st.executeUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Sets age_group to the "N.A." marker only for students whose current value is
     * selectedAgeGroup, so students already in another group are left unchanged. The returned
     * count is from the last student's update, and it is 0 for an empty list.
     */
    public int removeAgeGroupToStudent(ArrayList<StudentInfo> selectedStudentList, String selectedAgeGroup, String schid, String session, Connection conn) {
        PreparedStatement st = null;
        int i = 0;
        try {
            String query = "";
            for (StudentInfo info : selectedStudentList) {
                query = "update registration1 set age_group=? where age_group=? and addNumber=? and schid=? and session=?";
                if (st != null) {
                    st.close();
                }
                st = conn.prepareStatement(query);
                st.setString(1, "N.A.");
                st.setString(2, selectedAgeGroup);
                st.setString(3, info.getAddNumber());
                st.setString(4, schid);
                st.setString(5, session);
                i = st.executeUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return i;
    }
}
