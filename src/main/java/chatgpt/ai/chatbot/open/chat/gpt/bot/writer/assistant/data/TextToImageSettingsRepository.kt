/*
 * Serves text-to-image styles from the local style datasource: previews returns all stored styles,
 * getNextImageStyle picks the first style whose id is not excluded, and observeStyles wraps the
 * datasource's data store in a settings flow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageStyleLocalDatasource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.ImageGenerator
import unnamed.TextToImageSettingsFlow
import unnamed.TextToImageStyle

class TextToImageSettingsRepository(val textToImageDataSource: TextToImageStyleLocalDatasource) :
    ImageGenerator, unnamed.TrendRepository {

    override suspend fun previews(): List<TextToImageStyle> = textToImageDataSource.getAllStyles()

    override suspend fun getNextImageStyle(
        excludedIds: List<String>
    ): TextToImageStyle {
        val all = textToImageDataSource.getAllStyles()
        // The pick follows the datasource's list order, and first throws NoSuchElementException
        // when no style is stored or every id is excluded.
        return all.first {
            it.idKey !in excludedIds
        }
    }

    override fun observeStyles(): Flow<TextToImageStyle> =
        (TextToImageSettingsFlow(textToImageDataSource.dataStore.data, textToImageDataSource, 3) as Flow<TextToImageStyle>).distinctUntilChanged()
}
