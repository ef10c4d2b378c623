package example;

import java.sql.Connection;

import schooldata.DataBaseConnection;
import zalmevia.DataBaseMethodsMaintainance;

/**
 * Example caller: opens a connection from database.properties and asks the maintenance DAO
 * whether an app must update, whether the school is under maintenance, and where a service lives.
 * Arguments: schoolId appType deviceType appVersion serverType serviceType
 */
public class MaintenanceCheck {

	public static void main(String[] args) throws Exception {
		if (args.length < 6) {
			System.err.println("usage: MaintenanceCheck schoolId appType deviceType appVersion serverType serviceType");
			System.exit(2);
		}
		DataBaseMethodsMaintainance dao = new DataBaseMethodsMaintainance();
		try (Connection conn = DataBaseConnection.javaConnection()) {
			System.out.println("force update: " + dao.checkForceUpdate(args[2], args[3], args[0], args[1], conn));
			System.out.println("maintenance: " + dao.checkForMaintainance(args[1], args[0], conn));
			System.out.println("service url: " + dao.apiURL(args[4], args[5], conn));
		}
	}
}
