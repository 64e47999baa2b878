/*
 * Callback bound to an image details fragment that sets the fragment view model's boolean flag
 * flow to true and returns Unit. Both switch branches run the same steps, so the mode value does
 * not change the outcome.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageDetailsFlowSetter implements Function0 {
    public final int mode;
    public final ImageDetailsV2Fragment fragment;

    public ImageDetailsFlowSetter(ImageDetailsV2Fragment fragment, int n) {
        mode = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ImageDetailsV2Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                PropertyRef[] properties = ImageDetailsV2Fragment.propertyRefs;
                // The flow is read from the view model on every call, so the current view model's
                // flow is the one updated.
                kotlinx.coroutines.flow.k flow = fragment.getViewModel().flagFlow;
                Object expected;
                // Retry until the flag is swapped to true
                do {
                    Object value;
                    // The cast and getClass throw when the flow holds null or a non-Boolean, so
                    // the flow must always hold a Boolean.
                    expected = value = flow.getValue();
                    ((Boolean) value).getClass();
                } while (!flow.i(expected, Boolean.TRUE));
                return Unit.INSTANCE;
            }
            // Every mode other than 0 lands here and repeats case 0 step for step.
            default: {
                PropertyRef[] properties = ImageDetailsV2Fragment.propertyRefs;
                kotlinx.coroutines.flow.k flow = fragment.getViewModel().flagFlow;
                Object expected;
                // The loop rereads the value and calls i again with that fresh value and TRUE
                // until i returns true.
                do {
                    Object value;
                    expected = value = flow.getValue();
                    ((Boolean) value).getClass();
                } while (!flow.i(expected, Boolean.TRUE));
                return Unit.INSTANCE;
            }
        }
    }
}
