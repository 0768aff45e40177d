/*
 * Extends Stats with one boxed Integer value, fixed at construction, which may be null.
 */
package com.dravatro.aktivocore.data.models.heartrate;

import com.dravatro.aktivocore.data.models.Stats;

public class HeartRateStats extends Stats {

    private final Integer value;

    public HeartRateStats(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
