package Json;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Lookups shared with the JSON (mobile app) services: staff, RFID punches and geo-fence messages.
 * Each method uses the caller's connection and leaves it open.
 */
public class DataBaseMeathodJson implements Serializable {

	/** The id of the school's active staff member with this login name, "" when none. */
	public String employeeIdbyEmployeeName(String username, String schid, Connection conn) {
		String query = "select id from employeeaddmission where empusername=? and schid=? and status='active'";
		try (PreparedStatement st = conn.prepareStatement(query)) {
			st.setString(1, username);
			st.setString(2, schid);
			try (ResultSet rs = st.executeQuery()) {
				if (rs.next())
					return rs.getString("id");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return "";
	}
}
