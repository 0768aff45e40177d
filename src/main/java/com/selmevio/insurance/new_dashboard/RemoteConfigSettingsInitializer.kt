/*
 * Configures a Remote Config settings builder so that fetches are never throttled by a minimum
 * interval.
 */
package com.selmevio.insurance.new_dashboard

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Firebase remote config
 */
internal object RemoteConfigSettingsInitializer :
    Function1<FirebaseRemoteConfigSettings.Builder, Unit> {

    /**
     * An interval of zero seconds lets every fetch request go to the server instead of reusing
     * cached values.
     */
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.setMinimumFetchIntervalInSeconds(0)
    }

}
