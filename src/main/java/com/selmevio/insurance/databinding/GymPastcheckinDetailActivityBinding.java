/*
 * Binds the past check-in screen: a RelativeLayout root holding a QR scanner frame, a scanner
 * view, a list, a date-range label and six included sub-layouts. inflate creates the tree and
 * passes its root to bind. bind finds each view in a fixed order and, for each included layout,
 * hands the include's root to that layout's own bind, so the nested bindings are built in the same
 * pass. The result is all-or-nothing: either every view and nested binding is present, or an
 * exception is thrown and nothing is returned.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.budiyev.android.codescanner.CodeScannerView;

public final class GymPastcheckinDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameQRScanner;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final GymFailureCheckinBinding includeGymFail;

  @NonNull
  public final GymCheckinLoadingLayoutBinding includeGymLoading;

  @NonNull
  public final GymCheckinRaisereqBinding includeGymRaisereq;

  @NonNull
  public final GymSucessfulCheckinBinding includeGymSuccess;

  @NonNull
  public final GymQrLocationLayoutBinding includeLocationLayout;

  @NonNull
  public final RecyclerView recyclerPastcheckin;

  /**
   * Scanner widget from the code scanner library, found like any other child view.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView textDateRange;

  /**
   * Takes nested bindings rather than raw include views, so callers get typed access to the
   * children of each included layout.
   */
  private GymPastcheckinDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameQRScanner, @NonNull ToolbarLayoutBinding include,
      @NonNull GymFailureCheckinBinding includeGymFail,
      @NonNull GymCheckinLoadingLayoutBinding includeGymLoading,
      @NonNull GymCheckinRaisereqBinding includeGymRaisereq,
      @NonNull GymSucessfulCheckinBinding includeGymSuccess,
      @NonNull GymQrLocationLayoutBinding includeLocationLayout,
      @NonNull RecyclerView recyclerPastcheckin, @NonNull CodeScannerView scannerView,
      @NonNull TextView textDateRange) {
    this.rootView = rootView;
    this.frameQRScanner = frameQRScanner;
    this.include = include;
    this.includeGymFail = includeGymFail;
    this.includeGymLoading = includeGymLoading;
    this.includeGymRaisereq = includeGymRaisereq;
    this.includeGymSuccess = includeGymSuccess;
    this.includeLocationLayout = includeLocationLayout;
    this.recyclerPastcheckin = recyclerPastcheckin;
    this.scannerView = scannerView;
    this.textDateRange = textDateRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymPastcheckinDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymPastcheckinDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so bind always gets the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.gym_pastcheckin_detail_activity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymPastcheckinDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    missingId: {
      id = R.ViewIds.frameQRScanner;
      FrameLayout frameQRScanner = ViewBindings.findChildViewById(rootView, id);
      if (frameQRScanner == null) {
        break missingId;
      }

      id = R.ViewIds.include;
      // Looked up as a plain View because only the include's root is needed to build the nested
      // binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; any exception it throws propagates out
      // of this method before later views are checked.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.ViewIds.include_gym_fail;
      View includeGymFail = ViewBindings.findChildViewById(rootView, id);
      if (includeGymFail == null) {
        break missingId;
      }
      GymFailureCheckinBinding binding_includeGymFail = GymFailureCheckinBinding.bind(includeGymFail);

      id = R.ViewIds.include_gym_loading;
      View includeGymLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeGymLoading == null) {
        break missingId;
      }
      GymCheckinLoadingLayoutBinding binding_includeGymLoading = GymCheckinLoadingLayoutBinding.bind(includeGymLoading);

      id = R.ViewIds.include_gym_raisereq;
      View includeGymRaisereq = ViewBindings.findChildViewById(rootView, id);
      if (includeGymRaisereq == null) {
        break missingId;
      }
      GymCheckinRaisereqBinding binding_includeGymRaisereq = GymCheckinRaisereqBinding.bind(includeGymRaisereq);

      id = R.ViewIds.include_gym_success;
      View includeGymSuccess = ViewBindings.findChildViewById(rootView, id);
      if (includeGymSuccess == null) {
        break missingId;
      }
      // GymSucessfulCheckinBinding.bind needs btn_home and text_gym_name inside this include and
      // casts its root to LinearLayout, so a failure there surfaces from this call.
      GymSucessfulCheckinBinding binding_includeGymSuccess = GymSucessfulCheckinBinding.bind(includeGymSuccess);

      id = R.ViewIds.include_location_layout;
      View includeLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLocationLayout == null) {
        break missingId;
      }
      // GymQrLocationLayoutBinding.bind needs ll_viaLocationGymList and ll_viaQRScanGymList inside
      // this include; either one missing throws from here.
      GymQrLocationLayoutBinding binding_includeLocationLayout = GymQrLocationLayoutBinding.bind(includeLocationLayout);

      id = R.ViewIds.recycler_pastcheckin;
      RecyclerView recyclerPastcheckin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPastcheckin == null) {
        break missingId;
      }

      id = R.ViewIds.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.ViewIds.text_date_range;
      TextView textDateRange = ViewBindings.findChildViewById(rootView, id);
      if (textDateRange == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new GymPastcheckinDetailActivityBinding((RelativeLayout) rootView, frameQRScanner,
          binding_include, binding_includeGymFail, binding_includeGymLoading,
          binding_includeGymRaisereq, binding_includeGymSuccess, binding_includeLocationLayout,
          recyclerPastcheckin, scannerView, textDateRange);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
