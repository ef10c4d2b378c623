package zenberex;

import java.io.Serializable;

/**
 * Builds the SQL text of the session reports; the caller runs it on its own statement.
 */
public class DatabaseMethodSession implements Serializable {

	/**
	 * The query of the report reportKind for the school and session, "" for a kind it does not
	 * know. "canceltc": the cancelled transfer certificates of the school and session, newest
	 * first, each with its student (tcid, tNum and classFrom are the certificate's id, number and
	 * section).
	 */
	public String queryList(String reportKind, String schid, String session, String sectionId, String p5,
			String columnList, String p7, String p8, String p9, String p10, String p11) {
		String query = "";
		if (reportKind.equals("canceltc")) {
			query = "select t.id as tcid, t.tcNumber as tNum, t.classid as classFrom, t.lastClass, t.tcNumber, t.issueDate, t.cancel_date, "
					+ "r1.addNumber, r1.fname, r1.fathersname, r1.sr_no, r1.admitClass from transfer_certificate as t "
					+ "inner join registration1 as r1 on (t.studentid=r1.addNumber and t.schid=r1.schid and t.session=r1.session) "
					+ "where t.status='cancel' and t.schid='" + schid + "' and t.session='" + session + "' order by t.id desc";
		}
		return query;
	}
}
