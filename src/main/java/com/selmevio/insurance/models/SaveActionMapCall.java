/*
 * Holds an action string and an integer search id; searchId is a primitive int, so an unset value
 * reads as 0.
 */
package com.selmevio.insurance.models;

public class SaveActionMapCall {
    private String action;
    private int searchId;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getSearchId() {
        return searchId;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }
}
