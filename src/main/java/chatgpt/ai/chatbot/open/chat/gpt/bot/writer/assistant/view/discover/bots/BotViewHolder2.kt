package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots

/**
 * Internal function for the BotViewHolder to handle the feature click event.
 *
 * @param holder The holder instance.
 */
private class BotViewHolder2 (
    private val holder: BotViewHolder,
) : Function0<Unit> {

    /**
     * Does nothing when no bot is bound; the final let makes the result Unit.
     */
    override operator fun invoke() = holder.bot?.let { holder.onFeatureClick(it.feature) }.let { }
}
