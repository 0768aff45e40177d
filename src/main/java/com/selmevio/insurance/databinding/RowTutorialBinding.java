/*
 * Declares the views of the row_tutorial layout as public fields and holds the TutorialData bound
 * to them in mData, which getData returns. Callers get an instance in one of two ways: the inflate
 * overloads inflate R.layout.row_tutorial through ViewDataBinding.inflateInternal, and bind wraps
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated forms that take one, so both paths end
 * in the same library call. Storing the model is left to the subclass's setData, which must also
 * schedule the views to be refreshed.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.model.TutorialData;

public abstract class RowTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final ConstraintLayout layoutTxt;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtTittle;

  @Bindable
  protected TutorialData mData;

  protected RowTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIntro, ConstraintLayout layoutTxt, TextView txtDesc, TextView txtDesc2,
      TextView txtTittle) {
    // The super call must come first. Each view is then stored once in a final field, so the
    // subclass has to pass the views in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntro = imgIntro;
    this.layoutTxt = layoutTxt;
    this.txtDesc = txtDesc;
    this.txtDesc2 = txtDesc2;
    this.txtTittle = txtTittle;
  }

  public abstract void setData(@Nullable TutorialData data);

  @Nullable
  public TutorialData getData() {
    return mData;
  }

  @NonNull
  public static RowTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTutorialBinding>inflateInternal(inflater, R.layout.row_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static RowTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the row detached and without a parent's layout
    // params, so the caller has to add the returned root to a container.
    return ViewDataBinding.<RowTutorialBinding>inflateInternal(inflater, R.layout.row_tutorial, null, false, component);
  }

  public static RowTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for row_tutorial. The cast assumes the view was inflated
    // from that layout.
    return (RowTutorialBinding)bind(component, view, R.layout.row_tutorial);
  }
}
