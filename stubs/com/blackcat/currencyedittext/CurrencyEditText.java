/*
 * Stand-in for CurrencyEditText (not served by any registry here): an EditText for a money
 * amount. The digits typed are the amount in minor units (cents), kept as the raw value, and the
 * text is shown formatted as currency in the chosen locale.
 * Written from this project's callers.
 */
package com.blackcat.currencyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyEditText extends EditText {
    private Locale locale = Locale.getDefault();
    private boolean allowNegativeValues = true;
    private long rawValue;
    private boolean formatting;

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // a number keyboard, without the digits-only filter that setInputType would add
        setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    reformat(s);
                }
            }
        });
        reformat(getText());
    }

    /** The amount in minor units (e.g. 1234 for 12.34). */
    public long getRawValue() {
        return rawValue;
    }

    public void setAllowNegativeValues(boolean allow) {
        allowNegativeValues = allow;
        reformat(getText());
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        reformat(getText());
    }

    private void reformat(Editable text) {
        if (text == null) {
            return;
        }
        String s = text.toString();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length() && digits.length() < 15; i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        boolean negative = allowNegativeValues && s.indexOf('-') >= 0;
        long value = digits.length() == 0 ? 0 : Long.parseLong(digits.toString());
        rawValue = negative ? -value : value;
        String formatted = s.isEmpty() ? "" : format(rawValue);
        if (!formatted.equals(s)) {
            formatting = true;
            text.replace(0, text.length(), formatted);
            formatting = false;
            setSelection(text.length());
        }
    }

    private String format(long minorUnits) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        int fractionDigits = 2;
        try {
            Currency currency = Currency.getInstance(locale);
            fractionDigits = Math.max(0, currency.getDefaultFractionDigits());
        } catch (IllegalArgumentException e) {
            // a locale without a country has no currency; two decimals then
        }
        format.setMinimumFractionDigits(fractionDigits);
        format.setMaximumFractionDigits(fractionDigits);
        return format.format(BigDecimal.valueOf(minorUnits, fractionDigits));
    }
}
