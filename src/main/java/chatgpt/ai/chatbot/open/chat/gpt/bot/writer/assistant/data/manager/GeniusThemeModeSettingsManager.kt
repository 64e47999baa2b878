/*
 * Stores the chosen theme mode in DataStore as an enum ordinal and applies it to the app as night
 * mode. themeModeState reads the stored mode, and isDarkThemeState combines it with
 * systemDarkState into one dark-or-light flag; both start eagerly in the given scope. At
 * construction the class registers a ThemeChangeListener built on itself and re-applies the stored
 * mode once. setThemeMode writes the mode and tries UiModeManager on Android 12 and up. It falls
 * back to AppCompatDelegate otherwise, then reports two analytics properties.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.res.Configuration
import unnamed.AnalyticsSink as AnalyticsTracker4
import unnamed.PreferenceHolder
import unnamed.ThemeChangeListener
import unnamed.AnalyticsProperty as UserProperty

class GeniusThemeModeSettingsManager (
    private val context: Context,
    private val settingsDataStore: DataStore<Preferences>,
    private val analytics: AnalyticsTracker4,
    customScope: CoroutineScope
) : PreferenceHolder {

    /**
     * A missing or out-of-range stored ordinal maps to SYSTEM; SYSTEM is also the value held until
     * DataStore's first read.
     */
    val themeModeState = settingsDataStore.data.map { prefs ->
        prefs[themeModeKey]?.let { ThemeMode.values().getOrNull(it) } ?: ThemeMode.SYSTEM
    }.distinctUntilChanged().stateIn(
        customScope, SharingStarted.Eagerly, ThemeMode.SYSTEM
    )
    /**
     * Seeded from the night bit of the current configuration.
     */
    val systemDarkState = MutableStateFlow(isSystemDarkTheme(context))
    val isDarkThemeState = combine(themeModeState, systemDarkState) { theme, isSystemDark ->
        when (theme) {
            ThemeMode.SYSTEM -> isSystemDark
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
        }
    }.distinctUntilChanged().stateIn(
        customScope, SharingStarted.Eagerly, when (themeModeState.value) {
            ThemeMode.SYSTEM -> systemDarkState.value
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
        }
    )

    init {
        context.registerComponentCallbacks(ThemeChangeListener(this))
        // Runs asynchronously, so night mode is applied only after DataStore has been read.
        customScope.launch { applyThemeMode() }
    }

    suspend fun applyThemeMode() {
        // Reads DataStore directly instead of themeModeState, so it waits for the stored value
        // rather than taking the SYSTEM placeholder.
        setThemeMode(settingsDataStore.data.map { prefs ->
            prefs[themeModeKey]?.let { ThemeMode.values().getOrNull(it) } ?: ThemeMode.SYSTEM
        }.distinctUntilChanged().first())
    }

    suspend fun setThemeMode(mode: ThemeMode) {
        // Stored by ordinal, so reordering the ThemeMode entries would change what saved values
        // mean.
        settingsDataStore.edit { it[themeModeKey] = mode.ordinal }

        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        var nightModeApplied = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && uiModeManager != null) {
            val nightMode = when (mode) {
                ThemeMode.SYSTEM -> UiModeManager.MODE_NIGHT_AUTO
                ThemeMode.LIGHT -> UiModeManager.MODE_NIGHT_NO
                ThemeMode.DARK -> UiModeManager.MODE_NIGHT_YES
            }
            // A NoSuchMethodError here leaves nightModeApplied false, so the AppCompat path below
            // runs instead.
            try {
                uiModeManager.setApplicationNightMode(nightMode)
                nightModeApplied = true
            } catch (e: NoSuchMethodError) {
                // proceed with legacy delegate approach
            }
        }

        if (!nightModeApplied) {
            val delegateMode = when (mode) {
                ThemeMode.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            }

            // setDefaultNightMode is called on the main thread because it can recreate running
            // activities.
            withContext(Dispatchers.Main) {
                AppCompatDelegate.setDefaultNightMode(delegateMode)
            }
        }
        // This reports the mode argument rather than themeModeState, which follows DataStore
        // asynchronously.
        analytics.track(
            UserProperty("theme_mode", mode.name.lowercase())
        )
        // Reports the device's own night setting, which can differ from the chosen mode; choosing
        // DARK on a light device sends dark and false.
        analytics.track(UserProperty("system_dark_mode", isSystemDarkTheme(context)))
    }

    companion object {

        internal val themeModeKey = intPreferencesKey("KEY_SELECTED_THEME_MODE_ORDINAL")
    }
}

/** Whether the device's night mode is on. */
private fun isSystemDarkTheme(context: Context) =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
