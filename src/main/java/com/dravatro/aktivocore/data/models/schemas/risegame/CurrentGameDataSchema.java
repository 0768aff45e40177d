/*
 * Gson model holding "currentGame" and "lastGame", both in the CurrentGameSchema shape; only Gson
 * fills them, and either is null when its key is absent.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame;

import com.google.gson.annotations.SerializedName;

public class CurrentGameDataSchema {

    @SerializedName("currentGame")
    private CurrentGameSchema currentGameSchema;

    @SerializedName("lastGame")
    private CurrentGameSchema lastGameSchema;

    public CurrentGameSchema getCurrentGameSchema() {
        return currentGameSchema;
    }

    public CurrentGameSchema getLastGameSchema() {
        return lastGameSchema;
    }
}
