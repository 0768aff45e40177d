// Stand-in for haohaohu CacheManage's configuration: the context whose private storage holds the cache.
package com.haohaohu.cachemanage;

import android.content.Context;

public class CacheUtilConfig {
    final Context context;

    private CacheUtilConfig(Context context) {
        this.context = context;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public CacheUtilConfig build() {
            return new CacheUtilConfig(context);
        }
    }
}
