/*
 * Binds one cheers row from community_cheers_item, exposing a circular profile image and two text
 * views on a LinearLayout root. The inflate overloads create the row and pass its root to bind.
 * bind resolves the three children in a fixed order and throws, naming the first one it cannot
 * find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommunityCheersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtTimestamp;

  private CommunityCheersItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull TextView textName,
      @NonNull TextView txtTimestamp) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.textName = textName;
    this.txtTimestamp = txtTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCheersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCheersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater itself; parent only supplies layout parameters.
    // With attachToParent true, a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.community_cheers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCheersItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if text_name is absent, img_profile is found,
    // the block breaks with id equal to text_name's ID, and the thrown message names text_name.
    missingId: {
      id = ViewIds.img_profile;
      // findChildViewById is generic, so if the view with this ID is not a CircleImageView, the
      // assignment throws ClassCastException instead of yielding null.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ViewIds.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = ViewIds.txt_timestamp;
      TextView txtTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimestamp == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CommunityCheersItemBinding((LinearLayout) rootView, imgProfile, textName,
          txtTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
