/*
 * Binds the community_intro_dialog_one layout, whose LinearLayout root is also exposed as
 * llMainOne, to typed final fields. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up the checkbox, the image and two text views by id, and constructs the binding
 * only when all of them are present.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CommunityIntroDialogOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  /**
   * llMainOne is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llMainOne;

  @NonNull
  public final TextView txtGetStarted;

  @NonNull
  public final TextView txtTermsConditions;

  private CommunityIntroDialogOneBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView image, @NonNull LinearLayout llMainOne,
      @NonNull TextView txtGetStarted, @NonNull TextView txtTermsConditions) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.llMainOne = llMainOne;
    this.txtGetStarted = txtGetStarted;
    this.txtTermsConditions = txtTermsConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityIntroDialogOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityIntroDialogOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog's root LinearLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.community_intro_dialog_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityIntroDialogOneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it identifies the missing view.
      id = R.ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is needed here, so no id is set and llMainOne can never be the reported view; a
      // root that is not a LinearLayout fails this cast before txt_get_started is searched.
      LinearLayout llMainOne = (LinearLayout) rootView;

      id = R.ViewIds.txt_get_started;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      id = R.ViewIds.txt_terms_conditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded, and the root is passed both as
      // rootView and as llMainOne.
      return new CommunityIntroDialogOneBinding((LinearLayout) rootView, checkbox, image, llMainOne,
          txtGetStarted, txtTermsConditions);
    }
    // Example: if checkbox and image are found but txt_get_started is not, id still holds
    // R.ViewIds.txt_get_started, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
