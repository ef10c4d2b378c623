package testsupport;

import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.junit.After;
import org.junit.Before;

import schooldata.DataBaseConnection;

/**
 * Base of the database tests: the schema is rebuilt from schema.sql once per run, every table is
 * emptied before each test, and {@link #conn} is the caller's connection.
 */
public abstract class DbTest {

	private static List<String> tables;
	protected Connection conn;

	@Before
	public void openDatabase() throws Exception {
		conn = DataBaseConnection.javaConnection();
		if (tables == null)
			tables = loadSchema(conn);
		try (Statement st = conn.createStatement()) {
			for (String t : tables)
				st.addBatch("truncate table `" + t + "`");
			st.executeBatch();
		}
	}

	@After
	public void closeDatabase() throws Exception {
		Host.clear();
		conn.close();
	}

	/** Drops every table and runs schema.sql; returns the table names. */
	public static List<String> loadSchema(Connection c) throws Exception {
		String sql = new String(Files.readAllBytes(Paths.get("src/main/resources/schema.sql")), StandardCharsets.UTF_8);
		try (Statement st = c.createStatement()) {
			st.execute("set foreign_key_checks=0");
			for (String t : column(c, "select table_name from information_schema.tables where table_schema=database()"))
				st.execute("drop table `" + t + "`");
			for (String s : sql.replaceAll("(?m)^\\s*--.*$", "").split(";\\s*\\n"))
				if (!s.isBlank())
					st.execute(s);
		}
		return column(c, "select table_name from information_schema.tables where table_schema=database()");
	}

	/** Runs an insert, update or delete with its values bound in order. */
	protected int exec(String sql, Object... values) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			return ps.executeUpdate();
		}
	}

	/** The first column of the first row, or null. */
	protected String value(String sql, Object... values) throws SQLException {
		List<String> rows = column(conn, sql, values);
		return rows.isEmpty() ? null : rows.get(0);
	}

	protected static List<String> column(Connection c, String sql, Object... values) throws SQLException {
		List<String> out = new ArrayList<>();
		try (PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					out.add(rs.getString(1));
			}
		}
		return out;
	}

	/**
	 * Plays the JSF host: the current FacesContext gets an HTTP session holding schoolid, username
	 * and type, and a servlet context whose real path is realPath. Returns the session attributes.
	 */
	protected Map<String, Object> login(String schoolId, String username, String type, String realPath) {
		Map<String, Object> attributes = new HashMap<>();
		attributes.put("schoolid", schoolId);
		attributes.put("username", username);
		attributes.put("type", type);
		HttpSession session = mock(HttpSession.class);
		when(session.getAttribute(anyString())).thenAnswer(invocation -> attributes.get(invocation.getArgument(0)));
		ServletContext servlet = mock(ServletContext.class);
		when(servlet.getRealPath(anyString())).thenReturn(realPath);
		ExternalContext external = mock(ExternalContext.class);
		when(external.getSession(anyBoolean())).thenReturn(session);
		when(external.getContext()).thenReturn(servlet);
		FacesContext faces = mock(FacesContext.class);
		when(faces.getExternalContext()).thenReturn(external);
		Host.set(faces);
		return attributes;
	}

	protected Map<String, Object> login(String schoolId) {
		return login(schoolId, "admin", "admin", "/tmp");
	}

	private abstract static class Host extends FacesContext {
		static void set(FacesContext context) {
			setCurrentInstance(context);
		}

		static void clear() {
			setCurrentInstance(null);
		}
	}
}
