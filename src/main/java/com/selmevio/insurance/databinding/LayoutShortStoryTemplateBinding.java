/*
 * Binds the short story share template to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds a body, an image, a title and the
 * sharevia text by id, and keeps the root as a LinearLayout. The first view that is missing stops
 * binding with a NullPointerException naming its id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutShortStoryTemplateBinding implements ViewBinding {
  /**
   * This is the root as a LinearLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareBody;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView sharevia;

  /**
   * The constructor is private. Every instance comes from bind, with all four child views already
   * found.
   */
  private LayoutShortStoryTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareBody, @NonNull ImageView shareImg, @NonNull TextView shareTitle,
      @NonNull TextView sharevia) {
    this.rootView = rootView;
    this.shareBody = shareBody;
    this.shareImg = shareImg;
    this.shareTitle = shareTitle;
    this.sharevia = sharevia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortStoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortStoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the add is done separately. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_short_story_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortStoryTemplateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If the body is missing, it is reported
      // before the image, title or sharevia.
      id = R.ViewIds.shareBody;
      TextView shareBody = ViewBindings.findChildViewById(rootView, id);
      if (shareBody == null) {
        break missingId;
      }

      id = R.ViewIds.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.ViewIds.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.ViewIds.sharevia;
      TextView sharevia = ViewBindings.findChildViewById(rootView, id);
      if (sharevia == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the layout root is not a LinearLayout.
      return new LayoutShortStoryTemplateBinding((LinearLayout) rootView, shareBody, shareImg,
          shareTitle, sharevia);
    }
    // Runs only after a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
