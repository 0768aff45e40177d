/*
 * Wraps the remote challenge API in RxJava Singles and turns its schema responses into the app's
 * challenge models: leaderboards, lists of ongoing or ended challenges, a single challenge, and
 * enrolment. Each public method returns a Single.create whose subscribe callback forwards to a
 * private emitter method. That method subscribes to the repository call on the io scheduler and
 * hands the converted result, or a ChallengeException, to the emitter. Nothing runs until the
 * returned Single is subscribed, and each subscription makes a fresh request. Failures carry the
 * HTTP status code when there is one and 10000 otherwise, with the message taken from a JSON error
 * body where it can be read.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.challenge.Challenge;
import com.dravatro.aktivocore.data.models.challenge.CompleteLeaderboard;
import com.dravatro.aktivocore.data.models.challenge.CurrentParticipant;
import com.dravatro.aktivocore.data.models.challenge.Enroll;
import com.dravatro.aktivocore.data.models.challenge.Leaderboard;
import com.dravatro.aktivocore.data.models.challenge.Participant;
import com.dravatro.aktivocore.data.models.queries.ChallengeEnrollQuery;
import com.dravatro.aktivocore.data.models.queries.ChallengeListQuery;
import com.dravatro.aktivocore.data.models.queries.ChallengeQuery;
import com.dravatro.aktivocore.data.models.queries.LeaderboardQuery;
import com.dravatro.aktivocore.data.models.schemas.challenge.ChallengeSchema;
import com.dravatro.aktivocore.data.models.schemas.challenge.LeaderboardSchema;
import com.dravatro.aktivocore.data.models.schemas.challenge.ParticipantSchema;
import com.dravatro.aktivocore.data.models.schemas.feed.Metadata;
import com.dravatro.aktivocore.data.repositories.AktivoApiRepository;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.exceptions.ChallengeException;
import com.dravatro.aktivocore.network.ErrorResponse;
import com.dravatro.aktivocore.network.LeaderboardResponse;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;
import com.dravatro.aktivocore.utils.GsonFactory;
import com.google.gson.JsonParseException;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import retrofit2.HttpException;

public class ChallengeController {

    private final Context context;
    private final LocalRepository localRepository;
    /**
     * Source of every network call in this class; each call returns a Single that the emitter
     * methods subscribe to.
     */
    private final AktivoApiRepository aktivoApiRepository;
    /**
     * Supplies the io scheduler used for both subscribeOn and observeOn, so request work and
     * result callbacks run on io threads rather than the caller's thread.
     */
    private final AppSchedulerProvider appSchedulerProvider;

    /**
     * Builds default repositories and a default scheduler provider from the context; the
     * four-argument constructor takes them from the caller instead.
     */
    public ChallengeController(Context context) {
        this(context, new LocalRepository(context), new AktivoApiRepository(context), new AppSchedulerProvider());
    }

    /**
     * All four collaborators are stored as given with no checks, so the repositories and scheduler
     * provider must be non-null before any request method is called.
     */
    public ChallengeController(Context context, LocalRepository localRepository, AktivoApiRepository aktivoApiRepository, AppSchedulerProvider appSchedulerProvider) {
        this.context = context;
        this.localRepository = localRepository;
        this.aktivoApiRepository = aktivoApiRepository;
        this.appSchedulerProvider = appSchedulerProvider;
    }


    /**
     * Returns a lazy Single; the request for the page set by the query's skip and limit is sent
     * only when the Single is subscribed.
     */
    public Single<CompleteLeaderboard> getLeaderboard(final LeaderboardQuery leaderboardQuery) {
        return Single.create(new SingleOnSubscribe<CompleteLeaderboard>() {
            @Override
            public void subscribe(SingleEmitter<CompleteLeaderboard> e) throws Exception {
                getLeaderboardEmitter(leaderboardQuery, e);
            }
        });
    }

    private void getLeaderboardEmitter(LeaderboardQuery leaderboardQuery, final SingleEmitter<CompleteLeaderboard> emitter) {
        aktivoApiRepository.getLeaderboard(leaderboardQuery.getUserId(), leaderboardQuery.getChallengeId(), leaderboardQuery.getSkip(), leaderboardQuery.getLimit()).subscribeOn(appSchedulerProvider.io()).observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<LeaderboardResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the inner request's disposable to the emitter means that
                        // disposing the outer Single also disposes the repository subscription.
                        emitter.setDisposable(d);

                    }

                    @Override
                    public void onSuccess(LeaderboardResponse listApiResponse) {
                        List<ParticipantSchema> data = listApiResponse.getData();
                        Metadata metadata = listApiResponse.getMetadata();
                        // Combines the current participant from metadata, which is null when
                        // metadata is null, with the mapped list of ranked participants from data.
                        CompleteLeaderboard completeLeaderboard = new CompleteLeaderboard(getCurrentParticipant(metadata), getParticipantList(data));
                        emitter.onSuccess(completeLeaderboard);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This path never reads the error body: an HTTP failure keeps its status
                        // code and the exception message, and any other failure gets code 10000.
                        if (e instanceof HttpException)
                            emitter.onError(new ChallengeException(e, ((HttpException) e).code(), e.getMessage()));
                        else
                            emitter.onError(new ChallengeException(e, 10000, e.getMessage()));
                    }
                });
    }


    /**
     * Copies each ParticipantSchema field by field into a Participant and keeps the input order,
     * so the ranking order of the response is preserved.
     */
    private List<Participant> getParticipantList(List<ParticipantSchema> participantSchemaList) {
        List<Participant> participantList = new ArrayList<>();
        for (ParticipantSchema p : participantSchemaList) {
            participantList.add(new Participant(p.getParticipantType(), p.getName(), p.getRank(), p.getScore(), p.getImpact(), p.getId(), p.getDisplayValue(), p.getBusinessUnit()));
        }
        return participantList;
    }

    /**
     * Returns null rather than an empty participant when the response has no metadata, so users of
     * CompleteLeaderboard must handle a missing current participant.
     */
    private CurrentParticipant getCurrentParticipant(Metadata metadata) {
        return (metadata != null) ? new CurrentParticipant(metadata.getCurrentParticipantSchema().getId(), metadata.getCurrentParticipantSchema().getName(),metadata.getCurrentParticipantSchema().getRank(),metadata.getCurrentParticipantSchema().getScore(),metadata.getCurrentParticipantSchema().getImpact(), metadata.getCurrentParticipantSchema().getBusinessUnit()) : null;
    }

    /**
     * Builds the same Participant objects as getParticipantList; an empty input gives an empty
     * list.
     */
    private List<Participant> getParticipants(List<ParticipantSchema> participantSchemas) {
        List<Participant> participants = new ArrayList<>();
        if (!participantSchemas.isEmpty()) {
            for (ParticipantSchema participantSchema : participantSchemas) {
                participants.add(new Participant(participantSchema.getParticipantType(), participantSchema.getName(), participantSchema.getRank(), participantSchema.getScore(), participantSchema.getImpact(), participantSchema.getId(), participantSchema.getDisplayValue(), participantSchema.getBusinessUnit()));
            }
        }
        return participants;
    }


    /**
     * Shared by getOngoingChallenges and getOverChallenges; the flag picks which half of the date
     * split in filterChallenges is emitted.
     */
    private Single<List<Challenge>> getChallenges(final ChallengeListQuery challengeListQuery, final boolean areOnGoingChallenges) {
        return Single.create(new SingleOnSubscribe<List<Challenge>>() {
            @Override
            public void subscribe(SingleEmitter<List<Challenge>> emitter) throws Exception {
                getChallengesEmitter(challengeListQuery, areOnGoingChallenges, emitter);
            }
        });

    }

    private void getChallengesEmitter(ChallengeListQuery challengeListQuery, final boolean areOnGoingChallenges, final SingleEmitter<List<Challenge>> emitter) {
        // The ended flag is sent to the API with the user id; the date split in filterChallenges
        // is then applied to whatever list comes back.
        aktivoApiRepository.getChallengeList(challengeListQuery.getUserId(), challengeListQuery.isEnded()).subscribeOn(appSchedulerProvider.io()).observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<List<ChallengeSchema>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<ChallengeSchema> challengeSchemas) {
                        // Filtering runs before mapping so that the remaining-time text written on
                        // unenrolled ongoing challenges is carried into each Challenge's days
                        // value.
                        emitter.onSuccess(getChallengesFromSchema(filterChallenges(challengeSchemas, areOnGoingChallenges)));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Two HttpException types are checked, one from Retrofit and one from the
                        // RxJava2 adapter, and an error of either type is mapped the same way.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            // When an error body exists, its JSON message replaces the exception
                            // message; getErrorMessage returns null for a body that will not
                            // parse, so the resulting message can be null.
                            if (httpException.response() != null && httpException.response().errorBody() != null) {
                                try {
                                    emitter.onError(new ChallengeException(e, ((HttpException) e).code(), getErrorMessage(Objects.requireNonNull(Objects.requireNonNull(((HttpException) e).response()).errorBody()).string())));
                                } catch (IOException exception) {
                                    emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));

                                }
                            } else {
                                emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));
                            }
                        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                            com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = (com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e;
                            // The adapter's HttpException offers the same code and response
                            // accessors, so this branch repeats the Retrofit branch step for step.
                            if (httpException.response() != null && httpException.response().errorBody() != null) {
                                try {
                                    emitter.onError(new ChallengeException(e, ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code(), getErrorMessage(Objects.requireNonNull(Objects.requireNonNull(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).response()).errorBody()).string())));
                                } catch (IOException exception) {
                                    emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));

                                }
                            } else {
                                emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));
                            }
                        } else {
                            // A failure that is not an HTTP error has no status code, so the fixed
                            // code 10000 is used.
                            emitter.onError(new ChallengeException(e, 10000, e.getMessage()));
                        }
                    }
                });
    }

    /**
     * Maps schemas to Challenge objects in order. Start and end dates are passed as their toString
     * text, and days is whatever the schema holds at this point, which may be the text written by
     * filterChallenges.
     */
    private List<Challenge> getChallengesFromSchema(List<ChallengeSchema> challengeSchemas) {
        List<Challenge> challenges = new ArrayList<>();
        Challenge challenge;
        for (ChallengeSchema schema : challengeSchemas) {
            challenge = new Challenge(schema.getId(),
                    schema.getTitle(),
                    schema.getChallengeType(),
                    schema.getDescription(),
                    schema.getStartDate().toString(),
                    schema.getEndDate().toString(),
                    schema.getEnrolled(),
                    schema.getNumberOfParticipants(),
                    schema.getImageUrl(),
                    schema.getDays(),
                    schema.getScoredBy(),
                    schema.getCategoryName(),
                    schema.getTarget()
            );

            challenges.add(challenge);
        }
        return challenges;
    }

    /**
     * A null or empty input returns an empty list instead of failing; otherwise each schema
     * becomes one Leaderboard with name, id, score, rank, impact and display value.
     */
    private List<Leaderboard> getLeaderboardFromSchema(List<LeaderboardSchema> leaderboardSchemas) {
        List<Leaderboard> leaderboards = new ArrayList<>();
        Leaderboard leaderboard;
        if (leaderboardSchemas != null && !leaderboardSchemas.isEmpty()) {
            for (LeaderboardSchema schema : leaderboardSchemas) {
                leaderboard = new Leaderboard(schema.getName(),
                        schema.getId(),
                        schema.getScore(),
                        schema.getRank(),
                        schema.getImpact(),
                        schema.getDisplayValue()
                );
                leaderboards.add(leaderboard);

            }
        }
        return leaderboards;
    }

    /**
     * This method filters the challenges based on the areOnGoingChallenges value
     * it add all the non ended challenges and ended challenges into two different lists
     * based on the value of the areOnGoingChallenges it returns the list
     *
     * @param challengeSchemas List of challenges that are to be filtered
     * @param areOnGoingChallenges  boolean based on true, ongoing challenges are returned, if false ended challenges are returned
     * @return List of ChallengeSchema objects after filtering
     */
    private List<ChallengeSchema> filterChallenges(List<ChallengeSchema> challengeSchemas, boolean areOnGoingChallenges) {
        // Both lists are filled from the full input, and only the one chosen by
        // areOnGoingChallenges is returned.
        ArrayList<ChallengeSchema> onGoingChallenges = new ArrayList<>();
        ArrayList<ChallengeSchema> endedChallenges = new ArrayList<>();
        LocalDate now = LocalDate.now();
        for (ChallengeSchema schema : challengeSchemas) {
            // A challenge counts as ended only if its end date is strictly before today, so one
            // ending today is still ongoing. With today as the 10th, an end date of the 9th is
            // ended and an end date of the 10th is ongoing.
            if (schema.getEndDate().isBefore(now)) {
                endedChallenges.add(schema);
            } else {
                // Only unenrolled ongoing challenges get their days overwritten with
                // remaining-time text, and the change is made on the schema object itself;
                // enrolled ones keep the value from the API.
                if (!schema.getEnrolled()) {
                    // Days.daysBetween counts whole days from today to the end date, so an end
                    // date 45 days away gives 45, which getDaysOrMonthsRemaining turns into "1
                    // Month left".
                    schema.setDays(getDaysOrMonthsRemaining(Days.daysBetween(LocalDate.now(), schema.getEndDate()).getDays()));
                }
                onGoingChallenges.add(schema);
            }

        }
        if (areOnGoingChallenges) return onGoingChallenges;
        else return endedChallenges;
    }

    /**
     * Uses 30-day months and rounds down. 45 days gives floor(1.5) = 1 and "1 Month left", and 75
     * gives 2 and "2 Months left". 20 gives 0 months, so it falls through to "20 Days left". 1 or
     * fewer days uses the singular "Day left".
     */
    private String getDaysOrMonthsRemaining(int days) {
        double i = (double) days / 30;
        i = Math.floor(i);
        String str = "";
        // i is a floored whole number held in a double, so comparing it exactly with 1 is
        // reliable; Math.round only drops the ".0" for printing.
        if (i == 1)
            str = String.valueOf(Math.round(i)).concat(" Month left");
        else if (i > 1)
            str = String.valueOf(Math.round(i)).concat(" Months left");
        else if (days > 1) str = String.valueOf(Math.round(days)).concat(" Days left");
        else str = String.valueOf(Math.round(days)).concat(" Day left");
        return str;
    }

    /**
     * Emits challenges whose end date is today or later, with remaining-time text on those the
     * user has not joined.
     */
    public Single<List<Challenge>> getOngoingChallenges(ChallengeListQuery challengeListQuery) {
        return getChallenges(challengeListQuery, true);
    }

    /**
     * Emits challenges whose end date is before today.
     */
    public Single<List<Challenge>> getOverChallenges(ChallengeListQuery challengeListQuery) {
        return getChallenges(challengeListQuery, false);

    }

    /**
     * Lazy like the other public methods: the lookup by user id and challenge id runs only on
     * subscription.
     */
    public Single<Challenge> getChallenge(final ChallengeQuery challengeQuery) {
        return Single.create(new SingleOnSubscribe<Challenge>() {
            @Override
            public void subscribe(SingleEmitter<Challenge> e) throws Exception {
                getChallengeEmitter(challengeQuery, e);
            }
        });
    }

    private void getChallengeEmitter(ChallengeQuery challengeQuery, final SingleEmitter<Challenge> emitter) {
        aktivoApiRepository.getChallengeById(challengeQuery.getUserId(), challengeQuery.getChallengeId()).subscribeOn(appSchedulerProvider.io()).observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<ChallengeSchema>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void onSuccess(ChallengeSchema challengeSchema) {
                        // A null schema is turned into an error with code 10000 instead of passing
                        // null to onSuccess.
                        if (challengeSchema != null) {
                            emitter.onSuccess(getChallenegeFromSchema(challengeSchema));
                        } else {
                            emitter.onError(new ChallengeException(new Throwable("Challenge data is null"), 10000, "Challenge data is null"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same status and error-body handling as getChallengesEmitter: the body
                        // message when it can be read, otherwise the exception message, and 10000
                        // for failures that are not HTTP errors.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            if (httpException.response() != null && httpException.response().errorBody() != null) {
                                try {
                                    emitter.onError(new ChallengeException(e, ((HttpException) e).code(), getErrorMessage(Objects.requireNonNull(Objects.requireNonNull(((HttpException) e).response()).errorBody()).string())));
                                } catch (IOException exception) {
                                    emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));

                                }
                            } else {
                                emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));
                            }
                        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                            com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = (com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e;
                            if (httpException.response() != null && httpException.response().errorBody() != null) {
                                try {
                                    emitter.onError(new ChallengeException(e, ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code(), getErrorMessage(Objects.requireNonNull(Objects.requireNonNull(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).response()).errorBody()).string())));
                                } catch (IOException exception) {
                                    emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));

                                }
                            } else {
                                emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));
                            }
                        } else {
                            emitter.onError(new ChallengeException(e, 10000, e.getMessage()));
                        }
                    }
                });
    }

    /**
     * Converts one schema exactly as getChallengesFromSchema does, but without filterChallenges,
     * so days stays the value from the API response.
     */
    private Challenge getChallenegeFromSchema(ChallengeSchema schema) {
        Challenge challenge = new Challenge(schema.getId(),
                schema.getTitle(),
                schema.getChallengeType(),
                schema.getDescription(),
                schema.getStartDate().toString(),
                schema.getEndDate().toString(),
                schema.getEnrolled(),
                schema.getNumberOfParticipants(),
                schema.getImageUrl(),
                schema.getDays(),
                schema.getScoredBy(),
                schema.getCategoryName(),
                schema.getTarget()
        );
        return challenge;
    }

    /**
     * Sends the query's body map with the user id and challenge id; the Enroll returned by the API
     * goes to the subscriber unchanged.
     */
    public Single<Enroll> enrollToChallenge(final ChallengeEnrollQuery challengeEnrollQuery) {
        return Single.create(new SingleOnSubscribe<Enroll>() {
            @Override
            public void subscribe(SingleEmitter<Enroll> e) throws Exception {
                enrollToChallengeEmitter(challengeEnrollQuery, e);
            }
        });
    }

    private void enrollToChallengeEmitter(ChallengeEnrollQuery challengeEnrollQuery, final SingleEmitter<Enroll> emitter) {
        aktivoApiRepository.enrollToChallenge(challengeEnrollQuery.getUserId(), challengeEnrollQuery.getChallengeId(), challengeEnrollQuery.getBodyMap()).subscribeOn(appSchedulerProvider.io()).observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<Enroll>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Enroll enroll) {
                        emitter.onSuccess(enroll);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error mapping matches the other challenge requests, so callers read
                        // status codes and server messages from ChallengeException in the same
                        // way.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            if (httpException.response() != null && httpException.response().errorBody() != null) {
                                try {
                                    emitter.onError(new ChallengeException(e, ((HttpException) e).code(), getErrorMessage(Objects.requireNonNull(Objects.requireNonNull(((HttpException) e).response()).errorBody()).string())));
                                } catch (IOException exception) {
                                    emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));

                                }
                            } else {
                                emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));

                            }
                        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                            com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = (com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e;
                            if (httpException.response() != null && httpException.response().errorBody() != null) {
                                try {
                                    emitter.onError(new ChallengeException(e, ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code(), getErrorMessage(Objects.requireNonNull(Objects.requireNonNull(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).response()).errorBody()).string())));
                                } catch (IOException exception2) {
                                    emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));

                                }
                            } else {
                                emitter.onError(new ChallengeException(e, httpException.code(), e.getMessage()));
                            }
                        } else {
                            emitter.onError(new ChallengeException(e, 10000, e.getMessage()));
                        }
                    }
                });
    }

    /**
     * Parses an error body with the shared Gson instance and returns its message field; malformed
     * JSON, or a body that parses to no object, gives null instead of an exception.
     */
    public String getErrorMessage(String response) {
        ErrorResponse errorResponse;
        try {
            errorResponse = GsonFactory.getGson().fromJson(response, ErrorResponse.class);
        } catch (JsonParseException exception) {
            return null;
        }
        return (errorResponse != null) ? errorResponse.getMessage() : null;
    }

}
