/*
 * Gives typed access to the views of the activity_dashboard layout through public final fields. It
 * also offers static factories that either inflate that layout or attach to a view tree that is
 * already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind, called with
 * R.layout.activity_dashboard. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. ActivityDashboardBindingImpl
 * finds the views and passes them to the protected constructor, which stores each one once.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selmevio.insurance.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * The class is abstract, so callers get instances from the static inflate and bind methods rather
 * than by constructing one.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageButton imgBtnNavDrawer;

  @NonNull
  public final ImageButton imgBtnNotification;

  @NonNull
  public final ImageButton imgBtnStarred;

  @NonNull
  public final ImageButton imgSpeech;

  @NonNull
  public final ConstraintLayout layoutNavigationView;

  @NonNull
  public final RelativeLayout llRightButtons;

  @NonNull
  public final LinearLayout llnotificationBadge;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView textnotificationBadge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomNavigationView bottomMenu, DrawerLayout drawerLayout,
      FrameLayout fragmentContainer, ImageButton imgBtnNavDrawer, ImageButton imgBtnNotification,
      ImageButton imgBtnStarred, ImageButton imgSpeech, ConstraintLayout layoutNavigationView,
      RelativeLayout llRightButtons, LinearLayout llnotificationBadge, RelativeLayout mainContainer,
      NavigationView navigationView, TextView textnotificationBadge, Toolbar toolbar,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomMenu = bottomMenu;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.imgBtnNavDrawer = imgBtnNavDrawer;
    this.imgBtnNotification = imgBtnNotification;
    this.imgBtnStarred = imgBtnStarred;
    this.imgSpeech = imgSpeech;
    this.layoutNavigationView = layoutNavigationView;
    this.llRightButtons = llRightButtons;
    this.llnotificationBadge = llnotificationBadge;
    this.mainContainer = mainContainer;
    this.navigationView = navigationView;
    this.textnotificationBadge = textnotificationBadge;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  /**
   * root supplies the parent for the inflated tree, and attachToRoot decides whether the tree is
   * also added to root. This overload only fills in the default component.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, so this class's fields must match the ids
    // declared in activity_dashboard.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * Used when there is no parent yet; the next overload then inflates with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new tree is not added to any parent, and the caller places
    // it, for example with setContentView.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_dashboard instead of inflating a new one,
   * using the default component.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind is given the layout id so the binding it returns belongs to
    // activity_dashboard; the cast narrows that general ViewDataBinding result to this type.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
