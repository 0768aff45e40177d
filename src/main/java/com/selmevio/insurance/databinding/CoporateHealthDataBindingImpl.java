/*
 * Concrete binding for coporate_health_data. A static table gives each view that has an id a slot,
 * mapBindings fills a 64-entry array by walking the root, and the private constructor casts each
 * slot to its field type and passes it up to the abstract class. The layout declares no variables
 * or observed fields, so the binding cycle comes down to one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. Each read or write of the flag in these methods is synchronized on this.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R.ViewIds;

/**
 * Declares no binding variables. Every public view field it exposes is inherited and filled
 * through the super constructor.
 */
public class CoporateHealthDataBindingImpl extends CoporateHealthDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 1 to 63 are listed here and slot
        // 0 is the root, so the array needs 64 entries, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id shimmer is stored in bindings[1], and the private constructor
        // casts bindings[1] to ShimmerFrameLayout and passes it as the shimmer argument.
        sViewsWithIds.put(ViewIds.shimmer, 1);
        sViewsWithIds.put(ViewIds.activDayzShimmer, 2);
        sViewsWithIds.put(ViewIds.activDayzViewTwo, 3);
        sViewsWithIds.put(ViewIds.mainContainer, 4);
        sViewsWithIds.put(ViewIds.myPolicyCard, 5);
        sViewsWithIds.put(ViewIds.viewMyPolicyCard, 6);
        sViewsWithIds.put(ViewIds.myPolicyTitle, 7);
        sViewsWithIds.put(ViewIds.productName, 8);
        sViewsWithIds.put(ViewIds.policyNumber, 9);
        sViewsWithIds.put(ViewIds.myPolicySubTitle, 10);
        sViewsWithIds.put(ViewIds.myPolicyImg, 11);
        sViewsWithIds.put(ViewIds.myPolicyScoreArrow, 12);
        sViewsWithIds.put(ViewIds.imPolicyScoreArrowBG, 13);
        sViewsWithIds.put(ViewIds.imPolicyScoreArrow, 14);
        sViewsWithIds.put(ViewIds.activdayzLayout, 15);
        sViewsWithIds.put(ViewIds.containerCardActivDayz, 16);
        sViewsWithIds.put(ViewIds.cardActivDayz, 17);
        sViewsWithIds.put(ViewIds.containerActiveDayzScore, 18);
        sViewsWithIds.put(ViewIds.lblActiveDayzScore, 19);
        sViewsWithIds.put(ViewIds.lblActiveDayzScoredeDividedBy, 20);
        sViewsWithIds.put(ViewIds.lblactivdayztitle, 21);
        sViewsWithIds.put(ViewIds.lblactivdayzdate, 22);
        // The id is img_activedayz_running, but slot 23 reaches the imgActivedayzRunning field
        // through the constructor's argument position, not through any match of names.
        // img_lifestyle_yoga and slot 52 work the same way.
        sViewsWithIds.put(ViewIds.img_activedayz_running, 23);
        sViewsWithIds.put(ViewIds.layoutActivDayzArrow, 24);
        sViewsWithIds.put(ViewIds.imActivDayzArrowBG, 25);
        sViewsWithIds.put(ViewIds.imActivDayzArrow, 26);
        sViewsWithIds.put(ViewIds.cardEmptyActivDayz, 27);
        sViewsWithIds.put(ViewIds.lblEmptyActivdayzCount, 28);
        sViewsWithIds.put(ViewIds.containerActiveDayzTitle, 29);
        sViewsWithIds.put(ViewIds.lblEmptyActivdayzTitle, 30);
        sViewsWithIds.put(ViewIds.lblADAction, 31);
        sViewsWithIds.put(ViewIds.layoutEmptyActivDayzArrow, 32);
        sViewsWithIds.put(ViewIds.ivADDirectionArrow, 33);
        sViewsWithIds.put(ViewIds.ivADRefresh, 34);
        sViewsWithIds.put(ViewIds.containerConnectAndBook, 35);
        sViewsWithIds.put(ViewIds.connectFitnessTracker, 36);
        sViewsWithIds.put(ViewIds.containerConnectFitnessTracker, 37);
        sViewsWithIds.put(ViewIds.lblConnectFitness, 38);
        sViewsWithIds.put(ViewIds.ldlToBookDesc, 39);
        sViewsWithIds.put(ViewIds.layoutConnectFT, 40);
        sViewsWithIds.put(ViewIds.imCFTArrowBG, 41);
        sViewsWithIds.put(ViewIds.imCFTArrow, 42);
        sViewsWithIds.put(ViewIds.smartWatch, 43);
        sViewsWithIds.put(ViewIds.containerCardLifestyle, 44);
        sViewsWithIds.put(ViewIds.cardLifestyle, 45);
        sViewsWithIds.put(ViewIds.containerLifestyleScore, 46);
        sViewsWithIds.put(ViewIds.progressBarLS, 47);
        sViewsWithIds.put(ViewIds.lblLifeStyleScore, 48);
        sViewsWithIds.put(ViewIds.lblLifeStyleScoreDevideBy, 49);
        sViewsWithIds.put(ViewIds.lblLifeStyleScoreTitle, 50);
        sViewsWithIds.put(ViewIds.lblLifeStyleScoreDate, 51);
        sViewsWithIds.put(ViewIds.img_lifestyle_yoga, 52);
        sViewsWithIds.put(ViewIds.layoutLifestyleScoreArrow, 53);
        sViewsWithIds.put(ViewIds.imLifestyleScoreArrowBG, 54);
        sViewsWithIds.put(ViewIds.imLifestyleScoreArrow, 55);
        sViewsWithIds.put(ViewIds.cardEmptyLifestyleScore, 56);
        sViewsWithIds.put(ViewIds.lblEmptyLifestyleScoreCount, 57);
        sViewsWithIds.put(ViewIds.containerEmptyLifestyleTitle, 58);
        sViewsWithIds.put(ViewIds.lblEmptyLifestyleTitle, 59);
        sViewsWithIds.put(ViewIds.lblLSAction, 60);
        sViewsWithIds.put(ViewIds.layoutEmptyLifestyleScoreArrow, 61);
        sViewsWithIds.put(ViewIds.ivLSDirectionArrow, 62);
        sViewsWithIds.put(ViewIds.ivLSRefresh, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and its descendants and puts each view whose id appears in
     * sViewsWithIds into the slot the table gives. Slot 0 holds the root ConstraintLayout, as the
     * private constructor reads it. The filled array is then handed to the private constructor.
     */
    public CoporateHealthDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private CoporateHealthDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked. The casts follow the
        // superclass parameter order, which is why the slot numbers jump around. A cast that
        // disagrees with the view's real class throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[56]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[47]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            );
        // Slot 0 is the layout's root ConstraintLayout, kept privately because the abstract class
        // has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so the first pending-binding pass runs
        // executeBindings. This also overwrites the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Marks the binding as stale. 0x1 is the only flag bit this layout uses, since it has no
     * variables. requestRebind runs after the lock on this has been released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or the last invalidateAll until executeBindings has reset the
     * flag to 0. There are no included bindings whose state would also need checking.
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
     * The layout declares no variables, so the value is not stored anywhere, and the result is
     * true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change. With localFieldCount 0, nothing is registered for
     * observation, so nothing reaches this method that should trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no binding expressions, so the only work is resetting the dirty flag under
     * the same lock invalidateAll uses. After this, hasPendingBindings returns false until the
     * next invalidateAll.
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
