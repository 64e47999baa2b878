package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization

/**
 * The loading screens' base (OCR, photo cases, music) under the name those screens use: the same
 * class as [SummarizationLoadingFragment], which the summarization loading screens extend.
 */
typealias BaseSummarizationLoadingFragment<VM> = SummarizationLoadingFragment<VM>
