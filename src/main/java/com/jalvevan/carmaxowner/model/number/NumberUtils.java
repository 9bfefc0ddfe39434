package com.jalvevan.carmaxowner.model.number;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import timber.log.Timber;

public class NumberUtils {


    /**
     * Strips a currency string down to digits, dots and minus signs before parsing, so "$1,234.50"
     * yields 1234.50 and "-$5.00" yields -5.00; returns null on empty input or any parse failure.
     */
    public static BigDecimal parseBigDecimal(String formattedCurrency) {

        BigDecimal result = null;

        if(!TextUtils.isEmpty(formattedCurrency)) {

            // The minus sign is kept, so negative amounts keep their sign.
            String unformattedCurrency = formattedCurrency.replaceAll("[^0-9.-]", "");
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            // Without this the parse returns a Long or Double and the cast below fails.
            decimalFormat.setParseBigDecimal(true);
            try
            {
                result = (BigDecimal) decimalFormat.parse(unformattedCurrency);
            }
            catch (Exception pe)
            {
                Timber.e(pe, "Unable to parse formatted currency: %s", formattedCurrency);
            }
        }

        return result;
    }

}
