/*
 * One Function1 implements three fragment callbacks, chosen by kind. Kind 0 handles back press: an
 * expanded panel is collapsed first, and otherwise the nav controller's u is called. Kind 1
 * receives EditImageData and wraps it in an Edit action under the "action" key. It passes that
 * bundle to the parent fragment manager's g0 under "ImageDetailsFragment", then calls u. Any other
 * kind treats the argument as a clicked View and calls u. Every branch returns Unit.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsAction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageDetailsCallback implements Function1 {
    public final int kind;
    public final ImageDetailsV2Fragment fragment;

    public ImageDetailsCallback(ImageDetailsV2Fragment imageDetailsV2Fragment, int i) {
        this.kind = i;
        this.fragment = imageDetailsV2Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ImageDetailsV2Fragment fragment = this.fragment;
        // Every kind value other than 0 and 1 falls to the default branch.
        switch (i) {
            case 0:
                BackPressHandler backPressHandler = (BackPressHandler) obj;
                KProperty[] kPropertyArr = ImageDetailsV2Fragment.delegatedProperties;
                // getClass on the argument throws NullPointerException when the argument is null,
                // before any work is done.
                backPressHandler.getClass();
                if (fragment.getBinding().panel.expanded) {
                    fragment.getBinding().panel.collapse();
                } else {
                    // findNavController may return null, and then nothing further happens. Because
                    // of the panel check above, a back press on an expanded panel only collapses
                    // it.
                    NavController navControllerFindNavController = NavigationUtilsKt.findNavController(fragment);
                    if (navControllerFindNavController != null) {
                        navControllerFindNavController.u();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Pair[] pairArr = new Pair[1];
                EditImageData editImageData = (EditImageData) obj;
                KProperty[] kPropertyArr2 = ImageDetailsV2Fragment.delegatedProperties;
                editImageData.getClass();
                pairArr[0] = new Pair("action", new ImageDetailsAction.Edit(editImageData));
                Bundle bundleOf = FlowBuilder.bundleOf(pairArr);
                // The bundle is handed to g0 before u runs on the nav controller.
                fragment.getParentFragmentManager().g0(bundleOf, "ImageDetailsFragment");
                NavController navControllerFindNavController2 = NavigationUtilsKt.findNavController(fragment);
                if (navControllerFindNavController2 != null) {
                    navControllerFindNavController2.u();
                }
                return Unit.INSTANCE;
            default:
                View view = (View) obj;
                KProperty[] kPropertyArr3 = ImageDetailsV2Fragment.delegatedProperties;
                view.getClass();
                NavController navControllerFindNavController3 = NavigationUtilsKt.findNavController(fragment);
                if (navControllerFindNavController3 != null) {
                    navControllerFindNavController3.u();
                }
                return Unit.INSTANCE;
        }
    }
}
