/*
 * Serves as one of three callbacks for the AI detector fragment, with kind choosing which one.
 * Kind 0 handles a fragment result: it reads "ocr_result" from the Bundle and, if the key is
 * present, starts analysis on the view model with the Ocr source. Kind 1 is a composable body that
 * renders ActionEvent around a remembered lambda built from a kind-2 instance of this same class.
 * Kind 2 is the composable body that gets the view model, remembers five click callbacks keyed to
 * the fragment and hands them to AiDetectorScreen. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorAnalyzeStartedEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.UploadClickAction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AiDetectorViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiDetectorContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 is the result handler, 1 the outer content, and any other
     * value the screen content.
     */
    public final int kind;
    public final AiDetectorFragment fragment;

    public AiDetectorContent(AiDetectorFragment aiDetectorFragment, int i) {
        this.kind = i;
        this.fragment = aiDetectorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        AiDetectorFragment aiDetectorFragment = this.fragment;
        switch (i) {
            case 0: {
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // A missing key gives null, and the result is then dropped without starting
                // analysis; the first argument is read but not used.
                String string = bundle.getString("ocr_result");
                if (string != null) {
                    ((AiDetectorViewModel) aiDetectorFragment.viewModel.getValue()).startAnalysis(string, DetectorAnalyzeStartedEvent$Source.Ocr);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Compose packs change flags into this int; low bits equal to 2 mean no parameter
                // changed, so if the composer also allows skipping, the body is skipped. Example:
                // flags 2 with skipping true goes to skipToGroupEnd, while flags 0 or 3 always
                // render.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // Nests a kind-2 instance as the content lambda, so kind 1 draws the frame and
                    // kind 2 the screen inside it; the key 475119916 has to stay the same across
                    // recompositions for the lambda to be remembered.
                    ActionEvent.render(false, ComposableLambdaKt.rememberComposableLambda(475119916, true, new AiDetectorContent(aiDetectorFragment, 2), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // viewModel is a lazy holder, and getValue creates or fetches the view model
                    // on first access.
                    AiDetectorViewModel viewModel = (AiDetectorViewModel) aiDetectorFragment.viewModel.getValue();
                    // Each callback is remembered and only recreated when the fragment changes
                    boolean changed = composer.changed(aiDetectorFragment);
                    // rememberedValue reads slots in call order, so the five remember blocks must
                    // keep this order; reordering them would hand a slot the wrong cached callback
                    // and break the Function0 casts.
                    Object action4 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The callback is rebuilt when the fragment differs from the last composition,
                    // or on first composition when the slot still holds the Empty sentinel.
                    if (changed || action4 == empty) {
                        action4 = new AiDetectorCallback(aiDetectorFragment, 4);
                        composer.updateRememberedValue(action4);
                    }
                    Function0 fourthAction = (Function0) action4;
                    boolean changed1 = composer.changed(aiDetectorFragment);
                    Object action5 = composer.rememberedValue();
                    if (changed1 || action5 == empty) {
                        action5 = new AiDetectorCallback(aiDetectorFragment, 5);
                        composer.updateRememberedValue(action5);
                    }
                    Function0 fifthAction = (Function0) action5;
                    boolean changed2 = composer.changed(aiDetectorFragment);
                    Object upload = composer.rememberedValue();
                    if (changed2 || upload == empty) {
                        upload = new UploadClickAction(aiDetectorFragment);
                        composer.updateRememberedValue(upload);
                    }
                    Function0 uploadAction = (Function0) upload;
                    boolean changed3 = composer.changed(aiDetectorFragment);
                    Object action0 = composer.rememberedValue();
                    if (changed3 || action0 == empty) {
                        action0 = new AiDetectorCallback(aiDetectorFragment, 0);
                        composer.updateRememberedValue(action0);
                    }
                    Function0 firstAction = (Function0) action0;
                    boolean changed4 = composer.changed(aiDetectorFragment);
                    Object action1 = composer.rememberedValue();
                    if (changed4 || action1 == empty) {
                        action1 = new AiDetectorCallback(aiDetectorFragment, 1);
                        composer.updateRememberedValue(action1);
                    }
                    // Callbacks 4, 5, upload, 0 and 1 map to the screen's parameters by position,
                    // so their order here matters; the trailing 8 is the change-flag argument
                    // passed through to the screen.
                    AiDetectorViewsKt.AiDetectorScreen(viewModel, fourthAction, fifthAction, uploadAction, firstAction, (Function0) action1, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
