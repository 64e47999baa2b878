/*
 * Builds a SuggestionAdapter each time it is invoked, with a callback bound to the fragment's view
 * model and its onWc26SuggestionClick method, which takes one Wc26SuggestionUi.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat;

import kotlin.jvm.functions.Function0;

import unnamed.SuggestionAdapter;
import unnamed.c64;

public final class Wc26SuggestionsAdapterFactory implements Function0 {
    public final AssistantChatFragment fragment;

    public Wc26SuggestionsAdapterFactory(AssistantChatFragment assistantChatFragment) {
        this.fragment = assistantChatFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        c64[] kPropertyArr = AssistantChatFragment.propertyRefs;
        // getViewModel is read on every invoke, so each adapter is tied to whatever view model the
        // fragment returns at that moment.
        return new SuggestionAdapter(new AssistantChatFragment$wc26SuggestionsAdapter$2$1(1, this.fragment.getViewModel(), AssistantChatViewModel.class, "onWc26SuggestionClick", "onWc26SuggestionClick(Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/assistant/chat/model/Wc26SuggestionUi;)V", 0));
    }
}
