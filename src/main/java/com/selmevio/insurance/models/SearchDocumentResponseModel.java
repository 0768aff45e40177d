/*
 * Holds a response's message text and its list of strings, read only through getters.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class SearchDocumentResponseModel {
    private String msg;
    private List<String> data;

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
