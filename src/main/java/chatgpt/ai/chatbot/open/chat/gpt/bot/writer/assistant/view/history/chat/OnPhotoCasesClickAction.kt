/*
 * Picks which photo-cases screen to open for the current chat and emits a click event for it. An
 * image-content case with sample content is tracked and emitted with its collection name. Anything
 * else asks the repository for the type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import unnamed.CoroutineErrors
import unnamed.PhotoCasesClickEvent

internal class OnPhotoCasesClickAction(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke(): Unit = with(viewModel) {
        // With no stored record for the chat, nothing is emitted.
        val chatItem = chatDataSource.getChatRecord(awaitFirstChatId()).first() ?: return
        val cases = chatItem.photoCasesType
        val sampleItem = chatItem.content
        if (sampleItem != null) {
            val collectionSystemName = sampleItem.collectionSystemName
            if (cases == PhotoCasesType.ImageContent || cases == PhotoCasesType.MultipleImageContent) {
                trendFilter.track(collectionSystemName, sampleItem.sectionName)
                sharedEvents.emit(PhotoCasesClickEvent(cases!!, collectionSystemName))
                return
            }
        }
        try {
            val photoCasesType = chatGenerationRepository.getPhotoCasesType(awaitFirstChatId())
            if (photoCasesType == PhotoCasesType.Math) {
                photoCasesAnalytics.analyticsTrack()
            }
            sharedEvents.emit(PhotoCasesClickEvent(photoCasesType, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CoroutineErrors.reset()
        }
    }
}
