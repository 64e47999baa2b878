/*
 * Sets PREF_ONBOARDING_SHOWN_KEY to true on the given preferences, so repeated calls change
 * nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding

import androidx.datastore.preferences.core.MutablePreferences
import preferences.PREF_ONBOARDING_SHOWN_KEY

suspend fun MutablePreferences.setOnboardingShownEdit() {
    this[PREF_ONBOARDING_SHOWN_KEY] = true
}
