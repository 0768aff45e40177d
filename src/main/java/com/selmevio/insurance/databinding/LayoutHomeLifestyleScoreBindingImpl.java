/*
 * Implements the lifestyle-score binding by matching views to fixed slots. A static table maps
 * each view id to a slot number, and the public constructor asks mapBindings to walk the root tree
 * and fill a 67-slot array. The private constructor casts each slot to its field type and hands
 * the views to the superclass. The layout declares no variables and no observed fields, so the
 * only binding state is mDirtyFlags. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under a lock on this instance.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding variables, so the methods below only track whether a rebind is pending
 * and never push data into the views.
 */
public class LayoutHomeLifestyleScoreBindingImpl extends LayoutHomeLifestyleScoreBinding {

    /**
     * Stays null, so mapBindings is given no description of included layouts to bind as child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id to its slot in the array returned by mapBindings, which tells mapBindings
     * where to store each view it finds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table holds 66 entries using slots 1 through 66, each slot once. Slot 0 is not
        // listed, and the constructor reads it as the root ConstraintLayout, which makes 67 slots
        // in all. Adding a view here means a new slot, a larger count in mapBindings, and a
        // matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.id.containerLifeStyleScoreDefault, 1);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutLifeStyleScoreDefaultCard, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutTop, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.id.containerLifeStyleScoreDataCard, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.id.titleVal, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.id.faceScanLayout, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.id.faceScan, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.id.title, 8);
        // The id resource is sub_title, but the slot it maps to, 9, is passed to the subTitle
        // field, so the id name and the field name differ.
        sViewsWithIds.put(com.selmevio.insurance.R.id.sub_title, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.id.getStarted, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardHealthyHeartScore, 11);
        sViewsWithIds.put(com.selmevio.insurance.R.id.healthHeartScoreIcon, 12);
        sViewsWithIds.put(com.selmevio.insurance.R.id.healthyHeartScoreDescp, 13);
        sViewsWithIds.put(com.selmevio.insurance.R.id.healthyHeartScoreDate, 14);
        sViewsWithIds.put(com.selmevio.insurance.R.id.healthHeartStatus, 15);
        sViewsWithIds.put(com.selmevio.insurance.R.id.bookHANow, 16);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutLifestylescore, 17);
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardActivAge, 18);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activAgeTitle, 19);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtActivAgeDesc, 20);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtActivAgeGetStarded, 21);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activAgeScoreLayout, 22);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activAgeLayout, 23);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activAge, 24);
        sViewsWithIds.put(com.selmevio.insurance.R.id.realAge, 25);
        sViewsWithIds.put(com.selmevio.insurance.R.id.activeAgeText, 26);
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardLifestyleScore, 27);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutLS, 28);
        sViewsWithIds.put(com.selmevio.insurance.R.id.imgLS, 29);
        sViewsWithIds.put(com.selmevio.insurance.R.id.viewSpace3, 30);
        sViewsWithIds.put(com.selmevio.insurance.R.id.imgInfo, 31);
        sViewsWithIds.put(com.selmevio.insurance.R.id.viewSpace, 32);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtLifestyleScoreValue, 33);
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardLSProgress, 34);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutLSProgress, 35);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtLSProgress, 36);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtLifestyleScoreTitle, 37);
        sViewsWithIds.put(com.selmevio.insurance.R.id.batteryOptimizationText, 38);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtLSTitle, 39);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtLSDesc, 40);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutTxtLSGetStarded, 41);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtLSGetStarded, 42);
        sViewsWithIds.put(com.selmevio.insurance.R.id.shimmmerLs, 43);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutLifeStyleScoreDataCard, 44);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutLSDetails, 45);
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardLightActivityMain, 46);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtLightActivityScoreValue, 47);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtLightActivityScoreUnit, 48);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutLightActivityMaxValue, 49);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtLightActivityMaxValue, 50);
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardExerciseMain, 51);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtExerciseScoreValue, 52);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtExerciseScoreUnit, 53);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutExerciseScoreMaxValue, 54);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtExerciseScoreMaxValue, 55);
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardSedentaryMain, 56);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtSedentaryScoreValue, 57);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtSedentaryScoreUnit, 58);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutSedentaryScoreMaxValue, 59);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtSedentaryScoreMaxValue, 60);
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardSleepMain, 61);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtSleepScoreValue, 62);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtSleepScoreUnit, 63);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layoutSleepScoreMaxValue, 64);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtSleepScoreMaxValue, 65);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txtYestardayDate, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the slot array inside the argument list because a call to this(...) must be the first
     * statement in a Java constructor. The 67 passed to mapBindings must cover the highest slot in
     * the table, 66, plus the root in slot 0.
     */
    public LayoutHomeLifestyleScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array from the public constructor and, after the superclass is set
     * up, finishes wiring the root view.
     */
    private LayoutHomeLifestyleScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which agrees with onFieldChange always
        // returning false. Each following cast must use the slot that the static table gives that
        // view's id. For example, activAge is R.id.activAge, put at 24, so the first view argument
        // is bindings[24]. A wrong index either throws a ClassCastException or silently binds a
        // different view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.LinearLayout) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[43]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[30]
            );
        // Slot 0 is the layout's root ConstraintLayout. It is kept only in this private field,
        // because the superclass has no named field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root view's tag, then setRootTag stores this binding on the root so a later
        // lookup of the binding for that view can find this instance.
        setRootTag(root);
        // Leaves a rebind pending from the start, so the first pass of the binding framework runs
        // executeBindings once.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, 0x1, and overwrites any earlier value, including the all-ones
     * initial value. requestRebind then schedules executeBindings instead of running it on this
     * call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind whenever any dirty bit is set. There are no included child
     * bindings, so there is nothing else to check. Reading under the same lock as the writers
     * prevents a torn read of the long value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are handled: the id and the value are ignored, nothing is stored, and true
     * is returned for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed local fields, no field change can mark the binding dirty, so this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no views to update from data, so running the bindings only resets mDirtyFlags to 0 under
     * the lock. After that, hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
