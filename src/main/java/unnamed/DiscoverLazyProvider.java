/*
 * Supplies a value tied to the given discover fragment each time invoke() is called, chosen by the
 * kind passed at construction.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;

import kotlin.jvm.functions.Function0;

public final class DiscoverLazyProvider implements Function0 {
    // Selects which value invoke() supplies
    public final int kind;
    public final DiscoverFragment fragment;

    public DiscoverLazyProvider(DiscoverFragment discoverFragment, int i) {
        this.kind = i;
        this.fragment = discoverFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        DiscoverFragment discoverFragment = this.fragment;
        // Kind 0 gives the host activity, and requireActivity throws IllegalStateException if the
        // fragment is not attached. Kind 1 resolves an AppResources instance from the fragment's
        // scope, and any other kind returns the fragment itself.
        switch (i) {
            case 0:
                return discoverFragment.requireActivity();
            case 1:
                return KoinScopes.scopeOf(discoverFragment).resolve(KClassLookup.factory.classOf(AppResources.class), null, null);
            default:
                return discoverFragment;
        }
    }
}
