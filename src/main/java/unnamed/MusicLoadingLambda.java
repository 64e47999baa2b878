/*
 * One Function0 class serves three MusicLoadingFragment callbacks, picked by the kind given at
 * construction. 0 wraps the navigation argument params in a parameter list. 1 cancels through the
 * view model. Any other value pops navigation back to the start.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading.MusicLoadingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MusicLoadingLambda implements Function0 {
    public final MusicLoadingFragment fragment;
    public final int kind;

    public MusicLoadingLambda(MusicLoadingFragment musicLoadingFragment, int kind) {
        this.kind = kind;
        this.fragment = musicLoadingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MusicLoadingFragment musicLoadingFragment = this.fragment;
        switch (i) {
            case 0:
                // The arguments are read through getValue each time this lambda runs, not when it
                // is built.
                return ParameterLists.of(((MusicLoadingArgs) musicLoadingFragment.args.getValue()).params);
            case 1:
                int i3 = MusicLoadingFragment.STABILITY;
                musicLoadingFragment.getViewModel().cancel();
                return Unit.INSTANCE;
            default:
                int i4 = MusicLoadingFragment.STABILITY;
                NavigationUtilsKt.popToStart(musicLoadingFragment);
                return Unit.INSTANCE;
        }
    }
}
