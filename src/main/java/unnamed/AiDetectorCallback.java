/*
 * Groups the AI detector fragment's no-argument actions into one Function0 type: the index fixed
 * at construction selects which action invoke runs against the stored fragment, and every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiDetectorCallback implements Function0 {
    public final int index;
    public final AiDetectorFragment fragment;

    public AiDetectorCallback(AiDetectorFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        AiDetectorFragment aiDetectorFragment = this.fragment;
        switch (i) {
            case 0:
                // Opens the image picker, passing PickImageRequests.IMAGE_ONLY as the request.
                aiDetectorFragment.pickImageLauncher.launch(PickImageRequests.IMAGE_ONLY);
                return Unit.INSTANCE;
            case 1: {
                // Cases 1, 2 and 4 skip their step entirely when findNavControllerOrNull returns
                // null; navigateSafely always receives null as its last argument.
                androidx.navigation.d navController = NavigationUtilsKt.findNavControllerOrNull(aiDetectorFragment);
                if (navController != null) {
                    BannerFromUi ui = BannerFromUi.AI_DETECTOR;
                    // The banner destination is told it was opened from BannerFromUi.AI_DETECTOR.
                    NavigationUtilsKt.navigateSafely(navController, new AiDetectorBannerDirections(ui), null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.navigation.d navController = NavigationUtilsKt.findNavControllerOrNull(aiDetectorFragment);
                if (navController != null) {
                    NavigationUtilsKt.navigateSafely(navController, new AiDetectorActionDirections(), null);
                }
                return Unit.INSTANCE;
            }
            case 3:
                // Reads the current value of the haptics preference's enabledFlow through the
                // fragment's view model and passes it to FragmentUtils.updateState; each cast
                // assumes that concrete type and throws ClassCastException otherwise.
                FragmentUtils.updateState(aiDetectorFragment,
                        (Boolean) ((kotlinx.coroutines.flow.k) ((GeniusHapticsManager) ((AiDetectorViewModel) aiDetectorFragment.viewModel$delegate.getValue()).hapticsManager).prefs.enabledFlow)
                                .getValue());
                return Unit.INSTANCE;
            case 4: {
                androidx.navigation.d navController = NavigationUtilsKt.findNavControllerOrNull(aiDetectorFragment);
                if (navController != null) {
                    // Case 4 only calls u() on the controller.
                    navController.u();
                }
                return Unit.INSTANCE;
            }
            // Every index outside 0..4, negative ones included, launches actionLauncher.
            default:
                aiDetectorFragment.actionLauncher.launch();
                return Unit.INSTANCE;
        }
    }
}
