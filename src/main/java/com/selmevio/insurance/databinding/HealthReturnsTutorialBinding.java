/*
 * Gives callers typed, named references to the views of the health_returns_tutorial layout, so
 * they need no repeated id lookups. The inflate overloads create the layout from its resource and
 * pass the root to bind. bind finds each required descendant by id, wraps the included toolbar
 * view in its own ToolbarLayoutBinding, and hands everything to the private constructor. When any
 * lookup finds nothing, bind throws a NullPointerException naming the missing id instead of
 * building a partly filled object. The root view must be a RelativeLayout, since bind casts it
 * before constructing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, so the
 * views reached through a binding stay the ones found when bind ran.
 */
public final class HealthReturnsTutorialBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView adTxtHeader;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final ImageView hhsImg;

  @NonNull
  public final TextView hhsTxtHeader;

  @NonNull
  public final ImageView hrImg;

  @NonNull
  public final TextView hrTxtHeader;

  @NonNull
  public final LinearLayout llCardFour;

  @NonNull
  public final LinearLayout llCardThree;

  @NonNull
  public final LinearLayout llCardTwo;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlActiveDayzYt;

  @NonNull
  public final RelativeLayout rlHHSYt;

  @NonNull
  public final RelativeLayout rlHRYt;

  @NonNull
  public final TextView test;

  /**
   * Held as a nested binding rather than a View, so the toolbar's own children are reached through
   * that object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtLinkClick;

  @NonNull
  public final ImageView wearableImg;

  @NonNull
  public final TextView wearableTxtHeader;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a view; it just stores each argument.
   */
  private HealthReturnsTutorialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull TextView adTxtHeader, @NonNull CardView cardFour, @NonNull CardView cardOne,
      @NonNull CardView cardThree, @NonNull CardView cardTwo, @NonNull ImageView hhsImg,
      @NonNull TextView hhsTxtHeader, @NonNull ImageView hrImg, @NonNull TextView hrTxtHeader,
      @NonNull LinearLayout llCardFour, @NonNull LinearLayout llCardThree,
      @NonNull LinearLayout llCardTwo, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout rlActiveDayzYt, @NonNull RelativeLayout rlHHSYt,
      @NonNull RelativeLayout rlHRYt, @NonNull TextView test,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView txtClose,
      @NonNull TextView txtLinkClick, @NonNull ImageView wearableImg,
      @NonNull TextView wearableTxtHeader) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adTxtHeader = adTxtHeader;
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.hhsImg = hhsImg;
    this.hhsTxtHeader = hhsTxtHeader;
    this.hrImg = hrImg;
    this.hrTxtHeader = hrTxtHeader;
    this.llCardFour = llCardFour;
    this.llCardThree = llCardThree;
    this.llCardTwo = llCardTwo;
    this.nestedScroll = nestedScroll;
    this.rlActiveDayzYt = rlActiveDayzYt;
    this.rlHHSYt = rlHHSYt;
    this.rlHRYt = rlHRYt;
    this.test = test;
    this.toolbarInclude = toolbarInclude;
    this.txtClose = txtClose;
    this.txtLinkClick = txtLinkClick;
    this.wearableImg = wearableImg;
    this.wearableTxtHeader = wearableTxtHeader;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is the view a caller attaches
   * or shows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout parameters from a parent and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static HealthReturnsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReturnsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, even when a parent is given; the parent then only
    // supplies layout parameters. Attaching is done separately below, so the returned root is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.health_returns_tutorial, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the alphabetical order of the id names, ignoring case, not their order in the
   * layout. So when several views are missing, the error names the earliest of them by that order.
   */
  @NonNull
  public static HealthReturnsTutorialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the return below, so the code after the block runs
    // only on a failed lookup, with id still holding the id just tried.
    missingId: {
      id = ViewIds.ad_img;
      // For example, if ad_img is found but ad_txt_header is not, id is ViewIds.ad_txt_header at
      // the break, and the exception message carries that resource's name.
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = ViewIds.ad_txt_header;
      TextView adTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (adTxtHeader == null) {
        break missingId;
      }

      id = ViewIds.card_four;
      CardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = ViewIds.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = ViewIds.card_three;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = ViewIds.card_two;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = ViewIds.hhs_img;
      ImageView hhsImg = ViewBindings.findChildViewById(rootView, id);
      if (hhsImg == null) {
        break missingId;
      }

      id = ViewIds.hhs_txt_header;
      TextView hhsTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (hhsTxtHeader == null) {
        break missingId;
      }

      id = ViewIds.hr_img;
      ImageView hrImg = ViewBindings.findChildViewById(rootView, id);
      if (hrImg == null) {
        break missingId;
      }

      id = ViewIds.hr_txt_header;
      TextView hrTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (hrTxtHeader == null) {
        break missingId;
      }

      id = ViewIds.ll_card_four;
      LinearLayout llCardFour = ViewBindings.findChildViewById(rootView, id);
      if (llCardFour == null) {
        break missingId;
      }

      id = ViewIds.ll_card_three;
      LinearLayout llCardThree = ViewBindings.findChildViewById(rootView, id);
      if (llCardThree == null) {
        break missingId;
      }

      id = ViewIds.ll_card_two;
      LinearLayout llCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (llCardTwo == null) {
        break missingId;
      }

      id = ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = ViewIds.rl_activeDayz_yt;
      RelativeLayout rlActiveDayzYt = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveDayzYt == null) {
        break missingId;
      }

      id = ViewIds.rl_HHS_yt;
      RelativeLayout rlHHSYt = ViewBindings.findChildViewById(rootView, id);
      if (rlHHSYt == null) {
        break missingId;
      }

      id = ViewIds.rl_HR_yt;
      RelativeLayout rlHRYt = ViewBindings.findChildViewById(rootView, id);
      if (rlHRYt == null) {
        break missingId;
      }

      id = ViewIds.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = ViewIds.toolbar_include;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children are resolved by ToolbarLayoutBinding.bind.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws is raised before txt_close and
      // the later views are checked.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = ViewIds.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = ViewIds.txt_link_click;
      TextView txtLinkClick = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkClick == null) {
        break missingId;
      }

      id = ViewIds.wearable_img;
      ImageView wearableImg = ViewBindings.findChildViewById(rootView, id);
      if (wearableImg == null) {
        break missingId;
      }

      id = ViewIds.wearable_txt_header;
      TextView wearableTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (wearableTxtHeader == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded; a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than the missing-view message.
      return new HealthReturnsTutorialBinding((RelativeLayout) rootView, adImg, adTxtHeader,
          cardFour, cardOne, cardThree, cardTwo, hhsImg, hhsTxtHeader, hrImg, hrTxtHeader,
          llCardFour, llCardThree, llCardTwo, nestedScroll, rlActiveDayzYt, rlHHSYt, rlHRYt, test,
          binding_toolbarInclude, txtClose, txtLinkClick, wearableImg, wearableTxtHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
