/*
 * Typed step count for one day: a final Integer value and date string set in the constructor; as a
 * Stats subclass it fits wherever a Stats is expected.
 */
package com.dravatro.aktivocore.data.models.steps;

import com.dravatro.aktivocore.data.models.Stats;

public class StepStats extends Stats {

    private final Integer value;
    private final String refDate;

    public StepStats(Integer value, String refDate) {
        this.value = value;
        this.refDate = refDate;
    }

    public Integer getValue() {
        return value;
    }

    public String getRefDate() {
        return refDate;
    }
}
