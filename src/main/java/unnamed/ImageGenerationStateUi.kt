/*
 * Pairs an image loading state with the optional time it started.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi

data class ImageGenerationStateUi(
    val state: ImageLoadingStateUi,
    val startedAtMillis: Long?,
)
