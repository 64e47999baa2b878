/*
 * Dialog dismiss listener that picks one of two fragment types by kind. On dismissal it acts only
 * when the stored error is a NoFileForUriException and the fragment is still added. In that case
 * it looks up the fragment's navigation controller and calls u() on it. In every other case
 * dismissal does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoFileForUriException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.preview.PhotoCasesPreviewFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images.TrendsTwoImagesFragment;

public final class DismissNavigationListener implements DialogInterface.OnDismissListener {
    // 0 for PhotoCasesPreviewFragment, anything else for TrendsTwoImagesFragment
    public final int kind;

    public final Fragment fragment;

    public final Throwable error;

    public DismissNavigationListener(Throwable error, Fragment fragment, int kind) {
        this.kind = kind;
        this.error = error;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        Throwable error = this.error;
        // kind only selects the cast; both branches apply the same error-type and isAdded checks.
        switch (kind) {
            case 0:
                // With kind 0 the fragment must really be a PhotoCasesPreviewFragment, or this
                // cast throws ClassCastException when the dialog is dismissed.
                PhotoCasesPreviewFragment previewFragment = (PhotoCasesPreviewFragment) fragment;
                // isAdded stops the lookup once the fragment has left its activity; any other
                // error type, or a null error, falls through to return.
                if ((error instanceof NoFileForUriException) && previewFragment.isAdded()) {
                    androidx.navigation.d findNavController = NavigationUtilsKt.findNavController(previewFragment);
                    // A null lookup result is skipped silently, so dismissing never fails for lack
                    // of a controller.
                    if (findNavController != null) {
                        findNavController.u();
                    }
                } else {
                    return;
                }
                return;
            default:
                // Every non-zero kind, for example 1 or -1, lands here, so the fragment must be a
                // TrendsTwoImagesFragment.
                TrendsTwoImagesFragment trendsFragment = (TrendsTwoImagesFragment) fragment;
                if ((error instanceof NoFileForUriException) && trendsFragment.isAdded()) {
                    androidx.navigation.d findNavController2 = NavigationUtilsKt.findNavController(trendsFragment);
                    if (findNavController2 != null) {
                        findNavController2.u();
                    }
                } else {
                    return;
                }
                return;
        }
    }
}
