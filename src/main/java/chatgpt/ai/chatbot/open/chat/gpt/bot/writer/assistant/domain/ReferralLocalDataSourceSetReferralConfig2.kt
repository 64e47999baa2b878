package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import androidx.datastore.preferences.core.MutablePreferences
import referral.ReferralConfig

/** Writes the referral config into the stored preferences. */
internal fun referralConfigWriter(config: ReferralConfig): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[ReferralLocalDataSource.LINK_KEY] = config.link
    preferences[ReferralLocalDataSource.CREDITS_PER_INVITE_KEY] = config.creditsPerInvite
}
