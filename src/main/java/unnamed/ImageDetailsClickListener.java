/*
 * Handles clicks on the full-screen image details screen, with the action code choosing the
 * behaviour. Code 0 passes the image id and a callback to the view model, then opens the report
 * screen. Code 1 shares the image shown, code 2 saves it, and any other code records an edit click
 * and opens the editor. Each branch reads the fragment's arguments together with its current index
 * to pick the image id and URL. The navigation branches do nothing more when no nav controller is
 * found.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel$ShareTo;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsFragment;

import java.util.ArrayList;
import java.util.Arrays;

public final class ImageDetailsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 report, 1 share, 2 save, anything else edit.
     */
    public final int action;
    public final ImageDetailsFragment fragment;

    public ImageDetailsClickListener(ImageDetailsFragment imageDetailsFragment, int i) {
        this.action = i;
        this.fragment = imageDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.navigation.d findNavController;
        String description = null;
        int i = this.action;
        ImageDetailsFragment imageDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                ImageActionsViewModel viewModel = (ImageActionsViewModel) imageDetailsFragment.shareTracker$delegate.getValue();
                // The view model call runs before navigation, so it happens even when the report
                // screen cannot be opened.
                viewModel.runWithImage(imageDetailsFragment.getArgs().image.id, new ScreenActionCallback(10, viewModel, TextToImageScreen.FULL));
                findNavController = NavigationUtilsKt.findNavController(imageDetailsFragment);
                if (findNavController != null) {
                    // The report arguments carry both the image's uid and its numeric id.
                    NavigationUtilsKt.navigateToDirection(findNavController, new ReportImageDirections(new ReportArgs.Image(imageDetailsFragment.getArgs().image.uid, imageDetailsFragment.getArgs().image.id)), null);
                    return;
                }
                return;
            case 1:
                try {
                    // Only the URL at the current index is prepared for native sharing, tagged
                    // with the image id and the full-screen screen.
                    ArrayList shareUris = ((ImageActionsViewModel) imageDetailsFragment.shareTracker$delegate.getValue()).prepareShare(kotlin.collections.a.c(imageDetailsFragment.getArgs().image.urls.get(imageDetailsFragment.getCurrentIndex())), imageDetailsFragment.getArgs().image.id, TextToImageScreen.FULL, ImageActionsViewModel$ShareTo.NATIVE);
                    // User-made images get a description formatted with the app name. Other images
                    // are shared with a null description.
                    if (imageDetailsFragment.getArgs().image.isUserImage) {
                        String string = imageDetailsFragment.getString(R.string.share_user_image_description);
                        description = String.format(string, Arrays.copyOf(new Object[]{GoToActionKt.getAppName(imageDetailsFragment.requireActivity())}, 1));
                    }
                    ChatFragmentUtils.shareImages(imageDetailsFragment, shareUris, description);
                    return;
                } catch (Throwable th) {
                    // sharing failures are ignored
                    return;
                }
            case 2:
                String str = (String) imageDetailsFragment.getArgs().image.urls.get(imageDetailsFragment.getCurrentIndex());
                long imageId = imageDetailsFragment.getArgs().image.id;
                // The toast appears only when saveImages returns true and the fragment still has a
                // context.
                if (((ImageActionsViewModel) imageDetailsFragment.shareTracker$delegate.getValue()).saveImages(kotlin.collections.a.c(str), TextToImageScreen.FULL, imageId)) {
                    Context context = imageDetailsFragment.getContext();
                    if (context != null) {
                        DbInsertHelper.showSavedToast(context, false);
                    }
                }
                return;
            default:
                ((AnalyticsTracker) imageDetailsFragment.getDetailsViewModel().analytics).trackEditClick(TextToImageScreen.FULL);
                findNavController = NavigationUtilsKt.findNavController(imageDetailsFragment);
                if (findNavController != null) {
                    // The editor gets the index on screen as well as the image id, so it can open
                    // on the same URL the user was viewing.
                    EditImageDto editImageDto = new EditImageDto(imageDetailsFragment.getArgs().image.id, Integer.valueOf(imageDetailsFragment.getCurrentIndex()));
                    NavigationUtilsKt.navigateToDirection(findNavController, new EditImageDirections(editImageDto), null);
                    return;
                }
                return;
        }
    }
}
