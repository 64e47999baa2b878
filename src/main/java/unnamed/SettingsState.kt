/*
 * Immutable snapshot of the settings screen: account and premium status, haptics, follow-up,
 * theme, memory and tone options, with responseTone and selectedTone held separately, plus flags
 * for which dialogs and sheets are visible.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode

data class SettingsState(
    val authStatus: LoggedInAuthUserData?,
    val premium: PremiumStatus,
    val haptics: Boolean,
    val followUp: FollowUpQuestionsState,
    val theme: ThemeMode,
    val responseTone: ResponseTone,
    val selectedTone: ResponseTone,
    val isTovDialogVisible: Boolean,
    val isTovEnabled: Boolean,
    val isFollowUpFeatureEnabled: Boolean,
    val isMemoryEnabled: Boolean,
    val isPrivacySettingsVisible: Boolean,
    val isThemeSheetVisible: Boolean,
)
