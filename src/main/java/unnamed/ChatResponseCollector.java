/*
 * Handles values emitted to an assistant chat view model, and kind picks how. Kind 0 takes strings
 * and loads suggestions for each non-empty one. Any other kind takes a Boolean and hands it to
 * onFlagChanged.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatViewModel;

import kotlin.Unit;

public final class ChatResponseCollector implements ValueEmitter {
    public final int kind;
    public final AssistantChatViewModel viewModel;

    public ChatResponseCollector(AssistantChatViewModel assistantChatViewModel, int i) {
        this.kind = i;
        this.viewModel = assistantChatViewModel;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, ResumableCallback continuation) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // An empty string skips loading and returns Unit.a. A null string throws
                // NullPointerException here.
                if (str.length() > 0) {
                    // Returns the interactor's own result, passing the continuation along so the
                    // call can resume the caller.
                    return ((ContentDataInteractor) this.viewModel.messageStore).loadSuggestionsCollection(str, continuation);
                }
                return Unit.a;
            default:
                this.viewModel.onFlagChanged(((Boolean) obj).booleanValue());
                return Unit.a;
        }
    }
}
