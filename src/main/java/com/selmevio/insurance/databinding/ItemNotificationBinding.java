/*
 * Holds final references to the seven views of the item_notification layout: the NotificationText
 * and NotificationTextBody TextViews, dateTime, a CircleImageView, a delete ImageView, the row
 * LinearLayout and a media ImageView. It declares no data variables. Instances come from the
 * static inflate or bind methods, which pass R.layout.item_notification to the ViewDataBinding
 * helpers; the class is abstract, so those calls return a concrete subclass instance.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView NotificationText;

  @NonNull
  public final android.widget.TextView NotificationTextBody;

  @NonNull
  public final android.widget.TextView dateTime;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imagePic;

  @NonNull
  public final android.widget.ImageView imgDelete;

  @NonNull
  public final android.widget.LinearLayout listItemMainRow;

  @NonNull
  public final android.widget.ImageView media;

  /**
   * Views are matched by position; NotificationText, NotificationTextBody and dateTime share a
   * type, so swapping them still compiles but wires the wrong views.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView NotificationText,
      android.widget.TextView NotificationTextBody,
      android.widget.TextView dateTime,
      de.hdodenhof.circleimageview.CircleImageView imagePic,
      android.widget.ImageView imgDelete,
      android.widget.LinearLayout listItemMainRow,
      android.widget.ImageView media) {
    // Must come first; the base keeps the root and sizes its observer array from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.NotificationText = NotificationText;
    this.NotificationTextBody = NotificationTextBody;
    this.dateTime = dateTime;
    this.imagePic = imagePic;
    this.imgDelete = imgDelete;
    this.listItemMainRow = listItemMainRow;
    this.media = media;
  }

  /**
   * Inflates with the default component; with attachToRoot false the root only supplies layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless: nothing is attached, and the top element's layout parameters are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for R.layout.item_notification; the view passed should be the top
    // view of that layout.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
