/*
 * Reports the outcome of a user-info upload as one boolean.
 */
package com.quadavan.callback;

public interface BKUserInfoCallback {
    void onUserInfoUploaded(boolean uploadStatus);
}
