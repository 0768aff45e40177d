/*
 * Wraps a card-rooted info dialog holding a got-it button and a header text. bind resolves both
 * children by id, button first and then header, and builds the holder only if both exist. inflate
 * just creates the tree and forwards it to bind.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class DialogProfileCompletionInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGotit;

  @NonNull
  public final TextView txtHeader;

  private DialogProfileCompletionInfoBinding(@NonNull CardView rootView, @NonNull Button btnGotit,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileCompletionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileCompletionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_profile_completion_info, parent, false);
    // addView uses the parent's default handling, since the inflated root already carries layout
    // params derived from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileCompletionInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_gotit is the same id name used by the social-info dialog binding. Each binding
      // searches only beneath its own root, so the shared name causes no cross-talk.
      id = ViewIds.btn_gotit;
      Button btnGotit = ViewBindings.findChildViewById(rootView, id);
      if (btnGotit == null) {
        break missingId;
      }

      id = ViewIds.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The CardView cast ties this binding to layouts whose root element is a CardView.
      return new DialogProfileCompletionInfoBinding((CardView) rootView, btnGotit, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
