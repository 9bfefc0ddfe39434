package com.jalvevan.carmaxowner.model.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DateUtils {

	public static final String SIMPLE_DATE_FORMAT_API_NO_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss";
	public static final String SIMPLE_DATE_FORMAT_API_WITH_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ssZ";
	public static final String SIMPLE_DATE_FORMAT_APP_DISPLAY_DATE = "M/d/yy";

	/**
	 * Parses a date string with the given format.
	 *
	 * @return null if the date is null or there was a parsing error, otherwise a valid Date object.
	 */
	public static Date parseDate(String date, String format) {
		// A new SimpleDateFormat is made on every call because instances are not thread-safe.
		// Locale.US keeps parsing the same whatever the device locale.
		Date lDate = null;

		if (date != null) {
			SimpleDateFormat lSimpleDateFormat = new SimpleDateFormat(format, Locale.US);

			try {
				lDate = lSimpleDateFormat.parse(date);
			} catch (ParseException pParseException) {
				// A parse failure is only logged and null is returned, so callers must handle null
				// for bad input as well as for null input.
				Timber.e(pParseException, "Unable to parse date: %s", date);
				Timber.e(pParseException);
			}
		}

		return lDate;
	}
}
