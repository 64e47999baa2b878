package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model

import androidx.annotation.StringRes
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/**
 * A style of music to generate; [None] until one is chosen. The request names the style by its
 * [name]; [titleRes] is how the genre sheet and the chat show it.
 */
enum class Genre(@StringRes val titleRes: Int) {
    None(R.string.music_genre_none),
    Pop(R.string.music_genre_pop),
    Rock(R.string.music_genre_rock),
    HipHop(R.string.music_genre_hip_hop),
    Electronic(R.string.music_genre_electronic),
    Jazz(R.string.music_genre_jazz),
    Classical(R.string.music_genre_classical),
    Lofi(R.string.music_genre_lofi),
    Ambient(R.string.music_genre_ambient);

    val title: Int get() = titleRes

    companion object {
        /** The genres to choose from. */
        val selectionList: List<Genre> = entries.filter { it != None }

        val items: List<Genre> get() = selectionList
    }
}
