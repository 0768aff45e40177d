/*
 * Declares the abstract binding for R.layout.activity_profile_completion. It keeps one public
 * final reference per view the layout exposes, plus four nullable @Bindable model fields read
 * through getters and written through abstract setters. A concrete subclass, created by
 * ViewDataBinding when the layout is inflated or bound, finds the views and hands them to the
 * protected constructor in a fixed parameter order, and the constructor copies each into its
 * field. Callers get an instance from the static inflate or bind methods, then supply models
 * through the setters, whose effect on the views is defined by that subclass.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse;
import com.selmevio.insurance.new_dashboard.profile_pic.modals.CategoryDetailsData;
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp;
import com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialDataResp;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityProfileCompletionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView abhaIdProfile;

  @NonNull
  public final TextView abhaemailid;

  /**
   * Two cards are MaterialCardView and the rest plain CardView; if a view's class changes in the
   * layout, both the field type and the matching constructor parameter must change with it.
   */
  @NonNull
  public final MaterialCardView cardProductNameSwitch;

  @NonNull
  public final MaterialCardView cardSwitchPolicy;

  @NonNull
  public final CardView cardViewAbhaId;

  @NonNull
  public final CardView cardViewAbhaIdSection;

  @NonNull
  public final CardView cardViewActivityInfo;

  @NonNull
  public final CardView cardViewContactInfo;

  @NonNull
  public final CardView cardViewNoAbhaId;

  @NonNull
  public final CardView cardViewPersonalInfo;

  @NonNull
  public final CardView cardViewProfacadInfo;

  @NonNull
  public final CardView cardViewSocialprofInfo;

  @NonNull
  public final ProgressBar circularProgressbar;

  /**
   * Typed as the com.facebook.login.widget LoginButton, so loading this class requires that
   * library on the classpath.
   */
  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView healthidnumber;

  @NonNull
  public final ImageView imgAbhaArrow;

  @NonNull
  public final ImageView imgActivityInfo;

  @NonNull
  public final ImageView imgActivityInfo1;

  /**
   * The numbered ImageView fields are separate views; the constructor receives them by position,
   * so the parameter order here must match the order in which the subclass passes its views, or
   * two same-typed fields would silently swap.
   */
  @NonNull
  public final ImageView imgActivityInfo2;

  @NonNull
  public final ImageView imgActivityInfo3;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgContactInfoEnd;

  @NonNull
  public final ImageView imgContactInfoEnd1;

  @NonNull
  public final ImageView imgContactInfoEnd2;

  @NonNull
  public final ImageView imgContactInfoEnd3;

  @NonNull
  public final ImageView imgContctInfo;

  @NonNull
  public final ImageView imgContctInfo1;

  @NonNull
  public final ImageView imgContctInfo2;

  @NonNull
  public final ImageView imgContctInfo3;

  @NonNull
  public final ImageView imgHealthIntentInfo;

  @NonNull
  public final ImageView imgHealthIntentInfo1;

  @NonNull
  public final ImageView imgHealthIntentInfo2;

  @NonNull
  public final ImageView imgHealthIntentInfo3;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgInfo1;

  @NonNull
  public final ImageView imgInfo2;

  @NonNull
  public final ImageView imgInfo3;

  @NonNull
  public final ImageView imgInfo4;

  @NonNull
  public final ImageView imgInfo5;

  @NonNull
  public final ImageView imgInfoEnd;

  @NonNull
  public final ImageView imgInfoEnd1;

  @NonNull
  public final ImageView imgInfoEnd2;

  @NonNull
  public final ImageView imgProfAcadEnd;

  @NonNull
  public final ImageView imgProfAcadEnd1;

  @NonNull
  public final ImageView imgProfAcadEnd2;

  @NonNull
  public final ImageView imgProfacaInfo;

  @NonNull
  public final ImageView imgProfacaInfo1;

  @NonNull
  public final ImageView imgProfacaInfo2;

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
  public final TextView infoHealthGoals;

  @NonNull
  public final TextView infoProfAcad;

  @NonNull
  public final TextView infoSocialProf;

  @NonNull
  public final LinearLayout layoutContactInfo;

  @NonNull
  public final LinearLayout layoutHealthGoals;

  @NonNull
  public final LinearLayout layoutPersonalInfo;

  @NonNull
  public final LinearLayout layoutProfAcadInfo;

  /**
   * A ScrollView hosts a single direct child, so any scrolling content of the layout sits under
   * one container inside it.
   */
  @NonNull
  public final ScrollView layoutScrollview;

  @NonNull
  public final LinearLayout layoutSocial;

  @NonNull
  public final TextView lblPercent1;

  @NonNull
  public final LinearLayout linearLayoutAbhaId;

  @NonNull
  public final TextView linkAbhaId;

  @NonNull
  public final LinearLayout llViewHealthCard;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final CardView myCardView1;

  /**
   * Holds the binding of an included layout rather than a View, so the views inside it are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LlNoInternetBinding noInternetLayout;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ImageView profileCopy;

  /**
   * This class only stores these ProgressBar references and never changes their visibility or
   * progress.
   */
  @NonNull
  public final ProgressBar profilePictureLoader;

  @NonNull
  public final ProgressBar progressAbhaId;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressContactInfo;

  @NonNull
  public final ProgressBar progressHealthGoals;

  @NonNull
  public final ProgressBar progressPersonalInfo;

  @NonNull
  public final ProgressBar progressProfAcadInfo;

  @NonNull
  public final ProgressBar progressSocialLinks;

  /**
   * No adapter or layout manager is attached here; the code that uses this list must set both
   * before any rows are laid out.
   */
  @NonNull
  public final RecyclerView recylerAbhaDetails;

  @NonNull
  public final ImageView roundedimage;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView txtAbhaId;

  /**
   * The retry TextViews are plain references; this class attaches no click listener to them or to
   * any other view.
   */
  @NonNull
  public final TextView txtAbhaIdRetry;

  @NonNull
  public final TextView txtContactInfo;

  @NonNull
  public final TextView txtContactInfoRetry;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtHealthGoals;

  @NonNull
  public final TextView txtHealthGoalsRetry;

  @NonNull
  public final TextView txtInstagLink;

  @NonNull
  public final TextView txtPersonalInfo;

  @NonNull
  public final TextView txtPersonalInfoRetry;

  @NonNull
  public final TextView txtProductPlanName;

  @NonNull
  public final TextView txtProfAcadInfo;

  @NonNull
  public final TextView txtProfAcadInfoRetry;

  @NonNull
  public final TextView txtSocialLinks;

  @NonNull
  public final TextView txtSocialLinksRetry;

  @NonNull
  public final TextView txtTwitterLink;

  @NonNull
  public final TextView txtViewHealthCard;

  @NonNull
  public final ConstraintLayout userInfo;

  @Bindable
  protected CustomerDetailsResponse mCustomerdetails;

  @Bindable
  protected SocialDataResp mSocialdetails;

  @Bindable
  protected CategoryDetailsData mHealthdetails;

  @Bindable
  protected ProfileCompletionPercentageResp mProfilepercent;

  /**
   * _localFieldCount is passed up to size ViewDataBinding's table of observed fields. The views
   * arrive in exactly the listed order and are copied without any null check.
   */
  protected ActivityProfileCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView abhaIdProfile, TextView abhaemailid,
      MaterialCardView cardProductNameSwitch, MaterialCardView cardSwitchPolicy,
      CardView cardViewAbhaId, CardView cardViewAbhaIdSection, CardView cardViewActivityInfo,
      CardView cardViewContactInfo, CardView cardViewNoAbhaId, CardView cardViewPersonalInfo,
      CardView cardViewProfacadInfo, CardView cardViewSocialprofInfo,
      ProgressBar circularProgressbar, LoginButton fbLoginButton, ConstraintLayout headerLayout,
      TextView healthidnumber, ImageView imgAbhaArrow, ImageView imgActivityInfo,
      ImageView imgActivityInfo1, ImageView imgActivityInfo2, ImageView imgActivityInfo3,
      ImageView imgBackButton, ImageView imgContactInfoEnd, ImageView imgContactInfoEnd1,
      ImageView imgContactInfoEnd2, ImageView imgContactInfoEnd3, ImageView imgContctInfo,
      ImageView imgContctInfo1, ImageView imgContctInfo2, ImageView imgContctInfo3,
      ImageView imgHealthIntentInfo, ImageView imgHealthIntentInfo1, ImageView imgHealthIntentInfo2,
      ImageView imgHealthIntentInfo3, ImageView imgInfo, ImageView imgInfo1, ImageView imgInfo2,
      ImageView imgInfo3, ImageView imgInfo4, ImageView imgInfo5, ImageView imgInfoEnd,
      ImageView imgInfoEnd1, ImageView imgInfoEnd2, ImageView imgProfAcadEnd,
      ImageView imgProfAcadEnd1, ImageView imgProfAcadEnd2, ImageView imgProfacaInfo,
      ImageView imgProfacaInfo1, ImageView imgProfacaInfo2, ImageView imgSocialInfo,
      ImageView imgSocialInfo1, ImageView imgSocialInfo2, ImageView imgSocialProfInfo,
      ImageView imgSocialProfInfo1, ImageView imgSocialProfInfo2, TextView infoHealthGoals,
      TextView infoProfAcad, TextView infoSocialProf, LinearLayout layoutContactInfo,
      LinearLayout layoutHealthGoals, LinearLayout layoutPersonalInfo,
      LinearLayout layoutProfAcadInfo, ScrollView layoutScrollview, LinearLayout layoutSocial,
      TextView lblPercent1, LinearLayout linearLayoutAbhaId, TextView linkAbhaId,
      LinearLayout llViewHealthCard, CardView myCardView, CardView myCardView1,
      LlNoInternetBinding noInternetLayout, ConstraintLayout profileContainer,
      ImageView profileCopy, ProgressBar profilePictureLoader, ProgressBar progressAbhaId,
      ProgressBar progressBar, ProgressBar progressContactInfo, ProgressBar progressHealthGoals,
      ProgressBar progressPersonalInfo, ProgressBar progressProfAcadInfo,
      ProgressBar progressSocialLinks, RecyclerView recylerAbhaDetails, ImageView roundedimage,
      TextView textHeader, TextView txtAbhaId, TextView txtAbhaIdRetry, TextView txtContactInfo,
      TextView txtContactInfoRetry, TextView txtDob, TextView txtHealthGoals,
      TextView txtHealthGoalsRetry, TextView txtInstagLink, TextView txtPersonalInfo,
      TextView txtPersonalInfoRetry, TextView txtProductPlanName, TextView txtProfAcadInfo,
      TextView txtProfAcadInfoRetry, TextView txtSocialLinks, TextView txtSocialLinksRetry,
      TextView txtTwitterLink, TextView txtViewHealthCard, ConstraintLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abhaIdProfile = abhaIdProfile;
    this.abhaemailid = abhaemailid;
    this.cardProductNameSwitch = cardProductNameSwitch;
    this.cardSwitchPolicy = cardSwitchPolicy;
    this.cardViewAbhaId = cardViewAbhaId;
    this.cardViewAbhaIdSection = cardViewAbhaIdSection;
    this.cardViewActivityInfo = cardViewActivityInfo;
    this.cardViewContactInfo = cardViewContactInfo;
    this.cardViewNoAbhaId = cardViewNoAbhaId;
    this.cardViewPersonalInfo = cardViewPersonalInfo;
    this.cardViewProfacadInfo = cardViewProfacadInfo;
    this.cardViewSocialprofInfo = cardViewSocialprofInfo;
    this.circularProgressbar = circularProgressbar;
    this.fbLoginButton = fbLoginButton;
    this.headerLayout = headerLayout;
    this.healthidnumber = healthidnumber;
    this.imgAbhaArrow = imgAbhaArrow;
    this.imgActivityInfo = imgActivityInfo;
    this.imgActivityInfo1 = imgActivityInfo1;
    this.imgActivityInfo2 = imgActivityInfo2;
    this.imgActivityInfo3 = imgActivityInfo3;
    this.imgBackButton = imgBackButton;
    this.imgContactInfoEnd = imgContactInfoEnd;
    this.imgContactInfoEnd1 = imgContactInfoEnd1;
    this.imgContactInfoEnd2 = imgContactInfoEnd2;
    this.imgContactInfoEnd3 = imgContactInfoEnd3;
    this.imgContctInfo = imgContctInfo;
    this.imgContctInfo1 = imgContctInfo1;
    this.imgContctInfo2 = imgContctInfo2;
    this.imgContctInfo3 = imgContctInfo3;
    this.imgHealthIntentInfo = imgHealthIntentInfo;
    this.imgHealthIntentInfo1 = imgHealthIntentInfo1;
    this.imgHealthIntentInfo2 = imgHealthIntentInfo2;
    this.imgHealthIntentInfo3 = imgHealthIntentInfo3;
    this.imgInfo = imgInfo;
    this.imgInfo1 = imgInfo1;
    this.imgInfo2 = imgInfo2;
    this.imgInfo3 = imgInfo3;
    this.imgInfo4 = imgInfo4;
    this.imgInfo5 = imgInfo5;
    this.imgInfoEnd = imgInfoEnd;
    this.imgInfoEnd1 = imgInfoEnd1;
    this.imgInfoEnd2 = imgInfoEnd2;
    this.imgProfAcadEnd = imgProfAcadEnd;
    this.imgProfAcadEnd1 = imgProfAcadEnd1;
    this.imgProfAcadEnd2 = imgProfAcadEnd2;
    this.imgProfacaInfo = imgProfacaInfo;
    this.imgProfacaInfo1 = imgProfacaInfo1;
    this.imgProfacaInfo2 = imgProfacaInfo2;
    this.imgSocialInfo = imgSocialInfo;
    this.imgSocialInfo1 = imgSocialInfo1;
    this.imgSocialInfo2 = imgSocialInfo2;
    this.imgSocialProfInfo = imgSocialProfInfo;
    this.imgSocialProfInfo1 = imgSocialProfInfo1;
    this.imgSocialProfInfo2 = imgSocialProfInfo2;
    this.infoHealthGoals = infoHealthGoals;
    this.infoProfAcad = infoProfAcad;
    this.infoSocialProf = infoSocialProf;
    this.layoutContactInfo = layoutContactInfo;
    this.layoutHealthGoals = layoutHealthGoals;
    this.layoutPersonalInfo = layoutPersonalInfo;
    this.layoutProfAcadInfo = layoutProfAcadInfo;
    this.layoutScrollview = layoutScrollview;
    this.layoutSocial = layoutSocial;
    this.lblPercent1 = lblPercent1;
    this.linearLayoutAbhaId = linearLayoutAbhaId;
    this.linkAbhaId = linkAbhaId;
    this.llViewHealthCard = llViewHealthCard;
    this.myCardView = myCardView;
    this.myCardView1 = myCardView1;
    this.noInternetLayout = noInternetLayout;
    this.profileContainer = profileContainer;
    this.profileCopy = profileCopy;
    this.profilePictureLoader = profilePictureLoader;
    this.progressAbhaId = progressAbhaId;
    this.progressBar = progressBar;
    this.progressContactInfo = progressContactInfo;
    this.progressHealthGoals = progressHealthGoals;
    this.progressPersonalInfo = progressPersonalInfo;
    this.progressProfAcadInfo = progressProfAcadInfo;
    this.progressSocialLinks = progressSocialLinks;
    this.recylerAbhaDetails = recylerAbhaDetails;
    this.roundedimage = roundedimage;
    this.textHeader = textHeader;
    this.txtAbhaId = txtAbhaId;
    this.txtAbhaIdRetry = txtAbhaIdRetry;
    this.txtContactInfo = txtContactInfo;
    this.txtContactInfoRetry = txtContactInfoRetry;
    this.txtDob = txtDob;
    this.txtHealthGoals = txtHealthGoals;
    this.txtHealthGoalsRetry = txtHealthGoalsRetry;
    this.txtInstagLink = txtInstagLink;
    this.txtPersonalInfo = txtPersonalInfo;
    this.txtPersonalInfoRetry = txtPersonalInfoRetry;
    this.txtProductPlanName = txtProductPlanName;
    this.txtProfAcadInfo = txtProfAcadInfo;
    this.txtProfAcadInfoRetry = txtProfAcadInfoRetry;
    this.txtSocialLinks = txtSocialLinks;
    this.txtSocialLinksRetry = txtSocialLinksRetry;
    this.txtTwitterLink = txtTwitterLink;
    this.txtViewHealthCard = txtViewHealthCard;
    // After this last assignment every view field is set, but no value or listener has been
    // applied, so the views show only what the layout itself declares.
    this.userInfo = userInfo;
  }

  /**
   * Returns the model stored by the last setter call, or null before any call; no copy is made.
   */
  @Nullable
  public CustomerDetailsResponse getCustomerdetails() {
    return mCustomerdetails;
  }

  /**
   * Implemented by the concrete subclass; null is allowed by the annotation, so implementations
   * must handle it when reading the model.
   */
  public abstract void setCustomerdetails(@Nullable CustomerDetailsResponse customerdetails);

  @Nullable
  public SocialDataResp getSocialdetails() {
    return mSocialdetails;
  }

  /**
   * Same pattern as setCustomerdetails: getSocialdetails returns whatever this setter's
   * implementation stores in mSocialdetails.
   */
  public abstract void setSocialdetails(@Nullable SocialDataResp socialdetails);

  @Nullable
  public CategoryDetailsData getHealthdetails() {
    return mHealthdetails;
  }

  /**
   * Pairs with getHealthdetails, which reads mHealthdetails directly; an implementation that does
   * not assign that field leaves the getter returning null.
   */
  public abstract void setHealthdetails(@Nullable CategoryDetailsData healthdetails);

  @Nullable
  public ProfileCompletionPercentageResp getProfilepercent() {
    return mProfilepercent;
  }

  /**
   * Accepts null like the other three setters; the percentage model is otherwise handled only by
   * the subclass.
   */
  public abstract void setProfilepercent(@Nullable ProfileCompletionPercentageResp profilepercent);

  /**
   * Passes DataBindingUtil's default component, which stays null unless one has been registered,
   * then the two-argument overload inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityProfileCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the layout's root parameters are resolved against that parent, and
    // with attachToRoot true the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding made for it; the type
    // argument only fixes the static return type, so the id must be the one this class belongs to.
    return ViewDataBinding.<ActivityProfileCompletionBinding>inflateInternal(inflater, R.layout.activity_profile_completion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false; for example,
    // inflate(inflater) reaches here after one hop with the default component.
    return ViewDataBinding.<ActivityProfileCompletionBinding>inflateInternal(inflater, R.layout.activity_profile_completion, null, false, component);
  }

  public static ActivityProfileCompletionBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, such as the content view of an activity; uses
    // the default component exactly as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileCompletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind resolves the binding through the layout id, and the cast narrows the result,
    // so view must be the root of a tree inflated from activity_profile_completion.
    return (ActivityProfileCompletionBinding)bind(component, view, R.layout.activity_profile_completion);
  }
}
