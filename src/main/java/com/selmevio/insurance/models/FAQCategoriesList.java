/*
 * Holds a type string and a boxed Integer id, read-only; the id is null when absent.
 */
package com.selmevio.insurance.models;

public class FAQCategoriesList {
    private String fAQTypes;
    private Integer id;

    public String getfAQTypes() {
        return fAQTypes;
    }

    public Integer getId() {
        return id;
    }
}
