/*
 * Binds the your_health_id layout: a card image, a download container, a download image and a
 * download text, all under a ConstraintLayout root. inflate inflates the layout detached,
 * optionally adds it to a parent, and feeds it to bind. bind checks the four children in order and
 * constructs the binding only when all are present; otherwise it throws with the missing view's
 * resource name.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class YourHealthIdBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be that type or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abhaCard;

  @NonNull
  public final ConstraintLayout containerDownloadPdf;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final TextView downloadPdf;

  private YourHealthIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abhaCard,
      @NonNull ConstraintLayout containerDownloadPdf, @NonNull ImageView downloadImage,
      @NonNull TextView downloadPdf) {
    this.rootView = rootView;
    this.abhaCard = abhaCard;
    this.containerDownloadPdf = containerDownloadPdf;
    this.downloadImage = downloadImage;
    this.downloadPdf = downloadPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourHealthIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourHealthIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, the root is then added to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.your_health_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourHealthIdBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path still knows which lookup broke out; with
    // abha_card present but containerDownloadPdf absent, it holds R.id.containerDownloadPdf.
    int id;
    missingId: {
      id = R.id.abha_card;
      ImageView abhaCard = ViewBindings.findChildViewById(rootView, id);
      if (abhaCard == null) {
        break missingId;
      }

      id = R.id.containerDownloadPdf;
      ConstraintLayout containerDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadPdf == null) {
        break missingId;
      }

      id = R.id.downloadImage;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.downloadPdf;
      TextView downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      // Only reached once every lookup has returned a view, so all four fields are non-null.
      return new YourHealthIdBinding((ConstraintLayout) rootView, abhaCard, containerDownloadPdf,
          downloadImage, downloadPdf);
    }
    // Turns the numeric id into its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
