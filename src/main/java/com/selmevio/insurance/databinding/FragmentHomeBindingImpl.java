/*
 * Data binding for the home screen layout: it maps the layout's views into the superclass's fields
 * and tracks whether a rebind is pending. The public constructor has mapBindings walk the root
 * view and fill a 79-slot array. Views listed in sViewsWithIds are found by id and the rest by
 * their layout tags. The private constructor then passes each slot to the superclass, clears those
 * tags and schedules the first binding. Three layout variables can be set through setVariable or
 * the typed setters, which only store them. mDirtyFlags is guarded by the object's lock;
 * invalidateAll sets it and executeBindings clears it without writing to any view.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null, so no included layouts are declared through this table. The three included bindings
     * are instead built by hand in the constructor from their id-mapped slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.scrollView maps to 12,
     * and bindings[12] is passed on as the NestedScrollView argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2, 40 and 41 hold the roots of included layouts. The constructor wraps each with
        // its own binding's bind call instead of casting it, and passes null when the slot is
        // empty.
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.swipe_container, 3);
        sViewsWithIds.put(R.id.fetchGfitData, 4);
        sViewsWithIds.put(R.id.topContainer, 5);
        sViewsWithIds.put(R.id.progressBarMain, 6);
        sViewsWithIds.put(R.id.customProgressBarMorning, 7);
        sViewsWithIds.put(R.id.customProgressBarAfternoon, 8);
        sViewsWithIds.put(R.id.customProgressBarEvening, 9);
        sViewsWithIds.put(R.id.customProgressBarNight, 10);
        sViewsWithIds.put(R.id.lblInAppAlertMsg, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.layoutDayTimeBG, 14);
        sViewsWithIds.put(R.id.imgDayTimeIndicator, 15);
        sViewsWithIds.put(R.id.sectionContainer, 16);
        sViewsWithIds.put(R.id.no_internet_layout, 17);
        sViewsWithIds.put(R.id.img_offline, 18);
        sViewsWithIds.put(R.id.lbl_offline_title, 19);
        sViewsWithIds.put(R.id.lbl_offline_desc, 20);
        sViewsWithIds.put(R.id.txt_retry, 21);
        sViewsWithIds.put(R.id.cardEarnActivDaysHome, 26);
        sViewsWithIds.put(R.id.card_health_returns, 27);
        sViewsWithIds.put(R.id.cardLeaderboard, 28);
        sViewsWithIds.put(R.id.cardWellbeingScore, 29);
        sViewsWithIds.put(R.id.cardWellnessSaver, 30);
        sViewsWithIds.put(R.id.dataContainer, 31);
        sViewsWithIds.put(R.id.include_black, 40);
        sViewsWithIds.put(R.id.include_no_internet, 41);
        sViewsWithIds.put(R.id.lblBlog, 44);
        sViewsWithIds.put(R.id.lblBlogReadAll, 45);
        sViewsWithIds.put(R.id.llActiveDayz, 52);
        sViewsWithIds.put(R.id.llInAppAlert, 55);
        sViewsWithIds.put(R.id.ll_info, 56);
        sViewsWithIds.put(R.id.ll_policy_detail, 57);
        sViewsWithIds.put(R.id.llStepsWalked, 58);
        sViewsWithIds.put(R.id.my_progressBar, 59);
        sViewsWithIds.put(R.id.progressBar, 61);
        sViewsWithIds.put(R.id.progressBarBlog, 62);
        sViewsWithIds.put(R.id.rvCareYourself, 64);
        sViewsWithIds.put(R.id.tabBlog, 66);
        sViewsWithIds.put(R.id.txtCumulativeHealthReturn, 70);
        sViewsWithIds.put(R.id.txt_status, 74);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * 79 is the array length, one slot for each index from 0 to 78. mapBindings fills each slot it
     * can match and leaves the others null.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass is the count of observed fields, which is why onFieldChange
     * has nothing to handle. Arguments must follow the superclass's parameter order; a slot
     * holding a view of another class fails its cast with ClassCastException.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , bindings[2] != null ? DashboardShimmerLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , bindings[40] != null ? LayoutBlackErrorBinding.bind((android.view.View) bindings[40]) : null
            , bindings[41] != null ? LlNoInternetBinding.bind((android.view.View) bindings[41]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.ProgressBar) bindings[59]
            , (android.widget.ProgressBar) bindings[60]
            , (android.widget.ProgressBar) bindings[61]
            , (android.widget.ProgressBar) bindings[62]
            , (android.view.View) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (com.google.android.material.tabs.TabLayout) bindings[66]
            , (android.widget.ProgressBar) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[78]
            );
        // Clears the tags that mapBindings used to find these views, so they do not remain on the
        // views once the array is filled.
        this.mainContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.activDayzError.setTag(null);
        this.activeDayCount.setTag(null);
        this.backgroundActivdayz.setTag(null);
        this.btnTryAgain.setTag(null);
        this.fitnessActivdayzImage.setTag(null);
        this.gfitSync.setTag(null);
        this.gfitView.setTag(null);
        this.hraActivdayz.setTag(null);
        this.hssError.setTag(null);
        this.imgActivDays.setTag(null);
        this.imgHHS.setTag(null);
        this.imgTicker.setTag(null);
        this.layoutGfitConnected.setTag(null);
        this.lblAccessPolicyData.setTag(null);
        this.lblCareForYourself.setTag(null);
        this.lblNewFeatureWS.setTag(null);
        this.lblPolicyNumber.setTag(null);
        this.lblStepsWalked.setTag(null);
        this.lblSyncStep.setTag(null);
        this.llActiveAge.setTag(null);
        this.llAppAlert.setTag(null);
        this.llHss.setTag(null);
        this.pbActiveDayz.setTag(null);
        this.quitSmokingProgram.setTag(null);
        this.startWalkingActivDayzImage.setTag(null);
        this.topActivDayProgress.setTag(null);
        this.txtActivAgeCount.setTag(null);
        this.txtConnectDeviceNavigate.setTag(null);
        this.txtHHSBookHA.setTag(null);
        this.txtHHSCount.setTag(null);
        this.txtHHSStatus.setTag(null);
        this.txtTooltipTitle.setTag(null);
        this.viewActiveDay.setTag(null);
        this.viewHhs.setTag(null);
        this.vwLeaderboardBg.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view. invalidateAll then queues the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under the object's lock, so a call from another thread and
        // executeBindings do not race on it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so scheduling the rebind does not
        // hold this object's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidateAll.
            // The flags start with every bit set, and the constructor's invalidateAll then sets
            // them to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numbers are data binding variable ids. For example, variableId 14 casts the value to
        // ForgotUsernameOTPModel and stores it through setSteps; a value of another type throws
        // ClassCastException.
        if (12 == variableId) {
            setResponse((com.selmevio.insurance.new_dashboard.model.DashboardResponse) variable);
        }
        else if (14 == variableId) {
            setSteps((com.selmevio.insurance.models.ForgotUsernameOTPModel) variable);
        }
        else if (6 == variableId) {
            setHomeNavigation((com.selmevio.insurance.new_dashboard.home.HomeNavigation) variable);
        }
        else {
            // An unknown id stores nothing and returns false, so the caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.selmevio.insurance.new_dashboard.model.DashboardResponse Response) {
        // Only stores the value: no dirty flag is set and no rebind is requested, so this call
        // does not refresh any view.
        this.mResponse = Response;
    }

    @Override
    public void setSteps(@Nullable com.selmevio.insurance.models.ForgotUsernameOTPModel Steps) {
        this.mSteps = Steps;
    }

    @Override
    public void setHomeNavigation(@Nullable com.selmevio.insurance.new_dashboard.home.HomeNavigation HomeNavigation) {
        this.mHomeNavigation = HomeNavigation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass: no view is written, and
            // hasPendingBindings returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
