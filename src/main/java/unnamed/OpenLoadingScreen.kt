/*
 * Screen action to open the loading screen with recognition data and optional content data.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg

data class OpenLoadingScreen(
    @JvmField val data: ImageRecognitionData,
    @JvmField val contentData: ContentDataNavArg?
) : ScreenAction
