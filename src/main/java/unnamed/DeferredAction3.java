/*
 * Holds the state and callbacks for one of three Compose form screens and, when invoked with a
 * composer, calls that screen again with the same arguments. The variant field picks the screen: 0
 * for the AI detector input, 1 for the logo form, and anything else for the tattoo form. Each
 * screen expects its callbacks in a different order, so the stored fields are passed in an order
 * set by the variant.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorUiState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AiDetectorComposablesKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoGenerationFormScreenKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooFormComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes one of three form composables, selected by variant.
public final class DeferredAction3 implements Function2 {
    public final int variant;
    public final Object state;
    public final Function0 onFirstAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function0 onSecondAction;
    // Function0 for variant 0, Function1 otherwise.
    public final Object extraFirst;
    public final Object extraSecond;
    public final int changed;

    /**
     * This constructor fixes variant at 0, so extraFirst and extraSecond hold the Function0 values
     * that the AI detector call casts them to.
     */
    public DeferredAction3(AiDetectorUiState state, Function0 onFirstAction, Function1 onFirstChange, Function1 onSecondChange, Function0 onSecondAction, Function0 extraFirst, Function0 extraSecond, int changed) {
        this.variant = 0;
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onSecondAction = onSecondAction;
        this.extraFirst = extraFirst;
        this.extraSecond = extraSecond;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).intValue();
                // For every variant, the low bit of changed is set before the value goes through
                // ViewFinder.updateChangedFlags.
                AiDetectorComposablesKt.AiDetectorInput((AiDetectorUiState) this.state, this.onFirstAction, this.onFirstChange, this.onSecondChange, this.onSecondAction, (Function0) this.extraFirst, (Function0) this.extraSecond, composer, ViewFinder.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).intValue();
                // Here onSecondAction goes last, after the two Function1 extras, unlike the order
                // used for variant 0.
                LogoGenerationFormScreenKt.LogoFormContent((LogoFormState) this.state, this.onFirstAction, this.onFirstChange, this.onSecondChange, (Function1) this.extraFirst, (Function1) this.extraSecond, this.onSecondAction, composer, ViewFinder.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1, for example 2, reaches the tattoo screen.
            default: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).intValue();
                TattooFormComponentsKt.TattooFormScreen((TattooGenerationFormUiState) this.state, this.onFirstAction, this.onFirstChange, this.onSecondChange, (Function1) this.extraFirst, (Function1) this.extraSecond, this.onSecondAction, composer, ViewFinder.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant is the last argument; the Function0 in seventh position is stored as onSecondAction,
     * and the two Function1 values before it become the extras.
     */
    public DeferredAction3(Object obj, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.state = obj;
        this.onFirstAction = function0;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.extraFirst = function13;
        this.extraSecond = function14;
        this.onSecondAction = function02;
        this.changed = i;
    }
}
