/*
 * Reads school-group data over a JDBC connection supplied by the caller: group logins, the schools
 * in a group, and student, enquiry and messaging totals. Each public method opens its own
 * statement and closes it and its result set in finally. None of them closes the connection, which
 * stays owned by the caller. Errors are printed and swallowed, so callers get a default (an empty
 * item or list, "0" or 0) or a partly filled list instead of an exception. Several methods accept
 * school ids joined by "','", the form commaSeparatedBranches builds for "in mysql", and splitIds
 * turns that string into bound IN parameters.
 */
package obratix;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.faces.model.SelectItem;

import schooldata.DatabaseMethods1;
import schooldata.SchoolInfoList;

public class DBMSchMaster implements Serializable{
    
    /**
     * Looks up one branch_table row by id and packs it into a SelectItem: value is the id, label
     * is schoolname, description is main_schid. When no row matches or the query fails, the new
     * SelectItem comes back unfilled, so callers reading label or description must cope with unset
     * values.
     */
    public SelectItem branchDetails(String branchId,Connection conn)
    {
        SelectItem brinfo = new SelectItem();
        PreparedStatement st = null;
        ResultSet rs = null;
        String query = "";
        
        try
        {
            query = "select * from branch_table where id=?";
            
            st = conn.prepareStatement(query);
            st.setString(1, branchId);
            
            rs = st.executeQuery();
            
            // Only the first row is read; the id is expected to match at most one branch.
            if(rs.next())
            {
                brinfo.setValue(rs.getString("id"));
                brinfo.setLabel(rs.getString("schoolname"));
                brinfo.setDescription(rs.getString("main_schid"));
            }   
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally{
            try{
                if(st!=null){
                    st.close();
                }
                if(rs!=null){
                    rs.close();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return brinfo;
        
    }
    
    /**
     * Lists every all_user row with type madmin and branch login as a BranchInfo. Each entry gets
     * its group name and main school id from branchDetails, plus a readable password. Each row
     * runs a further query on the same connection while this result set is still open. An
     * exception part-way through stops the loop and returns the rows built so far.
     */
    public ArrayList<BranchInfo> allSchoolMasterLoginList(Connection conn)
    {
        ArrayList<BranchInfo> schlMlist = new ArrayList<BranchInfo>();
        Statement st = null;
        ResultSet rs = null;
        String query = "";
        DatabaseMethods1 dbm = new DatabaseMethods1();
        try
        {
            st = conn.createStatement();
            
            query = "select * from all_user where user_type='madmin' and login_type='branch'";
            
            rs = st.executeQuery(query);
            
            while(rs.next())
            {
                BranchInfo bInfo = new BranchInfo();
                bInfo.setId(rs.getString("id"));
                bInfo.setUname(rs.getString("name"));
                bInfo.setUtype(rs.getString("user_type"));
                bInfo.setBranchId(rs.getString("schid"));
                bInfo.setStatus(rs.getString("status"));
                bInfo.setLastLogin(rs.getString("login_time"));
                
                // The login row's schid is the branch id. When branchDetails finds nothing, group
                // name and main school id stay unset and the row is still added.
                SelectItem sel = branchDetails(bInfo.getBranchId(),conn);
                bInfo.setGroupName(sel.getLabel());
                bInfo.setMainSchid(sel.getDescription());
                bInfo.setEncPwd(rs.getString("password"));
                
                // The stored password is Base64 text. It is decoded first, then passed with a
                // fixed key to xorMessage, and the result is kept as the plain password beside the
                // encoded one.
                String deCryptPass = DatabaseMethods1.base64decode(bInfo.getEncPwd());
                bInfo.setPwd(dbm.xorMessage(deCryptPass, "XOR_KEY_PLACEHOLDER"));
                
                schlMlist.add(bInfo);
            }
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally{
            try{
                if(st!=null){
                    st.close();
                }
                if(rs!=null){
                    rs.close();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        
        return schlMlist;
    }
    
    
    /**
     * Returns the ACTIVE schools of one branch as SelectItems (value is id, label is schoolName)
     * in database order. An unknown branch or a failure gives an empty list.
     */
    public ArrayList<SelectItem> schoolListByBranchId(String branchId,Connection con)//branchId or schid of all_user table
    {
        ArrayList<SelectItem> scl = new ArrayList<SelectItem>();
        PreparedStatement st = null;
        ResultSet rs = null;
        
        try
        {
           String query = "select id,schoolName from add_school where status='ACTIVE' and branch_id=?";
           
           st = con.prepareStatement(query);
           st.setString(1, branchId);
           
           rs = st.executeQuery();
           
           while(rs.next())
           {
               SelectItem si = new SelectItem();
               si.setValue(rs.getString("id"));
               si.setLabel(rs.getString("schoolName"));
               
               scl.add(si);
           }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }finally{
            
            if(st!=null)
            {
                try 
                {
                    st.close();
                } 
                catch (SQLException sqle) 
                {
                    sqle.printStackTrace();
                }
            }
            
            if(rs!=null)
            {
                try 
                {
                    rs.close();
                } 
                catch (SQLException sqle) 
                {
                    sqle.printStackTrace();
                }
            }
        }
        return scl;
    }
    
    /**
     * Joins the ids of the branch's ACTIVE schools into one string. "comma" gives a,b,c. "in
     * mysql" gives a','b','c with no outer quotes, so it fits inside a quoted SQL literal and is
     * the form splitIds expects. Matching ignores case; any other separator, or a branch with no
     * schools, returns the initial value unchanged.
     */
    public String commaSeparatedBranches(String branchId,String separator,Connection con)
    {
        String schis = "";
        PreparedStatement st = null;
        ResultSet rs = null;
        
        try
        {
           String query = "select id from add_school where status='ACTIVE' and branch_id=?";
           
           st = con.prepareStatement(query);
           st.setString(1, branchId);
           
           rs = st.executeQuery();
           
           while(rs.next())
           {
               if(separator.equalsIgnoreCase("comma"))
               {
                   // The first id is written bare so the result never starts with a separator; for
                   // example, ids 4 and 9 with "comma" give "4" and then "4,9".
                   if(schis.equals(""))
                       schis = rs.getString("id");
                   else
                       schis = schis+","+rs.getString("id");
               }
               else if(separator.equalsIgnoreCase("in mysql"))
               {
                   if(schis.equals(""))
                       schis = rs.getString("id");
                   else
                       schis = schis+"','"+rs.getString("id");
               }
           }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            
            if(st!=null)
            {
                try 
                {
                    st.close();
                } 
                catch (SQLException sqle) 
                {
                    sqle.printStackTrace();
                }
            }
            
            if(rs!=null)
            {
                try 
                {
                    rs.close();
                } 
                catch (SQLException sqle) 
                {
                    sqle.printStackTrace();
                }
            }
        }
        
        return schis;
    }
    
   /**
    * Counts active students of active schools in group groupId for one session and returns the
    * count as a String; "0" stays when the query fails. countFor picks an extra filter:
    * "newAdmission" keeps only new students, "appDownload" keeps only those with app_download yes,
    * and anything else counts everyone. A null countFor throws before the query runs and is
    * caught, giving "0".
    */
   public String totalStudentInGroup(String groupId, String session, String countFor,Connection conn) {

        String totalStudent = "0";

        PreparedStatement st = null;
        ResultSet rs = null;
        String sqlQuery = "";
        try {
            sqlQuery = "select count(r.id) as total from registration1 as r "
                    + "JOIN add_school as s on r.schid = s.id "
                    + "where s.branch_id = ? and s.status='active' and r.status='active' and r.session=?";
            
            // The filters are appended after both placeholders, so parameter indexes 1 and 2 stay
            // the same for every variant.
            if(countFor.equals("newAdmission")){
                sqlQuery += " and student_status='new'";
            }else if(countFor.equals("appDownload")){
                sqlQuery += " and app_download='yes'";
            }
            
            st = conn.prepareStatement(sqlQuery);
            st.setString(1, groupId);
            st.setString(2, session);
            
            rs = st.executeQuery();

            if (rs.next()) {
                totalStudent = rs.getString("total");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (st != null) {
                    st.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return totalStudent;
    }
    
    /**
     * Builds one SchoolInfoList per ACTIVE school of the group. The inner join to schoolinfo means
     * only schools with a schoolinfo row appear. Besides the stored fields, each entry gets a
     * readable password and live figures for its default session. One call therefore runs several
     * extra queries per school on the same connection.
     */
    public ArrayList<SchoolInfoList> branchWiseConsolidatedReportOfGroup(String groupId,Connection conn)
    {
        ArrayList<SchoolInfoList> schInfoList = new ArrayList<SchoolInfoList>();
        PreparedStatement st = null;
        ResultSet rs = null;
        String query = "";
       
        DatabaseMethods1 dbm = new DatabaseMethods1();
        
        try
        {
            query = "select a.id, a.schoolName, a.branch_name, a.branch_id, a.username, a.password, "
                    + "s.default_session, s.address1, s.image_path, s.downloadpath, s.uploadpath, s.ptype, s.state "
                    + "from add_school as a INNER JOIN schoolinfo as s ON a.id=s.schid where a.status='ACTIVE' and a.branch_id=?";
            
            st = conn.prepareStatement(query);
            st.setString(1, groupId);
            
            rs = st.executeQuery();
            
            while(rs.next())
            {
                SchoolInfoList schInfo = new SchoolInfoList();
                
                schInfo.setSchid(rs.getString("id"));
                schInfo.setSchoolName(rs.getString("schoolName"));
                schInfo.setAdd1(rs.getString("address1"));
                schInfo.setSchoolAppName(rs.getString("branch_name"));
                schInfo.setDefaultSession(rs.getString("default_session"));
                schInfo.setUsername(rs.getString("username"));
                schInfo.setEncPassword(rs.getString("password"));
                
                // Same decoding as for branch logins: Base64 first, then xorMessage with the fixed
                // key.
                String dePassword = DatabaseMethods1.base64decode(schInfo.getEncPassword());
                schInfo.setPassword(dbm.xorMessage(dePassword, "XOR_KEY_PLACEHOLDER"));
                
                schInfo.setTotalFee(dbm.todaysCollection(schInfo.getSchid(), "masterDashboard",conn));
                schInfo.setTotalSMSSent(dbm.todayMessage(schInfo.getSchid(),conn));
                schInfo.setTotalStudent(dbm.allStudentcount(schInfo.getSchid(), "", "", schInfo.getDefaultSession(), "",conn));
                schInfo.setTotalNewStudent(dbm.allStudentcount(schInfo.getSchid(), "newAddmission", "", schInfo.getDefaultSession(), "",conn));
                // A single school id contains no "','", so splitIds yields one id and the enquiry
                // count covers only this school.
                schInfo.setTotalEnquiry(this.totalStudentEnquiry(schInfo.getSchid(), schInfo.getDefaultSession(),conn));
                schInfo.setTotalAppdownload(dbm.allStudentcount(schInfo.getSchid(), "appDownload", "", schInfo.getDefaultSession(), "",conn));
                
                schInfoList.add(schInfo);
            }
           
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally{
            
             if(st!=null)
            {
                try 
                {
                    st.close();
                } 
                catch (SQLException sqle) 
                {
                    sqle.printStackTrace();
                }
            }
            
            if(rs!=null)
            {
                try 
                {
                    rs.close();
                } 
                catch (SQLException sqle) 
                {
                    sqle.printStackTrace();
                }
            }
        }
        
        return schInfoList;
    }
    
   
   /**
    * Counts enquiry_student rows for one session whose schid is among schIds; it accepts one id or
    * several joined by "','". Session is bound first because session=? comes before the IN list in
    * this query. For example, "3','7" binds session at 1, "3" at 2 and "7" at 3. The count is
    * returned as a String, or "0" on failure.
    */
   public String totalStudentEnquiry(String schIds,String session,Connection conn)
   {
       String totalEnquiry = "0";
       
       PreparedStatement st = null;
       ResultSet rs = null;
       
       try
       {
           String[] ids = splitIds(schIds);
           String query = "select count(idstudent) from enquiry_student where session=? and schid IN ("+placeholders(ids.length)+")";
           
           st = conn.prepareStatement(query);
           int idx = 1;
           st.setString(idx++, session);
           for(String id : ids)
           {
               st.setString(idx++, id);
           }
           
           rs = st.executeQuery();
           
           if(rs.next())
           {
               // The column has no alias, so it is read by its expression text.
               totalEnquiry = rs.getString("count(idstudent)");
           }
           
       }
       catch(Exception e)
       {
           e.printStackTrace();
       }
       finally{
           
           if(st!=null)
            {
                try 
                {
                    st.close();
                } 
                catch (SQLException sqle) 
                {
                    sqle.printStackTrace();
                }
            }
            
            if(rs!=null)
            {
                try 
                {
                    rs.close();
                } 
                catch (SQLException sqle) 
                {
                    sqle.printStackTrace();
                }
            }
       }
       return totalEnquiry;
       
   }
   
   /**
    * Splits on the "','" joiner. The -1 limit keeps empty trailing pieces, so the number of ids
    * matches the number of placeholders. String.valueOf turns null into the text "null", so a null
    * input yields one id instead of an exception.
    */
   private static String[] splitIds(String ids)
   {
       return String.valueOf(ids).split("','", -1);
   }
   
   /**
    * Builds count comma-separated question marks, for example "?,?,?" for 3, to match ids bound
    * one by one.
    */
   private static String placeholders(int count)
   {
       StringBuilder sb = new StringBuilder();
       for(int i = 0; i < count; i++)
       {
           if(i > 0)
               sb.append(",");
           sb.append("?");
       }
       return sb.toString();
   }
   
   /**
    * Binds the ids to indexes 1..n and the session to n+1, so it only fits queries whose IN list
    * comes before session=?. For example, two ids put the session at index 3.
    */
   private static void bindIdsAndSession(PreparedStatement st, String[] ids, String session) throws SQLException
   {
       int idx = 1;
       for(String id : ids)
       {
           st.setString(idx++, id);
       }
       st.setString(idx, session);
   }
   /**
    * Sums the SMS quantity credited in messagetransaction for the given schools and session;
    * returns 0 when nothing matches or the query fails.
    */
   public int allSMSCredit(String schIds,String session,Connection conn)
    {
         int credit = 0;
   
        PreparedStatement st=null;
        ResultSet rs=null;
                     
       try
        {
            String[] ids = splitIds(schIds);
                  String cts="select sum(quantity) as total from messagetransaction where schid IN ("+placeholders(ids.length)+") and session=? order by idmessageTransaction desc ";
            st=conn.prepareStatement(cts);
            bindIdsAndSession(st, ids, session);
            rs=st.executeQuery();
            
            
           if(rs.next())
            {
                // SUM over no matching rows gives SQL NULL, and this check maps that case to 0
                // explicitly.
                if(rs.getString("total")==null)
                {
                    credit =0;
                }
                else
                {
                 credit =rs.getInt("total");
               }
            }
       
             }catch(Exception e)
    {
         e.printStackTrace();
    }
    finally{
        try{
            if(st!=null){
                st.close();
            }
            if(rs!=null){
                rs.close();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    return credit;
}
   /**
    * Sums mcount from savemessage for the same school list and session, the SMS counterpart to
    * allSMSCredit.
    */
   public int allSMSDebit(String schIds,String session,Connection conn)
{
    int debit = 0;

    PreparedStatement st=null;
    ResultSet rs=null;
    try{

        String[] ids = splitIds(schIds);
         String query="SELECT sum(mcount) as total FROM savemessage where schid IN ("+placeholders(ids.length)+") and session=?";
        st=conn.prepareStatement(query);
        bindIdsAndSession(st, ids, session);
        rs=st.executeQuery();
        if(rs.next())
        {
            if(rs.getString("total")==null)
            {
                debit =0;
            }else{
                debit=rs.getInt("total");
            }
        }

    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    finally{
        try{
            if(st!=null){
                st.close();
            }
            if(rs!=null){
                rs.close();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    return debit;

}
   /**
    * Works like allSMSCredit but sums quantity from whatsapptransaction.
    */
   public int allWappCredit(String schIds,String session,Connection conn)
{
         int credit = 0;
   
        PreparedStatement st=null;
        ResultSet rs=null;
    try{
        String[] ids = splitIds(schIds);
        String cts="select sum(quantity) as total from whatsapptransaction where schid IN ("+placeholders(ids.length)+") and session=? order by id desc ";
        st=conn.prepareStatement(cts);
        bindIdsAndSession(st, ids, session);
        rs=st.executeQuery();

        if(rs.next())
        {
            if(rs.getString("total")==null)
            {
                credit =0;
            }
            else
            {
             credit =rs.getInt("total");
           }
    
        }
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    finally{
        try{
            if(st!=null){
                st.close();
            }
            if(rs!=null){
                rs.close();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    return credit;
}
   /**
    * Works like allSMSDebit but sums mcount from save_wapp.
    */
   public int allWappDebit(String schIds,String session,Connection conn)
{
    int debit = 0;
   
    PreparedStatement st=null;
    ResultSet rs=null;
    try
    {
        String[] ids = splitIds(schIds);
         String query="SELECT sum(mcount) as total FROM save_wapp where schid IN ("+placeholders(ids.length)+") and session=?";
        st=conn.prepareStatement(query);
        bindIdsAndSession(st, ids, session);
        rs=st.executeQuery();
        if(rs.next())
        {
            if(rs.getString("total")==null)
            {
                debit =0;
            }else{
                debit=rs.getInt("total");
            }
        }

    }
    catch(Exception e)
    {
        e.printStackTrace();

    }
    finally{
        try{
            if(st!=null){
                st.close();
            }
            if(rs!=null){
                rs.close();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    return debit;
}

}
