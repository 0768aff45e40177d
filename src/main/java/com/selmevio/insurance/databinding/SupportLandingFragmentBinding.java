/*
 * Wraps the support_landing_fragment layout, a ScrollView root holding nine LinearLayouts, three
 * ImageViews and six TextViews, and exposes each as a final field. The inflate methods build the
 * tree and pass its root to bind. bind fetches the eighteen children by id in a fixed order, stops
 * at the first one that is absent, and hands the found views and the root to the private
 * constructor. A binding therefore exists only when every one of those views is present. Otherwise
 * bind throws a NullPointerException naming the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class SupportLandingFragmentBinding implements ViewBinding {
  /**
   * rootView is reachable only through getRoot, but the public scrollView field holds this same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgSupportIcon;

  @NonNull
  public final ImageView imgSupportRequest;

  @NonNull
  public final ImageView imgSupportTrackReq;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCallWhatsapp;

  @NonNull
  public final LinearLayout llChatbot;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llSupportFaq;

  @NonNull
  public final LinearLayout llSupportNewRequest;

  @NonNull
  public final LinearLayout llSupportTrackRequest;

  @NonNull
  public final LinearLayout llWhatsapp;

  /**
   * This view is found under the id parent inside the tree. It is unrelated to the ViewGroup
   * parameter of inflate, which is the container the root may be added to.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * bind casts the root into this field rather than looking it up by id, so it has no missing-id
   * check of its own.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtSupportName;

  @NonNull
  public final TextView txtSupportRequest;

  @NonNull
  public final TextView txtSupportTrackReq;

  @NonNull
  public final TextView txtWhatsapp;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the arguments
   * is null. The arguments are positional and many share a type, so swapping two LinearLayouts in
   * the call would still compile but bind the wrong views.
   */
  private SupportLandingFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgSupportIcon, @NonNull ImageView imgSupportRequest,
      @NonNull ImageView imgSupportTrackReq, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llCallWhatsapp, @NonNull LinearLayout llChatbot,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llSupportFaq,
      @NonNull LinearLayout llSupportNewRequest, @NonNull LinearLayout llSupportTrackRequest,
      @NonNull LinearLayout llWhatsapp, @NonNull LinearLayout parent,
      @NonNull ScrollView scrollView, @NonNull TextView txtCall, @NonNull TextView txtEmail,
      @NonNull TextView txtSupportName, @NonNull TextView txtSupportRequest,
      @NonNull TextView txtSupportTrackReq, @NonNull TextView txtWhatsapp) {
    this.rootView = rootView;
    this.imgSupportIcon = imgSupportIcon;
    this.imgSupportRequest = imgSupportRequest;
    this.imgSupportTrackReq = imgSupportTrackReq;
    this.llCall = llCall;
    this.llCallWhatsapp = llCallWhatsapp;
    this.llChatbot = llChatbot;
    this.llEmail = llEmail;
    this.llSupportFaq = llSupportFaq;
    this.llSupportNewRequest = llSupportNewRequest;
    this.llSupportTrackRequest = llSupportTrackRequest;
    this.llWhatsapp = llWhatsapp;
    this.parent = parent;
    this.scrollView = scrollView;
    this.txtCall = txtCall;
    this.txtEmail = txtEmail;
    this.txtSupportName = txtSupportName;
    this.txtSupportRequest = txtSupportRequest;
    this.txtSupportTrackReq = txtSupportTrackReq;
    this.txtWhatsapp = txtWhatsapp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.support_landing_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the root is added to it here
      // by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportLandingFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the throw after the block can read the id
    // of the lookup that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if img_support_icon is
      // found but img_support_request is not, id is left at R.ViewIds.img_support_request and the
      // message names that resource, even if later views are also absent.
      id = R.ViewIds.img_support_icon;
      ImageView imgSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_support_request;
      ImageView imgSupportRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportRequest == null) {
        break missingId;
      }

      id = R.ViewIds.img_support_trackReq;
      ImageView imgSupportTrackReq = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportTrackReq == null) {
        break missingId;
      }

      id = R.ViewIds.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.ViewIds.ll_call_whatsapp;
      LinearLayout llCallWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llCallWhatsapp == null) {
        break missingId;
      }

      id = R.ViewIds.llChatbot;
      LinearLayout llChatbot = ViewBindings.findChildViewById(rootView, id);
      if (llChatbot == null) {
        break missingId;
      }

      id = R.ViewIds.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.ViewIds.ll_support_faq;
      LinearLayout llSupportFaq = ViewBindings.findChildViewById(rootView, id);
      if (llSupportFaq == null) {
        break missingId;
      }

      id = R.ViewIds.ll_support_newRequest;
      LinearLayout llSupportNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (llSupportNewRequest == null) {
        break missingId;
      }

      id = R.ViewIds.ll_support_trackRequest;
      LinearLayout llSupportTrackRequest = ViewBindings.findChildViewById(rootView, id);
      if (llSupportTrackRequest == null) {
        break missingId;
      }

      id = R.ViewIds.ll_whatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.ViewIds.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ScrollView fails here with
      // ClassCastException. This happens only after twelve lookups have already succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.ViewIds.txt_call;
      TextView txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.ViewIds.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.ViewIds.txt_support_name;
      TextView txtSupportName = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_support_request;
      TextView txtSupportRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportRequest == null) {
        break missingId;
      }

      id = R.ViewIds.txt_support_trackReq;
      TextView txtSupportTrackReq = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportTrackReq == null) {
        break missingId;
      }

      id = R.ViewIds.txt_whatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as scrollView, both cast from the same object.
      return new SupportLandingFragmentBinding((ScrollView) rootView, imgSupportIcon,
          imgSupportRequest, imgSupportTrackReq, llCall, llCallWhatsapp, llChatbot, llEmail,
          llSupportFaq, llSupportNewRequest, llSupportTrackRequest, llWhatsapp, parent, scrollView,
          txtCall, txtEmail, txtSupportName, txtSupportRequest, txtSupportTrackReq, txtWhatsapp);
    }
    // getResourceName turns the numeric id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
