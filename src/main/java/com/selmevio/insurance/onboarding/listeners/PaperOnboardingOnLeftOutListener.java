package com.selmevio.insurance.onboarding.listeners;

/**
 * Listener that will be invoked on left out action
 */
public interface PaperOnboardingOnLeftOutListener {
    /**
     * Invoked on left out
     */
    void onLeftOut();
}
