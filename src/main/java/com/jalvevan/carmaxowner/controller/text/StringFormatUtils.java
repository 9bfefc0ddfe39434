/*
 * Turns amounts, dates and counts into display strings with fixed US formatting, so the output
 * never follows the device locale; each call builds a fresh formatter.
 */
package com.jalvevan.carmaxowner.controller.text;

import android.content.Context;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.model.date.DateUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class StringFormatUtils {

    public static String formatCurrency(BigDecimal amount) {
        return formatCurrency(amount, true);
    }

    /**
     * Formats as US dollars, e.g. "$1,234.56", or rounded to whole dollars ("$1,235") without
     * cents.
     */
    public static String formatCurrency(BigDecimal amount, boolean showCents) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        // Setting both bounds fixes the number of cents: 5 becomes "$5.00" with cents and "$5"
        // without. NumberFormat rounds half-even, so 2.50 shows as "$2" and 3.50 as "$4".
        format.setMaximumFractionDigits(showCents ? 2 : 0);
        format.setMinimumFractionDigits(showCents ? 2 : 0);
        return format.format(amount);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DateUtils.SIMPLE_DATE_FORMAT_APP_DISPLAY_DATE, Locale.US).format(date);
    }

    /**
     * Due dates are kept on the lender's calendar, so they are shown in US Eastern time whatever
     * the device's time zone.
     */
    public static String formatDateUSEastern(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.SIMPLE_DATE_FORMAT_APP_DISPLAY_DATE, Locale.US);
        // A time late in the UTC day can print as the previous date here; for example, 02:00 UTC
        // falls on the evening before in New York.
        format.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        return format.format(date);
    }

    public static String formatNumberWithCommas(int number) {
        // 1234567 becomes "1,234,567"; formatMiles passes this string into the miles_format
        // resource.
        return NumberFormat.getIntegerInstance(Locale.US).format(number);
    }

    public static String formatMiles(Context context, int miles) {
        return context.getString(R.string.miles_format, formatNumberWithCommas(miles));
    }
}
