/*
 * Wraps the two sets of opened bot ids and assistant ids into one OpenedItems value, leaving both
 * sets unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.OpenedItems

/** Комбинирование пары множеств id открытых карточек в [OpenedItems]. */
class OpenedItemsCombiner {

    operator fun invoke(
        openedBotItems: Set<String>,
        openedAssistantItems: Set<String>,
    ): OpenedItems = OpenedItems(
        openedBotItems = openedBotItems,
        openedAssistantItems = openedAssistantItems,
    )
}
