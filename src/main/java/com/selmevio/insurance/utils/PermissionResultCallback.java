/*
 * Callback contract that reports, per request code, whether the requested permissions were all
 * granted, partly granted (with the granted list), denied, or denied with never ask again.
 */
package com.selmevio.insurance.utils;

import java.util.ArrayList;

public interface PermissionResultCallback {
    void PermissionGranted(int request_code);

    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

    void PermissionDenied(int request_code);

    void NeverAskAgain(int request_code);
}
