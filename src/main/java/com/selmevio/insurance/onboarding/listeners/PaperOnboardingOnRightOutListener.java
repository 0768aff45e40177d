package com.selmevio.insurance.onboarding.listeners;

/**
 * Listener that will be invoked on right out action
 */
public interface PaperOnboardingOnRightOutListener {
    /**
     * Invoked on right out
     */
    void onRightOut();
}
