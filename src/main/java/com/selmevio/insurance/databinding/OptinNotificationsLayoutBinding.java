/*
 * Binds the views of the optin_notifications_layout resource: two switches with their LinearLayout
 * rows, an image, a text and a plain View. Each inflate overload inflates unattached and hands off
 * to bind, which looks up all seven children in a fixed order and throws on the first one absent,
 * naming its resource. The root must be a LinearLayout and is reachable only through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class OptinNotificationsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llWhatsappnotification;

  /**
   * This is the platform android.widget.Switch, so its API is that of the framework widget rather
   * than an AndroidX one.
   */
  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final Switch switchWhatsappNotification;

  @NonNull
  public final TextView txtSwitch;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View viewNotification;

  private OptinNotificationsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSwitch, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llWhatsappnotification, @NonNull Switch switchNotification,
      @NonNull Switch switchWhatsappNotification, @NonNull TextView txtSwitch,
      @NonNull View viewNotification) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.llNotification = llNotification;
    this.llWhatsappnotification = llWhatsappnotification;
    this.switchNotification = switchNotification;
    this.switchWhatsappNotification = switchWhatsappNotification;
    this.txtSwitch = txtSwitch;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptinNotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptinNotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back; with attachToParent
    // true the parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.optin_notifications_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptinNotificationsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on exactly the failing
    // view; the order below decides which id is reported when several are absent. For example,
    // with both switches absent, the block breaks at switch_notification and the error names it,
    // never reaching switch_whatsapp_notification.
    missingId: {
      id = ViewIds.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, ViewIds.img_switch);
      if (imgSwitch == null) {
        break missingId;
      }

      id = ViewIds.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, ViewIds.ll_notification);
      if (llNotification == null) {
        break missingId;
      }

      id = ViewIds.ll_whatsappnotification;
      LinearLayout llWhatsappnotification = ViewBindings.findChildViewById(rootView, ViewIds.ll_whatsappnotification);
      if (llWhatsappnotification == null) {
        break missingId;
      }

      id = ViewIds.switch_notification;
      Switch switchNotification = ViewBindings.findChildViewById(rootView, ViewIds.switch_notification);
      if (switchNotification == null) {
        break missingId;
      }

      id = ViewIds.switch_whatsapp_notification;
      Switch switchWhatsappNotification = ViewBindings.findChildViewById(rootView, ViewIds.switch_whatsapp_notification);
      if (switchWhatsappNotification == null) {
        break missingId;
      }

      id = ViewIds.txt_switch;
      TextView txtSwitch = ViewBindings.findChildViewById(rootView, ViewIds.txt_switch);
      if (txtSwitch == null) {
        break missingId;
      }

      id = ViewIds.view_notification;
      // Any view class passes this lookup, whereas the typed lookups above throw
      // ClassCastException on assignment if the found view has another class.
      View viewNotification = ViewBindings.findChildViewById(rootView, ViewIds.view_notification);
      if (viewNotification == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to LinearLayout here, so a
      // different root type fails at this point rather than earlier.
      return new OptinNotificationsLayoutBinding((LinearLayout) rootView, imgSwitch,
          llNotification, llWhatsappnotification, switchNotification, switchWhatsappNotification,
          txtSwitch, viewNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
