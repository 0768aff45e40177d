/*
 * Holds a numeric code and a list of VASModel.DataBean entries, both readable only through
 * getters.
 */
package com.selmevio.insurance.models;

import com.selmevio.insurance.Dashboard.VAS.VASModel;

import java.util.List;

public class VASResponseModelNew {
    private int code;
    private List<VASModel.DataBean> data;

    public int getCode() {
        return code;
    }

    public List<VASModel.DataBean> getData() {
        return data;
    }
}
