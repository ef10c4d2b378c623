package schooldata;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens connections to the school database named in database.properties on the class path
 * (keys url, user, password). Each call opens a new connection in autocommit mode; the caller
 * closes it.
 */
public class DataBaseConnection {

	private static Properties settings;

	public static Connection javaConnection() throws SQLException {
		Properties p = settings();
		Connection conn = DriverManager.getConnection(p.getProperty("url"), p.getProperty("user"),
				p.getProperty("password"));
		conn.setAutoCommit(true);
		return conn;
	}

	static synchronized Properties settings() {
		if (settings == null) {
			Properties p = new Properties();
			try (InputStream in = DataBaseConnection.class.getResourceAsStream("/database.properties")) {
				if (in == null)
					throw new IllegalStateException("database.properties is not on the class path");
				p.load(in);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			settings = p;
		}
		return settings;
	}
}
