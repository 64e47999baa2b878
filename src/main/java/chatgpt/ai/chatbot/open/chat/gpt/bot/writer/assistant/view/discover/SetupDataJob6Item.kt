/*
 * Opens the music chat for the given user music id, with PLATE as its origin.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatNavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import ui.MusicChatDirections

class SetupDataJob6Item(private val fragment: DiscoverFragment) {
    suspend fun run(userMusicId: Long) {
        // When no navigation controller is found, nothing happens and the id is dropped.
        ChatNavigationUtils.findNavControllerOrNull(fragment)?.let { navController ->
            ChatNavigationUtils.navigateSafely(
                navController,
                MusicChatDirections(userMusicId, MusicChatOpenedFrom.PLATE),
                null
            )
        }
    }
}
