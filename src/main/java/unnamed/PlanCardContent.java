/*
 * Draws a plan card's body as a Compose lambda. Compose calls invoke with a scope, the composer
 * and change flags. The title is drawn with 16 dp padding on three sides and 8 dp below. Then one
 * FeatureLine is drawn for each entry of features, each tinted with highlightColor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer.SubscriptionOfferScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A plan card's body: the plan's title, then a line per feature with its icon in the plan's colour.
 */
public final class PlanCardContent implements Function3 {
    public final ImageDescription title;
    public final List features;
    public final Function0 onClick;
    /**
     * A packed Compose colour, passed unchanged to every feature line.
     */
    public final long highlightColor;

    public PlanCardContent(ImageDescription title, List features, Function0 onClick, long highlightColor) {
        this.title = title;
        this.features = features;
        this.onClick = onClick;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags that Compose passes in, used only for the skip test.
        int changed = (Integer) obj2;
        // The body is skipped only when bit 0 is clear, bit 4 is set and the composer allows
        // skipping. For example, 16 skips while skipping is allowed, while 17 always redraws.
        if (((changed & 17) != 16 || !composer.getSkipping())) {
            AppTextKt.AppText(this.title, PaddingModifiers.padding(Modifier.Companion, 16.0F, 16.0F, 16.0F, 8.0F),
                    AppTheme.INSTANCE.getColors(composer, 0).primaryText(), 0, 0, false, 0, 0, null,
                    AppTheme.INSTANCE.getTypography(composer, 0).getRoboto22Bold(), new Object[0], composer, 0, 3066);
            // An empty list draws only the title, and any element that is not a SubsFeatureUi
            // throws ClassCastException.
            for (Object item : this.features) {
                SubsFeatureUi feature = (SubsFeatureUi) item;
                SubscriptionOfferScreenKt.FeatureLine(PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0F),
                        feature.title, feature.description, this.highlightColor, composer, 0);
            }
        } else {
            // Keeps what was drawn last time and moves the composer past this group.
            composer.skipToGroupEnd();
        }
        // Function3 must return an object, so the lambda's Unit result is returned.
        return Unit.INSTANCE;
    }
}
