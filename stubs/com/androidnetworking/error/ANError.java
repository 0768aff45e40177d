// Stand-in for Fast Android Networking's error: the failure that stopped the request.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
