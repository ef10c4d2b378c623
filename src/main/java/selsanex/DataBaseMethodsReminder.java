/*
 * Stores tasks and the reminders made from them through JDBC, using a connection supplied by the
 * caller. Tasks are listed, added or edited, and soft-deleted by status. checkOneTimeReminders and
 * checkRecurringReminders find the tasks of one school that are due and pass each one to
 * addReminders, which inserts a reminder row and marks the task 'running'; the recurring check
 * then moves the task date forward with updateTaskDate. taskReminderList reads back the reminders
 * one user should see now, and the update methods change a reminder's status, snooze days and
 * date. Errors inside each method's try block are printed rather than thrown.
 */
package selsanex;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds no fields, so every method works only on the connection it is given and leaves that
 * connection open for the caller.
 */
public class DataBaseMethodsReminder {
	/**
	 * Returns every task whose status is not 'inactive', across all users and schools, with
	 * display fields filled in for each row.
	 */
	public ArrayList<TaskInfo> taskList(Connection conn) {

		ArrayList<TaskInfo> list = new ArrayList<TaskInfo>();
		Statement st = null;
		ResultSet rr = null;
		TaskInfo info;
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		// Serial number for display, counting 1, 2, 3 in the order the rows come back.
		int i = 1;

		try {
			st = conn.createStatement();

			String qq = "select * from tasks where status!='inactive'";
			rr = st.executeQuery(qq);
			while (rr.next()) {
				info = new TaskInfo();
				info.setId(rr.getString("id"));
				info.setSno(i++);
				info.setTitle(rr.getString("title"));
				info.setDescription(rr.getString("description"));
				info.setDate(rr.getDate("task_date"));
				// A SQL NULL task_date comes back as null, so formatting it throws; the catch then
				// ends the loop and the list keeps only the rows read before it.
				info.setStrDate(sdf.format(info.getDate()));
				info.setType(rr.getString("type"));
				info.setFrequency(rr.getString("frequency"));
				// "NA" maps to 0 days; any other value is read again from the same column as an
				// int, so "30" gives 30.
				if (info.getFrequency().equals("NA"))
					info.setNumberFreq(0);
				else
					info.setNumberFreq(rr.getInt("frequency"));
				// Only these seven values get a label; any other value, "NA" included, leaves
				// strFreq as TaskInfo set it.
				if (info.getFrequency().equals("1"))
					info.setStrFreq("Daily");
				else if (info.getFrequency().equals("7"))
					info.setStrFreq("Weekly");
				else if (info.getFrequency().equals("15"))
					info.setStrFreq("15 Days");
				else if (info.getFrequency().equals("30"))
					info.setStrFreq("Monthly");
				else if (info.getFrequency().equals("90"))
					info.setStrFreq("Quarterly");
				else if (info.getFrequency().equals("180"))
					info.setStrFreq("Half Yearly");
				else if (info.getFrequency().equals("365"))
					info.setStrFreq("Yearly");
				info.setStatus(rr.getString("status"));
				// Only a status of 'active', in any letter case, can be edited; a 'running' task
				// that has already produced a reminder is locked.
				if (info.getStatus().equalsIgnoreCase("active"))
					info.setDisableEdit(false);
				else
					info.setDisableEdit(true);
				list.add(info);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Under JDBC, closing the statement also closes its result set, so the later
			// rr.close() runs on a closed set, which JDBC treats as a no-op.
			if (st != null) {
				try {
					st.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (rr != null) {
				try {
					rr.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		// Empty when no rows match or when the query fails.
		return list;
	}

	/**
	 * An id of "na" inserts a new task, and any other id updates the row with that id. The update
	 * leaves status alone, so a 'running' task stays 'running'. Returns the affected row count: 1
	 * on success, and 0 on error or when no row has that id.
	 */
	public int addTasks(String title, String description, Date date, String type, String frequency, String id,
			Connection conn, String username, String schoolId) {

		int i = 0;
		PreparedStatement stt = null;
		// This runs outside the try, so a null date throws to the caller instead of returning 0.
		String strDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
		String query = "";
		try {
			// A null id throws inside the try, and the method returns 0.
			if (id.equals("na"))
				query = "insert into tasks(title, description, task_date, type, frequency,username,schid) values(?,?,?,?,?,?,?)";
			else
				query = "update tasks set title=?, description=?, task_date=?, type=?, frequency=?, username=?, schid=? where id = ?";
			stt = conn.prepareStatement(query);
			stt.setString(1, title);
			stt.setString(2, description);
			// The date is sent as a yyyy-MM-dd string for the database to convert.
			stt.setString(3, strDate);
			stt.setString(4, type);
			stt.setString(5, frequency);
			stt.setString(6, username);
			stt.setString(7, schoolId);
			// the update statement carries the id as an extra parameter
			if (!id.equals("na"))
				stt.setString(8, id);
			i = stt.executeUpdate();

		} catch (Exception e2) {
			e2.printStackTrace();
		} finally {
			if (stt != null) {
				try {
					stt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return i;
	}

	/**
	 * Soft delete. Status 'inactive' hides the task from taskList and from both checks, which
	 * match only 'active' or 'running'. Reminders already made stay in place. Returns 0 for an
	 * unknown id or on error.
	 */
	public int removeTask(String id, Connection conn) {

		PreparedStatement pst = null;
		int i = 0;
		try {
			String qq = "update tasks set status=?  where id=?";
			pst = conn.prepareStatement(qq);
			pst.setString(1, "inactive");
			pst.setString(2, id);
			i = pst.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		return i;
	}

	/**
	 * Returns one user's reminders for one school: every 'active' one, plus each 'snooze' one
	 * whose reminder_date has arrived. For example, a reminder snoozed to tomorrow is left out
	 * until tomorrow.
	 */
	public ArrayList<TaskInfo> taskReminderList(Connection conn, String username,String schoolid) {

		ArrayList<TaskInfo> list = new ArrayList<TaskInfo>();
		PreparedStatement st = null;
		ResultSet rr = null;
		TaskInfo info;
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		// The date uses the JVM's default time zone and the same yyyy-MM-dd form the other methods
		// write, so the <= comparison in the query lines up with the stored dates.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		int i = 1;

		try {
			String qq = "select * from reminders where (status='active' or (status='snooze' and reminder_date <= ?)) and username=? and schid=?";
			st = conn.prepareStatement(qq);
			st.setString(1, today);
			st.setString(2, username);
			st.setString(3, schoolid);
			rr = st.executeQuery();
			while (rr.next()) {
				info = new TaskInfo();
				info.setId(rr.getString("id"));
				info.setTaskId(rr.getString("taskid"));
				info.setSno(i++);
				info.setTitle(rr.getString("title"));
				info.setDescription(rr.getString("description"));
				info.setDate(rr.getDate("reminder_date"));
				info.setStrDate(sdf.format(info.getDate()));
				info.setType(rr.getString("type"));
				info.setSnoozDays(rr.getInt("snooz_days"));
				info.setStatus(rr.getString("status"));
				info.setFrequency(rr.getString("frequency"));
				info.setSchid(rr.getString("schid"));
				info.setUsername(rr.getString("username"));
				if (info.getFrequency().equals("NA"))
					info.setNumberFreq(0);
				else
					info.setNumberFreq(rr.getInt("frequency"));
				if (info.getFrequency().equals("1"))
					info.setStrFreq("Daily");
				else if (info.getFrequency().equals("7"))
					info.setStrFreq("Weekly");
				else if (info.getFrequency().equals("15"))
					info.setStrFreq("15 Days");
				else if (info.getFrequency().equals("30"))
					info.setStrFreq("Monthly");
				else if (info.getFrequency().equals("90"))
					info.setStrFreq("Quarterly");
				else if (info.getFrequency().equals("180"))
					info.setStrFreq("Half Yearly");
				else if (info.getFrequency().equals("365"))
					info.setStrFreq("Yearly");

				list.add(info);

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (st != null) {
				try {
					st.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (rr != null) {
				try {
					rr.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		return list;
	}

	/**
	 * For one school, turns each due one-time task into a reminder by way of addReminders.
	 */
	public void checkOneTimeReminders(Connection conn, String schoolid) {
		PreparedStatement st = null;
		ResultSet rr = null;
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		TaskInfo info;

		try {
			// Only 'active' matches, and addReminders switches the task to 'running'. A one-time
			// task therefore produces a reminder once, on a later check if none ran on its date.
			String qq = "select * from tasks where status='active' and type='One Time' and task_date<=? and schid=?";
			st = conn.prepareStatement(qq);
			st.setString(1, today);
			st.setString(2, schoolid);
			rr = st.executeQuery();
			while (rr.next()) {
				info = new TaskInfo();
				info.setId(rr.getString("id"));
				info.setTitle(rr.getString("title"));
				info.setDescription(rr.getString("description"));
				info.setDate(rr.getDate("task_date"));
				info.setType(rr.getString("type"));
				info.setFrequency(rr.getString("frequency"));
				if (info.getFrequency().equals("NA"))
					info.setNumberFreq(0);
				else
					info.setNumberFreq(rr.getInt("frequency"));
				if (info.getFrequency().equals("1"))
					info.setStrFreq("Daily");
				else if (info.getFrequency().equals("7"))
					info.setStrFreq("Weekly");
				else if (info.getFrequency().equals("15"))
					info.setStrFreq("15 Days");
				else if (info.getFrequency().equals("30"))
					info.setStrFreq("Monthly");
				else if (info.getFrequency().equals("90"))
					info.setStrFreq("Quarterly");
				else if (info.getFrequency().equals("180"))
					info.setStrFreq("Half Yearly");
				else if (info.getFrequency().equals("365"))
					info.setStrFreq("Yearly");
				// A new reminder starts with no snooze days.
				info.setSnoozDays(0); 
				info.setSchid(rr.getString("schid"));
				info.setUsername(rr.getString("username"));
				// The result is ignored. If the insert fails, the task stays 'active' and is tried
				// again on the next check.
				addReminders(info, conn);

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (st != null) {
				try {
					st.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (rr != null) {
				try {
					rr.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * For one school, makes a reminder for each recurring task that is due, then moves its date
	 * forward by one period.
	 */
	public void checkRecurringReminders(Connection conn, String schoolid) {
		PreparedStatement st = null;
		ResultSet rr = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String today = sdf.format(new Date());
		String nextDate = "";
		TaskInfo info;

		try {
			// 'running' is accepted here because addReminders sets that status. A recurring task
			// therefore fires again each time its date comes round, or on the first check after it.
			String qq = "select * from tasks where (status='active' or status='running') and schid=? and type='Recurring' and task_date<=?";
			st = conn.prepareStatement(qq);
			st.setString(1, schoolid);
			st.setString(2, today);
			rr = st.executeQuery();
			while (rr.next()) {
				info = new TaskInfo();
				info.setId(rr.getString("id"));
				info.setTitle(rr.getString("title"));
				info.setDescription(rr.getString("description"));
				info.setDate(rr.getDate("task_date"));
				info.setType(rr.getString("type"));
				info.setFrequency(rr.getString("frequency"));
				if (info.getFrequency().equals("NA"))
					info.setNumberFreq(0);
				else
					info.setNumberFreq(rr.getInt("frequency"));
				if (info.getFrequency().equals("1"))
					info.setStrFreq("Daily");
				else if (info.getFrequency().equals("7"))
					info.setStrFreq("Weekly");
				else if (info.getFrequency().equals("15"))
					info.setStrFreq("15 Days");
				else if (info.getFrequency().equals("30"))
					info.setStrFreq("Monthly");
				else if (info.getFrequency().equals("90"))
					info.setStrFreq("Quarterly");
				else if (info.getFrequency().equals("180"))
					info.setStrFreq("Half Yearly");
				else if (info.getFrequency().equals("365"))
					info.setStrFreq("Yearly");
				// A new reminder starts with no snooze days.
				info.setSnoozDays(0);
				info.setSchid(rr.getString("schid"));
				info.setUsername(rr.getString("username"));
				// The reminder is inserted before the task date is advanced, so it carries the task's
				// date rather than the next one. If the insert fails, the date stays for the next check.
				if (!addReminders(info, conn))
					continue;
				// move the task forward by its frequency in days
				Date dt = info.getDate();
				// Date.setDate is lenient, so the day overflows into the next month. For example,
				// task_date 28 Jan with frequency 7 becomes 4 Feb. With frequency "NA" the number
				// is 0 and the date stays.
				dt.setDate(dt.getDate() + info.getNumberFreq());
				// Only one period is added per check. For example, with task_date 1 Jan, frequency
				// 7 and today 20 Jan, one call makes a reminder for 1 Jan and sets the date to 8
				// Jan. Later calls step through 15 Jan and 22 Jan, making one reminder each time.
				nextDate = sdf.format(dt);
				// Any failure here is only printed, so the task keeps its old date and the next
				// check inserts another reminder for that same date.
				updateTaskDate(info.getId(), nextDate, conn);

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (st != null) {
				try {
					st.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (rr != null) {
				try {
					rr.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

	}

	/**
	 * Writes the date string as given; it must be in yyyy-MM-dd form so the date comparisons in
	 * the checks still line up.
	 */
	public void updateTaskDate(String id, String nextDate, Connection conn) {
		PreparedStatement st = null;

		try {
			String qq = "update tasks set task_date=? where id=?";
			st = conn.prepareStatement(qq);
			st.setString(1, nextDate);
			st.setString(2, id);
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
	 * Copies the task into a new reminder dated on the task's current date. Returns false if the
	 * insert fails.
	 */
	public boolean addReminders(TaskInfo info, Connection conn) {
		PreparedStatement stt = null;
		// This runs outside the try, so a task with a null date throws to the caller instead of
		// returning false.
		String strDate = new SimpleDateFormat("yyyy-MM-dd").format(info.getDate());

		String query = "";
		try {
			query = "insert into reminders(taskid, title, description, reminder_date, type, frequency, snooz_days,username,schid) values(?,?,?,?,?,?,?,?,?)";
			stt = conn.prepareStatement(query);
			stt.setString(1, info.getId());
			stt.setString(2, info.getTitle());
			stt.setString(3, info.getDescription());
			stt.setString(4, strDate);
			stt.setString(5, info.getType());
			stt.setString(6, info.getFrequency());
			stt.setInt(7, info.getSnoozDays());
			stt.setString(8, info.getUsername());
			stt.setString(9, info.getSchid());
			stt.executeUpdate();
			// The status changes only after the insert succeeds. updateTaskStatus prints its own
			// errors, so true is returned even if this update failed, and a one-time task left
			// 'active' would then be reminded again.
			updateTaskStatus(info.getId(), "running", conn);
			return true;

		} catch (Exception e2) {
			e2.printStackTrace();
		} finally {
			if (stt != null) {
				try {
					stt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	/**
	 * Sets any status string on a task. In the code shown, addReminders uses it to set 'running'.
	 */
	public void updateTaskStatus(String id, String status, Connection conn) {

		PreparedStatement st = null;
		try {

			String qq = "update tasks set status=? where id=?";
			st = conn.prepareStatement(qq);
			st.setString(1, status);
			st.setString(2, id);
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
	 * Changes status and snooze days but leaves reminder_date as it is. A 'snooze' reminder whose
	 * date has already passed therefore shows again in taskReminderList at once.
	 */
	public void updateReminderStatus(String id, String status,String snooze, Connection conn) {

		PreparedStatement st = null;
		try {

			String qq = "update reminders set status=?, snooz_days=? where id=?";
			st = conn.prepareStatement(qq);
			st.setString(1, status);
			// Snooze days arrive as a string and go into snooz_days for the database to convert.
			st.setString(2, snooze);
			st.setString(3, id);
			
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
	 * Sets status, date and snooze days together. For example, status 'snooze' with a date three
	 * days ahead keeps the reminder out of taskReminderList until that date, and 'active' shows it
	 * on every call whatever the date.
	 */
	public void updateReminderDate(String id, String status, String strDate, int snooze,Connection conn) {

		PreparedStatement st = null;
		try {
			
			String qq = "update reminders set status=?, reminder_date=?, snooz_days=? where id=?";
			st = conn.prepareStatement(qq);
			st.setString(1, status);
			st.setString(2, strDate);
			st.setInt(3, snooze);
			st.setString(4, id);
			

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

}
