/*
 * Reads the stored version float from the DataStore, using 0 when none is saved. If it is 0, the
 * code calls onCompletelyNewRun on every upgrade; if it is lower than the current version, it
 * calls onUpgrade instead. It then saves the current version.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade

import android.Manifest
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.edit
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusPermissionManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Suppress("unused", "PublicApiImplicitType")
internal suspend fun AppUpgradeManager.runUpgrades() {
	val curVersion = "1.113".toFloat()
	val dataStoreVersion = this.dataStore
		.data
		.map { it[versionKey] ?: 0f }
		.first()
	
	
	if (dataStoreVersion == 0f) {
		// completely new run
		upgrades.forEach {
			it.onCompletelyNewRun()
		}
	} else {
		// upgrade from an older version
		if (curVersion > dataStoreVersion) {
			upgrades.forEach {
				it.onUpgrade(dataStoreVersion, curVersion)
			}
			
			// Only on an upgrade run is a denied record-audio permission marked as asked before,
			// through scope cast to GeniusPermissionManager.
			if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
				(scope as GeniusPermissionManager)
					.setPermissionBeforeLastAsked(Manifest.permission.RECORD_AUDIO, true)
			}
		}
	}
	
	// The version is written on every run, so a repeat run with the same version skips both
	// branches.
	this.dataStore.edit {
		it[versionKey] = curVersion
	}
}
