package com.selmevio.insurance.Dashboard

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Retrofit hands its answers to the main thread on a device; under the JVM it would keep them on OkHttp's threads.
 * They come a frame-time later than the screen's first frames, as over a network: run the looper with idleFor.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class ShadowRetrofitPlatform {
    @Implementation
    fun defaultCallbackExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).postDelayed(it, 100) }
}
