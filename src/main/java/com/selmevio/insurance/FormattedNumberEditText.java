/*
 * Reformats its own text after every change: a TextWatcher passes the whole text to format. format
 * strips the prefix and every non-digit, keeps at most groupLength times numberOfGroups digits,
 * and rebuilds prefix plus digits with the separator between groups. The formatting flag keeps the
 * rewrite from re-entering the watcher. Group length, group count, separator and prefix are read
 * once from XML attributes in the constructor and never change afterwards.
 */
package com.selmevio.insurance;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Number field that shows its digits in groups (by default three groups of four, as an Aadhaar
 * number: "1234 5678 9012"), after an optional prefix; digits past the last group are dropped.
 */
public class FormattedNumberEditText extends AppCompatEditText {

    private final int groupLength;
    private final int numberOfGroups;
    private final String groupSeparator;
    private final String prefix;
    private boolean formatting;

    public FormattedNumberEditText(Context context) {
        this(context, null);
    }

    public FormattedNumberEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FormattedNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormattedNumberEditText);
        // Clamping both to at least 1 keeps the i % groupLength below from dividing by zero when
        // an attribute is 0 or negative.
        groupLength = Math.max(1, a.getInt(R.styleable.FormattedNumberEditText_groupLength, 4));
        numberOfGroups = Math.max(1, a.getInt(R.styleable.FormattedNumberEditText_numberOfGroups, 3));
        String separator = a.getString(R.styleable.FormattedNumberEditText_groupSeparator);
        groupSeparator = separator == null ? " " : separator;
        String givenPrefix = a.getString(R.styleable.FormattedNumberEditText_prefix);
        prefix = givenPrefix == null ? "" : givenPrefix;
        a.recycle();
        // Numeric input type; format below still strips any non-digits that reach the text.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The replace below fires this watcher again; the flag makes that nested call
                // return at once.
                if (formatting) return;
                String formatted = format(s.toString());
                // Rewrites only when the text differs, so input that is already formatted is left
                // alone.
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    private String format(String text) {
        // The prefix is dropped only when it is intact; if it was edited, its remaining characters
        // go through the digit filter like any other text.
        String body = text.startsWith(prefix) ? text.substring(prefix.length()) : text;
        String digits = body.replaceAll("\\D", "");
        // With the defaults the cap is 4 × 3 = 12, so a 13th digit typed is cut off here.
        if (digits.length() > groupLength * numberOfGroups) {
            digits = digits.substring(0, groupLength * numberOfGroups);
        }
        // No digits clears the whole field, prefix included, so the prefix is only shown once a
        // digit is present.
        if (digits.isEmpty()) return "";
        StringBuilder out = new StringBuilder(prefix);
        for (int i = 0; i < digits.length(); i++) {
            // A separator goes before every groupLength-th digit: with the defaults, "123456789"
            // becomes "1234 5678 9", with no trailing separator.
            if (i > 0 && i % groupLength == 0) out.append(groupSeparator);
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
