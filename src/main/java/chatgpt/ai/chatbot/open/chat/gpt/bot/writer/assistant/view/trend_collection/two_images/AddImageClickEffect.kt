/*
 * Sends an OpenImagePicker event carrying imageIndex through the view model's eventChannel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import unnamed.OpenImagePicker

internal suspend fun TrendsTwoImagesViewModel.openImagePicker(imageIndex: Int) {
    eventChannel.send(OpenImagePicker(imageIndex))
}
