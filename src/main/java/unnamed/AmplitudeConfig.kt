package unnamed

import android.content.Context
import java.util.UUID

/** The analytics settings the Amplitude client is built with, and the install's persistent id. */
class AmplitudeConfig(val apiKey: String, private val context: Context) : PersistentIdProvider {
    override fun getPersistentId(): String {
        val prefs = context.getSharedPreferences("analytics_config", Context.MODE_PRIVATE)
        return prefs.getString("persistent_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("persistent_id", it).apply() }
    }
}
