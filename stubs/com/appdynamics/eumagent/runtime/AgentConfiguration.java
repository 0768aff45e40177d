// Stand-in for the AppDynamics agent's configuration; the agent stand-in reads none of it.
package com.appdynamics.eumagent.runtime;

import android.content.Context;

public final class AgentConfiguration {
    private AgentConfiguration() {}

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder withAppKey(String key) { return this; }
        public Builder withContext(Context context) { return this; }
        public Builder withCollectorURL(String url) { return this; }
        public Builder withScreenshotURL(String url) { return this; }
        public AgentConfiguration build() { return new AgentConfiguration(); }
    }
}
