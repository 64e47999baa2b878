package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/**
 * The main screen's tabs; [id] is the tab's graph in bottom_navigation_fragment_graph, the id
 * MainFragment.navigateToTab navigates by. The first four are the bottom bar's order (the
 * analytics switch map counts on it); the history tab lives in the memory graph, with the memory
 * screen pushed over it.
 */
enum class MainFragmentTab(val id: Int) {
    DISCOVER(R.id.home_graph),
    CHAT(R.id.chat_graph),
    PROMPTS(R.id.promptsFragment),
    HISTORY(R.id.memory_graph),
    MEMORY_GRAPH(R.id.memory_graph),
    GUEST_GRAPH(R.id.guest_graph);

    companion object {
        /** The tab whose destination has this id, or null for any other destination. */
        @JvmStatic
        fun fromDestinationId(destinationId: Int?): MainFragmentTab? = entries.firstOrNull { it.id == destinationId }
    }
}
