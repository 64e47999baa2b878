/*
 * Builds the text-to-image welcome preview on the IO dispatcher: three style images plus a "+N"
 * label for the remaining previews. execute() only delegates to invoke().
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.ImageGenerator
import unnamed.TextToImageWelcomePreview

class GetTextToImageWelcomePreviewsUseCase(
    private val previewDataSource: ImageGenerator
) {
    /** The welcome's previews, under the name the text-to-image chat asks for them. */
    suspend fun execute(): TextToImageWelcomePreview = invoke()

    suspend operator fun invoke(): TextToImageWelcomePreview = withContext(Dispatchers.IO) {
        val previewsCount = previewDataSource.previews().size
        val observeStyles = previewDataSource.observeStyles().first()
        // Each call passes the idKeys already picked, so the second call excludes the first style
        // and the third call excludes both.
        val secondStyle = previewDataSource.getNextImageStyle(listOf(observeStyles.idKey))
        val thirdStyle = previewDataSource.getNextImageStyle(listOf(observeStyles.idKey, secondStyle.idKey))

        TextToImageWelcomePreview(
            previewIds = listOf(observeStyles.imageRes, secondStyle.imageRes, thirdStyle.imageRes),
            moreText = "+${previewsCount - 3}"
        )
    }
}
