/*
 * Reports a user's per-function limit settings to analytics. It walks three groups of function
 * entries taken from the limit options for the given premium status. Each group's configured names
 * are merged with a fixed list of scope values, so listed scopes are reported even when absent,
 * marked "no". Present entries report their value, or "yes_no" when none. Scopes found in the view
 * model's quality names also report a quality, defaulting to "0".
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopeType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import unnamed.LimitOptions
import unnamed.RemoteConfigKey
import unnamed.TrackingEvent
import unnamed.UserProperty

suspend fun MainActivityViewModel.updateImagesLimitUserProperties(
    remoteData: PremiumStatus,
    limitOptions: LimitOptions
) {
    val qualityScopes = qualityScopeNames
    // The free image limit is sent as text, and it becomes "0" when any link in the nullable chain
    // is missing.
    analyticsTracker.track(
        TrackingEvent(
            "image_editor& gen_limits",
            (limitOptions.functionScopesByPremiumStatus?.free?.limits?.image ?: 0).toString()
        )
    )
    // A set drops duplicates, so a scope that is both configured and in the fixed list is tracked
    // once.
    setOf(
        *limitOptions.getFunctionNames(remoteData).map { it.name }.toTypedArray(),
        *FunctionScopeType.entries.map { it.value }.toTypedArray()
    ).forEach { scope ->
        val keyValue = limitOptions.getFunctionNames(remoteData).find { it.name == scope }
        if (keyValue == null) {
            analyticsTracker.track(TrackingEvent(15, scope, "no"))
        } else {
            val itemValueSerializers = keyValue.serializers
            analyticsTracker.track(TrackingEvent(15, keyValue.name, itemValueSerializers?.value ?: "yes_no"))
            if (qualityScopes.contains(scope)) {
                analyticsTracker.track(
                    TrackingEvent(
                        "superchat_func_scopes_${scope}_quality",
                        itemValueSerializers?.quality ?: "0"
                    )
                )
            }
        }
    }
    // Unlike the other groups, this one adds only the three image scopes to the configured names
    // and sends user properties instead of events.
    setOf(
        *limitOptions.getFunctionIds(remoteData).map { it.name }.toTypedArray(),
        FunctionScopeType.IMAGE_GENERATION.value,
        FunctionScopeType.IMAGE_GENERATION_V2.value,
        FunctionScopeType.IMAGE_EDITOR.value
    ).forEach { scope ->
        val keyValue = limitOptions.getFunctionIds(remoteData).find { it.name == scope }
        if (keyValue == null) {
            analyticsTracker.track(UserProperty(scope, "no"))
        } else {
            val itemValueSerializers = keyValue.serializers
            analyticsTracker.track(UserProperty(keyValue.name, itemValueSerializers?.value ?: "yes_no"))
            if (qualityScopes.contains(scope)) {
                analyticsTracker.track(
                    UserProperty(
                        "tti_func_scopes_${scope}_quality",
                        itemValueSerializers?.quality ?: "0"
                    )
                )
            }
        }
    }
    setOf(
        *limitOptions.getFunctionScopes(remoteData).map { it.name }.toTypedArray(),
        *FunctionScopeType.entries.map { it.value }.toTypedArray()
    ).forEach { scope ->
        val keyValue = limitOptions.getFunctionScopes(remoteData).find { it.name == scope }
        if (keyValue == null) {
            analyticsTracker.track(TrackingEvent(4, scope, "no"))
        } else {
            val itemValueSerializers = keyValue.serializers
            analyticsTracker.track(
                TrackingEvent(
                    4,
                    keyValue.name,
                    itemValueSerializers?.value ?: "yes_no"
                )
            )
            if (qualityScopes.contains(scope)) {
                analyticsTracker.track(
                    TrackingEvent(
                        "assistants_func_scopes_${scope}_quality",
                        itemValueSerializers?.quality ?: "0"
                    )
                )
            }
        }
    }
    // Internal options always report "Control_version". Otherwise the remote config value for the
    // main scopes key is sent.
    analyticsTracker.track(
        TrackingEvent(
            "main_func_scopes",
            if (limitOptions.isInternal) "Control_version" else remoteConfig.values.get(
                RemoteConfigKey.MAIN_FUNC_SCOPES
            )
        )
    )
}
