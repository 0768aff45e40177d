/*
 * Binds the activity_onboarding_device_connect layout and holds sixteen of its views in public
 * final fields. Inflate creates the tree and passes the root to bind, which resolves each id
 * beneath the root in a fixed order. Bind builds the object through the private constructor only
 * when every lookup succeeds, and throws otherwise. One entry, llNoInternet, is found as a plain
 * view and wrapped in an LlNoInternetBinding, so callers reach that part of the screen through the
 * nested binding. The root has no public field of its own and is reachable only through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityOnboardingDeviceConnectBinding implements ViewBinding {
  /**
   * The layout's root ConstraintLayout; no public field refers to it, so getRoot is the only way
   * to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomViewOnboardingDeviceConnect;

  @NonNull
  public final CardView btnConnectedSuccessfully;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * Not a raw View: it holds the nested binding that bind builds from the view found under
   * ll_no_internet, so the views inside that part are reached through this object.
   */
  @NonNull
  public final LlNoInternetBinding llNoInternet;

  @NonNull
  public final ProgressBar progressDeviceListOnboarding;

  @NonNull
  public final RecyclerView rvDeviceListOnboarding;

  @NonNull
  public final TextView txtActivDayzDesp1;

  @NonNull
  public final TextView txtActivDayzDesp2;

  @NonNull
  public final TextView txtBackOnboarding;

  @NonNull
  public final TextView txtKnowMoreOnboarding;

  @NonNull
  public final TextView txtSkipOnboardingConnectDevice;

  /**
   * Private, so instances come only from bind, after it has null-checked every child view and
   * built the nested llNoInternet binding; all fields are final and set once here.
   */
  private ActivityOnboardingDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomViewOnboardingDeviceConnect,
      @NonNull CardView btnConnectedSuccessfully, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull ImageView imgBackArrow,
      @NonNull ConstraintLayout layoutToolbar, @NonNull LlNoInternetBinding llNoInternet,
      @NonNull ProgressBar progressDeviceListOnboarding,
      @NonNull RecyclerView rvDeviceListOnboarding, @NonNull TextView txtActivDayzDesp1,
      @NonNull TextView txtActivDayzDesp2, @NonNull TextView txtBackOnboarding,
      @NonNull TextView txtKnowMoreOnboarding, @NonNull TextView txtSkipOnboardingConnectDevice) {
    this.rootView = rootView;
    this.bottomViewOnboardingDeviceConnect = bottomViewOnboardingDeviceConnect;
    this.btnConnectedSuccessfully = btnConnectedSuccessfully;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.imgBackArrow = imgBackArrow;
    this.layoutToolbar = layoutToolbar;
    this.llNoInternet = llNoInternet;
    this.progressDeviceListOnboarding = progressDeviceListOnboarding;
    this.rvDeviceListOnboarding = rvDeviceListOnboarding;
    this.txtActivDayzDesp1 = txtActivDayzDesp1;
    this.txtActivDayzDesp2 = txtActivDayzDesp2;
    this.txtBackOnboarding = txtBackOnboarding;
    this.txtKnowMoreOnboarding = txtKnowMoreOnboarding;
    this.txtSkipOnboardingConnectDevice = txtSkipOnboardingConnectDevice;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs the root's layout params. Attaching is left to the next
    // lines, so the view passed to bind is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_onboarding_device_connect, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingDeviceConnectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_view_onboarding_device_connect;
      // The checks run in this order and stop at the first null, so when several ids are missing
      // the message names only the earliest one.
      RelativeLayout bottomViewOnboardingDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewOnboardingDeviceConnect == null) {
        break missingId;
      }

      id = R.id.btn_connected_successfully;
      CardView btnConnectedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectedSuccessfully == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.img_back_arrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_no_internet;
      // Found as a plain View because the binding keeps the wrapped form built next, not this
      // view.
      View llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets the found view; the
      // constructor receives this binding, not the View above.
      LlNoInternetBinding binding_llNoInternet = LlNoInternetBinding.bind(llNoInternet);

      id = R.id.progress_device_list_onboarding;
      ProgressBar progressDeviceListOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (progressDeviceListOnboarding == null) {
        break missingId;
      }

      id = R.id.rv_device_list_onboarding;
      RecyclerView rvDeviceListOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceListOnboarding == null) {
        break missingId;
      }

      id = R.id.txt_activ_dayz_desp1;
      TextView txtActivDayzDesp1 = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayzDesp1 == null) {
        break missingId;
      }

      id = R.id.txt_activ_dayz_desp2;
      TextView txtActivDayzDesp2 = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayzDesp2 == null) {
        break missingId;
      }

      id = R.id.txt_back_onboarding;
      TextView txtBackOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (txtBackOnboarding == null) {
        break missingId;
      }

      id = R.id.txt_know_more_onboarding;
      TextView txtKnowMoreOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowMoreOnboarding == null) {
        break missingId;
      }

      id = R.id.txt_skip_onboarding_connect_device;
      TextView txtSkipOnboardingConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipOnboardingConnectDevice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Here the root is cast to
      // ConstraintLayout, and a root of any other type would throw ClassCastException instead of
      // the message below.
      return new ActivityOnboardingDeviceConnectBinding((ConstraintLayout) rootView,
          bottomViewOnboardingDeviceConnect, btnConnectedSuccessfully, dot1, dot2, dot3, dot4,
          imgBackArrow, layoutToolbar, binding_llNoInternet, progressDeviceListOnboarding,
          rvDeviceListOnboarding, txtActivDayzDesp1, txtActivDayzDesp2, txtBackOnboarding,
          txtKnowMoreOnboarding, txtSkipOnboardingConnectDevice);
    }
    // id holds the id of the lookup that failed, so the message names that view. For example, a
    // missing dot4 gives "Missing required view with ID: com.selmevio.insurance:id/dot4".
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout change that drops or renames one of these ids makes bind, and so both inflate
    // overloads, fail at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
