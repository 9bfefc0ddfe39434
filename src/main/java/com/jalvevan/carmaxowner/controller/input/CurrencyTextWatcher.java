/*
 * Reformats an EditText as currency after each edit. All non-digits are stripped, and the digits
 * are read as whole units or as cents. StringFormatUtils formats the amount, and the result is
 * written back with the cursor at the end.
 */
package com.jalvevan.carmaxowner.controller.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;

import java.math.BigDecimal;

public class CurrencyTextWatcher implements TextWatcher {
    private EditText mEditText;
    private boolean mShowCents;

    public CurrencyTextWatcher(EditText editText, boolean showCents) {
        mEditText = editText;
        mShowCents = showCents;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String currencyString = editable.toString().replaceAll("[^0-9]", "");
        // A field with no digits is read as zero, because BigDecimal cannot parse an empty string.
        if (TextUtils.isEmpty(currencyString)) {
            currencyString = "0";
        }
        BigDecimal currency = new BigDecimal(currencyString);
        // With cents shown, the digits fill from the right: typing 1, 2, 3 gives 123, which
        // becomes 123.00 and then 1.23 after floor division by 100.
        if (mShowCents) {
            currency = currency.setScale(2, BigDecimal.ROUND_FLOOR);
            currency = currency.divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);
        }
        currencyString = StringFormatUtils.formatCurrency(currency, mShowCents);
        // The watcher is detached around setText so that writing the formatted text does not call
        // afterTextChanged again in a loop.
        mEditText.removeTextChangedListener(this);
        mEditText.setText(currencyString);
        mEditText.setSelection(mEditText.length());
        mEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        //No-op
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        //No-op
    }
}
