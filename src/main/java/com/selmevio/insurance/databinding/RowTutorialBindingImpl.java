/*
 * Binds row_tutorial by copying four values from the bound TutorialData into the row's views.
 * setData stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2 instead. executeBindings later takes and clears those bits under the object lock; if either
 * bit is set, it reads title, bg, desc2 and desc and pushes them to the views. mDirtyFlags is the
 * state these methods share, and each method that touches it does so while synchronized on this.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowTutorialBindingImpl extends RowTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layoutTxt is located by its id, into slot 5. The root and the other four views fill
        // slots 0 to 4, so the array that mapBindings builds needs 6 slots.
        sViewsWithIds.put(R.id.layoutTxt, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views, and the private constructor then unpacks that
        // array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. Slot 4 is imgIntro, 5 is layoutTxt, 2 is txtDesc, 3 is
        // txtDesc2, 1 is txtTittle, and 0 is the root layout kept in mboundView0. The 0 passed
        // here is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the views in slots 0 to 4. layoutTxt keeps its tag because it was
        // found by id.
        this.imgIntro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDesc.setTag(null);
        this.txtDesc2.setTag(null);
        this.txtTittle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill the views even if setData is never called. With
        // mData still null, the three texts are set to null and bindSrcCompat receives 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set and is overwritten here rather than ORed,
                // so any pending 0x1 bit is replaced. Either bit on its own still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts. Any other id returns false and leaves
        // the model unchanged, and a value that is not a TutorialData fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.model.TutorialData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.model.TutorialData Data) {
        // The model is stored before the dirty bit is set and the rebind requested, so the rebind
        // that follows reads this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setData that arrives during this
        // rebind therefore sets a fresh bit and requests its own later pass, instead of being
        // cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevio.insurance.new_dashboard.model.TutorialData Data = mData;
        java.lang.String dataTitle = null;
        int dataBg = 0;
        java.lang.String dataDesc2 = null;
        java.lang.String dataDesc = null;

        // For example, after setData the flags are 0x1, and 0x1 & 0x3 is 1, so the model is read.
        // A null model leaves all three strings null and dataBg at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.bg
                    dataBg = Data.getBg();
                    // read Data.desc2
                    dataDesc2 = Data.getDesc2();
                    // read Data.desc
                    dataDesc = Data.getDesc();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when the model
        // was examined, either with its values or with the null and 0 defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            com.selmevio.insurance.new_dashboard.BindingAdaptersKt.bindSrcCompat(this.imgIntro, dataBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc2, dataDesc2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTittle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
