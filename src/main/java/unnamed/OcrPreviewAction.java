/*
 * No-argument callback for the OCR preview fragment whose branch is picked by action. 0 builds a
 * parameter list from the fragment's arguments, 1 calls t on the navigation controller when one is
 * found, and 2 applies AnimatorUtils to the host activity. Any other value navigates to the banner
 * screen with the PRO_PLATE source.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.preview.OcrPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OcrPreviewAction implements Function0 {
    public final int action;
    public final OcrPreviewFragment fragment;

    public OcrPreviewAction(OcrPreviewFragment ocrPreviewFragment, int i) {
        this.action = i;
        this.fragment = ocrPreviewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                PropertyRef[] properties = OcrPreviewFragment.propertyDelegates;
                Object[] values = new Object[3];
                LazyValue args = this.fragment.args;
                // The fragment's args are read through the lazy value; the array order is image
                // path, then crop options, then the from-camera flag.
                values[0] = ((OcrPreviewArgs) args.getValue()).imagePath;
                values[1] = ((OcrPreviewArgs) args.getValue()).cropOptions;
                values[2] = ((OcrPreviewArgs) args.getValue()).fromCamera;
                return ParameterHelper.of(values);
            }
            case 1: {
                PropertyRef[] properties = OcrPreviewFragment.propertyDelegates;
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(this.fragment);
                if (navController != null) {
                    navController.t();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PropertyRef[] properties = OcrPreviewFragment.propertyDelegates;
                androidx.fragment.app.s activity = this.fragment.getActivity();
                // getActivity returns null while the fragment is not attached, and in that case
                // nothing is applied.
                if (activity != null) {
                    AnimatorUtils.applyTo(activity);
                }
                return Unit.INSTANCE;
            }
            default: {
                BannerFromUi fromUi = BannerFromUi.PRO_PLATE;
                PropertyRef[] properties = OcrPreviewFragment.propertyDelegates;
                // Unlike case 1, this controller comes from ActionEvent.navController and is
                // passed on without a null check.
                androidx.navigation.d navController2 = ActionEvent.navController(this.fragment);
                NavigationUtilsKt.navigate(navController2, new ActionOcrPreviewToBannerFbFragment(fromUi), null);
                return Unit.INSTANCE;
            }
        }
    }
}
