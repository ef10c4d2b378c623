/*
 * Defines grade, descriptor and mark-band labels as string constants and builds a lookup from
 * marks to grades out of a comma-separated list of range@grade entries.
 */
package zendemex;

import java.util.HashMap;
import java.util.Map;

public class GradeConstants {
	
	public static final String A1 = "A1";
	public static final String A2 = "A2";
	public static final String B1 = "B1";
	public static final String B2 = "B2";
	public static final String C1 = "C1";
	public static final String C2 = "C2";
	public static final String D = "D";
	public static final String E = "E";
	public static final String E_FAILED = "E(Failed)";
	
	public static final String A_PLUS = "A+";
	public static final String A = "A";
	public static final String B_PLUS = "B+";
	public static final String B = "B";
	public static final String C = "C";
	
	public static final String OUTSTANDING = "Outstanding";
	public static final String EXCELLENT = "Excellent";
	public static final String VERY_GOOD = "Very Good";
	public static final String GOOD = "Good";
	public static final String AVERAGE = "Average";
	
	public static final String M_91_100 = "91-100";
	public static final String M_81_90 = "81-90";
	public static final String M_71_80 = "71-80";
	public static final String M_61_70 = "61-70";
	public static final String M_51_60 = "51-60";
	public static final String M_41_50 = "41-50";
	public static final String M_33_40 = "33-40";
	public static final String M_32_BELOW = "32 & Below";
	
	public static final String FAIR = "Fair";
	public static final String BELOW_AVERAGE = "Below Average";
	
	// Parses "lower-upper@grade" / "upper & Below@grade" entries and maps every mark (in steps of 0.01) to its grade
	public static Map<Double, String> buildGradeCache(String scholasticGradeDetail){
		String [] arr = scholasticGradeDetail.split(",");
		Map<Double, String> gradeCache = new HashMap<>();
		for(String s : arr){
			int lower=0, upper=0;
			// An entry without '@' makes arr2[1] throw, so empty input fails as well.
			String[] arr2 = s.split("@");
			String range = arr2[0].trim();
			String grade = arr2[1].trim();
			
			// A dash anywhere in the entry selects the lower-upper form; otherwise the upper bound
			// is read before '&' and the lower bound is 0.
			if(s.contains("-")){
				lower = Integer.parseInt(range.substring( 0, range.indexOf("-") ).trim());
				upper = Integer.parseInt(range.substring( range.indexOf("-")+1 ).trim());
			}
			else{
				upper = Integer.parseInt(range.substring( 0, range.indexOf("&")).trim());
				lower = 0;
			}
			double temp = 0;
			// Keys run from lower to upper+0.99 in 0.01 steps and are built from integers, so each
			// key equals the matching i/100d. For example, 91-100@A1 fills 91.00 to 100.99, and 32
			// & Below@E fills 0.00 to 32.99. Later entries overwrite overlapping keys.
			for(int i=lower*100; i < (upper+1)*100 ; i++){
				temp = i/100d;
				gradeCache.put(temp, grade);
			}
		}	
		return gradeCache;
	}
}
