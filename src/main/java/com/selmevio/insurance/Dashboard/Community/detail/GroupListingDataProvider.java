/*
 * Holds one shared list of community groups for the whole process, reached through getInstance.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import com.selmevio.insurance.models.CommunityAllGroupResponseModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class GroupListingDataProvider {

    private static final GroupListingDataProvider MY_GROUP_DATA_PROVIDER = new GroupListingDataProvider();

    /**
     * Starts as an empty list; the LinkedHashSet adds nothing and does not make the list reject
     * duplicates.
     */
    private ArrayList<CommunityAllGroupResponseModel.CommumityGroups> groups = new ArrayList<CommunityAllGroupResponseModel.CommumityGroups>(new LinkedHashSet<CommunityAllGroupResponseModel.CommumityGroups>());


    public  static GroupListingDataProvider getInstance(){
        return MY_GROUP_DATA_PROVIDER;
    }

    /**
     * Returns the stored list itself, so changes by the caller are seen by every other user.
     */
    public ArrayList<CommunityAllGroupResponseModel.CommumityGroups> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<CommunityAllGroupResponseModel.CommumityGroups> groups) {
        this.groups = groups;
    }
}
