package com.selmevio.insurance.onboarding.listeners;

/**
 * Listener that will be invoked on each page changed action
 */
public interface PaperOnboardingOnChangeListener {
    /**
     * Invoked on page changed
     * @param oldElementIndex - index of page that is about to leave
     * @param newElementIndex - index of page that will be shown
     */
    void onPageChanged(int oldElementIndex, int newElementIndex);
}
