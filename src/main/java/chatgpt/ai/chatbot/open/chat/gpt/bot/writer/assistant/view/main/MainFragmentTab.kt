package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/**
 * The main screen's tabs, in bottom bar order; [id] is the tab's destination in
 * bottom_navigation_fragment_graph.
 */
enum class MainFragmentTab(val id: Int) {
    DISCOVER(R.id.discoverFragment),
    CHAT(R.id.chatFragment),
    PROMPTS(R.id.promptsFragment),
    HISTORY(R.id.historyFragment);

    companion object {
        /** The tab whose destination has this id, or null for any other destination. */
        @JvmStatic
        fun fromDestinationId(destinationId: Int?): MainFragmentTab? = entries.firstOrNull { it.id == destinationId }
    }
}
