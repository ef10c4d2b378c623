package Json;

import java.io.Serializable;
import java.sql.Connection;

import renretor.DataBaseMethodsTimeTable;
import schooldata.DatabaseMethods1;

/**
 * Lookups shared with the JSON (mobile app) services: staff, RFID punches and geo-fence messages.
 * Each method uses the caller's connection and leaves it open.
 */
public class DataBaseMeathodJson implements Serializable {

	/** The name of the school's employee whose id is teacherId. */
	public String employeeNameByEmployeeName(String teacherId, String schid, Connection conn) {
		return new DatabaseMethods1().classteachernameschid(schid, teacherId, conn);
	}

	/** The name of an ACTIVE subject of the school. */
	public String subjectNameFromid(String id, String schid, Connection conn) {
		return new DataBaseMethodsTimeTable().subjectNameFromid(id, schid, conn);
	}
}
