/*
 * Holds one list of Integer image values and one list of String names; nothing keeps their sizes
 * matched.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class DashBoardSupport {

    /**
     * Package-private, so classes in this package can read or replace these lists without the
     * accessors.
     */
    List<Integer> imageSupportURL;
    List<String> textNameSupport;

    public List<Integer> getImageSupportURL() {
        return imageSupportURL;
    }

    /**
     * Stores the given list itself, so later changes to it by the caller show through here.
     */
    public void setImageSupportURL(List<Integer> imageSupportURL) {
        this.imageSupportURL = imageSupportURL;
    }

    public List<String> getTextNameSupport() {
        return textNameSupport;
    }

    public void setTextNameSupport(List<String> textNameSupport) {
        this.textNameSupport = textNameSupport;
    }
}
