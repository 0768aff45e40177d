/*
 * Holds a group response read only through getters: a code, a message and a GroupDetailData with
 * the group's id, title, description, image, membership flag, member and post totals, an image
 * path and a list of MyGroupEntity groups. The flag and the totals are boxed, so a value the
 * response leaves out stays null rather than false or 0. A reader must check them before unboxing.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import com.selmevio.insurance.Dashboard.Community.MyGroupEntity;
import java.util.List;

/**
 * A community group's details; the like, delete, post and profile-picture calls answer with it too.
 */
public class GroupDetailResponse {
    private int code;
    private String message;
    private GroupDetailData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public GroupDetailData getData() {
        return data;
    }

    public static class GroupDetailData {
        private String groupId;
        private String title;
        private String desc;
        private String img;
        /**
         * Boxed, so a bare "if (getAlreadyMember())" throws NullPointerException when the value
         * was never set.
         */
        private Boolean alreadyMember;
        private Integer totalMembers;
        private Integer totalPosts;
        private String imagepath;
        /**
         * Uses the same MyGroupEntity type that FeedsCustomSpinnerAdapter shows by title, so this
         * list can feed that spinner without conversion.
         */
        private List<MyGroupEntity> groups;

        public String getGroupId() {
            return groupId;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public Boolean getAlreadyMember() {
            return alreadyMember;
        }

        public Integer getTotalMembers() {
            return totalMembers;
        }

        public Integer getTotalPosts() {
            return totalPosts;
        }

        public String getImagepath() {
            return imagepath;
        }

        public List<MyGroupEntity> getGroups() {
            return groups;
        }
    }
}
