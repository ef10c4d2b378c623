/*
 * Records and reports a school's income and expense bookkeeping: it inserts income, expense,
 * fixed-deposit, bank-movement, FDR-interest and book-expense rows, reads them back as IncomeList,
 * LoanInfo, SelectItem and BankInfo objects, and works out cash and per-bank balances. Each method
 * takes an open Connection from the caller, makes its own statements and closes them in finally,
 * but leaves the connection open. Payment mode decides cheque status when a row is written, and
 * the report and balance queries later filter on that status. Balances combine income_table,
 * student_fee_table and expense_table, and totalUnclearAmount supplies the uncleared part.
 * Exceptions are printed and swallowed, so callers get 0, 0.0 or a partial or empty list instead
 * of an exception.
 */
package schooldata;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.faces.model.SelectItem;

/**
 * Implements Serializable, so dd and schoolid are serialized with an instance. Methods that read
 * the schoolid field use the id captured at construction. Methods that call schoolId() fetch it
 * again on each call.
 */
public class DataBaseMethodsIncome_Expense implements Serializable {

    /**
     * Reused by most methods for schoolId(), category, bank, month, student, class and section
     * name lookups, and for saveQueryLog after each write. A few methods build a separate
     * DatabaseMethods1 just to call schoolId().
     */
    DatabaseMethods1 dd =new DatabaseMethods1();
    
    /**
     * Inserts one income_table row and returns the executeUpdate count: 1 when the row is written,
     * 0 when preparing or executing the statement throws. Amounts, tax, discount and tax period
     * come in as strings and are bound as strings. paymentMode is read before the try block, so a
     * null mode throws NullPointerException to the caller. A null incomeDate fails inside the try
     * and gives 0.
     */
    public int addIncome(Date incomeDate, String selectedCategoy, String paymentMode, String amount,
            String chequeNo, String bankBranch, String bankName, Date chequeDate, String description,
            String submittedBankName,String voucherNo,String taxAmount,String taxMonth,String taxYear,String payFrom,String discount,String type,String normAmt,Connection conn) {
        int i = 0;
        PreparedStatement st = null;
         String status="";
       // The match ignores letter case: "Cash", "CASH" or "bank deduction" give cleared, and any
       // other mode, for example "Cheque", gives uncleared. allIncomeList, allIncomeTax and the
       // cash and bank balances count only cleared income. Uncleared income shows up only through
       // totalUnclearAmount.
       if(paymentMode.equalsIgnoreCase("Cash"))
       {
       status="cleared";
       }else if(paymentMode.equalsIgnoreCase("Bank Deduction")){
           status="cleared";
       }else{
       status="uncleared";
       }
        // Sets the cheque date to local midnight, so a time such as 15:42:10.5 is stored as
        // 00:00:00.0. A null cheque date stays null and is passed to setTimestamp as it is.
        Timestamp cDate = null;
        if (chequeDate != null) {
            cDate = new Timestamp(chequeDate.getTime());
            cDate.setHours(0);
            cDate.setMinutes(0);
            cDate.setSeconds(0);
            cDate.setNanos(0);
        }
        // The column list and the twenty placeholders must stay in the same order. Index 10
        // (transfer_to_bank) takes submittedBankName, and the balance queries compare that value
        // with a bank id. Index 11 takes the derived status, not a caller value.
        String query = "insert into income_table(income_date,category,payment_mode,amount,chq_dd_no,chq_dd_date,bank_name,bank_branch, description,transfer_to_bank,chequeStatus,taxYear,taxAmount,taxMonth,voucher_no,schid,payfrom,discount,pay_from_type,normal_amount) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
         
            st = conn.prepareStatement(query);
            // Stored as yyyy-MM-dd text, so the time of day is dropped and income_date compares
            // cleanly with the date-only bounds built by the list and ledger methods.
            st.setString(1, new SimpleDateFormat("yyyy-MM-dd").format(incomeDate));
            st.setString(2, selectedCategoy);
            st.setString(3, paymentMode);
            st.setString(4, amount);
            st.setString(5, chequeNo);
            st.setTimestamp(6, cDate);
            st.setString(7, bankName);
            st.setString(8, bankBranch);
            st.setString(9, description);
            st.setString(10, submittedBankName);
             st.setString(11, status);
            st.setString(12, taxYear);
            st.setString(13, taxAmount);
            st.setString(14, taxMonth);
            st.setString(15, voucherNo);
            // The school id here comes from a newly built DatabaseMethods1, not from the schoolid
            // field that addExpense uses.
            st.setString(16, new DatabaseMethods1().schoolId());
            st.setString(17, payFrom);
            st.setString(18, discount);
            st.setString(19, type);
            st.setString(20, normAmt);
            // saveQueryLog runs only after a successful executeUpdate. If it throws, the catch
            // prints the error but i still holds the insert count, so the caller still sees 1.
            i = st.executeUpdate();
            dd.saveQueryLog(dd.schoolId(), st.toString(), conn);
      } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return i;
    }

    /**
     * Inserts one expense_table row and returns the executeUpdate count, or 0 on failure. The
     * "Cash" test is case-sensitive here, unlike addIncome, so "cash" falls through to uncleared
     * and keeps its bankName. As in addIncome, a null paymentMode throws before the try block. The
     * cheque date keeps its time of day because it is not reset to midnight.
     */
    public int addExpense(Date expenseDate, String selectedCategoy, String paymentMode, String amount,
            String chequeNo, String bankBranch, String bankName, Date chequeDate, String description, String voucherNo,String taxMonth,String taxYear,String taxAmount,String payTo, String paytoType,String normAmt,Connection conn) {
        int i = 0;
        PreparedStatement st = null;
         String status="";
        // For cash, bank_name is forced to "N/A". The per-bank queries match bank_name against a
        // bank id, so a cash expense never lands on a bank, while the cash balance picks it up by
        // payment_mode.
        if(paymentMode.equals("Cash")){
            status="cleared";
            bankName="N/A";
        }else if(paymentMode.equalsIgnoreCase("Bank Deduction")){
            status="cleared";
        }else{
            status="uncleared";
        }
        Timestamp cDate = null;
      if (chequeDate != null) {
            cDate = new Timestamp(chequeDate.getTime());
        }
        // No status column is listed, yet allExpenseList reads only status='active' and the
        // balance queries exclude status='deleted'. The value a new row gets there comes from the
        // table, not from this insert.
        String query = "insert into expense_table(expense_date,category,payment_mode,amount,chq_dd_no,chq_dd_date,bank_name,bank_branch, description,chequeStatus,voucher_no,schid,taxMonth,taxYear,taxAmount,payTo,pay_to_type,normal_amount) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";        
        try {
            st = conn.prepareStatement(query);
            st.setString(1, new SimpleDateFormat("yyyy-MM-dd").format(expenseDate));
            st.setString(2, selectedCategoy);
            st.setString(3, paymentMode);
            st.setString(4, amount);
            st.setString(5, chequeNo);
            st.setTimestamp(6, cDate);
            st.setString(7, bankName);    
            st.setString(8, bankBranch);
            st.setString(9, description);
            st.setString(10, status);
            st.setString(11, voucherNo);
            // Uses the schoolid field set in the constructor, so a long-lived instance keeps
            // writing under the school id it was created with.
            st.setString(12, schoolid);
            st.setString(13, taxMonth);
            st.setString(14, taxYear);
            st.setString(15, taxAmount);
            st.setString(16, payTo);
            st.setString(17, paytoType);
            st.setString(18, normAmt);
            i = st.executeUpdate();
            dd.saveQueryLog(schoolid, st.toString(), conn);
      } catch (Exception e) {
            e.printStackTrace();
        } finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return i;
    }

    /**
     * Returns cleared income rows for the school, sorted by income_date and numbered from 1. The
     * date filter applies only when both dates are non-null; if either is null, every cleared row
     * is returned. Each row triggers three lookups (category name, month name, bank name) on the
     * same connection. If an exception stops the loop, the rows built so far are still returned.
     */
    public ArrayList<IncomeList> allIncomeList(Date startDate, Date endDate,Connection conn) 
    {
        int i = 1;
        ArrayList<IncomeList> list = new ArrayList<IncomeList>();
        Statement stt = null;
        ResultSet rr = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        try {
            // The school id and dates are joined into the SQL text directly, not bound as
            // parameters.
            String query = "select * from income_table where chequeStatus='cleared' and schid='"+schoolid+"'";
            stt = conn.createStatement();
            if (startDate != null && endDate != null ) {
                // Timestamp.toString() yields "yyyy-mm-dd hh:mm:ss.f…" in local time, so the first
                // ten characters are the bare date. BETWEEN includes both bounds, so a range whose
                // start and end are the same day returns that day's rows.
                String sDate = String.valueOf(new Timestamp(startDate.getTime())).substring(0, 10);
                String eDate = String.valueOf(new Timestamp(endDate.getTime())).substring(0, 10);
                query += " and income_date between '"+sDate+"' and '"+eDate+"'";
            }
            query +=" order by income_date";
            rr = stt.executeQuery(query);
            while (rr.next()) {
                IncomeList ll = new IncomeList();
                // Serial numbers follow the ORDER BY, so sNo 1 is the earliest income_date in the
                // result.
                ll.setsNo(i++);
                ll.setId(rr.getString("id"));
                ll.setStrIncomeDate(sdf.format((rr.getDate("income_date"))));
                ll.setIncomeDate(rr.getDate("income_date"));
                // The category column holds an id; the display name is looked up in "income_cat",
                // and the raw id is kept separately through setCategoryId.
                ll.setCategory(dd.incomeExpenseCategoryNameById("income_cat", rr.getString("category"),conn));
                ll.setCategoryId(rr.getString("category"));
                ll.setAmount(rr.getDouble("amount"));
                 ll.setNormalAmt(rr.getDouble("normal_amount"));
                ll.setDescription(rr.getString("description"));
                ll.setPaymentMode(rr.getString("payment_mode"));
                ll.setChequeNo(rr.getString("chq_dd_no"));
                ll.setBankBranch(rr.getString("bank_branch"));
                ll.setBankName(rr.getString("bank_name"));
                ll.setTaxAmount(rr.getDouble("taxAmount"));
                ll.setTaxMonth(rr.getString("taxMonth"));
                 // getInt returns 0 when taxMonth is SQL NULL, so monthNameByNumber receives 0 for
                 // rows with no tax month.
                 ll.setTaxMonthName(dd.monthNameByNumber(rr.getInt("taxMonth")));
                ll.setTaxYear(rr.getString("taxYear"));
                ll.setReceivedFrom(rr.getString("payfrom"));
                ll.setTransferBank(rr.getString("transfer_to_bank"));
                // transfer_to_bank holds the bank id that addIncome bound from submittedBankName.
                // The raw id and the resolved name are both kept.
                ll.setTransferToBankName(dd.bankNameById(rr.getString("transfer_to_bank"),conn));
                ll.setChqDate(rr.getTimestamp("chq_dd_date"));
                ll.setDisable(true);
                // A null cheque date becomes an empty string, not a formatted value, so rows
                // without a cheque still carry a non-null display date.
                if(rr.getTimestamp("chq_dd_date")!=null)
                {
                ll.setStrChqDate(sdf.format(rr.getTimestamp("chq_dd_date")));
                }else{
                ll.setStrChqDate("");
                }
               // A null voucher number is shown as "0". allExpenseList and allIncomeTax apply the
               // same rule, while book-expense rows in allExpenseTax get an empty string.
               if (rr.getString("voucher_no") == null) {
                    ll.setVoucherNo("0");
                } else {
                    ll.setVoucherNo(rr.getString("voucher_no"));
                }
                list.add(ll);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            // Closing the Statement also closes its open ResultSet under JDBC, so
                            // the later rr.close() acts on a set that is already closed, which
                            // JDBC treats as a no-op.
                            if (stt != null) {
                                try {
                                    stt.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return list;
    }

    /**
     * Returns expense rows with status='active' for the school, optionally limited to a date
     * range, sorted by expense_date and numbered from 1. Unlike allIncomeList, it does not filter
     * on cheque status, so uncleared cheques are listed. Rows soft-deleted by deleteExpense or
     * marked inactive by updateExpenseTableStatus are left out. Results are wrapped in IncomeList,
     * the same type used for income.
     */
    public ArrayList<IncomeList> allExpenseList(Date startDate, Date endDate,Connection conn) {
        int i =1;
        ArrayList<IncomeList> list = new ArrayList<IncomeList>();
        Statement stt = null;
        ResultSet rr = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // Only 'active' rows match. A row set to 'inactive' disappears from this list, yet the
            // balance and tax queries still count it because they exclude only 'deleted'.
            String query = "select * from expense_table where status='active'  and schid='"+schoolid+"'";
            stt = conn.createStatement();
            // Both dates must be non-null for the BETWEEN filter; one null date lists every active
            // row for the school.
            if (startDate != null && endDate != null ) {
                String sDate = String.valueOf(new Timestamp(startDate.getTime())).substring(0, 10);
                String eDate = String.valueOf(new Timestamp(endDate.getTime())).substring(0, 10);
                query += " and expense_date between '"+sDate+"' and '"+eDate+"'";
            }
            query +=" order by expense_date";
            rr = stt.executeQuery(query);
            while (rr.next()) {
                IncomeList ll = new IncomeList();
                ll.setsNo(i++);
                ll.setId(rr.getString("id"));
                ll.setStrIncomeDate(sdf.format((rr.getDate("expense_date"))));
                ll.setPayTo(rr.getString("payTo"));
                ll.setIncomeDate(rr.getDate("expense_date"));
                ll.setCategory(dd.incomeExpenseCategoryNameById("expense_cat", rr.getString("category"),conn));
                ll.setAmount(rr.getDouble("amount"));
                 ll.setNormalAmt(rr.getDouble("normal_amount"));
                ll.setCategoryId(rr.getString("category"));
                ll.setDescription(rr.getString("description"));
                ll.setPaymentMode(rr.getString("payment_mode"));
                ll.setChequeNo(rr.getString("chq_dd_no"));
                ll.setTaxAmount(rr.getDouble("taxAmount"));
                ll.setTaxMonth(rr.getString("taxMonth"));
                 ll.setTaxMonthName(dd.monthNameByNumber(rr.getInt("taxMonth")));
                ll.setTaxYear(rr.getString("taxYear"));              
                if (rr.getString("voucher_no") == null) {
                    ll.setVoucherNo("0");
                } else {
                    ll.setVoucherNo(rr.getString("voucher_no"));
                }
                ll.setBankBranch(rr.getString("bank_branch"));
                // In expense_table the bank_name column holds a bank id, or "N/A" for cash rows
                // written by addExpense. The raw value goes to setBankId, and the looked-up name
                // goes to setBankName.
                ll.setBankId(rr.getString("bank_name"));
                ll.setBankName(dd.bankNameById(rr.getString("bank_name"),conn));
                ll.setChqDate(rr.getTimestamp("chq_dd_date"));
                if(rr.getTimestamp("chq_dd_date")!=null)
                {
                ll.setStrChqDate(sdf.format(rr.getTimestamp("chq_dd_date")));
                }else{
                ll.setStrChqDate("");
                }
                // Every returned row starts flagged disabled, just as allIncomeList does.
                ll.setDisable(true);
                list.add(ll);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (stt != null) {
                                try {
                                    stt.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return list;
    }

    /**
     * Removes the income row for good, whereas deleteExpense only flags its row. Returns the
     * number of rows removed: 0 when no row has that id, or when getId fails on a null
     * selectedIncome inside the try. The id is matched as text with no schid condition.
     */
    public int deleteIncome(IncomeList selectedIncome,Connection conn) {
        int i = 0;
        Statement stt = null;
        try {
            stt = conn.createStatement();
            String query = "delete from income_table where id='" + selectedIncome.getId() + "'";
            i = stt.executeUpdate(query);
            // The log receives the plain query string built above, since this path uses a
            // Statement rather than a PreparedStatement.
            dd.saveQueryLog(dd.schoolId(), query, conn);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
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
     * Soft delete: the row stays in expense_table with status='deleted'. allExpenseList,
     * allExpenseTax and every balance and ledger query then leave it out. Returns the number of
     * rows changed, or 0 on failure.
     */
    public int deleteExpense(IncomeList selectedIncome,Connection conn) {
        int i = 0;
        Statement stt = null;
        try {
            stt = conn.createStatement();
            String query = "update expense_table set status='deleted' where id='" + selectedIncome.getId() + "'";
            i = stt.executeUpdate(query);
            dd.saveQueryLog(dd.schoolId(), query, conn);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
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
     * Inserts a fixed_deposit_income row and returns the insert count. Status: "Cash" gives
     * cleared, "Cheque" or "Demand Draft" gives uncleared, and any other mode leaves an empty
     * string in chequeStatus. All three checks are case-sensitive. The row has no schid column,
     * and incomeDate keeps its time of day. A null paymentMode throws before the try block; a null
     * incomeDate is caught and returns 0.
     */
    public int addFixedDepositIncome(Date incomeDate, String fixedDepositAmount, String fixedDepositBank, String fixedDepositAccNo, String fixedDepositRate, String fixedDepositTime, String fixedDepositAddress, String fdr_no, double oldAmount, String paymentMode, String bankName, String bankBranch, String chequeNo, Date chequeDate, String submittedBankName,Connection conn) {
        int i = 0;
        String status="";
        if(paymentMode.equals("Cash")){
        status="cleared";
        }else if(paymentMode.equals("Cheque") || paymentMode.equals("Demand Draft")){
            status="uncleared";
        }
        Timestamp cDate=null;
        if(chequeDate!=null){
         cDate = new Timestamp(chequeDate.getTime());
        }
        PreparedStatement st = null;
        String query = "insert into fixed_deposit_income(amount, bank, account_no, rate, time, address, date,fdr_no,old_amount, paymentMode, bankName, bankBranch, chequeNo, chequeDate, transfer_to_bank, chequeStatus)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            st = conn.prepareStatement(query);
            st.setString(1, fixedDepositAmount);
            st.setString(2, fixedDepositBank);
            st.setString(3, fixedDepositAccNo);
            st.setString(4, fixedDepositRate);
            st.setString(5, fixedDepositTime);
            st.setString(6, fixedDepositAddress);
            st.setTimestamp(7, new Timestamp(incomeDate.getTime()));   
            st.setString(8, fdr_no);
            st.setDouble(9, oldAmount);
            st.setString(10, paymentMode);
            st.setString(11, bankName);
            st.setString(12, bankBranch);
            st.setString(13, chequeNo);
            st.setTimestamp(14, cDate);
            st.setString(15, submittedBankName);
            st.setString(16, status);
            i = st.executeUpdate();
            dd.saveQueryLog(dd.schoolId(), st.toString(), conn);
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return i;
    }

    /**
     * Inserts a fixed_deposit_expense row and returns the insert count. itemName is bound to the
     * fdr_no column. Cash entries get bank name "N/A" and are cleared at once. Cheque and Demand
     * Draft entries are uncleared, so obtainFDExpenseList does not offer them until their
     * chequeStatus becomes 'cleared'. Any other mode stores an empty status.
     */
    public int addFixedDepositExpense(Date expenseDate, String fixedDepositAmount, String fixedDepositBank, String fixedDepositAccNo, String fixedDepositRate, String fixedDepositTime, String fixedDepositAddress, String itemName, String paymentMode, String chequeNo, String bankBranch, String bankName, Date chequeDate,Connection conn) {
        int i = 0;
         String status="";
         Timestamp chdate =null;
         if(chequeDate!=null){
         chdate= new Timestamp(chequeDate.getTime());
         }
         // Checked after the cheque date is converted, and outside the try, so a null paymentMode
         // throws to the caller even when the cheque date is valid.
         if(paymentMode.equals("Cash"))
         {
            status="cleared";
            bankName="N/A";
         }else if(paymentMode.equals("Cheque") || paymentMode.equals("Demand Draft")){
            status="uncleared";
         }
        PreparedStatement st = null;
        String query = "insert into fixed_deposit_expense(amount, bank, account_no, rate, time, address, date, fdr_no, paymentMode, bankName, bankBranch, chequeNo, chequeDate, chequeStatus)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            st = conn.prepareStatement(query);
            st.setString(1, fixedDepositAmount);
            st.setString(2, fixedDepositBank);
            st.setString(3, fixedDepositAccNo);
            st.setString(4, fixedDepositRate);
            st.setString(5, fixedDepositTime);
            st.setString(6, fixedDepositAddress);
            st.setTimestamp(7, new Timestamp(expenseDate.getTime()));
            st.setString(8, itemName);
            st.setString(9, paymentMode);
            st.setString(10, bankName);
            st.setString(11, bankBranch);
            st.setString(12, chequeNo);
            st.setTimestamp(13, chdate);
            st.setString(14, status);
            i = st.executeUpdate();
            dd.saveQueryLog(dd.schoolId(), st.toString(), conn);
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return i;
    }

    /**
     * Builds dropdown items from active, cleared fixed-deposit expenses. Each label is bank and
     * fdr_no joined by "-", and each value is the row id, which is what
     * updateFixedDepositExpenseStatus and deleteFixedDepositExpense expect as the id. The query
     * has no schid condition. Returns an empty list when nothing matches or the query fails.
     */
    public ArrayList<SelectItem> obtainFDExpenseList(Connection conn) {
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        Statement st = null;
        ResultSet rs = null;
        try {
            st = conn.createStatement();
            String qq = "select * from fixed_deposit_expense where status='active' and chequeStatus='cleared'";
            rs = st.executeQuery(qq);
            while (rs.next()) {
                SelectItem ii = new SelectItem();
                ii.setLabel(rs.getString("bank") + "-" + rs.getString("fdr_no"));
                ii.setValue(rs.getString("id"));
                list.add(ii);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rs != null) {
                                try {
                                    rs.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return list;
    }
     /**
      * Lists each distinct item name from active, cleared expense_table rows in category
      * 'Fixed_Asset_Dr' for the school, using the item text as both label and value. DISTINCT
      * makes an item recorded several times appear once.
      */
     public ArrayList<SelectItem> obtainFAExpenseList(Connection conn) {
        ArrayList<SelectItem> list = new ArrayList<SelectItem>();
        Statement st = null;
        ResultSet rs = null;
        try {
            st = conn.createStatement();
            String qq = "select DISTINCT item from expense_table where category='Fixed_Asset_Dr' and status='active' and chequeStatus='cleared'  and schid='"+schoolid+"'";
            rs = st.executeQuery(qq);
            while (rs.next()) {
                SelectItem ii = new SelectItem();
                ii.setLabel(rs.getString("item"));
                ii.setValue(rs.getString("item"));
                list.add(ii);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rs != null) {
                                try {
                                    rs.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return list;
    }

    /**
     * Marks one fixed-deposit expense inactive, which takes it out of obtainFDExpenseList. Both
     * the id and the fdr_no must match. Returns 1 when at least one row changed and 0 otherwise,
     * so a match on several rows still returns 1.
     */
    public int updateFixedDepositExpenseStatus(String selectedReturn,String fdr_no,Connection con) {
        int i=0;
        PreparedStatement st = null;
        try {
            String qq = "update fixed_deposit_expense set status='inactive' where id=? and fdr_no=?";
            st = con.prepareStatement(qq);
            st.setString(1, selectedReturn);
            st.setString(2, fdr_no);
            int x = st.executeUpdate();
            dd.saveQueryLog(dd.schoolId(), st.toString(), con);
            // Collapses the update count to 0 or 1; the count itself goes no further than this
            // check.
            if (x >= 1) {
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return i;
    }
    /**
     * Marks one expense_table row inactive when both id and item match, which removes it from
     * obtainFAExpenseList and allExpenseList. Balance, ledger and tax queries still include it,
     * because they exclude only 'deleted'. Returns 1 if any row changed and 0 otherwise.
     */
    public int updateExpenseTableStatus(String selectedReturn,String itemName,Connection con) {
        int i=0;
        PreparedStatement st = null;
        try {
            String qq = "update expense_table set status='inactive' where id=? and item=?";
            st = con.prepareStatement(qq);
            st.setString(1, selectedReturn);
            st.setString(2, itemName);
            int x = st.executeUpdate();
            dd.saveQueryLog(dd.schoolId(), st.toString(), con);
            if (x >= 1) {
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return i;
    }

    /**
     * Sets a fixed-deposit expense to inactive by id alone, with no fdr_no check, and returns the
     * raw update count instead of the 0/1 flag that updateFixedDepositExpenseStatus returns.
     */
    public int deleteFixedDepositExpense(IncomeList selectedExpense, Connection conn) {
        int i = 0;
        Statement stt = null;
        try {
            stt = conn.createStatement();
            String query = "update fixed_deposit_Expense set status='inactive' where id='" + selectedExpense.getId() + "'";
            i = stt.executeUpdate(query);
            dd.saveQueryLog(dd.schoolId(), query, conn);
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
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
 * The "" initializer runs first, and the constructor then replaces it with the current school id.
 * addExpense, allIncomeList, allExpenseList, obtainFAExpenseList and noOfItemSale read this field;
 * the other methods call schoolId() each time.
 */
String schoolid = "";

    public DataBaseMethodsIncome_Expense() {
        // A separate DatabaseMethods1 is built just for this call, not the dd field, although dd
        // is already initialized by this point.
        schoolid =new DatabaseMethods1().schoolId();
    }

    /**
     * Builds bank dropdown items for the current school. Each label is "bank_name,branch,acc_no"
     * and each value is the bank_table id. A null column shows up as the text "null" in the label,
     * because string concatenation converts nulls that way.
     */
    public ArrayList<SelectItem> allBankList(Connection conn) {
        ArrayList<SelectItem> bankList = new ArrayList<SelectItem>();
        SelectItem info;
        Statement stt = null;
        ResultSet ss = null;

        try {
            stt = conn.createStatement();
            String query = "select * from bank_table where schid='"+new DatabaseMethods1().schoolId()+"'";
            ss = stt.executeQuery(query);
            while (ss.next()) {
                info = new SelectItem();
                info.setLabel(ss.getString("bank_name") + "," + ss.getString("bank_branch") + "," + ss.getString("acc_no"));
                info.setValue(ss.getString("id"));
                bankList.add(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (stt != null) {
                                try {
                                    stt.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (ss != null) {
                                try {
                                    ss.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return bankList;
    }
    
    /**
     * Inserts a debit_current_asset_bank row whose type comes from the caller, and returns the
     * insert count. bankNameCheque goes to transfer_to_bank. The cheque date keeps its time of
     * day. A null date fails inside the try and returns 0. The row has no chequeStatus or schid
     * column.
     */
    public int addCurrentAssetBankDebit(String bankName, String bankBranch, String accNo, String address, double amount, Date date, String description, String paymentMode, String chequeNo, Date chequeDate, String bankNameCheque, String type,Connection conn) {
        Timestamp cDate=null;
         if(chequeDate!=null){
         cDate = new Timestamp(chequeDate.getTime());
        }
        int i = 0;
        PreparedStatement st = null;
        String query = "insert into debit_current_asset_bank(bank_name, bank_branch, acc_no, address, amount, date, description, type," +
                "paymentMode, chequeNo, chequeDate, transfer_to_bank)values(?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            st = conn.prepareStatement(query);
            st.setString(1, bankName);
            st.setString(2, bankBranch);
            st.setString(3, accNo);
            st.setString(4, address);
            st.setDouble(5, amount);
            st.setTimestamp(6, new Timestamp(date.getTime()));
            st.setString(7, description);
            st.setString(8, type);
            st.setString(9, paymentMode);
            st.setString(10, chequeNo);
            st.setTimestamp(11,  cDate);
            st.setString(12, bankNameCheque);
            i = st.executeUpdate();
            dd.saveQueryLog(dd.schoolId(), st.toString(), conn);
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return i;
    }

    /**
     * Writes to the same table and columns as addCurrentAssetBankDebit, but always with type
     * "withdrawl" instead of a caller-supplied type, and with submittedBankName as
     * transfer_to_bank.
     */
    public int addCurrentAssetBankCredit(String bankName, String bankBranch, String accNo, String address, double amount, Date date, String description,
            String paymentMode, String chequeNo, Date chequeDate, String submittedBankName,Connection conn) {
        Timestamp cDate=null;
         if(chequeDate!=null){
         cDate = new Timestamp(chequeDate.getTime());
        }
        int i = 0;
        PreparedStatement st = null;
        String query = "insert into debit_current_asset_bank(bank_name, bank_branch, acc_no, address, amount, date, description, type, "
                + "paymentMode, chequeNo, chequeDate, transfer_to_bank)values(?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            st = conn.prepareStatement(query);
            st.setString(1, bankName);
            st.setString(2, bankBranch);
            st.setString(3, accNo);
            st.setString(4, address);
            st.setDouble(5, amount);
            st.setTimestamp(6, new Timestamp(date.getTime()));
            st.setString(7, description);
            // The type is fixed to this exact spelling, so any query that separates these rows by
            // type has to use the same text.
            st.setString(8, "withdrawl");
            st.setString(9, paymentMode);
            st.setString(10, chequeNo);
            st.setTimestamp(11,  cDate);
            st.setString(12,  submittedBankName);
            i = st.executeUpdate();
            dd.saveQueryLog(dd.schoolId(), st.toString(), conn);
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return i;
    }

    /**
     * Inserts one fdr_interest row linking an interest amount to an FDR id, and returns the insert
     * count. The Timestamp is built before the try block, so a null incomeDate throws
     * NullPointerException to the caller instead of returning 0.
     */
    public int addFDRInterest(Date incomeDate, String fdr_id, String amount, String mode,Connection con) {
        int i = 0;
        PreparedStatement st = null;
        Timestamp date = new Timestamp(incomeDate.getTime());
        try {
            String qq = "insert into fdr_interest(fdr, interest, paymentMode, date) values(?,?,?,?)";
            st = con.prepareStatement(qq);
            st.setString(1, fdr_id);
            st.setString(2, amount);
            st.setString(3, mode);
            st.setTimestamp(4, date);
            i = st.executeUpdate();
            dd.saveQueryLog(dd.schoolId(), st.toString(), con);
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return i;
    }

    /**
     * Returns the total no_of_item across income_table rows with this item and school. An
     * aggregate without GROUP BY always returns exactly one row, so the else branch does not run
     * on a normal query. When no rows match, SUM is NULL and getDouble turns it into 0. The column
     * is read by the label "sum(no_of_item)", which only works while the database names the
     * unaliased expression that way. On an exception, the final return yields 0.
     */
    public double noOfItemSale(String itemName,Connection conn) {
        PreparedStatement st = null;
        ResultSet rr = null;
        try {
            String qq = "select sum(no_of_item) from income_table where item=? and schid=?";
            st = conn.prepareStatement(qq);
            st.setString(1, itemName);
            st.setString(2, schoolid);
            rr = st.executeQuery();
            if (rr.next()) {
                // Returning from inside the try still runs the finally block, so both the
                // statement and the result set are closed before the value reaches the caller.
                return rr.getDouble("sum(no_of_item)");
            } else {
                return 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                             if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return 0;

    }

    /**
     * Inserts a book_expense row dated at local midnight and returns the insert count. Unlike the
     * other insert methods, it does not call saveQueryLog. allExpenseTax reads book_expense only
     * where status='pending', and this insert does not set status, so those rows show up there
     * only if the table gives new rows that value. A null expanseDate throws before the try block.
     */
    public int addBookExpense(String partyName, String amount, String description,Date expanseDate,double taxamount,String taxMonth,String taxYear,Connection conn) {
    int i = 0;
        PreparedStatement st = null;
        Timestamp tp = new Timestamp(expanseDate.getTime());
         tp.setHours(0);
        tp.setMinutes(0);
        tp.setSeconds(0);
        tp.setNanos(0);
        String schid = dd.schoolId();
        try {
            String query = "insert into book_expense(partyName,add_date,amount,taxAmount,taxMonth,taxYear,description,schid)values(?,?,?,?,?,?,?,?)";            
            st = conn.prepareStatement(query);
            st.setString(1, partyName);
            st.setTimestamp(2,tp);
            st.setString(3, amount);
            st.setDouble(4, taxamount);
            st.setString(5, taxMonth);
            st.setString(6, taxYear);
            st.setString(7, description);
            st.setString(8, schid);
            i = st.executeUpdate();
         }  catch (Exception e) {
            e.printStackTrace();
        }finally {
             try {
                if (st != null) {
                    st.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return i;
    }

    /**
     * Collects taxed expenses for a tax report, either for a tax month and year (type "month", any
     * letter case) or for a date range. Any other type uses stDate and enDate, which are compared
     * as strings against the date columns. It runs two passes, first expense_table and then
     * pending book_expense rows, and numbers them in one sequence starting at 1. Every row is
     * labelled "Expense", with its tax copied to expTaxAmt for totals.
     */
    public ArrayList<IncomeList> allExpenseTax(String month, String year, String stDate, String enDate, String type,Connection conn) {
        int i = 1;
        ArrayList<IncomeList> iList = new ArrayList<IncomeList>();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        PreparedStatement stt = null;
        ResultSet rr = null;
        String schid = dd.schoolId();
        try {
            String query = "";
            if (type.equalsIgnoreCase("month")) {
                // taxAmount>0 keeps untaxed expenses out; status!='deleted' still lets 'inactive'
                // rows through.
                query = "select * from expense_table where taxMonth=? and taxYear=?  and taxAmount>0 and schid=? and status!='deleted'";
                stt = conn.prepareStatement(query);
                stt.setString(1, month);
                stt.setString(2, year);
                stt.setString(3, schid);
            } else {
                query = "select * from expense_table where expense_date>=? and expense_date<=?  and taxAmount>0 and schid=? and status!='deleted'";
                stt = conn.prepareStatement(query);
                stt.setString(1, stDate);
                stt.setString(2, enDate);
                stt.setString(3, schid);
            }
            rr = stt.executeQuery();
            while (rr.next()) {
                IncomeList list = new IncomeList();
                list.setsNo(i);
                list.setId(rr.getString("id"));
                list.setCategory(dd.incomeExpenseCategoryNameById("expense_cat", rr.getString("category"),conn));
                list.setCategoryId(rr.getString("category"));
                list.setStrIncomeDate(sdf.format((rr.getDate("expense_date"))));
                list.setIncomeDate(rr.getDate("expense_date"));
                list.setAmount(rr.getDouble("amount"));
                 list.setNormalAmt(rr.getDouble("normal_amount"));
                // Pay-to and description are joined with a newline. A null column appears as the
                // literal text "null", because Java string concatenation converts it that way.
                list.setDescription("Pay To - "+rr.getString("payTo")+"\nDescription - "+rr.getString("description"));
                list.setPayTo(rr.getString("payTo"));
                list.setPaymentMode(rr.getString("payment_mode"));
                list.setChequeNo(rr.getString("chq_dd_no"));
                list.setBankBranch(rr.getString("bank_branch"));
                list.setBankName(rr.getString("bank_name"));
                list.setTaxAmount(rr.getDouble("taxAmount"));
                list.setExpTaxAmt(rr.getDouble("taxAmount"));
                list.setIncome("Expense");
                if (rr.getString("voucher_no") == null) {
                    list.setVoucherNo("0");
                } else {
                    list.setVoucherNo(rr.getString("voucher_no"));
                }
                // sNo is set before the increment, so the first row is 1, and book rows continue
                // from where expense rows stopped, for example 4 expense rows followed by book
                // rows numbered 5, 6 and so on.
                i++;
                iList.add(list);
            }
            // Both book_expense variants take their three parameters in the same order (period
            // start or month, period end or year, school), so the shared binding below fits either
            // one.
            query = "select * from book_expense where taxMonth=? and taxYear=?  and taxAmount>0  and status='pending' and schid=?";
            if (!type.equalsIgnoreCase("month")) {
                query = "select * from book_expense where add_date>=? and add_date<=?  and taxAmount>0  and status='pending' and schid=?";
            }
            // Closes the first pass explicitly before the variables are reassigned; the finally
            // block only reaches the second statement and result set.
            rr.close();
            stt.close();
            stt = conn.prepareStatement(query);
            stt.setString(1, type.equalsIgnoreCase("month") ? month : stDate);
            stt.setString(2, type.equalsIgnoreCase("month") ? year : enDate);
            stt.setString(3, schid);
            rr = stt.executeQuery();
            while (rr.next()) 
            {
                IncomeList list = new IncomeList();
                list.setsNo(i);
                list.setId(rr.getString("id"));
                // Book rows have no category id, so a fixed "Book Expense" label is used, and the
                // voucher number is left empty instead of "0".
                list.setCategory("Book Expense");
                list.setPayTo(rr.getString("partyName"));
                list.setStrIncomeDate(sdf.format((rr.getDate("add_date"))));
                list.setIncomeDate(rr.getDate("add_date"));
                list.setAmount(rr.getDouble("amount"));
                 list.setNormalAmt(rr.getDouble("normal_amount"));
                list.setDescription(rr.getString("description"));             
                list.setTaxAmount(rr.getDouble("taxAmount"));
                list.setExpTaxAmt(rr.getDouble("taxAmount"));
                list.setIncome("Expense");
                list.setVoucherNo("");
                i++;
                iList.add(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (stt != null) {
                                try {
                                    stt.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return iList;
    }
    
     /**
      * Collects taxed income for a tax report: cleared income_table rows first, then one line per
      * fee receipt from student_fee_table. Month mode passes month and year as strings, and range
      * mode passes stDate and enDate. Serial numbers start at 0 for income rows because i starts
      * at 0, and fee lines get no serial number. Every entry is labelled "Income", with its tax in
      * incTaxAmt.
      */
     public ArrayList<IncomeList> allIncomeTax(String month, String year, String stDate, String enDate, String type,Connection conn) {
        ArrayList<IncomeList> incomeList = new ArrayList<IncomeList>();
        String schoolId = dd.schoolId();
        PreparedStatement st = null;
        ResultSet rr = null;
        int i = 0;
        String query = "";
        String query2 = "";
        String first;
        String second;
        try {
            if (type.equalsIgnoreCase("month")) {
                query = "select * from income_table where taxMonth=? and taxYear=? and taxAmount>0 and chequeStatus='cleared' and schid=?";
                // The fee query binds school first, then the two period values, unlike the income
                // query, which binds the period values first. The parameter binding below follows
                // that order. GROUP BY RecipietNo sums the amount, paid amount and tax over all
                // lines of one receipt.
                query2 = "select sum(Amount),sum(pay_amount),sum(tax_amount),paymentMode,postdate, RecipietNo, studentid, classid, sectionid from student_fee_table where tax_amount>0 and schid=? and month(postdate)=?  and  year(postdate)=? and status='active' group by RecipietNo";
                first = month;
                second = year;
            } else {
                query = "select * from income_table where income_date>=? and income_date<=? and taxAmount>0 and chequeStatus='cleared' and schid=?";
                query2 = "select sum(Amount),sum(pay_amount),sum(tax_amount),paymentMode,postdate, RecipietNo, studentid, classid, sectionid from student_fee_table where tax_amount>0 and schid=? and postdate>=?  and  postdate<=? and status='active' group by RecipietNo";
                first = stDate;
                second = enDate;
            }
            st = conn.prepareStatement(query);
            st.setString(1, first);
            st.setString(2, second);
            st.setString(3, schoolId);
            rr = st.executeQuery();
            SimpleDateFormat ss = new SimpleDateFormat("dd/MM/yyyy");
            while (rr.next()) {
                IncomeList list = new IncomeList();
                list.setsNo(i);
                list.setId(rr.getString("id"));
                list.setCategory(dd.incomeExpenseCategoryNameById("income_cat", rr.getString("category"),conn));
                list.setCategoryId(rr.getString("category"));
                list.setStrIncomeDate(ss.format(rr.getDate("income_date")));
                list.setIncomeDate(rr.getDate("income_date"));
                list.setAmount(rr.getDouble("amount"));
                 list.setNormalAmt(rr.getDouble("normal_amount"));
                // The received-from and description texts are joined with a newline; null columns
                // appear as "null".
                list.setDescription("Received From - "+rr.getString("payfrom")+"\nDescription - "+rr.getString("description"));
                list.setPaymentMode(rr.getString("payment_mode"));
                list.setChequeNo(rr.getString("chq_dd_no"));
                list.setBankBranch(rr.getString("bank_branch"));
                list.setBankName(rr.getString("bank_name"));
                list.setTaxAmount(rr.getDouble("taxAmount"));
                list.setIncTaxAmt(rr.getDouble("taxAmount"));
                list.setIncome("Income");
                if (rr.getString("voucher_no") == null) {
                    list.setVoucherNo("0");
                } else {
                    list.setVoucherNo(rr.getString("voucher_no"));
                }
                i++;
                incomeList.add(list);
            }
            rr.close();
            st.close();
            st = conn.prepareStatement(query2);
            st.setString(1, dd.schoolId());
            st.setString(2, first);
            st.setString(3, second);
            rr = st.executeQuery();
            while (rr.next()) {
                IncomeList ll = new IncomeList();

                ll.setStrIncomeDate(ss.format(rr.getDate("postdate")));
                ll.setIncomeDate(rr.getDate("postdate"));
                ll.setCategory("Fee");
                ll.setPaymentMode(rr.getString("paymentMode"));
                // Read by the literal expression labels such as "sum(Amount)", which must stay in
                // line with the unaliased select list above.
                ll.setAmount(rr.getDouble("sum(Amount)"));
                 ll.setNormalAmt(rr.getDouble("sum(pay_amount)"));
                ll.setTaxAmount(rr.getDouble("sum(tax_amount)"));
                ll.setVoucherNo(rr.getString("RecipietNo"));
                // Each receipt triggers several lookups on the shared connection: student name,
                // class name (which first fetches the session through selectedSessionDetails) and
                // section name. A report with many receipts therefore runs many extra queries.
                ll.setDescription("Fee Received From - "+dd.studentNameById(dd.schoolId(), rr.getString("studentid"),conn) + "\nClass - " + dd.classNameFromidSchid(dd.schoolId(), rr.getString("classid"),DatabaseMethods1.selectedSessionDetails(dd.schoolId(),conn) ,conn) + " : " + dd.sectionNameByIdSchid(schoolId, rr.getString("sectionid"),conn));
                 ll.setIncTaxAmt(rr.getDouble("sum(tax_amount)"));
                 ll.setIncome("Income");
                // A receipt is kept only when its summed Amount is positive. Receipts that have
                // tax but a zero or negative summed Amount are dropped even though tax_amount>0
                // passed in SQL.
                if (rr.getDouble("sum(Amount)") > 0) {
                    incomeList.add(ll);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return incomeList;
    }

    /**
     * Returns a single "Cash" entry whose amount is the cleared cash income not sent to any bank,
     * plus active cash fees counted as amount plus discount, minus non-deleted cash expenses. For
     * example, income 5000, fees 12000 with discount 500, and expenses 3000 give 5000 + 12500 −
     * 3000 = 14500. If an exception occurs before the entry is added, the list comes back empty.
     */
    public ArrayList<BankInfo> calculateCashAmount(Connection conn) {
        ArrayList<BankInfo> list = new ArrayList<>();
        String schid = dd.schoolId();
        Statement st = null;
        ResultSet rr = null;
        try {
            st = conn.createStatement();
            double amount=0;
            //income_table
             amount = 0;
            // Cash income counts toward cash in hand only while transfer_to_bank is empty or
            // 'N/A'; cash income with a bank id is counted by calculateBankAmount instead.
            String query = "select sum(amount) as amt from income_table where schid='" + schid + "' and payment_mode ='Cash' and (transfer_to_bank='' or transfer_to_bank ='N/A') and chequeStatus='cleared'";
            rr = st.executeQuery(query);
            if (rr.next()) {
                // SUM over no matching rows returns NULL, which getString reports as null; that
                // case is set to 0 instead of reading a double.
                if (rr.getString("amt") == null) {
                    amount = 0;
                } else {
                    amount = rr.getDouble("amt");
                }
            }
            
            //student_fee
            query = "select sum(amount) as amount,sum(discount) as amt from student_fee_table where schid='" + schid + "' and status='active' and paymentMode ='Cash'";
            // Running a new query on the same Statement closes the previous ResultSet under JDBC,
            // so only the last set is still open when the finally block runs.
            rr = st.executeQuery(query);
            if (rr.next()) {
                double amt=0,disc=0;
                if(rr.getString("amt") ==null){
                    disc=0;
                }else{
                    disc = rr.getDouble("amt");
                }
                if(rr.getString("amount") ==null){
                    amt=0;
                }else{
                    amt = rr.getDouble("amount");  
                }     
                // The discount is added to the fee amount, not subtracted, so a fee of 1000 with a
                // discount of 100 counts as 1100 here. The bank and uncleared totals, and the fee
                // ledger methods, treat fees the same way.
                amount += amt+disc;
            }

            //expense_table
             query = "select sum(amount) as amt from expense_table where schid='" + schid + "' and payment_mode ='Cash' and status!='deleted'";
            rr = st.executeQuery(query);
            if (rr.next()) {
                if (rr.getString("amt") == null) {
                    amount -= 0;
                } else {
                    amount -=rr.getDouble("amt");
                }
            }
           
           BankInfo ll = new BankInfo();
           ll.setType("Cash");
           ll.setAmount(amount);
            list.add(ll);

            
        } catch (Exception e) {
            e.printStackTrace();
        }
       finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return list;
    }
    
    /**
     * Returns one "Bank" entry per bank from allBankInfo. Cleared balance = the bank's
     * current_balance + income sent to it + cleared non-cash fees sent to it (amount plus
     * discount) − cleared, non-deleted, non-cash expenses drawn on it. Each entry also carries the
     * uncleared net from totalUnclearAmount and the sum of the two. An exception stops the loop
     * and returns the banks finished so far.
     */
    public ArrayList<BankInfo> calculateBankAmount(Connection conn) {
        ArrayList<BankInfo> list = new ArrayList<>();
        String schid = dd.schoolId();        
        DecimalFormat df = new DecimalFormat("##.##");
        Statement st = null;
        ResultSet rr = null;
        try {
            st = conn.createStatement();
            double amount = 0;
            amount = 0;
            ArrayList<BankInfo> bankList = new ArrayList<>();
            bankList = dd.allBankInfo(conn);
            for (BankInfo bankInfo : bankList) {
                String bankId = bankInfo.getId();
                // current_balance must parse as a double. A null value throws NullPointerException
                // and a non-numeric one throws NumberFormatException; either ends the loop through
                // the outer catch.
                double opAmount=Double.parseDouble(bankInfo.getCurrent_balance());
                //income_table
                String query = "select sum(amount) as amt from income_table where transfer_to_bank='" + bankId + "' and schid='" + schid + "' and ((payment_mode!='Cash' and chequeStatus='cleared') or (payment_mode='Cash' and transfer_to_bank='" + bankId + "'))";
                rr = st.executeQuery(query);
                if (rr.next()) {
                    if (rr.getString("amt") == null) {
                        amount = 0;
                    } else {
                        amount = rr.getDouble("amt");
                    }
                }

                //student_fee
                query = "select sum(amount) as amount,sum(discount) as amt from student_fee_table where schid='" + schid + "' and status='active' and paymentMode!='Cash' and (transfer_to_bank not in('N/A' ,'','null') and transfer_to_bank='" + bankId + "' and cheque_status='cleared')";
                rr = st.executeQuery(query);
                if (rr.next()) {
                    double amt = 0, disc = 0;
                    if (rr.getString("amt") == null) {
                        disc = 0;
                    } else {
                        disc = rr.getDouble("amt");
                    }
                    if (rr.getString("amount") == null) {
                        amt = 0;
                    } else {
                        amt = rr.getDouble("amount");
                    }
                    amount += amt + disc;
                }

                //expense_table
                query = "select sum(amount) as amt from expense_table where bank_name='" + bankId + "' and ((payment_mode !='Cash')) and schid='" + schid + "' and chequeStatus='cleared' and status!='deleted'";
                rr = st.executeQuery(query);
                if (rr.next()) {
                    if (rr.getString("amt") == null) {
                        amount -= 0;
                    } else {
                        amount -= rr.getDouble("amt");
                    }
                }

                BankInfo ll = new BankInfo();   
                ll.setType("Bank");
                ll.setBank_name(bankInfo.getBank_name());
                // DecimalFormat("##.##") keeps at most two decimals, rounding half-even. For
                // example, opening balance 10000 plus movements 2345.678 gives 12345.678, which
                // formats as "12345.68" and parses back to 12345.68.
                ll.setAmount(Double.parseDouble(df.format(amount+opAmount)));
                // totalUnclearAmount opens its own Statement, so it does not disturb st; the
                // unclear figure is rounded the same way before it is added into totalAmount.
                ll.setUnclearAmount(Double.parseDouble(df.format(totalUnclearAmount(bankId,conn))));
                ll.setTotalAmount(ll.getAmount()+ll.getUnclearAmount());
                ll.setId(bankInfo.getId());
                ll.setAcc_no(bankInfo.getAcc_no());
                list.add(ll);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return list;
    }
    /**
     * Returns the net uncleared movement for one bank: uncleared income sent to it, minus
     * uncleared non-deleted expenses drawn on it, plus uncleared active fees sent to it (amount
     * plus discount). getDouble gives 0 for NULL sums, so a bank with no uncleared rows returns 0.
     * For example, income 4000, expense 1500, and fee 2000 with discount 100 give 4000 − 1500 +
     * 2100 = 4600.
     */
    public double totalUnclearAmount(String bankId,Connection conn){
     double amount = 0;
     String schid = dd.schoolId();     
     Statement st1 = null;
     ResultSet rr = null;
     try {
            st1 = conn.createStatement();  
    String query="";
    query = "select sum(amount) as amt from income_table where schid='" + schid + "' and chequeStatus='uncleared' and transfer_to_bank='" + bankId + "'";
    rr = st1.executeQuery(query);
    if (rr.next()) {
                amount += rr.getDouble("amt");
    }
    query = "select sum(amount) as amt from expense_table where schid='" + schid + "' and chequeStatus='uncleared' and bank_name='" + bankId + "' and status!='deleted'";
    rr = st1.executeQuery(query);
    if (rr.next()) {
                amount -= rr.getDouble("amt");
    }
    query = "select sum(amount) as amount,sum(discount) as amt from student_fee_table where schid='" + schid + "' and status='active' and cheque_status='uncleared' and transfer_to_bank='" + bankId + "'";
    rr = st1.executeQuery(query);
    if (rr.next()) {
               // The discount is added, not subtracted, in the same way calculateBankAmount and
               // calculateCashAmount treat fees.
               amount += rr.getDouble("amt") + rr.getDouble("amount");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                                    if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (st1 != null) {
                                try {
                                    st1.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return amount;
     }
    /**
     * Returns fee totals (amount plus discount) posted strictly before the day of startDate, as an
     * opening figure for a cash or bank ledger. Mode must be exactly "Cash" or "Bank". Cash counts
     * every active cash fee, with no cheque-status check, while Bank needs a non-cash, cleared fee
     * sent to the given bank id. For any other mode the query text stays empty, and amount changes
     * only if a row is actually read.
     */
    public double feeAmountBeforDateModeWise(Date startDate,String mode,String bank,Connection conn){
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
      String schid = dd.schoolId();          
      Calendar c = Calendar.getInstance();
            c.setTime(startDate);
      // The Calendar round trip yields the same yyyy-MM-dd string as formatting startDate
      // directly. Because the comparison is postdate<sDate, fees on the start day itself are left
      // out and fall to the ledger list for the period.
      String sDate = sdf.format(c.getTime());
      double amount=0;
        String query="";
      if(mode.equals("Cash")){
       query="select sum(amount) as amt,sum(discount) as discount from student_fee_table where postdate<'"+sDate+"' and schid='"+schid+"' and paymentMode='Cash' and status='active'";
      }else if (mode.equals("Bank")){
      query="select sum(amount) as amt,sum(discount) as discount from student_fee_table where postdate<'"+sDate+"' and schid='"+schid+"' and (paymentMode !='Cash' and cheque_status='cleared' and transfer_to_bank='"+bank+"') and status='active'";
      }
        Statement st = null;
        ResultSet rr = null;
        try {
            st = conn.createStatement();            
            rr=st.executeQuery(query);
                if(rr.next()){
                    // getDouble returns 0 for a NULL sum, so having no earlier fees yields 0; with
                    // no discount, for example, 8000 in fees gives 8000.
                    amount=rr.getDouble("discount")+rr.getDouble("amt");
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return amount;
    }
    /**
     * Returns income posted strictly before the day of startDate, using the same rules as the
     * balance methods. Cash counts cleared cash income not sent to any bank. Bank counts cleared
     * income sent to the given bank id, cash or not. Mode must be exactly "Cash" or "Bank";
     * otherwise the query text stays empty and the result stays 0 unless a row is read.
     */
    public double IncomeAmountBeforDateModeWise(Date startDate,String mode,String bank,Connection conn){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String schid = dd.schoolId();         
        Calendar c = Calendar.getInstance();
            c.setTime(startDate);
      String sDate = sdf.format(c.getTime());
        double amount=0;
       String query ="";
        if(mode.equals("Cash")){
        query="select sum(amount) as amt from income_table where income_date<'"+sDate+"'and schid='"
                + schid + "' and payment_mode ='Cash' and (transfer_to_bank='' or transfer_to_bank='N/A') and chequeStatus='cleared'";
        }else if (mode.equals("Bank")){
            
            query="select sum(amount) as amt from income_table where income_date<'"+sDate+"'and schid='"
                    +schid+"' and ((payment_mode !='Cash' and transfer_to_bank='"+bank+"' and chequeStatus='cleared') " +
                "or (payment_mode ='Cash' and transfer_to_bank='"+bank+"' and chequeStatus='cleared'))";
        }
           Statement st = null;
        ResultSet rr = null;
        try {
            st = conn.createStatement();            
            rr=st.executeQuery(query);
                if(rr.next()){
                    amount=rr.getDouble("amt");
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return amount;
    }
    /**
     * Returns expenses dated strictly before the day of startDate. Cash counts every non-deleted
     * cash expense. Bank counts non-deleted non-cash expenses drawn on the given bank id with no
     * chequeStatus check, whereas calculateBankAmount and expenceListByDateModeWise require
     * 'cleared'. Only "Cash" and "Bank" build a query.
     */
    public double ExpenceAmountBeforDateModeWise(Date startDate,String mode,String bank,Connection conn){
        String schid = dd.schoolId();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
            c.setTime(startDate);
      String sDate = sdf.format(c.getTime());
        double amount=0;
       String query ="";
        if(mode.equals("Cash")){
        query="select sum(amount) as amt from expense_table where expense_date<'"+sDate+"'and schid='"
                + schid + "' and payment_mode='Cash' and status!='deleted'";
        }else if (mode.equals("Bank")){
        query="select sum(amount) as amt from expense_table where expense_date<'"+sDate+"' and schid='"
                + schid + "' and payment_mode !='Cash' and bank_name='"+bank+"' and status!='deleted'";

        }
        Statement st = null;
        ResultSet rr = null;
        try {
            st = conn.createStatement();            
            rr=st.executeQuery(query);
                if(rr.next()){
                    amount=rr.getDouble("amt");
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return amount;
    }

    /**
     * Returns one fee credit line per posting day in the inclusive range. Each line carries the
     * day's amount plus discount, rounded to two decimals. Cash mode needs cash fees with
     * cheque_status 'cleared', a condition feeAmountBeforDateModeWise does not apply. Bank mode
     * needs cleared non-cash fees sent to the given bank. The rows come back in whatever order the
     * database returns, since the query has no ORDER BY.
     */
    public ArrayList<LoanInfo> feeListByDateModeWise(Date startDate,Date endDate,String mode,String bankId,Connection conn){
        String schid = dd.schoolId();
        ArrayList<LoanInfo> list=new ArrayList<LoanInfo>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy"); 
        DecimalFormat df = new DecimalFormat("##.##");
        Calendar c = Calendar.getInstance();
            c.setTime(startDate);
      String sDate = sdf.format(c.getTime());
      Calendar c1 = Calendar.getInstance();
            c1.setTime(endDate);  
      String eDate = sdf.format(c1.getTime());
    Statement st = null;
        ResultSet rr = null;
        String query="";
      if(mode.equals("Cash")){
       // GROUP BY postdate merges all fees of a day into one line; the paymentMode read with it is
       // one value from that day's rows, which in Cash mode is always 'Cash'.
       query="select sum(amount) as amt,sum(discount) as discount,postdate,paymentMode  from student_fee_table where postdate between '"
              +sDate+"' and '"+eDate+"' and schid='"+schid+"' and paymentMode='Cash' and status='active' and cheque_status='cleared' group by postdate";
      }else if (mode.equals("Bank")){
      query="select sum(amount) as amt,sum(discount) as discount,postdate,paymentMode from student_fee_table where postdate between '"
              +sDate+"' and '"+eDate+"'and schid='"+schid+"' and status='active' and (paymentMode !='Cash' and cheque_status='cleared' and transfer_to_bank='"+bankId+"') group by postdate";
      }
        try {
            st = conn.createStatement();            
            rr=st.executeQuery(query);
            while(rr.next()){
                LoanInfo info=new LoanInfo();
                info.setChequeDate(rr.getDate("postdate"));
                info.setStrChequeDate(sdf1.format(info.getChequeDate()));
                info.setPaymentMode(rr.getString("paymentMode")); 
                // Cash lines are relabelled "Cash / Bank". In Bank mode the query excludes cash,
                // so the raw non-cash mode is kept.
                if(info.getPaymentMode().equalsIgnoreCase("Cash"))
                    {
                        info.setPaymentMode("Cash / Bank");
                    }
                info.setVchType("Fee");
                // For example, a day with amount 1500.456 and discount 50 gives 1550.456, which
                // formats as "1550.46" and is stored as the credit 1550.46.
                info.setCredit(Double.parseDouble(df.format(rr.getDouble("amt")+rr.getDouble("discount"))));  
                list.add(info);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        
      return list;
    }

    /**
     * Returns one credit line per income row in the inclusive date range, using the same cash and
     * bank rules as IncomeAmountBeforDateModeWise, so the opening figure and the period lines
     * agree. Each row looks up its category name, and in Bank mode cash rows also look up the name
     * of the bank they were sent to.
     */
    public ArrayList<LoanInfo> incomeListByDateModeWise(Date startDate,Date endDate,String mode,String bankId,Connection conn){
        String schid = dd.schoolId();
        ArrayList<LoanInfo> list=new ArrayList<LoanInfo>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy"); 
        Calendar c = Calendar.getInstance();
            c.setTime(startDate);
      String sDate = sdf.format(c.getTime());
      Calendar c1 = Calendar.getInstance();
            c1.setTime(endDate);  
      String eDate = sdf.format(c1.getTime());
              String query="";
      if(mode.equals("Cash")){
        query="select * from income_table where income_date between '" +sDate+"' and '"+eDate+"' and schid='"+schid+"' and payment_mode='Cash' and (transfer_to_bank='' or transfer_to_bank='N/A') and chequeStatus='cleared' ";
      }else if (mode.equals("Bank")){
        query="select * from income_table where transfer_to_bank='"+bankId+"' and income_date between '" +sDate+"' and '"+eDate+"' and schid='"+schid+"' and ((payment_mode!='Cash' and chequeStatus='cleared') or (payment_mode='Cash' and transfer_to_bank='"+bankId+"'))";
      }
      Statement st = null;
      DecimalFormat df = new DecimalFormat("##.##");
        ResultSet rr = null;
        try {
            st = conn.createStatement();            
            rr=st.executeQuery(query);
            while(rr.next()){
                LoanInfo info=new LoanInfo();
                info.setChequeDate(rr.getDate("income_date"));
                info.setStrChequeDate(sdf1.format(rr.getDate("income_date")));
                info.setPaymentMode(rr.getString("payment_mode")); 
               // In Bank mode only, a cash income sent to this bank is relabelled "Cash / TFB (
               // bank name)" so it can be told apart from cheque or draft income on the same bank.
               if(mode.equals("Bank") && info.getPaymentMode().equalsIgnoreCase("Cash"))
                   {
                        String bankName = dd.bankNameById(rr.getString("transfer_to_bank"), conn);
                        info.setPaymentMode("Cash / TFB ( "+ bankName+")");
                   }
                info.setVchType("Income");
               // The voucher type ends up as the category name looked up in "income_cat". A
               // category named "Miscellaneous" (any letter case) gets the row's description
               // appended in brackets.
               info.setVchType(dd.incomeExpenseCategoryNameById("income_cat", rr.getString("category"),conn));
               if(info.getVchType().equalsIgnoreCase("Miscellaneous"))
                   {
                        String name = info.getVchType()+"( "+rr.getString("description")+" )";
                        info.setVchType(name);
                   }
                // The credit is rounded to two decimals through DecimalFormat, as in the fee
                // ledger lines.
                info.setCredit(Double.parseDouble(df.format(rr.getDouble("amount")))); 
                list.add(info);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
          
      return list;
    }

    /**
     * Returns one debit line per expense row in the inclusive date range. Cash mode takes every
     * non-deleted cash expense. Bank mode takes cleared, non-deleted, non-cash expenses drawn on
     * the given bank id. Every line's voucher type is the category name followed by the
     * description in brackets, for example "Stationery( pens )". A null description shows as
     * "null" inside the brackets.
     */
    public ArrayList<LoanInfo> expenceListByDateModeWise(Date startDate, Date endDate, String mode, String bankId, Connection conn) {
        String schid = dd.schoolId();
        ArrayList<LoanInfo> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat ss = new SimpleDateFormat("dd/MM/yyyy"); 
        Calendar c = Calendar.getInstance();
        c.setTime(startDate);
        String sDate = sdf.format(c.getTime());
        Calendar c1 = Calendar.getInstance();
        c1.setTime(endDate);
        String eDate = sdf.format(c1.getTime());
        DecimalFormat df = new DecimalFormat("##.##");
        String query="";   
        ResultSet rr = null;
        Statement st = null;
        if (mode.equals("Cash")) {
            query = "select * from expense_table where expense_date between '" +sDate+"' and '"+eDate+"' and schid='"+schid+"' and payment_mode ='Cash' and status!='deleted'";
        } else if (mode.equals("Bank")) {
            // Requires chequeStatus='cleared' for bank lines, so uncleared cheque expenses stay
            // out of the period list even though ExpenceAmountBeforDateModeWise counts them in the
            // opening figure.
            query = "select * from expense_table where bank_name='" + bankId + "' and expense_date between '" +sDate+"' and '"+eDate+"' and schid='"+schid+"' and payment_mode!='Cash' and chequeStatus='cleared' and status!='deleted'";
        }
        try {
            st = conn.createStatement();
            rr = st.executeQuery(query);
            while (rr.next()) {
                LoanInfo info = new LoanInfo();
                info.setChequeDate(rr.getDate("expense_date"));
                info.setStrChequeDate(ss.format(rr.getDate("expense_date")));
                info.setPaymentMode(rr.getString("payment_mode"));
                info.setVchType(dd.incomeExpenseCategoryNameById("expense_cat", rr.getString("category"),conn));
                String name = info.getVchType()+ "( "+rr.getString("description")+" )";
                info.setVchType(name);
                // Amounts go into debit, not credit, so a caller can merge these lines with the
                // income and fee credit lines into one ledger.
                info.setDebit(Double.parseDouble(df.format(rr.getDouble("amount"))));
                list.add(info);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
                            if (st != null) {
                                try {
                                    st.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (rr != null) {
                                try {
                                    rr.close();
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
        return list;
    }
}
