package com.selmevio.insurance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmevio.insurance.R;

public class ActivityGooglefitBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a fixed slot in the array from mapBindings; the constructor reads the
        // views back by these same indexes.
        sViewsWithIds.put(R.id.button_signIn, 1);
        sViewsWithIds.put(R.id.button_weeksdata, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.rlprogressView, 4);
        sViewsWithIds.put(R.id.progressView, 5);
    }

    public final Button buttonSignIn;
    public final Button buttonWeeksdata;
    public final ProgressBar progressView;
    public final RelativeLayout rlprogressView;
    public final TextView text;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityGooglefitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 is root slot 0 plus the five id slots registered above; every index cast
        // below must stay under it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonSignIn = (Button) bindings[1];
        this.buttonWeeksdata = (Button) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root still carries its layout tag from inflation; clearing it here lets setRootTag
        // replace it with this binding.
        this.mboundView0.setTag(null);
        this.progressView = (ProgressBar) bindings[5];
        this.rlprogressView = (RelativeLayout) bindings[4];
        this.text = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit covers everything, since this layout declares no variables or
            // observable fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is all a rebind does here; it makes
        // hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityGooglefitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGooglefitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_googlefit, root, attachToRoot, bindingComponent);
    }

    public static ActivityGooglefitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGooglefitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach means the root gets no parent layout params.
        return bind(inflater.inflate(R.layout.activity_googlefit, null, false), bindingComponent);
    }

    public static ActivityGooglefitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGooglefitBinding bind(View view, DataBindingComponent bindingComponent) {
        // The binding library tags the root of this layout with this string on inflation, so a
        // view from any other layout, or one already bound and re-tagged, throws here.
        if (!"layout/activity_googlefit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGooglefitBinding(bindingComponent, view);
    }
}
