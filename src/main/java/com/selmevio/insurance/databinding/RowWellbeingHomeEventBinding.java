/*
 * Declares the seven views of row_wellbeing_home_event, from the CardView container to the date,
 * session and title labels and the thumbnail, and holds the EventData bound to them in mData.
 * Instances come from inflate, which inflates R.layout.row_wellbeing_home_event through
 * ViewDataBinding.inflateInternal, or from bind on a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated forms. setData
 * is left to the subclass, which must store the model and schedule a rebind, and getData returns
 * the last stored value or null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.model.EventData;

public abstract class RowWellbeingHomeEventBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblSession;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView sessionTiming;

  /**
   * Null until setData runs. getData reads it, and the subclass reads it while rebinding.
   */
  @Bindable
  protected EventData mData;

  protected RowWellbeingHomeEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView container, TextView date, ImageView imgThumbnail,
      TextView lblDate, TextView lblSession, TextView lblTitle, TextView sessionTiming) {
    // The views arrive already resolved and cast by the subclass. Each is stored once in a final
    // field, so the argument order must match the field each view belongs to.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.imgThumbnail = imgThumbnail;
    this.lblDate = lblDate;
    this.lblSession = lblSession;
    this.lblTitle = lblTitle;
    this.sessionTiming = sessionTiming;
  }

  /**
   * A null model is accepted. In the subclass, the next rebind then sets the title label's text to
   * null.
   */
  public abstract void setData(@Nullable EventData data);

  @Nullable
  public EventData getData() {
    return mData;
  }

  @NonNull
  public static RowWellbeingHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWellbeingHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWellbeingHomeEventBinding>inflateInternal(inflater, R.layout.row_wellbeing_home_event, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellbeingHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWellbeingHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the row itself.
    return ViewDataBinding.<RowWellbeingHomeEventBinding>inflateInternal(inflater, R.layout.row_wellbeing_home_event, null, false, component);
  }

  public static RowWellbeingHomeEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWellbeingHomeEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_wellbeing_home_event.
    return (RowWellbeingHomeEventBinding)bind(component, view, R.layout.row_wellbeing_home_event);
  }
}
