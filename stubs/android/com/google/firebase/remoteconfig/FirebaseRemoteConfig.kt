// Stand-in for Firebase Remote Config (not served; no Firebase project here): it answers from the
// defaults the app sets (its R.xml.remote_config_defaults); fetching finds nothing newer, and
// activating makes the defaults the active values. Banner archive URLs
// (https://banners.example/...) point at the backend stand-in when "app.backend.origin" is set.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void> {
        values.forEach { (key, value) -> defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = Tasks.forResult(null)

    fun activate(): Task<Boolean> = Tasks.forResult(true)

    fun fetchAndActivate(): Task<Boolean> = activate()

    fun getString(key: String): String {
        val value = defaults[key] ?: return ""
        val origin = System.getProperty("app.backend.origin") ?: return value
        return if (value.startsWith(BANNERS)) origin.trimEnd('/') + "/banners/" + value.removePrefix(BANNERS) else value
    }

    fun getBoolean(key: String): Boolean = getString(key).let { it == "true" || it == "1" }

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    companion object {
        private const val BANNERS = "https://banners.example/"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = this
        fun setFetchTimeoutInSeconds(seconds: Long): Builder = this
        fun build() = FirebaseRemoteConfigSettings()
    }
}
