package com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipes can be limited: all, none, or only one way (left: back to the previous
 * pages; right: on to the next ones).
 */
public class NoSwipeViewPager extends ViewPager {

    public enum SwipeDirection {
        all, left, right, none
    }

    private SwipeDirection direction = SwipeDirection.all;
    private float initialX;

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) return true;
        if (direction == SwipeDirection.none) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialX;
            // A finger moving right brings back the previous page; moving left, the next one.
            if (diffX < 0 && direction == SwipeDirection.left) return false;
            if (diffX > 0 && direction == SwipeDirection.right) return false;
        }
        return true;
    }
}
