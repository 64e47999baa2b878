/*
 * Decides whether the two start-up banners are shown and advances their counters. One banner is
 * counted on app activations and the other on app launches. Each path takes a bucket string from
 * BannerConfigFlow, and falls back to the matching remote config key when that is null or empty.
 * isBannerEnabled gates every path. The shouldShow methods pass the stored counter to isBucketOn,
 * which maps it onto weighted ON and OFF slots. The increment methods bump the counter only while
 * the banner is enabled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusFirstLaunchRepository as FirstLaunchRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager as PremiumManager
import java.util.Locale
import kotlinx.coroutines.flow.first
import unnamed.AnalyticsConstants
import unnamed.ApiClient
import unnamed.BannerConfigFlow
import unnamed.ChatSettingsRepository
import unnamed.CounterFlow
import unnamed.DispatcherProvider
import unnamed.ValueHolder4
import unnamed.ViewFinder

class AppStartBannerInteractor(
    val remoteConfig: FirebaseRemoteConfigSource,
    val repository: FirstLaunchRepository,
    val userStatus: ApiClient,
    val remoteFlags: ChatSettingsRepository
) {
    companion object {
        init {
            // Reads the key once when this class is initialized.
            FirebaseRemoteConfigSource.HAS_SUCCESS_LOADINGS_KEY
        }
    }

    /**
     * Increments the app activate counter if the banner is enabled.
     */
    suspend fun incrementBannerAppActivateCount() {
        // The BannerConfigFlow value takes precedence; the activated-bucket remote config key is
        // read only when that value is null or an empty string.
        var bucket = (
            BannerConfigFlow(null, 2)
        ).first()

        if (bucket.isNullOrEmpty()) {
            bucket = remoteConfig.remoteConfig
                .getString(DispatcherProvider.APP_ACTIVATED_BANNER_BUCKETS)
        }

        // While the banner is disabled the counter is left as stored, so counting resumes from
        // that value once it is enabled.
        if (!isBannerEnabled(bucket)) return

        val localData = repository.localDataSource.dataStore.data
        ((
            CounterFlow(localData, 1)
        ).first() as Number).toInt()
        repository.localDataSource.incrementAppActivateCount()

        ViewFinder.log(
            AnalyticsConstants.DEFAULT,
            "[AppStartBanner]"
        )
        ValueHolder4.broadcastHeld()
    }

    /**
     * Increments the app launch counter if the banner is enabled.
     */
    suspend fun incrementBannerAppLaunchCount() {
        // Mirrors the activate path, but with the launch bucket key, CounterFlow argument 2 and
        // the launch counter.
        var bucket = (
            BannerConfigFlow(null, 2)
        ).first()

        if (bucket.isNullOrEmpty()) {
            bucket = remoteConfig.remoteConfig
                .getString(DispatcherProvider.APP_LAUNCH_BANNER_BUCKETS)
        }

        if (!isBannerEnabled(bucket)) return

        val localData = repository.localDataSource.dataStore.data
        ((
            CounterFlow(localData, 2)
        ).first() as Number).toInt()
        repository.localDataSource.incrementAppLaunchCount()

        ViewFinder.log(
            AnalyticsConstants.DEFAULT,
            "[AppStartBanner]"
        )
        ValueHolder4.broadcastHeld()
    }

    /**
     * True only when the user is not premium, the APP_START_BANNER_ENABLED flag is on and bucket
     * is non-empty. The cast means userStatus must be a PremiumManager.
     */
    fun isBannerEnabled(bucket: String): Boolean {
        return !(userStatus as PremiumManager)
            .isPremium() &&
            remoteConfig.remoteConfig
                .getBoolean(DispatcherProvider.APP_START_BANNER_ENABLED) &&
            bucket.length != 0
    }

    /**
     * @return true if the app activated banner should be shown
     */
    suspend fun shouldShowAppActivatedBanner(): Boolean {
        var remoteConfigBucket = (
            BannerConfigFlow(null, 2)
        ).first()

        if (remoteConfigBucket.isNullOrEmpty()) {
            remoteConfigBucket = remoteConfig.remoteConfig
                .getString(DispatcherProvider.APP_ACTIVATED_BANNER_BUCKETS)
        }
        // The stored counter becomes the count for isBucketOn, so the answer cycles as that
        // counter advances.
        if (isBucketOn(
                ((
                    CounterFlow(
                        repository.localDataSource
                            .dataStore.data, 1
                    )
                ).first() as Number).toInt(), remoteConfigBucket)
        ) return true

        return false
    }

    /**
     * Picks the bucket for [count] from weighted entries such as "ON=1|OFF=2"
     * and tells whether it is "ON".
     */
    fun isBucketOn(count: Int, remoteConfigBucket: String): Boolean {
        var i = count
        if (!isBannerEnabled(remoteConfigBucket)) {
            ViewFinder.log(
                AnalyticsConstants.DEFAULT,
                "[AppStartBanner]"
            )
            ValueHolder4.broadcastHeld()
            return false
        } else if (i <= 0) {
            ViewFinder.log(
                AnalyticsConstants.DEFAULT,
                "[AppStartBanner]"
            )
            ValueHolder4.broadcastHeld()
            return false
        } else {
            // Each segment must be NAME=WEIGHT, and segments without exactly one '=' are dropped.
            // Names are trimmed and upper-cased with Locale.ROOT, so 'on' matches. A weight that
            // is not an integer counts as 0.
            val segments = remoteConfigBucket.split("|")
            val buckets = ArrayList<Pair<String, Int>>()

            for (segment in segments) {
                val parts = segment.split("=")
                val bucket = if (parts.size == 2) {
                    Pair(
                        parts[0].trim().uppercase(Locale.ROOT),
                        parts[1].trim().toIntOrNull() ?: 0
                    )
                } else null
                if (bucket != null) buckets.add(bucket)
            }

            var total = 0

            for (bucket in buckets) {
                total += bucket.second
            }

            // With no usable weight at all, the banner stays off instead of taking a modulo by
            // zero below.
            if (total == 0) {
                ViewFinder.log(
                    AnalyticsConstants.DEFAULT,
                    "[AppStartBanner]"
                )
                ValueHolder4.broadcastHeld()
                return false
            } else {
                // Maps the 1-based count to a slot from 0 to total minus 1, then picks the first
                // bucket whose running weight sum exceeds it. With 'ON=1|OFF=2', total is 3. Count
                // 1 gives position 0 and ON. Counts 2 and 3 give positions 1 and 2 and OFF. Count
                // 4 wraps to position 0 and ON again.
                val position = (i - 1) % total
                var cumulative = 0
                // Stays OFF if no bucket claims the position; any name other than ON also means
                // not shown.
                var assigned = "OFF"

                for (entry in buckets) {
                    var weight = entry.second
                    cumulative += weight
                    if (position < cumulative) {
                        assigned = entry.first
                        break
                    }
                }

                val result = assigned == "ON"

                ViewFinder.log(
                    AnalyticsConstants.DEFAULT,
                    "[AppStartBanner]"
                )
                ValueHolder4.broadcastHeld()

                return result
            }
        }
    }

    /**
     * @return true if the app launch banner should be shown
     */
    suspend fun shouldShowAppLaunchBanner(): Boolean {
        var remoteConfigBucket = (
            BannerConfigFlow(null, 2)
        ).first()

        if (remoteConfigBucket.isNullOrEmpty()) {
            remoteConfigBucket = remoteConfig.remoteConfig
                .getString(DispatcherProvider.APP_LAUNCH_BANNER_BUCKETS)
        }
        if (isBucketOn(((
                CounterFlow(
                    repository.localDataSource
                        .dataStore.data, 2
                )
            ).first() as Number).toInt(), remoteConfigBucket)) {
            return true
        }
        return false
    }
}
