// Stand-in for ToolsFinal's DateUtils (not served by Maven Central): formats a date with a pattern.
package cn.finalteam.toolsfinal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Formats date with the SimpleDateFormat pattern. */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
