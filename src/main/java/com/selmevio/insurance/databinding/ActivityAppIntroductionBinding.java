/*
 * Gives typed access to the app introduction layout: a bottom bar, a next button, the root
 * container and a tutorial recycler view. The inflate methods produce the tree, and bind resolves
 * each child by id in a fixed order, throwing with the resource name of the first one missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityAppIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomViewOnboardingHss;

  @NonNull
  public final TextView btnHssNext;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView rvTutorial;

  private ActivityAppIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomViewOnboardingHss, @NonNull TextView btnHssNext,
      @NonNull ConstraintLayout mainContainer, @NonNull RecyclerView rvTutorial) {
    this.rootView = rootView;
    this.bottomViewOnboardingHss = bottomViewOnboardingHss;
    this.btnHssNext = btnHssNext;
    this.mainContainer = mainContainer;
    this.rvTutorial = rvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached afterwards, and only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent id looked up, and this is what the error below reports after
    // a break.
    missingId: {
      id = R.id.bottom_view_onboarding_hss;
      RelativeLayout bottomViewOnboardingHss = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewOnboardingHss == null) {
        break missingId;
      }

      id = R.id.btn_hss_next;
      TextView btnHssNext = ViewBindings.findChildViewById(rootView, id);
      if (btnHssNext == null) {
        break missingId;
      }

      // mainContainer is the root itself, so it needs no lookup and cannot be missing; it is the
      // same object as rootView.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.rvTutorial;
      RecyclerView rvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (rvTutorial == null) {
        break missingId;
      }

      return new ActivityAppIntroductionBinding((ConstraintLayout) rootView, bottomViewOnboardingHss,
          btnHssNext, mainContainer, rvTutorial);
    }
    // If rvTutorial is missing, for example, id still equals R.id.rvTutorial here, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
