/*
 * Checks that buildGradeCache turns a scale of "from-to@grade" ranges, plus an "N & Below" range,
 * into a map keyed by each mark in steps of 0.01.
 */
package zendemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class GradeConstantsTest {

	@Test
	public void everyHundredthOfAMarkMapsToItsGrade() {
		Map<Double, String> grades = GradeConstants.buildGradeCache("81-100@A, 33-80@B, 32 & Below@C");
		// Marks 0.00 to 100.99 in hundredths make 101 × 100 = 10100 keys; each range reaches .99
		// past its upper bound, and 101 is absent.
		assertEquals(10100, grades.size());
		assertEquals("C", grades.get(0.0));
		assertEquals("C", grades.get(32.99));
		assertEquals("B", grades.get(33.0));
		assertEquals("B", grades.get(80.99));
		assertEquals("A", grades.get(81.0));
		assertEquals("A", grades.get(100.99));
		assertNull(grades.get(101.0));
	}
}
