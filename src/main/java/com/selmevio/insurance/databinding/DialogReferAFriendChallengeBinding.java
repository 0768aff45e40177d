/*
 * Holds typed references to the EditText and close ImageView of the
 * dialog_refer_a_friend_challenge layout, on top of ViewDataBinding. Instances are created only
 * through the static methods. The inflate overloads build a new view tree. The bind overloads
 * attach to a view that has already been inflated. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class DialogReferAFriendChallengeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editMobileNo;

  @NonNull
  public final ImageView imgClose;

  /**
   * Protected, so instances come from ViewDataBinding's inflate and bind helpers; the component,
   * root and _localFieldCount go unchanged to the superclass before the two views are stored.
   */
  protected DialogReferAFriendChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editMobileNo, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMobileNo = editMobileNo;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogReferAFriendChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReferAFriendChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root may still be
    // passed so that it shapes the layout parameters.
    return ViewDataBinding.<DialogReferAFriendChallengeBinding>inflateInternal(inflater, R.layout.dialog_refer_a_friend_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReferAFriendChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReferAFriendChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree with no parent layout
    // parameters.
    return ViewDataBinding.<DialogReferAFriendChallengeBinding>inflateInternal(inflater, R.layout.dialog_refer_a_friend_challenge, null, false, component);
  }

  public static DialogReferAFriendChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReferAFriendChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a dialog_refer_a_friend_challenge layout, because that
    // layout id is what is passed to ViewDataBinding.bind.
    return (DialogReferAFriendChallengeBinding)bind(component, view, R.layout.dialog_refer_a_friend_challenge);
  }
}
