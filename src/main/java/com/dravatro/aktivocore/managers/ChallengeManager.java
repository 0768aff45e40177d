/*
 * Exposes challenge lists, a single challenge, enrollment and the leaderboard as RxJava Singles.
 * Every method forwards its query object unchanged and returns the controller's Single as it is,
 * so threading, error types and the member used all come from ChallengeController.
 */
package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.controllers.ChallengeController;
import com.dravatro.aktivocore.data.models.challenge.Challenge;
import com.dravatro.aktivocore.data.models.challenge.CompleteLeaderboard;
import com.dravatro.aktivocore.data.models.challenge.Enroll;
import com.dravatro.aktivocore.data.models.queries.ChallengeEnrollQuery;
import com.dravatro.aktivocore.data.models.queries.ChallengeListQuery;
import com.dravatro.aktivocore.data.models.queries.ChallengeQuery;
import com.dravatro.aktivocore.data.models.queries.LeaderboardQuery;

import io.reactivex.Single;

import java.util.List;

/**
 * Pass-through to a ChallengeController created from the context.
 */
public class ChallengeManager {

    /**
     * Created once per manager; all five methods share this instance.
     */
    private final ChallengeController challengeController;

    public ChallengeManager(Context context) {
        this.challengeController = new ChallengeController(context);
    }

    /**
     * The ongoing and over lists take the same query type; which list is fetched depends only on
     * the method called.
     */
    public Single<List<Challenge>> getOngoingChallenges(ChallengeListQuery challengeListQuery) {
        return challengeController.getOngoingChallenges(challengeListQuery);
    }

    public Single<List<Challenge>> getOverChallenges(ChallengeListQuery challengeListQuery) {
        return challengeController.getOverChallenges(challengeListQuery);
    }

    public Single<Challenge> getChallenge(ChallengeQuery challengeQuery) {
        return challengeController.getChallenge(challengeQuery);
    }

    public Single<Enroll> enrollToChallenge(ChallengeEnrollQuery challengeEnrollQuery) {
        return challengeController.enrollToChallenge(challengeEnrollQuery);
    }

    public Single<CompleteLeaderboard> getLeaderboard(LeaderboardQuery leaderboardQuery) {
        return challengeController.getLeaderboard(leaderboardQuery);
    }
}
