package com.selmevio.insurance.HealthServices.wellness;

import com.selmevio.insurance.HealthServices.adapter.WellnessNetworkItem;

import java.util.List;

/**
 * What a tab is told to show: the list or map view, the search text and the rows to filter by it.
 */
public class PublishSubjectData_Wellness {

    private final String viewType;
    private final String searchText;
    private final List<WellnessNetworkItem> list;

    public PublishSubjectData_Wellness(String viewType, String searchText, List<WellnessNetworkItem> list) {
        this.viewType = viewType;
        this.searchText = searchText;
        this.list = list;
    }

    public String getViewType() {
        return viewType;
    }

    public String getSearchText() {
        return searchText;
    }

    public List<WellnessNetworkItem> getList() {
        return list;
    }
}
