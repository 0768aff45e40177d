/*
 * Holds one page-content string, exposed through a getter with no setter.
 */
package com.selmevio.insurance.models;

public class TermsAndConditionResponse {
    private String pageContentWYSIWYG;

    public String getPageContentWYSIWYG() {
        return pageContentWYSIWYG;
    }
}
