/*
 * Gives typed access to the views of the fragment_my_health layout, so callers use fields instead
 * of looking each view up by id. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id, wraps four of them in their own
 * nested binding objects, and hands everything to the private constructor. If any lookup returns
 * null, bind stops there and throws with the resource name of the id it was seeking, so a binding
 * is either complete or never created. Fields are final and set once; getRoot returns the scroll
 * view at the top of the tree.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The constructor
 * is private, so every instance comes from bind, either directly or through one of the inflate
 * overloads.
 */
public final class FragmentMyHealthBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind fills it by casting the view it
   * was given, so it is the same object as the container field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field here is non-null after construction, because bind leaves through the
   * exception path before reaching the constructor whenever any lookup fails.
   */
  @NonNull
  public final CardView cardActivAge;

  @NonNull
  public final CardView cardFA;

  @NonNull
  public final CardView cardHHS;

  /**
   * The same object as rootView. bind does not search for it by id; it casts the root itself, so
   * code may use either field to reach the scroll view.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout containerAgeFA;

  @NonNull
  public final ConstraintLayout containerMyHealthLoader;

  /**
   * Holds a nested binding rather than a view. bind finds the child view by id, passes it to
   * ActivityDummyBinding.bind and stores the result, so the views inside it are reached through
   * this object.
   */
  @NonNull
  public final ActivityDummyBinding containerScore;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final CardView ehrCardvwCode0;

  @NonNull
  public final ImageView ehrImgOffline;

  @NonNull
  public final TextView ehrLblOfflineDesc;

  @NonNull
  public final TextView ehrLblOfflineTitle;

  @NonNull
  public final CardView errorMyHealth;

  @NonNull
  public final CardView errorScore;

  @NonNull
  public final ImageView imgActivAge;

  @NonNull
  public final ImageButton imgActivAgeExternalLink;

  @NonNull
  public final ImageView imgCodeO;

  @NonNull
  public final ImageButton imgFAExternalLink;

  @NonNull
  public final ImageView imgFAState;

  @NonNull
  public final ImageButton imgHHSExternalLink;

  @NonNull
  public final ImageView imgHHSState;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final ImageView imgOfflineMyhealth;

  /**
   * A nested binding like containerScore, built by LayoutNoDataViewBinding.bind from the child
   * found under the include_no_data id.
   */
  @NonNull
  public final LayoutNoDataViewBinding includeNoData;

  /**
   * A nested binding built by LlNoInternetBinding.bind from the child found under the
   * include_no_internet id; its inner views are reached through it, not through fields of this
   * class.
   */
  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final LinearLayout innerLayoutCodeO;

  @NonNull
  public final TextView lblActivAge;

  @NonNull
  public final TextView lblActivAgeCalcDesc;

  @NonNull
  public final TextView lblActivAgeDesc;

  @NonNull
  public final TextView lblActivAgeScore;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final TextView lblFA;

  @NonNull
  public final TextView lblFACalcDesc;

  @NonNull
  public final TextView lblGettingMyHealth;

  @NonNull
  public final TextView lblHealthRecords;

  @NonNull
  public final TextView lblMyHeart;

  @NonNull
  public final TextView lblMyLifeStyle;

  @NonNull
  public final TextView lblOfflineDescMyhealth;

  @NonNull
  public final TextView lblOfflineDescScore;

  @NonNull
  public final TextView lblOfflineTitleMyhealth;

  @NonNull
  public final TextView lblOfflineTitleScore;

  @NonNull
  public final TextView lblViewAllHealthRecords;

  @NonNull
  public final TextView lblViewMoreless;

  @NonNull
  public final TextView lblWellbeingScore;

  @NonNull
  public final TextView lblWellbeingScoreDesc;

  /**
   * This binding only stores references; it sets no visibility, progress or text on any of these
   * views, so their first state comes from the layout and any change is made by the caller.
   */
  @NonNull
  public final ProgressBar myProgressBarHealth;

  @NonNull
  public final CardView noEhrPresent;

  @NonNull
  public final LinearLayout outerLayoutCodeO;

  @NonNull
  public final ProgressBar pbHealthRecords;

  @NonNull
  public final ProgressBar prgMyHealth;

  /**
   * Bound only as a RecyclerView. No adapter or layout manager is set here, and RecyclerView lays
   * out no items without both, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView rvHealthRecords;

  /**
   * A nested binding built by LayoutShimmerHealthyHeartScoreBinding.bind from the child found
   * under the shimmerFA id.
   */
  @NonNull
  public final LayoutShimmerHealthyHeartScoreBinding shimmerFA;

  @NonNull
  public final TextView txtFARetake;

  @NonNull
  public final TextView txtFAState;

  @NonNull
  public final TextView txtHHSDesc;

  @NonNull
  public final TextView txtHHSState;

  @NonNull
  public final TextView txtHHSStateInactive;

  @NonNull
  public final TextView txtHHSTitle;

  @NonNull
  public final TextView txtRetryMyhealth;

  @NonNull
  public final TextView txtRetryScore;

  @NonNull
  public final ConstraintLayout vwActivAge;

  @NonNull
  public final ConstraintLayout vwActivAgeDesc;

  @NonNull
  public final ConstraintLayout vwFADesc;

  @NonNull
  public final ConstraintLayout vwFAScore;

  @NonNull
  public final ConstraintLayout vwHHSDesc;

  @NonNull
  public final ConstraintLayout vwHHSState;

  @NonNull
  public final LinearLayout vwRetryScore;

  /**
   * Only stores its arguments. Many parameters share a type (TextView, CardView, ConstraintLayout,
   * ImageView), so if the order here drifts from the call in bind, the code still compiles but
   * wires the wrong view to a field.
   */
  private FragmentMyHealthBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardActivAge, @NonNull CardView cardFA, @NonNull CardView cardHHS,
      @NonNull NestedScrollView container, @NonNull LinearLayout containerAgeFA,
      @NonNull ConstraintLayout containerMyHealthLoader, @NonNull ActivityDummyBinding containerScore,
      @NonNull ConstraintLayout dataContainer, @NonNull CardView ehrCardvwCode0,
      @NonNull ImageView ehrImgOffline, @NonNull TextView ehrLblOfflineDesc,
      @NonNull TextView ehrLblOfflineTitle, @NonNull CardView errorMyHealth,
      @NonNull CardView errorScore, @NonNull ImageView imgActivAge,
      @NonNull ImageButton imgActivAgeExternalLink, @NonNull ImageView imgCodeO,
      @NonNull ImageButton imgFAExternalLink, @NonNull ImageView imgFAState,
      @NonNull ImageButton imgHHSExternalLink, @NonNull ImageView imgHHSState,
      @NonNull ImageView imgOffline, @NonNull ImageView imgOfflineMyhealth,
      @NonNull LayoutNoDataViewBinding includeNoData, @NonNull LlNoInternetBinding includeNoInternet,
      @NonNull LinearLayout innerLayoutCodeO, @NonNull TextView lblActivAge,
      @NonNull TextView lblActivAgeCalcDesc, @NonNull TextView lblActivAgeDesc,
      @NonNull TextView lblActivAgeScore, @NonNull TextView lblDesc, @NonNull TextView lblEmpty,
      @NonNull TextView lblFA, @NonNull TextView lblFACalcDesc,
      @NonNull TextView lblGettingMyHealth, @NonNull TextView lblHealthRecords,
      @NonNull TextView lblMyHeart, @NonNull TextView lblMyLifeStyle,
      @NonNull TextView lblOfflineDescMyhealth, @NonNull TextView lblOfflineDescScore,
      @NonNull TextView lblOfflineTitleMyhealth, @NonNull TextView lblOfflineTitleScore,
      @NonNull TextView lblViewAllHealthRecords, @NonNull TextView lblViewMoreless,
      @NonNull TextView lblWellbeingScore, @NonNull TextView lblWellbeingScoreDesc,
      @NonNull ProgressBar myProgressBarHealth, @NonNull CardView noEhrPresent,
      @NonNull LinearLayout outerLayoutCodeO, @NonNull ProgressBar pbHealthRecords,
      @NonNull ProgressBar prgMyHealth, @NonNull RecyclerView rvHealthRecords,
      @NonNull LayoutShimmerHealthyHeartScoreBinding shimmerFA, @NonNull TextView txtFARetake,
      @NonNull TextView txtFAState, @NonNull TextView txtHHSDesc, @NonNull TextView txtHHSState,
      @NonNull TextView txtHHSStateInactive, @NonNull TextView txtHHSTitle,
      @NonNull TextView txtRetryMyhealth, @NonNull TextView txtRetryScore,
      @NonNull ConstraintLayout vwActivAge, @NonNull ConstraintLayout vwActivAgeDesc,
      @NonNull ConstraintLayout vwFADesc, @NonNull ConstraintLayout vwFAScore,
      @NonNull ConstraintLayout vwHHSDesc, @NonNull ConstraintLayout vwHHSState,
      @NonNull LinearLayout vwRetryScore) {
    // No null or type checks happen here; the non-null guarantee rests on bind having checked each
    // lookup first.
    this.rootView = rootView;
    this.cardActivAge = cardActivAge;
    this.cardFA = cardFA;
    this.cardHHS = cardHHS;
    this.container = container;
    this.containerAgeFA = containerAgeFA;
    this.containerMyHealthLoader = containerMyHealthLoader;
    this.containerScore = containerScore;
    this.dataContainer = dataContainer;
    this.ehrCardvwCode0 = ehrCardvwCode0;
    this.ehrImgOffline = ehrImgOffline;
    this.ehrLblOfflineDesc = ehrLblOfflineDesc;
    this.ehrLblOfflineTitle = ehrLblOfflineTitle;
    this.errorMyHealth = errorMyHealth;
    this.errorScore = errorScore;
    this.imgActivAge = imgActivAge;
    this.imgActivAgeExternalLink = imgActivAgeExternalLink;
    this.imgCodeO = imgCodeO;
    this.imgFAExternalLink = imgFAExternalLink;
    this.imgFAState = imgFAState;
    this.imgHHSExternalLink = imgHHSExternalLink;
    this.imgHHSState = imgHHSState;
    this.imgOffline = imgOffline;
    this.imgOfflineMyhealth = imgOfflineMyhealth;
    this.includeNoData = includeNoData;
    this.includeNoInternet = includeNoInternet;
    this.innerLayoutCodeO = innerLayoutCodeO;
    this.lblActivAge = lblActivAge;
    this.lblActivAgeCalcDesc = lblActivAgeCalcDesc;
    this.lblActivAgeDesc = lblActivAgeDesc;
    this.lblActivAgeScore = lblActivAgeScore;
    this.lblDesc = lblDesc;
    this.lblEmpty = lblEmpty;
    this.lblFA = lblFA;
    this.lblFACalcDesc = lblFACalcDesc;
    this.lblGettingMyHealth = lblGettingMyHealth;
    this.lblHealthRecords = lblHealthRecords;
    this.lblMyHeart = lblMyHeart;
    this.lblMyLifeStyle = lblMyLifeStyle;
    this.lblOfflineDescMyhealth = lblOfflineDescMyhealth;
    this.lblOfflineDescScore = lblOfflineDescScore;
    this.lblOfflineTitleMyhealth = lblOfflineTitleMyhealth;
    this.lblOfflineTitleScore = lblOfflineTitleScore;
    this.lblViewAllHealthRecords = lblViewAllHealthRecords;
    this.lblViewMoreless = lblViewMoreless;
    this.lblWellbeingScore = lblWellbeingScore;
    this.lblWellbeingScoreDesc = lblWellbeingScoreDesc;
    this.myProgressBarHealth = myProgressBarHealth;
    this.noEhrPresent = noEhrPresent;
    this.outerLayoutCodeO = outerLayoutCodeO;
    this.pbHealthRecords = pbHealthRecords;
    this.prgMyHealth = prgMyHealth;
    this.rvHealthRecords = rvHealthRecords;
    this.shimmerFA = shimmerFA;
    this.txtFARetake = txtFARetake;
    this.txtFAState = txtFAState;
    this.txtHHSDesc = txtHHSDesc;
    this.txtHHSState = txtHHSState;
    this.txtHHSStateInactive = txtHHSStateInactive;
    this.txtHHSTitle = txtHHSTitle;
    this.txtRetryMyhealth = txtRetryMyhealth;
    this.txtRetryScore = txtRetryScore;
    this.vwActivAge = vwActivAge;
    this.vwActivAgeDesc = vwActivAgeDesc;
    this.vwFADesc = vwFADesc;
    this.vwFAScore = vwFAScore;
    this.vwHHSDesc = vwHHSDesc;
    this.vwHHSState = vwHHSState;
    this.vwRetryScore = vwRetryScore;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is also the object held in
   * container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated root gets no layout params from a parent and is not
   * attached, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch in the three-argument
    // overload never runs against the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. A non-null parent supplies layout params to the root
   * even when attachToParent is false, because LayoutInflater uses the parent for them regardless
   * of attaching.
   */
  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root and not the
    // parent. bind casts that root to NestedScrollView; if inflate had attached, it would return
    // the parent and the cast would fail.
    View root = inflater.inflate(R.layout.fragment_my_health, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null despite its @Nullable
    // mark, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each id under rootView in a fixed order inside the labeled block missingId. The first
   * null result breaks out of the block with id still holding the constant that failed, and the
   * code after the block turns that into an exception. rootView must be the NestedScrollView at
   * the top of this layout, since it is cast for both rootView and container.
   */
  @NonNull
  public static FragmentMyHealthBinding bind(@NonNull View rootView) {
    // Shared by all lookups and reassigned just before each one, so that after a break it names
    // exactly the id that was not found.
    int id;
    // A labeled block used as a forward jump: break missingId skips the remaining lookups and the
    // return, landing on the error path below. Reaching the return inside the block means every
    // lookup succeeded.
    missingId: {
      id = R.id.cardActivAge;
      // findChildViewById searches below rootView for the id and returns null when none matches;
      // its generic result is assigned to the declared type, so a view with this id but another
      // class would fail with ClassCastException instead of reaching the null check.
      CardView cardActivAge = ViewBindings.findChildViewById(rootView, id);
      if (cardActivAge == null) {
        break missingId;
      }

      id = R.id.cardFA;
      CardView cardFA = ViewBindings.findChildViewById(rootView, id);
      if (cardFA == null) {
        break missingId;
      }

      id = R.id.cardHHS;
      CardView cardHHS = ViewBindings.findChildViewById(rootView, id);
      if (cardHHS == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up by id. If the three CardView lookups
      // above succeed and the root is of another class, this cast throws ClassCastException rather
      // than the missing-id exception.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.containerAgeFA;
      LinearLayout containerAgeFA = ViewBindings.findChildViewById(rootView, id);
      if (containerAgeFA == null) {
        break missingId;
      }

      id = R.id.containerMyHealthLoader;
      ConstraintLayout containerMyHealthLoader = ViewBindings.findChildViewById(rootView, id);
      if (containerMyHealthLoader == null) {
        break missingId;
      }

      id = R.id.containerScore;
      // Kept as a plain View because it is handed to a nested bind instead of being stored
      // directly.
      View containerScore = ViewBindings.findChildViewById(rootView, id);
      if (containerScore == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups of this layout, and a failure
      // inside it does not pass through the missingId path here.
      ActivityDummyBinding binding_containerScore = ActivityDummyBinding.bind(containerScore);

      id = R.id.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // The id constant uses underscores while the Java name is camel-cased: each part after an
      // underscore is capitalized, so ehr_cardvw_code0 becomes ehrCardvwCode0.
      id = R.id.ehr_cardvw_code0;
      CardView ehrCardvwCode0 = ViewBindings.findChildViewById(rootView, id);
      if (ehrCardvwCode0 == null) {
        break missingId;
      }

      id = R.id.ehr_img_offline;
      ImageView ehrImgOffline = ViewBindings.findChildViewById(rootView, id);
      if (ehrImgOffline == null) {
        break missingId;
      }

      id = R.id.ehr_lbl_offline_desc;
      TextView ehrLblOfflineDesc = ViewBindings.findChildViewById(rootView, id);
      if (ehrLblOfflineDesc == null) {
        break missingId;
      }

      id = R.id.ehr_lbl_offline_title;
      TextView ehrLblOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (ehrLblOfflineTitle == null) {
        break missingId;
      }

      id = R.id.errorMyHealth;
      CardView errorMyHealth = ViewBindings.findChildViewById(rootView, id);
      if (errorMyHealth == null) {
        break missingId;
      }

      id = R.id.errorScore;
      CardView errorScore = ViewBindings.findChildViewById(rootView, id);
      if (errorScore == null) {
        break missingId;
      }

      id = R.id.imgActivAge;
      ImageView imgActivAge = ViewBindings.findChildViewById(rootView, id);
      if (imgActivAge == null) {
        break missingId;
      }

      id = R.id.imgActivAgeExternalLink;
      ImageButton imgActivAgeExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (imgActivAgeExternalLink == null) {
        break missingId;
      }

      // The same naming rule keeps letter case inside a part: img_codeO becomes imgCodeO, with the
      // existing capital O kept.
      id = R.id.img_codeO;
      ImageView imgCodeO = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeO == null) {
        break missingId;
      }

      id = R.id.imgFAExternalLink;
      ImageButton imgFAExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (imgFAExternalLink == null) {
        break missingId;
      }

      id = R.id.imgFAState;
      ImageView imgFAState = ViewBindings.findChildViewById(rootView, id);
      if (imgFAState == null) {
        break missingId;
      }

      id = R.id.imgHHSExternalLink;
      ImageButton imgHHSExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (imgHHSExternalLink == null) {
        break missingId;
      }

      id = R.id.imgHHSState;
      ImageView imgHHSState = ViewBindings.findChildViewById(rootView, id);
      if (imgHHSState == null) {
        break missingId;
      }

      id = R.id.img_offline;
      ImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      id = R.id.img_offline_myhealth;
      ImageView imgOfflineMyhealth = ViewBindings.findChildViewById(rootView, id);
      if (imgOfflineMyhealth == null) {
        break missingId;
      }

      // The second nested binding; like containerScore, the child is found as a plain View and
      // then wrapped.
      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // Wrapped right after its null check, so a layout without this id fails here with the
      // include_no_data name before any later lookup runs.
      LayoutNoDataViewBinding binding_includeNoData = LayoutNoDataViewBinding.bind(includeNoData);

      // The third nested binding, found and wrapped in the same two steps as include_no_data.
      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = R.id.inner_layout_codeO;
      LinearLayout innerLayoutCodeO = ViewBindings.findChildViewById(rootView, id);
      if (innerLayoutCodeO == null) {
        break missingId;
      }

      id = R.id.lblActivAge;
      TextView lblActivAge = ViewBindings.findChildViewById(rootView, id);
      if (lblActivAge == null) {
        break missingId;
      }

      id = R.id.lblActivAgeCalcDesc;
      TextView lblActivAgeCalcDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblActivAgeCalcDesc == null) {
        break missingId;
      }

      id = R.id.lblActivAgeDesc;
      TextView lblActivAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblActivAgeDesc == null) {
        break missingId;
      }

      id = R.id.lblActivAgeScore;
      TextView lblActivAgeScore = ViewBindings.findChildViewById(rootView, id);
      if (lblActivAgeScore == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblEmpty;
      TextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      id = R.id.lblFA;
      TextView lblFA = ViewBindings.findChildViewById(rootView, id);
      if (lblFA == null) {
        break missingId;
      }

      id = R.id.lblFACalcDesc;
      TextView lblFACalcDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblFACalcDesc == null) {
        break missingId;
      }

      id = R.id.lblGettingMyHealth;
      TextView lblGettingMyHealth = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingMyHealth == null) {
        break missingId;
      }

      id = R.id.lblHealthRecords;
      TextView lblHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (lblHealthRecords == null) {
        break missingId;
      }

      id = R.id.lblMyHeart;
      TextView lblMyHeart = ViewBindings.findChildViewById(rootView, id);
      if (lblMyHeart == null) {
        break missingId;
      }

      id = R.id.lblMyLifeStyle;
      TextView lblMyLifeStyle = ViewBindings.findChildViewById(rootView, id);
      if (lblMyLifeStyle == null) {
        break missingId;
      }

      id = R.id.lbl_offline_desc_myhealth;
      TextView lblOfflineDescMyhealth = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineDescMyhealth == null) {
        break missingId;
      }

      id = R.id.lbl_offline_desc_score;
      TextView lblOfflineDescScore = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineDescScore == null) {
        break missingId;
      }

      id = R.id.lbl_offline_title_myhealth;
      TextView lblOfflineTitleMyhealth = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineTitleMyhealth == null) {
        break missingId;
      }

      id = R.id.lbl_offline_title_score;
      TextView lblOfflineTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineTitleScore == null) {
        break missingId;
      }

      id = R.id.lblViewAllHealthRecords;
      TextView lblViewAllHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (lblViewAllHealthRecords == null) {
        break missingId;
      }

      id = R.id.lblViewMoreless;
      TextView lblViewMoreless = ViewBindings.findChildViewById(rootView, id);
      if (lblViewMoreless == null) {
        break missingId;
      }

      id = R.id.lblWellbeingScore;
      TextView lblWellbeingScore = ViewBindings.findChildViewById(rootView, id);
      if (lblWellbeingScore == null) {
        break missingId;
      }

      id = R.id.lblWellbeingScoreDesc;
      TextView lblWellbeingScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblWellbeingScoreDesc == null) {
        break missingId;
      }

      // Shows the naming rule on a mixed-case id: my_progressBar_health becomes
      // myProgressBarHealth, with the capital B kept from the id.
      id = R.id.my_progressBar_health;
      ProgressBar myProgressBarHealth = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBarHealth == null) {
        break missingId;
      }

      id = R.id.no_ehr_present;
      CardView noEhrPresent = ViewBindings.findChildViewById(rootView, id);
      if (noEhrPresent == null) {
        break missingId;
      }

      id = R.id.outer_layout_codeO;
      LinearLayout outerLayoutCodeO = ViewBindings.findChildViewById(rootView, id);
      if (outerLayoutCodeO == null) {
        break missingId;
      }

      id = R.id.pbHealthRecords;
      ProgressBar pbHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (pbHealthRecords == null) {
        break missingId;
      }

      id = R.id.prgMyHealth;
      ProgressBar prgMyHealth = ViewBindings.findChildViewById(rootView, id);
      if (prgMyHealth == null) {
        break missingId;
      }

      id = R.id.rvHealthRecords;
      RecyclerView rvHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthRecords == null) {
        break missingId;
      }

      // The fourth nested binding; the plain View is wrapped at once on the next line and only the
      // wrapper is stored.
      id = R.id.shimmerFA;
      View shimmerFA = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFA == null) {
        break missingId;
      }
      LayoutShimmerHealthyHeartScoreBinding binding_shimmerFA = LayoutShimmerHealthyHeartScoreBinding.bind(shimmerFA);

      id = R.id.txtFARetake;
      TextView txtFARetake = ViewBindings.findChildViewById(rootView, id);
      if (txtFARetake == null) {
        break missingId;
      }

      id = R.id.txtFAState;
      TextView txtFAState = ViewBindings.findChildViewById(rootView, id);
      if (txtFAState == null) {
        break missingId;
      }

      id = R.id.txtHHSDesc;
      TextView txtHHSDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSDesc == null) {
        break missingId;
      }

      id = R.id.txtHHSState;
      TextView txtHHSState = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSState == null) {
        break missingId;
      }

      id = R.id.txtHHSStateInactive;
      TextView txtHHSStateInactive = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSStateInactive == null) {
        break missingId;
      }

      id = R.id.txtHHSTitle;
      TextView txtHHSTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSTitle == null) {
        break missingId;
      }

      id = R.id.txt_retry_myhealth;
      TextView txtRetryMyhealth = ViewBindings.findChildViewById(rootView, id);
      if (txtRetryMyhealth == null) {
        break missingId;
      }

      id = R.id.txt_retry_score;
      TextView txtRetryScore = ViewBindings.findChildViewById(rootView, id);
      if (txtRetryScore == null) {
        break missingId;
      }

      id = R.id.vwActivAge;
      ConstraintLayout vwActivAge = ViewBindings.findChildViewById(rootView, id);
      if (vwActivAge == null) {
        break missingId;
      }

      id = R.id.vwActivAgeDesc;
      ConstraintLayout vwActivAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (vwActivAgeDesc == null) {
        break missingId;
      }

      id = R.id.vwFADesc;
      ConstraintLayout vwFADesc = ViewBindings.findChildViewById(rootView, id);
      if (vwFADesc == null) {
        break missingId;
      }

      id = R.id.vwFAScore;
      ConstraintLayout vwFAScore = ViewBindings.findChildViewById(rootView, id);
      if (vwFAScore == null) {
        break missingId;
      }

      id = R.id.vwHHSDesc;
      ConstraintLayout vwHHSDesc = ViewBindings.findChildViewById(rootView, id);
      if (vwHHSDesc == null) {
        break missingId;
      }

      id = R.id.vwHHSState;
      ConstraintLayout vwHHSState = ViewBindings.findChildViewById(rootView, id);
      if (vwHHSState == null) {
        break missingId;
      }

      // Last lookup in the sequence. Passing this check means every required id was found, so the
      // return below always receives non-null arguments.
      id = R.id.vwRetryScore;
      LinearLayout vwRetryScore = ViewBindings.findChildViewById(rootView, id);
      if (vwRetryScore == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters one for one. rootView is cast again here
      // and passed next to container, which already holds the same object, so both fields end up
      // referring to one view.
      return new FragmentMyHealthBinding((NestedScrollView) rootView, cardActivAge, cardFA,
          cardHHS, container, containerAgeFA, containerMyHealthLoader, binding_containerScore,
          dataContainer, ehrCardvwCode0, ehrImgOffline, ehrLblOfflineDesc, ehrLblOfflineTitle,
          errorMyHealth, errorScore, imgActivAge, imgActivAgeExternalLink, imgCodeO,
          imgFAExternalLink, imgFAState, imgHHSExternalLink, imgHHSState, imgOffline,
          imgOfflineMyhealth, binding_includeNoData, binding_includeNoInternet, innerLayoutCodeO,
          lblActivAge, lblActivAgeCalcDesc, lblActivAgeDesc, lblActivAgeScore, lblDesc, lblEmpty,
          lblFA, lblFACalcDesc, lblGettingMyHealth, lblHealthRecords, lblMyHeart, lblMyLifeStyle,
          lblOfflineDescMyhealth, lblOfflineDescScore, lblOfflineTitleMyhealth, lblOfflineTitleScore,
          lblViewAllHealthRecords, lblViewMoreless, lblWellbeingScore, lblWellbeingScoreDesc,
          myProgressBarHealth, noEhrPresent, outerLayoutCodeO, pbHealthRecords, prgMyHealth,
          rvHealthRecords, binding_shimmerFA, txtFARetake, txtFAState, txtHHSDesc, txtHHSState,
          txtHHSStateInactive, txtHHSTitle, txtRetryMyhealth, txtRetryScore, vwActivAge,
          vwActivAgeDesc, vwFADesc, vwFAScore, vwHHSDesc, vwHHSState, vwRetryScore);
    }
    // Only reached through a break, so id is the constant of the first view not found.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and of both inflate overloads need
    // no throws clause; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
