/*
 * Music generation request of genre, duration and prompt, annotated for kotlinx.serialization and
 * also a java.io.Serializable, with every field defaulted.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre
import java.io.Serializable

@kotlinx.serialization.Serializable
data class MusicGenerationModel(
    val genre: Genre = Genre.None,
    val duration: Int = 0,
    val prompt: String = "",
) : Serializable
