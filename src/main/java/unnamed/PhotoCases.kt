/*
 * An AppRoute holding a PhotoCasesType and a nullable contentSystemName.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType

data class PhotoCases(
    val type: PhotoCasesType,
    val contentSystemName: String?
) : AppRoute
