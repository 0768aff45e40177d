/*
 * Binds one gym filter list item to typed fields. The root is a LinearLayout that also contains a
 * nested LinearLayout holding an image and a name label. inflate creates the view and passes it to
 * bind, which checks each child in turn. bind either returns a binding with every field non-null
 * or throws a NullPointerException naming the first missing view. llMainFilter and getRoot() are
 * the same object, while llFitness is a separate descendant found by id.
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
import com.selmevio.insurance.R.ViewIds;

public final class GymFilterRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFitness;

  @NonNull
  public final LinearLayout llFitness;

  /**
   * Holds the root again, not a child, so changing it changes what getRoot() returns.
   */
  @NonNull
  public final LinearLayout llMainFilter;

  @NonNull
  public final TextView txtFitnessName;

  private GymFilterRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFitness, @NonNull LinearLayout llFitness,
      @NonNull LinearLayout llMainFilter, @NonNull TextView txtFitnessName) {
    this.rootView = rootView;
    this.imgFitness = imgFitness;
    this.llFitness = llFitness;
    this.llMainFilter = llMainFilter;
    this.txtFitnessName = txtFitnessName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymFilterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The caller then places the view and supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymFilterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.gym_filter_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymFilterRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = ViewIds.img_fitness;
      // The lookup's generic return is cast to ImageView on assignment. A view with this id but a
      // different class throws ClassCastException instead of breaking out.
      ImageView imgFitness = ViewBindings.findChildViewById(rootView, ViewIds.img_fitness);
      if (imgFitness == null) {
        break missingId;
      }

      // ll_fitness is searched for among the root's descendants, unlike llMainFilter below, which
      // is the root itself.
      id = ViewIds.ll_fitness;
      LinearLayout llFitness = ViewBindings.findChildViewById(rootView, ViewIds.ll_fitness);
      if (llFitness == null) {
        break missingId;
      }

      // The cast comes between lookups, so a non-LinearLayout root throws ClassCastException here
      // before txt_fitness_name is checked.
      LinearLayout llMainFilter = (LinearLayout) rootView;

      id = ViewIds.txt_fitness_name;
      TextView txtFitnessName = ViewBindings.findChildViewById(rootView, ViewIds.txt_fitness_name);
      if (txtFitnessName == null) {
        break missingId;
      }

      return new GymFilterRecyclerItemBinding((LinearLayout) rootView, imgFitness, llFitness,
          llMainFilter, txtFitnessName);
    }
    // Reached only by a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
