/*
 * Tests the income, expense, fixed deposit, bank, tax and balance queries of
 * DataBaseMethodsIncome_Expense against the test database for school S1. Setup creates income
 * categories 1 and 2, expense category 3 and bank 7 with an opening balance of 1000. The helpers
 * income and expense fill the long voucher argument lists, and deletedExpenses adds soft-deleted
 * rows that show which sums leave them out. Several tests then mix in fee rows in
 * student_fee_table to check the combined registers.
 */
package schooldata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.Before;
import org.junit.Test;

import testsupport.DbTest;

public class DataBaseMethodsIncome_ExpenseTest extends DbTest {

	DataBaseMethodsIncome_Expense dao;

	@Before
	public void school() throws Exception {
		login("S1");
		dao = new DataBaseMethodsIncome_Expense();
		exec("insert into income_expense_category(id,kind,name,schid) values(1,'income_cat','Donation','S1'),(2,'income_cat','Miscellaneous','S1'),(3,'expense_cat','Repairs','S1')");
		// The opening balance of 1000 is part of every expected bank total below.
		exec("insert into bank_table(id,bank_name,bank_branch,acc_no,current_balance,schid) values(7,'SBI','Main','123',1000,'S1')");
	}

	static Date d(String ymd) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(ymd);
	}

	int income(String date, String category, String mode, String amount, String bank, String tax) throws Exception {
		// A cash income gets no cheque date; tax month 4 of 2024 is fixed, and the amount is
		// passed a second time as the last value.
		return dao.addIncome(d(date), category, mode, amount, "CH1", "Branch", "PNB", mode.equals("Cash") ? null : d(date),
				"gift", bank, null, tax, "4", "2024", "Parent", "0", "other", amount, conn);
	}

	int expense(String date, String mode, String amount, String bank, String tax) throws Exception {
		// Every expense is of category 3 with voucher V9 and tax month 4 of 2024.
		return dao.addExpense(d(date), "3", mode, amount, "CH2", "Branch", bank, null, "roof", "V9", "4", "2024", tax,
				"Builder", "vendor", amount, conn);
	}

	@Test
	public void incomeVoucherStatusFollowsPaymentMode() throws Exception {
		assertEquals(1, income("2024-04-10", "1", "Cash", "500", "", "0"));
		assertEquals(1, income("2024-04-11", "1", "Bank Deduction", "600", "7", "0"));
		assertEquals(1, income("2024-04-12", "1", "Cheque", "700", "7", "0"));
		// Cash and Bank Deduction vouchers start cleared and a cheque starts uncleared.
		assertEquals(List.of("cleared", "cleared", "uncleared"), column(conn, "select chequeStatus from income_table where schid='S1' order by id"));
		// One log row is expected for each income added.
		assertEquals("3", value("select count(*) from query_log where schid='S1'"));
	}

	@Test
	public void expenseVoucherCashDropsTheBank() throws Exception {
		assertEquals(1, expense("2024-04-10", "Cash", "200", "7", "0"));
		assertEquals(1, expense("2024-04-11", "Cheque", "300", "7", "0"));
		// A cash expense stores N/A as its bank even though bank 7 was passed.
		assertEquals(List.of("N/A cleared active S1", "7 uncleared active S1"),
				column(conn, "select concat_ws(' ',bank_name,chequeStatus,status,schid) from expense_table order by id"));
	}

	@Test
	public void vouchersOfAPeriodAndTheirDeletion() throws Exception {
		income("2024-04-10", "1", "Bank Deduction", "500", "7", "0");
		income("2024-05-10", "1", "Cash", "600", "", "0");
		income("2024-04-12", "1", "Cheque", "700", "7", "0");
		expense("2024-04-10", "Cheque", "200", "7", "0");
		expense("2024-05-10", "Cash", "300", "", "0");

		ArrayList<IncomeList> incomes = dao.allIncomeList(d("2024-04-01"), d("2024-04-30"), conn);
		// Only the April bank-deduction income is listed: the April cheque is uncleared and is
		// left out. Without dates, the two cleared incomes remain.
		assertEquals(1, incomes.size());
		IncomeList in = incomes.get(0);
		assertEquals("Donation 500.0 April SBI 10/04/2024 0", in.getCategory() + " " + in.getAmount() + " "
				+ in.getTaxMonthName() + " " + in.getTransferToBankName() + " " + in.getStrIncomeDate() + " " + in.getVoucherNo());
		assertEquals(2, dao.allIncomeList(null, null, conn).size());

		ArrayList<IncomeList> expenses = dao.allExpenseList(d("2024-04-01"), d("2024-04-30"), conn);
		assertEquals(1, expenses.size());
		// An uncleared cheque expense is still listed, unlike an uncleared income.
		assertEquals("Repairs SBI V9 Builder", expenses.get(0).getCategory() + " " + expenses.get(0).getBankName() + " "
				+ expenses.get(0).getVoucherNo() + " " + expenses.get(0).getPayTo());

		// Deleting an income removes it from the list, while deleting an expense only marks its
		// status deleted.
		assertEquals(1, dao.deleteIncome(in, conn));
		assertEquals(1, dao.allIncomeList(null, null, conn).size());
		assertEquals(1, dao.deleteExpense(expenses.get(0), conn));
		assertEquals("deleted", value("select status from expense_table where id=?", expenses.get(0).getId()));
		assertEquals(1, dao.allExpenseList(null, null, conn).size());
	}

	@Test
	public void fixedDepositsAndInterest() throws Exception {
		assertEquals(1, dao.addFixedDepositIncome(d("2024-04-01"), "5000", "SBI", "99", "7", "12", "Main", "FD1", 4000,
				"Cheque", "PNB", "Branch", "CH3", d("2024-04-01"), "7", conn));
		// An income by cheque starts uncleared, and the old amount 4000 is kept beside it.
		assertEquals("uncleared 4000", value("select concat_ws(' ',chequeStatus,old_amount) from fixed_deposit_income"));
		assertEquals(1, dao.addFixedDepositExpense(d("2024-04-02"), "5000", "SBI", "99", "7", "12", "Main", "FD1", "Cash",
				null, null, "PNB", null, conn));
		dao.addFixedDepositExpense(d("2024-04-03"), "900", "HDFC", "98", "7", "12", "Main", "FD2", "Cheque", "CH4",
				"Branch", "PNB", d("2024-04-03"), conn);
		assertEquals("N/A cleared active", value("select concat_ws(' ',bankName,chequeStatus,status) from fixed_deposit_expense where fdr_no='FD1'"));

		List<SelectItem> fds = dao.obtainFDExpenseList(conn);
		// Only FD1, the cleared cash deposit, is offered; its label is bank name and FDR number.
		assertEquals(1, fds.size());
		assertEquals("SBI-FD1", fds.get(0).getLabel());
		String id = (String) fds.get(0).getValue();
		// The update needs the id and the FDR number to match, so FD1's id with FD2 changes
		// nothing.
		assertEquals(0, dao.updateFixedDepositExpenseStatus(id, "FD2", conn));
		assertEquals(1, dao.updateFixedDepositExpenseStatus(id, "FD1", conn));
		assertTrue(dao.obtainFDExpenseList(conn).isEmpty());

		IncomeList fd2 = new IncomeList();
		fd2.setId(value("select id from fixed_deposit_expense where fdr_no='FD2'"));
		// Deletion only marks the deposit inactive.
		assertEquals(1, dao.deleteFixedDepositExpense(fd2, conn));
		assertEquals("inactive", value("select status from fixed_deposit_expense where id=?", fd2.getId()));

		assertEquals(1, dao.addFDRInterest(d("2024-05-01"), id, "250", "Cash", conn));
		assertEquals("250", value("select interest from fdr_interest where fdr=?", id));
	}

	@Test
	public void fixedAssetsAndItemSales() throws Exception {
		String sql = "insert into expense_table(category,item,chequeStatus,schid) values('Fixed_Asset_Dr',?,?,?)";
		exec(sql, "Projector", "cleared", "S1");
		exec(sql, "Projector", "cleared", "S1");
		exec(sql, "Bus", "uncleared", "S1");
		exec(sql, "Desk", "cleared", "S2");
		List<SelectItem> items = dao.obtainFAExpenseList(conn);
		// Only cleared Fixed_Asset_Dr items of S1 are offered, once each: the two projector rows
		// give one entry, the uncleared bus is left out and S2's desk is left out.
		assertEquals(1, items.size());
		assertEquals("Projector", items.get(0).getValue());
		assertEquals(1, dao.updateExpenseTableStatus(value("select min(id) from expense_table"), "Projector", conn));
		assertEquals(0, dao.updateExpenseTableStatus(value("select min(id) from expense_table"), "Bus", conn));

		exec("insert into income_table(item,no_of_item,schid) values('Projector',2,'S1'),('Projector',1,'S1'),('Projector',5,'S2')");
		// Sales of S1 add up to 2 + 1 = 3, S2's 5 is excluded, and an item with no sales gives 0.
		assertEquals(3, dao.noOfItemSale("Projector", conn), 0);
		assertEquals(0, dao.noOfItemSale("Bus", conn), 0);
	}

	@Test
	public void banksDepositsAndWithdrawals() throws Exception {
		exec("insert into bank_table(bank_name,bank_branch,acc_no,schid) values('HDFC','East','456','S2')");
		List<SelectItem> banks = dao.allBankList(conn);
		assertEquals(1, banks.size());
		// The label joins name, branch and account number, and the value is the bank id.
		assertEquals("SBI,Main,123 7", banks.get(0).getLabel() + " " + banks.get(0).getValue());
		assertEquals(1, dao.addCurrentAssetBankDebit("SBI", "Main", "123", "Town", 800, d("2024-04-01"), "cash in",
				"Cash", null, null, "7", "deposit", conn));
		assertEquals(1, dao.addCurrentAssetBankCredit("SBI", "Main", "123", "Town", 300, d("2024-04-02"), "cash out",
				"Cheque", "CH5", d("2024-04-02"), "7", conn));
		// A deposit and a withdrawal both land in debit_current_asset_bank, told apart by type.
		assertEquals(List.of("deposit 800", "withdrawl 300"), column(conn, "select concat_ws(' ',type,amount) from debit_current_asset_bank order by id"));
	}

	@Test
	public void taxRegistersByMonthOrDateRange() throws Exception {
		expense("2024-04-10", "Cash", "1000", "", "180");
		expense("2024-04-11", "Cash", "500", "", "0");
		expense("2024-06-10", "Cash", "700", "", "90");
		// Moving the 700 expense to tax month 6 keeps it out of April's month register, while its
		// expense date still places it in the June range.
		exec("update expense_table set taxMonth='6' where amount=700");
		deletedExpenses("2024-04-12", "2024-06-12");
		// A tax amount on the deleted rows shows that the registers skip them.
		exec("update expense_table set taxAmount=9 where status='deleted'");
		assertEquals(1, dao.addBookExpense("Stationer", "400", "paper", d("2024-04-15"), 72, "4", "2024", conn));
		exec("insert into book_expense(add_date,taxAmount,taxMonth,taxYear,schid) values('2024-04-15',18,'4','2024','S2')");
		// A book expense starts pending, and its date is stored at midnight.
		assertEquals("pending 2024-04-15 00:00:00", value("select concat_ws(' ',status,add_date) from book_expense"));

		ArrayList<IncomeList> byMonth = dao.allExpenseTax("4", "2024", null, null, "month", conn);
		// The zero-tax expense is omitted, and serial numbers run on from the expenses into the
		// book expenses: 1 then 2.
		assertEquals(List.of("Repairs 180.0 1", "Book Expense 72.0 2"), labels(byMonth));
		ArrayList<IncomeList> byRange = dao.allExpenseTax("4", "2024", "2024-06-01", "2024-06-30", "date", conn);
		assertEquals(List.of("Repairs 90.0 1"), labels(byRange));
		// With a date range the month arguments may be null; only the book expense falls on that
		// day.
		assertEquals(List.of("Book Expense 72.0 1"), labels(dao.allExpenseTax(null, null, "2024-04-15", "2024-04-15", "date", conn)));

		income("2024-04-10", "1", "Cash", "1180", "", "180");
		income("2024-04-12", "1", "Cheque", "590", "7", "90");
		exec("insert into registration1(addNumber,fname,schid) values('A1','Asha','S1')");
		exec("insert into schoolinfo(schid,default_session) values('S1','2024-2025')");
		exec("insert into class(groupid,name,schid,session) values('C1','Five','S1','2024-2025')");
		exec("insert into section(id,name,classid,schid,session) values(4,'B','C1','S1','2024-2025')");
		String fee = "insert into student_fee_table(RecipietNo,studentid,classid,sectionid,postdate,amount,pay_amount,tax_amount,paymentMode,schid) values(?,'A1','C1','4',?,?,?,?,'Cash','S1')";
		exec(fee, "R1", "2024-04-20", 300, 250, 50);
		exec(fee, "R1", "2024-04-20", 200, 200, 10);
		exec(fee, "R2", "2024-05-02", 100, 100, 5);

		ArrayList<IncomeList> incomeByMonth = dao.allIncomeTax("4", "2024", null, null, "month", conn);
		// The cheque income with tax 90 is not among April's rows. Fee rows sharing receipt R1
		// merge, so tax is 50 + 10 = 60, and R2, from May, appears only in the May range.
		assertEquals(List.of("Donation 180.0 0", "Fee 60.0 0"), labels(incomeByMonth));
		IncomeList feeRow = incomeByMonth.get(1);
		// Receipt R1 sums amount 300 + 200 = 500 and paid amount 250 + 200 = 450.
		assertEquals("R1 500.0 450.0", feeRow.getVoucherNo() + " " + feeRow.getAmount() + " " + feeRow.getNormalAmt());
		assertEquals("Fee Received From - Asha\nClass - Five : B", feeRow.getDescription());
		assertEquals(List.of("Fee 5.0 0"), labels(dao.allIncomeTax(null, null, "2024-05-01", "2024-05-31", "date", conn)));
	}

	static List<String> labels(List<IncomeList> rows) {
		List<String> out = new ArrayList<>();
		for (IncomeList r : rows)
			out.add(r.getCategory() + " " + r.getTaxAmount() + " " + r.getsNo());
		return out;
	}

	@Test
	public void cashAndBankBalances() throws Exception {
		income("2024-04-01", "1", "Cash", "1000", "", "0");
		income("2024-04-02", "1", "Cash", "400", "7", "0");
		income("2024-04-03", "1", "Cheque", "300", "7", "0");
		income("2024-04-04", "1", "Cheque", "250", "7", "0");
		// Clearing the 300 cheque moves it into the bank balance, while the 250 cheque stays
		// uncleared.
		exec("update income_table set chequeStatus='cleared' where amount=300");
		expense("2024-04-05", "Cash", "150", "", "0");
		expense("2024-04-06", "Cheque", "100", "7", "0");
		expense("2024-04-07", "Bank Deduction", "50", "7", "0");
		deletedExpenses("2024-04-07", "2024-04-07");
		String fee = "insert into student_fee_table(postdate,amount,discount,paymentMode,transfer_to_bank,cheque_status,schid) values('2024-04-08',?,?,?,?,?,'S1')";
		exec(fee, 200, 20, "Cash", "", "cleared");
		exec(fee, 500, 0, "Cheque", "7", "cleared");
		exec(fee, 80, 0, "Cheque", "7", "uncleared");

		ArrayList<BankInfo> cash = dao.calculateCashAmount(conn);
		assertEquals("Cash", cash.get(0).getType());
		// Cash is 1000 income plus 220 from the cash fee (amount 200 and discount 20), minus the
		// 150 expense; the 400 cash income went to bank 7, and the deleted 70 is ignored.
		assertEquals(1000 + 220 - 150, cash.get(0).getAmount(), 0.001);

		ArrayList<BankInfo> banks = dao.calculateBankAmount(conn);
		assertEquals(1, banks.size());
		BankInfo sbi = banks.get(0);
		assertEquals("Bank SBI 7 123", sbi.getType() + " " + sbi.getBank_name() + " " + sbi.getId() + " " + sbi.getAcc_no());
		// Opening 1000, plus 400 transferred, the cleared 300 cheque and the cleared 500 fee
		// cheque, minus the 50 deduction, gives 2150; the deleted 40 and 30 do not count.
		assertEquals(1000 + 400 + 300 + 500 - 50, sbi.getAmount(), 0.001);
		// Uncleared is the 250 income cheque, minus the 100 expense cheque, plus the 80 fee
		// cheque, which gives 230.
		assertEquals(250 - 100 + 80, sbi.getUnclearAmount(), 0.001);
		assertEquals(2150 + 230, sbi.getTotalAmount(), 0.001);
		assertEquals(230, dao.totalUnclearAmount("7", conn), 0.001);
	}

	@Test
	public void cashBookAndBankBookForAPeriod() throws Exception {
		income("2024-03-30", "1", "Cash", "1000", "", "0");
		income("2024-04-02", "2", "Cash", "400", "7", "0");
		income("2024-04-03", "1", "Bank Deduction", "300", "7", "0");
		income("2024-04-04", "1", "Cash", "60", "", "0");
		expense("2024-03-30", "Cash", "150", "", "0");
		expense("2024-04-05", "Bank Deduction", "50", "7", "0");
		deletedExpenses("2024-04-10", "2024-04-10");
		String fee = "insert into student_fee_table(postdate,amount,discount,paymentMode,transfer_to_bank,cheque_status,schid) values(?,?,?,?,?,'cleared','S1')";
		exec(fee, "2024-03-31", 200, 20, "Cash", "");
		exec(fee, "2024-04-06", 90, 0, "Cash", "");
		exec(fee, "2024-04-06", 10, 0, "Cash", "");
		exec(fee, "2024-04-07", 500, 0, "Cheque", "7");

		Date start = d("2024-04-01"), end = d("2024-04-30");
		// Before the start date only the March cash fee of 200 with discount 20 counts, giving
		// 220; the 1000 income and 150 expense are March rows.
		assertEquals(220, dao.feeAmountBeforDateModeWise(start, "Cash", "", conn), 0.001);
		assertEquals(1000, dao.IncomeAmountBeforDateModeWise(start, "Cash", "", conn), 0.001);
		assertEquals(150, dao.ExpenceAmountBeforDateModeWise(start, "Cash", "", conn), 0.001);
		// By the end date the cash expense total is still 150 because the 70 was deleted.
		assertEquals(150, dao.ExpenceAmountBeforDateModeWise(end, "Cash", "", conn), 0.001);
		assertEquals(0, dao.feeAmountBeforDateModeWise(start, "Bank", "7", conn), 0.001);
		// Bank income by the end date is the 400 cash transferred to bank 7 plus the 300
		// deduction, which gives 700.
		assertEquals(700, dao.IncomeAmountBeforDateModeWise(end, "Bank", "7", conn), 0.001);
		assertEquals(50, dao.ExpenceAmountBeforDateModeWise(end, "Bank", "7", conn), 0.001);

		// The two cash fees of the same day appear as one row of 90 + 10 = 100.
		assertEquals(List.of("06/04/2024 Fee Cash / Bank 100.0"), book(dao.feeListByDateModeWise(start, end, "Cash", "", conn)));
		assertEquals(List.of("07/04/2024 Fee Cheque 500.0"), book(dao.feeListByDateModeWise(start, end, "Bank", "7", conn)));
		assertEquals(List.of("04/04/2024 Donation Cash 60.0"), book(dao.incomeListByDateModeWise(start, end, "Cash", "", conn)));
		// A cash income sent to a bank is listed under that bank with its description added, not
		// in the cash book.
		assertEquals(List.of("02/04/2024 Miscellaneous( gift ) Cash / TFB ( SBI) 400.0", "03/04/2024 Donation Bank Deduction 300.0"),
				book(dao.incomeListByDateModeWise(start, end, "Bank", "7", conn)));
		List<LoanInfo> paid = dao.expenceListByDateModeWise(start, end, "Bank", "7", conn);
		assertEquals(1, paid.size());
		assertEquals("05/04/2024 Repairs( roof ) 50.0", paid.get(0).getStrChequeDate() + " " + paid.get(0).getVchType() + " " + paid.get(0).getDebit());
		// No cash expense falls in April: the 150 is in March and the 70 was deleted.
		assertTrue(dao.expenceListByDateModeWise(start, end, "Cash", "", conn).isEmpty());
	}

	/** A cash, a cleared bank and an uncleared bank expense, of 70, 40 and 30, deleted. */
	void deletedExpenses(String cashDate, String bankDate) throws Exception {
		expense(cashDate, "Cash", "70", "", "0");
		expense(bankDate, "Bank Deduction", "40", "7", "0");
		expense(bankDate, "Cheque", "30", "7", "0");
		IncomeList row = new IncomeList();
		// Rows are found by the amounts 70, 40 and 30, so a test that uses this helper must not
		// add other expenses with those amounts. One IncomeList is reused because deleteExpense is
		// given only the id here.
		for (String id : column(conn, "select id from expense_table where amount in (70,40,30)")) {
			row.setId(id);
			dao.deleteExpense(row, conn);
		}
	}

	static List<String> book(List<LoanInfo> rows) {
		List<String> out = new ArrayList<>();
		for (LoanInfo r : rows)
			out.add(r.getStrChequeDate() + " " + r.getVchType() + " " + r.getPaymentMode() + " " + r.getCredit());
		return out;
	}
}
