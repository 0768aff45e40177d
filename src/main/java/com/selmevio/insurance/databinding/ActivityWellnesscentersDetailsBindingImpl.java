/*
 * Concrete binding for the wellness-center details layout. A static table maps each child view id
 * to a slot number. The public constructor has mapBindings fill a 24-slot array from the view
 * tree. The private constructor hands slots 1 to 23 to the base fields and keeps slot 0, the root
 * RelativeLayout. The layout declares no variables or observables, so rebinding only tracks a
 * dirty-flag long: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class ActivityWellnesscentersDetailsBindingImpl extends ActivityWellnesscentersDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // These slot numbers decide which array entry each base field receives below. For example,
        // R.id.grid_amenities maps to 19, so gridAmenities gets bindings[19]. Changing a number
        // means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.image_call, 2);
        sViewsWithIds.put(R.id.ll_location, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.nested_scroll, 5);
        sViewsWithIds.put(R.id.text_name, 6);
        sViewsWithIds.put(R.id.text_affiliated_text, 7);
        sViewsWithIds.put(R.id.text_address, 8);
        sViewsWithIds.put(R.id.rl_contact, 9);
        sViewsWithIds.put(R.id.rl_map, 10);
        sViewsWithIds.put(R.id.rl_photos, 11);
        sViewsWithIds.put(R.id.txt_questions_photos, 12);
        sViewsWithIds.put(R.id.grid_imag, 13);
        sViewsWithIds.put(R.id.rl_equipements, 14);
        sViewsWithIds.put(R.id.txt_questions_equipment, 15);
        sViewsWithIds.put(R.id.grid_equipements, 16);
        sViewsWithIds.put(R.id.rl_amenities, 17);
        sViewsWithIds.put(R.id.txt_questions_amenities, 18);
        sViewsWithIds.put(R.id.grid_amenities, 19);
        sViewsWithIds.put(R.id.rl_videotour, 20);
        sViewsWithIds.put(R.id.webView_video, 21);
        sViewsWithIds.put(R.id.text_videotour, 22);
        sViewsWithIds.put(R.id.rl_contact_bottom, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWellnesscentersDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slot 0 for the root plus the 23 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWellnesscentersDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.selmevio.insurance.customViews.ScrollableGridView) bindings[19]
            , (com.selmevio.insurance.customViews.ScrollableGridView) bindings[16]
            , (com.selmevio.insurance.customViews.ScrollableGridView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled. On this layout the rebind only resets
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses. It replaces the all-ones starting value,
                // and the lock keeps the flag consistent with hasPendingBindings and
                // executeBindings.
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
        // The layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the dirty state, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
