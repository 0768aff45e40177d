/*
 * Holds an int code, a message and a list of FAQCategoriesList entries, each giving a type string
 * and an id.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class FAQCategories {
    private int code;
    private List<FAQCategoriesList> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<FAQCategoriesList> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
