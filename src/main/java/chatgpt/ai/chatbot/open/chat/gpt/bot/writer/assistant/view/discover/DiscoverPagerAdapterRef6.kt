/*
 * Handles a tap on an AI model card for a DiscoverViewModel receiver. It records the model click
 * with the title, the card id and the Discover tap source. It then starts preloading the model and
 * opens a chat using the card's chat bot type and name.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import P7.ModelCard
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.agents.TapSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import f5.DiscoverTrackerImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound reference for a tap on an AI model card: reports the tap and opens the bot chat.
 */
internal class DiscoverPagerAdapterRef6(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<ModelCard, String, Unit> {

    override fun invoke(card: ModelCard, title: String) {
        val vm = receiver as DiscoverViewModel
        (vm.tracker as DiscoverTrackerImpl).trackModelClick(title, card.id, TapSource.Discover)
        // Preloading and opening the chat run in two separate coroutines with no join, so
        // openBotChat does not wait for preloadModel to finish.
        vm.viewModelScope.launch { vm.preloadModel(card) }
        // The card's feature must be a BotFeature.ChatBot; any other feature makes this cast throw
        // after the click has been tracked and preloading has already been launched.
        val chatBot: ChatBotType = (card.feature as BotFeature.ChatBot).chatBotType
        vm.viewModelScope.launch { vm.openBotChat(chatBot, card.name) }
    }
}
