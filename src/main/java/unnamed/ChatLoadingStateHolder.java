/*
 * Holds the chat loading state in a mutable state flow that starts at ChatLoadingState.None.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState;

public final class ChatLoadingStateHolder implements ChatLoadingStateProvider {
    public final kotlinx.coroutines.flow.k state = StateFlowFactory.mutableStateFlow(ChatLoadingState.None);
}
