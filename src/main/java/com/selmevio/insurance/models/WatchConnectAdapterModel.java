/*
 * Holds eleven strings, three ints and a GoogleApiClient reference for one entry, covering links,
 * names, categories and a sync value. The constructor sets every field at once, and the accessors
 * read or replace single fields. Nothing here calls the client or checks any value.
 */
package com.selmevio.insurance.models;

import com.google.android.gms.common.api.GoogleApiClient;

public class WatchConnectAdapterModel {
    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly without going through the setters.
     */
    String download_link,logo_url,name,subname,sync_url,unsync_url,basePath,redirect_uri,synced,category,device_category;
    int row_postion,sequence_number,drawable_id;
    GoogleApiClient googleApiClient;

    /**
     * All fifteen values are positional and eleven of them are adjacent Strings, so swapping two
     * of those still compiles; callers must follow the declared order exactly.
     */
    public WatchConnectAdapterModel(String download_link, String logo_url, String name, String subname, String sync_url, String unsync_url, String basePath, String redirect_uri, String synced, String category, String device_category, int row_postion, int sequence_number, int drawable_id, GoogleApiClient googleApiClient) {
        this.download_link = download_link;
        this.logo_url = logo_url;
        this.name = name;
        this.subname = subname;
        this.sync_url = sync_url;
        this.unsync_url = unsync_url;
        this.basePath = basePath;
        this.redirect_uri = redirect_uri;
        this.synced = synced;
        this.category = category;
        this.device_category = device_category;
        this.row_postion = row_postion;
        this.sequence_number = sequence_number;
        this.drawable_id = drawable_id;
        // The client reference is stored as given, with no connect call or null check, so whoever
        // created it stays in charge of its lifecycle.
        this.googleApiClient = googleApiClient;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubname() {
        return subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public String getSync_url() {
        return sync_url;
    }

    public void setSync_url(String sync_url) {
        this.sync_url = sync_url;
    }

    public String getUnsync_url() {
        return unsync_url;
    }

    public void setUnsync_url(String unsync_url) {
        this.unsync_url = unsync_url;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public String getRedirect_uri() {
        return redirect_uri;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    /**
     * Despite the "is" prefix, this returns the String stored in synced, not a boolean, so callers
     * compare its text.
     */
    public String isSynced() {
        return synced;
    }

    public void setSynced(String synced) {
        this.synced = synced;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Named DeviceCategory in camel case while the field and the other accessors use underscores,
     * so bean-style lookups see a property called deviceCategory.
     */
    public String getDeviceCategory() {
        return device_category;
    }

    public void setDeviceCategory(String device_category) {
        this.device_category = device_category;
    }

    public int getRow_postion() {
        return row_postion;
    }

    public void setRow_postion(int row_postion) {
        this.row_postion = row_postion;
    }

    /**
     * sequence_number and row_postion are independent ints; nothing here orders entries by either
     * one.
     */
    public int getSequence_number() {
        return sequence_number;
    }

    public void setSequence_number(int sequence_number) {
        this.sequence_number = sequence_number;
    }

    public int getDrawable_id() {
        return drawable_id;
    }

    public void setDrawable_id(int drawable_id) {
        this.drawable_id = drawable_id;
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }
}
