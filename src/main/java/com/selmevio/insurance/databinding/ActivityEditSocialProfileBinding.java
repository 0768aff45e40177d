/*
 * Gives typed, non-null access to the views of the activity_edit_social_profile layout through
 * data binding. The abstract class holds one public final field per view and assigns every one of
 * them in its constructor, which a subclass calls once it has located the views. The inflate
 * overloads build the view tree through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * tree that is already inflated. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart, so both
 * routes use the same layout id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ActivityEditSocialProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSocialSubmit;

  @NonNull
  public final LinearLayout editLinkInstagram;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgSocialInfo;

  @NonNull
  public final ImageView imgSocialInfo1;

  @NonNull
  public final ImageView imgSocialInfo2;

  @NonNull
  public final ImageView imgSocialProfInfo;

  @NonNull
  public final ImageView imgSocialProfInfo1;

  @NonNull
  public final ImageView imgSocialProfInfo2;

  @NonNull
  public final TextView infoSocialProf;

  @NonNull
  public final LinearLayout layoutProfAcadInfo;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView txtFbProfileLink;

  @NonNull
  public final TextView txtInstaLink;

  @NonNull
  public final TextView txtTwitterLink;

  /**
   * Receives views that the subclass has already looked up, in exactly this parameter order.
   * _localFieldCount goes to ViewDataBinding, and ActivityEditSocialProfileBindingImpl passes 0
   * because it observes no fields.
   */
  protected ActivityEditSocialProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSocialSubmit, LinearLayout editLinkInstagram,
      ConstraintLayout headerLayout, ImageView imgBackButton, ImageView imgSocialInfo,
      ImageView imgSocialInfo1, ImageView imgSocialInfo2, ImageView imgSocialProfInfo,
      ImageView imgSocialProfInfo1, ImageView imgSocialProfInfo2, TextView infoSocialProf,
      LinearLayout layoutProfAcadInfo, ConstraintLayout profileContainer, ProgressBar progressBar,
      TextView textHeader, TextView txtFbProfileLink, TextView txtInstaLink,
      TextView txtTwitterLink) {
    // The superclass keeps the binding component and the root view, so the fields below only add
    // typed handles to children of that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSocialSubmit = btnSocialSubmit;
    this.editLinkInstagram = editLinkInstagram;
    this.headerLayout = headerLayout;
    this.imgBackButton = imgBackButton;
    this.imgSocialInfo = imgSocialInfo;
    this.imgSocialInfo1 = imgSocialInfo1;
    this.imgSocialInfo2 = imgSocialInfo2;
    this.imgSocialProfInfo = imgSocialProfInfo;
    this.imgSocialProfInfo1 = imgSocialProfInfo1;
    this.imgSocialProfInfo2 = imgSocialProfInfo2;
    this.infoSocialProf = infoSocialProf;
    this.layoutProfAcadInfo = layoutProfAcadInfo;
    this.profileContainer = profileContainer;
    this.progressBar = progressBar;
    this.textHeader = textHeader;
    this.txtFbProfileLink = txtFbProfileLink;
    this.txtInstaLink = txtInstaLink;
    this.txtTwitterLink = txtTwitterLink;
  }

  @NonNull
  public static ActivityEditSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the four-argument form, so callers need not
    // deal with the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used as the parent, and the new tree is attached to it only when attachToRoot is
    // true. The result is typed through the explicit type argument rather than a cast at this call
    // site.
    return ViewDataBinding.<ActivityEditSocialProfileBinding>inflateInternal(inflater, R.layout.activity_edit_social_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSocialProfileBinding>inflateInternal(inflater, R.layout.activity_edit_social_profile, null, false, component);
  }

  public static ActivityEditSocialProfileBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of a tree inflated from
    // activity_edit_social_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSocialProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for the layout id being this class or a subclass, such
    // as ActivityEditSocialProfileBindingImpl.
    return (ActivityEditSocialProfileBinding)bind(component, view, R.layout.activity_edit_social_profile);
  }
}
