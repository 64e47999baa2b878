package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType

/**
 * Remembers which model notices the user has already answered: the GPT notice per bot type, the
 * Deepseek privacy notice and the Qwen terms notice. Read and written through the extension
 * functions beside this file.
 */
class NoticeLocalDataSource(val dataStore: DataStore<Preferences>) {

    /** The bot types that show the GPT notice have a key of their own; the others have none. */
    fun gptNoticeKey(chatBotType: ChatBotType): Preferences.Key<Boolean>? = when (chatBotType) {
        ChatBotType.Gpt4, ChatBotType.Gpt4Omni, ChatBotType.GptO3Mini ->
            booleanPreferencesKey("gpt_notice_was_shown_${chatBotType.name}")
        else -> null
    }

    suspend fun acceptBotNotice(chatBotType: ChatBotType) = setGptNoticeWasShown(chatBotType)

    suspend fun acceptPolicy() = setDeepseekPrivacyNoticeAccepted()

    suspend fun acceptTerms() = setQwenTermsNoticeAccepted()

    companion object {
        val DEEPSEEK_PRIVACY_NOTICE_KEY = booleanPreferencesKey("deepseek_privacy_notice_accepted")
        val deepseekPrivacyNoticeKey = DEEPSEEK_PRIVACY_NOTICE_KEY
        val QWEN_TERMS_NOTICE_KEY = booleanPreferencesKey("qwen_terms_notice_accepted")
        val qwenTermsNoticeKey = QWEN_TERMS_NOTICE_KEY
    }
}
