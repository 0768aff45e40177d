/*
 * Builds a tooltip through chained calls. on wraps an anchor view and styles a TextView with 10dp
 * padding, white text and a blue GradientDrawable background; every setter changes that TextView
 * or its drawable and returns this. show wraps the TextView in a PopupWindow as wide as the screen
 * minus the side margins and places it above or below the anchor. It then wires the hide and tap
 * listeners and posts a dismissal after duration milliseconds.
 */
package com.selmevio.insurance.postlogin.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A tooltip shown in a popup next to a view: rounded, coloured, with HTML text; it hides after its
 * duration or on a tap.
 */
public class ViewTooltip {

    public enum Position {TOP, BOTTOM}

    public interface ListenerDisplay {
        void onDisplay(View view);
    }

    public interface ListenerHide {
        void onHide(View view);
    }

    private final View anchor;
    private final TextView textView;
    /**
     * One drawable is shared by color, border and corner, so their changes apply to the background
     * already set on the TextView.
     */
    private final GradientDrawable background = new GradientDrawable();
    private Position position = Position.TOP;
    private long duration = 4000;
    private boolean clickToHide;
    private int marginLeft, marginRight;
    private ListenerDisplay listenerDisplay;
    private ListenerHide listenerHide;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
        textView = new TextView(anchor.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, anchor.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.WHITE);
        background.setColor(Color.parseColor("#1F7AE0"));
        textView.setBackground(background);
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(view);
    }

    public static ViewTooltip on(Fragment fragment, View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        // The text is parsed as HTML, so tags such as <b> render and a literal < or & must be
        // escaped.
        textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    public ViewTooltip textColor(int color) {
        textView.setTextColor(color);
        return this;
    }

    public ViewTooltip textTypeFace(Typeface typeface) {
        textView.setTypeface(typeface);
        return this;
    }

    public ViewTooltip textSize(int unit, float size) {
        textView.setTextSize(unit, size);
        return this;
    }

    public ViewTooltip setTextGravity(int gravity) {
        textView.setGravity(gravity);
        return this;
    }

    public ViewTooltip color(int color) {
        background.setColor(color);
        return this;
    }

    public ViewTooltip border(int color, float width) {
        // The width is truncated to whole pixels, so 1.8 becomes 1.
        background.setStroke((int) width, color);
        return this;
    }

    public ViewTooltip corner(int corner) {
        background.setCornerRadius(corner);
        return this;
    }

    public ViewTooltip margin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public ViewTooltip duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip onDisplay(ListenerDisplay listener) {
        listenerDisplay = listener;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listener) {
        listenerHide = listener;
        return this;
    }

    public PopupWindow show() {
        // Example: a 1080 px screen with margins 16 and 16 gives a 1048 px wide popup.
        int width = anchor.getResources().getDisplayMetrics().widthPixels - marginLeft - marginRight;
        PopupWindow popup = new PopupWindow(textView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs on every dismissal, whether by tap, by the timer or by any other dismiss call.
        popup.setOnDismissListener(() -> {
            if (listenerHide != null) listenerHide.onHide(textView);
        });
        if (clickToHide) {
            textView.setOnClickListener(v -> popup.dismiss());
        }
        // Measured before showing because the TOP offset needs the tooltip's height.
        textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown places the popup under the anchor, and TOP lifts it by the anchor's
        // height plus its own. An anchor of 48 px and a tooltip of 120 px give -168, putting the
        // tooltip just above the anchor.
        int yOffset = position == Position.TOP ? -(anchor.getHeight() + textView.getMeasuredHeight()) : 0;
        // The x offset is relative to the anchor's left edge, so subtracting getLeft puts the
        // popup marginLeft from the anchor's parent. A left of 200 and a margin of 16 give -184.
        popup.showAsDropDown(anchor, marginLeft - anchor.getLeft(), yOffset);
        if (listenerDisplay != null) listenerDisplay.onDisplay(textView);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The timer is not cancelled on an earlier dismissal; the isShowing check makes it do
            // nothing then.
            if (popup.isShowing()) popup.dismiss();
        }, duration);
        return popup;
    }
}
