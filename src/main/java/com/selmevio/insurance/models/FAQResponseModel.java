/*
 * Maps a reply whose code, msg and data keys Gson binds by their @SerializedName names; data wraps
 * a list of VASModel.FaqBean entries.
 */
package com.selmevio.insurance.models;

import com.selmevio.insurance.Dashboard.VAS.VASModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FAQResponseModel {

    /**
     * Boxed Integer, so it is null when the key is absent, and unboxing it to int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("msg")
    private Object msg;
    @Expose
    @SerializedName("data")
    private FAQData data;

    public FAQData getData() {
        return data;
    }

    public void setData(FAQData data) {
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing FAQResponseModel
     * instance.
     */
    public class FAQData{
        @SerializedName("faq")
        private List<VASModel.FaqBean> faq;

        public List<VASModel.FaqBean> getFaq() {
            return faq;
        }

        public void setFaq(List<VASModel.FaqBean> faq) {
            this.faq = faq;
        }
    }
}
