/*
 * Wraps the views of the layout_bar_chart resource in one object, so callers reach each view
 * through a typed field instead of repeating id lookups. Both inflate overloads end in bind, and a
 * caller holding an already inflated root can call bind directly. bind resolves every id in a
 * fixed order and builds the object only when all of them are found. Otherwise it throws, naming
 * the first id it could not find. Every field is final and set once in the private constructor, so
 * a binding never changes which views it points to.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has already
 * passed all of bind's null checks.
 */
public final class LayoutBarChartBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. containerBar refers to the same object, because bind
   * assigns it from the root instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XAxisIndicator, lblXAxis and vwProgressXAxis each come in numbered sets of seven. lblYAxis and
   * vwUnderline have three each, plus vwUnderlineBase. bind requires every one of them to be
   * present.
   */
  @NonNull
  public final View XAxisIndicator1;

  @NonNull
  public final View XAxisIndicator2;

  @NonNull
  public final View XAxisIndicator3;

  @NonNull
  public final View XAxisIndicator4;

  @NonNull
  public final View XAxisIndicator5;

  @NonNull
  public final View XAxisIndicator6;

  @NonNull
  public final View XAxisIndicator7;

  /**
   * Same reference as rootView, since bind casts the root itself into this field. A change made
   * through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout containerBar;

  /**
   * A ConstraintLayout Group, which lets a caller change properties such as visibility for all the
   * views it references in one call. This class never sets which views those are.
   */
  @NonNull
  public final Group grpXAxisIndicator;

  @NonNull
  public final TextView lblXAxis1;

  @NonNull
  public final TextView lblXAxis2;

  @NonNull
  public final TextView lblXAxis3;

  @NonNull
  public final TextView lblXAxis4;

  @NonNull
  public final TextView lblXAxis5;

  @NonNull
  public final TextView lblXAxis6;

  @NonNull
  public final TextView lblXAxis7;

  @NonNull
  public final TextView lblYAxis1;

  @NonNull
  public final TextView lblYAxis2;

  @NonNull
  public final TextView lblYAxis3;

  @NonNull
  public final View vwProgressXAxis1;

  @NonNull
  public final View vwProgressXAxis2;

  @NonNull
  public final View vwProgressXAxis3;

  @NonNull
  public final View vwProgressXAxis4;

  @NonNull
  public final View vwProgressXAxis5;

  @NonNull
  public final View vwProgressXAxis6;

  @NonNull
  public final View vwProgressXAxis7;

  @NonNull
  public final View vwUnderline1;

  @NonNull
  public final View vwUnderline2;

  @NonNull
  public final View vwUnderline3;

  @NonNull
  public final View vwUnderlineBase;

  private LayoutBarChartBinding(@NonNull ConstraintLayout rootView, @NonNull View XAxisIndicator1,
      @NonNull View XAxisIndicator2, @NonNull View XAxisIndicator3, @NonNull View XAxisIndicator4,
      @NonNull View XAxisIndicator5, @NonNull View XAxisIndicator6, @NonNull View XAxisIndicator7,
      @NonNull ConstraintLayout containerBar, @NonNull Group grpXAxisIndicator,
      @NonNull TextView lblXAxis1, @NonNull TextView lblXAxis2, @NonNull TextView lblXAxis3,
      @NonNull TextView lblXAxis4, @NonNull TextView lblXAxis5, @NonNull TextView lblXAxis6,
      @NonNull TextView lblXAxis7, @NonNull TextView lblYAxis1, @NonNull TextView lblYAxis2,
      @NonNull TextView lblYAxis3, @NonNull View vwProgressXAxis1,
      @NonNull View vwProgressXAxis2, @NonNull View vwProgressXAxis3,
      @NonNull View vwProgressXAxis4, @NonNull View vwProgressXAxis5,
      @NonNull View vwProgressXAxis6, @NonNull View vwProgressXAxis7, @NonNull View vwUnderline1,
      @NonNull View vwUnderline2, @NonNull View vwUnderline3, @NonNull View vwUnderlineBase) {
    this.rootView = rootView;
    this.XAxisIndicator1 = XAxisIndicator1;
    this.XAxisIndicator2 = XAxisIndicator2;
    this.XAxisIndicator3 = XAxisIndicator3;
    this.XAxisIndicator4 = XAxisIndicator4;
    this.XAxisIndicator5 = XAxisIndicator5;
    this.XAxisIndicator6 = XAxisIndicator6;
    this.XAxisIndicator7 = XAxisIndicator7;
    this.containerBar = containerBar;
    this.grpXAxisIndicator = grpXAxisIndicator;
    this.lblXAxis1 = lblXAxis1;
    this.lblXAxis2 = lblXAxis2;
    this.lblXAxis3 = lblXAxis3;
    this.lblXAxis4 = lblXAxis4;
    this.lblXAxis5 = lblXAxis5;
    this.lblXAxis6 = lblXAxis6;
    this.lblXAxis7 = lblXAxis7;
    this.lblYAxis1 = lblYAxis1;
    this.lblYAxis2 = lblYAxis2;
    this.lblYAxis3 = lblYAxis3;
    this.vwProgressXAxis1 = vwProgressXAxis1;
    this.vwProgressXAxis2 = vwProgressXAxis2;
    this.vwProgressXAxis3 = vwProgressXAxis3;
    this.vwProgressXAxis4 = vwProgressXAxis4;
    this.vwProgressXAxis5 = vwProgressXAxis5;
    this.vwProgressXAxis6 = vwProgressXAxis6;
    this.vwProgressXAxis7 = vwProgressXAxis7;
    this.vwUnderline1 = vwUnderline1;
    this.vwUnderline2 = vwUnderline2;
    this.vwUnderline3 = vwUnderline3;
    this.vwUnderlineBase = vwUnderlineBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and the inflater has no parent from which to build
    // its layout parameters. The caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but
    // attachToRoot stays false. Otherwise inflate would return the parent instead of this layout's
    // root, and bind needs the root. The addView below does the attaching. With attachToParent
    // true, parent must be non-null, or that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarChartBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup, the code past the labeled
    // block uses it to report which view was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the constructor call. The
    // order of the checks decides which id is reported when several are missing. For example, if
    // lblXAxis2 and vwUnderline1 are both absent, lblXAxis2 is named because it is checked first.
    missingId: {
      id = R.id.XAxisIndicator1;
      View XAxisIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (XAxisIndicator1 == null) {
        break missingId;
      }

      id = R.id.XAxisIndicator2;
      View XAxisIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (XAxisIndicator2 == null) {
        break missingId;
      }

      id = R.id.XAxisIndicator3;
      View XAxisIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (XAxisIndicator3 == null) {
        break missingId;
      }

      id = R.id.XAxisIndicator4;
      View XAxisIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (XAxisIndicator4 == null) {
        break missingId;
      }

      id = R.id.XAxisIndicator5;
      View XAxisIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (XAxisIndicator5 == null) {
        break missingId;
      }

      id = R.id.XAxisIndicator6;
      View XAxisIndicator6 = ViewBindings.findChildViewById(rootView, id);
      if (XAxisIndicator6 == null) {
        break missingId;
      }

      id = R.id.XAxisIndicator7;
      View XAxisIndicator7 = ViewBindings.findChildViewById(rootView, id);
      if (XAxisIndicator7 == null) {
        break missingId;
      }

      // There is no lookup here; the root itself is used. This cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout, before the remaining ids are checked.
      ConstraintLayout containerBar = (ConstraintLayout) rootView;

      id = R.id.grpXAxisIndicator;
      // findChildViewById is generic, so its result is assigned to the field's type without a
      // visible cast. A view of another type under this id fails here with ClassCastException
      // instead of yielding null.
      Group grpXAxisIndicator = ViewBindings.findChildViewById(rootView, id);
      if (grpXAxisIndicator == null) {
        break missingId;
      }

      id = R.id.lblXAxis1;
      TextView lblXAxis1 = ViewBindings.findChildViewById(rootView, id);
      if (lblXAxis1 == null) {
        break missingId;
      }

      id = R.id.lblXAxis2;
      TextView lblXAxis2 = ViewBindings.findChildViewById(rootView, id);
      if (lblXAxis2 == null) {
        break missingId;
      }

      id = R.id.lblXAxis3;
      TextView lblXAxis3 = ViewBindings.findChildViewById(rootView, id);
      if (lblXAxis3 == null) {
        break missingId;
      }

      id = R.id.lblXAxis4;
      TextView lblXAxis4 = ViewBindings.findChildViewById(rootView, id);
      if (lblXAxis4 == null) {
        break missingId;
      }

      id = R.id.lblXAxis5;
      TextView lblXAxis5 = ViewBindings.findChildViewById(rootView, id);
      if (lblXAxis5 == null) {
        break missingId;
      }

      id = R.id.lblXAxis6;
      TextView lblXAxis6 = ViewBindings.findChildViewById(rootView, id);
      if (lblXAxis6 == null) {
        break missingId;
      }

      id = R.id.lblXAxis7;
      TextView lblXAxis7 = ViewBindings.findChildViewById(rootView, id);
      if (lblXAxis7 == null) {
        break missingId;
      }

      id = R.id.lblYAxis1;
      TextView lblYAxis1 = ViewBindings.findChildViewById(rootView, id);
      if (lblYAxis1 == null) {
        break missingId;
      }

      id = R.id.lblYAxis2;
      TextView lblYAxis2 = ViewBindings.findChildViewById(rootView, id);
      if (lblYAxis2 == null) {
        break missingId;
      }

      id = R.id.lblYAxis3;
      TextView lblYAxis3 = ViewBindings.findChildViewById(rootView, id);
      if (lblYAxis3 == null) {
        break missingId;
      }

      id = R.id.vwProgressXAxis1;
      View vwProgressXAxis1 = ViewBindings.findChildViewById(rootView, id);
      if (vwProgressXAxis1 == null) {
        break missingId;
      }

      id = R.id.vwProgressXAxis2;
      View vwProgressXAxis2 = ViewBindings.findChildViewById(rootView, id);
      if (vwProgressXAxis2 == null) {
        break missingId;
      }

      id = R.id.vwProgressXAxis3;
      View vwProgressXAxis3 = ViewBindings.findChildViewById(rootView, id);
      if (vwProgressXAxis3 == null) {
        break missingId;
      }

      id = R.id.vwProgressXAxis4;
      View vwProgressXAxis4 = ViewBindings.findChildViewById(rootView, id);
      if (vwProgressXAxis4 == null) {
        break missingId;
      }

      id = R.id.vwProgressXAxis5;
      View vwProgressXAxis5 = ViewBindings.findChildViewById(rootView, id);
      if (vwProgressXAxis5 == null) {
        break missingId;
      }

      id = R.id.vwProgressXAxis6;
      View vwProgressXAxis6 = ViewBindings.findChildViewById(rootView, id);
      if (vwProgressXAxis6 == null) {
        break missingId;
      }

      id = R.id.vwProgressXAxis7;
      View vwProgressXAxis7 = ViewBindings.findChildViewById(rootView, id);
      if (vwProgressXAxis7 == null) {
        break missingId;
      }

      id = R.id.vwUnderline1;
      View vwUnderline1 = ViewBindings.findChildViewById(rootView, id);
      if (vwUnderline1 == null) {
        break missingId;
      }

      id = R.id.vwUnderline2;
      View vwUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (vwUnderline2 == null) {
        break missingId;
      }

      id = R.id.vwUnderline3;
      View vwUnderline3 = ViewBindings.findChildViewById(rootView, id);
      if (vwUnderline3 == null) {
        break missingId;
      }

      id = R.id.vwUnderlineBase;
      View vwUnderlineBase = ViewBindings.findChildViewById(rootView, id);
      if (vwUnderlineBase == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView field, so it is the same object as containerBar.
      return new LayoutBarChartBinding((ConstraintLayout) rootView, XAxisIndicator1,
          XAxisIndicator2, XAxisIndicator3, XAxisIndicator4, XAxisIndicator5, XAxisIndicator6,
          XAxisIndicator7, containerBar, grpXAxisIndicator, lblXAxis1, lblXAxis2, lblXAxis3,
          lblXAxis4, lblXAxis5, lblXAxis6, lblXAxis7, lblYAxis1, lblYAxis2, lblYAxis3,
          vwProgressXAxis1, vwProgressXAxis2, vwProgressXAxis3, vwProgressXAxis4, vwProgressXAxis5,
          vwProgressXAxis6, vwProgressXAxis7, vwUnderline1, vwUnderline2, vwUnderline3, vwUnderlineBase);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // names the view's id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in keeping with the @NonNull fields
    // that a partial binding would break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
