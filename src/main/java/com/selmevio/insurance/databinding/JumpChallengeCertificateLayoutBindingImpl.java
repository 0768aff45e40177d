/*
 * Builds the concrete binding for the certificate layout. mapBindings collects the root and
 * fourteen identified views into a 15-slot array, the constructor passes them to the parent in its
 * parameter order, and then everything is marked dirty. With no variables or observed fields, the
 * rebind cycle only moves mDirtyFlags between 1 after invalidateAll and 0 after executeBindings,
 * each time under synchronized(this).
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class JumpChallengeCertificateLayoutBindingImpl extends JumpChallengeCertificateLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order used here, not the parent's alphabetical parameter order.
        // For example, R.id.imgAbhiLogo maps to slot 13, which the constructor passes first as
        // imgAbhiLogo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHeaderImage, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtAchievement, 3);
        sViewsWithIds.put(R.id.txtYourType, 4);
        sViewsWithIds.put(R.id.txtJumpsCount, 5);
        sViewsWithIds.put(R.id.txtYourRank, 6);
        sViewsWithIds.put(R.id.txtRank, 7);
        sViewsWithIds.put(R.id.txtTotalType, 8);
        sViewsWithIds.put(R.id.txtTotalJumpsCount, 9);
        sViewsWithIds.put(R.id.txtName, 10);
        sViewsWithIds.put(R.id.txtDesc, 11);
        sViewsWithIds.put(R.id.imgLeftBanner, 12);
        sViewsWithIds.put(R.id.imgAbhiLogo, 13);
        sViewsWithIds.put(R.id.imgRightBanner, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JumpChallengeCertificateLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the fourteen ids from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private JumpChallengeCertificateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The parent class has no field for the root ConstraintLayout, so it is kept here, and its
        // tag is cleared before setRootTag records this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run, because invalidateAll leaves the
        // flags at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
