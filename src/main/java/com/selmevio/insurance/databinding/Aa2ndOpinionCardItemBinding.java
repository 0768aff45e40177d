/*
 * Wraps the aa_2nd_opinion_card_item layout, whose root is a RelativeLayout, in an object that
 * holds typed references to six of its child views. Both inflate overloads end in bind, and
 * callers that already hold an inflated view can call bind directly. bind looks up each required
 * child by id in a fixed order and builds the object only if every lookup succeeds. The first id
 * that is missing stops the search and raises an exception that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class Aa2ndOpinionCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textSequence;

  private Aa2ndOpinionCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHeader, @NonNull LinearLayout llTop, @NonNull TextView textDesc,
      @NonNull TextView textHeader, @NonNull TextView textNo, @NonNull TextView textSequence) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.llTop = llTop;
    this.textDesc = textDesc;
    this.textHeader = textHeader;
    this.textNo = textNo;
    this.textSequence = textSequence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Aa2ndOpinionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Aa2ndOpinionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. The view is added by hand below so that bind receives the inflated root
    // itself rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.aa_2nd_opinion_card_item, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but calling this with attachToParent true and a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Aa2ndOpinionCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a forward jump. Each failed lookup breaks out while id still
    // holds the failing id, so the code after the block can report exactly which view was absent.
    missingId: {
      id = R.ViewIds.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.ViewIds.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.ViewIds.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.ViewIds.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.ViewIds.text_no;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.ViewIds.text_sequence;
      TextView textSequence = ViewBindings.findChildViewById(rootView, id);
      if (textSequence == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Binding some other view that
      // happens to contain these ids fails here with a ClassCastException.
      return new Aa2ndOpinionCardItemBinding((RelativeLayout) rootView, imageHeader, llTop,
          textDesc, textHeader, textNo, textSequence);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // text_no is reported by that resource name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
