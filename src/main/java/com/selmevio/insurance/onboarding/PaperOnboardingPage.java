/*
 * Holds the fixed content of one onboarding page, set once in the constructor and only read
 * afterwards through getters. It is Serializable so a list of pages can travel in fragment
 * arguments.
 */
package com.selmevio.insurance.onboarding;

import java.io.Serializable;

/**
 * One page of the paper onboarding: its texts, background colour, content icon and bottom-bar icon.
 */
public class PaperOnboardingPage implements Serializable {

    private final String titleText;
    private final String descriptionText;
    /**
     * A colour value, not a resource id: it goes straight to setBackgroundColor. The two icon
     * fields, by contrast, are drawable resource ids.
     */
    private final int bgColor;
    private final int contentIconRes;
    private final int bottomBarIconRes;

    public PaperOnboardingPage(String titleText, String descriptionText, int bgColor, int contentIconRes, int bottomBarIconRes) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.bgColor = bgColor;
        this.contentIconRes = contentIconRes;
        this.bottomBarIconRes = bottomBarIconRes;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getContentIconRes() {
        return contentIconRes;
    }

    public int getBottomBarIconRes() {
        return bottomBarIconRes;
    }
}
