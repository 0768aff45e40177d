/*
 * Connects the views of this binding's layout to the fields declared by ActivityActivDayzBinding
 * and keeps the included weekly-graph binding in step with this one. The static tables tell
 * mapBindings which array slot each view lands in. The private constructor casts those 69 slots
 * into the superclass fields, clears view tags, marks the root and calls invalidateAll to request
 * the first pass. Dirty state lives in mDirtyFlags and is touched only under this object's lock:
 * invalidateAll and onChangeLlGraphLayout set bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs the included binding. The four variable setters only
 * store their values.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityActivDayzBindingImpl extends ActivityActivDayzBinding  {

    /**
     * Include table handed to mapBindings; it is static, so every instance shares it, and it is
     * filled once in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 3 do not appear here or as
     * include targets and are found through view tags instead, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 69 is the total slot count, so valid indices run from 0 to 68; the constructor passes
        // the same 69 to mapBindings and reads bindings[68] as its highest slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(69);
        // Slot 3 is the parent view holding the include and slot 6 receives its
        // GraphviewWeeklyBinding; the name, slot and layout arrays are parallel, so they must keep
        // the same length and order.
        sIncludes.setIncludes(3, 
            new String[] {"graphview_weekly"},
            new int[] {6},
            new int[] {com.selmevio.insurance.R.layout.graphview_weekly});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are include roots that the constructor wraps with plain bind() calls
        // rather than through the include table, and each yields a null field if the view is
        // absent.
        sViewsWithIds.put(com.selmevio.insurance.R.id.no_internet_layout, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_youtube, 5);
        // Each slot number here must equal the index the constructor reads: for example,
        // text_header goes to slot 9, which the constructor casts to TextView, so renumbering one
        // side alone would cause a wrong cast or a wrongly wired field.
        sViewsWithIds.put(com.selmevio.insurance.R.id.headerLayout, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_back_button, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_header, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_gfit_menu, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_help, 11);
        sViewsWithIds.put(com.selmevio.insurance.R.id.help, 12);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_help, 13);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_refresh, 14);
        sViewsWithIds.put(com.selmevio.insurance.R.id.refresh, 15);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_sync_now, 16);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layout_scrollview, 17);
        sViewsWithIds.put(com.selmevio.insurance.R.id.user_info, 18);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_total_current_month, 19);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_totalactive_dayz, 20);
        sViewsWithIds.put(com.selmevio.insurance.R.id.progress_bar_totalactive_dayz, 21);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_last_sync, 22);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_timer, 23);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_timer, 24);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_timer, 25);
        sViewsWithIds.put(com.selmevio.insurance.R.id.rl_devices_view, 26);
        sViewsWithIds.put(com.selmevio.insurance.R.id.card_view_connected, 27);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_device_connected_value, 28);
        sViewsWithIds.put(com.selmevio.insurance.R.id.card_view_active_dayz_at_home, 29);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_activedays_top, 30);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblEarnActivDays, 31);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblLearnHow, 32);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_activity_chart, 33);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_activity_chart_des, 34);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_filters, 35);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_steps_filter, 36);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_gym_filter, 37);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_calories_filter, 38);
        sViewsWithIds.put(com.selmevio.insurance.R.id.tablayout, 39);
        sViewsWithIds.put(com.selmevio.insurance.R.id.step_recycler_view, 40);
        sViewsWithIds.put(com.selmevio.insurance.R.id.steps_graph_loader, 41);
        sViewsWithIds.put(com.selmevio.insurance.R.id.llweekly_bottom, 42);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_footer1_1, 43);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_week1, 44);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_week2, 45);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_footer1_2, 46);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_week3, 47);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_week4, 48);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_total_desc, 49);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_stepstaken, 50);
        sViewsWithIds.put(com.selmevio.insurance.R.id.label_stepstaken, 51);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_gymvisits, 52);
        sViewsWithIds.put(com.selmevio.insurance.R.id.label_gymvisits, 53);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_calories, 54);
        sViewsWithIds.put(com.selmevio.insurance.R.id.label_calories, 55);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_calories_burnt, 56);
        sViewsWithIds.put(com.selmevio.insurance.R.id.rl_claendar_graph, 57);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_calendar, 58);
        sViewsWithIds.put(com.selmevio.insurance.R.id.image_calendar, 59);
        sViewsWithIds.put(com.selmevio.insurance.R.id.view_claendar, 60);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_graph, 61);
        sViewsWithIds.put(com.selmevio.insurance.R.id.image_graph, 62);
        sViewsWithIds.put(com.selmevio.insurance.R.id.view_graph, 63);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_support, 64);
        sViewsWithIds.put(com.selmevio.insurance.R.id.recycler_help_support, 65);
        sViewsWithIds.put(com.selmevio.insurance.R.id.progress_bar, 66);
        sViewsWithIds.put(com.selmevio.insurance.R.id.rl_lottie_parent, 67);
        sViewsWithIds.put(com.selmevio.insurance.R.id.animation_view, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Together with mboundView1 above, this holds a slot (1 and 2 respectively) that has no
     * superclass field; the constructor uses both only to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks root once and fills a 69-slot array from sIncludes and sViewsWithIds; the
     * private constructor then consumes that array.
     */
    public ActivityActivDayzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ActivityActivDayzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included weekly-graph
        // binding, which onFieldChange sees as local field 0. Arguments must follow the superclass
        // constructor's order exactly, since many neighbouring parameters share a type and a swap
        // would still compile.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[61]
            , (com.selmevio.insurance.databinding.GraphviewWeeklyBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[23]
            , bindings[5] != null ? com.selmevio.insurance.databinding.YoutubeVideoLayoutBinding.bind((View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[42]
            , bindings[4] != null ? com.selmevio.insurance.databinding.LlNoInternetBinding.bind((View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[66]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.ProgressBar) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[63]
            );
        // Links the included binding to this one; executeBindings later runs it through
        // executeBindingsOn, so its work happens inside this binding's pass.
        setContainedBinding(this.llGraphLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag that marked this view during mapping; the same is done for each tagged
        // view below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.profileContainer.setTag(null);
        this.stepsLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Runs last so every field above is assigned before the first rebind is requested; it also
        // invalidates the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR, so any earlier bits are replaced; any non-zero value keeps
        // hasPendingBindings true until executeBindings resets it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so a full refresh covers both levels.
        llGraphLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if either this binding or the included weekly-graph binding has work queued; the
        // lock covers only the read of this object's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llGraphLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to one of four typed setters and returns false for any other
        // id, so a caller can tell the variable does not belong to this layout. A value of the
        // wrong class for a known id fails the cast with ClassCastException; null passes the cast
        // and is stored.
        boolean variableSet = true;
        if (13 == variableId) {
            setSocialdetails((com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialDataResp) variable);
        }
        else if (5 == variableId) {
            setHealthdetails((com.selmevio.insurance.new_dashboard.profile_pic.modals.CategoryDetailsData) variable);
        }
        else if (3 == variableId) {
            setCustomerdetails((com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse) variable);
        }
        else if (10 == variableId) {
            setProfilepercent((com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters only stores its value in the superclass field; none sets a dirty
     * bit or requests a rebind, and executeBindings reads none of these fields.
     */
    @Override
    public void setSocialdetails(@Nullable com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialDataResp Socialdetails) {
        this.mSocialdetails = Socialdetails;
    }
    @Override
    public void setHealthdetails(@Nullable com.selmevio.insurance.new_dashboard.profile_pic.modals.CategoryDetailsData Healthdetails) {
        this.mHealthdetails = Healthdetails;
    }
    @Override
    public void setCustomerdetails(@Nullable com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse Customerdetails) {
        this.mCustomerdetails = Customerdetails;
    }
    @Override
    public void setProfilepercent(@Nullable com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp Profilepercent) {
        this.mProfilepercent = Profilepercent;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also forwarded to the included binding, so both observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llGraphLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included weekly-graph binding, is observed; any other id returns
        // false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeLlGraphLayout((com.selmevio.insurance.databinding.GraphviewWeeklyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlGraphLayout(com.selmevio.insurance.databinding.GraphviewWeeklyBinding LlGraphLayout, int fieldId) {
        // Only field id 0 marks the binding dirty, by setting bit 0x1; a change reported with any
        // other field id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the work runs, so a change that arrives during this pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The only work here is running the included binding's own pending bindings; this class
        // binds no expressions of its own.
        executeBindingsOn(llGraphLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
