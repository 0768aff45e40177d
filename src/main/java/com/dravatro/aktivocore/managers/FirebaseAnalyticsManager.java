package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.analytics.FirebaseAnalyticsParams;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.utils.GsonFactory;

/**
 * Keeps the analytics parameters that the client app hands to the SDK, as JSON.
 */
public class FirebaseAnalyticsManager {

    private final LocalRepository localRepository;

    public FirebaseAnalyticsManager(Context context) {
        this.localRepository = new LocalRepository(context);
    }

    public void saveParams(FirebaseAnalyticsParams firebaseAnalyticsParams) {
        localRepository.setFirebaseParams(GsonFactory.getGson().toJson(firebaseAnalyticsParams));
    }
}
