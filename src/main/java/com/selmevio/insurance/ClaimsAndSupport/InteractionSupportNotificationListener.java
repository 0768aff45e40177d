/*
 * A back-press callback; ClaimsLandingDashFragment passes its fromNotifications value as the
 * argument.
 */
package com.selmevio.insurance.ClaimsAndSupport;

public interface InteractionSupportNotificationListener {
    void onBackButtonClicked( String webviewURL);
}
