/*
 * Concrete binding for fitterly_webview; it declares no variables or expressions. The constructor
 * maps the views in the layout into an array through a fixed id-to-index table and passes them to
 * the base class. It then records itself on the root view and marks itself dirty. Later rebinds
 * only clear that dirty flag, under a lock on this.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class FitterlyWebviewBindingImpl extends FitterlyWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 0 is the root, read as llMain,
        // and slots 1 to 8 are the named views, nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar_top, 1);
        sViewsWithIds.put(R.ViewIds.img_toolbar_back, 2);
        sViewsWithIds.put(R.ViewIds.toolbar_title, 3);
        sViewsWithIds.put(R.ViewIds.shareButton, 4);
        sViewsWithIds.put(R.ViewIds.webView, 5);
        sViewsWithIds.put(R.ViewIds.progress_bar, 6);
        sViewsWithIds.put(R.ViewIds.ll_webview_loader, 7);
        sViewsWithIds.put(R.ViewIds.progress_bar_webview, 8);
    }

    public FitterlyWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array from root using sViewsWithIds, then the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FitterlyWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes match the table, e.g. bindings[2] is img_toolbar_back and bindings[5] is the
        // WebView; 0 local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears any tag on the root view, then setRootTag stores this binding on root so that a
        // later bind on the same view can find it.
        this.llMain.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing its all-ones start value, and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is read and written only under the lock on this in every method
                // shown, so a pending rebind request and its execution do not race.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; after construction this is true until
            // executeBindings runs.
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
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the only effect, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
