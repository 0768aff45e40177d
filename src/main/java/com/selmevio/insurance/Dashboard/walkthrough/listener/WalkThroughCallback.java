/*
 * Lets walkthrough pages tell their host to advance, passing their own page number.
 */
package com.selmevio.insurance.Dashboard.walkthrough.listener;

public interface WalkThroughCallback {
    void onNext(int position);
}
