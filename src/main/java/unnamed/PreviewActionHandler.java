/*
 * Function1 that runs one of three navigation actions for a PhotoCasesPreviewFragment, chosen by
 * the action code fixed at construction. Code 0 takes a BackCallback and calls u() on the
 * fragment's navigation controller. Code 1 takes a View and navigates with a BannerRequest for
 * PRO_PLATE. Any other code takes a View and calls u() like code 0. Each action returns Unit and
 * skips navigation when no controller is found.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewFragment;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewActionHandler implements Function1 {
    public final int action;
    public final PhotoCasesPreviewFragment fragment;

    public PreviewActionHandler(PhotoCasesPreviewFragment photoCasesPreviewFragment, int i) {
        this.action = i;
        this.fragment = photoCasesPreviewFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        switch (this.action) {
            case 0:
                BackCallback callbackBackHandler = (BackCallback) p1;
                KProperty[] properties = PhotoCasesPreviewFragment.e;
                // getClass() serves only as a null check, so a null argument throws before any
                // navigation.
                callbackBackHandler.getClass();
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(this.fragment);
                if (navController != null) {
                    navController.u();
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                View it1 = (View) p1;
                KProperty[] properties2 = PhotoCasesPreviewFragment.e;
                it1.getClass();
                androidx.navigation.d navController2 = NavigationUtilsKt.findNavController(this.fragment);
                if (navController2 != null) {
                    BannerFromUi from = BannerFromUi.PRO_PLATE;
                    from.getClass();
                    NavigationUtilsKt.navigateToDirection(navController2, new BannerRequest(from), null);
                }
                result = Unit.INSTANCE;
                break;
            // Every code other than 0 and 1 lands here, so it performs the same call as code 0 but
            // casts its argument to View.
            default:
                View it2 = (View) p1;
                KProperty[] properties3 = PhotoCasesPreviewFragment.e;
                it2.getClass();
                androidx.navigation.d navController3 = NavigationUtilsKt.findNavController(this.fragment);
                if (navController3 != null) {
                    navController3.u();
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
