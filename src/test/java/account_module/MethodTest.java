/*
 * Tests the accounting helpers in Method against the database that DbTest provides. A head is a
 * row in category that holds a comma-separated path (seqname) and matching number and letter codes
 * (seqid, genid). Amounts are detail rows keyed by the head's id. The helpers below write heads
 * and detail rows directly, so each test can check one group of Method calls against the rows
 * those calls read or write.
 */
package account_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.Test;
import org.primefaces.model.DefaultTreeNode;

import schooldata.DataBaseConnection;
import testsupport.DbTest;

public class MethodTest extends DbTest {

	/**
	 * Financial year that the helpers stamp on every head and detail row, and that is passed to
	 * each Method call that filters by year.
	 */
	static final String FY = "2024-2025";
	Method m = new Method();

	/**
	 * Accepts "yyyy-MM-dd" or "yyyy-MM-dd HH:mm". A 10-character date-only string gets " 00:00"
	 * appended so that one pattern covers both forms: "2024-04-03" parses to midnight of that day.
	 */
	static Date day(String s) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s.length() == 10 ? s + " 00:00" : s);
	}

	/** Inserts a head of the S1 school in FY and returns its id. */
	String head(String seqname, String pname, String genid) throws Exception {
		// The last path element becomes cname, the first becomes fparent and the element count
		// becomes slength, so "EXPENSES,Rent" gives cname Rent, fparent EXPENSES and slength 2.
		// seqid is the fixed text '1,1' whatever the path.
		String[] p = seqname.split(",");
		exec("insert into category(pid,pname,cname,cid,seqname,seqid,slength,fparent,genid,financial_year,schid) values(1,?,?,1,?,'1,1',?,?,?,?,'S1')",
				pname, p[p.length - 1], seqname, String.valueOf(p.length), p[0], genid, FY);
		// The highest category id, which is the row just inserted, returned as text.
		return value("select max(id) from category");
	}

	/**
	 * A ledger row for FY. seqid is the head's id as text and date is written in yyyy-MM-dd form.
	 */
	void detail(String seqid, double amount, String seqname, String pname, String date) throws Exception {
		exec("insert into detail(seqid,amount,seqname,pname,financial_year,date) values(?,?,?,?,?,?)", seqid, amount, seqname, pname, FY, date);
	}

	/**
	 * Reduces select items to their values so a list can be compared with plain strings.
	 */
	static List<Object> labels(List<SelectItem> items) {
		List<Object> out = new ArrayList<>();
		items.forEach(i -> out.add(i.getValue()));
		return out;
	}

	@Test
	public void topLevelHeads() throws Exception {
		// insmain returns 1 for each top-level head it inserts. idmain gives 2 for the second head
		// inserted and 0 for a name that was never inserted. mainlist and prename both keep
		// insertion order.
		assertEquals(1, m.insmain("EXPENSES"));
		assertEquals(1, m.insmain("income"));
		assertEquals(2, m.idmain("income"));
		assertEquals(0, m.idmain("Assets"));
		assertEquals(Arrays.asList("EXPENSES", "income"), labels(m.mainlist()));
		assertEquals(Arrays.asList("EXPENSES", "income"), m.prename());
	}

	@Test
	public void subHeadsNumberTheirPathAndShareTheParentsGroup() throws Exception {
		m.insmain("EXPENSES");
		// testing1 takes the parent path, the new name and the top-level head. It returns 1 when
		// it adds a sub head and 0 when the same name already exists under that parent (next
		// calls).
		assertEquals(1, m.testing1("EXPENSES", "Rent", "EXPENSES", FY, "S1", conn));
		assertEquals(1, m.testing1("EXPENSES", "Salary", "EXPENSES", FY, "S1", conn));
		assertEquals(1, m.testing1("EXPENSES,Rent", "Office", "EXPENSES", FY, "S1", conn));
		assertEquals(1, m.testing1("EXPENSES,Rent", "Water", "EXPENSES", FY, "S1", conn));
		assertEquals(0, m.testing1("EXPENSES", "Rent", "EXPENSES", FY, "S1", conn));
		// neither a head nor a top-level head named NONE: nothing goes in
		assertEquals(0, m.testing1("NONE", "X", "NONE", FY, "S1", conn));
		// Trace of the expected rows. cid counts siblings from 1, so Rent is 1 and Salary is 2.
		// seqid appends that count to the parent's codes ("1,1", "1,2") and genid turns each
		// number into a letter ("a,a", "a,b"). pid is 1 under EXPENSES and 2 under Rent. slength
		// is the path length and pname is the immediate parent.
		assertEquals(Arrays.asList("EXPENSES,Rent 1 1 1,1 a,a 2 EXPENSES", "EXPENSES,Salary 1 2 1,2 a,b 2 EXPENSES",
				"EXPENSES,Rent,Office 2 1 1,1,1 a,a,a 3 Rent", "EXPENSES,Rent,Water 2 2 1,1,2 a,a,b 3 Rent"),
				column(conn, "select concat_ws(' ',seqname,pid,cid,seqid,genid,slength,pname) from category order by id"));
		// genid maps each number n to the character n-1 places after 'a', so 14 gives n. The
		// mapping runs past the alphabet, and 27 gives '{'.
		assertEquals("a,b,n", m.genid("1,2,14"));
		assertEquals("a,b,{", m.genid("1,2,27"));
	}

	@Test
	public void headLookupsAndLists() throws Exception {
		// Both heads belong to school S1 and year FY. The later lookups by another school or an
		// unknown code return empty results.
		String rent = head("EXPENSES,Rent", "EXPENSES", "a,a");
		String fees = head("INCOME,Fees", "INCOME", "b,a");
		assertEquals(Arrays.asList("EXPENSES,Rent"), labels(m.getct("EXPENSES")));
		assertEquals(Arrays.asList("INCOME,Fees"), labels(m.list("INCOME", conn)));
		assertEquals("INCOME,Fees", m.listlib().get(0).getCatename());
		// categoryname labels a head with its last name plus a level tag, and the tag follows
		// slength, so "Rent (Lavel-2 )" is returned for a two-element path.
		assertEquals(Arrays.asList("Rent (Lavel-2 )"), m.categoryname("EXPENSES", FY, conn));
		assertEquals("INCOME,Fees", m.seqName("Fees", FY));
		assertEquals(fees, m.insert2("INCOME,Fees", FY));
		// gtei maps a genid to the head id as an int and gives 0 when no head has that code.
		assertEquals(Integer.parseInt(rent), m.gtei("a,a", FY));
		assertEquals(0, m.gtei("z", FY));
		assertEquals("Fees", m.name("b,a", FY, "S1", conn));
		assertEquals(fees, m.obtainHeadInfoBySeq("INCOME,Fees", "S1", FY, conn).getId());
		// For another school the call still returns an info object, and only its id is null.
		assertNull(m.obtainHeadInfoBySeq("INCOME,Fees", "S2", FY, conn).getId());
		// listofid returns the genids of the top-level head with the commas removed, so "a,a"
		// becomes "aa". listofid1 does the same for each DetailsInfo's seqname and is given a
		// separate connection from DataBaseConnection.
		assertEquals(Arrays.asList("aa"), m.listofid("EXPENSES", FY, "S1", conn));
		DetailsInfo d = new DetailsInfo();
		d.setSeqname("INCOME,Fees");
		assertEquals(Arrays.asList("ba"), m.listofid1(new ArrayList<>(Arrays.asList(d)), FY, DataBaseConnection.javaConnection()));
	}

	@Test
	public void newYearCopiesThePreviousYearsHeads() throws Exception {
		exec("insert into financial_year(year) values('2023-2024'),(?)", FY);
		assertEquals(Arrays.asList("2023-2024", FY), m.sessionlist());
		exec("insert into category(pid,pname,cname,cid,seqname,seqid,slength,fparent,genid,financial_year) values(1,'EXPENSES','Rent',1,'EXPENSES,Rent','1,1','2','EXPENSES','a,a','2023-2024')");
		// chkyear returns the previous year's heads while FY has none. Once FY has heads it
		// returns null (last assertion).
		List<ValueInfo> old = m.chkyear(FY);
		assertEquals(1, old.size());
		// sub copies one head's fields into a new FY row and returns 1 per row.
		for (ValueInfo v : old)
			assertEquals(1, m.sub(FY, v.getPid(), v.getPname(), v.getCname(), v.getCid(), v.getSeqname(), v.getSeqid(),
					v.getSlength(), v.getFparent(), v.getGenid(), conn));
		assertEquals("EXPENSES,Rent a,a", value("select concat_ws(' ',seqname,genid) from category where financial_year=?", FY));
		assertNull(m.chkyear(FY));
	}

	@Test
	public void amountIsRecordedAgainstTheHead() throws Exception {
		String rent = head("EXPENSES,Rent", "EXPENSES", "a,a");
		// Argument order runs path, amount, group, mode, cheque date, cheque number, IFSC, bank,
		// entry date, submitted bank. insert looks up the head id from the path, stores that id as
		// seqid, and returns the new detail id.
		int id = m.insert("EXPENSES,Rent", 250.5, "EXPENSES", "Cheque", day("2024-04-03"), "CH1", "IFSC1", "SBI", day("2024-04-05"), "HDFC", FY, conn);
		assertTrue(id > 0);
		assertEquals(rent + " 250.5 EXPENSES CH1 HDFC 2024-04-03 2024-04-05",
				value("select concat_ws(' ',seqid,amount,pname,cheque_no,sumitted_bank_name,cheque_date,date) from detail where id=?", id));
	}

	@Test
	public void profitCarryOverAndTotals() throws Exception {
		String gross = head("income,gross profit B/F", "income", "c,a");
		head("EXPENSES,GROSS PROFIT C/O", "EXPENSES", "a,a");
		head("EXPENSES,NETT PROFIT-EXPENSES", "EXPENSES", "a,b");
		head("Liablities,NETT PROFIT-LIABILITIES", "Liablities", "d,a");
		String fees = head("income,Fees", "income", "c,b");
		String books = head("EXPENSES,Direct EXPENSE,Books", "Direct EXPENSE", "a,c,a");
		String rent = head("EXPENSES,Rent", "EXPENSES", "a,d");
		detail(fees, 10000, "income,Fees", "income", "2024-04-01");
		detail(books, 2500, "EXPENSES,Direct EXPENSE,Books", "EXPENSES", "2024-04-01");
		detail(books, 1500, "EXPENSES,Direct EXPENSE,Books", "EXPENSES", "2024-04-02");
		detail(rent, 3000, "EXPENSES,Rent", "EXPENSES", "2024-04-01");

		// detailist is called twice. The column check below finds one row for each PROFIT head, so
		// the repeat call does not post the carry-over rows a second time.
		m.detailist(new DefaultTreeNode("income"), FY, conn);
		ArrayList<DetailsInfo> income = m.detailist(new DefaultTreeNode("income"), FY, conn);
		assertEquals(2, income.size());
		assertEquals("gross profit B/F", income.get(0).getName());
		// Gross profit B/F is income minus direct expenses: 10000 - (2500 + 1500) = 6000. Nett
		// profit is 6000 minus the other expense, rent 3000, which gives 3000. That amount is
		// posted to EXPENSES and reported for Liablities.
		assertEquals(6000, income.get(0).getAmount(), 0);
		assertEquals(10000, income.get(1).getAmount(), 0);
		assertEquals(Arrays.asList("6000 EXPENSES,GROSS PROFIT C/O", "3000 EXPENSES,NETT PROFIT-EXPENSES"),
				column(conn, "select concat_ws(' ',amount,seqname) from detail where seqid<>? and pname='EXPENSES' and seqname like '%PROFIT%' order by id", gross));
		assertEquals(3000, m.detailist(new DefaultTreeNode("Liablities"), FY, conn).get(0).getAmount(), 0);

		// 7000 is books 4000 plus rent 3000. The PROFIT rows posted under EXPENSES are not part of
		// the total.
		assertEquals(7000, m.alldetailtotal("EXPENSES", FY, conn), 0);
		assertEquals(10000, m.alldetailtotal("income", FY, conn), 0);
		assertEquals(0, m.alldetailtotal("Liablities", FY, conn), 0);
		// For three genids the result holds four rows: '-' rows next to the totals 10000 for Fees
		// (c,b) and 3000 for Rent (a,d). The code z matches no head.
		ArrayList<DetailsInfo> totals = m.name1(new ArrayList<>(Arrays.asList("c,b", "z", "a,d")), FY, conn);
		assertEquals(Arrays.asList("-", "10000", "-", "3000"), Arrays.asList(totals.get(0).getAmount1(),
				totals.get(1).getAmount1(), totals.get(2).getAmount1(), totals.get(3).getAmount1()));
		// amount sums the detail rows of one head id: 2500 + 1500 = 4000.
		assertEquals(4000, m.amount(Integer.parseInt(books), FY), 0);
	}

	@Test
	public void ledgerOfOneHeadAndItsOpeningBalance() throws Exception {
		String rent = head("EXPENSES,Rent", "EXPENSES", "a,a");
		detail(rent, 100, "EXPENSES,Rent", "EXPENSES", "2024-04-05");
		detail(rent, 200, "EXPENSES,Rent", "EXPENSES", "2024-04-30");
		detail(rent, 300, "EXPENSES,Rent", "EXPENSES", "2024-05-02");
		detail("9", 50, "EXPENSES,GROSS PROFIT C/O", "EXPENSES", "2024-04-05");
		// There is one name per detail row of the year. The row posted against GROSS PROFIT C/O is
		// not among them, so three Rent entries come back.
		assertEquals(Arrays.asList("Rent", "Rent", "Rent"), m.allAccountName(FY, conn));
		assertEquals("EXPENSES,Rent", m.getseqnm(FY, "Rent"));
		// The range includes both ends: the rows of 5 April and 30 April are returned and the 2
		// May row is not. sNo numbers the rows from 1.
		ArrayList<DetailsInfo> april = m.selectedAccountDetail(FY, "Rent", day("2024-04-01"), day("2024-04-30"), conn);
		assertEquals(2, april.size());
		assertEquals(2, april.get(1).getsNo());
		assertEquals(200, april.get(1).getAmount(), 0);
		// The opening balance sums the rows dated before the given day: 100 + 200 = 300 before 2
		// May. Before 5 April the result is 0, so a row on the day itself is not counted.
		assertEquals(300, m.openingBalance(FY, "Rent", day("2024-05-02"), conn), 0);
		assertEquals(0, m.openingBalance(FY, "Rent", day("2024-04-05"), conn), 0);
	}

	@Test
	public void scratchValue() throws Exception {
		// subname1 gives null until subname stores a value. It then returns that value, "draft",
		// for the same argument.
		assertNull(m.subname1("x"));
		assertEquals(0, m.subname("draft"));
		assertEquals("draft", m.subname1("x"));
	}

	@Test
	public void accountIdFromAccountAndHeadPath() throws Exception {
		String rent = head("EXPENSES,Rent", "EXPENSES", "a,a");
		exec("insert into account_table(head_id,account_name) values(?,'Cash')", rent);
		String id = value("select id from account_table");
		// generateHeadId reads "account/top->sub" as an account name plus a head path and returns
		// that account's id. It returns "0" when the account or the school does not match, while
		// obtainAccountId returns "" when it finds no match.
		assertEquals(id, m.generateHeadId("Cash/EXPENSES->Rent", "S1", FY, conn));
		assertEquals("0", m.generateHeadId("Bank/EXPENSES->Rent", "S1", FY, conn));
		assertEquals("0", m.generateHeadId("Cash/EXPENSES->Rent", "S2", FY, conn));
		assertEquals(id, m.obtainAccountId(rent, "Cash", conn));
		assertEquals("", m.obtainAccountId(rent, "Bank", conn));
	}

	@Test
	public void cashBankAndInvoiceEntriesArePostedAtMidnight() throws Exception {
		Connection c = conn;
		// Each insert returns 1. The entry date is stored truncated to midnight, so 14:35 becomes
		// 00:00:00, and the cheque date is truncated the same way. 12500000.0 reads back as
		// 12500000 and not in exponent form.
		assertEquals(1, m.insertCashBokDetails("7", "cr", day("2024-04-05 14:35"), 12500000.0, "fees", c));
		assertEquals(1, m.insertBankBokDetails("7", "dr", day("2024-04-06 10:00"), 300, "rent", "CH9", day("2024-04-01 09:00"), "IFSC", "SBI", c));
		assertEquals(1, m.insertInvoiceAndBill("7", "cr", day("2024-04-07 18:00"), 40, "books", "sale", c));
		assertEquals("12500000 cr 2024-04-05 00:00:00", value("select concat_ws(' ',amount,transaction_type,date) from cashbook"));
		// concat_ws skips nulls, so this expected value shows that approve_date is still null and
		// that a new bank entry starts with status pending.
		assertEquals("2024-04-06 00:00:00 2024-04-01 00:00:00 CH9 pending", value("select concat_ws(' ',date,cheque_date,chequeno,status,approve_date) from bankbook"));
		assertEquals("40 2024-04-07 00:00:00 sale", value("select concat_ws(' ',amount,date,bill_type) from invoice"));
	}
}
