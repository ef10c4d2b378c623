/*
 * Stores and reads a school's account heads and their ledger amounts through JDBC. Heads form a
 * tree in the category table, where each row carries a comma path (seqname), a numeric path
 * (seqid), a letter path (genid), a sibling group number (pid) and a position in that group (cid).
 * Amounts live in detail rows keyed by the head's id, and the cashbook, bankbook and invoice
 * tables take single entries. Some methods open their own connection through DataBaseConnection
 * while others use the caller's. Every parameterised query goes through prepare, and failures are
 * printed and turned into 0, null, "0" or a partly filled list.
 */
package account_module;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.faces.model.SelectItem;

import org.primefaces.model.TreeNode;

import schooldata.DataBaseConnection;

/**
 * All data lives in the database, so the only per-instance state is the two formatters set in the
 * constructor.
 */
public class Method implements Serializable
{
    /**
     * The pattern keeps at most two fraction digits, e.g. 3.456 formats as "3.46".
     */
    DecimalFormat decObj;
    /**
     * Day, month, then a four-digit year, e.g. day 5 of month 3 gives "05/03/" followed by the
     * year.
     */
    SimpleDateFormat dateObj;
    public Method()
    {
        decObj=new DecimalFormat("##.##");
        dateObj=new SimpleDateFormat("dd/MM/yyyy");
    }
    /**
     * Returns one SelectItem per category row whose fparent equals maincate, with the full seqname
     * as both label and value. There is no year or school filter, so a path that exists in several
     * years appears once per year. The connection opened here is closed by try-with-resources, and
     * on error the list built so far is returned.
     */
    public ArrayList<SelectItem> getct(String maincate)
    {
        ArrayList<SelectItem> namelist=new ArrayList();
        try
        {
            try(Connection ct=DataBaseConnection.javaConnection())
            {
                String qua1="select * from category where fparent=?";
                // prepare binds maincate as the only parameter, as text.
                PreparedStatement stt=prepare(ct,qua1,maincate);
                ResultSet rs=stt.executeQuery();
                while(rs.next())
                {
                        SelectItem ls = new SelectItem();
                        String name1 = rs.getString("seqname");
                        ls.setLabel(name1);
                        ls.setValue(name1);
                        namelist.add(ls);
                }
            }
        }catch(Exception e){e.printStackTrace();}
        return namelist;
    }
    /**
     * Adds a head named catename under the parent path category1 in the tree maincate, for one
     * year and school. Returns 1 after the insert, or 0 when the path already exists or any step
     * throws. It works out the sibling group pid, then the parent's seqid, then the next cid, then
     * seqid and genid, and only then checks for a duplicate. The caller's connection is used and
     * stays open.
     */
    public int testing1(String category1,String catename,String maincate,String finanacialYear,String schId,Connection con)
    {
        // Parallel lists: seqids.get(i) and pids.get(i) come from the same row at the new node's
        // depth.
        ArrayList<String> seqids=new ArrayList<>();
        ArrayList<String> pids=new ArrayList<>();
        ResultSet qc=null,qc2,qq=null,qq121,qq12,qq0,p1;
        String parentSeqid=null,newGenid,siblingParentKey;
            String[] cat=category1.split(",");
            // The segment count of the parent path: "EXPENSES" gives 1 and "EXPENSES,Rent" gives
            // 2, which picks the branch below.
            int parentDepth= cat.length;
            // The new node's full path and its depth: "EXPENSES,Rent" plus "Office"
            // gives "EXPENSES,Rent,Office" with depth 3, stored as seqname and slength.
            String path=category1+","+catename;
            String chk,chk1,chk9,q1,q15,q12,ss,ppp,hh,sql;
                String[] temp1=(path).split(",");
                // depth is always parentDepth+1, because exactly one segment is appended.
                int depth=temp1.length;
              Integer newPid=null,pid=null;
            String[] temp=(category1).split(",");
            int leg=temp.length;
            // The immediate parent's name, the last segment of category1, is stored as
            // pname.
            String parentName=temp[leg-1];
            String seqid=null;
            int cid=0;
            String parentKey=null;
           int siblingFound=0;
           PreparedStatement stt=null;
        try  
        {
            // Taking MAX over the whole year and school keeps a new group number above every pid
            // already used in that scope.
            q1="SELECT MAX(pid)  FROM category where financial_year=? and schid=?";
            stt=prepare(con,q1,finanacialYear,schId);
            qq=stt.executeQuery();
            // An aggregate over no rows still returns one row holding NULL, which getInt reads as
            // 0, so newPid is 1 for the first head of a year and school. The column is read by the
            // label "MAX(pid)", so the select text must keep that exact spelling.
            if(qq.next())
            {
               
               newPid=qq.getInt("MAX(pid)")+1;
            }
            // At depth two or more, siblings share a pid. The code looks for an existing node at
            // the new depth whose parent seqid equals this parent's seqid and reuses its pid;
            // otherwise the node starts a new group with newPid.
            if(parentDepth>=2)
            {
                // Finds the parent row by its full path to get its seqid for the sibling
                // comparison.
                chk1="select * from category where seqname=? and financial_year=? and schid=?";
                stt=prepare(con,chk1,category1,finanacialYear,schId);
                qc=stt.executeQuery();
                if(qc.next())
                {
                    // Concatenating null gives the text "null,". siblingParentKey below is built
                    // from null the same way, so both strings carry the same "null" prefix and
                    // compare equal when their seqid parts match. Parent seqid "1,2" gives
                    // parentKey "null,1,2". If the parent row is missing, parentKey stays null and
                    // no sibling matches.
                    parentKey=null+","+qc.getString("seqid");
                }
                 // All nodes at the new node's depth are candidates; the loop below keeps only
                 // those under the same parent.
                 chk="select * from category where slength=? and financial_year=? and schid=?";
                stt=prepare(con,chk,String.valueOf(depth),finanacialYear,schId);
                ResultSet q=stt.executeQuery();
                while(q.next())
                {
                    seqids.add(q.getString("seqid"));
                    pids.add(q.getString("pid"));
                    
                }
           
                // find an existing sibling whose parent sequence matches this category's sequence
                for(int i=0;i<seqids.size();i++)
                {
                    // Drops the last part of the sibling's seqid, so "1,2,3" becomes "null,1,2"
                    // for the comparison with parentKey.
                    siblingParentKey=null;String[] jk=seqids.get(i).split(",");
                    // Stops before the last part, so only the parent part of the sibling's seqid
                    // is rebuilt.
                    for(int l=0;l<jk.length-1;l++)
                    {
                        siblingParentKey=siblingParentKey+","+jk[l];
                    }
                    if(siblingParentKey.equals(parentKey))
                    {
                        // pid is read as text and parsed, so a non-numeric value throws and the
                        // method returns 0.
                        pid=Integer.valueOf(pids.get(i));
                        siblingFound=1;
                        break;
                    }
                    else
                    {
                        // Reset on each miss; only the break leaves siblingFound at 1.
                        siblingFound=0;
                    }
                }
                
                // This is also reached when no node exists yet at that depth, because the loop
                // then never runs.
                if(siblingFound==0)
                {
                    pid=newPid;
                }
            }
            else
            {
                // A top-level parent (one segment). Whichever row with fparent = maincate the
                // database returns first gives the pid, so the new node joins that row's group.
                // With no such row, a fresh pid one above the year's maximum is used.
                chk9="select * from category where fparent =? and financial_year=? and schid=?";
                q15="SELECT MAX(pid)  FROM category where financial_year=? and schid=?";
                stt=prepare(con,chk9,maincate,finanacialYear,schId);
                qc2=stt.executeQuery();
                if(qc2.next())
                {
                    pid=qc2.getInt("pid");
                }
                else
                {
                    stt=prepare(con,q15,finanacialYear,schId);
                    qq121=stt.executeQuery();
                    // A MAX row always comes back, so an empty year and school gives pid 1 here.
                    if(qq121.next())
                    {
                    pid=qq121.getInt("MAX(pid)")+1;
                    } 
                }
            }
            q12="SELECT *  FROM category where seqname=? and financial_year=? and schid=?";
            hh="select * from maincategory where cate=?";
            stt=prepare(con,q12,category1,finanacialYear,schId);
            qq12=stt.executeQuery();
            // The parent's seqid. When category1 has no category row, the maincategory id is
            // used instead, so the seqids of top-level children start with that id.
            if(qq12.next())
            {
                parentSeqid=qq12.getString("seqid");
            }
            else
            {
                stt=prepare(con,hh,maincate);
                qq121=stt.executeQuery();
                if(qq121.next())
                {
                    parentSeqid=qq121.getString("id");
                }
            }
            // cid numbers the node within its pid group, starting at 1; MAX over an empty group
            // reads as 0. With parentSeqid "1,2" and a highest cid of 3, the new cid is 4 and seqid
            // is "1,2,4".
            ss="SELECT MAX(cid)  FROM category where pid=? and financial_year=? and schid=?";
            // pid is the Integer chosen above, bound as its text form, e.g. 7 -> "7".
            stt=prepare(con,ss,pid,finanacialYear,schId);
            qq0=stt.executeQuery();
            if(qq0.next())
            {
                if(qq0.getInt("MAX(cid)")!=0)
                {
                cid=qq0.getInt("MAX(cid)")+1;
                seqid=parentSeqid+","+String.valueOf(cid);
                }
                else
                {
                    // Covers both an empty group and a group whose highest cid is 0; either way
                    // the node becomes the first child.
                    cid=1;
                    seqid=parentSeqid+","+String.valueOf(cid);
                }
            }
            // The duplicate check is by full path within the year and school, so the same name may
            // repeat under different parents.
            ppp="select * from category where seqname=? and financial_year=? and schid=?";
            // genid turns seqid into letters, e.g. "1,2,4" -> "a,b,d". If neither lookup set
            // parentSeqid, seqid starts with "null" and genid throws, so the method returns 0 with
            // nothing inserted.
            newGenid=genid(seqid);
            // Eleven placeholders; the prepare call below supplies the eleven values in the same
            // column order.
            sql="insert into category (pid,pname,cname,cid,seqname,seqid,slength,fparent,genid,financial_year,schid) values(?,?,?,?,?,?,?,?,?,?,?)";
            stt=prepare(con,ppp,path,finanacialYear,schId);
            p1=stt.executeQuery();
            // An existing path returns 0 with nothing written, even though pid, cid and genid were
            // already worked out.
            if(p1.next())
             {
                    return 0;
             }
            else
            {
                // fparent is set to maincate, which lets getct, list and listofid find every node
                // of this tree whatever its depth.
                stt=prepare(con,sql,pid,parentName,catename,cid,path,seqid,depth,maincate,newGenid,finanacialYear,schId);
                stt.executeUpdate();
                
                return 1;

             }
        }catch(Exception e)
        {
            // Any SQLException, NumberFormatException or NullPointerException from the steps above
            // ends here, and the method falls through to return 0.
            e.printStackTrace();
        }
        finally
        {
            // Runs after return 1 and return 0 as well, closing the last statement assigned and
            // the first result set.
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(qq!=null)
                {
                    qq.close();
                }
                
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return 0;
    }
    /**
     * Like getct, but it runs on the caller's connection and closes the statement and result set
     * in the inner finally. The connection stays open for the caller.
     */
    public  ArrayList<SelectItem> list(String catename,Connection conn)
    {
        ArrayList<SelectItem> namelist=new ArrayList();
        Statement stt=null;ResultSet rr=null;
        try
        {
            try
            {
                String qe="select * FROM category where fparent=?";
                PreparedStatement ps=prepare(conn,qe,catename);
                // stt is kept only so the finally block can close the statement.
                stt=ps;
                rr=ps.executeQuery();
                while(rr.next())
                {
                        SelectItem cate=new SelectItem();
                        String name1=rr.getString("seqname");
                        cate.setLabel(name1);
                        cate.setValue(name1);
                        namelist.add(cate);
                }
            }   finally
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        return namelist;
    }
    /**
     * Writes one ledger row in detail for the head whose path is category1 and returns its
     * generated key, or 0 if none is returned or anything throws. The head id comes from insert2,
     * which runs on a separate connection. The insert runs on a connection opened here and closed
     * by try-with-resources.
     */
    public int insert(String category1,double amount,String catename,String paymentMode,Date chequeDate,String chequeNo,String ifscCode,String bankName,Date currentDate,String submittedBankName,String financialYear,Connection conn)
    {
        PreparedStatement st1=null;
        ResultSet generatedKeys=null;
        Timestamp dt=null,dt1=null;
        // A null date stays a null Timestamp and is passed to setTimestamp as is.
        if(currentDate!=null)
        {
            dt=new Timestamp(currentDate.getTime());
        }
        if(chequeDate!=null)
        {
            dt1=new Timestamp(chequeDate.getTime());
        }
        String query=null;
        int i=0;
        try
        {
            try(Connection cnt=DataBaseConnection.javaConnection())
            {
                // seqid is null when no category matches.
                String seqid=insert2(category1,financialYear);
                query="insert into detail(seqid,amount,seqname,pname,financial_year,payment_mode,cheque_no,ifsc_code,bank_name,sumitted_bank_name,cheque_date,date)"
                        + " values(?,?,?,?,?,?,?,?,?,?,?,?)";
                st1=cnt.prepareStatement(query,PreparedStatement.RETURN_GENERATED_KEYS);
                st1.setString(1, seqid);
                st1.setDouble(2,amount);
                // seqname takes the full path and pname takes catename. alldetailtotal and name1
                // later match pname against head names such as EXPENSES, and seqname against the
                // carry-over paths.
                st1.setString(3,category1);
                st1.setString(4,catename);
                st1.setString(5,financialYear);
                st1.setString(6,paymentMode);
                st1.setString(7,chequeNo);
                st1.setString(8,ifscCode);
                st1.setString(9,bankName);
                st1.setString(10,submittedBankName);
                // The cheque date goes into cheque_date (11) and currentDate into date (12), the
                // column that the date-range queries below read.
                st1.setTimestamp(11,dt1);
                st1.setTimestamp(12,dt);
                st1.executeUpdate();
                generatedKeys=st1.getGeneratedKeys();
                
                 if(generatedKeys.next())
                 {
                    // The first generated column is taken as the new row's id.
                    i=generatedKeys.getInt(1);
                 }
                
             
              
            }
            
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
              if(st1!=null)
              {
                  st1.close();
              }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return i;
    }
     /**
      * Returns the category id for a path in a year as text, searched across all schools. The
      * first matching row wins, and the result is null when nothing matches or the query throws.
      */
     public String insert2(String category1,String financialYear)
     {
         Statement stt=null;
         ResultSet rr=null;
         String s=null,qe=null;
        try
        {
            try(Connection cnt=DataBaseConnection.javaConnection())
            {
                qe="select * from category where seqname=? and financial_year=?";
                PreparedStatement ps=prepare(cnt,qe,category1,financialYear);
                stt=ps;
                rr=ps.executeQuery();
                if(rr.next())
                {
                    s=rr.getString("id");
                }
            }
            
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return s;
     }
    /**
     * Lists every maincategory name as a SelectItem, with label equal to value and no filter.
     */
    public ArrayList<SelectItem> mainlist()
    {
        Statement stt=null;
        ResultSet rr=null;
        ArrayList<SelectItem> namelist=new ArrayList();
        try
        {
            try(Connection cnt=DataBaseConnection.javaConnection())
            {
                // A plain Statement is enough because the query has no parameters.
                stt=cnt.createStatement();
                String qe="select * FROM maincategory ";
                rr=stt.executeQuery(qe);
                while(rr.next())
                {
                    SelectItem  cate=new SelectItem();
                    String name1=rr.getString("cate");
                    cate.setLabel(name1);
                    cate.setValue(name1);
                    namelist.add(cate);
                }
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return namelist;
    }
    /**
     * Inserts one maincategory row with the name maincate. Returns 1 when a row is written, or 0
     * when none is written or the insert throws, for example on a constraint.
     */
    public int insmain(String maincate)
    {
        Statement stt=null;
        
        try
        {
            try(Connection cnt=DataBaseConnection.javaConnection())
            {
                    String qe="insert into maincategory (cate) values(?) ";
                    PreparedStatement ps=prepare(cnt,qe,maincate);
                    stt=ps;
                    int r=ps.executeUpdate();
                    if(r>0)
                    {
                         // The finally block still runs and closes the statement before this value
                         // is returned.
                         return 1;
                    }
                    else
                    {
                         return 0;
                    }
            }
            
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
           try
           {
               if(stt!=null)
               {
                   stt.close();
               }
           }
           catch(Exception e)
           {
               e.printStackTrace();
           }
         }
        return 0;
    }
    /**
     * Returns the maincategory id for a name. A missing name and a failed query both give 0.
     */
    public int idmain(String maincate)
    {
       Statement stt=null;
        ResultSet rr=null;
        try
        {
            try(Connection cnt=DataBaseConnection.javaConnection())
            {
                String qe="select * from maincategory where cate=?";
                PreparedStatement ps=prepare(cnt,qe,maincate);
                stt=ps;
                rr=ps.executeQuery();
                if(rr.next())
                {
                    return rr.getInt("id");
                }
            }
            
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return 0;
    }
    /**
     * Totals detail amounts whose pname equals catename for one year, leaving out the carry-over
     * rows that detailist keeps for that head. Head names are compared with String.equals, so only
     * "Liablities", "EXPENSES" and "income" written exactly so get exclusions. Any other name sums
     * every row. E.g. EXPENSES rows of 500, 300 and a GROSS PROFIT C/O row of 6000 give 800.
     */
    public double alldetailtotal(String catename,String financialyear,Connection conn)
    {
        // These four paths are the same literals that detailist writes, so they must stay in step
        // with it.
        String h="EXPENSES,GROSS PROFIT C/O";
        String hj="EXPENSES,NETT PROFIT-EXPENSES";
        String h1="Liablities,NETT PROFIT-LIABILITIES";
        String h2="income,gross profit B/F";
        Statement stt=null;
        ResultSet rr=null;
        try
        {
           
            String qe;
            PreparedStatement ps;
            
            // profit carry-over entries are excluded from the totals
            if(catename.equals("Liablities"))
            {
                qe="select sum(amount) from detail where pname=? and seqname <>? and financial_year=?";
                ps=prepare(conn,qe,catename,h1,financialyear);
            }
            else if(catename.equals("EXPENSES"))
            {
                // EXPENSES holds two carry-over rows, so two seqname exclusions are applied.
                qe="select sum(amount) from detail where pname=? and seqname <>? and seqname <>? and financial_year=?";
                ps=prepare(conn,qe,catename,h,hj,financialyear);
            }
            else if(catename.equals("income"))
            {
                qe="select sum(amount) from detail where pname=? and seqname <>? and financial_year=?";
                ps=prepare(conn,qe,catename,h2,financialyear);
            }
            else
            {
               qe="select sum(amount) from detail where pname=? and financial_year=?";
               ps=prepare(conn,qe,catename,financialyear);
            }
            stt=ps;
            rr=ps.executeQuery();
            if(rr.next())
            {
                // SUM over no rows is SQL NULL, which getDouble reads as 0.0. The column is read
                // by the label "sum(amount)", so the select text must keep that spelling.
                return rr.getDouble("sum(amount)");
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return 0.0;
    }
    /**
     * Builds DetailsInfo entries holding only the seqname, for categories whose fparent is the
     * literal 'INCOME'. This runs across all years and schools on a connection opened here.
     */
    public ArrayList<DetailsInfo> listlib()
    {
        ArrayList<DetailsInfo> list=new ArrayList<>();
        Statement stt=null;
        ResultSet rr=null;
        try
        {
            try(Connection cnt=DataBaseConnection.javaConnection())
            {
                stt=cnt.createStatement();
                String qe="select * from category where fparent='INCOME'";
                rr=stt.executeQuery(qe);
                while(rr.next())
                {
                    DetailsInfo cate=new DetailsInfo();
                    cate.setCatename(rr.getString("seqname"));
                    list.add(cate);
                }
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return list;
    }
    /**
     * For every category under prename in the year and school, returns its genid with the commas
     * removed, in the database's row order.
     */
    public ArrayList<String> listofid(String prename,String session,String schId,Connection conn)
    {
        ArrayList<String> list=new ArrayList();
        Statement stt=null;
        ResultSet rr=null;
        try
        {                
            String qe="select * from category where fparent=? and financial_year=? and schid=?";
            PreparedStatement ps=prepare(conn,qe,prename,session,schId);
            stt=ps;
            rr=ps.executeQuery();
            while(rr.next())
            {
               String genid=rr.getString("genid");
               String letters="";
               // "a,b,d" splits into three parts that are joined back as "abd". A null genid
               // throws here, and the list built so far is returned.
               String[] temp=genid.split(",");
               for(int i=0;i<temp.length;i++)
               {
                   letters=letters+temp[i];
               }
               list.add(letters);
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return list;
    }
    /**
     * Looks up the head name (cname) for a stored genid in a year and school. Returns null when
     * none matches or on error.
     */
    public String name(String genid,String financialyear,String schId,Connection conn)
    {
        Statement stt=null;
        ResultSet rr=null;
        String qe=null;
        try
        {
            qe="select cname from category where genid=? and financial_year=? and schid=?";
            PreparedStatement ps=prepare(conn,qe,genid,financialyear,schId);
            stt=ps;
            rr=ps.executeQuery();
            if(rr.next())
            {
                return rr.getString("cname");
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            { 
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Returns genids.size()+1 entries. Entry 0 is always "-" and entry k holds the total for
     * genids[k-1], so positions are shifted by one. Each genid is looked up to a category id; when
     * none matches, the entry shows "-".
     */
    public ArrayList<DetailsInfo> name1(ArrayList<String> genids,String financialYear,Connection conn)
    {
        PreparedStatement stt=null;
        ResultSet rr=null,rr1=null,rr12=null;
        String pname=null,qe;
        int va = 0;
        ArrayList<DetailsInfo> list=new ArrayList();
        String h="EXPENSES,GROSS PROFIT C/O";
        String hj="EXPENSES,NETT PROFIT-EXPENSES";
        String h1="Liablities,NETT PROFIT-LIABILITIES";
        String y1="income,gross profit B/F";
        try
        {    
            for(int i=0;i<=genids.size();i++)
            {
                DetailsInfo cate=new DetailsInfo();
                if(i==0)
                {
                    cate.setAmount1("-");
                    list.add(cate);
                }
                else
                {
                 // Maps the genid back to its category id. The first row wins.
                 String yy="select * from category where genid=? and financial_year=?";
                 stt=prepare(conn,yy,genids.get(i-1),financialYear);
                 rr=stt.executeQuery();
                 // Reset on each pass, so a genid with no category uses id 0 instead of the
                 // previous head's id.
                 va=0;
                 if(rr.next())
                 {
                     va=rr.getInt("id");
                 }
                // Only the first detail row for the id is read, to learn the pname that decides
                // which carry-over rows to leave out.
                String zz="select * from detail where seqid=? and financial_year=?";
                 stt=prepare(conn,zz,va,financialYear);
                 rr12=stt.executeQuery();    
                 if(rr12.next())
                 {    
                 pname=rr12.getString("pname");
                 // "EXPENSES" drops two carry-over paths, while "Liablities" and "income" drop one
                 // each; other pnames sum every row.
                 if(pname.equals("EXPENSES"))
                 {
                    qe="select  sum(amount) from detail where seqid=? and seqname <> ? and seqname <> ? and financial_year=?";
                    stt=prepare(conn,qe,va,h,hj,financialYear);
                 }
                 else if(pname.equals("Liablities"))
                 {
                     qe="select  sum(amount) from detail where seqid=? and seqname <> ? and financial_year=?";
                     stt=prepare(conn,qe,va,h1,financialYear);
                 }
                 else if(pname.equals("income"))
                 {
                     qe="select  sum(amount) from detail where seqid=? and seqname <> ? and financial_year=?";
                     stt=prepare(conn,qe,va,y1,financialYear);
                 }
                 else
                 {
                    qe="select  sum(amount) from detail where seqid=? and financial_year=?";
                    stt=prepare(conn,qe,va,financialYear);
                 }
                 rr1=stt.executeQuery();
                 
                 if(rr1.next())
                 {
                     // The sum is read as an int only for the zero test, so a sum of 0.4 truncates
                     // to 0 and shows "-". Larger sums are shown as the database's text of the
                     // sum.
                     int y=rr1.getInt("sum(amount)");  
                     if(y==0)
                     {
                         cate.setAmount1("-");
                         list.add(cate);
                     }
                     else
                     {
                         cate.setAmount1(rr1.getString("sum(amount)"));
                         list.add(cate);
                     }
                 }
                }
                 else
                 {
                    cate.setAmount1("-");
                    list.add(cate);
                 }
             } 
        } 
        
    }catch(Exception e)
    {
        e.printStackTrace();
    }
           finally
            {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
                if(rr12!=null)
                {
                rr12.close();
                }
                if(rr1!=null)
                {
                 rr1.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
            }        
        return list;
    }
    /**
     * Inserts name into the data table on a connection opened here. It returns 0 whether or not
     * the insert succeeds.
     */
    public int subname(String name)
    {
        Statement stt=null;
        try
        {
            try(Connection cnt=DataBaseConnection.javaConnection())
            {
                String qe="insert into data (name) values(?)";
                PreparedStatement ps=prepare(cnt,qe,name);
                stt=ps;
                ps.executeUpdate();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return 0;
    }
    /**
     * Returns the name column of the first row of the data table in the database's order, or null
     * when the table is empty or the query throws.
     */
    public String subname1(String name)
    {
        Statement stt=null;
        ResultSet rr1=null;
        try
        {
            try(Connection cnt=DataBaseConnection.javaConnection())
            {
                stt=cnt.createStatement();
                String qe="select * from data ";
                rr1=stt.executeQuery(qe);
                if(rr1.next())
                {
                    return rr1.getString("name");
                }
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(stt!=null)
                   {
                        stt.close();
                   }
                if(rr1!=null)
                {
                    rr1.close();
            }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Same rows as mainlist, returned as plain names in the database's order.
     */
    public ArrayList<String> prename(){
        Statement stt=null;ResultSet rr1=null;
        ArrayList<String> list=new ArrayList();
        try{
            try(Connection cnt=DataBaseConnection.javaConnection())
            {
                stt=cnt.createStatement();
                String qe="select * from maincategory";
                rr1=stt.executeQuery(qe);
                while(rr1.next())
                {
                    String value=rr1.getString("cate");
                    list.add(value);
                }
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }    
                if(rr1!=null)
                {
                    rr1.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return list;
    }
     /**
      * Rejoins the letters with commas, e.g. "1,2,14" -> "a,b,n". A part outside 1..26 takes the
      * character that far from 'a', e.g. 27 -> '{', so every part keeps its own character. A
      * non-numeric or blank part, including an empty p, throws NumberFormatException to the caller.
      */
     public String genid(String p)
    {
        String[] temp=(p).split(",");
        // Every path through the switch assigns fi, so this starting value never reaches the
        // result.
        char fi='\0';
        // flag is 0 only before the first letter, which keeps a comma from leading the result.
        int flag=0;
        String genid="";
        // maps each numeric sequence part 1..26 to a letter a..z
        for(int i=0;i<temp.length;i++)
        {
            String h=temp[i];
            // Integer.valueOf rejects spaces, so " 3" throws just as a blank part does.
            int j=Integer.valueOf(h);
            // Each case gives the same letter as the default formula, e.g. 4 gives 'a'+4-1 = 'd'.
            // Any change here must keep the two in step.
            switch(j)
            {
               case 1:
                   fi='a';
                   break;
                case 2:
                   fi='b';
                   break; 
               case 3:
                   fi='c';
                   break;
               case 4:
                   fi='d';
                   break;
               case 5:
                   fi='e';
                   break;
               case 6:
                   fi='f';
                   break;
               case 7:
                   fi='g';
                   break;
               case 8:
                   fi='h';
                   break;
               case 9:
                   fi='i';
                   break;
               case 10:
                   fi='j';
                   break;
               case 11:
                   fi='k';
                   break;
               case 12:
                   fi='l';
                   break;
                case 13:
                    fi='m';
                    break;
                case 14: 
                    fi='n';
                    break;
                case 15:
                    fi='o';
                    break;
                case 16: 
                    fi='p';
                    break;
                case 17:
                    fi='q';
                    break;
                case 18:
                    fi='r';
                    break;
                case 19:fi='s';
                    break;
                case 20:
                    fi='t';
                    break;
                case 21:
                    fi='u';
                    break;
                case 22:
                    fi='v';
                    break;
                case 23: 
                    fi='w';
                    break;
                case 24:
                    fi='x';
                    break;
                case 25:
                    fi='y';
                    break;
                case 26:
                    fi='z';
                    break;
                default:
                    fi=(char)('a'+j-1);
                    break;
                            
            } 
            if(flag==0)
           {
               genid=genid+fi;
               flag=1;
           }
        else
           {
              genid=genid+","+fi;  
           }
        }
        return genid;
    }
    /**
     * Recomputes the profit carry-over rows for a year in the detail table, then lists the heads
     * directly under val. When val reads "Liablities", only the nett profit row on the liabilities
     * side is refreshed. Any other head refreshes the gross profit B/F row on income, the GROSS
     * PROFIT C/O row and the NETT PROFIT-EXPENSES row. Each refresh updates the row if one exists
     * and inserts it otherwise, so running this repeatedly keeps one row per path.
     */
    public ArrayList<DetailsInfo> detailist(TreeNode val,String financialYear,Connection conn)
   {
       ArrayList<Integer> list=new ArrayList();
       ArrayList<DetailsInfo> list1=new ArrayList();
       ArrayList<Integer> list2=new ArrayList();
       ResultSet rr3=null,rr4=null,rr2=null,rr1=null,rr5=null,rr9=null,rr8=null,rr10=null,sa=null,sa1=null;
       PreparedStatement stt=null;String qe1,g,g1,g2,q1;
       double income=0,expense=0,directExpense=0,npe=0;
       int id=0,id4=0,id2=0,id3=0;
       // String.valueOf gives val's string form. The same text is bound as fparent at the end,
       // because prepare also uses String.valueOf.
       String headName=String.valueOf(val);
        try
        {
            String qe=("select * from category where fparent=? and financial_year=?");
          // The income and expense totals skip the carry-over rows, so figures written earlier are
          // not added back in.
          qe1="select sum(amount) from detail where pname='income' and seqname <> 'income,gross profit B/F' and financial_year=?";
        String qe2="select sum(amount) from detail where pname='EXPENSES' and seqname <> 'EXPENSES,GROSS PROFIT C/O' and seqname <>'EXPENSES,NETT PROFIT-EXPENSES' and financial_year=?";
        // Direct expenses are the heads whose immediate parent name (pname) is exactly 'Direct
        // EXPENSE'. Deeper descendants are not included.
        String que="select * from category where pname='Direct EXPENSE' and financial_year=?";
         q1="select * from detail where seqname='Liablities,NETT PROFIT-LIABILITIES' and financial_year=?";
         String q11="select * from detail where seqname='EXPENSES,GROSS PROFIT C/O' and financial_year=?";
         String q112="select * from detail where seqname='EXPENSES,NETT PROFIT-EXPENSES' and financial_year=?";
         String q3="select * from category where seqname='Liablities,NETT PROFIT-LIABILITIES' and financial_year=?";
         String q31="select * from category where seqname='EXPENSES,GROSS PROFIT C/O' and financial_year=?";
         String q311="select * from category where seqname='EXPENSES,NETT PROFIT-EXPENSES' and financial_year=?";
         String qa="select * from detail where seqname='income,gross profit B/F' and financial_year=?";
         String qa1="select * from category where seqname='income,gross profit B/F' and financial_year=?";
        if(headName.equals("Liablities"))
        {
          stt=prepare(conn,q3,financialYear);
          rr3=stt.executeQuery();
          // When the carry-over category is missing, id stays 0 and 0 is used as the detail row's
          // seqid.
          if(rr3.next())
          {
           id=rr3.getInt("id");
          }
          stt=prepare(conn,qe1,financialYear);
          rr1=stt.executeQuery();
          if(rr1.next())
          {
            income=rr1.getDouble("sum(amount)");
          }
          stt=prepare(conn,qe2,financialYear);
          rr2=stt.executeQuery();
          if(rr2.next())
          {
            expense=rr2.getDouble("sum(amount)");
          }
          // Nett profit on the liabilities side: income 10000 and expenses 7000 give 3000.
          double netpro=income-expense;
            stt=prepare(conn,q1,financialYear);
            rr4=stt.executeQuery();
            // Updating by seqid rather than seqname means the row found here must carry the
            // category id in id.
            if(rr4.next())
            {
                g1="update detail set amount=? where seqid=? and financial_year=?";
                stt=prepare(conn,g1,netpro,id,financialYear);
                stt.executeUpdate();
            }
            else
            {
                g="insert into detail (seqid,amount,seqname,pname,financial_year) values(?,?,'Liablities,NETT PROFIT-LIABILITIES','Liablities',?)";
                stt=prepare(conn,g,id,netpro,financialYear);
                stt.executeUpdate();
            }
         }
         else
         {
          // Looks up the category ids of both EXPENSES carry-over heads, each left at 0 when its
          // category row is missing.
          stt=prepare(conn,q31,financialYear);
          rr9=stt.executeQuery();
          if(rr9.next())
          {
           id2=rr9.getInt("id");
          }
           stt=prepare(conn,q311,financialYear);
           rr10=stt.executeQuery();
          if(rr10.next())
          {
           id3=rr10.getInt("id");
          }
          
           stt=prepare(conn,que,financialYear);
           rr5=stt.executeQuery();
          while(rr5.next())
          {
              list2.add(rr5.getInt("id"));
          }
          // Sums every detail amount of every direct-expense head, one query per head, across all
          // of their rows for the year.
          for(int i=0;i<list2.size();i++)
          {
            String que1="select * from detail where seqid=? and financial_year=?";
            stt=prepare(conn,que1,list2.get(i),financialYear);
            // A new result set is opened for each head on each pass.
            ResultSet rr6=stt.executeQuery();
            while(rr6.next())
            {
                directExpense=directExpense+rr6.getDouble("amount");          
            }
          }
          stt=prepare(conn,qe1,financialYear);
          rr1=stt.executeQuery();
          if(rr1.next())
          {
            income=rr1.getDouble("sum(amount)");
          }
          stt=prepare(conn,qe2,financialYear);
          rr2=stt.executeQuery();
          if(rr2.next())
          {
            expense=rr2.getDouble("sum(amount)");
          }
           stt=prepare(conn,qa1,financialYear);
           sa=stt.executeQuery();
             if(sa.next())
          {
             id4=sa.getInt("id"); 
          }
          // Gross profit is income less direct expenses, and nett profit is income less all
          // expenses. Income 10000, direct 4000 and all expenses 7000 give grossProfit 6000 and npe
          // 3000. The sums exclude the carry-over rows, so running this again gives the same
          // figures.
          double grossProfit=income-directExpense;
          npe=income-expense;
          // The income side's gross profit B/F row is written with grossProfit under id4.
          stt=prepare(conn,qa,financialYear);
          sa1=stt.executeQuery();
          if(sa1.next())
          {
             g1="update detail set amount=? where seqid=? and financial_year=?";
             stt=prepare(conn,g1,grossProfit,id4,financialYear);
             stt.executeUpdate();
          }
          else
          {
                 g="insert into detail (seqid,amount,seqname,pname,financial_year) values(?,?,'income,gross profit B/F','income',?)";
                 stt=prepare(conn,g,id4,grossProfit,financialYear);
                 stt.executeUpdate();
          }
          // The EXPENSES side's GROSS PROFIT C/O row gets the same grossProfit figure, so both
          // sides hold the same amount.
          stt=prepare(conn,q11,financialYear);
          rr8=stt.executeQuery();
          if(rr8.next())
          {
             g1="update detail set amount=? where seqid=? and financial_year=?";
             stt=prepare(conn,g1,grossProfit,id2,financialYear);
             stt.executeUpdate();
          }
          else
          {
                 g="insert into detail (seqid,amount,seqname,pname,financial_year) values(?,?,'EXPENSES,GROSS PROFIT C/O','EXPENSES',?)";
                 stt=prepare(conn,g,id2,grossProfit,financialYear);
                 stt.executeUpdate();
          }
        // The NETT PROFIT-EXPENSES row gets npe, e.g. 3000 in the example above.
        stt=prepare(conn,q112,financialYear);
        ResultSet rr11=stt.executeQuery();
          if(rr11.next())
          {
                g1="update detail set amount=? where seqid=? and financial_year=?";
                stt=prepare(conn,g1,npe,id3,financialYear);
                stt.executeUpdate();
          }
          else
          {
                g2="insert into detail (seqid,amount,seqname,pname,financial_year) values(?,?,'EXPENSES,NETT PROFIT-EXPENSES','EXPENSES',?)";
                stt=prepare(conn,g2,id3,npe,financialYear);
                stt.executeUpdate();
          }
         }
        
         // After the carry-over rows are refreshed, every category whose fparent equals val's text
         // is collected for the listing, at any depth.
         stt=prepare(conn,qe,val,financialYear);
         ResultSet rr=stt.executeQuery();
        while(rr.next())
        {
            list.add(rr.getInt("id"));
        }
        // detailist1 opens its own connections, so it reads the values this method has just
        // written on conn.
        list1=detailist1(list);
    }catch(Exception e)
    {
        e.printStackTrace();
    }
          finally
            {
             try
            {  
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr8!=null)
                {
                    rr8.close();
                }
                if(sa!=null)
                {
                    sa.close();
                }
                if(rr1!=null)
                {
                    rr1.close();
                }
                if(rr2!=null)
                {
                    rr2.close();
                }
                if(rr3!=null)
                {
                    rr3.close();
                }
                if(rr4!=null)
                {
                    rr4.close();
                }
                if(rr5!=null)
                {
                    rr5.close();
                }
                if(rr9!=null)
                {
                    rr9.close();
                }
                if(rr10!=null)
                {
                    rr10.close();
                }
                if(sa1!=null)
                {
                    sa1.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
            }
        return list1;
   }
    /**
     * Builds one DetailsInfo per category id that has at least one detail row. Each holds the last
     * path segment as name, the full seqname, the total from detailis and a total field of 0.0.
     * Ids with no detail rows are left out. The lookups filter by seqid only, not by year.
     */
    public ArrayList<DetailsInfo> detailist1(ArrayList<Integer> list2)
    {
       Statement stt=null;ResultSet rr1=null;
       ArrayList<DetailsInfo> list1=new ArrayList();
       String qe1;
       try
       {
           try(Connection cnt=DataBaseConnection.javaConnection())
           {
               stt=cnt.createStatement();
               for(int k=0;k<list2.size();k++)
               {
                   int flag=0;
                   DetailsInfo cate;
                   Double total=0.0;
                   int id=list2.get(k);
                   // The id is placed into the SQL as a quoted text literal, e.g. 12 becomes '12'.
                   qe1="select * from detail where seqid="+"'"+list2.get(k)+"'"+" ";
                   rr1=stt.executeQuery(qe1);
                   while(rr1.next())
                   {
                       // only the first detail row of each head is listed
                       if(flag==0)
                       {
                          cate=new DetailsInfo();
                          String seqname=rr1.getString("seqname");
                          String[] temp=seqname.split(",");
                          // "EXPENSES,Rent,Office" splits to three parts and the last one,
                          // "Office", becomes the name.
                          cate.setName(temp[temp.length-1]);
                          // detailis opens another connection for each head and sums all of that
                          // head's detail rows.
                          cate.setAmount(detailis(id));
                          cate.setSeqname(seqname);
                          cate.setTotal(total);
                          flag=1;
                          list1.add(cate);
                       }
                   }
               }
           }
       }catch(Exception e)
       {
           e.printStackTrace();
       }
       finally
       {
           try
           {
               if(stt!=null)
               {
                   stt.close();
               }
               if(rr1!=null)
               {
                   rr1.close();
               }
           }catch(Exception e)
           {
               e.printStackTrace();
           }
       }
       return list1;
    }
    /**
     * Sum of all detail amounts for the category id. Returns 0.0 when there are none, since
     * getDouble reads SQL NULL as 0, and null only when the query throws.
     */
    public Double detailis(int id)
    {
       Statement stt=null;
       ResultSet rr1=null;
       String qe1;
       Double amount=0.0;
       try
       {
           try(Connection cnt=DataBaseConnection.javaConnection())
           {
               
               stt=cnt.createStatement();
               qe1="select sum(amount) from detail where seqid="+"'"+id+"'";
               rr1=stt.executeQuery(qe1);
               if(rr1.next())
               {
                  // amount starts at 0.0, so the result equals the sum itself.
                  amount=amount+rr1.getDouble("sum(amount)");
               }
               return amount;
           }
        
       }catch(Exception e)
       {
           e.printStackTrace();
       }
       finally
       {
           try
           {
               if(stt!=null)
               {
                   stt.close();
               }
               if(rr1!=null)
               {
                   rr1.close();
               }
           }catch(Exception e)
           {
               e.printStackTrace();
           }
       }
        return null;
    }
    /**
     * Returns comma-free genids, e.g. "a,b,d" -> "abd", for every category row whose seqname
     * matches a DetailsInfo seqname in the year. Several rows for one seqname add several entries.
     * Its finally block closes the caller's connection, so conn can't be used after this call.
     */
    public ArrayList<String> listofid1(ArrayList<DetailsInfo> list1,String financialYear,Connection conn)
    {
       ArrayList<String> list=new ArrayList();
       Statement stt=null;
       ResultSet rr=null;
       try
       {
           for(DetailsInfo ff:list1)
           {
             String qe="select * from category where seqname=? and financial_year=?";
             PreparedStatement ps=prepare(conn,qe,ff.getSeqname(),financialYear);
             stt=ps;
             rr=ps.executeQuery();
             while(rr.next())
             {
                 String genid=rr.getString("genid");
                 String letters="";
                 String[] temp=genid.split(",");
                 for(int i=0;i<temp.length;i++)
                 {
                    letters=letters+temp[i];
                 }
                 list.add(letters);
             }
            }
     
       }catch(Exception e)
       {
           e.printStackTrace();
       }
       finally
       {
           try
           {
               if(stt!=null)
               {
                   stt.close();
               }
               if(rr!=null)
               {
                   rr.close();
               }
               if(conn!=null)
               {
                   conn.close();
               }
           }catch(Exception e)
           {
               e.printStackTrace();
           }
       }
        return list;
    }
     /**
      * Sum of detail amounts for one head id and year on a connection opened here. Returns 0.0
      * when there are none or the query throws.
      */
     public Double amount(int id ,String financialYear)
     {
        Statement stt=null; 
        ResultSet rr=null;
        double amount=0;
         try
         {
            try(Connection cnt=DataBaseConnection.javaConnection())
            {
                String qe="select sum(amount) from detail where seqid=? and financial_year=?";
                PreparedStatement ps=prepare(cnt,qe,id,financialYear);
                stt=ps;
                rr=ps.executeQuery();
                // An aggregate gives one row, so this loop runs once.
                while(rr.next())
                {
                   amount=rr.getDouble("sum(amount)");
                }
            }
         }catch(Exception e)
         {
             e.printStackTrace();
         }
            finally
            {
                try
                {
                    if(stt!=null)
                    {
                        stt.close();
                    }
                    if(rr!=null)
                    {
                        rr.close();
                    }
                    
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
         return amount;
     }
      /**
       * Returns the category id for a stored genid and year, searched across all schools. Returns
       * 0 when none matches or on error.
       */
      public int gtei(String genid,String financialYear)
    {
        Statement stt=null;ResultSet rr=null;
        String yy;
        try
       {
           try(Connection cnt=DataBaseConnection.javaConnection())
          {
            
            yy="select * from category where genid=? and financial_year=?";
            PreparedStatement ps=prepare(cnt,yy,genid,financialYear);
            stt=ps;
            rr=ps.executeQuery();
            if(rr.next())
            {
             return rr.getInt("id");
            }   
        }
    }catch(Exception e)
    {
        e.printStackTrace();
    }
    finally
            {
                try
                {
                    if(stt!=null)
                    {
                        stt.close(); 
                    }
                    if(rr!=null)
                    {
                 rr.close();
                    }
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
    return 0;
   }
      /**
       * Lists the year column of every financial_year row in the database's order.
       */
      public ArrayList<String> sessionlist()
      {
          Statement stt=null;
          ResultSet rr=null;
          String yy=null;
          ArrayList<String> sessionlist=new ArrayList();
          try{
              try(Connection cnt=DataBaseConnection.javaConnection())
              {
                  stt=cnt.createStatement();
                  String year;
                  yy="select * from financial_year";
                  rr=stt.executeQuery(yy);
                  while(rr.next())
                  {
                      year=rr.getString("year");
                      sessionlist.add(year);
                  }
              }
          }catch(Exception e)
          {
              e.printStackTrace();
          }
        finally
            {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
       }
        return sessionlist;
        }
      /**
       * Prepares a year for copying. It returns null when the year already has categories, and
       * otherwise a ValueInfo for each category of the year before, which may be an empty list.
       * The year must have the form "N-M". For "7-8" the previous year is "6-7". A missing "-" or
       * non-numeric part throws before the try block, so that exception reaches the caller.
       * Neither query filters by school.
       */
      public ArrayList<ValueInfo> chkyear(String financialyear)
      {
          ArrayList<ValueInfo> list=new ArrayList();
          String yy=null,yy1;
          String[] temp=financialyear.split("-");
          Statement stt=null;
          ResultSet rr=null,rr1;
          // Both parts are decremented separately, so "9-10" gives "8-9".
          String previousFinancialYear = String.valueOf((Integer.valueOf(temp[0])-1)+"-"+(Integer.valueOf(temp[1])-1));
          try{
              try(Connection cnt=DataBaseConnection.javaConnection())
              {
                  yy="select * from category where financial_year=?";
                  yy1="select * from category where financial_year=?";
                  PreparedStatement ps=prepare(cnt,yy,financialyear);
                  stt=ps;
                  rr=ps.executeQuery();
                  // null when the year already has categories, else the previous year's categories
                  if(rr.next())
                  {
                    return null;  
                  }
                  else
                  {
                      PreparedStatement ps1=prepare(cnt,yy1,previousFinancialYear);
                      rr1=ps1.executeQuery();
                      while(rr1.next())
                      {
                          // Every column except id, financial_year and schid is copied, which
                          // matches what sub needs to recreate the row in the new year.
                          ValueInfo cate=new ValueInfo();
                          cate.setPid(rr1.getInt("pid"));
                          cate.setPname(rr1.getString("pname"));
                          cate.setCname(rr1.getString("cname"));
                          cate.setCid(rr1.getInt("cid"));
                          cate.setSeqname(rr1.getString("seqname"));
                          cate.setSeqid(rr1.getString("seqid"));
                          cate.setSlength(rr1.getString("slength"));
                          cate.setFparent(rr1.getString("fparent"));
                          cate.setGenid(rr1.getString("genid"));
                          list.add(cate);
                      }
                  }
              }
          }catch(Exception e)
          {
              e.printStackTrace();
          }
        finally
            {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
                if(rr!=null)
                {
                    rr.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
       }
        return list;
        }
      /**
       * Inserts one category row for session_year from the given fields, typically those returned
       * by chkyear. No schid is written. Returns 1 when a row is written, or 0 otherwise or on
       * error. The caller's connection stays open.
       */
      public int sub(String session_year,int pid,String pname,String cname,int cid,String seqname,String seqid,String slength,String fparent,String genid,Connection conn)
      {
          Statement stt=null;
          try{
              
                  String qew="insert into category(pid,pname,cname,cid,seqname,seqid,slength,fparent,genid,financial_year) values(?,?,?,?,?,?,?,?,?,?)";
                  PreparedStatement ps=prepare(conn,qew,pid,pname,cname,cid,seqname,seqid,slength,fparent,genid,session_year);
                  stt=ps;
                  int z=ps.executeUpdate();
                  if(z>0)
                  {
                      return 1;
                  }
                  else
                  {
                      return 0;
                  }
          }catch(Exception e)
          {
              e.printStackTrace();
          }
        finally
            {
            try
            {
                if(stt!=null)
                {
                    stt.close();
                }
            }catch(Exception e)
            {
                e.printStackTrace();
            }
       }
        return 0;
      }
      /**
       * Labels every category under mainAcccount in the year as its name plus level, e.g. cname
       * "Rent" and slength 2 give "Rent (Lavel-2 )". Returns null on error, and an empty list when
       * there are no rows.
       */
      public ArrayList<String> categoryname(String mainAcccount,String financialYear,Connection conn){
          ArrayList<String> list = new ArrayList<>();
          Statement stt=null;
          ResultSet rs=null;
          String que,accountName,level;
          try{
              que="select * from category where fparent=? and financial_year=?";
              PreparedStatement ps=prepare(conn,que,mainAcccount,financialYear);
              stt=ps;
              rs = ps.executeQuery();
              while(rs.next()){
                  accountName=rs.getString("cname");
                  level=rs.getString("slength");
                  list.add(accountName+" (Lavel-"+level+" )");
              }
          }catch(Exception e){
              e.printStackTrace();
              return null;
          }finally{
              try{
                  if(stt!=null){stt.close();}
                  if(rs!=null){rs.close();}
              }catch(Exception e){
                  e.printStackTrace();
              }
          }
          return list;
      }
      /**
       * Returns the path of the first category with the name accountName in the year, or null.
       * Heads with the same name under different parents can't be told apart here.
       */
      public String seqName(String accountName,String financialYear){
          Statement stt=null;
          ResultSet rs =null;
          String que;
          try(Connection cnt=DataBaseConnection.javaConnection()){
              
              que="select * from category where cname=? and financial_year=?";
              PreparedStatement ps=prepare(cnt,que,accountName,financialYear);
              stt=ps;
              rs = ps.executeQuery();
              if(rs.next()){
                  return rs.getString("seqname");
              }
          }catch(Exception e){
              e.printStackTrace();
          }
          finally{
              try{
                  if(stt!=null){stt.close();}
                  if(rs!=null){rs.close();}
              }catch(Exception e){
                  e.printStackTrace();
              }
          }
          return null;
      }
      /**
       * Returns the last path segment of every detail row in the year, apart from the four
       * carry-over paths. There is one entry per detail row, so a head with three entries appears
       * three times. Returns null on error.
       */
      public ArrayList<String> allAccountName(String financialYear,Connection conn){
         String h="EXPENSES,GROSS PROFIT C/O";
         String h1="EXPENSES,NETT PROFIT-EXPENSES";
         String h2="Liablities,NETT PROFIT-LIABILITIES";
         String h3="income,gross profit B/F";
          ArrayList<String> list = new ArrayList<>();
          Statement stt=null;
          ResultSet rs=null;
          String que,seqName,temp[];
          try{
              que="select * from detail where financial_year=? and seqname <>? and seqname<>? and seqname <>? and seqname<>?";
              PreparedStatement ps=prepare(conn,que,financialYear,h,h1,h2,h3);
              stt=ps;
              rs = ps.executeQuery();
              while(rs.next())
              {
                seqName = rs.getString("seqname");
                temp=seqName.split(",");
                list.add(temp[temp.length-1]);
              }
          }catch(Exception e)
          {
              e.printStackTrace();
              return null;
          }
          finally
          {
              try
              {
                  if(stt!=null)
                  {
                      stt.close();
                  }
                  if(rs!=null)
                  {
                      rs.close();
                  }
              }catch(Exception e)
              {
                  e.printStackTrace();
              }
          } 
          return list;
      }
      /**
       * Lists a head's detail rows between two dates inclusive, numbered from 1. The head is found
       * by its last path segment through getseqnm. Both dates are formatted before the try block,
       * so a failure there reaches the caller. Returns null on a query error.
       */
      public ArrayList<DetailsInfo> selectedAccountDetail(String financialYear,String accountName,Date initialDate,Date finalDate,Connection conn){
          ArrayList<DetailsInfo> list = new ArrayList<>();
          Statement stt = null;
          ResultSet rs = null;  
          String que;
          String[] temp;
          String seqName = getseqnm(financialYear,accountName);
          int sNo=1;
          // The dates are bound as "yyyy-MM-dd" text for the BETWEEN comparison, e.g. day 5 of
          // month 3 becomes the year then "-03-05".
          DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
          String initialDt=dateFormat.format(initialDate);
          String finalDt = dateFormat.format(finalDate);
          try{
              que="select * from detail where seqname=? and financial_year=? and date between ? AND ?";
              PreparedStatement ps=prepare(conn,que,seqName,financialYear,initialDt,finalDt);
              stt = ps;
          
              rs = ps.executeQuery();
              while(rs.next()){
              DetailsInfo cate = new DetailsInfo();
              temp=seqName.split(",");
                cate.setsNo(sNo++);
                cate.setName(temp[temp.length-1]);
                cate.setDate(rs.getString("date"));
                cate.setAmount(rs.getDouble("amount"));
                list.add(cate);
              }
          }catch(Exception e){
              e.printStackTrace();
              return null;
          }finally{
              try{
                  if(stt!=null){stt.close();}
                  if(rs!=null){rs.close();}
              }catch(Exception e){
                  e.printStackTrace();
              }
          }
          return list;
      }
      /**
       * Scans the year's detail rows, skipping the four carry-over paths, and returns the full
       * seqname of the first row whose last segment equals accountName exactly (case-sensitive).
       * Returns null when none matches or on error.
       */
      public String getseqnm(String financialYear,String accountName){
          String h="EXPENSES,GROSS PROFIT C/O";
          String h1="EXPENSES,NETT PROFIT-EXPENSES";
          String h2="Liablities,NETT PROFIT-LIABILITIES";
          String h3="income,gross profit B/F";
          Statement stt=null;
          ResultSet rs =null;
          String que;
          String seqName,temp[];
          try(Connection cnt=DataBaseConnection.javaConnection()){
              
              que="select * from detail where financial_year=? and seqname <>? and seqname<>? and seqname <>? and seqname<>?";
              PreparedStatement ps=prepare(cnt,que,financialYear,h,h1,h2,h3);
              stt=ps;
              rs = ps.executeQuery();
              while(rs.next()){
                  seqName = rs.getString("seqname");
                  temp=seqName.split(",");
                  if(temp[temp.length-1].equals(accountName)){
                             return seqName;
                  }
                      
              }
          }catch(Exception e){
              e.printStackTrace();
          }
          finally{
              try
              {
                  if(stt!=null){stt.close();}
                  if(rs!=null){rs.close();}
              }catch(Exception e)
              {
                  e.printStackTrace();
              }
          }
          return null;
      }
      /**
       * Opening balance: sum of the head's detail amounts dated strictly before initialDate in
       * that year. Amounts of 200 and 300 before the date give 500. Returns 0.0 with no earlier
       * rows and null on error.
       */
      public Double openingBalance(String financialYear,String accountName,Date initialDate,Connection conn){
          String seqName = getseqnm(financialYear,accountName);
          DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
          String initialDt=dateFormat.format(initialDate);
          Statement stt = null;
          Double amount=0.0;
          ResultSet rs = null;
          String que;
          try{
              que="select * from detail where seqname=? and financial_year=? and date < ?";
              PreparedStatement ps=prepare(conn,que,seqName,financialYear,initialDt);
              stt=ps;
              
              rs = ps.executeQuery();
              while(rs.next()){
                  amount = amount+rs.getDouble("amount");
                  
              }
              return amount;
          }catch(Exception e){
              e.printStackTrace();
          }finally{
              try{
                  if(stt!=null){stt.close();}
                  if(rs!=null){rs.close();}
              }catch(Exception e){
                  e.printStackTrace();
              }
          }
          return null;
      }
      
      /**
       * Resolves "account/head->sub" to an account_table id. The head part becomes a seqname, and
       * its category id is matched together with the account name. Returns "0" when either lookup
       * fails or a query throws. Input without "/" throws before the try block, so that exception
       * reaches the caller.
       */
      public String generateHeadId(String accountName,String schId,String financialYear,Connection con){
               Statement st=null,st2=null;
              ResultSet rs=null,rs2=null; 
              // accountName has the form "account/head->sub->..."
              String[] temp = accountName.split("/");String query,query2;
              // Every "->" is replaced, so "Cash/EXPENSES->Rent->Office" gives the seqname
              // "EXPENSES,Rent,Office" and the account name "Cash".
              temp[1] = temp[1].replace("->", ",");
              try{
                  query  = "select id from category where seqname=? and schid=? and financial_year=?";
                  PreparedStatement ps=prepare(con,query,temp[1],schId,financialYear);
                  st = ps;
                  rs = ps.executeQuery();
                  if(rs.next()){
                      query2 = "select id from account_table where account_name=? and head_id=?";
                      PreparedStatement ps2=prepare(con,query2,temp[0],rs.getString("id"));
                      st2 = ps2;
                      rs2 = ps2.executeQuery();
                      if(rs2.next()){
                          return rs2.getString("id");
                        }
                      else{
                          return "0";
                      }
                  }else{
                      return "0";
                  }
              }catch(Exception e){
                  e.printStackTrace();
                  return "0";
              }finally{
                  try{
                      if(rs!=null){
                          rs.close();
                      }
                      if(st!=null){
                          st.close();
                      }
                      if(rs2!=null){
                          rs2.close();
                      }
                      if(st2!=null){
                          st2.close();
                      }
                  }catch(Exception e){
                      e.printStackTrace();
                  }
              }
      }
      /**
       * Fills a ValueInfo from the category row with this path, school and year. The ValueInfo
       * comes back unfilled when there is no row or on error, never null.
       */
      public ValueInfo obtainHeadInfoBySeq(String seqname,String schId,String financialYear,Connection con){
              Statement st=null,st2=null;
              ResultSet rs=null; 
              String query;
              ValueInfo info = new ValueInfo();
              try{
                   st2 = con.createStatement();
                  query  = "select * from category where seqname=? and schid=? and financial_year=?";
                  PreparedStatement ps=prepare(con,query,seqname,schId,financialYear);
                  st = ps;
                  rs = ps.executeQuery();
                  if(rs.next()){
                      info.setId(rs.getString("id"));
                      info.setPid(rs.getInt("pid"));
                      info.setPname(rs.getString("pname"));
                      info.setCname(rs.getString("cname"));
                      info.setCid(rs.getInt("cid"));
                      info.setSeqname(rs.getString("seqname"));
                      info.setSeqid(rs.getString("seqid"));
                      info.setSlength(rs.getString("slength"));
                      info.setFparent(rs.getString("fparent"));
                      info.setGenid(rs.getString("genid"));
                  }
              }catch(Exception e){
                  e.printStackTrace();
              }finally{
                  try{
                      if(rs!=null){rs.close();}
                      if(st!=null){st.close();}
                      if(st2!=null){st2.close();}
                  }catch(Exception e){
                      e.printStackTrace();
                  }
              }
              return info;
      }
      
      /**
       * Inserts one cashbook entry dated at midnight of currentDate, local time, and returns 1
       * when a row is written, else 0. A null currentDate throws before the try block, so that
       * exception reaches the caller.
       */
      public int insertCashBokDetails(String accountId,String creditType,Date currentDate,double amount,String description,Connection con){
              String query;
              PreparedStatement ps = null;
              int r;
              Timestamp tp = new Timestamp(currentDate.getTime());
              // Clearing every part below the day makes entries on the same day share one
              // timestamp.
              tp.setNanos(0);
              tp.setSeconds(0);
              tp.setHours(0);
              tp.setMinutes(0);
              try{
                  query = "insert into cashbook(account_id,amount,transaction_type,description,date) values(?,?,?,?,?)";
                  ps  = con.prepareStatement(query);
                  ps.setString(1,String.valueOf(accountId));
                  // The amount is sent as text, e.g. 1500.0 becomes "1500.0".
                  ps.setString(2,String.valueOf(amount));
                  ps.setString(3,creditType);
                  ps.setString(4,description);
                  ps.setTimestamp(5,tp);
                  r = ps.executeUpdate();
                  if(r>0){
                      return 1;
                  }
              }catch(Exception e){
                  e.printStackTrace();
              }finally{
                  try{
                      if(ps!=null){ps.close();}
                  }catch(Exception e){
                      e.printStackTrace();
                  }
              }
              return 0;
      }
      /**
       * Inserts one bankbook entry with both dates cut to midnight. approve_date is left NULL and
       * status is "pending". Returns 1 when a row is written, else 0. currentDate and chequeDate
       * must both be non-null, because they are read before the try block.
       */
      public int insertBankBokDetails(String accountId,String creditType,Date currentDate,double amount,String description,String chequeNo,Date chequeDate,
                      String ifscCode,String bankName,Connection con){
              String query;
              PreparedStatement ps = null;
              int r;
              Timestamp tp = new Timestamp(currentDate.getTime());
              Timestamp tp2 = new Timestamp(chequeDate.getTime());
              tp.setNanos(0);
              tp.setSeconds(0);
              tp.setHours(0);
              tp.setMinutes(0);
              tp2.setNanos(0);
              tp2.setSeconds(0);
              tp2.setHours(0);
              tp2.setMinutes(0);
              try{
                  query = "insert into bankbook(account_id,amount,transaction_type,description,date,chequeno,cheque_date,ifsc,bank_name,approve_date,status) values(?,?,?,?,?,?,?,?,?,?,?)";
                  ps  = con.prepareStatement(query);
                  ps.setString(1,String.valueOf(accountId));
                  ps.setString(2,String.valueOf(amount));
                  ps.setString(3,creditType);
                  ps.setString(4,description);
                  ps.setTimestamp(5,tp);
                  ps.setString(6,chequeNo);
                  ps.setTimestamp(7,tp2);
                  ps.setString(8,ifscCode);
                  ps.setString(9,bankName);
                  // setTimestamp with null stores SQL NULL, so the entry starts unapproved.
                  ps.setTimestamp(10,null);
                  ps.setString(11,"pending");
                  r = ps.executeUpdate();
                  if(r>0){
                      return 1;
                  }
              }catch(Exception e){
                  e.printStackTrace();
              }finally{
                  try{
                      if(ps!=null){ps.close();}
                  }catch(Exception e){
                      e.printStackTrace();
                  }
              }
              return 0;
      }
      /**
       * Inserts one invoice entry dated at midnight of currentDate and tagged with billType.
       * Returns 1 when a row is written, else 0.
       */
      public int insertInvoiceAndBill(String accountId,String creditType,Date currentDate,double amount,String description,String billType,Connection con){
              String query;
              PreparedStatement ps = null;
              int r;
              Timestamp tp = new Timestamp(currentDate.getTime());
              tp.setNanos(0);
              tp.setSeconds(0);
              tp.setHours(0);
              tp.setMinutes(0);
              try{
                  query = "insert into invoice(account_id,amount,transaction_type,description,date,bill_type) values(?,?,?,?,?,?)";
                  ps  = con.prepareStatement(query);
                  ps.setString(1,String.valueOf(accountId));
                  ps.setString(2,String.valueOf(amount));
                  ps.setString(3,creditType);
                  ps.setString(4,description);
                  ps.setTimestamp(5,tp);
                  ps.setString(6,billType);
                  r = ps.executeUpdate();
                  if(r>0){
                      return 1;
                  }
              }catch(Exception e){
                  e.printStackTrace();
              }finally{
                    try{
                        if(ps!=null){ps.close();}
                    }catch(Exception e){
                        e.printStackTrace();
                    }
              }
              return 0;
      }
      /**
       * Returns the account_table id for a head id and account name. Unlike generateHeadId, it
       * returns "" rather than "0" when nothing matches or the query throws.
       */
      public String obtainAccountId(String id,String accountName,Connection conn){
              Statement st=null;
              ResultSet rs=null;
              String query;
              try{
                  query="select id from account_table where head_id=? and account_name=?";
                  PreparedStatement ps=prepare(conn,query,id,accountName);
                  st = ps;
                  rs = ps.executeQuery();
                  if(rs.next()){
                      return rs.getString("id");
                  }
              }catch(Exception e){
                  e.printStackTrace();
              }finally{
                  try{
                      if(rs!=null){rs.close();}
                      if(st!=null){st.close();}
                  }catch(Exception e){
                      e.printStackTrace();
                  }
              }    
          
          return "";
      }
      /**
       * Binds params to the ? placeholders in order, each as String.valueOf text, e.g. 4 -> "4"
       * and 3000.0 -> "3000.0". A null argument becomes the four-letter text "null", not SQL NULL.
       * The caller owns the returned statement and must close it.
       */
      private PreparedStatement prepare(Connection con,String sql,Object... params) throws SQLException
      {
          PreparedStatement ps=con.prepareStatement(sql);
          for(int i=0;i<params.length;i++)
          {
              ps.setString(i+1,String.valueOf(params[i]));
          }
          return ps;
      }
}
