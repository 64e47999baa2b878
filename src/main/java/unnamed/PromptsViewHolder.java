/*
 * Wraps the root of a ButtonBinding as an IndexedViewHolder around a PromptsRenderView. The
 * constructor null-checks each argument with getClass() and sets the view up once. setIndex then
 * forwards the given int as the view's bottom content inset.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.component.PromptsRenderView;

import kotlin.jvm.functions.Function0;

public final class PromptsViewHolder extends IndexedViewHolder {
    public final ButtonBinding binding;
    public final Function0 onInsetChange;

    public PromptsViewHolder(ButtonBinding binding, LifecycleOwner lifecycleOwner, PromptsSource resolver, CacheViewModel viewModel, Function0 onInsetChange) {
        super(binding.getRoot());
        lifecycleOwner.getClass();
        resolver.getClass();
        viewModel.getClass();
        onInsetChange.getClass();
        this.binding = binding;
        this.onInsetChange = onInsetChange;
        ((PromptsRenderView) binding.promptsView).setup(lifecycleOwner, resolver, viewModel, false);
    }

    @Override
    public final void setIndex(int i) {
        ((PromptsRenderView) this.binding.promptsView).setContentBottomInset(i);
    }
}
