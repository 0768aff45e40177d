/*
 * Builds a request from a URL string and a postData body. The body holds a template id, a token, a
 * list of template data strings, key and value template pairs, and a templateDataPassed flag.
 * Callers fill TemplateKey entries and the template data list and set them on an
 * EcardDownloadRequestData along with the id and token. They then set that body and the URL on the
 * outer object. Each setter keeps the passed reference without copying or checks.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class EcardDownloadRequestModel {
    private String URL;
    private EcardDownloadRequestData postData;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public EcardDownloadRequestData getPostData() {
        return postData;
    }

    public void setPostData(EcardDownloadRequestData postData) {
        this.postData = postData;
    }

    public static class EcardDownloadRequestData {
        private String templateId;
        private String token;
        /**
         * templateData and templateKey are independent lists; nothing ties their sizes or orders
         * together.
         */
        private List<String> templateData;
        private List<TemplateKey> templateKey;
        /**
         * Primitive boolean, so it is false unless set, and its getter uses the get prefix rather
         * than is.
         */
        private boolean templateDataPassed;

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<String> getTemplateData() {
            return templateData;
        }

        public void setTemplateData(List<String> templateData) {
            this.templateData = templateData;
        }

        public List<TemplateKey> getTemplateKey() {
            return templateKey;
        }

        public void setTemplateKey(List<TemplateKey> templateKey) {
            this.templateKey = templateKey;
        }

        public boolean getTemplateDataPassed() {
            return templateDataPassed;
        }

        public void setTemplateDataPassed(boolean templateDataPassed) {
            this.templateDataPassed = templateDataPassed;
        }
    }

    /**
     * Holds a key and value string pair in a mutable object; duplicate keys in the list are not
     * detected here.
     */
    public static class TemplateKey {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
