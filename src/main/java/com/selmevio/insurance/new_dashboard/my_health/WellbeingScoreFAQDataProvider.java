/*
 * Keeps one eagerly created shared store, reached through getInstance, that holds wellbeing-score
 * FAQ entries and top action items for callers to read or replace.
 */
package com.selmevio.insurance.new_dashboard.my_health;

import com.selmevio.insurance.models.FAQListHTML;
import com.selmevio.insurance.new_dashboard.model.ActionItemDto;

import java.util.ArrayList;
import java.util.List;

public class WellbeingScoreFAQDataProvider {

    private static final WellbeingScoreFAQDataProvider WELLBEING_SCORE_FAQ = new WellbeingScoreFAQDataProvider();

    private List<FAQListHTML.FAQData> groups = new ArrayList<>();

    private ArrayList<ActionItemDto> topAction = new ArrayList<>();

    public static WellbeingScoreFAQDataProvider getInstance() {
        return WELLBEING_SCORE_FAQ;
    }

    public List<FAQListHTML.FAQData> getFAQ() {
        return groups;
    }

    /**
     * Stores the given list reference itself, so later changes to it, or a null argument, are seen
     * by every getFAQ caller.
     */
    public void setFAQ(List<FAQListHTML.FAQData> group) {
        this.groups = group;
    }

    public void setTopAction(ArrayList<ActionItemDto> topAction) {
        this.topAction = topAction;
    }

    /**
     * Returns the held list itself, so edits to it change the shared state.
     */
    public ArrayList<ActionItemDto> getTopAction() {
        return topAction;
    }
}
