/*
 * An autocomplete text field that offers suggestions whatever the length of the typed text, and
 * refreshes them when it gains focus. Overriding enoughToFilter removes the minimum-character
 * threshold. The focus hook reruns filtering on the current text, so re-entering the field brings
 * suggestions for what is already there.
 */
package com.selmevio.insurance.customViews;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class InstantAutoComplete extends AppCompatAutoCompleteTextView {

    public InstantAutoComplete(final Context context) {
        super(context);
    }

    public InstantAutoComplete(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public InstantAutoComplete(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Filtering reruns only on gaining focus with non-empty text; losing focus or an empty
        // field skips it.
        if (focused && !TextUtils.isEmpty(getText().toString())) {
            performFiltering(getText().toString(), 0);
        }
    }
}
