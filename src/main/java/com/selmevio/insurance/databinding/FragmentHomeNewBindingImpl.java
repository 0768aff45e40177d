/*
 * Binds the home dashboard layout to its view fields. The public constructor walks the inflated
 * view tree once with mapBindings and collects 190 view slots, found either by id or by tag. The
 * private constructor casts each slot to its widget type and hands them all to
 * FragmentHomeNewBinding. All shared state lives in mDirtyFlags, guarded by synchronized(this):
 * setVariable, setHomeNavigation and invalidateAll raise bits, and executeBindings takes a
 * snapshot and clears them. The only behaviour wired here is a click on containerHRValues, which
 * passes through mCallback into _internalCallbackOnClick and calls navigateHealthReturns on the
 * current homeNavigation.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;
import com.selmevio.insurance.generated.callback.OnClickListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Implements OnClickListener.Listener so that the OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick. The instance passes itself with source id 1.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding implements OnClickListener.Listener {

    /**
     * Null because no included layout is mapped by layout name. The two included layouts in slots
     * 3 and 4 are found through their ids in sViewsWithIds, and the constructor then wraps them
     * with their own bind methods.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and filled once. The key is a view id and the value is that view's slot in the Object
     * array that mapBindings returns. Every instance reads the same table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 3 because slots 0, 1 and 2 are not in this table. mapBindings
        // finds those three views by their binding tags instead. The private constructor reads
        // them as mainContainer's and containerHRValues's source views and as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_black, 3);
        sViewsWithIds.put(R.id.include_no_internet, 4);
        // Worked example: R.id.container maps to slot 5, and the private constructor casts
        // bindings[5] to NestedScrollView when it passes that slot to the super constructor.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.dataContainer, 6);
        sViewsWithIds.put(R.id.lblInAppAlertMsg, 7);
        sViewsWithIds.put(R.id.containerTopView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.containerSetupDashboard, 10);
        sViewsWithIds.put(R.id.lblSetupDashboard, 11);
        sViewsWithIds.put(R.id.txtCompleteStage, 12);
        sViewsWithIds.put(R.id.progressBarSetupDashboard, 13);
        sViewsWithIds.put(R.id.recycler_setup_dash, 14);
        sViewsWithIds.put(R.id.containerTopActionScore, 15);
        sViewsWithIds.put(R.id.containerTopAction, 16);
        sViewsWithIds.put(R.id.cardTopAction, 17);
        sViewsWithIds.put(R.id.lblTopActionForYou, 18);
        sViewsWithIds.put(R.id.recycler_dots, 19);
        sViewsWithIds.put(R.id.viewPager2, 20);
        sViewsWithIds.put(R.id.recycler_top_action, 21);
        sViewsWithIds.put(R.id.tabLayout, 22);
        sViewsWithIds.put(R.id.progress_bar_topAction, 23);
        sViewsWithIds.put(R.id.cardLookingPolicies, 24);
        sViewsWithIds.put(R.id.pb, 25);
        sViewsWithIds.put(R.id.policyLoadingMsg, 26);
        sViewsWithIds.put(R.id.container_addPolicy, 27);
        sViewsWithIds.put(R.id.addYourpolicy, 28);
        sViewsWithIds.put(R.id.txt_link_a_member, 29);
        sViewsWithIds.put(R.id.btn_linknow, 30);
        sViewsWithIds.put(R.id.containerWellbeingActiveDayz, 31);
        sViewsWithIds.put(R.id.containerMainWellbeing, 32);
        sViewsWithIds.put(R.id.cardMainWellbeing, 33);
        sViewsWithIds.put(R.id.vwWellbeingContainer, 34);
        sViewsWithIds.put(R.id.vwWellbeingScoreContainer, 35);
        sViewsWithIds.put(R.id.containerYourScore, 36);
        sViewsWithIds.put(R.id.txtWellbeingScore, 37);
        sViewsWithIds.put(R.id.lblWellbeingScore, 38);
        sViewsWithIds.put(R.id.txtKnowMoreWellbeing, 39);
        sViewsWithIds.put(R.id.img_lady, 40);
        sViewsWithIds.put(R.id.containerWellbeingNotGenerated, 41);
        sViewsWithIds.put(R.id.lblGenerateWellbeingScore, 42);
        sViewsWithIds.put(R.id.imgWellbeingScore, 43);
        sViewsWithIds.put(R.id.lblWellbeingDesc, 44);
        sViewsWithIds.put(R.id.txtWellbeingGetStarted, 45);
        sViewsWithIds.put(R.id.txtBookNowWellbeing, 46);
        sViewsWithIds.put(R.id.txtLearnMoreWellbeingNotGenerated, 47);
        sViewsWithIds.put(R.id.containerWellbeingFailure, 48);
        sViewsWithIds.put(R.id.txtWellbeingScoreFailure, 49);
        sViewsWithIds.put(R.id.lblWellbeingScoreFailure, 50);
        sViewsWithIds.put(R.id.imgWellbeingFailure, 51);
        sViewsWithIds.put(R.id.view6, 52);
        sViewsWithIds.put(R.id.llWellbeingFailure, 53);
        sViewsWithIds.put(R.id.imgConnectIcon2, 54);
        sViewsWithIds.put(R.id.txtFailureText2, 55);
        sViewsWithIds.put(R.id.txtTryAgainWellbeingFailure, 56);
        sViewsWithIds.put(R.id.containerWellbeingLoading, 57);
        sViewsWithIds.put(R.id.progress_bar_wellbeing, 58);
        sViewsWithIds.put(R.id.cardAktivoScore, 59);
        sViewsWithIds.put(R.id.vwLifestyleScore, 60);
        sViewsWithIds.put(R.id.vwLifestyleScoreHeader, 61);
        sViewsWithIds.put(R.id.imgToggleScore, 62);
        sViewsWithIds.put(R.id.imgAktivoRunning, 63);
        sViewsWithIds.put(R.id.lblHowSpentDayDesc, 64);
        sViewsWithIds.put(R.id.lblHowSpentDay, 65);
        sViewsWithIds.put(R.id.groupHeader, 66);
        sViewsWithIds.put(R.id.vwLifestyleScoreStats, 67);
        sViewsWithIds.put(R.id.vwSeparatorScore, 68);
        sViewsWithIds.put(R.id.imgExercise, 69);
        sViewsWithIds.put(R.id.lblExercise, 70);
        sViewsWithIds.put(R.id.lblExerciseInitials, 71);
        sViewsWithIds.put(R.id.lblExerciseValue, 72);
        sViewsWithIds.put(R.id.prgExercise, 73);
        sViewsWithIds.put(R.id.imgLightActivity, 74);
        sViewsWithIds.put(R.id.lblLightActivity, 75);
        sViewsWithIds.put(R.id.lblLightActivityInitials, 76);
        sViewsWithIds.put(R.id.lblLightActivtyValue, 77);
        sViewsWithIds.put(R.id.prgLightActivity, 78);
        sViewsWithIds.put(R.id.imgSedentary, 79);
        sViewsWithIds.put(R.id.lblSedentary, 80);
        sViewsWithIds.put(R.id.lblSedentaryInitials, 81);
        sViewsWithIds.put(R.id.lblSedentaryValue, 82);
        sViewsWithIds.put(R.id.prgSedentary, 83);
        sViewsWithIds.put(R.id.imgSleep, 84);
        sViewsWithIds.put(R.id.lblSleep, 85);
        sViewsWithIds.put(R.id.lblSleepInitials, 86);
        sViewsWithIds.put(R.id.lblSleepValue, 87);
        sViewsWithIds.put(R.id.prgSleep, 88);
        sViewsWithIds.put(R.id.btnViewMore, 89);
        sViewsWithIds.put(R.id.vwLifestyleScoreConnect, 90);
        sViewsWithIds.put(R.id.imgAktivoRunningConnect, 91);
        sViewsWithIds.put(R.id.lblHowSpentDayConnect, 92);
        sViewsWithIds.put(R.id.lblHowSpentDayDescConnect, 93);
        sViewsWithIds.put(R.id.btnAktivoConnect, 94);
        sViewsWithIds.put(R.id.vwLifestyleScoreLoading, 95);
        sViewsWithIds.put(R.id.prgLifeStyleScoreFetch, 96);
        sViewsWithIds.put(R.id.txtWellbeingBottomText, 97);
        sViewsWithIds.put(R.id.containerBannerRecyclerview, 98);
        sViewsWithIds.put(R.id.home_banner_recycler, 99);
        sViewsWithIds.put(R.id.layoutCircleIndicator, 100);
        sViewsWithIds.put(R.id.banner_indicatorr, 101);
        sViewsWithIds.put(R.id.containerMultiply, 102);
        sViewsWithIds.put(R.id.cardMultiply, 103);
        sViewsWithIds.put(R.id.imgIcon, 104);
        sViewsWithIds.put(R.id.multipleTitle, 105);
        sViewsWithIds.put(R.id.multiplyDesc, 106);
        sViewsWithIds.put(R.id.multiplyLinkBtn, 107);
        sViewsWithIds.put(R.id.multiplyLink, 108);
        sViewsWithIds.put(R.id.containerMainActiveDayz, 109);
        sViewsWithIds.put(R.id.containerActiveDayz, 110);
        sViewsWithIds.put(R.id.img_ad_man, 111);
        sViewsWithIds.put(R.id.lblActiveDayz, 112);
        sViewsWithIds.put(R.id.view9, 113);
        sViewsWithIds.put(R.id.txtActiveDayz, 114);
        sViewsWithIds.put(R.id.lblThirty, 115);
        sViewsWithIds.put(R.id.txtLastSyncTime, 116);
        sViewsWithIds.put(R.id.txtViewMyActiveDayz, 117);
        sViewsWithIds.put(R.id.progress_bar_AD, 118);
        sViewsWithIds.put(R.id.txt_sync_your_steps, 119);
        sViewsWithIds.put(R.id.llNoDeviceConnected, 120);
        sViewsWithIds.put(R.id.imgConnectIcon1, 121);
        sViewsWithIds.put(R.id.txtFailureText1, 122);
        sViewsWithIds.put(R.id.txtTryAgainActiveDayz1, 123);
        sViewsWithIds.put(R.id.containerActiveDayzFailure, 124);
        sViewsWithIds.put(R.id.lblActiveDayzFailure, 125);
        sViewsWithIds.put(R.id.imgActiveDayzFailure, 126);
        sViewsWithIds.put(R.id.txtActiveDayzFailure, 127);
        sViewsWithIds.put(R.id.lblThirtyFailure, 128);
        sViewsWithIds.put(R.id.imgConnectIcon, 129);
        sViewsWithIds.put(R.id.txtFailureText, 130);
        sViewsWithIds.put(R.id.txtTryAgainActiveDayz, 131);
        sViewsWithIds.put(R.id.containerActiveDayzNotConnected, 132);
        sViewsWithIds.put(R.id.lblStartEarningActiveDayz, 133);
        sViewsWithIds.put(R.id.img_ad_man_big, 134);
        sViewsWithIds.put(R.id.lblPerform, 135);
        sViewsWithIds.put(R.id.txtConnectTracker, 136);
        sViewsWithIds.put(R.id.containerHRORWellness, 137);
        sViewsWithIds.put(R.id.containerHR, 138);
        sViewsWithIds.put(R.id.progress_bar_hr, 139);
        sViewsWithIds.put(R.id.lblHR, 140);
        sViewsWithIds.put(R.id.view8, 141);
        sViewsWithIds.put(R.id.img_hr_jar, 142);
        sViewsWithIds.put(R.id.lblRupee, 143);
        sViewsWithIds.put(R.id.txtCumulativeHealthReturn, 144);
        sViewsWithIds.put(R.id.txt_cur_month, 145);
        sViewsWithIds.put(R.id.lblHRDesc, 146);
        sViewsWithIds.put(R.id.txtViewHR, 147);
        sViewsWithIds.put(R.id.txtHowToEarnHR, 148);
        sViewsWithIds.put(R.id.txt_hr_bottom_desc, 149);
        sViewsWithIds.put(R.id.llHRTryAgain, 150);
        sViewsWithIds.put(R.id.imgConnectIcon3, 151);
        sViewsWithIds.put(R.id.txtFailureText3, 152);
        sViewsWithIds.put(R.id.txtTryAgainHRFailure, 153);
        sViewsWithIds.put(R.id.cardWellnessSaver, 154);
        sViewsWithIds.put(R.id.txtTitle, 155);
        sViewsWithIds.put(R.id.txtDesc, 156);
        sViewsWithIds.put(R.id.imgSaver, 157);
        sViewsWithIds.put(R.id.txtKnowHow, 158);
        sViewsWithIds.put(R.id.lblWellnessBenefit, 159);
        sViewsWithIds.put(R.id.containerBenefits, 160);
        sViewsWithIds.put(R.id.tabBenefits, 161);
        sViewsWithIds.put(R.id.recyler_benefits, 162);
        sViewsWithIds.put(R.id.viewPagerBenefit, 163);
        sViewsWithIds.put(R.id.tabLayoutBenefit, 164);
        sViewsWithIds.put(R.id.viewBenefit, 165);
        sViewsWithIds.put(R.id.containerPartners, 166);
        sViewsWithIds.put(R.id.lblAccessPartner, 167);
        sViewsWithIds.put(R.id.recycler_partners, 168);
        sViewsWithIds.put(R.id.viewPartner, 169);
        sViewsWithIds.put(R.id.lblBlog, 170);
        sViewsWithIds.put(R.id.lblBlogReadAll, 171);
        sViewsWithIds.put(R.id.viewBlogTop, 172);
        sViewsWithIds.put(R.id.tabBlog, 173);
        sViewsWithIds.put(R.id.containerBlog, 174);
        sViewsWithIds.put(R.id.rvBlog, 175);
        sViewsWithIds.put(R.id.progressBarBlog, 176);
        sViewsWithIds.put(R.id.lblLookingSpecific, 177);
        sViewsWithIds.put(R.id.recycler_looking_specific, 178);
        sViewsWithIds.put(R.id.img_heart, 179);
        sViewsWithIds.put(R.id.rvLifestyleScore, 180);
        sViewsWithIds.put(R.id.refreshWellbeing, 181);
        sViewsWithIds.put(R.id.seeRecentActivDayzId, 182);
        sViewsWithIds.put(R.id.tvSeeDetailsEconnectedDevice, 183);
        sViewsWithIds.put(R.id.seeDeviceDetails, 184);
        sViewsWithIds.put(R.id.connectNow, 185);
        sViewsWithIds.put(R.id.refreshConnectedDevices, 186);
        sViewsWithIds.put(R.id.refreshDashboard, 187);
        sViewsWithIds.put(R.id.ivHealthReturns, 188);
        // Slot 189 is the highest index in the table. The array size of 190 given to mapBindings
        // must stay at least one more than this value, or this view would fall outside the array.
        sViewsWithIds.put(R.id.addPolicy, 189);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x1 marks a changed homeNavigation and bit 0x8 marks a full invalidation. The starting
     * value of -1L sets every bit, but invalidateAll in the constructor replaces it with 0x8
     * before any binding pass can read it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Entry point used when the layout is bound to an already inflated root. It delegates to the
     * private constructor with the result of the tree walk.
     */
    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 190 is the length of the bindings array, covering slots 0 through 189. Views that
        // mapBindings does not find leave their slot null. For the included layouts, that null is
        // why the private constructor checks slots 3 and 4 before calling bind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 190, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and distributes every slot to a field. The order of the
     * arguments to super must match the parameter order of FragmentHomeNewBinding exactly, because
     * each argument is matched by position, not by name.
     */
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields. That matches
        // onFieldChange below, which handles no case.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[189]
            , (android.widget.TextView) bindings[28]
            , (me.relex.circleindicator.CircleIndicator2) bindings[101]
            , (com.google.android.material.button.MaterialButton) bindings[94]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[89]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[154]
            , (android.widget.TextView) bindings[185]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[160]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[174]
            , (androidx.cardview.widget.CardView) bindings[138]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[137]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[166]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[99]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[151]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[179]
            , (android.widget.ImageView) bindings[142]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[157]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageButton) bindings[62]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[43]
            , bindings[3] != null ? com.selmevio.insurance.databinding.LayoutBlackErrorBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.selmevio.insurance.databinding.LlNoInternetBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[188]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[159]
            , (android.widget.LinearLayout) bindings[150]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[107]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[73]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[96]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[78]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[83]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[88]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[118]
            , (android.widget.ProgressBar) bindings[176]
            , (android.widget.ProgressBar) bindings[139]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[178]
            , (androidx.recyclerview.widget.RecyclerView) bindings[168]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[162]
            , (android.widget.ImageView) bindings[186]
            , (android.widget.ImageView) bindings[187]
            , (android.widget.ImageView) bindings[181]
            , (androidx.recyclerview.widget.RecyclerView) bindings[175]
            , (androidx.recyclerview.widget.RecyclerView) bindings[180]
            , (android.widget.TextView) bindings[184]
            , (android.widget.TextView) bindings[182]
            , (com.google.android.material.tabs.TabLayout) bindings[161]
            , (com.google.android.material.tabs.TabLayout) bindings[173]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[164]
            , (android.widget.TextView) bindings[183]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[141]
            , (android.view.View) bindings[113]
            , (android.view.View) bindings[165]
            , (android.view.View) bindings[172]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[163]
            , (android.view.View) bindings[169]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.view.View) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            );
        // Clearing the tags on containerHRValues and mainContainer releases the binding tags that
        // mapBindings used to find them. This frees the tag slot on those views for other code.
        this.containerHRValues.setTag(null); 
        this.mainContainer.setTag(null); 
        // Slot 1 is kept only in this class and is not passed to the super constructor. Its tag is
        // cleared just as the other tag-found views' tags are.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null); 
        // Links the root view back to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Runs last, after mCallback has been assigned. The 0x8 bit it sets makes the first
        // executeBindings attach mCallback, so calling it any earlier would request a pass while
        // mCallback was still unset.
        invalidateAll();
    }

    /**
     * Used by the constructor and by callers that want every binding redone. It sets only the 0x8
     * bit, which is the one bit executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings
        // or with the OR in setHomeNavigation.
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it in drops any pending 0x1 bit. That loses
                // nothing, because executeBindings only acts on 0x8.
                mDirtyFlags = 0x8L;
        }
        // Schedules a later executeBindings pass instead of binding right away, so several changes
        // in a row lead to a single pass.
        requestRebind();
    }

    /**
     * Reports whether a binding pass is still owed. For example, right after construction
     * mDirtyFlags is 0x8, so this returns true until executeBindings runs and clears the flags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setHomeNavigation, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. Ids 6, 14 and 12 select homeNavigation,
     * steps and response. A value of the wrong type for its id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Worked example: setVariable(6, nav) calls setHomeNavigation(nav) and returns true. A
        // null value also counts as set, because only the id is checked.
        if (6 == variableId) {
            setHomeNavigation((com.selmevio.insurance.new_dashboard.home.HomeNavigation) variable);
        }
        else if (14 == variableId) {
            setSteps((com.selmevio.insurance.models.ForgotUsernameOTPModel) variable);
        }
        else if (12 == variableId) {
            setResponse((com.selmevio.insurance.new_dashboard.model.DashboardResponse) variable);
        }
        else {
            // Any other id, for example 7, leaves every field untouched and returns false, telling
            // the caller that this layout has no such variable.
            variableSet = false;
        }
            // The return value reflects only whether the id was recognised, not whether anything
            // in the layout changed.
            return variableSet;
    }

    /**
     * Stores the navigation target that a click on containerHRValues will use. Setting null is
     * allowed: later clicks then do nothing.
     */
    @Override
    public void setHomeNavigation(@Nullable com.selmevio.insurance.new_dashboard.home.HomeNavigation HomeNavigation) {
        this.mHomeNavigation = HomeNavigation;
        // Raises bit 0x1 under the same lock used by executeBindings and invalidateAll, so a
        // concurrent snapshot cannot lose this bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding, using id 6, the same id
        // that setVariable maps to homeNavigation.
        notifyPropertyChanged(6);
        // Requests a pass even though executeBindings ignores 0x1. This is harmless, because the
        // click callback reads mHomeNavigation when the click happens rather than a value captured
        // at bind time.
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is raised and no rebind is requested, so nothing in
     * executeBindings reacts to a new steps model.
     */
    @Override
    public void setSteps(@Nullable com.selmevio.insurance.models.ForgotUsernameOTPModel Steps) {
        this.mSteps = Steps;
    }
    /**
     * Like setSteps, this only stores the response. It raises no dirty bit and schedules no
     * binding pass.
     */
    @Override
    public void setResponse(@Nullable com.selmevio.insurance.new_dashboard.model.DashboardResponse Response) {
        this.mResponse = Response;
    }

    /**
     * Called by the base class after requestRebind. It takes a snapshot of the dirty bits and acts
     * on the snapshot, so bits raised while it runs wait for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock ensures each bit is handled by exactly one pass and
        // is never cleared without being seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevio.insurance.new_dashboard.home.HomeNavigation homeNavigation = mHomeNavigation;
        // Only a full invalidation reattaches the listener. A pass triggered by setHomeNavigation
        // alone, with only 0x1 set, skips this branch because the listener never needs to change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Passes containerHRValues and mCallback to
            // InstrumentationCallbacks.setOnClickListenerCalled. This call is the only place where
            // mCallback is attached to a view, and so the only route by which clicks reach
            // _internalCallbackOnClick.
            InstrumentationCallbacks.setOnClickListenerCalled(this.containerHRValues, mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selmevio.insurance.new_dashboard.home.HomeNavigation homeNavigation = mHomeNavigation;
        // homeNavigation != null
        boolean homeNavigationJavaLangObjectNull = false;



        // mHomeNavigation was copied into a local on entry, so a concurrent
        // setHomeNavigation(null) between this check and the call below cannot cause a
        // NullPointerException. The sourceId is not checked because this binding creates only one
        // callback, with id 1.
        homeNavigationJavaLangObjectNull = (homeNavigation) != (null);
        if (homeNavigationJavaLangObjectNull) {


            // Runs only when a navigation target is set. With null the click is silently ignored.
            homeNavigation.navigateHealthReturns();
        }
    }
    /**
     * This binding observes no fields (the super constructor received 0), so no id can match and a
     * field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returning false tells the base class that nothing became dirty, so no binding pass is
        // scheduled for a field change.
        return false;
    }
}
