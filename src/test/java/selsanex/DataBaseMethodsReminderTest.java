/*
 * Tests the reminder data layer. Tasks are added, edited, listed and retired. Due one-time and
 * recurring tasks are turned into reminder rows for one school, and a user's inbox lists active
 * reminders plus snoozed ones whose date has come. Reminder rows are only created by the two check
 * methods, and the inbox reads them back.
 */
package selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import testsupport.DbTest;

public class DataBaseMethodsReminderTest extends DbTest {

	DataBaseMethodsReminder dao = new DataBaseMethodsReminder();
	/**
	 * Computed once per test instance as an ISO yyyy-MM-dd string, the same text the date columns
	 * are compared against.
	 */
	String today = inDays(0);

	static String inDays(int days) {
		return LocalDate.now().plusDays(days).toString();
	}

	@Test
	public void addUpdateListAndRemoveTasks() throws Exception {
		Date day = new SimpleDateFormat("dd/MM/yyyy").parse("10/04/2025");
		assertEquals(1, dao.addTasks("Fees", "collect", day, "Recurring", "7", "na", conn, "u1", "S1"));
		assertEquals(1, dao.addTasks("Meet", "staff", day, "One Time", "NA", "na", conn, "u1", "S1"));
		String id = value("select id from tasks where title='Fees'");
		assertEquals(1, dao.addTasks("Fees due", "collect all", day, "Recurring", "30", id, conn, "u1", "S1"));
		// A running one-time task stays in the list, and the test checks below that it is locked
		// against editing.
		exec("update tasks set status='running' where title='Meet'");

		List<TaskInfo> list = dao.taskList(conn);
		assertEquals(2, list.size());
		TaskInfo t = list.get(0);
		// Serial numbers start at 1, the date is shown as dd/MM/yyyy, and a recurring frequency of
		// 30 is labelled Monthly.
		assertEquals("1 Fees due 10/04/2025 Monthly 30 active", t.getSno() + " " + t.getTitle() + " " + t.getStrDate()
				+ " " + t.getStrFreq() + " " + t.getNumberFreq() + " " + t.getStatus());
		assertFalse(t.isDisableEdit());
		// The one-time task's frequency "NA" comes back as 0.
		assertEquals(0, list.get(1).getNumberFreq());
		assertTrue(list.get(1).isDisableEdit());

		// Removal marks the task inactive instead of deleting it, and `taskList` then leaves it
		// out.
		assertEquals(1, dao.removeTask(id, conn));
		assertEquals("inactive", value("select status from tasks where id=?", id));
		assertEquals(1, dao.taskList(conn).size());
	}

	@Test
	public void dueTasksRaiseTodaysRemindersOnce() throws Exception {
		String sql = "insert into tasks(title,description,task_date,type,frequency,username,schid) values(?,'d',?,?,?,'u1',?)";
		exec(sql, "once", today, "One Time", "NA", "S1");
		exec(sql, "later", inDays(1), "One Time", "NA", "S1");
		exec(sql, "missed", inDays(-1), "One Time", "NA", "S1");
		exec(sql, "other school", today, "One Time", "NA", "S2");
		exec(sql, "weekly", today, "Recurring", "7", "S1");
		exec(sql, "monthly", inDays(-1), "Recurring", "30", "S1");

		// Called twice to show no reminder is raised twice. A task due today or earlier for S1
		// gets one reminder and is set to running. The future task and the S2 task get none.
		dao.checkOneTimeReminders(conn, "S1");
		dao.checkOneTimeReminders(conn, "S1");
		assertEquals("[once, missed]", column(conn, "select title from reminders").toString());
		assertEquals("running", value("select status from tasks where title='once'"));
		assertEquals("active", value("select status from tasks where title='later'"));

		// A due recurring task gets a reminder dated its task date, and its task date moves ahead
		// by its frequency: weekly goes from today to today+7, monthly from yesterday to
		// yesterday+30.
		dao.checkRecurringReminders(conn, "S1");
		assertEquals(today + " 7 0 u1 S1 active", value("select concat_ws(' ',reminder_date,frequency,snooz_days,username,schid,status)"
				+ " from reminders where title='weekly'"));
		assertEquals(inDays(7) + " running", value("select concat_ws(' ',task_date,status) from tasks where title='weekly'"));
		assertEquals(inDays(-1) + " " + inDays(29), value("select concat_ws(' ',reminder_date,task_date) from reminders r join tasks t"
				+ " on t.id=r.taskid where r.title='monthly'"));
		// Two one-time and two recurring reminders.
		assertEquals(4, Integer.parseInt(value("select count(*) from reminders")));

		// Making the running weekly task due again yields a second reminder, so the recurring
		// check does not skip running tasks.
		exec("update tasks set task_date=? where title='weekly'", today);
		dao.checkRecurringReminders(conn, "S1");
		assertEquals(2, Integer.parseInt(value("select count(*) from reminders where title='weekly'")));
	}

	@Test
	public void inboxShowsActiveAndDueSnoozedReminders() throws Exception {
		String sql = "insert into reminders(taskid,title,description,reminder_date,type,frequency,username,schid) values('1',?,'d',?,'Recurring','15',?,'S1')";
		exec(sql, "a", today, "u1");
		exec(sql, "b", today, "u1");
		exec(sql, "c", today, "u2");
		String a = value("select id from reminders where title='a'");
		String b = value("select id from reminders where title='b'");

		// The inbox is filtered by user and school: u1 sees a and b, never u2's c.
		List<TaskInfo> inbox = dao.taskReminderList(conn, "u1", "S1");
		assertEquals(2, inbox.size());
		TaskInfo t = inbox.get(0);
		// A 15-day frequency is labelled "15 Days", and the reminder carries its task id and
		// username.
		assertEquals("1 a 1 15 Days 15 u1", t.getSno() + " " + t.getTitle() + " " + t.getTaskId() + " " + t.getStrFreq()
				+ " " + t.getNumberFreq() + " " + t.getUsername());

		// Snoozing to two days ahead hides the reminder until then and stores 2 snooze days.
		// Marking b done hides it for good.
		dao.updateReminderDate(a, "snooze", inDays(2), 2, conn);
		dao.updateReminderStatus(b, "done", "0", conn);
		assertEquals(0, dao.taskReminderList(conn, "u1", "S1").size());
		assertEquals("2", value("select snooz_days from reminders where id=?", a));

		// Once the snooze date is today the reminder shows again, with status snooze and the new
		// day count.
		dao.updateReminderDate(a, "snooze", today, 3, conn);
		inbox = dao.taskReminderList(conn, "u1", "S1");
		assertEquals("snooze 3", inbox.get(0).getStatus() + " " + inbox.get(0).getSnoozDays());
	}
}
