/*
 * Typed sleep entry for one day: an Integer value, an impact string and a date string, all final
 * and set only in the constructor; as a Stats subclass it fits wherever a Stats is expected.
 */
package com.dravatro.aktivocore.data.models.sleep;

import com.dravatro.aktivocore.data.models.Stats;

public class SleepStats extends Stats {

    private final Integer value;
    private final String impact;
    private final String refDate;

    public SleepStats(Integer value, String impact, String refDate) {
        this.value = value;
        this.impact = impact;
        this.refDate = refDate;
    }

    public Integer getValue() {
        return value;
    }

    public String getImpact() {
        return impact;
    }

    public String getRefDate() {
        return refDate;
    }
}
