/*
 * Read-only response listing DataBean key-value pairs, where key is an int that defaults to 0 and
 * value is a string. Nothing here prevents duplicate keys.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class ReqCategoryTypeModel {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
