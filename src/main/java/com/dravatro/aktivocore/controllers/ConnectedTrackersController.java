/*
 * Wraps the Aktivo API calls for linking, listing and unlinking the user's fitness-tracker
 * platforms in RxJava Singles for callers. Each public method returns a Single built with
 * Single.create, so its request is sent only when that Single is subscribed. A private helper then
 * subscribes to the repository call on the io scheduler and forwards the result or error to the
 * emitter. Every failure is wrapped in FitnessTrackerException, carrying the HTTP status when the
 * cause is an HttpException and the fixed code 10000 otherwise. The string constants are the
 * server's platform names and statuses, mapped to and from the Platform and
 * FitnessTrackerConnectionState enums.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.fitnesstrackers.FitnessTracker;
import com.dravatro.aktivocore.data.models.fitnesstrackers.FitnessTracker.Platform;
import com.dravatro.aktivocore.data.models.fitnesstrackers.FitnessTrackerAuthUrlInfo;
import com.dravatro.aktivocore.data.models.fitnesstrackers.FitnessTrackerConnectionState;
import com.dravatro.aktivocore.data.models.schemas.fitnesstrackers.ConnectedDeviceDataSchema;
import com.dravatro.aktivocore.data.models.schemas.fitnesstrackers.ConnectedTrackerSchema;
import com.dravatro.aktivocore.data.models.schemas.fitnesstrackers.CreateValidicUserSchema;
import com.dravatro.aktivocore.data.repositories.AktivoApiRepository;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.exceptions.FitnessTrackerException;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

public class ConnectedTrackersController {
    /**
     * Top-level key of the PATCH body that createBodymap builds.
     */
    public static final String KEY_FITNESS_TRACKERS = "fitnessTrackers";
    /**
     * Server platform names: getFitnessPlatform reads them from responses and createBodymap writes
     * them into requests, so they must match the server's spelling exactly.
     */
    public static final String FITBIT = "fitbit";
    public static final String GARMIN = "garmin";
    /**
     * Server status strings, matched case-sensitively by getConnectedState; DISCONNECTED is also
     * the status sent when unlinking.
     */
    public static final String DISCONNECTED = "disconnected";
    public static final String CONNECTED = "connected";
    public static final String REVOKED = "revoked";
    private final LocalRepository localRepository;
    private final AktivoApiRepository aktivoApiRepository;
    private final AppSchedulerProvider appSchedulerProvider;
    private final Context context;


    /**
     * Builds its own repositories and scheduler provider from the context; the other constructor
     * lets callers supply them.
     */
    public ConnectedTrackersController(Context context) {
        this(context, new LocalRepository(context), new AktivoApiRepository(context), new AppSchedulerProvider());
    }

    public ConnectedTrackersController(Context context, LocalRepository localRepository, AktivoApiRepository aktivoApiRepository, AppSchedulerProvider appSchedulerProvider) {
        this.context = context;
        this.localRepository = localRepository;
        this.aktivoApiRepository = aktivoApiRepository;
        this.appSchedulerProvider = appSchedulerProvider;
    }


    /**
     * Get all the connected fitness trackers for this user
     */
    public Single<List<FitnessTracker>> getFitnessTrackers() {
        // Deferred: each subscription to the returned Single sends a fresh request for the current
        // user id.
        return Single.create(new SingleOnSubscribe<List<FitnessTracker>>() {
            @Override
            public void subscribe(SingleEmitter<List<FitnessTracker>> emitter) throws Exception {
                getFitnessTrackersFromApi(emitter);
            }
        });
    }

    /**
     * Get the platform authentication url
     *
     * @param platform To know which platform to get the auth url from
     * @return the auth url info, or null for a null or unsupported platform
     */
    public Single<FitnessTrackerAuthUrlInfo> getFitnessPlatformAuthUrl(Platform platform) {
        // A null Platform, or one other than FITBIT or GARMIN, gives a null Single rather than an
        // error Single, so callers must null-check before subscribing.
        if (platform == null)
            return null;
        if (platform == Platform.FITBIT) {
            return Single.create(new SingleOnSubscribe<FitnessTrackerAuthUrlInfo>() {
                @Override
                public void subscribe(SingleEmitter<FitnessTrackerAuthUrlInfo> emitter) throws Exception {
                    createFitbitUser(platform, emitter);
                }
            });
        } else if (platform == Platform.GARMIN) {
            return Single.create(new SingleOnSubscribe<FitnessTrackerAuthUrlInfo>() {
                @Override
                public void subscribe(SingleEmitter<FitnessTrackerAuthUrlInfo> emitter) throws Exception {
                    createGarmin(platform, emitter);
                }
            });
        }
        return null;
    }

    /**
     * To disconnect a single fitness platform of this user
     *
     * @param platform The fitness platform that we need to disconnect
     * @return true once the server accepted the change, or null for a null platform
     */
    public Single<Boolean> disconnectFitnessPlatform(Platform platform) {
        // Any non-null platform is accepted here; createBodymap sets a name only for FITBIT and
        // GARMIN.
        if (platform == null)
            return null;

        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                disconnectFitnessPlatformApi(platform, emitter);
            }
        });
    }

    private void getFitnessTrackersFromApi(SingleEmitter<List<FitnessTracker>> emitter) {
        // The user id is read from LocalRepository at subscription time. Both the request and its
        // callbacks run on the io scheduler, so the emitter fires off the caller's thread.
        aktivoApiRepository.getFitnessTrackers(localRepository.getUserId()).subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io()).subscribe(new SingleObserver<ConnectedDeviceDataSchema>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ConnectedDeviceDataSchema connectedDeviceDataSchema) {
                // A null body is treated as a failure with code 10000. A non-null body is
                // converted into one FitnessTracker per server entry.
                if (connectedDeviceDataSchema != null) {
                    emitter.onSuccess(getFitnessTrackersFromData(connectedDeviceDataSchema));
                } else
                    emitter.onError(new FitnessTrackerException(new Throwable("Fitness tracker data is null"), 10000, "Fitness tracker data is null"));
            }

            @Override
            public void onError(Throwable e) {
                // An HTTP error keeps its status code, e.g. a 401 response gives a
                // FitnessTrackerException with code 401. Any other throwable uses 10000.
                if (e instanceof HttpException) {
                    emitter.onError(new FitnessTrackerException(e, ((HttpException) e).code(), e.getMessage()));
                } else
                    emitter.onError(new FitnessTrackerException(e, 10000, e.getMessage()));

            }
        });
    }

    /**
     * Asks the API to create the Fitbit user link. On success it emits the authorization URL info
     * built from the response.
     */
    private void createFitbitUser(final Platform platform, SingleEmitter<FitnessTrackerAuthUrlInfo> emitter) {
        aktivoApiRepository.createFitbitUser(localRepository.getUserId()).subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io()).subscribe(new SingleObserver<CreateValidicUserSchema>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(CreateValidicUserSchema createValidicUserSchema) {
                if (createValidicUserSchema != null) {
                    emitter.onSuccess(getFitbitAuthUrlFromData(platform, createValidicUserSchema));
                } else
                    emitter.onError(new FitnessTrackerException(new Throwable("Fitness tracker data is null"), 10000, "Fitness tracker data is null"));
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    emitter.onError(new FitnessTrackerException(e, ((HttpException) e).code(), e.getMessage()));
                } else
                    emitter.onError(new FitnessTrackerException(e, 10000, e.getMessage()));

            }
        });
    }

    /**
     * Same flow as createFitbitUser, but for Garmin through createGarminUser.
     */
    private void createGarmin(final Platform platform, SingleEmitter<FitnessTrackerAuthUrlInfo> emitter) {
        aktivoApiRepository.createGarminUser(localRepository.getUserId()).subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io()).subscribe(new SingleObserver<CreateValidicUserSchema>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(CreateValidicUserSchema createValidicUserSchema) {
                if (createValidicUserSchema != null) {
                    emitter.onSuccess(getGarminAuthUrlFromData(platform, createValidicUserSchema));
                } else
                    emitter.onError(new FitnessTrackerException(new Throwable("Fitness tracker data is null"), 10000, "Fitness tracker data is null"));
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    emitter.onError(new FitnessTrackerException(e, ((HttpException) e).code(), e.getMessage()));
                } else
                    emitter.onError(new FitnessTrackerException(e, 10000, e.getMessage()));

            }
        });

    }


    /**
     * Sends a PATCH that marks the given platform as disconnected for the current user.
     */
    private void disconnectFitnessPlatformApi(Platform platform, SingleEmitter<Boolean> emitter) {
        HashMap<String, Object> map = createBodymap(platform);
        aktivoApiRepository.patchConnectedDevices(localRepository.getUserId(), map).subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io()).subscribe(new SingleObserver<ConnectedDeviceDataSchema>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ConnectedDeviceDataSchema connectedDeviceDataSchema) {
                // The returned device data is not inspected. Any non-null body counts as success
                // and emits true.
                if (connectedDeviceDataSchema != null) {
                    emitter.onSuccess(true);
                } else
                    emitter.onError(new FitnessTrackerException(new Throwable("Fitness tracker data is null"), 10000, "Fitness tracker data is null"));
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    emitter.onError(new FitnessTrackerException(e, ((HttpException) e).code(), e.getMessage()));
                } else
                    emitter.onError(new FitnessTrackerException(e, 10000, e.getMessage()));

            }
        });


    }

    /**
     * Converts each server entry into a FitnessTracker, keeping the server's order. A null schema
     * gives an empty list. The for-each loop needs getFitnessTrackers() to return a non-null list.
     */
    private List<FitnessTracker> getFitnessTrackersFromData(ConnectedDeviceDataSchema connectedDeviceDataSchema) {
        List<FitnessTracker> fitnessTrackers = new ArrayList<>();
        if (connectedDeviceDataSchema != null) {
            List<ConnectedTrackerSchema> connectedTrackerSchemas = connectedDeviceDataSchema.getFitnessTrackers();
            for (ConnectedTrackerSchema connectedTrackerSchema : connectedTrackerSchemas) {
                // Names or statuses outside the constants map to null, so a FitnessTracker can
                // hold a null platform or null state.
                Platform fitnessPlatform = getFitnessPlatform(connectedTrackerSchema.getName());
                FitnessTrackerConnectionState connectedState = getConnectedState(connectedTrackerSchema.getStatus());
                FitnessTracker fitnessTracker = new FitnessTracker(fitnessPlatform, connectedState);
                fitnessTrackers.add(fitnessTracker);
            }
            return fitnessTrackers;

        } else
            return fitnessTrackers;
    }

    /**
     * Maps a server status string to its enum: "connected" gives CONNECTED, and any other
     * unmatched text gives null. By Java's string-switch rules, a null status throws
     * NullPointerException.
     */
    private FitnessTrackerConnectionState getConnectedState(String state) {
        switch (state) {
            case DISCONNECTED:
                return FitnessTrackerConnectionState.DISCONNECTED;
            case CONNECTED:
                return FitnessTrackerConnectionState.CONNECTED;
            case REVOKED:
                return FitnessTrackerConnectionState.REVOKED;
        }
        return null;


    }

    /**
     * Maps a server platform name to Platform: "garmin" gives GARMIN, and any unmatched name gives
     * null. A null name throws NullPointerException.
     */
    private Platform getFitnessPlatform(String name) {

        switch (name) {
            case FITBIT:
                return Platform.FITBIT;

            case GARMIN:
                return Platform.GARMIN;

        }
        return null;
    }

    /**
     * Copies the auth, success and error URLs from the response, tagged with the requesting
     * platform.
     */
    private FitnessTrackerAuthUrlInfo getFitbitAuthUrlFromData(Platform platform, CreateValidicUserSchema createValidicUserSchema) {
        return new FitnessTrackerAuthUrlInfo(platform, createValidicUserSchema.getAuthUrl(), createValidicUserSchema.getSuccessUrl(), createValidicUserSchema.getErrorUrl());
    }

    /**
     * Performs the same field copy as getFitbitAuthUrlFromData, kept separate per platform.
     */
    private FitnessTrackerAuthUrlInfo getGarminAuthUrlFromData(Platform platform, CreateValidicUserSchema createValidicUserSchema) {
        return new FitnessTrackerAuthUrlInfo(platform, createValidicUserSchema.getAuthUrl(), createValidicUserSchema.getSuccessUrl(), createValidicUserSchema.getErrorUrl());
    }


    /**
     * Builds the PATCH body, a map whose single key KEY_FITNESS_TRACKERS holds a one-element list.
     * For GARMIN that element is a ConnectedTrackerSchema built from "garmin" and "disconnected".
     */
    private HashMap<String, Object> createBodymap(Platform platform) {
        HashMap<String, Object> bodyMap = new HashMap<>();
        String name = "";
        // Only FITBIT and GARMIN assign a name; any other platform keeps the initial value.
        if (platform == Platform.FITBIT) {
            name = FITBIT;
        } else if (platform == Platform.GARMIN) {
            name = GARMIN;
        }
        ConnectedTrackerSchema connectedTrackerSchema = new ConnectedTrackerSchema(name, DISCONNECTED);
        List<ConnectedTrackerSchema> connectedTrackers = new ArrayList<>();
        connectedTrackers.add(connectedTrackerSchema);
        bodyMap.put(KEY_FITNESS_TRACKERS, connectedTrackers);

        return bodyMap;

    }
}
