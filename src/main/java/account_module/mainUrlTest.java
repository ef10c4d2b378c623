/*
 * Runnable entry point whose main only assigns a comma-separated string to a local variable.
 */
package account_module;

public class mainUrlTest {
	public static void main(String[] args) {
		String subjectId="16,18,19";
	}
}
