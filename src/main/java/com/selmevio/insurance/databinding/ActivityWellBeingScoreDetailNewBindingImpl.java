/*
 * Binds one screen's inflated view tree to the typed fields declared by the superclass. Two static
 * tables, one for included layouts and one for views found by id, tell `mapBindings` where to put
 * each view in a 129-slot array. The private constructor then casts each slot, or wraps it in its
 * own binding, and passes it up. The toolbar binding is the only nested binding this class
 * observes or rebinds. `mDirtyFlags`, guarded by `synchronized(this)`, links `invalidateAll`,
 * `onChangeToolbar`, `hasPendingBindings` and `executeBindings`: invalidation sets bits, and a
 * rebind pass clears them before it refreshes the toolbar.
 */
package com.selmevio.insurance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator;

/**
 * Holds no variables of its own; all of its work is wiring views and forwarding invalidation and
 * lifecycle to the toolbar binding.
 */
public class ActivityWellBeingScoreDetailNewBindingImpl extends ActivityWellBeingScoreDetailNewBinding  {

    /**
     * Describes which slot of the bindings array receives each included layout's binding during
     * `mapBindings`.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its fixed slot in the bindings array; slots 0 and 1 have no entry
     * because they are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 129 is the length of the bindings array and must equal the count passed to `mapBindings`
        // in the public constructor, or slot lookups such as `bindings[128]` would fall outside
        // it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(129);
        // Under the view in slot 0, the include tagged "toolbar_layout" is inflated from
        // `toolbar_layout` and its binding object, not a bare view, is stored in slot 6, which is
        // why slot 6 is later cast straight to `ToolbarLayoutBinding`.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {com.selmevio.insurance.R.layout.toolbar_layout});
        // Every view listed here has an id, so `mapBindings` can find it by id even though it has
        // no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold the root views of other includes; these are stored as plain views and
        // only turned into bindings by the `bind` calls in the constructor.
        sViewsWithIds.put(com.selmevio.insurance.R.id.yourbodyLayout, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lifeStyleLayout, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.id.yourMindLayout, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.id.include_no_internet, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.id.wellbeingScoreContainer, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.id.topLayout, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.id.wellbeingTopContainer, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwScoreInProcess, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblWellbeingTitle1, 11);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblWellbeingDescInProcess, 12);
        sViewsWithIds.put(com.selmevio.insurance.R.id.wellbeingScoreImgInProcess, 13);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwScoreError, 14);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblWellbeingTitle, 15);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblWellbeingDesc, 16);
        sViewsWithIds.put(com.selmevio.insurance.R.id.wellbeingScoreImg, 17);
        sViewsWithIds.put(com.selmevio.insurance.R.id.scoreContainer, 18);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwScoreSuccess, 19);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw1, 20);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw2, 21);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw3, 22);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw4, 23);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw5, 24);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw6, 25);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw7, 26);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwSeparator1, 27);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwSeparator2, 28);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwCircle2, 29);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwCircle1, 30);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwMyScoreIndicatore, 31);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwMyScoreLine, 32);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwPeerScoreIndicatore, 33);
        // Slots 34 to 36 must be `CircularProgressIndicator` views in the layout, because the
        // constructor casts them to that type.
        sViewsWithIds.put(com.selmevio.insurance.R.id.prgPeerScore, 34);
        sViewsWithIds.put(com.selmevio.insurance.R.id.prgFullPotential, 35);
        sViewsWithIds.put(com.selmevio.insurance.R.id.prgMyScore, 36);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwPeerScoreLine, 37);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwPotentialScoreLine, 38);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblScoreTitle, 39);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblScore, 40);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblPeerTitle, 41);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblPeerScore, 42);
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardFullPotential, 43);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwPotentialScoreIndicatore, 44);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblPotentialTitle, 45);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblPotentialScore, 46);
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardFullPotentialDetail, 47);
        sViewsWithIds.put(com.selmevio.insurance.R.id.imWellbeingArrowBG, 48);
        sViewsWithIds.put(com.selmevio.insurance.R.id.imWellbeingArrow, 49);
        sViewsWithIds.put(com.selmevio.insurance.R.id.holisticScoreCard, 50);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblHolisticScore, 51);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activAgelayout, 52);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activAgeActiveErrorlayout, 53);
        sViewsWithIds.put(com.selmevio.insurance.R.id.errorActiveAge, 54);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblActivAge, 55);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblActivAgeWentWrong, 56);
        sViewsWithIds.put(com.selmevio.insurance.R.id.progressBar_retry_activeAge, 57);
        sViewsWithIds.put(com.selmevio.insurance.R.id.divider10, 58);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activAgeActivelayout, 59);
        sViewsWithIds.put(com.selmevio.insurance.R.id.checkmark, 60);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtAgeCheckResult, 61);
        sViewsWithIds.put(com.selmevio.insurance.R.id.divider, 62);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activAgeInactiveLayout, 63);
        sViewsWithIds.put(com.selmevio.insurance.R.id.count1, 64);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ageInactiveMsg, 65);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ageLetsDoIt, 66);
        sViewsWithIds.put(com.selmevio.insurance.R.id.progress_bar_activeAge, 67);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ageTime, 68);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ageQts, 69);
        sViewsWithIds.put(com.selmevio.insurance.R.id.divider5, 70);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activDayzlayout, 71);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lifestyleErrorlayout, 72);
        sViewsWithIds.put(com.selmevio.insurance.R.id.errorLifestyle, 73);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblYourLifestyle, 74);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblLifestyleWentWrong, 75);
        sViewsWithIds.put(com.selmevio.insurance.R.id.progressBar_retry_AD, 76);
        sViewsWithIds.put(com.selmevio.insurance.R.id.divider11, 77);
        sViewsWithIds.put(com.selmevio.insurance.R.id.yourLifeStyleLayout, 78);
        sViewsWithIds.put(com.selmevio.insurance.R.id.checkmark_lifestyle, 79);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtCheckActivities, 80);
        sViewsWithIds.put(com.selmevio.insurance.R.id.divider__lifestyle, 81);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activDaysInactiveLayout, 82);
        sViewsWithIds.put(com.selmevio.insurance.R.id.count2, 83);
        sViewsWithIds.put(com.selmevio.insurance.R.id.daysInactiveMsg, 84);
        sViewsWithIds.put(com.selmevio.insurance.R.id.daysLetsDoIt, 85);
        sViewsWithIds.put(com.selmevio.insurance.R.id.progress_bar_ADD, 86);
        sViewsWithIds.put(com.selmevio.insurance.R.id.daysTime, 87);
        sViewsWithIds.put(com.selmevio.insurance.R.id.daysQts, 88);
        sViewsWithIds.put(com.selmevio.insurance.R.id.divider6, 89);
        sViewsWithIds.put(com.selmevio.insurance.R.id.hhslayout, 90);
        sViewsWithIds.put(com.selmevio.insurance.R.id.hhsInactiveLayoutHS, 91);
        sViewsWithIds.put(com.selmevio.insurance.R.id.inactiveHHS, 92);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblHHSInactive, 93);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblHHSKnowMore, 94);
        sViewsWithIds.put(com.selmevio.insurance.R.id.hhsErrorlayout, 95);
        sViewsWithIds.put(com.selmevio.insurance.R.id.errorHHS, 96);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblHHS, 97);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblHHSWentWrong, 98);
        sViewsWithIds.put(com.selmevio.insurance.R.id.progressBar_retry_HHS, 99);
        sViewsWithIds.put(com.selmevio.insurance.R.id.HHSLayout, 100);
        sViewsWithIds.put(com.selmevio.insurance.R.id.checkmark_hhs, 101);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtHHSCheckResult, 102);
        sViewsWithIds.put(com.selmevio.insurance.R.id.hhsInactiveLayout, 103);
        sViewsWithIds.put(com.selmevio.insurance.R.id.count3, 104);
        sViewsWithIds.put(com.selmevio.insurance.R.id.hhsInactiveMsg, 105);
        sViewsWithIds.put(com.selmevio.insurance.R.id.hhsLetsDoIt, 106);
        sViewsWithIds.put(com.selmevio.insurance.R.id.progress_bar_HHS, 107);
        sViewsWithIds.put(com.selmevio.insurance.R.id.hhsTime, 108);
        sViewsWithIds.put(com.selmevio.insurance.R.id.hhsQts, 109);
        sViewsWithIds.put(com.selmevio.insurance.R.id.bottomLayout, 110);
        sViewsWithIds.put(com.selmevio.insurance.R.id.bodyLifeStyleMindLayout, 111);
        sViewsWithIds.put(com.selmevio.insurance.R.id.yourBodyImgLayout, 112);
        sViewsWithIds.put(com.selmevio.insurance.R.id.yourBodyImg, 113);
        sViewsWithIds.put(com.selmevio.insurance.R.id.yourLifeStyleImg, 114);
        sViewsWithIds.put(com.selmevio.insurance.R.id.yourLifeStyleText, 115);
        sViewsWithIds.put(com.selmevio.insurance.R.id.yourMindImgLayout, 116);
        sViewsWithIds.put(com.selmevio.insurance.R.id.yourMindImg, 117);
        sViewsWithIds.put(com.selmevio.insurance.R.id.divider_line, 118);
        sViewsWithIds.put(com.selmevio.insurance.R.id.faqLayout, 119);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblScoreFAQ, 120);
        sViewsWithIds.put(com.selmevio.insurance.R.id.rvScoreFAQ, 121);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblFAQSectionMoreNoScore, 122);
        sViewsWithIds.put(com.selmevio.insurance.R.id.containerWellbeingScoreLoading, 123);
        sViewsWithIds.put(com.selmevio.insurance.R.id.my_progressBar_score, 124);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblGettingScore, 125);
        sViewsWithIds.put(com.selmevio.insurance.R.id.recommendationsLayout, 126);
        sViewsWithIds.put(com.selmevio.insurance.R.id.bulb, 127);
        sViewsWithIds.put(com.selmevio.insurance.R.id.openRecommendations, 128);
    }

    /**
     * `mapBindings` walks `root` once, using `sIncludes` and `sViewsWithIds` to place each view
     * into a fresh 129-element array, and hands that array to the private constructor.
     */
    public ActivityWellBeingScoreDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 129, sIncludes, sViewsWithIds));
    }
    /**
     * Assumes `bindings` was filled by `mapBindings` with the same two tables; a slot whose view
     * is absent stays null and is passed through as null.
     */
    private ActivityWellBeingScoreDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observed-field slot, which becomes local field
        // id 0 (the toolbar). The arguments follow the superclass parameter order, not slot order:
        // the first is slot 100 and the root container is slot 0. Slots 2, 3, 4 and 5 go through
        // their own binding class's static `bind`, guarded so that a missing view gives a null
        // field instead of a failed call.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (ImageView) bindings[69]
            , (TextView) bindings[68]
            , (LinearLayout) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (ImageView) bindings[127]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (ImageView) bindings[60]
            , (ImageView) bindings[101]
            , (ImageView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (ImageView) bindings[64]
            , (ImageView) bindings[83]
            , (ImageView) bindings[104]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (ImageView) bindings[88]
            , (TextView) bindings[87]
            , (View) bindings[62]
            , (View) bindings[58]
            , (View) bindings[77]
            , (View) bindings[70]
            , (View) bindings[89]
            , (View) bindings[81]
            , (ImageView) bindings[118]
            , (ImageView) bindings[54]
            , (ImageView) bindings[96]
            , (ImageView) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (TextView) bindings[105]
            , (TextView) bindings[106]
            , (ImageView) bindings[109]
            , (TextView) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (ImageView) bindings[92]
            , bindings[5] != null ? LlNoInternetBinding.bind((View) bindings[5]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[122]
            , (TextView) bindings[125]
            , (TextView) bindings[97]
            , (TextView) bindings[93]
            , (TextView) bindings[94]
            , (TextView) bindings[98]
            , (TextView) bindings[51]
            , (TextView) bindings[75]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (TextView) bindings[46]
            , (TextView) bindings[45]
            , (TextView) bindings[40]
            , (TextView) bindings[120]
            , (TextView) bindings[39]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[74]
            , bindings[3] != null ? WellbeingYourLifestyleBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (ProgressBar) bindings[124]
            , (ImageView) bindings[128]
            , (CircularProgressIndicator) bindings[35]
            , (CircularProgressIndicator) bindings[36]
            , (CircularProgressIndicator) bindings[34]
            , (ProgressBar) bindings[86]
            , (ProgressBar) bindings[67]
            , (ProgressBar) bindings[107]
            , (ProgressBar) bindings[76]
            , (ProgressBar) bindings[57]
            , (ProgressBar) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (androidx.recyclerview.widget.RecyclerView) bindings[121]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (ToolbarLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (TextView) bindings[61]
            , (TextView) bindings[80]
            , (TextView) bindings[102]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            , (View) bindings[26]
            , (View) bindings[30]
            , (View) bindings[29]
            , (View) bindings[31]
            , (View) bindings[32]
            , (View) bindings[33]
            , (View) bindings[37]
            , (View) bindings[44]
            , (View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (View) bindings[27]
            , (View) bindings[28]
            , (NestedScrollView) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (ImageView) bindings[113]
            , (LinearLayout) bindings[112]
            , (ImageView) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (TextView) bindings[115]
            , (ImageView) bindings[117]
            , (LinearLayout) bindings[116]
            , bindings[4] != null ? WellbeingActivMindBinding.bind((View) bindings[4]) : null
            , bindings[2] != null ? WellbeingYourBodyBinding.bind((View) bindings[2]) : null
            );
        // Slots 0 and 1 were located by their binding tags; resetting the tags to null leaves the
        // views without those lookup markers once mapping is done.
        this.containerParent.setTag(null);
        this.individualLayout.setTag(null);
        // Records this binding as the toolbar's container, so the toolbar's bindings run through
        // this binding's pass via `executeBindingsOn` in `executeBindings`.
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view so that a later
        // `DataBindingUtil.getBinding(root)` returns this same instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the toolbar is bound
        // even if no one calls `executePendingBindings`.
        invalidateAll();
    }

    /**
     * Resets this binding's flags and the toolbar's, then asks for one rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits are dropped and only flag 1 (0x2)
                // stays, which still makes `hasPendingBindings` report true until
                // `executeBindings` clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated directly; setting
        // flags here alone would not make it rebind its own expressions.
        toolbar.invalidateAll();
        // Schedules a binding pass that ends in `executeBindings`.
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or the toolbar reports pending work, and
     * false only when both are idle.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of `mDirtyFlags` is under the lock; the toolbar is asked afterwards
        // without holding this binding's monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every variable id is accepted and `variable` is neither stored nor read, so any call returns
     * true and leaves the views and dirty flags unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the same lifecycle owner to the toolbar so that any lifecycle-aware observers in
     * the included layout follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object registered under `localFieldId` changes. The return value
     * says whether that change should trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, as in the flag mapping below; any other id falls through
        // and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (`fieldId` 0) sets flag 0 and returns true. A change to any
     * single property of the toolbar returns false and leaves the flags untouched.
     */
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // 0 is the data binding "_all" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the toolbar bit into the existing flags so pending bits from other
                    // sources, for example 0x2 from `invalidateAll`, are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Has no expressions of its own to evaluate; a pass clears the flags and then runs the
     * toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar work, so a change that arrives during
            // `executeBindingsOn` sets a fresh bit and leaves a pending pass instead of being
            // wiped out.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, which works because the
        // constructor registered the toolbar through `setContainedBinding`.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
