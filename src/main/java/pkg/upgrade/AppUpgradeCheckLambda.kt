/*
 * Reads the version last saved in the manager's data store and compares it with the fixed current
 * version. It tells listeners about a new install or an upgrade, then always saves the current
 * version.
 */
package pkg.upgrade

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class AppUpgradeCheckLambda(
    private val manager: AppUpgradeManager,
) {
    suspend fun invoke() {
        val appVersion = "1.40".toFloat()
        // 未保存过版本号时读到 0
        val lastVersion = manager.dataStore.data.map { it[AppUpgradeManager.KEY_APP_VERSION] ?: 0f }.first()
        // Zero means nothing was saved, so every listener gets onNewInstall. A saved 1.3 against
        // "1.40" (1.4) gives onUpgrade(1.3, 1.4). An equal or higher saved version notifies no
        // one.
        if (lastVersion == 0f) {
            manager.listeners.forEach { listener -> listener.onNewInstall() }
        } else if (appVersion > lastVersion) {
            manager.listeners.forEach { listener -> listener.onUpgrade(lastVersion, appVersion) }
        }
        manager.dataStore.edit { it[AppUpgradeManager.KEY_APP_VERSION] = appVersion }
    }
}
