// Stand-in for Fast Android Networking's request priority; OkHttp runs requests in order, so it is not used.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}
