/*
 * Runs one of four actions for a PhotoCasesPreviewFragment, selected by kind. Kind 0 builds a
 * parameter list from the fragment's arguments, kind 1 calls u on its NavController and kind 2
 * calls ActivityExtensions.handle on its activity. Any other kind tracks a Pro banner tap and then
 * navigates with a BannerRequest for PRO_PLATE. Every kind except 0 returns Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.d;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoCasesPreviewAction implements Function0 {
    public final int kind;
    public final PhotoCasesPreviewFragment fragment;

    public PhotoCasesPreviewAction(PhotoCasesPreviewFragment photoCasesPreviewFragment, int i) {
        this.kind = i;
        this.fragment = photoCasesPreviewFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PhotoCasesPreviewFragment photoCasesPreviewFragment = this.fragment;
        switch (i) {
            case 0:
                Object[] objArr = new Object[2];
                // The list holds data first, then cropOptions, both read from the same lazily
                // created arguments object.
                objArr[0] = ((PhotoCasesPreviewFragmentArgs) photoCasesPreviewFragment.argsLazy.getValue()).data;
                objArr[1] = ((PhotoCasesPreviewFragmentArgs) photoCasesPreviewFragment.argsLazy.getValue()).cropOptions;
                return ParameterLists.parametersOf(objArr);
            case 1:
                d findNavController = NavigationUtilsKt.findNavController(photoCasesPreviewFragment);
                // A null nav controller skips the call, and Unit is still returned.
                if (findNavController != null) {
                    findNavController.u();
                }
                return Unit.INSTANCE;
            case 2:
                FragmentActivity activity = photoCasesPreviewFragment.getActivity();
                // getActivity returns null while the fragment is not attached to an activity, and
                // in that case nothing is handled.
                if (activity != null) {
                    ActivityExtensions.handle(activity);
                }
                return Unit.INSTANCE;
            default:
                AnalyticsClient analytics = ((BannerEventTracker) photoCasesPreviewFragment.getViewModel().bannerEventTracker).eventSender;
                ScreenShowEvent screenShowEvent = new ScreenShowEvent(TapProBannerEvent$Source.PhotocaseScreen);
                ((AmplitudeAnalytics) analytics).trackIfConsented(screenShowEvent);
                d findNavController2 = NavigationUtilsKt.findNavController(photoCasesPreviewFragment);
                if (findNavController2 != null) {
                    BannerFromUi bannerFromUi = BannerFromUi.PRO_PLATE;
                    NavigationUtilsKt.navigateToDirection(findNavController2, new BannerRequest(bannerFromUi), null);
                }
                return Unit.INSTANCE;
        }
    }
}
