/*
 * Groups a game's identity (id, name, rules URL) with its points, rank, contest and level details
 * in nested objects, all set once through the constructor and exposed only through getters.
 */
package com.dravatro.aktivocore.data.models.risegame;

public class RiseGameAccount {

    private String gameId;

    private String name;

    private String gameRulesUrl;

    /**
     * The nested objects are stored by reference, not copied, and each is null if the caller
     * passes null.
     */
    private RiseGameTotalPoints totalPoints;

    private RiseGameRank rank;

    private RiseGameOngoingContest ongoingContest;

    private RiseGameCurrentLevel currentLevel;

    private RiseGameTodayPoints todayPoints;

    private RiseGamePreviousContestPerformance previousContestPerformance;

    /**
     * Takes nine parameters in field order: three strings, then totalPoints, rank, ongoingContest,
     * currentLevel, todayPoints and previousContestPerformance. A misordered nested argument fails
     * to compile, but the three strings can be swapped.
     */
    public RiseGameAccount(String gameId, String name, String gameRulesUrl, RiseGameTotalPoints totalPoints, RiseGameRank rank, RiseGameOngoingContest ongoingContest, RiseGameCurrentLevel currentLevel, RiseGameTodayPoints todayPoints, RiseGamePreviousContestPerformance previousContestPerformance) {
        this.gameId = gameId;
        this.name = name;
        this.gameRulesUrl = gameRulesUrl;
        this.totalPoints = totalPoints;
        this.rank = rank;
        this.ongoingContest = ongoingContest;
        this.currentLevel = currentLevel;
        this.todayPoints = todayPoints;
        this.previousContestPerformance = previousContestPerformance;
    }

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getGameRulesUrl() {
        return gameRulesUrl;
    }

    public RiseGameTotalPoints getTotalPoints() {
        return totalPoints;
    }

    public RiseGameRank getRank() {
        return rank;
    }

    public RiseGameOngoingContest getOngoingContest() {
        return ongoingContest;
    }

    public RiseGameCurrentLevel getCurrentLevel() {
        return currentLevel;
    }

    public RiseGameTodayPoints getTodayPoints() {
        return todayPoints;
    }

    public RiseGamePreviousContestPerformance getPreviousContestPerformance() {
        return previousContestPerformance;
    }
}
