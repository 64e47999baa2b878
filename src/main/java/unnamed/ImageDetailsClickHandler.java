/*
 * Serves three callbacks of the image-details screen in one class, chosen by kind: a back press, a
 * finished edit and a view click. Each null-checks its argument and may act on the fragment's
 * image container or parent fragment manager. Each then calls u() on the controller from
 * NavigationUtilsKt.findNavController when one is found, and returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsAction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageDetailsClickHandler implements Function1 {
    /**
     * 0 handles a BackCallback, 1 an EditImageData, and any other value a View.
     */
    public final int kind;
    public final ImageDetailsFragment relt;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                BackCallback bc = (BackCallback) obj;
                KProperty[] fieldProps = ImageDetailsFragment.e;
                bc.getClass();
                // An expanded image only collapses on this press; the controller call happens only
                // when the image is already collapsed.
                if (relt.getBinding().imageContainer.isExpanded) {
                    relt.getBinding().imageContainer.collapse();
                } else {
                    androidx.navigation.d navController = NavigationUtilsKt.findNavController(relt);
                    if (navController != null) {
                        navController.u();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EditImageData result = (EditImageData) obj;
                KProperty[] fieldProps = ImageDetailsFragment.e;
                result.getClass();
                Pair<String, Object>[] parms = new Pair[]{new Pair<String, Object>("action", new ImageDetailsAction.Edit(result))};
                Bundle bundle = FlowBuilder.bundleOf(parms);
                // The edit result reaches the parent fragment manager as an "action" entry under
                // the key "ImageDetailsFragment", and this happens before the controller call.
                relt.getParentFragmentManager().g0(bundle, "ImageDetailsFragment");

                androidx.navigation.d navController = NavigationUtilsKt.findNavController(relt);
                if (navController != null) {
                    navController.u();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any argument type other than View fails this cast with ClassCastException.
                View view = (View) obj;
                KProperty[] fieldProps = ImageDetailsFragment.e;
                view.getClass();
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(relt);
                if (navController != null) {
                    navController.u();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ImageDetailsClickHandler(ImageDetailsFragment imageDetailsFragment, int paramInt) {
        this.kind = paramInt;
        this.relt = imageDetailsFragment;
    }
}
