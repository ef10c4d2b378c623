/*
 * Reads app update, maintenance and service URL settings from three tables through a JDBC
 * Connection passed in by the caller, which each method uses but never closes. Every method binds
 * its arguments to a prepared query, reads the result, closes the statement and result set in
 * finally, and on any exception prints the stack trace and returns its default: null for the
 * update check, an empty string for the other two.
 */
package zalmevia;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

public class DataBaseMethodsMaintainance {

	/**
	 * Only rows whose version, converted to decimal(20,10), exceeds appVersion count. Each row
	 * replaces the map, so the result is the first IMMEDIATE row or else the last row read, and
	 * null when no newer version exists.
	 */
	public Map<String, Object> checkForceUpdate(String deviceType, String appVersion, String schId, String appType,
			Connection conn) {
		PreparedStatement st = null;
		ResultSet rr = null;
		Map<String, Object> map = null;
		try {
			String query = "select status,version from app_version where device_type=?"
					+ " and sch_id=? and app_type=? and convert(version,decimal(20,10)) > ?";
			st = conn.prepareStatement(query);
			st.setString(1, deviceType);
			st.setString(2, schId);
			st.setString(3, appType);
			st.setString(4, appVersion);
			rr = st.executeQuery();
			while(rr.next()) {
				map = new HashMap<>();
				String status = rr.getString("status");
				map.put("status", status);
				map.put("update", true);
				if(status.equals("IMMEDIATE"))
					break;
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
		return map;
	}
	
	public String checkForMaintainance(String appType, String schId, Connection conn) {
		PreparedStatement st = null;
		ResultSet rr = null;
		String maintainance = "";
		try {
			String query = "select name  from setting_table where sch_id=? and app_type=? and description='Maintainance'";
			st = conn.prepareStatement(query);
			st.setString(1, schId);
			st.setString(2, appType);
			rr = st.executeQuery();
			// Only the first matching row is read; when no row matches, the empty string is
			// returned.
			if(rr.next())
				maintainance = rr.getString("name");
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
		return maintainance;
	}
	
	public String apiURL( String serverType,String serviceType, Connection conn) {
		PreparedStatement st = null;
		ResultSet rr = null;
		String url="";
		try {
			String query = "select url from service_url where server_type=? and service_type=?";
			st = conn.prepareStatement(query);
			st.setString(1, serverType);
			st.setString(2, serviceType);
			rr = st.executeQuery();
			if(rr.next())
			 url =	rr.getString("url");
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
		return url;
	}
	
}
