package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooFormEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormFragment
import navgraph.CollectionUtils

/**
 * The tattoo form fragment's hooks for its screen's events (TattooFormComposable; kind 0 is passed as the screen's
 * onNavigate, 1 as its onError): Generate went on to the new tattoo chat, or needs the banner first.
 */
class TattooFormCallback(private val fragment: TattooGenerationFormFragment, @Suppress("unused") private val kind: Int) :
    (TattooFormEvent) -> Unit {
    override fun invoke(event: TattooFormEvent) {
        val navController = fragment.findNavControllerSafely() ?: return
        when (event) {
            is TattooFormEvent.NavigateToImageGeneration -> navController.safeNavigate(ToTattooChatArgs(TtiTypeNavArg.TATTOO, event.chatId))
            is TattooFormEvent.OpenLanguageSelectionSheet -> navController.safeNavigate(CollectionUtils.bannerDirections(event.banner))
        }
    }
}

/** The form's back arrow: up from the form. */
fun tattooFormBack(fragment: TattooGenerationFormFragment): () -> Unit = { fragment.findNavControllerSafely()?.navigateUp() }
