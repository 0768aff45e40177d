package com.selmevio.insurance.HealthServices.health_providers;

import com.selmevio.insurance.HealthServices.adapter.DoctorNetworkItem;

import java.util.List;

/**
 * What a tab is told to show: the list or map view, the search text and the rows to filter by it.
 */
public class PublishSubjectData_Doctors {

    private final String viewType;
    private final String searchText;
    private final List<DoctorNetworkItem> list;

    public PublishSubjectData_Doctors(String viewType, String searchText, List<DoctorNetworkItem> list) {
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

    public List<DoctorNetworkItem> getList() {
        return list;
    }
}
