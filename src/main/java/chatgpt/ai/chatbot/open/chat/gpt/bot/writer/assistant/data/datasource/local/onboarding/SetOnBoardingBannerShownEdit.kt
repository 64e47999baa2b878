/*
 * Sets ONBOARDING_BANNER_SHOWN to true on the given preferences, so repeated calls leave the same
 * state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding

import androidx.datastore.preferences.core.MutablePreferences
import preferences.ONBOARDING_BANNER_SHOWN

suspend fun MutablePreferences.setOnBoardingBannerShownEdit() {
    this[ONBOARDING_BANNER_SHOWN] = true
}
