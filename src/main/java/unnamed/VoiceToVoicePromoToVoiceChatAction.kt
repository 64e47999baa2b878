package unnamed

/** From the voice-to-voice promo (and the history chat) to the voice chat, with the voice arguments the promo was given:
 * the first commit's [ToVoiceChatFragment] (args; toVoiceChatFragment, to the voice chat as action_to_voice_chat went). */
typealias VoiceToVoicePromoToVoiceChatAction = ToVoiceChatFragment
