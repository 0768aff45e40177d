package com.selmevio.insurance.HealthServices.health_providers;

import com.selmevio.insurance.HealthServices.adapter.OurNetworkItemNew;

import java.util.List;

/**
 * What a tab is told to show: the list or map view, the search text and the rows to filter by it.
 */
public class PublishSubjectDataNew {

    private final String viewType;
    private final String searchText;
    private final List<OurNetworkItemNew> list;

    public PublishSubjectDataNew(String viewType, String searchText, List<OurNetworkItemNew> list) {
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

    public List<OurNetworkItemNew> getList() {
        return list;
    }
}
