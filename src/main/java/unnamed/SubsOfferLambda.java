/*
 * Composable restart lambda that captures a modifier, two TextId values and a long. Each invoke
 * calls SubscriptionOfferScreenKt.FeatureLine with them and the given Composer. The second invoke
 * argument is ignored, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.SubscriptionOfferScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubsOfferLambda implements Function2 {

    public final Modifier modifier;
    public final TextId startSpec;
    public final TextId endSpec;
    public final long duration;

    /**
     * The trailing int parameter is not stored.
     */
    public SubsOfferLambda(Modifier modifierElement, TextId startSpec, TextId endSpec, long duration, int unused) {
        this.modifier = modifierElement;
        this.startSpec = startSpec;
        this.endSpec = endSpec;
        this.duration = duration;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The constant 1 is passed through updateChangedFlags instead of any stored flag value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SubscriptionOfferScreenKt.FeatureLine(this.modifier, this.startSpec, this.endSpec, this.duration, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
