/*
 * Binds the views of the activity_faq_login_registration layout to typed final fields through view
 * binding, and holds no observable state. Both inflate overloads inflate without attaching, add
 * the root to the parent only when asked, and finish in bind, so every instance comes from bind.
 * bind looks up each required child by id in a fixed order and also wraps the included toolbar
 * with ToolbarLayoutBinding.bind. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * because it is cast and stored both as rootView and as container.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityFaqLoginRegistrationBinding implements ViewBinding {
  /**
   * This is the same object as container; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cardFlowSimplified;

  @NonNull
  public final CardView cardHowToLogin;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView error;

  /**
   * Holds a nested binding rather than a view, because the toolbar comes from an included layout.
   */
  @NonNull
  public final ToolbarLayoutBinding includeToolbar;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblFlowSimplified;

  @NonNull
  public final TextView lblGettingVideos;

  @NonNull
  public final TextView lblGotAnswers;

  @NonNull
  public final TextView lblHowTo;

  @NonNull
  public final TextView lblListenPodcast;

  @NonNull
  public final TextView lblLogin;

  @NonNull
  public final TextView lblRegistration;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final RecyclerView recyclerFaq;

  @NonNull
  public final View view;

  @NonNull
  public final View viewRegister;

  @NonNull
  public final ConstraintLayout vwLoader;

  @NonNull
  public final ConstraintLayout vwRetry;

  @NonNull
  public final ConstraintLayout vwVoicePodcast;

  /**
   * Private, so the only way to get an instance is through bind, after every required view has
   * been found.
   */
  private ActivityFaqLoginRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull CardView cardFlowSimplified,
      @NonNull CardView cardHowToLogin, @NonNull ConstraintLayout container,
      @NonNull TextView error, @NonNull ToolbarLayoutBinding includeToolbar,
      @NonNull TextView lblErrorDesc, @NonNull TextView lblFlowSimplified,
      @NonNull TextView lblGettingVideos, @NonNull TextView lblGotAnswers,
      @NonNull TextView lblHowTo, @NonNull TextView lblListenPodcast, @NonNull TextView lblLogin,
      @NonNull TextView lblRegistration, @NonNull ProgressBar myProgressBar,
      @NonNull RecyclerView recyclerFaq, @NonNull View view, @NonNull View viewRegister,
      @NonNull ConstraintLayout vwLoader, @NonNull ConstraintLayout vwRetry,
      @NonNull ConstraintLayout vwVoicePodcast) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cardFlowSimplified = cardFlowSimplified;
    this.cardHowToLogin = cardHowToLogin;
    this.container = container;
    this.error = error;
    this.includeToolbar = includeToolbar;
    this.lblErrorDesc = lblErrorDesc;
    this.lblFlowSimplified = lblFlowSimplified;
    this.lblGettingVideos = lblGettingVideos;
    this.lblGotAnswers = lblGotAnswers;
    this.lblHowTo = lblHowTo;
    this.lblListenPodcast = lblListenPodcast;
    this.lblLogin = lblLogin;
    this.lblRegistration = lblRegistration;
    this.myProgressBar = myProgressBar;
    this.recyclerFaq = recyclerFaq;
    this.view = view;
    this.viewRegister = viewRegister;
    this.vwLoader = vwLoader;
    this.vwRetry = vwRetry;
    this.vwVoicePodcast = vwVoicePodcast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must place getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // bind needs. The parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.activity_faq_login_registration, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqLoginRegistrationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and reports its id.
    int id;
    // Each break jumps past the return to the throw below. At that point id holds the last id that
    // was tried.
    missingId: {
    id = R.ViewIds.btnRetry;
    // The generic lookup searches the descendants of rootView and is cast to the declared type. A
    // view of another type with this id would fail with ClassCastException, not with the
    // missing-view error.
    Button btnRetry = ViewBindings.findChildViewById(rootView, id);
    if (btnRetry == null) {
      break missingId;
    }

    id = R.ViewIds.cardFlowSimplified;
    CardView cardFlowSimplified = ViewBindings.findChildViewById(rootView, id);
    if (cardFlowSimplified == null) {
      break missingId;
    }

    id = R.ViewIds.cardHowToLogin;
    CardView cardHowToLogin = ViewBindings.findChildViewById(rootView, id);
    if (cardHowToLogin == null) {
      break missingId;
    }

    // No lookup is needed, because the container is the root itself. A root of another type fails
    // the cast with ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    id = R.ViewIds.error;
    TextView error = ViewBindings.findChildViewById(rootView, id);
    if (error == null) {
      break missingId;
    }

    id = R.ViewIds.include_toolbar;
    // The included layout's root is found as a plain View before it is wrapped.
    View includeToolbar = ViewBindings.findChildViewById(rootView, id);
    if (includeToolbar == null) {
      break missingId;
    }
    // Any exception from ToolbarLayoutBinding.bind passes straight out of this method rather than
    // through the missing-id path.
    ToolbarLayoutBinding binding_includeToolbar = ToolbarLayoutBinding.bind(includeToolbar);

    id = R.ViewIds.lblErrorDesc;
    TextView lblErrorDesc = ViewBindings.findChildViewById(rootView, id);
    if (lblErrorDesc == null) {
      break missingId;
    }

    id = R.ViewIds.lblFlowSimplified;
    TextView lblFlowSimplified = ViewBindings.findChildViewById(rootView, id);
    if (lblFlowSimplified == null) {
      break missingId;
    }

    id = R.ViewIds.lblGettingVideos;
    TextView lblGettingVideos = ViewBindings.findChildViewById(rootView, id);
    if (lblGettingVideos == null) {
      break missingId;
    }

    id = R.ViewIds.lblGotAnswers;
    TextView lblGotAnswers = ViewBindings.findChildViewById(rootView, id);
    if (lblGotAnswers == null) {
      break missingId;
    }

    id = R.ViewIds.lblHowTo;
    TextView lblHowTo = ViewBindings.findChildViewById(rootView, id);
    if (lblHowTo == null) {
      break missingId;
    }

    id = R.ViewIds.lblListenPodcast;
    TextView lblListenPodcast = ViewBindings.findChildViewById(rootView, id);
    if (lblListenPodcast == null) {
      break missingId;
    }

    id = R.ViewIds.lblLogin;
    TextView lblLogin = ViewBindings.findChildViewById(rootView, id);
    if (lblLogin == null) {
      break missingId;
    }

    id = R.ViewIds.lblRegistration;
    TextView lblRegistration = ViewBindings.findChildViewById(rootView, id);
    if (lblRegistration == null) {
      break missingId;
    }

    id = R.ViewIds.my_progressBar;
    ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
    if (myProgressBar == null) {
      break missingId;
    }

    id = R.ViewIds.recycler_faq;
    RecyclerView recyclerFaq = ViewBindings.findChildViewById(rootView, id);
    if (recyclerFaq == null) {
      break missingId;
    }

    // Typed as plain View because only its id is relied on.
    id = R.ViewIds.view;
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      break missingId;
    }

    id = R.ViewIds.viewRegister;
    View viewRegister = ViewBindings.findChildViewById(rootView, id);
    if (viewRegister == null) {
      break missingId;
    }

    id = R.ViewIds.vwLoader;
    ConstraintLayout vwLoader = ViewBindings.findChildViewById(rootView, id);
    if (vwLoader == null) {
      break missingId;
    }

    id = R.ViewIds.vwRetry;
    ConstraintLayout vwRetry = ViewBindings.findChildViewById(rootView, id);
    if (vwRetry == null) {
      break missingId;
    }

    id = R.ViewIds.vwVoicePodcast;
    ConstraintLayout vwVoicePodcast = ViewBindings.findChildViewById(rootView, id);
    if (vwVoicePodcast == null) {
      break missingId;
    }

    // The root is cast again and is the same object passed as container. The arguments must stay
    // in constructor order.
    return new ActivityFaqLoginRegistrationBinding((ConstraintLayout) rootView, btnRetry,
        cardFlowSimplified, cardHowToLogin, container, error, binding_includeToolbar, lblErrorDesc,
        lblFlowSimplified, lblGettingVideos, lblGotAnswers, lblHowTo, lblListenPodcast, lblLogin,
        lblRegistration, myProgressBar, recyclerFaq, view, viewRegister, vwLoader, vwRetry,
        vwVoicePodcast);
    }
    // Turns the numeric id into its resource name for the message. For example, if lblHowTo is
    // absent, the seven views found before it are discarded and the message names lblHowTo.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports an absent view as an unchecked NullPointerException, so callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
