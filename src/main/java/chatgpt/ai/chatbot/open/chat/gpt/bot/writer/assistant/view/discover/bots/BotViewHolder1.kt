package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots

import botlist.Bot

/**
 * Provides the bot currently bound to the holder.
 *
 * @param holder The holder instance.
 */
private class BotViewHolder1(
    private val holder: BotViewHolder,
) : Function0<Bot?> {

    /**
     * Read on each call, so it reflects the current binding, possibly null.
     */
    override operator fun invoke() = holder.bot
}
