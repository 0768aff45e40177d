/*
 * Binds the calculated health returns screen, a ScrollView holding a RecyclerView and an example
 * TextView, to final fields. inflate creates the layout without attaching it, adds it to the
 * parent only when asked, and always finishes in bind, which either resolves both views or throws.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class HealthReturnsCalculatedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerActiveDayzCalculated;

  @NonNull
  public final TextView txtHrExample;

  private HealthReturnsCalculatedBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerActiveDayzCalculated, @NonNull TextView txtHrExample) {
    this.rootView = rootView;
    this.recyclerActiveDayzCalculated = recyclerActiveDayzCalculated;
    this.txtHrExample = txtHrExample;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthReturnsCalculatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReturnsCalculatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it explicitly
    // below.
    View root = inflater.inflate(R.layout.health_returns_calculated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReturnsCalculatedBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // The two lookups run in this order, so if both views are missing the error names
    // recycler_activeDayz_calculated.
    missingId: {
      id = R.ViewIds.recycler_activeDayz_calculated;
      RecyclerView recyclerActiveDayzCalculated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActiveDayzCalculated == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hr_example;
      TextView txtHrExample = ViewBindings.findChildViewById(rootView, id);
      if (txtHrExample == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new HealthReturnsCalculatedBinding((ScrollView) rootView,
          recyclerActiveDayzCalculated, txtHrExample);
    }
    // id keeps the value set just before the failed lookup, so the message carries the missing
    // view's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
