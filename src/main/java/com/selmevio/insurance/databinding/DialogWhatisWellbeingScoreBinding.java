/*
 * Gives typed access to the views of the dialog_whatis_wellbeing_score layout, whose root is a
 * CardView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by ID and hands them all to the private constructor, so an instance exists
 * only once every child has been found. The fields are final and set once, so a binding stays tied
 * to the tree it was built from. A layout missing any expected ID makes bind throw rather than
 * return a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Holds one final field per looked-up child plus the root. cardDialogWbInfo and the root are the
 * same CardView object, because bind reuses the root for that field.
 */
public final class DialogWhatisWellbeingScoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardDialogWbInfo;

  @NonNull
  public final ConstraintLayout clGroupWbParams;

  @NonNull
  public final ImageView ivApprove;

  @NonNull
  public final ImageView ivApprove1;

  @NonNull
  public final ImageView ivApprove2;

  @NonNull
  public final ImageView ivApprove3;

  @NonNull
  public final TextView tvActiveAge;

  @NonNull
  public final TextView tvActiveDays;

  @NonNull
  public final TextView tvActiveMind;

  @NonNull
  public final TextView tvCloseButton;

  @NonNull
  public final TextView tvHealthyHeartScore;

  @NonNull
  public final TextView tvImpParamsWbScore;

  @NonNull
  public final TextView tvWhatIsWbScore;

  @NonNull
  public final TextView tvWhatIsWbScoreInfo;

  @NonNull
  public final TextView tvYourBody;

  @NonNull
  public final TextView tvYourLifestyle;

  @NonNull
  public final TextView tvYourMind;

  @NonNull
  public final ImageView yourBodyImg2;

  @NonNull
  public final ImageView yourLifeStyleImg2;

  @NonNull
  public final ImageView yourMindImg2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private DialogWhatisWellbeingScoreBinding(@NonNull CardView rootView,
      @NonNull CardView cardDialogWbInfo, @NonNull ConstraintLayout clGroupWbParams,
      @NonNull ImageView ivApprove, @NonNull ImageView ivApprove1, @NonNull ImageView ivApprove2,
      @NonNull ImageView ivApprove3, @NonNull TextView tvActiveAge, @NonNull TextView tvActiveDays,
      @NonNull TextView tvActiveMind, @NonNull TextView tvCloseButton,
      @NonNull TextView tvHealthyHeartScore, @NonNull TextView tvImpParamsWbScore,
      @NonNull TextView tvWhatIsWbScore, @NonNull TextView tvWhatIsWbScoreInfo,
      @NonNull TextView tvYourBody, @NonNull TextView tvYourLifestyle, @NonNull TextView tvYourMind,
      @NonNull ImageView yourBodyImg2, @NonNull ImageView yourLifeStyleImg2,
      @NonNull ImageView yourMindImg2) {
    this.rootView = rootView;
    this.cardDialogWbInfo = cardDialogWbInfo;
    this.clGroupWbParams = clGroupWbParams;
    this.ivApprove = ivApprove;
    this.ivApprove1 = ivApprove1;
    this.ivApprove2 = ivApprove2;
    this.ivApprove3 = ivApprove3;
    this.tvActiveAge = tvActiveAge;
    this.tvActiveDays = tvActiveDays;
    this.tvActiveMind = tvActiveMind;
    this.tvCloseButton = tvCloseButton;
    this.tvHealthyHeartScore = tvHealthyHeartScore;
    this.tvImpParamsWbScore = tvImpParamsWbScore;
    this.tvWhatIsWbScore = tvWhatIsWbScore;
    this.tvWhatIsWbScoreInfo = tvWhatIsWbScoreInfo;
    this.tvYourBody = tvYourBody;
    this.tvYourLifestyle = tvYourLifestyle;
    this.tvYourMind = tvYourMind;
    this.yourBodyImg2 = yourBodyImg2;
    this.yourLifeStyleImg2 = yourLifeStyleImg2;
    this.yourMindImg2 = yourMindImg2;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * later adds it.
   */
  @NonNull
  public static DialogWhatisWellbeingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatisWellbeingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent so it can build layout params, but attach is false. That way
    // the returned root stays the inflated card rather than the parent, which is what inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_whatis_wellbeing_score, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking an expected ID fails here as
    // well.
    return bind(root);
  }

  /**
   * Checks the children in the order written and stops at the first absent one. For example, if
   * tv_close_button were missing, id holds that value when the break happens, and the exception
   * names that view even if later IDs are also absent.
   */
  @NonNull
  public static DialogWhatisWellbeingScoreBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error below.
    int id;
    // Every break missingId skips the return at the end of the block and falls through to the
    // throw below, giving one exit for all failed lookups.
    missingId: {
      // The root itself serves as cardDialogWbInfo with no lookup. A root that is not a CardView
      // fails here with a ClassCastException.
      CardView cardDialogWbInfo = (CardView) rootView;

      id = R.ViewIds.cl_group_wb_params;
      // findChildViewById searches only under rootView and yields null when no descendant has the
      // ID, which triggers the break.
      ConstraintLayout clGroupWbParams = ViewBindings.findChildViewById(rootView, id);
      if (clGroupWbParams == null) {
        break missingId;
      }

      id = R.ViewIds.iv_approve;
      ImageView ivApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivApprove == null) {
        break missingId;
      }

      id = R.ViewIds.iv_approve1;
      ImageView ivApprove1 = ViewBindings.findChildViewById(rootView, id);
      if (ivApprove1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_approve2;
      ImageView ivApprove2 = ViewBindings.findChildViewById(rootView, id);
      if (ivApprove2 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_approve3;
      ImageView ivApprove3 = ViewBindings.findChildViewById(rootView, id);
      if (ivApprove3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_active_age;
      TextView tvActiveAge = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveAge == null) {
        break missingId;
      }

      id = R.ViewIds.tv_active_days;
      TextView tvActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDays == null) {
        break missingId;
      }

      id = R.ViewIds.tv_active_mind;
      TextView tvActiveMind = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveMind == null) {
        break missingId;
      }

      id = R.ViewIds.tv_close_button;
      TextView tvCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseButton == null) {
        break missingId;
      }

      id = R.ViewIds.tv_healthy_heart_score;
      TextView tvHealthyHeartScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyHeartScore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_imp_params_wb_score;
      TextView tvImpParamsWbScore = ViewBindings.findChildViewById(rootView, id);
      if (tvImpParamsWbScore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_what_is_wb_score;
      TextView tvWhatIsWbScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsWbScore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_what_is_wb_score_info;
      TextView tvWhatIsWbScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsWbScoreInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_your_body;
      TextView tvYourBody = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBody == null) {
        break missingId;
      }

      id = R.ViewIds.tv_your_lifestyle;
      TextView tvYourLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLifestyle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_your_mind;
      TextView tvYourMind = ViewBindings.findChildViewById(rootView, id);
      if (tvYourMind == null) {
        break missingId;
      }

      id = R.ViewIds.yourBodyImg2;
      ImageView yourBodyImg2 = ViewBindings.findChildViewById(rootView, id);
      if (yourBodyImg2 == null) {
        break missingId;
      }

      id = R.ViewIds.yourLifeStyleImg2;
      ImageView yourLifeStyleImg2 = ViewBindings.findChildViewById(rootView, id);
      if (yourLifeStyleImg2 == null) {
        break missingId;
      }

      id = R.ViewIds.yourMindImg2;
      ImageView yourMindImg2 = ViewBindings.findChildViewById(rootView, id);
      if (yourMindImg2 == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding root and once as cardDialogWbInfo.
      return new DialogWhatisWellbeingScoreBinding((CardView) rootView, cardDialogWbInfo,
          clGroupWbParams, ivApprove, ivApprove1, ivApprove2, ivApprove3, tvActiveAge, tvActiveDays,
          tvActiveMind, tvCloseButton, tvHealthyHeartScore, tvImpParamsWbScore, tvWhatIsWbScore,
          tvWhatIsWbScoreInfo, tvYourBody, tvYourLifestyle, tvYourMind, yourBodyImg2,
          yourLifeStyleImg2, yourMindImg2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
