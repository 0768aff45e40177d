/*
 * Holds a device listing response: a code, a message and a DataBean with device categories and a
 * DevicesBean. The DevicesBean splits devices into a recommended list and an others list. Callers
 * step through getData, getDevices, then getRecommended or getOthers. For each device they read
 * the name, subname, logo, redirect and sync URLs and the synced value. Each class here exposes
 * only getters.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class DeviceListResponse {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private DevicesBean devices;
        /**
         * A plain list of strings kept apart from the devices, so nothing here links a category to
         * a particular device.
         */
        private List<String> deviceCategories;

        public DevicesBean getDevices() {
            return devices;
        }

        public List<String> getDeviceCategories() {
            return deviceCategories;
        }

        public static class DevicesBean {
            private List<OthersBean> others;
            private List<RecommendedBean> recommended;

            public List<OthersBean> getOthers() {
                return others;
            }

            public List<RecommendedBean> getRecommended() {
                return recommended;
            }

            /**
             * OthersBean and RecommendedBean declare the same six string fields but share no
             * supertype. Code that handles both lists must therefore treat each type separately.
             */
            public static class OthersBean {
                private String logo_url;
                private String name;
                private String redirect_uri;
                private String subname;
                private String sync_url;
                /**
                 * A String rather than a boolean, so a caller must compare its text to decide the
                 * state; it reads null when absent.
                 */
                private String synced;

                public String getLogo_url() {
                    return logo_url;
                }

                public String getName() {
                    return name;
                }

                public String getRedirect_uri() {
                    return redirect_uri;
                }

                public String getSubname() {
                    return subname;
                }

                public String getSync_url() {
                    return sync_url;
                }

                public String getSynced() {
                    return synced;
                }
            }

            public static class RecommendedBean {
                /**
                 * Only recommended entries carry this nested profile, which holds one email
                 * string. It is null when an entry has none, so check it before calling getEmail.
                 */
                private GooglefitProfile googlefitProfile;
                private String logo_url;
                private String name;
                private String redirect_uri;
                private String subname;
                private String sync_url;
                private String synced;

                public GooglefitProfile getGooglefitProfile() {
                    return googlefitProfile;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public String getName() {
                    return name;
                }

                public String getRedirect_uri() {
                    return redirect_uri;
                }

                public String getSubname() {
                    return subname;
                }

                public String getSync_url() {
                    return sync_url;
                }

                public String getSynced() {
                    return synced;
                }

                public static class GooglefitProfile {
                    private String email;

                    public String getEmail() {
                        return email;
                    }
                }
            }
        }
    }
}
