// Stand-in for Firebase Performance's URLConnection hook (firebase-perf is not served): hands back the connection and records nothing.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
