/*
 * Zero-argument callback bound to a chat fragment, whose action is picked by the integer given at
 * construction. Codes 0 to 2 start a coroutine and return Unit: speech recognition in the view
 * lifecycle scope, or stopping generation or handling the premium button in the view model's
 * scope. Any other code builds the chat message adapter instead, wiring each of its callbacks to
 * fresh handler objects bound to the same fragment.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ChatClickHandler;
import unnamed.ChatFragmentUtils;
import unnamed.ChatLongClickHandler;
import unnamed.ChatMessageAdapter;
import unnamed.CoreChatCallbacks;
import unnamed.DelegatedProperty;

public final class ChatAdapterFactory implements Function0 {

    public final int actionType;

    public final CoreChatFragment fragment;

    public ChatAdapterFactory(CoreChatFragment coreChatFragment, int i) {
        this.actionType = i;
        this.fragment = coreChatFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionType;
        CoreChatFragment coreChatFragment = this.fragment;
        switch (i) {
            case 0:
                DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                LifecycleOwner viewLifecycleOwner = coreChatFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // The view lifecycle scope is cancelled when the fragment's view is destroyed, so
                // speech recognition started here does not outlive the view; getViewLifecycleOwner
                // throws if no view exists yet.
                ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new CoreChatFragment$startSpeechRecognition$1(coreChatFragment, null), 3);
                return Unit.INSTANCE;
            case 1:
                DelegatedProperty[] properties2 = CoreChatFragment.delegatedProperties;
                CoreChatViewModel viewModel = coreChatFragment.getViewModel();
                viewModel.getClass();
                // The view-model scope survives view recreation, so stop and premium handling keep
                // running across a rotation until the view model is cleared.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CoreChatViewModel$stopGeneration$1(null, viewModel), 3);
                return Unit.INSTANCE;
            case 2:
                DelegatedProperty[] properties3 = CoreChatFragment.delegatedProperties;
                CoreChatViewModel viewModel2 = coreChatFragment.getViewModel();
                viewModel2.getClass();
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new CoreChatViewModel$onChatPremiumButtonClick$1(null, viewModel2), 3);
                return Unit.INSTANCE;
            default:
                DelegatedProperty[] properties4 = CoreChatFragment.delegatedProperties;
                // Needs a live view, since getViewLifecycleOwner throws otherwise. An instance of
                // this factory with code 2 is passed in as one callback, so invoking it runs the
                // premium-click path; CoreChatActionHandler codes 6 to 11 supply several others,
                // and the two method references call onCopyDmcaMessageId and onReasoningClick on
                // the current view model.
                return new ChatMessageAdapter(Objects.requireNonNull(coreChatFragment.getViewLifecycleOwner()), new ChatAdapterFactory(coreChatFragment, 2), new CoreChatCallbacks(coreChatFragment, 7), new ChatLongClickHandler(coreChatFragment, 16), new CoreChatActionHandler(coreChatFragment, 7), new CoreChatActionHandler(coreChatFragment, 8), new CoreChatFragment$chatAdapter$2$6(1, coreChatFragment.getViewModel(), CoreChatViewModel.class, "onCopyDmcaMessageId", "onCopyDmcaMessageId(Ljava/lang/String;)V", 0), new ChatLongClickHandler(coreChatFragment, 18), new CoreChatActionHandler(coreChatFragment, 9), new CoreChatActionHandler(coreChatFragment, 10), new CoreChatActionHandler(coreChatFragment, 11), new ChatClickHandler(coreChatFragment, 19), new ChatClickHandler(coreChatFragment, 16), new CoreChatFragment$chatAdapter$2$13(2, coreChatFragment.getViewModel(), CoreChatViewModel.class, "onReasoningClick", "onReasoningClick(JZ)V", 0), new CoreChatCallbacks(coreChatFragment, 6), new ChatLongClickHandler(coreChatFragment, 15), new ChatClickHandler(coreChatFragment, 17), new CoreChatActionHandler(coreChatFragment, 6), new ChatClickHandler(coreChatFragment, 18));
        }
    }
}
