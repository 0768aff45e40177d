package com.selmevio.insurance.models;

import java.util.List;

public class CommunityAllGroupResponseModel {
    private int code;
    private Data data;
    private String message;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class CommumityGroups {
        private String title;
        private String totalMembers;

        public String getTitle() {
            return title;
        }

        public String getTotalMembers() {
            return totalMembers;
        }
    }

    public static class Data {
        private Integer eventCounts;
        private List<CommumityGroups> groups;

        public Integer getEventCounts() {
            return eventCounts;
        }

        public List<CommumityGroups> getGroups() {
            return groups;
        }
    }
}
