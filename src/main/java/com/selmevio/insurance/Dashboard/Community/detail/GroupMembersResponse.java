/*
 * Holds one page of members read only through getters: a code, a message and a Data object
 * wrapping a list of GroupMember, each with a first name, a last name and a profile image string.
 * Nothing here checks for null, so a missing data or list comes back as null.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import java.util.List;

/**
 * One page of a group's members.
 */
public class GroupMembersResponse {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<GroupMember> groupMembers;

        public List<GroupMember> getGroupMembers() {
            return groupMembers;
        }
    }

    public static class GroupMember {
        private String firstName;
        private String lastName;
        private String profileImage;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getProfileImage() {
            return profileImage;
        }
    }
}
