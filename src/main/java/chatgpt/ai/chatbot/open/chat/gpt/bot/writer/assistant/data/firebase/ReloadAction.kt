/*
 * Reloads remote config. It reads the stored config version on the IO dispatcher and checks the
 * success flag, then either activates values that were already fetched or fetches new ones. Both
 * paths pass a result to updateRemoteConfig and a failure to onLoadingFailed through task
 * listeners, so invoke returns before the outcome is known.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber
import unnamed.Logger

class ReloadAction(private val source: FirebaseRemoteConfigSource) {

    suspend operator fun invoke() {
        val remoteConfig = source.remoteConfig
        // If no version is stored, firstOrNull gives null, which leads to the fetch branch.
        val configVersion = source.dataStore.data
            .map { it[FirebaseRemoteConfigSource.CONFIG_VERSION_KEY] }
            .flowOn(Dispatchers.IO)
            .firstOrNull()
        val hasSuccessLoadings = source.hasSuccessLoadings()

        // A config of this version that already loaded once only needs activating; otherwise fetch it again.
        if (hasSuccessLoadings && configVersion == "1.113") {
            Timber.tag("FirebaseConfig")
            Logger.log()
            remoteConfig.activate()
                .addOnSuccessListener { source.updateRemoteConfig(it) }
                .addOnFailureListener { source.onLoadingFailed(it) }
        } else {
            Timber.tag("FirebaseConfig")
            Logger.log()
            // The 60 is the minimum fetch interval in seconds.
            remoteConfig.fetch(60L)
                .addOnSuccessListener { source.updateRemoteConfig(it) }
                .addOnFailureListener { source.onLoadingFailed(it) }
        }
    }
}
