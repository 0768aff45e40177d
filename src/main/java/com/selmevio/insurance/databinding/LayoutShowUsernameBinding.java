/*
 * Binds the username layout to typed fields. The layout has a continue button, a retry button,
 * several labels, a progress bar and three ConstraintLayout Group views. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds eleven children by id in a
 * fixed order and stops at the first one missing with a NullPointerException naming it. The
 * binding holds only references: it sets no text, visibility or listeners, and leaves that to the
 * code that uses it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutShowUsernameBinding implements ViewBinding {
  /**
   * This is the root as a ConstraintLayout, returned by getRoot. The Group fields must be its
   * descendants to be found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContLogin;

  @NonNull
  public final Button btnUserNameRetry;

  /**
   * dataGroup, errorGroup and loadingGroup are Group views from the constraintlayout library. A
   * Group changes the visibility of the views it references, not views nested inside it.
   */
  @NonNull
  public final Group dataGroup;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView lblDismiss;

  @NonNull
  public final TextView lblErrorTitle;

  @NonNull
  public final TextView lblLoadingtext;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final TextView lblUserNameTitle;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The constructor is private and is only reached from bind, after every lookup has returned
   * non-null.
   */
  private LayoutShowUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContLogin, @NonNull Button btnUserNameRetry, @NonNull Group dataGroup,
      @NonNull Group errorGroup, @NonNull TextView lblDismiss, @NonNull TextView lblErrorTitle,
      @NonNull TextView lblLoadingtext, @NonNull TextView lblUserName,
      @NonNull TextView lblUserNameTitle, @NonNull Group loadingGroup,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnContLogin = btnContLogin;
    this.btnUserNameRetry = btnUserNameRetry;
    this.dataGroup = dataGroup;
    this.errorGroup = errorGroup;
    this.lblDismiss = lblDismiss;
    this.lblErrorTitle = lblErrorTitle;
    this.lblLoadingtext = lblLoadingtext;
    this.lblUserName = lblUserName;
    this.lblUserNameTitle = lblUserNameTitle;
    this.loadingGroup = loadingGroup;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call and addView does it below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_show_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowUsernameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The buttons are looked up first. If btnContLogin and pbLoading are both missing, the
      // message names btnContLogin.
      id = R.ViewIds.btnContLogin;
      Button btnContLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnContLogin == null) {
        break missingId;
      }

      id = R.ViewIds.btnUserNameRetry;
      Button btnUserNameRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnUserNameRetry == null) {
        break missingId;
      }

      id = R.ViewIds.dataGroup;
      // A Group is looked up like any other child. If the layout has no dataGroup, binding fails
      // even though the other views are present.
      Group dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.ViewIds.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.ViewIds.lblDismiss;
      TextView lblDismiss = ViewBindings.findChildViewById(rootView, id);
      if (lblDismiss == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorTitle;
      TextView lblErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblLoadingtext;
      TextView lblLoadingtext = ViewBindings.findChildViewById(rootView, id);
      if (lblLoadingtext == null) {
        break missingId;
      }

      id = R.ViewIds.lblUserName;
      TextView lblUserName = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName == null) {
        break missingId;
      }

      id = R.ViewIds.lblUserNameTitle;
      TextView lblUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblUserNameTitle == null) {
        break missingId;
      }

      id = R.ViewIds.loadingGroup;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      // The progress bar is the last lookup, so its id is reported only when every earlier view
      // was found.
      id = R.ViewIds.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed. The cast throws if the layout
      // root is not a ConstraintLayout.
      return new LayoutShowUsernameBinding((ConstraintLayout) rootView, btnContLogin,
          btnUserNameRetry, dataGroup, errorGroup, lblDismiss, lblErrorTitle, lblLoadingtext,
          lblUserName, lblUserNameTitle, loadingGroup, pbLoading);
    }
    // Runs only after a break. It turns the id of the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
