/*
 * Exposes fifteen views of the mypolicy_card layout, among them a CardView and several date and
 * status text views, as fields of a data binding subclass. Static inflate and bind methods hand
 * the layout id to ViewDataBinding. Those without a component parameter use DataBindingUtil's
 * default component and delegate to the deprecated ones. The base class creates the concrete
 * binding, and the fields are set once in the constructor and never reassigned.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class MypolicyCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertMssg;

  @NonNull
  public final LinearLayout downloadECard;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateValue;

  @NonNull
  public final TextView loggedIn;

  @NonNull
  public final TextView planName;

  @NonNull
  public final CardView policyCard;

  @NonNull
  public final TextView policyNo;

  @NonNull
  public final LinearLayout renewLayout;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateValue;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final ConstraintLayout topActionItem;

  @NonNull
  public final LinearLayout valueContainer;

  /**
   * Parameters are positional, and several share a type (ten TextViews and three LinearLayouts),
   * so a caller that swaps two of them still compiles but binds the wrong views.
   */
  protected MypolicyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertMssg, LinearLayout downloadECard, TextView endDate, TextView endDateValue,
      TextView loggedIn, TextView planName, CardView policyCard, TextView policyNo,
      LinearLayout renewLayout, TextView startDate, TextView startDateValue, TextView statusText,
      TextView statusValue, ConstraintLayout topActionItem, LinearLayout valueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMssg = alertMssg;
    this.downloadECard = downloadECard;
    this.endDate = endDate;
    this.endDateValue = endDateValue;
    this.loggedIn = loggedIn;
    this.planName = planName;
    this.policyCard = policyCard;
    this.policyNo = policyNo;
    this.renewLayout = renewLayout;
    this.startDate = startDate;
    this.startDateValue = startDateValue;
    this.statusText = statusText;
    this.statusValue = statusValue;
    this.topActionItem = topActionItem;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public static MypolicyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypolicyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mypolicy_card and attaches it to root only when attachToRoot is true; the binding
    // comes from the base class.
    return ViewDataBinding.<MypolicyCardBinding>inflateInternal(inflater, R.layout.mypolicy_card, root, attachToRoot, component);
  }

  @NonNull
  public static MypolicyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypolicyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypolicyCardBinding>inflateInternal(inflater, R.layout.mypolicy_card, null, false, component);
  }

  public static MypolicyCardBinding bind(@NonNull View view) {
    // Binds with the default component; the view must already have been inflated from
    // mypolicy_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypolicyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind finds a binding for the mypolicy_card layout id.
    return (MypolicyCardBinding)bind(component, view, R.layout.mypolicy_card);
  }
}
