/*
 * Creates an AssistantsAdapter for the selection fragment. It is bound to the fragment's view
 * lifecycle owner and wired to two fragment methods: onAssistantClick, for one AssistantItemUi,
 * and onAssistantLongClick, for a View plus a CustomAssistantUi.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.AssistantsAdapter;
import unnamed.c64;

public final class AssistantsAdapterFactory implements Function0 {
    public final AssistantSelectionFragment fragment;

    public AssistantsAdapterFactory(AssistantSelectionFragment assistantSelectionFragment) {
        this.fragment = assistantSelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        c64[] kPropertyArr = AssistantSelectionFragment.propertyRefs;
        AssistantSelectionFragment assistantSelectionFragment = this.fragment;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // invoke must run while the view exists. The leading 1 and 2 match how many parameters
        // each bound method takes.
        return new AssistantsAdapter(Objects.requireNonNull(assistantSelectionFragment.getViewLifecycleOwner()), new AssistantSelectionFragment$assistantsAdapter$2$1(1, assistantSelectionFragment, AssistantSelectionFragment.class, "onAssistantClick", "onAssistantClick(Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/discover/assistants/model/AssistantItemUi;)V", 0), new AssistantSelectionFragment$assistantsAdapter$2$2(2, assistantSelectionFragment, AssistantSelectionFragment.class, "onAssistantLongClick", "onAssistantLongClick(Landroid/view/View;Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/discover/assistants/model/AssistantItemUi$CustomAssistantUi;)V", 0));
    }
}
