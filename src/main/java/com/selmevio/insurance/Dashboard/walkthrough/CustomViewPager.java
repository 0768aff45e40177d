/*
 * Extends ViewPager so that it ignores touch input entirely, so pages change only when code sets
 * the current item.
 */
package com.selmevio.insurance.Dashboard.walkthrough;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Walkthrough pager: its pages move on with the screens' own buttons, not by swiping.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false never takes a gesture away from the page's children, so buttons inside a
     * page still get their clicks.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Returning false also drops touches that reach the pager itself, so a swipe cannot drag the
     * page.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
