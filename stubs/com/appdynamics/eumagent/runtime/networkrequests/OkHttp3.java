// Stand-in for the AppDynamics agent's OkHttp 3 hook: the request builder is left as it is.
package com.appdynamics.eumagent.runtime.networkrequests;

public final class OkHttp3 {
    public static final class Request {
        public static final class Builder {
            public static final class build {
                public static void Enter(okhttp3.Request.Builder builder) {}
            }
        }
    }
}
