// Stand-in for the Singular attribution SDK (no attribution service here): it takes the calls and sends nothing.
package com.singular.sdk;

import org.json.JSONObject;

public final class Singular {
    private Singular() {}

    public static void setCustomUserId(String customUserId) {}

    public static void eventJSON(String name, JSONObject args) {}
}
