/*
 * Holds a response code, a message and a Data wrapper with an event count and a list of group
 * entries. Callers go from getData to getGroups and then read each entry. Within an entry only
 * membershipStatus and type have setters, so they are the only fields a holder can change once the
 * entry exists.
 */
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
        private String groupId;
        private String title;
        private String img;
        /**
         * A String, not a number, so the caller must parse it before counting or comparing.
         */
        private String totalMembers;
        /**
         * Boxed Integer, so it can be null, unlike type below, which is a primitive int defaulting
         * to 0.
         */
        private Integer membershipStatus;
        private int type;

        public String getGroupId() {
            return groupId;
        }

        public String getImg() {
            return img;
        }

        public Integer getMembershipStatus() {
            return membershipStatus;
        }

        public void setMembershipStatus(Integer membershipStatus) {
            this.membershipStatus = membershipStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalMembers() {
            return totalMembers;
        }
    }

    public static class Data {
        /**
         * Boxed Integer that reads null when absent; unboxing it then throws.
         */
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
