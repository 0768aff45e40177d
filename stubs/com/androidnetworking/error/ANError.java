// Stand-in for Fast Android Networking's error: the failure that stopped the request.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }

    // The stand-in's requests fail only for the connection or the answer; a cancelled one calls no listener.
    public String getErrorDetail() {
        return "connectionError";
    }
}
