/*
 * Callback contract for showing or hiding a summary view and an e-card view.
 */
package com.selmevio.insurance.Profile;

public interface ShowHideEcardSummary {
    public void showSummary(boolean isShow);
    public void showEcard(boolean isShow);
}
