/*
 * Read-only description of a notification: title, body, channel id and name, icon and image URLs,
 * a module name, and numeric notification and template ids. It also holds a list of
 * ButtonArrayBean entries and a ParametersBean of string values. Field names mix snake_case and
 * camelCase, and the getters copy them verbatim, giving getChannel_id and getLarge_image_url.
 * notification_id and template_id are ints and read 0 when unset, while every other field reads
 * null.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class NotificationDataResponse {
    private String body;
    private List<ButtonArrayBean> buttonArray;
    private String channel_id;
    private String channel_name;
    private String large_icon_url;
    private String large_image_url;
    private String moduleName;
    private int notification_id;
    private ParametersBean parameters;
    private int template_id;
    private String title;

    public String getBody() {
        return body;
    }

    public List<ButtonArrayBean> getButtonArray() {
        return buttonArray;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getLarge_icon_url() {
        return large_icon_url;
    }

    public String getLarge_image_url() {
        return large_image_url;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Holds only a button name; no action or target is stored per button.
     */
    public static class ButtonArrayBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * All seventeen fields are strings, including the ages and the ids, so any numeric use needs
     * parsing, and unset fields read as null.
     */
    public static class ParametersBean {
        private String active_age;
        private String actual_age;
        private String blog;
        private String claim_id;
        private String comment_id;
        private String faceScanUrl;
        private String feed_id;
        private String member_ID;
        private String mobile_number;
        private String pharmEasyUrl;
        private String pharmEasyWebTitle;
        private String policy_number;
        private String redirectUri;
        /**
         * Distinct from redirectUri above; both exist side by side with different casing and are
         * read through separate getters.
         */
        private String redirect_to;
        /**
         * Separate from the outer title field, so ParametersBean.getTitle and
         * NotificationDataResponse.getTitle read different values.
         */
        private String title;
        private String vasCategoryName;
        private String wellness_ID;

        public String getActive_age() {
            return active_age;
        }

        public String getActual_age() {
            return actual_age;
        }

        public String getBlog() {
            return blog;
        }

        public String getClaim_id() {
            return claim_id;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getFaceScanUrl() {
            return faceScanUrl;
        }

        public String getFeed_id() {
            return feed_id;
        }

        public String getMember_ID() {
            return member_ID;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getPharmEasyUrl() {
            return pharmEasyUrl;
        }

        public String getPharmEasyWebTitle() {
            return pharmEasyWebTitle;
        }

        public String getPolicy_number() {
            return policy_number;
        }

        public String getRedirectUri() {
            return redirectUri;
        }

        public String getRedirect_to() {
            return redirect_to;
        }

        public String getTitle() {
            return title;
        }

        public String getVasCategoryName() {
            return vasCategoryName;
        }

        public String getWellness_ID() {
            return wellness_ID;
        }
    }
}
