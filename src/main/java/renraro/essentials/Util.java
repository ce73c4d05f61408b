/*
 * Formats the current date from the default Calendar as day.month.year without zero padding.
 */
package renraro.essentials;

import java.util.Calendar;

public class Util {
		public static String getDatum()
	    {
	    	Calendar cal = Calendar.getInstance();
	    	int den = cal.get(Calendar.DAY_OF_MONTH);
	    	int rok = cal.get(Calendar.YEAR);
	    	// MONTH is zero-based.
	    	int mesic = cal.get(Calendar.MONTH)+1;
	    	
	    	return den+"."+mesic+"."+rok;
	    }
}
