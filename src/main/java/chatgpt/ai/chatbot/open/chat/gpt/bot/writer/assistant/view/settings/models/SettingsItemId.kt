package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.models

/** The rows of the settings screen; SettingsComposables.iconFor picks each row's icon by this order. */
enum class SettingsItemId {
    UserMemory, ToneOfVoice, FollowUp, Theme, Haptic, Referral, SubsOffer, RateUs, ContactUs,
    PrivacyPolicy, TermsOfUse, PrivacySettings, SubsTerms, Instagram, TikTok,
}
