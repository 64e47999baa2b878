/*
 * Applies window insets to a promo screen's views when invoked with a view, an InsetsSnapshot and
 * an InitialPadding. The close button gets the insets as margin, and the root layout gets them as
 * padding. The variant only chooses which fragment's delegatedProperties array is read:
 * AiTutorPromoFragment for 0 and StudyModePromoFragment for any other value.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.AiTutorPromoFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.StudyModePromoFragment;

import kotlin.Unit;

public final class PromoViewBinder implements TripleArgFunction {
    public final int variant;
    public final PromoBinding2 viewBinding;

    public PromoViewBinder(PromoBinding2 promoBinding2, int i) {
        this.variant = i;
        this.viewBinding = promoBinding2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        PromoBinding2 viewBinding = this.viewBinding;
        View view = (View) obj;
        InsetsSnapshot insets = (InsetsSnapshot) obj2;
        InitialPadding initialPadding = (InitialPadding) obj3;
        switch (variant) {
            case 0: {
                PropertyRef[] properties = AiTutorPromoFragment.delegatedProperties;
                // These getClass calls only enforce non-null arguments, throwing
                // NullPointerException before any inset is applied.
                view.getClass();
                insets.getClass();
                initialPadding.getClass();
                InsetsUtils.applyInsetsMargin(viewBinding.closeButton, insets);
                ConstraintLayout constraintLayout = viewBinding.rootLayout;
                // The root layout must be non-null; a missing one throws before padding is set.
                constraintLayout.getClass();
                InsetsUtils.applyInsetsPadding(constraintLayout, insets);
                return Unit.INSTANCE;
            }
            default: {
                PropertyRef[] properties = StudyModePromoFragment.delegatedProperties;
                view.getClass();
                insets.getClass();
                initialPadding.getClass();
                // As in variant 0, the margin goes on the close button first, then the padding on
                // the root layout.
                InsetsUtils.applyInsetsMargin(viewBinding.closeButton, insets);
                ConstraintLayout constraintLayout = viewBinding.rootLayout;
                constraintLayout.getClass();
                InsetsUtils.applyInsetsPadding(constraintLayout, insets);
                return Unit.INSTANCE;
            }
        }
    }
}
