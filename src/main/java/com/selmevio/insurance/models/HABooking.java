/*
 * Mutable request holder pairing a URL string with a PostDataBean body. The bean is filled through
 * its setters and attached with setPostData, which stores the reference as given. Inside the bean
 * only t is a primitive int, so it defaults to 0, while the other four fields start null.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class HABooking {
    /**
     * Upper-case field name; the accessor pair getURL and setURL follows it directly.
     */
    private String URL;
    private PostDataBean postData;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public PostDataBean getPostData() {
        return postData;
    }

    public void setPostData(PostDataBean postData) {
        this.postData = postData;
    }

    public static class PostDataBean {
        private String ci;
        private String ck;
        private int t;
        private String u;
        private List<String> v;

        public String getCi() {
            return ci;
        }

        public void setCi(String ci) {
            this.ci = ci;
        }

        public String getCk() {
            return ck;
        }

        public void setCk(String ck) {
            this.ck = ck;
        }

        public int getT() {
            return t;
        }

        public void setT(int t) {
            this.t = t;
        }

        public String getU() {
            return u;
        }

        public void setU(String u) {
            this.u = u;
        }

        public List<String> getV() {
            return v;
        }

        public void setV(List<String> v) {
            this.v = v;
        }
    }
}
