/*
 * Adapts two composable calls to Kotlin's Function2 so they can be stored and invoked later with a
 * composer and an int. The constructor that is used sets classId to 0 or 1, and the shared fields
 * hold that variant's arguments. invoke then replays either StateFlowFactory.LabeledContent or
 * SettingsComposables.SocialButton with them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.SettingsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final int classId;
    public final LambdaBase $content;
    public final int $contentDescriptionRes;
    /**
     * Holds flags for variant 0 but an ordinary int argument for variant 1, where it is passed
     * third to SocialButton.
     */
    public final int $flags;
    public final Object $state;

    public ComposeContentWrapper(TextId state, int contentDescriptionRes, ComposableLambdaImpl content, int flags) {
        this.classId = 0;
        this.$state = state;
        this.$contentDescriptionRes = contentDescriptionRes;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // ORs 1 into the stored flags before ViewFinder.updateChangedFlags converts them,
                // so stored 4 goes in as 5.
                int y = ViewFinder.updateChangedFlags(this.$flags | 1);
                StateFlowFactory.LabeledContent((TextId) this.$state, this.$contentDescriptionRes, (ComposableLambdaImpl) this.$content, composer, y);
                return Unit.INSTANCE;
            // Any classId other than 0 runs the SocialButton variant; only the second constructor
            // sets 1.
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int y2 = ViewFinder.updateChangedFlags(1);
                SettingsComposables.SocialButton((UiModifier) this.$state, this.$contentDescriptionRes, this.$flags, (Function0) this.$content, composer2, y2);
                return Unit.INSTANCE;
        }
    }

    public ComposeContentWrapper(UiModifier state, int contentDescriptionRes, int flags, Function0 content, int changed) {
        this.classId = 1;
        this.$state = state;
        this.$contentDescriptionRes = contentDescriptionRes;
        this.$flags = flags;
        this.$content = content;
    }
}
