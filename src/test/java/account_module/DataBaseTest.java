/*
 * Runs the account module's DataBase calls against a test database through the DbTest helpers
 * exec, value, column, login and conn. The tests cover accounts, cheque approval, statements,
 * opening balances, income and balance-sheet totals, and fee cheque status. account() creates the
 * head Income,Fees of S1 with the account Ram. entries() then adds fixed cash, bank and invoice
 * rows that several tests compute from. Dates come from MethodTest.day and the financial year from
 * MethodTest.FY.
 */
package account_module;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import testsupport.DbTest;

public class DataBaseTest extends DbTest {

	static final String FY = MethodTest.FY;
	DataBase db = new DataBase();

	static Date day(String s) throws Exception {
		return MethodTest.day(s);
	}

	/** The head Income,Fees of S1 with the account Ram; returns the account id. */
	String account() throws Exception {
		// The head is stored with a comma in seqname, while addAccount takes it, and headList
		// returns it, in the "Income->Fees" form.
		exec("insert into category(cname,seqname,fparent,financial_year,schid) values('Fees','Income,Fees','Income',?,'S1')", FY);
		db.addAccount("Income->Fees", "Ram", "a1", "a2", "800001", "Bihar", "S1", FY, conn);
		return value("select id from account_table where account_name='Ram'");
	}

	/** Cash cr 500 on 04-05 and dr 300 on 04-10; bank cr 200 cleared 04-06, dr 70 pending; invoices cr 100, dr 40 "Fee Due". */
	String entries() throws Exception {
		String id = account();
		exec("insert into cashbook(account_id,amount,transaction_type,description,date) values(?,500,'cr','fees','2024-04-05'),(?,300,'dr','rent','2024-04-10')", id, id);
		exec("insert into bankbook(account_id,amount,transaction_type,description,date,cheque_date,approve_date,status) values"
				+ "(?,200,'cr','chq','2024-04-03','2024-04-03','2024-04-06','done'),(?,70,'dr','chq2','2024-04-04','2024-04-04',null,'pending')", id, id);
		exec("insert into invoice(account_id,amount,transaction_type,description,date) values(?,100,'cr','books','2024-04-07'),(?,40,'dr','Fee Due April','2024-04-08')", id, id);
		return id;
	}

	/**
	 * Formats each row as its status, then credit/debit, e.g. "Cash 500.0/0.0"; a null status
	 * would print as "null".
	 */
	static List<String> statuses(List<UserInfo> rows) {
		List<String> out = new ArrayList<>();
		rows.forEach(r -> out.add(r.getStatus() + " " + r.getCreditAmt() + "/" + r.getDebitAmt()));
		return out;
	}

	@Test
	public void accountsAreUniquePerHeadAndSearchable() throws Exception {
		exec("insert into category(seqname,financial_year,schid) values('Income,Fees',?,'S1'),('Income,Fines',?,'S1'),('Income,Fees',?,'S2')", FY, FY, FY);
		assertEquals(1, db.addAccount("Income->Fees", "Ram", "a1", "a2", "800001", "Bihar", "S1", FY, conn));
		// The same name, head and school again gives -1. The same name under Income,Fines, or a
		// new name under Income,Fees of S2, is accepted.
		assertEquals(-1, db.addAccount("Income->Fees", "Ram", "", "", "", "", "S1", FY, conn));
		assertEquals(1, db.addAccount("Income->Fines", "Ram", "", "", "", "", "S1", FY, conn));
		assertEquals(1, db.addAccount("Income->Fees", "Ramesh", "", "", "", "", "S2", FY, conn));
		assertEquals("1 Ram a1 a2 Bihar 800001", value("select concat_ws(' ',head_id,account_name,address1,address2,state,pincode) from account_table where id=1"));
		// "am" matches both Ram accounts of S1 as a substring; Ramesh belongs to S2 and is left
		// out.
		assertEquals(Arrays.asList("Ram", "Ram"), db.AccountList("am", "S1", FY, conn));
		assertEquals(Arrays.asList("Income->Fees", "Income->Fines"), db.headList("Income", FY, "S1", conn));
	}

	@Test
	public void chequesWaitUntilApprovedOrDenied() throws Exception {
		String id = account();
		exec("insert into bankbook(account_id,amount,transaction_type,description,cheque_date,status) values(?,200,'cr','a','2024-04-03','pending'),(?,70,'dr','b','2024-04-04','pending'),(?,9,'cr','c','2024-04-04','done')", id, id, id);
		List<UserInfo> pending = db.pendingCreditAccountCheque("S1", FY, conn);
		// Both pending rows count, including the dr one, while the done row of 9 does not. The
		// second row's date reads 04/04/2024 from cheque_date, the only date it has.
		assertEquals(2, pending.size());
		assertEquals("Ram dr 70.0 04/04/2024", pending.get(1).getName() + " " + pending.get(1).getStatus() + " " + pending.get(1).getAmount() + " " + pending.get(1).getStrDate());
		assertEquals(1, db.approveCheque("1", day("2024-04-09 15:20"), conn));
		assertEquals(1, db.denyCheque("2", day("2024-04-09 15:20"), conn));
		assertEquals(0, db.approveCheque("99", day("2024-04-09"), conn));
		// approve_date is expected at 00:00:00 although 15:20 is passed in. Id 99 matches no row,
		// so approveCheque returns 0.
		assertEquals(Arrays.asList("done 2024-04-09 00:00:00", "deny 2024-04-09 00:00:00"), column(conn, "select concat_ws(' ',status,approve_date) from bankbook where id<3 order by id"));
		assertEquals(0, db.pendingCreditAccountCheque("S1", FY, conn).size());
	}

	@Test
	public void statementsLabelCashChequeAndBill() throws Exception {
		String id = entries();
		String name = "Ram/Income->Fees";
		assertEquals(Arrays.asList("Cash 500.0/0.0", "Cash 0.0/300.0"), statuses(db.statementDetailsAccount(name, "S1", FY, conn)));
		// Only the done cheque of 200 appears; the pending dr 70 is left out.
		assertEquals(Arrays.asList("Cheque 200.0/0.0"), statuses(db.statementDetailsAccountBank(name, "S1", FY, conn)));
		// The dr 40 invoice comes back with an empty status rather than "Bill".
		List<String> bills = Arrays.asList("Bill 100.0/0.0", " 0.0/40.0");
		assertEquals(bills, statuses(db.statementDetailsAccountBill(name, "S1", FY, conn)));

		Date from = day("2024-04-04"), to = day("2024-04-30");
		assertEquals(Arrays.asList("Cash 500.0/0.0", "Cash 0.0/300.0"), statuses(db.statementDetailsAccountDt(id, from, to, "S1", FY, conn)));
		// From 04-06 the cash cr of 04-05 drops out, leaving the dr 300 of 04-10.
		assertEquals(Arrays.asList("Cash 0.0/300.0"), statuses(db.statementDetailsAccountDt(id, day("2024-04-06"), to, "S1", FY, conn)));
		assertEquals(Arrays.asList("Cheque 200.0/0.0"), statuses(db.statementDetailsAccountBankDt(id, day("2024-04-03"), to, "S1", FY, conn)));
		assertEquals(bills, statuses(db.statementDetailsAccountBillDt(id, from, to, "S1", FY, conn)));
		assertEquals(2, db.statementDetailsAccountDtForSalary(id, "S1", FY, conn).size());
		assertEquals(Arrays.asList("Cheque 200.0/0.0"), statuses(db.statementDetailsAccountBankDtForSalary(id, "S1", FY, conn)));
		assertEquals(bills, statuses(db.statementDetailsAccountBillDtForSalary(id, "S1", FY, conn)));
	}

	@Test
	public void openingBalanceCountsEntriesStrictlyBeforeTheDate() throws Exception {
		String id = entries();
		Date d = day("2024-04-10");
		// Before 04-10, the cash cr 500 counts but the dr 300 dated exactly 04-10 does not, giving
		// 500.
		assertEquals(500, db.calculateOpeningBalance("cashbook", id, d, "S1", FY, conn), 0);
		assertEquals(200, db.calculateOpeningBalance("bankbook", id, d, "S1", FY, conn), 0);
		// The cleared cheque dated 04-03 was approved on 04-06. At 04-06 it no longer counts, so
		// the balance is 0.
		assertEquals(0, db.calculateOpeningBalance("bankbook", id, day("2024-04-06"), "S1", FY, conn), 0);
		// Invoices cr 100 less dr 40 give 60. At 04-10 00:01 the 04-10 cash dr falls before the
		// date, giving 500 - 300 = 200.
		assertEquals(60, db.calculateOpeningBalanceForExpense("invoice", id, d, "S1", FY, conn), 0);
		assertEquals(200, db.calculateOpeningBalanceForExpense("cashbook", id, day("2024-04-10 00:01"), "S1", FY, conn), 0);
		// An unknown book name such as ledger gives 0.
		assertEquals(0, db.calculateOpeningBalance("ledger", id, d, "S1", FY, conn), 0);
	}

	@Test
	public void incomeAndBalanceSheetPerHead() throws Exception {
		String id = entries();
		// This May entry lies outside the April range and must not reach the totals.
		exec("insert into cashbook(account_id,amount,transaction_type,description,date) values(?,1000,'cr','late','2024-05-01')", id);
		List<UserInfo> income = db.incomeDetails("Income", "S1", FY, day("2024-04-01"), day("2024-04-30"), conn);
		assertEquals(1, income.size());
		UserInfo fees = income.get(0);
		// Credit 800 = cash 500 + cheque 200 + invoice 100. Debit 340 = cash 300 + invoice 40,
		// with the pending 70 left out.
		assertEquals("Income Fees 800.0 340.0 0 800.0", String.join(" ", fees.getpName(), fees.getcName(), fees.getCreditStr(),
				fees.getDebitStr(), fees.getOpeningCrStr(), fees.getBalanceCrStr()));
		List<UserInfo> sheet = db.balanceSheetDetails("Income", "S1", FY, day("2024-04-30"), conn);
		assertEquals("Fees", sheet.get(0).getLibName());
		// The balance sheet shows 800 - 340 = 460 for Fees.
		assertEquals(460, sheet.get(0).getAmount(), 0);
	}

	@Test
	public void feeChequeStatusOfTheLoggedInSchool() throws Exception {
		exec("insert into student_fee_table(RecipietNo,schid) values('R1','S1'),('R1','S2')");
		login("S1");
		db.updateFeeChequeStatus("R1", "clear", conn);
		// Only the S1 row with receipt R1 changes. concat_ws skips the NULL cheque_status of S2,
		// hence the bare "S2". The log row records S1.
		assertEquals(Arrays.asList("S1 clear", "S2"), column(conn, "select concat_ws(' ',schid,cheque_status) from student_fee_table order by id"));
		assertEquals("S1", value("select schid from query_log"));
	}
}
