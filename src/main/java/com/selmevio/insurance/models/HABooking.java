package com.selmevio.insurance.models;

import java.util.List;

public class HABooking {
    private String URL;
    private PostDataBean postData;

    public void setURL(String URL) {
        this.URL = URL;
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

        public void setCi(String ci) {
            this.ci = ci;
        }

        public void setCk(String ck) {
            this.ck = ck;
        }

        public void setT(int t) {
            this.t = t;
        }

        public void setU(String u) {
            this.u = u;
        }

        public void setV(List<String> v) {
            this.v = v;
        }
    }
}
