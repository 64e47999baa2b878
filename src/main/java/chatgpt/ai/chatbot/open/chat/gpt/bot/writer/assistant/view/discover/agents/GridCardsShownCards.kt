/*
 * Waits 1.5 seconds, then reports every card in the list with its feed, id and position.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents

import kotlinx.coroutines.delay
import unnamed.GridCardShownEvent
import unnamed.TripleArgFunction

internal suspend fun trackGridCardsShownCards(
    cards: List<GridCardShownEvent>,
    onItemShown: TripleArgFunction,
) {
    // If a newer list arrives first, the collector cancels this pass here.
    delay(1500L)
    cards.forEach { card ->
        onItemShown.invoke(card.feedName, card.cardId, card.positionIndex)
    }
}
