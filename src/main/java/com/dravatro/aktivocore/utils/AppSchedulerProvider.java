/*
 * Hands out RxJava's shared I/O scheduler through an instance method rather than the static call.
 */
package com.dravatro.aktivocore.utils;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulerProvider {

    public Scheduler io() {
        return Schedulers.io();
    }
}
