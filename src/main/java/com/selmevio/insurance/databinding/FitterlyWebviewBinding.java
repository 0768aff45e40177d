/*
 * Abstract data-binding type for the fitterly_webview layout. It holds nine views: a toolbar with
 * back, title and share views, a WebView, two progress bars and two LinearLayouts. Its inflate and
 * bind methods pass through ViewDataBinding.inflateInternal and ViewDataBinding.bind, which create
 * the binding for that layout id; FitterlyWebviewBindingImpl fills these fields. Unlike the
 * ViewBinding classes, it does no null checks of its own on each view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class FitterlyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llWebviewLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its tracking of observed fields; the
   * implementation passes 0.
   */
  protected FitterlyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgToolbarBack, LinearLayout llMain, LinearLayout llWebviewLoader,
      ProgressBar progressBar, ProgressBar progressBarWebview, ImageView shareButton,
      TextView toolbarTitle, Toolbar toolbarTop, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgToolbarBack = imgToolbarBack;
    this.llMain = llMain;
    this.llWebviewLoader = llWebviewLoader;
    this.progressBar = progressBar;
    this.progressBarWebview = progressBarWebview;
    this.shareButton = shareButton;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.webView = webView;
  }

  @NonNull
  public static FitterlyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitterlyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fitterly_webview under root, attaching it if attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FitterlyWebviewBinding>inflateInternal(inflater, R.layout.fitterly_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FitterlyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitterlyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<FitterlyWebviewBinding>inflateInternal(inflater, R.layout.fitterly_webview, null, false, component);
  }

  @NonNull
  public static FitterlyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FitterlyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for fitterly_webview on this view; the
    // cast expects that binding to be a FitterlyWebviewBinding.
    return (FitterlyWebviewBinding)bind(component, view, R.layout.fitterly_webview);
  }
}
