/*
 * Lists fitness trackers, fetches an authorization URL for a platform and disconnects a platform,
 * each as an RxJava Single. Calls are forwarded unchanged, so scheduling and errors are those of
 * ConnectedTrackersController.
 */
package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.controllers.ConnectedTrackersController;
import com.dravatro.aktivocore.data.models.fitnesstrackers.FitnessTracker;
import com.dravatro.aktivocore.data.models.fitnesstrackers.FitnessTrackerAuthUrlInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Pass-through to a ConnectedTrackersController created from the context.
 */
public class ConnectTrackersManager {

    private final ConnectedTrackersController connectedTrackersController;

    public ConnectTrackersManager(Context context) {
        this.connectedTrackersController = new ConnectedTrackersController(context);
    }

    public Single<List<FitnessTracker>> getFitnessTrackers() {
        return connectedTrackersController.getFitnessTrackers();
    }

    /**
     * The platform enum value is passed as it is; the same kind of value selects the platform to
     * disconnect.
     */
    public Single<FitnessTrackerAuthUrlInfo> getFitnessPlatformAuthUrl(FitnessTracker.Platform platform) {
        return connectedTrackersController.getFitnessPlatformAuthUrl(platform);
    }

    public Single<Boolean> disconnectFitnessPlatform(FitnessTracker.Platform platform) {
        return connectedTrackersController.disconnectFitnessPlatform(platform);
    }
}
