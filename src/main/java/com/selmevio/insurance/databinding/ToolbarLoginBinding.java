/*
 * Holds typed references to the views of the toolbar_login layout, whose root is itself the
 * Toolbar. inflate creates the tree detached, attaches it by hand when asked, and then calls bind.
 * bind resolves the two buttons, the back icon and the title by id in a fixed order. If any of
 * them is absent, the labelled block exits with id set to the one being sought, and bind throws a
 * NullPointerException naming that resource.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Link to inflated views where no binding is needed.
 */
public final class ToolbarLoginBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton imgBtnFAQ;

  @NonNull
  public final ImageButton imgBtnMailUs;

  @NonNull
  public final AppCompatImageView imgLoginToolbarBack;

  /**
   * The same object as rootView. bind takes it from the root cast instead of an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLoginToolbarTitle;

  private ToolbarLoginBinding(@NonNull Toolbar rootView, @NonNull ImageButton imgBtnFAQ,
      @NonNull ImageButton imgBtnMailUs, @NonNull AppCompatImageView imgLoginToolbarBack,
      @NonNull Toolbar toolbar, @NonNull TextView txtLoginToolbarTitle) {
    this.rootView = rootView;
    this.imgBtnFAQ = imgBtnFAQ;
    this.imgBtnMailUs = imgBtnMailUs;
    this.imgLoginToolbarBack = imgLoginToolbarBack;
    this.toolbar = toolbar;
    this.txtLoginToolbarTitle = txtLoginToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the toolbar itself, which bind needs. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBtnFAQ;
      ImageButton imgBtnFAQ = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFAQ == null) {
        break missingId;
      }

      id = R.id.imgBtnMailUs;
      ImageButton imgBtnMailUs = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMailUs == null) {
        break missingId;
      }

      id = R.id.img_login_toolbar_back;
      AppCompatImageView imgLoginToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginToolbarBack == null) {
        break missingId;
      }

      // A root that is not a Toolbar fails here with a ClassCastException, after the first three
      // lookups have succeeded.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_login_toolbar_title;
      TextView txtLoginToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarLoginBinding((Toolbar) rootView, imgBtnFAQ, imgBtnMailUs,
          imgLoginToolbarBack, toolbar, txtLoginToolbarTitle);
    }
    // Turns the numeric id left by the break into its resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
