/*
 * Binds the connect_gfit_dialog_wellbeing layout: inflate creates the view tree and optionally
 * attaches it, then bind resolves three TextViews by ID and fails fast if one is absent. A
 * successful bind yields an immutable holder whose getRoot() is the LinearLayout root.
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

public final class ConnectGfitDialogWellbeingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gfitInfo;

  @NonNull
  public final LinearLayout llMainGfitDialog;

  @NonNull
  public final TextView textCancelWellbeing;

  @NonNull
  public final TextView textConnectWellbeing;

  private ConnectGfitDialogWellbeingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gfitInfo, @NonNull LinearLayout llMainGfitDialog,
      @NonNull TextView textCancelWellbeing, @NonNull TextView textConnectWellbeing) {
    this.rootView = rootView;
    this.gfitInfo = gfitInfo;
    this.llMainGfitDialog = llMainGfitDialog;
    this.textCancelWellbeing = textCancelWellbeing;
    this.textConnectWellbeing = textConnectWellbeing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectGfitDialogWellbeingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectGfitDialogWellbeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps its layout params; the separate addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.connect_gfit_dialog_wellbeing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectGfitDialogWellbeingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order gfit_info, text_cancel_wellbeing, text_connect_wellbeing; the first
    // null breaks out with id still set to that view's ID, skipping later checks.
    missingId: {
      id = R.id.gfit_info;
      TextView gfitInfo = ViewBindings.findChildViewById(rootView, R.id.gfit_info);
      if (gfitInfo == null) {
        break missingId;
      }

      // The root doubles as llMainGfitDialog; the cast throws ClassCastException if the inflated
      // root is not a LinearLayout.
      LinearLayout llMainGfitDialog = (LinearLayout) rootView;

      id = R.id.text_cancel_wellbeing;
      TextView textCancelWellbeing = ViewBindings.findChildViewById(rootView, R.id.text_cancel_wellbeing);
      if (textCancelWellbeing == null) {
        break missingId;
      }

      id = R.id.text_connect_wellbeing;
      TextView textConnectWellbeing = ViewBindings.findChildViewById(rootView, R.id.text_connect_wellbeing);
      if (textConnectWellbeing == null) {
        break missingId;
      }

      return new ConnectGfitDialogWellbeingBinding((LinearLayout) rootView, gfitInfo,
          llMainGfitDialog, textCancelWellbeing, textConnectWellbeing);
    }
    // Reached only through a break; the message carries the resource name of the missing view
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
