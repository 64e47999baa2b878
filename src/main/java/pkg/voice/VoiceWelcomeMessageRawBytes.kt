package pkg.voice

import pkg.model.VoiceTone

/**
 * Internal helper to read welcome message raw resources by tone.
 *
 * Contract:
 * - Maps each `VoiceTone` to a corresponding raw resource.
 * - Opens the resource once and returns its bytes.
 */
internal suspend fun VoiceDataStoreKeys.getWelcomeMessageRawBytes(tone: VoiceTone): ByteArray {
    // Keyed on ordinal, so reordering VoiceTone changes which resource loads; any ordinal above 1
    // throws.
    val resId = when (tone.ordinal) {
        0 -> 2132017170
        1 -> 2132017171
        else -> throw NoWhenBranchMatchedException()
    }
    // use closes the stream even when readBytes throws.
    return context.resources.openRawResource(resId).use { it.readBytes() }
}
