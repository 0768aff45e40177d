/*
 * Builds the concrete binding for join_challenges_card by mapping the inflated tree into a 16-slot
 * array, passing the slots to the parent constructor and marking itself dirty. The layout declares
 * no variables or observed fields, so setVariable, onFieldChange and executeBindings touch no
 * views. The only state is mDirtyFlags, read and written under synchronized(this): invalidateAll
 * sets it to 1 and executeBindings clears it to 0.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class JoinChallengesCardBindingImpl extends JoinChallengesCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so 15 ids plus the root give the size of 16 used below; for example
        // R.id.challengesRecyclerView lands in bindings[15] and becomes challengesRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorLayout, 1);
        sViewsWithIds.put(R.id.mainContainer, 2);
        sViewsWithIds.put(R.id.BannerLayout, 3);
        sViewsWithIds.put(R.id.joinChallengesBanner, 4);
        sViewsWithIds.put(R.id.challengesLayout, 5);
        sViewsWithIds.put(R.id.challengesTitle, 6);
        sViewsWithIds.put(R.id.viewAllChallenges, 7);
        sViewsWithIds.put(R.id.activDayzLayout, 8);
        sViewsWithIds.put(R.id.contributedJumpCount, 9);
        sViewsWithIds.put(R.id.totalParticipants, 10);
        sViewsWithIds.put(R.id.yourRank, 11);
        sViewsWithIds.put(R.id.rankCount, 12);
        sViewsWithIds.put(R.id.rankCountDesc, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.challengesRecyclerView, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JoinChallengesCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JoinChallengesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts and slot order must match sViewsWithIds and the parent's parameter order, or a
        // field gets the wrong view or a ClassCastException follows. Slot 1 is wrapped with
        // RevampErrorStateBinding.bind only when mapBindings found a view for it; the local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , bindings[1] != null ? RevampErrorStateBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the inflated root carried, then setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules executeBindings.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists for this layout; the value is dropped and true is returned for any
        // id.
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
            // Only resets the flags, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
