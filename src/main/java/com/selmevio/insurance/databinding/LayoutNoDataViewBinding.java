/*
 * Binds the layout_no_data_view hierarchy: a CardView root, also exposed as cardvwNoData, holding
 * one required TextView, lblEmpty. inflate creates the views from the layout resource and forwards
 * the root to bind. bind finds lblEmpty by id under the root and throws with its resource name
 * when it is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutNoDataViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final CardView cardvwNoData;

  @NonNull
  public final TextView lblEmpty;

  private LayoutNoDataViewBinding(@NonNull CardView rootView, @NonNull CardView cardvwNoData,
      @NonNull TextView lblEmpty) {
    this.rootView = rootView;
    this.cardvwNoData = cardvwNoData;
    this.lblEmpty = lblEmpty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens on the next lines and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_no_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      CardView cardvwNoData = (CardView) rootView;

      id = R.id.lblEmpty;
      TextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      return new LayoutNoDataViewBinding((CardView) rootView, cardvwNoData, lblEmpty);
    }
    // Reached only when lblEmpty was not found, so the message always names lblEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
