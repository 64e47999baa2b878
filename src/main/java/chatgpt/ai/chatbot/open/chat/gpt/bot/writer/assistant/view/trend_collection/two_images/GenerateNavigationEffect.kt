/*
 * Starts generation by sending a NavigateNext event whose ImageRecognitionData holds both image
 * URLs and the fixed "TWO_IMAGES_TREND" tag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData
import unnamed.NavigateNext

internal suspend fun TrendsTwoImagesViewModel.navigateToGenerate(
    firstImageUrl: String,
    secondImageUrl: String,
) {
    // The list keeps first-then-second order, so swapping the arguments swaps the images the
    // receiver gets.
    eventChannel.send(
        NavigateNext(
            ImageRecognitionData(
                listOf(
                    firstImageUrl,
                    secondImageUrl,
                ),
                "TWO_IMAGES_TREND",
            ),
        ),
    )
}
