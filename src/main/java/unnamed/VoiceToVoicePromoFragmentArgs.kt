/*
 * Holds the voice-to-voice promo screen's navigation arguments and rebuilds them from a Bundle,
 * the required lock flag first and the optional voice arguments second; the other properties are
 * fixed or mirror the flag.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs
import java.io.Serializable

data class VoiceToVoicePromoFragmentArgs(
    val isLockedForFreeUser: Boolean,
    val voiceArgs: VoiceChatArgs?,
) : NavArgs2 {

    /** The feature the promo leads to. */
    val feature: PromoFeature get() = StartVoiceChat

    /** The entry's lock: a free user goes to the paywall first. */
    val premiumRequired: Boolean get() = isLockedForFreeUser

    /** The promo screen, as its opening is recorded. */
    val source: PromoSource get() = PromoSource.VOICE_TO_VOICE

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoiceToVoicePromoFragmentArgs {
            val isLockedForFreeUser: Boolean
            // The flag has no default: without the key, construction ends in the missingField call
            // instead of assuming false.
            if (BundleUtils.bundleContainsKey(bundle, VoiceToVoicePromoFragmentArgs::class.java, "isLockedForFreeUser")) {
                isLockedForFreeUser = bundle.getBoolean("isLockedForFreeUser")
            } else {
                CoroutineErrors.missingField("Required argument \"isLockedForFreeUser\" is missing and does not have an android:defaultValue")
            }

            val voiceArgs = when {
                // An absent key gives null, and a present key holding null also yields null
                // through the nullable cast.
                !bundle.containsKey("voiceArgs") -> null
                // This tests the declared class, not the stored value, so a stored object of
                // another type fails only at the cast.
                Parcelable::class.java.isAssignableFrom(VoiceChatArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(VoiceChatArgs::class.java) ->
                    bundle["voiceArgs"] as VoiceChatArgs?
                else -> CoroutineErrors.throwUnsupportedOperation(
                    "${VoiceChatArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return VoiceToVoicePromoFragmentArgs(isLockedForFreeUser, voiceArgs)
        }
    }
}
