/*
 * A two-argument function that stores one screen's inputs and renders that screen when invoked.
 * The constructor taking an AiDetectorViewModel sets $id to 0 and leads to AiDetectorScreen; the
 * one taking a ModifierElement sets $id to 1 and leads to TrendsPhotoSlot. The two shapes share
 * fields, so firstExtra, secondExtra and thirdExtra hold callbacks in one and data objects in the
 * other.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AiDetectorViewsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images.TrendsTwoImagesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int $id;
    public final Object subject;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;

    public ScreenLambda(AiDetectorViewModel p1, Function0 p2, Function0 p3, Function0 p4, Function0 p5, Function0 p6, int p7) {
        this.$id = 0;
        this.subject = p1;
        this.primaryCallback = p2;
        this.secondaryCallback = p3;
        this.firstExtra = p4;
        this.secondExtra = p5;
        this.thirdExtra = p6;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int id = $id;
        switch (id) {
            case 0: {
                // The first argument must be a Composer; getClass() on the second throws
                // NullPointerException when it is null, and the cast throws when it is not an
                // Integer.
                Composer comp = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                int bitmap = 9;
                int changed = ViewFinder.updateChangedFlags(bitmap);
                // Each field is cast back to the type the $id 0 constructor stored, so changing a
                // constructor's assignments means changing these casts to match.
                AiDetectorViewsKt.AiDetectorScreen((AiDetectorViewModel) this.subject, this.primaryCallback,
                        this.secondaryCallback, (Function0) this.firstExtra, (Function0) this.secondExtra,
                        (Function0) this.thirdExtra, comp, changed);
                return Unit.INSTANCE;
            }
            // Taken by any id other than 0, which only the second constructor sets.
            default: {
                Composer fourthAllReal = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                int firstCombined = ViewFinder.updateChangedFlags(1);
                TrendsTwoImagesKt.TrendsPhotoSlot((ModifierElement) this.subject, (TextId) this.firstExtra,
                        (FlowBuilder) this.secondExtra, (TrendsSlotData) this.thirdExtra,
                        this.primaryCallback, this.secondaryCallback, fourthAllReal, firstCombined);
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenLambda(ModifierElement modifierElement, TextId textId, FlowBuilder flowBuilder,
                        TrendsSlotData trendsSlotData, Function0 function0, Function0 function02, int i) {
        this.$id = 1;
        this.subject = modifierElement;
        this.firstExtra = textId;
        this.secondExtra = flowBuilder;
        this.thirdExtra = trendsSlotData;
        this.primaryCallback = function0;
        this.secondaryCallback = function02;
    }
}
