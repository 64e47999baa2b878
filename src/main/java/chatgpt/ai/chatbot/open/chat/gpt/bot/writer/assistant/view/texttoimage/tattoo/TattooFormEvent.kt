package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the tattoo form's view model asks its screen to do (TattooGenerationFormViewModel.events); the view model
 * names them ShowBannerAction and GenerationCreatedAction.
 */
sealed interface TattooFormEvent {
    /** The form is locked for a free user: the screen opens the banner's sheet. */
    data class OpenLanguageSelectionSheet(val banner: BannerFromUi) : TattooFormEvent

    /** The tattoo chat was opened with the request: the screen goes on to it. */
    data class NavigateToImageGeneration(val chatId: Long) : TattooFormEvent
}

/** Hands each of the tattoo form's events to its screen: the banner to [onOpenSheet], the new chat to [onNavigate]. */
class TattooFormEventCollector(
    private val onOpenSheet: (TattooFormEvent.OpenLanguageSelectionSheet) -> Unit,
    private val onNavigate: (TattooFormEvent.NavigateToImageGeneration) -> Unit,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<TattooFormEvent> {
    override suspend fun emit(value: TattooFormEvent) = when (value) {
        is TattooFormEvent.OpenLanguageSelectionSheet -> onOpenSheet(value)
        is TattooFormEvent.NavigateToImageGeneration -> onNavigate(value)
    }
}
