/*
 * Checks how the due-fee report adds up one student's fees for a month and student status, and how
 * a due amount lands in the instalment column that `instalcheck` names for a month.
 */
package schooldata;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

import testsupport.DbTest;

public class TestEntryTest extends DbTest {

	TestEntry entry = new TestEntry();

	/**
	 * Builds a fee with only the fields the due calculation reads: name, type, month, current
	 * amount and old-student amount.
	 */
	static FeeInfo fee(String name, String type, String month, int amount, int oldAmount) {
		FeeInfo f = new FeeInfo();
		f.setFeeName(name);
		f.setFeeType(type);
		f.setFeeMonth(month);
		f.setFeeAmount(amount);
		f.setOldfeeAmount(oldAmount);
		return f;
	}

	@Test
	public void monthlyDueAddsFeesLabFeeAndTransportInstalments() throws Exception {
		ArrayList<FeeInfo> fees = new ArrayList<>();
		// The old-student amount 900 is what old students pay, so two tuition months come to 1800
		// in the March and April cases.
		fees.add(fee("Tuition Fee", "month", "every", 1000, 900));
		fees.add(fee("Laboratory Fee", "month", "every", 0, 0));
		fees.add(fee("Annual Fee", "year", "14", 5000, 4500));
		fees.add(fee("Exam Fee", "year", "every", 300, 200));
		fees.add(fee("Transport", "month", "every", 800, 800));
		// The S2 row shows that only the given school's lab fee counts: February expects 150, not
		// 200.
		exec("insert into student_lab_fee(addNumber,month,amount,schid) values('A1','2',150,'S1'),('A1','2',50,'S2')");
		String transport = "insert into student_transport_fee(addNumber,month,amount,schid,session) values('A1',?,?,'S1','2024-2025')";
		exec(transport, "2", 250.75);
		exec(transport, "3", 250);
		exec(transport, "4", 400);

		// February: two tuition months, lab fee, the annual fee of month 14, the exam fee; no instalment
		assertEquals(2000 + 150 + 5000 + 300, due(2, "new", fees));
		// March, old student: the February-March instalment, its fraction dropped
		assertEquals(1800 + 200 + 500, due(3, "old", fees));
		// April, old student: the transport part here is 400, equal to April's own row.
		assertEquals(1800 + 200 + 400, due(4, "old", fees));
	}

	/**
	 * Fixes every argument except month, status and fee list, so the three assertions differ only
	 * in those.
	 */
	int due(int month, String status, ArrayList<FeeInfo> fees) {
		return entry.searchStudentListForDueFeeReportForMasterForFees("S1", month, "2024-2025", conn, 2, "A1", "C1",
				"", null, status, 0, fees);
	}

	@Test
	public void dueIsStoredInTheInstalmentColumn() throws Exception {
		// Both rows exist beforehand, so the A2 row proves that the write reaches only the named
		// student.
		exec("insert into blm_due_fees(schid,studentId) values('S1','A1'),('S1','A2')");
		// Month 6 maps to the column `duemayjune`. Month 5 maps to an empty name, which the second
		// `insertDue` call uses.
		assertEquals("duemayjune", entry.instalcheck("6"));
		assertEquals("", entry.instalcheck("5"));
		assertEquals(1, entry.insertDue("A1", "700", entry.instalcheck("6"), "S1", "2024-2025", conn));
		// a month without an instalment names no column: the failure is reported
		assertEquals(0, entry.insertDue("A1", "700", entry.instalcheck("5"), "S1", "2024-2025", conn));
		assertEquals("700", value("select duemayjune from blm_due_fees where studentId='A1'"));
		assertEquals(null, value("select duemayjune from blm_due_fees where studentId='A2'"));
	}
}
