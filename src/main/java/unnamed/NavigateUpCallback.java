/*
 * Handles back presses by switching on a mode code that is fixed at construction. The target is
 * cast to the type that mode expects. Mode 0 logs a back event for an inpainting fragment and
 * navigates up. Mode 1 closes the main screen's open input panels. Mode 2 navigates up on a
 * navigation controller. Any other mode passes this callback to a function. The one-argument
 * constructor sets mode 2.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting.InpaintingFragment;

import kotlin.jvm.functions.Function1;

public final class NavigateUpCallback extends BackCallback {
    public final int mode;
    public final Object target;

    /**
     * Passes false to BackCallback, whereas the two-argument constructor passes true.
     */
    public NavigateUpCallback(androidx.navigation.d navController) {
        super(false);
        this.mode = 2;
        this.target = navController;
    }

    /**
     * The type of obj must match i: InpaintingFragment for 0, MainFragment for 1, the navigation
     * controller for 2, and a Function1 for any other value. A mismatch throws ClassCastException
     * on the first back press.
     */
    public NavigateUpCallback(Object obj, int i) {
        super(true);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                InpaintingFragment fragment = (InpaintingFragment) obj;
                KProperty[] properties = InpaintingFragment.delegatedProperties;
                ((AmplitudeAnalytics) ((AnalyticsManager) fragment.getViewModel().analytics).tracker).trackIfConsented(InpaintingEvent.BACK);
                androidx.navigation.d findNavController = NavigationUtilsKt.findNavController(fragment);
                // If no controller is found, the press is handled without navigating anywhere.
                if (findNavController != null) {
                    findNavController.u();
                    return;
                }
                return;
            case 1:
                MainFragment mainFragment = (MainFragment) obj;
                KProperty[] mainProperties = MainFragment.delegatedProperties;
                final InputControllerViewModel inputControllerViewModel = (InputControllerViewModel) mainFragment.inputControllerViewModelLazy.getValue();
                boolean booleanValue = ((Boolean) inputControllerViewModel.isModelPickerOpen.getValue()).booleanValue();
                kotlinx.coroutines.flow.k stateFlowImpl = inputControllerViewModel.isModelPickerOpen;
                // One step runs per press, in priority order. An open model picker is closed
                // first. Otherwise an open preview is closed. Otherwise the picker and the attach
                // menu are both set to false.
                if (booleanValue) {
                    Object value;
                    // This is a compare-and-set loop. It retries until the flow's value is swapped
                    // from the value just read to false, so a concurrent write is not overwritten
                    // blindly.
                    do {
                        value = stateFlowImpl.getValue();
                        ((Boolean) value).getClass();
                    } while (!stateFlowImpl.i(value, Boolean.FALSE));
                } else if (((Boolean) inputControllerViewModel.isPreviewOpen.getValue()).booleanValue()) {
                    inputControllerViewModel.closePreview();
                } else {
                    Object value2;
                    do {
                        value2 = stateFlowImpl.getValue();
                        ((Boolean) value2).getClass();
                    } while (!stateFlowImpl.i(value2, Boolean.FALSE));
                    // The attach menu is also forced to false with the same compare-and-set loop.
                    kotlinx.coroutines.flow.k stateFlowImpl2 = inputControllerViewModel.isAttachMenuOpen;
                    Object value3;
                    do {
                        value3 = stateFlowImpl2.getValue();
                        ((Boolean) value3).getClass();
                    } while (!stateFlowImpl2.i(value3, Boolean.FALSE));
                }
                return;
            case 2:
                ((androidx.navigation.d) obj).u();
                return;
            default:
                ((Function1) obj).invoke(this);
                return;
        }
    }
}
