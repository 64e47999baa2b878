package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateLanguageContinuation(
    val manager: GeniusLanguageManager,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    /**
     * Carries the language code across suspension so updateLanguage still has it after resuming.
     */
    var languageCode: String? = null

    override fun invokeSuspend(`$result`: Result<Any?>) : Any? {
        result = `$result`
        // the sign bit tells updateLanguage that it is resumed through this continuation
        label = label or Int.MIN_VALUE
        return manager.updateLanguage(this)
    }

}
