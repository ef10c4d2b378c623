package evretro;

import schooldata.DatabaseMethods1;

/**
 * Writes a date in English words, as a transfer certificate shows the date of birth:
 * "05/03/2010" becomes "Fifth March Two Thousand Ten".
 */
public class DateToWords {

	static final String[] ONES = { "", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
			"Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen" };
	static final String[] TENS = { "", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety" };
	static final String[] ORDINALS = { "", "First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth",
			"Ninth", "Tenth", "Eleventh", "Twelfth", "Thirteenth", "Fourteenth", "Fifteenth", "Sixteenth", "Seventeenth",
			"Eighteenth", "Nineteenth" };

	/** ddMMyyyy is a dd/MM/yyyy date; the day is an ordinal, the month its name, the year a number in words. */
	public String DateToWordsConvert(String ddMMyyyy) {
		String[] parts = ddMMyyyy.split("/");
		int day = Integer.parseInt(parts[0]);
		String dayWords = day < 20 ? ORDINALS[day]
				: day % 10 == 0 ? TENS[day / 10].replace("y", "ieth") : TENS[day / 10] + " " + ORDINALS[day % 10];
		String month = new DatabaseMethods1().monthNameByNumber(Integer.parseInt(parts[1]));
		return dayWords + " " + month + " " + numberInWords(Integer.parseInt(parts[2]));
	}

	/** 0 to 9999 in words, "" for 0: 1998 is "One Thousand Nine Hundred Ninety Eight". */
	static String numberInWords(int n) {
		String words = "";
		if (n >= 1000)
			words = ONES[n / 1000] + " Thousand ";
		if (n % 1000 >= 100)
			words += ONES[n % 1000 / 100] + " Hundred ";
		int rest = n % 100;
		words += rest < 20 ? ONES[rest] : TENS[rest / 10] + " " + ONES[rest % 10];
		return words.trim();
	}
}
