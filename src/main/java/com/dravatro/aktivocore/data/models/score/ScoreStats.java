/*
 * Typed score for one day, built once through the constructor: an Integer overall score, three
 * ScoreElement parts for mvpa, lipa and sb, and a date string, all final. It extends Stats, so it
 * can be passed wherever a Stats is expected.
 */
package com.dravatro.aktivocore.data.models.score;

import com.dravatro.aktivocore.data.models.Stats;

public class ScoreStats extends Stats {

    private final Integer score;
    private final ScoreElement scoreMvpa;
    private final ScoreElement scoreLipa;
    private final ScoreElement scoreSb;
    private final String refDate;

    public ScoreStats(Integer score, ScoreElement scoreMvpa, ScoreElement scoreLipa, ScoreElement scoreSb, String refDate) {
        this.score = score;
        this.scoreMvpa = scoreMvpa;
        this.scoreLipa = scoreLipa;
        this.scoreSb = scoreSb;
        this.refDate = refDate;
    }

    public Integer getScore() {
        return score;
    }

    public ScoreElement getScoreMvpa() {
        return scoreMvpa;
    }

    public ScoreElement getScoreLipa() {
        return scoreLipa;
    }

    public ScoreElement getScoreSb() {
        return scoreSb;
    }

    public String getRefDate() {
        return refDate;
    }
}
