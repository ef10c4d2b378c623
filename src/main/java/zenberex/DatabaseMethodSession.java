package zenberex;

import java.io.Serializable;

/**
 * Builds the SELECT text of the session reports; the caller runs it on its own statement.
 */
public class DatabaseMethodSession implements Serializable {

	/**
	 * The query of one report kind, "" for a kind it does not know.
	 * "category_wise_student": the ACTIVE students of section sectionId in the session whose
	 * category is category ("all" for any); "house_wise_report": the same, also in house house.
	 * Both read the students promoted out of the section (promotion) and those still in it
	 * (registration1, alias r1) with the caller's columnList; the section of a row is read as
	 * "classFrom". "canceltc": the cancelled transfer certificates of the school and session,
	 * newest first, each with its student (tcid, tNum and classFrom are the certificate's id,
	 * number and section).
	 */
	public String queryList(String reportKind, String schid, String session, String sectionId, String category,
			String columnList, String p7, String house, String p9, String p10, String p11) {
		if (reportKind.equals("canceltc")) {
			return "select t.id as tcid, t.tcNumber as tNum, t.classid as classFrom, t.lastClass, t.tcNumber, t.issueDate, t.cancel_date, "
					+ "r1.addNumber, r1.fname, r1.fathersname, r1.sr_no, r1.admitClass from transfer_certificate as t "
					+ "inner join registration1 as r1 on (t.studentid=r1.addNumber and t.schid=r1.schid and t.session=r1.session) "
					+ "where t.status='cancel' and t.schid=" + quote(schid) + " and t.session=" + quote(session) + " order by t.id desc";
		}
		String filter = category.equals("all") ? "" : " and r1.categoryid=" + quote(category);
		if (reportKind.equals("category_wise_student")) {
			return sectionStudents(schid, session, sectionId, columnList, filter);
		} else if (reportKind.equals("house_wise_report")) {
			return sectionStudents(schid, session, sectionId, columnList, filter + " and r1.housename=" + quote(house));
		}
		return "";
	}

	private String sectionStudents(String schid, String session, String sectionId, String columnList, String filter) {
		return "(select 'promotion' as table_name,p.classFrom," + columnList + " from promotion as p"
				+ " inner join registration1 as r1 on p.studentId=r1.addNumber where p.schid=" + quote(schid)
				+ " and p.session=" + quote(session) + " and p.classFrom=" + quote(sectionId)
				+ " and r1.status='ACTIVE'" + filter + ") union (select 'registration1' as table_name,r1.classid,"
				+ columnList + " from registration1 as r1 where r1.schid=" + quote(schid) + " and r1.session="
				+ quote(session) + " and r1.classid=" + quote(sectionId) + " and r1.status='ACTIVE'" + filter
				+ ") order by fname asc";
	}

	/** The value as an SQL string literal. */
	private static String quote(String value) {
		return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
	}
}
