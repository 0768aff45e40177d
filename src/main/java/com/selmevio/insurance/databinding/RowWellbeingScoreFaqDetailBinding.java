/*
 * Holds the four views of the row_wellbeing_score_faq_detail layout, one of them a plain View
 * named divider, together with one FAQData value. Static inflate and bind overloads create the
 * holder from that layout id, and the ones without a component forward
 * DataBindingUtil.getDefaultComponent(). Storing a new value and refreshing the views are left to
 * the subclass.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * Apart from the extra divider field, the shape is the same as the plain FAQ row binding, but this
 * class is bound to its own layout id.
 */
public abstract class RowWellbeingScoreFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView lblFAQAns;

  @NonNull
  public final android.widget.TextView lblFAQTitle;

  @Bindable
  protected com.selmevio.insurance.models.FAQListHTML.FAQData mData;

  /**
   * Constructor argument order must match the casts in the implementation, because the fields are
   * assigned positionally.
   */
  protected RowWellbeingScoreFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.view.View divider,
      android.widget.TextView lblFAQAns,
      android.widget.TextView lblFAQTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.lblFAQAns = lblFAQAns;
    this.lblFAQTitle = lblFAQTitle;
  }

  /**
   * The implementation records a dirty bit and requests a rebind in addition to storing the value.
   */
  public abstract void setData(@Nullable com.selmevio.insurance.models.FAQListHTML.FAQData Data);

  @Nullable
  public com.selmevio.insurance.models.FAQListHTML.FAQData getData() {
    return mData;
  }

  @NonNull
  public static RowWellbeingScoreFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWellbeingScoreFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just provides
    // layout params.
    return ViewDataBinding.<RowWellbeingScoreFaqDetailBinding>inflateInternal(inflater, R.layout.row_wellbeing_score_faq_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellbeingScoreFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWellbeingScoreFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the returned view detached and without parent-derived layout
    // params.
    return ViewDataBinding.<RowWellbeingScoreFaqDetailBinding>inflateInternal(inflater, R.layout.row_wellbeing_score_faq_detail, null, false, component);
  }

  public static RowWellbeingScoreFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWellbeingScoreFaqDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view created from row_wellbeing_score_faq_detail.
    return (RowWellbeingScoreFaqDetailBinding)bind(component, view, R.layout.row_wellbeing_score_faq_detail);
  }
}
