package app.util;

import java.text.DecimalFormat;

public class DecimalUtils {

    public static String formatOneDecimal(double value) {
        // Always one decimal, with the integer part: 0.5 gives "0.5".
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(value);
    }

    /**
     * Meters to kilometers, for example 1234 gives "1.2". Default half-even rounding makes 1250
     * give "1.2".
     */
    public static String formatMetersAsKm(double meters) {
        return formatOneDecimal(meters / 1000.0);
    }
}
