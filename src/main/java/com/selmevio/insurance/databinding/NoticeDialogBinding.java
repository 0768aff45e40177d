/*
 * Holds typed references to the six widgets of the notice_dialog layout: two image views, three
 * text views and the message container. The static inflate overloads create the view tree from
 * that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is
 * already inflated. Either way, a concrete subclass fills the final fields once, in the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * Abstract: a subclass performs the view lookup and passes the widgets to the constructor.
 */
public abstract class NoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDilog;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView mssg;

  @NonNull
  public final ConstraintLayout mssgLayout;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView submit;

  /**
   * Arguments are stored in declaration order, so subclasses must pass the widgets in exactly this
   * parameter order.
   */
  protected NoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDilog, ImageView infoIcon, TextView mssg, ConstraintLayout mssgLayout,
      TextView notice, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDilog = closeDilog;
    this.infoIcon = infoIcon;
    this.mssg = mssg;
    this.mssgLayout = mssgLayout;
    this.notice = notice;
    this.submit = submit;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the new
    // view.
    return ViewDataBinding.<NoticeDialogBinding>inflateInternal(inflater, R.layout.notice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<NoticeDialogBinding>inflateInternal(inflater, R.layout.notice_dialog, null, false, component);
  }

  public static NoticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated notice_dialog. The cast relies on the binding being
    // created for that layout id.
    return (NoticeDialogBinding)bind(component, view, R.layout.notice_dialog);
  }
}
