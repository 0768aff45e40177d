/*
 * Gives typed access to the children of the vas_brand layout, so callers need no lookups of their
 * own. Both inflate overloads build the view tree and end in bind; a caller can also pass an
 * already inflated root straight to bind. bind finds each child by id in a fixed order inside a
 * labeled block. It leaves the block on the first miss and throws an exception naming that id, and
 * only when every lookup succeeds does it reach the private constructor. The included toolbar is
 * wrapped in its own ToolbarLayoutBinding rather than kept as a bare view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, after all
 * of its lookups have passed.
 */
public final class VasBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView discountText;

  @NonNull
  public final TextView errorMssg;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgFaqs;

  @NonNull
  public final ImageView imgProfileIcon;

  @NonNull
  public final TextView imgProfileText;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llOnlinePartner;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout relParentFooter;

  @NonNull
  public final RelativeLayout relWebsite;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textCopyLabel;

  @NonNull
  public final TextView textFaq;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textOpenWellnessCard;

  @NonNull
  public final TextView textTap;

  @NonNull
  public final TextView textWebsite;

  /**
   * Holds a nested binding rather than a View, so the toolbar's children are reached as fields of
   * toolbarInclude.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final View view;

  /**
   * Parameters come in the same order bind finds them, and because the constructor is private, no
   * code outside this class can build a binding with some children left out.
   */
  private VasBrandBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView discountText,
      @NonNull TextView errorMssg, @NonNull ImageView imgCall, @NonNull ImageView imgFaqs,
      @NonNull ImageView imgProfileIcon, @NonNull TextView imgProfileText,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llOnlinePartner,
      @NonNull LinearLayout llWebsite, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout relHeader, @NonNull RelativeLayout relParentFooter,
      @NonNull RelativeLayout relWebsite, @NonNull TextView textCopy,
      @NonNull TextView textCopyLabel, @NonNull TextView textFaq, @NonNull TextView textNote,
      @NonNull TextView textOpenWellnessCard, @NonNull TextView textTap,
      @NonNull TextView textWebsite, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull View view) {
    this.rootView = rootView;
    this.discountText = discountText;
    this.errorMssg = errorMssg;
    this.imgCall = imgCall;
    this.imgFaqs = imgFaqs;
    this.imgProfileIcon = imgProfileIcon;
    this.imgProfileText = imgProfileText;
    this.llCopy = llCopy;
    this.llOnlinePartner = llOnlinePartner;
    this.llWebsite = llWebsite;
    this.nestedScroll = nestedScroll;
    this.relHeader = relHeader;
    this.relParentFooter = relParentFooter;
    this.relWebsite = relWebsite;
    this.textCopy = textCopy;
    this.textCopyLabel = textCopyLabel;
    this.textFaq = textFaq;
    this.textNote = textNote;
    this.textOpenWellnessCard = textOpenWellnessCard;
    this.textTap = textTap;
    this.textWebsite = textWebsite;
    this.toolbarInclude = toolbarInclude;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the
    // layout's own root rather than the parent; a non-null parent is used only to build layout
    // params.
    View root = inflater.inflate(R.layout.vas_brand, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception is thrown while
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static VasBrandBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup follows one pattern: set id, search below rootView, break on null. Because id is
    // overwritten before every search, after a break it holds the first missing id; e.g. with
    // discount_text present and error_mssg absent, the block ends with id = R.ViewIds.error_mssg
    // and no later child is searched.
    missingId: {
      id = R.ViewIds.discount_text;
      // findChildViewById searches the descendants of rootView, so children nested inside
      // containers such as the scroll view are still found. The generic result is cast to the
      // local variable's type, so a view of another class under this id fails with
      // ClassCastException, not with the missing-view exception.
      RecyclerView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.ViewIds.error_mssg;
      TextView errorMssg = ViewBindings.findChildViewById(rootView, id);
      if (errorMssg == null) {
        break missingId;
      }

      id = R.ViewIds.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.ViewIds.img_faqs;
      ImageView imgFaqs = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqs == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile_icon;
      ImageView imgProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile_text;
      TextView imgProfileText = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileText == null) {
        break missingId;
      }

      id = R.ViewIds.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.ViewIds.ll_online_partner;
      LinearLayout llOnlinePartner = ViewBindings.findChildViewById(rootView, id);
      if (llOnlinePartner == null) {
        break missingId;
      }

      id = R.ViewIds.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.ViewIds.rel_header;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.ViewIds.rel_parent_footer;
      RelativeLayout relParentFooter = ViewBindings.findChildViewById(rootView, id);
      if (relParentFooter == null) {
        break missingId;
      }

      id = R.ViewIds.rel_website;
      RelativeLayout relWebsite = ViewBindings.findChildViewById(rootView, id);
      if (relWebsite == null) {
        break missingId;
      }

      id = R.ViewIds.text_copy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.ViewIds.text_copy_label;
      TextView textCopyLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCopyLabel == null) {
        break missingId;
      }

      id = R.ViewIds.text_faq;
      TextView textFaq = ViewBindings.findChildViewById(rootView, id);
      if (textFaq == null) {
        break missingId;
      }

      id = R.ViewIds.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.ViewIds.text_open_wellness_card;
      TextView textOpenWellnessCard = ViewBindings.findChildViewById(rootView, id);
      if (textOpenWellnessCard == null) {
        break missingId;
      }

      id = R.ViewIds.text_tap;
      TextView textTap = ViewBindings.findChildViewById(rootView, id);
      if (textTap == null) {
        break missingId;
      }

      id = R.ViewIds.text_website;
      TextView textWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textWebsite == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_include;
      // Found as a plain View and then handed to ToolbarLayoutBinding.bind, which resolves the
      // toolbar's own children. That call runs before the lookup of view below, so any failure
      // inside it surfaces first.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.ViewIds.view;
      // Last required child; getting past this check means every lookup in the block matched.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the vas_brand root is a RelativeLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new VasBrandBinding((RelativeLayout) rootView, discountText, errorMssg, imgCall,
          imgFaqs, imgProfileIcon, imgProfileText, llCopy, llOnlinePartner, llWebsite, nestedScroll,
          relHeader, relParentFooter, relWebsite, textCopy, textCopyLabel, textFaq, textNote,
          textOpenWellnessCard, textTap, textWebsite, binding_toolbarInclude, view);
    }
    // Turns the numeric id into its full resource name, e.g.
    // "com.selmevio.insurance:id/text_tap", so the message names the child.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind never returns a binding with a null field; callers get
    // this exception instead of a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
