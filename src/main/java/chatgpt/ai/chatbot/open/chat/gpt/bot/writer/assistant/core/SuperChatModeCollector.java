/*
 * Watches the selected super-chat mode flow for one assistant inside a coroutine scope supplied by
 * the caller. The constructor keeps the repository, the remote state store and the file-attach
 * interactor, and collect builds a start action that holds this collector and the assistant id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor;

import kotlinx.coroutines.flow.d;

import unnamed.CoroutineScopeHolder2;
import unnamed.Flow2;
import unnamed.OnStartFlow;
import unnamed.RemoteStateStore;
import unnamed.ThemeRepository;

public final class SuperChatModeCollector {
    public final ThemeRepository repository;
    public final Flow2 modeFlow;
    public final RemoteStateStore settings;
    public final FileAttachInteractor interactor;

    public SuperChatModeCollector(
            ThemeRepository repository,
            RemoteStateStore settings,
            FileAttachInteractor interactor
    ) {
        this.repository = repository;
        this.settings = settings;
        this.interactor = interactor;
        // The repository must be a SuperchatSwitcherRepository or this cast throws
        // ClassCastException; modeFlow keeps its selected-mode flow.
        modeFlow = ((SuperchatSwitcherRepository) repository).selectedModeFlow;
    }

    public final void collect(String assistantId, CoroutineScopeHolder2 scope) {
        // Each call wraps the selected-mode flow again with a new start action for the given
        // assistant id, so repeated calls build separate flows.
        OnStartFlow flow = new OnStartFlow(((SuperchatSwitcherRepository) repository).selectedModeFlow, new SuperChatModeCollector$collect$1(this, assistantId, null), 2);

        d.m(flow, scope);
    }
}
