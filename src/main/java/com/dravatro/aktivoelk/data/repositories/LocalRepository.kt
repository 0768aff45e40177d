/*
 * Keeps the logging base URL and API key in private shared preferences. Each getter returns an
 * empty string when unset, and apply makes a new value readable in memory at once.
 */
package com.dravatro.aktivoelk.data.repositories

import android.content.Context

class LocalRepository(context: Context) {

    private val sharedPreferences =
        context.getSharedPreferences("com.dravatro.aktivoelk", Context.MODE_PRIVATE)

    var elkBaseUrl: String
        get() = sharedPreferences.getString("ELK_BASE_URL", "") ?: ""
        set(value) = sharedPreferences.edit().putString("ELK_BASE_URL", value).apply()

    var elkApiKey: String
        get() = sharedPreferences.getString("ELK_API_KEY", "") ?: ""
        set(value) = sharedPreferences.edit().putString("ELK_API_KEY", value).apply()
}
