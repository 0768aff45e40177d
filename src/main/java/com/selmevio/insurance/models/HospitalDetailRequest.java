/*
 * Mutable request holder made of a URL string and a PostData body that wraps a list of ProviderObj
 * entries. Each entry describes a provider by name, address, city, state, type and a
 * panel/non-panel string. Callers fill ProviderObj instances through their setters, gather them in
 * a list and pass that list to PostData.setProviderObj. The body is then attached with
 * setPostData. Each setter stores the reference it receives, so later changes to the list show
 * through the getter.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class HospitalDetailRequest {
    private String URL;
    private PostData postData;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public PostData getPostData() {
        return postData;
    }

    public void setPostData(PostData postData) {
        this.postData = postData;
    }

    public static class PostData {
        private List<ProviderObj> providerObj;

        public List<ProviderObj> getProviderObj() {
            return providerObj;
        }

        public void setProviderObj(List<ProviderObj> providerObj) {
            this.providerObj = providerObj;
        }
    }

    /**
     * Declared beside PostData rather than inside it, so it is referenced as
     * HospitalDetailRequest.ProviderObj; all six fields start null.
     */
    public static class ProviderObj {
        private String providerAddress;
        private String providerCity;
        private String providerName;
        /**
         * Kept as a free-form string; no set of allowed values is enforced here.
         */
        private String providerPanelnonPanel;
        private String providerState;
        private String providerType;

        public String getProviderAddress() {
            return providerAddress;
        }

        public void setProviderAddress(String providerAddress) {
            this.providerAddress = providerAddress;
        }

        public String getProviderCity() {
            return providerCity;
        }

        public void setProviderCity(String providerCity) {
            this.providerCity = providerCity;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getProviderPanelnonPanel() {
            return providerPanelnonPanel;
        }

        public void setProviderPanelnonPanel(String providerPanelnonPanel) {
            this.providerPanelnonPanel = providerPanelnonPanel;
        }

        public String getProviderState() {
            return providerState;
        }

        public void setProviderState(String providerState) {
            this.providerState = providerState;
        }

        public String getProviderType() {
            return providerType;
        }

        public void setProviderType(String providerType) {
            this.providerType = providerType;
        }
    }
}
