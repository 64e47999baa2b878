/*
 * ViewModel for actions on generated images. It maps image types to text-to-image analytics
 * functions, turns stored file paths into content Uris, and starts tracking and download work.
 * Background work is launched in viewModelScope, so it is cancelled with the ViewModel. None of
 * the public methods waits for that work: their return values come only from what runs on the
 * calling thread.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util;

import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageFunction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusImageManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.ChatDataSource;
import unnamed.ChatFragmentUtils;
import unnamed.Database;
import unnamed.UnexpectedValueReporter;
import unnamed.ChatListItemsSource;
import unnamed.IterableUtils;

public final class ImageActionsViewModel extends ViewModel {
    public final ChatListItemsSource eventSink;
    public final Database database;
    public final ChatDataSource chatDataSource;

    public ImageActionsViewModel(ChatListItemsSource eventSink,
                                 Database database,
                                 ChatDataSource chatDataSource) {
        this.eventSink = eventSink;
        this.database = database;
        this.chatDataSource = chatDataSource;
    }

    /**
     * Maps by ordinal: 0 gives IMAGE_GENERATION, 1 gives SEARCH and 2 gives IMAGE_EDITOR, so
     * reordering the ImageType constants changes the result. Any other ordinal goes to
     * UnexpectedValueReporter.throwNoWhenBranchMatched.
     */
    public static TextToImageFunction toTextToImageFunction(ImageType type) {
        int ordinal = type.ordinal();
        switch (ordinal) {
            case 1:
                return TextToImageFunction.SEARCH;
            default:
                if (ordinal == 2) {
                    return TextToImageFunction.IMAGE_EDITOR;
                }
                UnexpectedValueReporter.throwNoWhenBranchMatched();
                return null;
            case 0:
                return TextToImageFunction.IMAGE_GENERATION;
        }
    }

    public final ArrayList getImageUris(List imageUrls, long imageId,
                                        TextToImageScreen source,
                                        ImageActionsViewModel$ShareTo action) {

        // The tracking coroutine for imageId, action and source is only launched here, and the Uri
        // list below is built and returned without waiting for it.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null,
                new ImageActionsViewModel$getImageUris$1(this, imageId, action, source, null), 3);

        Database database = this.database;
        Iterable list = (Iterable) imageUrls;

        // The initial capacity comes from the input size, with 10 as the fallback. The output
        // keeps the input order, with one Uri per entry.
        Collection destination = new ArrayList(IterableUtils.collectionSizeOrDefault(list, 10));


        for (Object obj : list) {
            // The database must be a GeniusImageManager, because its context is passed to
            // FileProvider.
            GeniusImageManager geniusImageManager = (GeniusImageManager) database;

            String str = (String) obj;

            // Each entry is used as a local file path, not as a remote URL.
            File file = new File(str);
            Uri uri = FileProvider.c(geniusImageManager.context, file);
            destination.add(uri);
        }

        return (ArrayList) destination;
    }

    public final void trackPostGenAction(long imageId,
                                         Function1 action) {
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null,
                new ImageActionsViewModel$trackPostGenAction$1(this, imageId, action, null), 3);
    }

    public final boolean downloadPendingImage(List imageUrls,
                                              TextToImageScreen source,
                                              long imageId) {
        List<String> imagePaths = CollectionsKt.K(imageUrls);

        // When the list is empty, nothing is launched and false is returned.
        if (imagePaths.isEmpty()) {
            return false;
        }

        // One coroutine is launched per path, then one more with imageId and source. true is
        // returned as soon as they are launched, not when they finish.
        for (String path : imagePaths) {
            ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ImageActionsViewModel$downloadPendingImage$1$1$1(this, path, null), 3);
        }

        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ImageActionsViewModel$downloadPendingImage$1$2(this, imageId, source, null), 3);

        return true;
    }
}
