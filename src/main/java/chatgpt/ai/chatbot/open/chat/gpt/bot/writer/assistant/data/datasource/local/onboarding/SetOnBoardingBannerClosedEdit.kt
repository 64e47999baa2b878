/*
 * Sets ONBOARDING_BANNER_CLICKED_KEY to true on the given preferences, so repeated calls leave the
 * same state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding

import androidx.datastore.preferences.core.MutablePreferences
import preferences.ONBOARDING_BANNER_CLICKED_KEY

suspend fun MutablePreferences.setOnBoardingBannerClosedEdit() {
    // The value is stored only once the enclosing DataStore edit completes.
    this[ONBOARDING_BANNER_CLICKED_KEY] = true
}
