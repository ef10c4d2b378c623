/*
 * Inserts one work-log row for the logged-in user and returns a reference number built from the
 * row's generated id. Username, school id and user type come from the current JSF HTTP session,
 * and the session value comes from DatabaseMethods1.selectedSessionDetails. After the insert, the
 * row is updated with its reference number. The caller supplies the connection and keeps ownership
 * of it; only statements and result sets are closed here.
 */
package schooldata;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

public class DatabaseMethodWorkLog implements Serializable{
	 public String saveWorkLogMehod(String work,String workHeading,String submittedThrough,String value,Connection conn) {
		// getSession(false) returns the existing session and does not create a new one.
		HttpSession httpSession = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
	    String username=(String)httpSession.getAttribute("username");
	    String schid = (String)httpSession .getAttribute("schoolid");
		String session=DatabaseMethods1.selectedSessionDetails(schid, conn);
	    String  usertype=(String)httpSession.getAttribute("type");
	    PreparedStatement ps = null;
	    ResultSet rs =  null;
	    PreparedStatement ps2 = null;
	    try {
	    
	    	String query="insert into work_log(work,username,submitted_through,work_heading,usertype,schid,session,value) values(?,?,?,?,?,?,?,?)";
			 // RETURN_GENERATED_KEYS is needed so that getGeneratedKeys below can return the new
			 // row's id.
			 ps=conn.prepareStatement(query,Statement.RETURN_GENERATED_KEYS);
			 ps.setString(1, work);
			 ps.setString(2, username);
			 ps.setString(3, submittedThrough);
			 ps.setString(4, workHeading);
			 ps.setString(5, usertype);
			 ps.setString(6, schid);
			 ps.setString(7, session);
			 ps.setString(8, value);
			 ps.executeUpdate();
			 rs=ps.getGeneratedKeys();
            if(rs.next()) {
              int lastinsertid=rs.getInt(1);
              	// For example, a generated id of 57 gives the reference "CBWORK57".
              	String referenceNo="CBWORK"+lastinsertid;
              	String query2="update work_log set refernce_no=? where id='"+lastinsertid+"'";
                ps2=conn.prepareStatement(query2);
                ps2.setString(1, referenceNo);
                int updatenocount=ps2.executeUpdate();
                // The reference is returned only if the update changed at least one row; otherwise
                // the result is an empty string.
                if (updatenocount > 0) {
					return referenceNo;
				} else {
					return "";
				}
             } else {
            	return "";
             }
		} catch (Exception e) {
			// Any failure is printed, and control then reaches the empty-string return at the end.
			e.printStackTrace();
		}finally {
			// Each resource is closed in its own try block, so a failure closing one does not stop
			// the others from closing. The connection stays open.
			if(ps!=null) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(ps2!=null) {
				try {
					ps2.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(rs!=null) {
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return "";
	}

}
