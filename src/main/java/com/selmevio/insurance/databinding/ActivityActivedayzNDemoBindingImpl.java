/*
 * Implements the Activedayz demo binding by resolving every view in one tree walk and passing the
 * results to the parent constructor. The static table maps 66 view ids to slots 3 through 68 of a
 * 69-slot array, and mapBindings fills that array from the root. Slot 0 is the root, slot 1 a
 * further LinearLayout and slot 2 a view bound as a YoutubeVideoLayoutBinding. No expression reads
 * the single variable, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears the flags.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class ActivityActivedayzNDemoBindingImpl extends ActivityActivedayzNDemoBinding  {

    /**
     * Null, so mapBindings gets no include descriptions; the constructor binds slot 2 itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; for example R.id.animation_view goes to
     * 63, which the constructor casts to ProgressBar for the animationView field. Every slot must
     * stay below 69, the array size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header_sub, 3);
        sViewsWithIds.put(R.id.image_back, 4);
        sViewsWithIds.put(R.id.text_header, 5);
        sViewsWithIds.put(R.id.ll_gfit_menu, 6);
        sViewsWithIds.put(R.id.ll_help, 7);
        sViewsWithIds.put(R.id.help, 8);
        sViewsWithIds.put(R.id.txt_help, 9);
        sViewsWithIds.put(R.id.ll_refresh, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.txt_sync_now, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.ll_subheader, 14);
        sViewsWithIds.put(R.id.text_total_current_month, 15);
        sViewsWithIds.put(R.id.image_active_dayz_tutorial, 16);
        sViewsWithIds.put(R.id.text_totalactive_dayz, 17);
        sViewsWithIds.put(R.id.progress_bar_totalactive_dayz, 18);
        sViewsWithIds.put(R.id.text_last_sync, 19);
        sViewsWithIds.put(R.id.ll_timer, 20);
        sViewsWithIds.put(R.id.img_timer, 21);
        sViewsWithIds.put(R.id.text_timer, 22);
        sViewsWithIds.put(R.id.card_view_connected, 23);
        sViewsWithIds.put(R.id.text_device_connected_value, 24);
        sViewsWithIds.put(R.id.ll_main, 25);
        sViewsWithIds.put(R.id.cardEarnActivDaysHome, 26);
        sViewsWithIds.put(R.id.img_activedays_top, 27);
        sViewsWithIds.put(R.id.lblEarnActivDays, 28);
        sViewsWithIds.put(R.id.lblLearnHow, 29);
        sViewsWithIds.put(R.id.txt_support, 30);
        sViewsWithIds.put(R.id.ll_steps_filter, 31);
        sViewsWithIds.put(R.id.ll_gym_filter, 32);
        sViewsWithIds.put(R.id.ll_calories_filter, 33);
        sViewsWithIds.put(R.id.ll_weekly, 34);
        sViewsWithIds.put(R.id.text_weekly, 35);
        sViewsWithIds.put(R.id.view_weekly, 36);
        sViewsWithIds.put(R.id.ll_monthly, 37);
        sViewsWithIds.put(R.id.text_monthly, 38);
        sViewsWithIds.put(R.id.view_monthly, 39);
        sViewsWithIds.put(R.id.ll_yearly, 40);
        sViewsWithIds.put(R.id.text_yearly, 41);
        sViewsWithIds.put(R.id.view_yearly, 42);
        sViewsWithIds.put(R.id.rl_claendar_graph, 43);
        sViewsWithIds.put(R.id.ll_calendar, 44);
        sViewsWithIds.put(R.id.image_calendar, 45);
        sViewsWithIds.put(R.id.view_claendar, 46);
        sViewsWithIds.put(R.id.ll_graph, 47);
        sViewsWithIds.put(R.id.image_graph, 48);
        sViewsWithIds.put(R.id.view_graph, 49);
        sViewsWithIds.put(R.id.tabs_weekly, 50);
        sViewsWithIds.put(R.id.tabs_monthly, 51);
        sViewsWithIds.put(R.id.tabs_yearly, 52);
        sViewsWithIds.put(R.id.viewpager_weekly, 53);
        sViewsWithIds.put(R.id.viewpager_monthly, 54);
        sViewsWithIds.put(R.id.viewpager_yearly, 55);
        sViewsWithIds.put(R.id.text_calories_burnt, 56);
        sViewsWithIds.put(R.id.text_activ_days_request, 57);
        sViewsWithIds.put(R.id.ll_support, 58);
        sViewsWithIds.put(R.id.recycler_help_support, 59);
        sViewsWithIds.put(R.id.rlprogressView, 60);
        sViewsWithIds.put(R.id.progressView, 61);
        sViewsWithIds.put(R.id.rl_lottie_parent, 62);
        sViewsWithIds.put(R.id.animation_view, 63);
        sViewsWithIds.put(R.id.fab_gym_checkIn, 64);
        sViewsWithIds.put(R.id.txtGymCheckIn, 65);
        sViewsWithIds.put(R.id.fab_fitness_centre, 66);
        sViewsWithIds.put(R.id.txtFitnessCentres, 67);
        sViewsWithIds.put(R.id.fab_gym_checkIn_main, 68);
    }
    /**
     * Slot 1: a LinearLayout with no field in the parent class; in this class it is used only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding for the view in slot 2 as a YoutubeVideoLayoutBinding, or null when that view is
     * absent from the mapped tree.
     */
    @Nullable
    private final com.selmevio.insurance.databinding.YoutubeVideoLayoutBinding mboundView11;

    /**
     * Walks root once with mapBindings into a 69-slot array, one slot per index 0 to 68, and hands
     * it to the private constructor, which does the casts.
     */
    public ActivityActivedayzNDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent's parameter type in parameter order; a slot holding a view of
     * another class throws ClassCastException here. The local field count is 0, matching
     * onFieldChange below, which reports no change for any field.
     */
    private ActivityActivedayzNDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[66]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[64]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[68]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[51]
            , (com.google.android.material.tabs.TabLayout) bindings[50]
            , (com.google.android.material.tabs.TabLayout) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (com.selmevio.insurance.wellnessDayzAndAge.activedayz.NonSwipeableViewPager) bindings[54]
            , (com.selmevio.insurance.wellnessDayzAndAge.activedayz.NonSwipeableViewPager) bindings[53]
            , (com.selmevio.insurance.wellnessDayzAndAge.activedayz.NonSwipeableViewPager) bindings[55]
            );
        // Clears the tags the root and slot-1 views carried for mapping, now that they have been
        // found.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the included layout view may be absent
        Object includedView = bindings[2];
        this.mboundView11 = includedView != null ? com.selmevio.insurance.databinding.YoutubeVideoLayoutBinding.bind((View) includedView) : null;
        // setRootTag stores this binding on the root view so a later lookup from that view finds
        // it.
        setRootTag(root);
        // Sets the first dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivedayzDemo((com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivedayzDemo(@Nullable com.selmevio.insurance.wellnessDayzAndAge.activedayz.ActiveDayzActivity_Demo ActivedayzDemo) {
        this.mActivedayzDemo = ActivedayzDemo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
