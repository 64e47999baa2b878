/*
 * On invoke, fetches the bot chat fragment's view model and passes its scope and a new
 * BotChatViewModel$onDeepSearchTooltipShown$1 to cn2.E, then returns Unit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.cn2;

public final class DeepSearchTooltipHandler implements Function0 {
    public final BotChatFragment fragment;

    public DeepSearchTooltipHandler(BotChatFragment botChatFragment) {
        this.fragment = botChatFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = BotChatFragment.NO_VALUE;
        BotChatViewModel viewModel = this.fragment.getViewModel();
        // Throws NullPointerException here if getViewModel returns null, so cn2.E is never reached
        // in that case.
        viewModel.getClass();
        cn2.E(ViewModelKt.getViewModelScope(viewModel), null, null, new BotChatViewModel$onDeepSearchTooltipShown$1(null, viewModel), 3);
        return Unit.INSTANCE;
    }
}
