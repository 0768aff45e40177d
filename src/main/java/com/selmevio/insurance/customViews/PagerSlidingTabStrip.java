/*
 * Builds one TextView tab per pager page inside a horizontal LinearLayout, and paints a full-width
 * underline and an indicator bar along the bottom. setViewPager must come before
 * notifyDataSetChanged or any tab tap, since both read pager. It registers an inner listener that
 * stores the current position and scroll offset, recolours the tabs, scrolls the chosen tab to the
 * centre, and forwards each callback to the listener from setOnPageChangeListener. onDraw uses the
 * stored position and offset to slide the indicator between tabs while the pager is dragged.
 */
package com.selmevio.insurance.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;

/**
 * Scrolling row of the pager's page titles: a tap opens that page, and a line under the selected
 * tab follows the pager.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    /**
     * Page position and the fraction 0..1 scrolled toward the next page, as last reported by the
     * pager; onDraw reads both.
     */
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;

    private final int indicatorColor;
    private final int underlineColor;
    private final int indicatorHeight;
    private final int underlineHeight;
    private final int tabPadding;
    private final boolean shouldExpand;
    private final boolean textAllCaps;
    private final int textSelectedColor;
    private final int textUnselectedColor;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill-viewport lets the tab row stretch to the strip's width, which the equal weights of
        // shouldExpand need. setWillNotDraw(false) is required because a ViewGroup otherwise skips
        // onDraw, where both lines are painted.
        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Attributes left unset fall back to a dark gray indicator 3 dp high, a faint 1 dp
        // underline, 24 dp of side padding, natural-width tabs, capitalised text, and black
        // selected and gray unselected titles.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        indicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, Color.parseColor("#FF666666"));
        underlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, Color.parseColor("#1A000000"));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, dp(3));
        underlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, dp(1));
        tabPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, dp(24));
        shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, false);
        textAllCaps = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsTextAllCaps, true);
        textSelectedColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsTextSelectedColor, Color.BLACK);
        textUnselectedColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsTextUnSelectedColor, Color.GRAY);
        a.recycle();
    }

    public void setViewPager(ViewPager pager) {
        // Throws IllegalStateException when the pager has no adapter yet. Each call adds another
        // PageListener to the pager.
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    /**
     * The delegate gets each of the three callbacks after the strip has updated itself; null stops
     * the forwarding.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from the adapter, so call this again when the page count or titles
        // change. A null title gives an empty tab.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setAllCaps(textAllCaps);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // With shouldExpand, a zero width and a weight of 1 split the row equally between
            // tabs. Otherwise each tab is its text width plus tabPadding on each side.
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Only the position is taken from the pager here; the stored scroll offset is left as it
        // was.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        // Colours from pager.getCurrentItem rather than currentPosition, so the highlighted title
        // follows the selected page, not the page under a drag.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == pager.getCurrentItem() ? textSelectedColor : textUnselectedColor);
        }
    }

    private void scrollToChild(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Aims to put the tab's centre at the strip's centre. A tab at left 600 and width 200
            // in a 400 px strip gives a scroll of 600 - 100 = 500.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs there is nothing to mark, and getChildAt below would return null.
        if (tabsContainer.getChildCount() == 0) return;
        int height = getHeight();
        paint.setColor(underlineColor);
        // The underline spans the whole tab row, including the part scrolled out of view.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);

        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentPositionOffset > 0f && next != null) {
            // Moves linearly from the current tab to the next. With an offset of 0.25, a current
            // tab at 0..100 and a next tab at 100..250, the bar spans 25 to 137.5.
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Called repeatedly during a drag; each call redraws the indicator at the new
            // fraction.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Zeroing the offset rests the indicator exactly on the selected tab until the next
            // scroll report.
            currentPositionOffset = 0f;
            updateTabStyles();
            scrollToChild(position);
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
