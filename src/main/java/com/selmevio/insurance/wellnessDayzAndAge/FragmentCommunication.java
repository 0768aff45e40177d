/*
 * Click callback with three forms: a position alone, a position with a URL, or a position with a
 * monthly item list and a filter string.
 */
package com.selmevio.insurance.wellnessDayzAndAge;

import com.selmevio.insurance.wellnessDayzAndAge.activedayz.MonthlyItem;

import java.util.List;

public interface FragmentCommunication {
    void clickedItemWithEvents(int position);
    void clickedItemWithEvents(int position, String url);
    void clickedItemWithEvents_monthly(int position, List<MonthlyItem> carouselItems, String filter);
}
