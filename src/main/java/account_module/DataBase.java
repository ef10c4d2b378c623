/*
 * Reads and updates a school's accounting data: account heads in category, accounts in
 * account_table, and cash, cheque and invoice entries in cashbook, bankbook and invoice. Each
 * method takes a Connection from the caller and closes only the statements and result sets it
 * opens, never the connection. Cheques move from 'pending' to 'done' or 'deny' through
 * approveCheque and denyCheque, and the bankbook statements and balances count only 'done' rows.
 * Head names are stored comma-joined in seqname and shown with "->", and headId, headList and the
 * statement methods convert between the two forms. Balances roll up from entries to accounts
 * through calculateAmount, then to heads through accountBalance, then to report rows.
 */
package account_module;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import schooldata.DatabaseMethods1;
import zenberex.QueryConstants;

public class DataBase implements Serializable {

	/**
	 * The "##.##" pattern keeps at most two decimals and drops trailing zeros, so 12.5 formats as
	 * "12.5" and 3 as "3".
	 */
	DecimalFormat decObj = new DecimalFormat("##.##");
	/**
	 * Every statement row's strDate uses this day/month/year pattern. SimpleDateFormat keeps
	 * internal state, so one DataBase instance should not format dates from several threads at
	 * once.
	 */
	SimpleDateFormat dateObj = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * This value is concatenated into the text of the search queries as their LIMIT, not bound as
	 * a parameter, so it must hold a number the SQL dialect accepts there.
	 */
	String limitGlobalValue = QueryConstants.LIMIT_GLOBAL_VALUE;
	/**
	 * This helper is static, so all DataBase instances share it; updateFeeChequeStatus uses it for
	 * the school id and the query log.
	 */
	static DatabaseMethods1 databaseMethods = new DatabaseMethods1();

	/**
	 * Lists every bankbook row with status 'pending' whose account sits under a head of the given
	 * school and financial year. The query does not filter on transaction type, so debit cheques
	 * are listed as well. Each row costs one more query, because accountNameById resolves the
	 * account name. Any failure is printed, and the rows built so far are returned.
	 */
	public ArrayList<UserInfo> pendingCreditAccountCheque(String schId, String financialYear,Connection conn) {
		PreparedStatement st = null;
		ResultSet rs = null;
		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		int i = 0;
		try {
			// The nested IN clauses narrow the rows from school and year to category ids, then to
			// account ids under those heads, then to the pending bankbook rows of those accounts.
			String query = "select * from bankbook where account_id in (select id from account_table where head_id in (select id from category where schid=? and financial_year=?)) and status='pending'";
			st = conn.prepareStatement(query);
			st.setString(1, schId);
			st.setString(2, financialYear);
			rs = st.executeQuery();

			while (rs.next()) {
				UserInfo obj = new UserInfo();
				// Serial numbers start at 1 and follow the order of the result set; the query has
				// no ORDER BY.
				i++;
				obj.setSno(i);
				// The status field carries the raw transaction type ("cr" or otherwise), not the
				// cheque status, which is always 'pending' here.
				obj.setStatus(rs.getString("Transaction_type"));
				obj.setId(rs.getString("id"));
				obj.setAmount(rs.getDouble("amount"));
				// The same connection is used for the nested lookup while rs is still open, so the
				// driver must allow a second statement on a connection with an open result set.
				obj.setName(accountNameById(rs.getString("account_id"),conn));
				obj.setStrDate(dateObj.format(rs.getDate("cheque_date")));
				obj.setDescription(rs.getString("description"));
				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Returns the account_name of the account_table row with this id. It returns "" when no row
	 * matches or the query fails, so callers see a blank name rather than null.
	 */
	private String accountNameById(String accountId,Connection conn) {
		PreparedStatement st = null;
		ResultSet rs = null;
		try {
			String query = "select account_name from account_table where id=?";

			st = conn.prepareStatement(query);
			st.setString(1, accountId);
			rs = st.executeQuery();
			// Only the first match is read; if ids repeated, the others would be ignored.
			if (rs.next()) {
				return rs.getString("account_name");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null)
					st.close();
				if (rs != null)
					rs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	// update the bankbook
	public int approveCheque(String id, Date dt,Connection con) {
		// Marks a bankbook row as cleared by setting status to 'done' and stamping approve_date
		// with the given day. From then on the row counts in statementDetailsAccountBank,
		// calculateOpeningBalance and both calculateAmount methods, which read only 'done' rows by
		// approve_date. It returns 1 if at least one row changed and 0 if no row has this id or
		// the update fails.
		PreparedStatement ps = null;
		Timestamp tp = new Timestamp(dt.getTime());
		// The time of day is cleared so that approve_date holds only the calendar day in the
		// default time zone: 14:35:20.123 becomes 00:00:00.0 on the same date. Day-range filters
		// such as approve_date<=endDate then match every approval made that day.
		tp.setNanos(0);
		tp.setSeconds(0);
		tp.setHours(0);
		tp.setMinutes(0);
		try {
			String query = "update bankbook set status=?,approve_date=? where id=?";
			ps = con.prepareStatement(query);
			ps.setString(1, "done");
			ps.setTimestamp(2, tp);
			ps.setString(3, id);
			// The count of changed rows is folded into 1 or 0, so callers cannot tell one updated
			// row from several.
			int r = ps.executeUpdate();
			if (r > 0)
				return 1;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (ps != null)
					ps.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	// update the bankbook
	public int denyCheque(String id, Date dt,Connection con) {
		// Marks a bankbook row with status 'deny' and the approval day, truncated to midnight as
		// in approveCheque. A denied row matches neither the 'pending' list nor any 'done' filter,
		// so it drops out of every list and balance in this class. It returns 1 if at least one
		// row changed, otherwise 0.
		PreparedStatement ps = null;
		Timestamp tp = new Timestamp(dt.getTime());
		tp.setNanos(0);
		tp.setSeconds(0);
		tp.setHours(0);
		tp.setMinutes(0);
		try {
			String query = "update bankbook set status=?,approve_date=? where id=?";
			ps = con.prepareStatement(query);
			ps.setString(1, "deny");
			ps.setTimestamp(2, tp);
			ps.setString(3, id);
			int r = ps.executeUpdate();
			if (r > 0)
				return 1;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (ps != null)
					ps.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	/**
	 * Creates an account under the head named by headName ("->"-separated, as headList returns it)
	 * for the given school and year. It returns -1 if that head already has an account with the
	 * same name, 1 after a successful insert, and 0 if the insert changed nothing or any step
	 * failed.
	 */
	public int addAccount(String headName, String accountName, String address1, String address2, String pincode,
			String state, String schId, String financialYear,Connection con) {
		PreparedStatement st = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		// The head is resolved before the try block. An unknown head name gives "", and the
		// duplicate check and the insert then run with head_id ''.
		String childHead = headId(headName, schId, financialYear,con);
		try {
			// Names must be unique only within a head: the same account name under two different
			// heads passes this check.
			String query = "select id from account_table where head_id=? and account_name=?";
			st = con.prepareStatement(query);
			st.setString(1, childHead);
			st.setString(2, accountName);

			rs = st.executeQuery();
			if (rs.next()) {
				return -1;
			} else {
				String pQuery = "insert into account_table(head_id,account_name,address1,address2,state,pincode) values(?,?,?,?,?,?)";
				ps = con.prepareStatement(pQuery);
				ps.setString(1, childHead);
				ps.setString(2, accountName);
				ps.setString(3, address1);
				ps.setString(4, address2);
				ps.setString(5, state);
				ps.setString(6, pincode);

				// The insert does not return the new id; callers that need it must look the
				// account up by head and name.
				int r = ps.executeUpdate();
				if (r > 0)
					return 1;

				else
					return 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
				if (ps != null)
					ps.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	/**
	 * Turns a display head name into the id of the category row with the same seqname, school and
	 * year. It returns "" when nothing matches or the query fails.
	 */
	private String headId(String headName, String schId, String financialYear,Connection con) {
		PreparedStatement st = null;
		ResultSet rs = null;
		// Reverses the conversion done in headList: "Income->Fees" is looked up as seqname
		// "Income,Fees".
		String temp = headName.replace("->", ",");
		try {
			String query = "select id from category where seqname =? and schid=? and financial_year=?";

			st = con.prepareStatement(query);
			st.setString(1, temp);
			st.setString(2, schId);
			st.setString(3, financialYear);
			rs = st.executeQuery();
			// If several category rows share the seqname, school and year, only the first row's id
			// is used.
			if (rs.next()) {
				return rs.getString("id");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	/**
	 * Autocomplete search: returns the names of accounts under any head of the school and year
	 * whose name contains the text, capped at limitGlobalValue rows. Only names are returned, so
	 * two accounts with the same name under different heads show up as two equal strings.
	 */
	public ArrayList<String> AccountList(String name, String schId, String financialYear,Connection conn) {
		PreparedStatement st = null;
		ResultSet rs = null;
		ArrayList<String> list = new ArrayList<String>();
		try {
			String query = "select * from account_table where  head_id in (select id from category where schid=? and financial_year=?) and account_name like ? limit "+ limitGlobalValue +"";
			st = conn.prepareStatement(query);
			st.setString(1, schId);
			st.setString(2, financialYear);
			// The text is wrapped in % on both sides, so "ash" matches "Cash". A null name is
			// concatenated as the text "null".
			st.setString(3, "%" + name + "%");

			rs = st.executeQuery();
			while (rs.next()) {
				list.add(rs.getString("account_name"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Autocomplete search over head names: returns the seqname of each category of the school and
	 * year that contains the text, up to limitGlobalValue rows, with commas shown as "->".
	 */
	public ArrayList<String> headList(String name, String financialYear, String schId,Connection conn) {
		PreparedStatement st = null;
		ResultSet rs = null;
		ArrayList<String> list = new ArrayList<String>();

		try {
			String query = "select * from category where seqname like ? and financial_year=? and schid=? "
							+ "limit "+ limitGlobalValue +"";

			st = conn.prepareStatement(query);
			st.setString(1, "%" + name + "%");
			st.setString(2, financialYear);
			st.setString(3, schId);
			rs = st.executeQuery();
			while (rs.next()) {
				String temp = rs.getString("seqname");
				// replaceAll takes a regex, but a comma has no special meaning, so every comma is
				// replaced; "Income,Fees" becomes "Income->Fees", the form headId converts back.
				temp = temp.replaceAll(",", "->");
				list.add(temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Builds the cash statement of one account, named as "account/head". It resolves the head id
	 * from the head part, then the account id from the name and head, and then lists every
	 * cashbook row of that account as a numbered row with credit or debit filled in. If either
	 * lookup fails, the id stays "" and the list comes back empty.
	 */
	public ArrayList<UserInfo> statementDetailsAccount(String accountName, String schId, String financialYear,Connection con) {
		PreparedStatement st, st2, st3;
		st = st2 = st3 = null;
		ResultSet rs, rs2, rs3;
		rs = rs2 = rs3 = null;
		String headId = "";
		String accountId = "";
		// This split runs outside the try block, so an argument without a "/" throws
		// ArrayIndexOutOfBoundsException to the caller. The account part must not contain "/"
		// either: "Rent/Office/Expense->Rent" would resolve the head as "Office".
		String[] temp = accountName.split("/");
		// The head part is converted to the stored seqname form, as in headId.
		temp[1] = temp[1].replace("->", ",");

		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		int i = 0;
		try {
			String query = "select id from category where seqname=? and schid=? and financial_year=?";

			st = con.prepareStatement(query);
			st.setString(1, temp[1]);
			st.setString(2, schId);
			st.setString(3, financialYear);
			rs = st.executeQuery();
			if (rs.next())
				headId = rs.getString("id");

			String qu2 = "select id from account_table where account_name=? and head_id=?";

			st2 = con.prepareStatement(qu2);
			st2.setString(1, temp[0]);
			st2.setString(2, headId);
			rs2 = st2.executeQuery();
			if (rs2.next())
				accountId = rs2.getString("id");

			// The cashbook is read with no date filter, so the statement covers every entry the
			// account has.
			String q3 = "select * from cashbook where account_id=?";
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				UserInfo obj = new UserInfo();

				i++;
				obj.setSno(i);
				obj.setId(rs3.getString("id"));

				// Any transaction_type other than exactly "cr" is treated as a debit, including
				// "CR" or null.
				if (rs3.getString("transaction_type").equals("cr"))
					obj.setCreditAmt(rs3.getDouble("amount"));
				else
					obj.setDebitAmt(rs3.getDouble("amount"));

				obj.setDescription(rs3.getString("description"));
				obj.setEntryDate(rs3.getDate("date"));
				obj.setStrDate(dateObj.format(rs3.getDate("date")));
				obj.setStatus("Cash");

				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The helper closes the statements before their result sets, in the order given.
			close(st, st2, st3, rs, rs2, rs3);
		}
		return list;

	}

	/**
	 * Same lookup chain as statementDetailsAccount, but lists cleared cheques from bankbook. Rows
	 * are dated by approve_date, the day approveCheque stamped, rather than by the entry date.
	 */
	public ArrayList<UserInfo> statementDetailsAccountBank(String accountName, String schId, String financialYear,Connection con) {
		PreparedStatement st, st2, st3;
		st = st2 = st3 = null;
		ResultSet rs, rs2, rs3;
		rs = rs2 = rs3 = null;
		String headId = "";
		String accountId = "";
		String[] temp = accountName.split("/");
		temp[1] = temp[1].replace("->", ",");

		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		int i = 0;
		try {
			String query = "select id from category where seqname=? and schid=? and financial_year=?";

			st = con.prepareStatement(query);
			st.setString(1, temp[1]);
			st.setString(2, schId);
			st.setString(3, financialYear);
			rs = st.executeQuery();
			if (rs.next())
				headId = rs.getString("id");

			String qu2 = "select id from account_table where account_name=? and head_id=?";

			st2 = con.prepareStatement(qu2);
			st2.setString(1, temp[0]);
			st2.setString(2, headId);
			rs2 = st2.executeQuery();
			if (rs2.next())
				accountId = rs2.getString("id");

			// Pending and denied cheques are left out, so this statement matches the 'done' filter
			// used by the balance methods.
			String q3 = "select * from bankbook where account_id=? and status='done'";
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				UserInfo obj = new UserInfo();

				i++;
				obj.setSno(i);
				obj.setId(rs3.getString("id"));

				if (rs3.getString("transaction_type").equals("cr"))
					obj.setCreditAmt(rs3.getDouble("amount"));
				else
					obj.setDebitAmt(rs3.getDouble("amount"));

				obj.setDescription(rs3.getString("description"));
				// approve_date is set only by approveCheque or denyCheque, and only 'done' rows
				// reach here, so it always holds the clearing day truncated to midnight.
				obj.setEntryDate(rs3.getDate("approve_date"));
				obj.setStrDate(dateObj.format(rs3.getDate("approve_date")));
				obj.setStatus("Cheque");

				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(st, st2, st3, rs, rs2, rs3);
		}
		return list;

	}

	/**
	 * Same lookup chain again, listing the account's invoice rows with status "Bill". Invoices
	 * whose description contains "Fee Due" get a blank status. A null description throws inside
	 * the loop, and the catch returns the rows built so far.
	 */
	public ArrayList<UserInfo> statementDetailsAccountBill(String accountName, String schId, String financialYear,Connection con) {
		PreparedStatement st, st2, st3;
		st = st2 = st3 = null;
		ResultSet rs, rs2, rs3;
		rs = rs2 = rs3 = null;
		String headId = "";
		String accountId = "";
		String[] temp = accountName.split("/");
		temp[1] = temp[1].replace("->", ",");

		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		int i = 0;
		try {
			String query = "select id from category where seqname=? and schid=? and financial_year=?";

			st = con.prepareStatement(query);
			st.setString(1, temp[1]);
			st.setString(2, schId);
			st.setString(3, financialYear);
			rs = st.executeQuery();
			if (rs.next())
				headId = rs.getString("id");

			String qu2 = "select id from account_table where account_name=? and head_id=?";

			st2 = con.prepareStatement(qu2);
			st2.setString(1, temp[0]);
			st2.setString(2, headId);
			rs2 = st2.executeQuery();
			if (rs2.next())
				accountId = rs2.getString("id");

			String q3 = "select * from invoice where account_id=?";
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				UserInfo obj = new UserInfo();

				i++;
				obj.setSno(i);
				obj.setId(rs3.getString("id"));

				if (rs3.getString("transaction_type").equals("cr"))
					obj.setCreditAmt(rs3.getDouble("amount"));
				else
					obj.setDebitAmt(rs3.getDouble("amount"));

				obj.setDescription(rs3.getString("description"));
				obj.setEntryDate(rs3.getDate("date"));
				obj.setStrDate(dateObj.format(rs3.getDate("date")));
				obj.setStatus("Bill");
				// Only the status label is blanked; the row is still listed and its amount still
				// counts.
				if (obj.getDescription().contains("Fee Due"))
					obj.setStatus("");
				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st != null)
					st.close();
				if (st2 != null)
					st2.close();
				if (st3 != null)
					st3.close();
				if (rs != null)
					rs.close();
				if (rs2 != null)
					rs2.close();
				if (rs3 != null)
					rs3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Lists the cashbook rows of an account that is already known by id, between two dates
	 * inclusive. The school and year parameters are not used in the query, because the account id
	 * alone selects the rows.
	 */
	public ArrayList<UserInfo> statementDetailsAccountDt(String accountId, Date startDate, Date endDate,
			String schId, String financialYear,Connection con) {

		PreparedStatement st3 =  null;
		ResultSet rs3 = null;

		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		int i = 0;
		// Only the nanoseconds are cleared, so the time of day passed in still bounds the range.
		// An endDate at midnight excludes entries later on that day if the date column stores a
		// time.
		Timestamp tp = new Timestamp(startDate.getTime());
		tp.setNanos(0);
		Timestamp tp1 = new Timestamp(endDate.getTime());
		tp1.setNanos(0);
		
		try {

			// Both bounds are inclusive: a range from the 1st to the 31st keeps entries dated
			// exactly on either day.
			String q3 = "select * from cashbook where account_id=? and date>=? and date<=?";
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			st3.setTimestamp(2, tp);
			st3.setTimestamp(3, tp1);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				UserInfo obj = new UserInfo();

				i++;
				obj.setSno(i);
				obj.setId(rs3.getString("id"));

				if (rs3.getString("transaction_type").equals("cr"))
					obj.setCreditAmt(rs3.getDouble("amount"));
				else
					obj.setDebitAmt(rs3.getDouble("amount"));

				obj.setDescription(rs3.getString("description"));
				obj.setEntryDate(rs3.getDate("date"));
				obj.setStrDate(dateObj.format(rs3.getDate("date")));
				obj.setStatus("Cash");

				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {

				if (st3 != null)
					st3.close();
				if (rs3 != null)
					rs3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;

	}

	/**
	 * Bank counterpart of statementDetailsAccountDt, taking the account id directly and using the
	 * same inclusive range.
	 */
	public ArrayList<UserInfo> statementDetailsAccountBankDt(String accountId, Date startDate, Date endDate,
			String schId, String financialYear,Connection con) {

		PreparedStatement st3 =  null;
		ResultSet rs3 = null;

		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		int i = 0;
		Timestamp tp = new Timestamp(startDate.getTime());
		tp.setNanos(0);
		Timestamp tp1 = new Timestamp(endDate.getTime());
		tp1.setNanos(0);
		try {

			// This filters on bankbook.date, unlike statementDetailsAccountBank, which uses
			// approve_date; both list only cleared cheques (status 'done').
			String q3 = "select * from bankbook where account_id=? and status='done' and date>=? and date<=?";
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			st3.setTimestamp(2, tp);
			st3.setTimestamp(3, tp1);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				UserInfo obj = new UserInfo();

				i++;
				obj.setSno(i);
				obj.setId(rs3.getString("id"));

				if (rs3.getString("transaction_type").equals("cr"))
					obj.setCreditAmt(rs3.getDouble("amount"));
				else
					obj.setDebitAmt(rs3.getDouble("amount"));

				obj.setDescription(rs3.getString("description"));
				obj.setEntryDate(rs3.getDate("date"));
				obj.setStrDate(dateObj.format(rs3.getDate("date")));
				obj.setStatus("Cheque");

				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st3 != null)
					st3.close();
				if (rs3 != null)
					rs3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;

	}

	/**
	 * Invoice counterpart of statementDetailsAccountDt, with inclusive bounds on invoice.date and
	 * the same "Fee Due" rule as statementDetailsAccountBill.
	 */
	public ArrayList<UserInfo> statementDetailsAccountBillDt(String accountId, Date startDate, Date endDate,
			String schId, String financialYear,Connection con) {

		PreparedStatement st3 = null;
		ResultSet rs3 = null;

		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		int i = 0;
		Timestamp tp = new Timestamp(startDate.getTime());
		tp.setNanos(0);
		Timestamp tp1 = new Timestamp(endDate.getTime());
		tp1.setNanos(0);
		
		try {

			String q3 = "select * from invoice where account_id=? and date>=? and date<=?";
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			st3.setTimestamp(2, tp);
			st3.setTimestamp(3, tp1);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				UserInfo obj = new UserInfo();

				i++;
				obj.setSno(i);
				obj.setId(rs3.getString("id"));

				if (rs3.getString("transaction_type").equals("cr"))
					obj.setCreditAmt(rs3.getDouble("amount"));
				else
					obj.setDebitAmt(rs3.getDouble("amount"));

				obj.setDescription(rs3.getString("description"));
				obj.setEntryDate(rs3.getDate("date"));
				obj.setStrDate(dateObj.format(rs3.getDate("date")));
				// A null description throws here; the catch then returns the rows built so far.
				obj.setStatus(obj.getDescription().contains("Fee Due") ? "" : "Bill");

				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st3 != null)
					st3.close();
				if (rs3 != null)
					rs3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;

	}

	/**
	 * Returns the net credit of one account in one table before startDate, as an opening figure
	 * for a statement. The bound is strict, so an entry dated on startDate belongs to the period
	 * rather than the opening balance. It returns 0 when the query fails.
	 */
	public double calculateOpeningBalance(String tableName, String accountId, Date startDate, String schId,
			String financialYear,Connection con) {
		PreparedStatement st3 = null;
		ResultSet rs3 = null;
		double cAmt = 0d, dAmt = 0d;
		// Unlike the range methods, nanoseconds are kept in this bound.
		Timestamp tp = new Timestamp(startDate.getTime());
		try {
			String q3 = "";
			// The table name is checked against three fixed values before it is put into the SQL
			// text. Any other name leaves the query text empty.
			if (tableName.equals("bankbook")) {
				// For cheques only cleared rows count, dated by approve_date, which matches
				// statementDetailsAccountBank.
				q3 = "select amount,transaction_type FROM " + tableName + " where  account_id=? and approve_date<? and status='done'";
			} else if (tableName.equals("cashbook")) {
				q3 = "select amount,transaction_type FROM " + tableName + " where  account_id=? and date<? ";

			} else if (tableName.equals("invoice")) {
				q3 = "select amount,transaction_type FROM " + tableName + " where  account_id=? and date<?";

			}
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			st3.setTimestamp(2, tp);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				// Any type other than exactly "cr" counts as a debit.
				if (rs3.getString("transaction_type").equals("cr"))
					cAmt = cAmt + rs3.getDouble("amount");
				else
					dAmt = dAmt + rs3.getDouble("amount");
			}

			// Credit rows of 500 and 250 with a debit row of 200 give 750 - 200 = 550; a negative
			// result means debits exceed credits.
			return cAmt - dAmt;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st3 != null)
					st3.close();
				if (rs3 != null)
					rs3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0d;
	}

	/**
	 * Builds income-report rows for each category whose fparent equals mainHead in the school and
	 * year. For each head it sums debits and then credits across all accounts under that head
	 * within the date range. The opening columns are fixed at "0", and the closing balance columns
	 * copy the period totals.
	 */
	public ArrayList<UserInfo> incomeDetails(String mainHead, String schId, String financialYear, Date startDate,
			Date endDate,Connection con) {

		PreparedStatement st = null;
		ResultSet rs = null;
		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		try {
			// Only direct children of mainHead are read; a category nested one level deeper is not
			// counted unless it is itself a child.
			String query = "select * from category where schid=? and financial_year=? and fparent=?";

			st = con.prepareStatement(query);
			st.setString(1, schId);
			st.setString(2, financialYear);
			st.setString(3, mainHead);
			rs = st.executeQuery();
			while (rs.next()) {
				UserInfo obj = new UserInfo();
				obj.setpName(rs.getString("fparent"));
				obj.setcName(rs.getString("cname"));
				obj.setOpeningDrStr("0");
				obj.setOpeningCrStr("0");
				// The head's id is passed as the head id; accountBalance expands it into its
				// accounts and sums each one, so a head with no accounts shows "0.0".
				obj.setDebitStr(accountBalance("dr", rs.getString("id"), startDate, endDate,con));
				obj.setCreditStr(accountBalance("cr", rs.getString("id"), startDate, endDate,con));
				// The balance equals the period movement because the opening side is always zero
				// here.
				obj.setBalanceDrStr(obj.getDebitStr());
				obj.setBalanceCrStr(obj.getCreditStr());
				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
			} catch (Exception e) {
			}
		}
		return list;
	}

	/**
	 * Sums one transaction type for one account across cashbook, bankbook (cleared cheques by
	 * approve_date) and invoice, within an inclusive date range. A table with no matching rows
	 * adds nothing. For type "dr" with cash 100, no cleared cheques and invoices 50, it returns
	 * 150.0.
	 */
	private Double calculateAmount(String type, String id, Date startDate, Date endDate,Connection con) {
		PreparedStatement st, st2, st3;
		st = st2 = st3 = null;
		ResultSet rs, rs2, rs3;
		rs = rs2 = rs3 = null;
		Double amount = 0d;
		// Nanoseconds are cleared on both bounds, as in the range statement methods.
		Timestamp tp = new Timestamp(startDate.getTime());
		tp.setNanos(0);
		Timestamp tp1 = new Timestamp(endDate.getTime());
		tp1.setNanos(0);
		try {
			String query = "select sum(amount) from cashbook where account_id=? and transaction_type=? and date>=? and date<=?";

			st = con.prepareStatement(query);
			st.setString(1, id);
			st.setString(2, type);
			st.setTimestamp(3, tp);
			st.setTimestamp(4, tp1);
			rs = st.executeQuery();
			if (rs.next()) {
				// SUM over zero rows yields one row holding SQL NULL, so the null check turns an
				// empty table into a zero contribution. The column label "sum(amount)" must match
				// how the driver names the unaliased aggregate.
				if (rs.getString("sum(amount)") != null)
					amount = amount + rs.getDouble("sum(amount)");
				else
					amount = amount + 0d;
			}
			// Cheques count only when cleared and fall on their approve_date, not their entry
			// date.
			String query2 = "select sum(amount) from bankbook where account_id=? and status='done' and transaction_type=? and approve_date>=? and approve_date<=?";

			st2 = con.prepareStatement(query2);
			st2.setString(1, id);
			st2.setString(2, type);
			st2.setTimestamp(3, tp);
			st2.setTimestamp(4, tp1);
			rs2 = st2.executeQuery();
			if (rs2.next()) {
				if (rs2.getString("sum(amount)") != null)
					amount = amount + rs2.getDouble("sum(amount)");
				else
					amount = amount + 0d;
			}

			// transaction_type is matched by the database's own comparison, not by the exact-"cr"
			// Java test used in the statement methods.
			String query3 = "select sum(amount) from invoice where account_id=? and transaction_type=? and date>=? and date<=?";

			st3 = con.prepareStatement(query3);
			st3.setString(1, id);
			st3.setString(2, type);
			st3.setTimestamp(3, tp);
			st3.setTimestamp(4, tp1);
			rs3 = st3.executeQuery();
			if (rs3.next()) {
				if (rs3.getString("sum(amount)") != null)
					amount = amount + rs3.getDouble("sum(amount)");
				else
					amount = amount + 0d;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
				if (rs2 != null)
					rs2.close();
				if (st2 != null)
					st2.close();
				if (rs3 != null)
					rs3.close();
				if (st3 != null)
					st3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// On a failure midway, the sum of the tables read so far is returned.
		return amount;
	}

	/**
	 * Sets cheque_status on the fee rows with this receipt number, then writes the query text to
	 * the query log through the shared DatabaseMethods1. No result is returned, so callers cannot
	 * tell whether any row changed.
	 */
	public void updateFeeChequeStatus(String rno, String status,Connection conn) {
		// The school id comes from the shared helper, not from a parameter, so it follows whatever
		// school that helper reports at call time.
		String schoolId = databaseMethods.schoolId();
		PreparedStatement st = null;
		
	
		try {
			String query = "update student_fee_table set cheque_status=? where RecipietNo=? and schid=?";
			st = conn.prepareStatement(query);
			st.setString(1, status);
			st.setString(2, rno);
			st.setString(3, schoolId);
			st.executeUpdate();
			 // The log call runs only after executeUpdate returns, so a failed update is not
			 // logged.
			 databaseMethods.saveQueryLog(schoolId,query, conn);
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
	 * Builds balance-sheet rows for each direct child category of mainHead, pairing the head name
	 * with its cumulative balance up to endDate. The balance comes back as a String from
	 * accountBalance and is parsed back to a Double.
	 */
	public ArrayList<UserInfo> balanceSheetDetails(String mainHead, String schId, String financialYear,
			Date endDate,Connection con) {

		PreparedStatement  st = null;
		ResultSet rs = null;

		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		try {
			String query = "select * from category where schid=? and financial_year=? and fparent=?";

			st = con.prepareStatement(query);
			st.setString(1, schId);
			st.setString(2, financialYear);
			st.setString(3, mainHead);
			rs = st.executeQuery();
			while (rs.next()) {
				UserInfo obj = new UserInfo();

				obj.setLibName(rs.getString("cname"));
				// A head with no accounts yields "0.0", which parses to 0.0.
				obj.setAmount(Double.valueOf(accountBalance(rs.getString("id"), endDate,con)));

				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
			} catch (Exception e) {
			}
		}

		return list;
	}

	/**
	 * Adds up the cumulative balances, up to endDate, of every account whose head_id is the given
	 * category id and returns the sum as text. Heads with balances of 500 and -120 return "380.0".
	 * On failure it returns the sum reached so far.
	 */
	private String accountBalance(String id, Date endDate,Connection con) {
		PreparedStatement st = null;
		ResultSet rs = null;

		Double amount = 0d;
		try {
			String query = "select id from account_table where head_id=?";
			st = con.prepareStatement(query);
			st.setString(1, id);

			rs = st.executeQuery();
			while (rs.next()) {
				// Each account runs three more queries inside calculateAmount, so a head with n
				// accounts costs 3n + 1 queries.
				amount = amount + calculateAmount(rs.getString("id"), endDate,con);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return String.valueOf(amount);
	}

	/**
	 * Same roll-up as the two-argument overload, but each account contributes only its total of
	 * one transaction type within the inclusive date range.
	 */
	private String accountBalance(String type, String id, Date startDate, Date endDate,Connection con) {
		PreparedStatement st = null;
		ResultSet rs = null;
		Double amount = 0d;
		try {
			String query = "select id from account_table where head_id=?";
			st = con.prepareStatement(query);
			st.setString(1, id);

			rs = st.executeQuery();
			while (rs.next()) {
				amount = amount + calculateAmount(type, rs.getString("id"), startDate, endDate,con);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return String.valueOf(amount);
	}

	/**
	 * Computes an account's net balance from all its history up to endDate: credits minus debits
	 * over cashbook, cleared bankbook rows by approve_date, and invoice. The type test ignores
	 * case, so "CR" counts as a credit; a type that is neither cr nor dr is skipped. Cash credits
	 * of 1000, a cleared cheque debit of 300 and an invoice debit of 200 give 500.0.
	 */
	private Double calculateAmount(String id, Date endDate,Connection con) {
		PreparedStatement st, st2, st3;
		st = st2 = st3 = null;
		ResultSet rs, rs2, rs3;
		rs = rs2 = rs3 = null;
		Double crAmt = 0d, drAmt = 0d;
		Timestamp tp1 = new Timestamp(endDate.getTime());
		tp1.setNanos(0);
		try {
			String query = "select * from cashbook where account_id=? and date<=?";

			st = con.prepareStatement(query);
			st.setString(1, id);
			st.setTimestamp(2, tp1);
			rs = st.executeQuery();
			while (rs.next()) {
				// Rows with a null amount are skipped instead of being read as 0.
				if (rs.getString("amount") != null) {
					if (rs.getString("transaction_type").equalsIgnoreCase("cr")) {
						crAmt = crAmt + rs.getDouble("amount");
					} else if (rs.getString("transaction_type").equalsIgnoreCase("dr")) {
						drAmt = drAmt + rs.getDouble("amount");
					}
				}
			}
			// Pending and denied cheques never affect the balance.
			String query2 = "select * from bankbook where account_id=? and status='done' and approve_date<=?";

			st2 = con.prepareStatement(query2);
			st2.setString(1, id);
			st2.setTimestamp(2, tp1);
			rs2 = st2.executeQuery();
			while (rs2.next()) {
				if (rs2.getString("amount") != null) {
					if (rs2.getString("transaction_type").equalsIgnoreCase("cr")) {
						crAmt = crAmt + rs2.getDouble("amount");
					} else if (rs2.getString("transaction_type").equalsIgnoreCase("dr")) {
						drAmt = drAmt + rs2.getDouble("amount");
					}
				}
			}
			String query3 = "select * from invoice where account_id=? and date<=?";

			st3 = con.prepareStatement(query3);
			st3.setString(1, id);
			st3.setTimestamp(2, tp1);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				if (rs3.getString("amount") != null) {
					if (rs3.getString("transaction_type").equalsIgnoreCase("cr")) {
						crAmt = crAmt + rs3.getDouble("amount");
					} else if (rs3.getString("transaction_type").equalsIgnoreCase("dr")) {
						drAmt = drAmt + rs3.getDouble("amount");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
				if (rs2 != null)
					rs2.close();
				if (st2 != null)
					st2.close();
				if (rs3 != null)
					rs3.close();
				if (st3 != null)
					st3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A negative return means debits exceed credits up to endDate.
		return (crAmt - drAmt);
	}

	/**
	 * Lists every cashbook row of the account by id, with no date range, numbered from 1 in result
	 * order and labelled "Cash". Its rows are built the same way as in statementDetailsAccountDt.
	 */
	public ArrayList<UserInfo> statementDetailsAccountDtForSalary(String accountId, String schId,
			String financialYear,Connection con) {

		
		PreparedStatement st3 = null;
		ResultSet rs3 = null;
		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		int i = 0;
		
		try {

			String q3 = "select * from cashbook where account_id=?";
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				UserInfo obj = new UserInfo();

				i++;
				obj.setSno(i);
				obj.setId(rs3.getString("id"));

				if (rs3.getString("transaction_type").equals("cr"))
					obj.setCreditAmt(rs3.getDouble("amount"));
				else
					obj.setDebitAmt(rs3.getDouble("amount"));

				obj.setDescription(rs3.getString("description"));
				obj.setEntryDate(rs3.getDate("date"));
				obj.setStrDate(dateObj.format(rs3.getDate("date")));
				obj.setStatus("Cash");

				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {

				if (st3 != null)
					st3.close();
				if (rs3 != null)
					rs3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;

	
	}

	/**
	 * Lists every cleared cheque of the account with no date range, labelled "Cheque".
	 */
	public ArrayList<UserInfo> statementDetailsAccountBankDtForSalary(String accountId, String schId,
			String financialYear,Connection con) {

		PreparedStatement st3 = null;
		ResultSet rs3 = null;
		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		int i = 0;
		
		try {

			// Only cleared cheques (status 'done') are listed.
			String q3 = "select * from bankbook where account_id=? and status='done'";
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				UserInfo obj = new UserInfo();

				i++;
				obj.setSno(i);
				obj.setId(rs3.getString("id"));

				if (rs3.getString("transaction_type").equals("cr"))
					obj.setCreditAmt(rs3.getDouble("amount"));
				else
					obj.setDebitAmt(rs3.getDouble("amount"));

				obj.setDescription(rs3.getString("description"));
				// These rows are dated by the bankbook entry date, whereas
				// statementDetailsAccountBank dates them by approve_date.
				obj.setEntryDate(rs3.getDate("date"));
				obj.setStrDate(dateObj.format(rs3.getDate("date")));
				obj.setStatus("Cheque");

				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st3 != null)
					st3.close();
				if (rs3 != null)
					rs3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Lists every invoice row of the account with no date range, blanking the status when the
	 * description contains "Fee Due". A null description stops the loop, and the rows built so far
	 * are returned.
	 */
	public ArrayList<UserInfo> statementDetailsAccountBillDtForSalary(String accountId, String schId,
			String financialYear,Connection con) {

		PreparedStatement st3 =  null;
		ResultSet rs3 = null;

		ArrayList<UserInfo> list = new ArrayList<UserInfo>();
		int i = 0;
		
		try {

			String q3 = "select * from invoice where account_id=?";
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				UserInfo obj = new UserInfo();

				i++;
				obj.setSno(i);
				obj.setId(rs3.getString("id"));

				if (rs3.getString("transaction_type").equals("cr"))
					obj.setCreditAmt(rs3.getDouble("amount"));
				else
					obj.setDebitAmt(rs3.getDouble("amount"));

				obj.setDescription(rs3.getString("description"));
				obj.setEntryDate(rs3.getDate("date"));
				obj.setStrDate(dateObj.format(rs3.getDate("date")));
				obj.setStatus(obj.getDescription().contains("Fee Due") ? "" : "Bill");

				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st3 != null)
					st3.close();
				if (rs3 != null)
					rs3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Computes the same credit-minus-debit total before startDate as calculateOpeningBalance, with
	 * the same table choice, strict bound and exact "cr" test. For expense accounts a negative
	 * result means debits have outweighed credits.
	 */
	public double calculateOpeningBalanceForExpense(String tableName, String accountId, Date startDate,
			String schId, String financialYear,Connection con) {
		PreparedStatement st3 = null;
		ResultSet rs3 = null;
		double cAmt = 0d, dAmt = 0d;
		Timestamp tp = new Timestamp(startDate.getTime());
		try {
			String q3 = "";
			if (tableName.equals("bankbook")) {
				q3 = "select amount,transaction_type FROM " + tableName + " where  account_id=? and approve_date<? and status='done'";
			} else if (tableName.equals("cashbook")) {
				q3 = "select amount,transaction_type FROM " + tableName + " where  account_id=? and date<? ";

			} else if (tableName.equals("invoice")) {
				q3 = "select amount,transaction_type FROM " + tableName + " where  account_id=? and date<?";

			}
			st3 = con.prepareStatement(q3);
			st3.setString(1, accountId);
			st3.setTimestamp(2, tp);
			rs3 = st3.executeQuery();
			while (rs3.next()) {
				if (rs3.getString("transaction_type").equals("cr"))
					cAmt = cAmt + rs3.getDouble("amount");
				else
					dAmt = dAmt + rs3.getDouble("amount");
			}

			return cAmt - dAmt;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (st3 != null)
					st3.close();
				if (rs3 != null)
					rs3.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0d;
	}

	/** Closes each non-null statement or result set, reporting a failure and going on. */
	private void close(AutoCloseable... all) {
		for (AutoCloseable c : all) {
			try {
				if (c != null)
					c.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
