/*
 * Each call hands back the controller's Single without wrapping it, so the controller alone
 * decides when work starts, which thread runs it and which errors reach the subscriber. A new
 * manager builds its own controller from the given context and keeps it for its whole life. The
 * manager holds no state besides that controller and does not check the query objects before
 * passing them on.
 */
package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.controllers.RiseGameController;
import com.dravatro.aktivocore.data.models.queries.RiseGameDailyPointsQuery;
import com.dravatro.aktivocore.data.models.queries.RiseGameRewardsQuery;
import com.dravatro.aktivocore.data.models.queries.RiseGameWeeklyPointsQuery;
import com.dravatro.aktivocore.data.models.risegame.RiseGame;
import com.dravatro.aktivocore.data.models.risegame.dailypoints.RGPDailyPoints;
import com.dravatro.aktivocore.data.models.risegame.rewards.RiseGameReward;
import com.dravatro.aktivocore.data.models.risegame.weeklypoints.RGPWeeklyPoints;

import io.reactivex.Single;

import java.util.List;

/**
 * Pass-through to a RiseGameController created from the context.
 */
public class RiseGameManager {

    private final RiseGameController riseGameController;

    public RiseGameManager(Context context) {
        // One controller per manager, made once here, so every call on this instance goes to the
        // same controller.
        this.riseGameController = new RiseGameController(context);
    }

    public Single<RiseGame> getRiseGame() {
        return riseGameController.getRiseGame();
    }

    public Single<RiseGameReward> getRiseGameRewards(RiseGameRewardsQuery riseGameRewardsQuery) {
        // Returns one reward result for the query, where the points calls below each return a
        // list.
        return riseGameController.getRiseGameRewards(riseGameRewardsQuery);
    }

    public Single<List<RGPDailyPoints>> getDailyRiseGamePoints(RiseGameDailyPointsQuery riseGameDailyPointsQuery) {
        return riseGameController.getDailyRiseGamePoints(riseGameDailyPointsQuery);
    }

    public Single<List<RGPWeeklyPoints>> getWeeklyRiseGamePoints(RiseGameWeeklyPointsQuery riseGameWeeklyPointsQuery) {
        return riseGameController.getWeeklyRiseGamePoints(riseGameWeeklyPointsQuery);
    }
}
