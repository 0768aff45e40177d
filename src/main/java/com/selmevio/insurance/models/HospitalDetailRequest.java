package com.selmevio.insurance.models;

import java.util.List;

public class HospitalDetailRequest {
    private String URL;
    private PostData postData;

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setPostData(PostData postData) {
        this.postData = postData;
    }

    public static class PostData {
        private List<ProviderObj> providerObj;

        public void setProviderObj(List<ProviderObj> providerObj) {
            this.providerObj = providerObj;
        }
    }

    public static class ProviderObj {
        private String providerAddress;
        private String providerCity;
        private String providerName;
        private String providerPanelnonPanel;
        private String providerState;
        private String providerType;

        public void setProviderAddress(String providerAddress) {
            this.providerAddress = providerAddress;
        }

        public void setProviderCity(String providerCity) {
            this.providerCity = providerCity;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setProviderPanelnonPanel(String providerPanelnonPanel) {
            this.providerPanelnonPanel = providerPanelnonPanel;
        }

        public void setProviderState(String providerState) {
            this.providerState = providerState;
        }

        public void setProviderType(String providerType) {
            this.providerType = providerType;
        }
    }
}
