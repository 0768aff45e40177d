/*
 * Gives typed access to the images and text views of jump_challenge_certificate_layout, plus
 * static entry points that create or attach a binding. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching goes through ViewDataBinding.bind. Both are keyed
 * by R.layout.jump_challenge_certificate_layout, and the concrete subclass for that layout fills
 * the final fields through the protected constructor. Overloads without a component forward to the
 * deprecated ones and supply DataBindingUtil.getDefaultComponent().
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class JumpChallengeCertificateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAbhiLogo;

  @NonNull
  public final ImageView imgHeaderImage;

  @NonNull
  public final ImageView imgLeftBanner;

  @NonNull
  public final ImageView imgRightBanner;

  @NonNull
  public final TextView txtAchievement;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtJumpsCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalJumpsCount;

  @NonNull
  public final TextView txtTotalType;

  @NonNull
  public final TextView txtYourRank;

  @NonNull
  public final TextView txtYourType;

  /**
   * All fourteen views arrive already resolved and are kept in final fields, and none of them is
   * marked nullable. The parameter order here fixes the order in which a subclass must pass its
   * array slots.
   */
  protected JumpChallengeCertificateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAbhiLogo, ImageView imgHeaderImage,
      ImageView imgLeftBanner, ImageView imgRightBanner, TextView txtAchievement, TextView txtDesc,
      TextView txtJumpsCount, TextView txtName, TextView txtRank, TextView txtTitle,
      TextView txtTotalJumpsCount, TextView txtTotalType, TextView txtYourRank,
      TextView txtYourType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAbhiLogo = imgAbhiLogo;
    this.imgHeaderImage = imgHeaderImage;
    this.imgLeftBanner = imgLeftBanner;
    this.imgRightBanner = imgRightBanner;
    this.txtAchievement = txtAchievement;
    this.txtDesc = txtDesc;
    this.txtJumpsCount = txtJumpsCount;
    this.txtName = txtName;
    this.txtRank = txtRank;
    this.txtTitle = txtTitle;
    this.txtTotalJumpsCount = txtTotalJumpsCount;
    this.txtTotalType = txtTotalType;
    this.txtYourRank = txtYourRank;
    this.txtYourType = txtYourType;
  }

  @NonNull
  public static JumpChallengeCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true; otherwise the caller attaches
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JumpChallengeCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data binding library choose the concrete class for this layout, and
    // the type argument returns it already typed.
    return ViewDataBinding.<JumpChallengeCertificateLayoutBinding>inflateInternal(inflater, R.layout.jump_challenge_certificate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JumpChallengeCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JumpChallengeCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<JumpChallengeCertificateLayoutBinding>inflateInternal(inflater, R.layout.jump_challenge_certificate_layout, null, false, component);
  }

  public static JumpChallengeCertificateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JumpChallengeCertificateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from jump_challenge_certificate_layout.
    return (JumpChallengeCertificateLayoutBinding)bind(component, view, R.layout.jump_challenge_certificate_layout);
  }
}
