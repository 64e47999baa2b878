/*
 * Handles the buttons of an image details fragment, with action picking the behaviour. Action 0
 * and any unlisted value share the fragment's share image to a fixed app package, 3 opens a
 * general share, 1 copies the image of the selected tab, and 2 records a report action and opens
 * the report screen. Each share runs inside a try block that wraps any Throwable in a
 * Result.Failure and discards it, so an exception from sharing ends the click without propagating.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel$ShareTo;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment;

import java.util.List;

import kotlin.Result;

public final class ShareClickListener2 implements View.OnClickListener {
    public final int action;
    public final ImageDetailsV2Fragment fragment;

    /**
     * The fragment is read on every click, so getArgs, getBinding and getViewModel must work
     * whenever the view can be clicked.
     */
    public ShareClickListener2(final ImageDetailsV2Fragment imageDetailsV2Fragment, int i) {
        this.action = i;
        this.fragment = imageDetailsV2Fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ImageDetailsV2Fragment fragment = this.fragment;
                DrawableArray[] drawableArr = ImageDetailsV2Fragment.delegatedProperties;
                try {
                    ResultCompanion companion = Result.b;
                    // The share image variant and the target package are fixed per case; the
                    // default case follows the same pattern with its own variant and package.
                    ChatFragmentUtils.shareImageToPackage(fragment, fragment.getShareImage(ImageActionsViewModel$ShareTo.INSTAGRAM), fragment.getShareTitle(), "com.instagram.android");
                } catch (Throwable th) {
                    ResultCompanion companion = Result.b;
                    new Result.Failure(th);
                }
                return;
            }
            case 1: {
                ImageDetailsV2Fragment fragment = this.fragment;
                DrawableArray[] drawableArr = ImageDetailsV2Fragment.delegatedProperties;
                List list = fragment.getArgs().image.urls;
                int selectedTabPosition = fragment.getBinding().tabs.getSelectedTabPosition();
                // A negative tab position, as when no tab is selected, falls back to the first
                // URL: position -1 reads index 0.
                String str = (String) list.get(selectedTabPosition < 0 ? 0 : selectedTabPosition);
                long id = fragment.getArgs().image.id;
                // Only a true result from copyImages shows the copied toast, and even then a
                // fragment with no context skips the toast.
                if (fragment.getViewModel().copyImages(kotlin.collections.a.c(str), TextToImageScreen.FULL, id)) {
                    Context context = fragment.getContext();
                    if (context == null) {
                        return;
                    }
                    DbInsertHelper.showCopiedToast(context, true);
                    return;
                }
                return;
            }
            case 2: {
                ImageDetailsV2Fragment fragment = this.fragment;
                DrawableArray[] drawableArr = ImageDetailsV2Fragment.delegatedProperties;
                ImageActionsViewModel viewModel = fragment.getViewModel();
                long id = fragment.getArgs().image.id;
                TextToImageScreen screen = TextToImageScreen.FULL;
                // getClass works as a null check on the view model before trackAction is called.
                viewModel.getClass();
                // The report action is tracked before the nav controller lookup, so it is recorded
                // even when no controller is found and navigation is skipped.
                viewModel.trackAction(id, new ViewModelAction(10, viewModel, screen));
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(fragment);
                if (navController != null) {
                    // The report gets the image's url and id, whereas the copy branch uses the
                    // urls entry of the selected tab.
                    ReportArgs.Image image = new ReportArgs.Image(fragment.getArgs().image.url, fragment.getArgs().image.id);
                    NavigationUtilsKt.navigateToDirection(navController, new ToReportAction6(image), null);
                    return;
                }
                return;
            }
            case 3: {
                ImageDetailsV2Fragment fragment = this.fragment;
                DrawableArray[] drawableArr = ImageDetailsV2Fragment.delegatedProperties;
                try {
                    ResultCompanion companion = Result.b;
                    ChatFragmentUtils.shareImages(fragment, fragment.getShareImage(ImageActionsViewModel$ShareTo.NATIVE), fragment.getShareTitle());
                } catch (Throwable th) {
                    ResultCompanion companion = Result.b;
                    new Result.Failure(th);
                }
                return;
            }
            default: {
                ImageDetailsV2Fragment fragment = this.fragment;
                DrawableArray[] drawableArr = ImageDetailsV2Fragment.delegatedProperties;
                try {
                    ResultCompanion companion = Result.b;
                    ChatFragmentUtils.shareImageToPackage(fragment, fragment.getShareImage(ImageActionsViewModel$ShareTo.TIKTOK), fragment.getShareTitle(), "com.zhiliaoapp.musically");
                } catch (Throwable th) {
                    ResultCompanion companion = Result.b;
                    new Result.Failure(th);
                }
                return;
            }
        }
    }
}
