/*
 * Routes activity results back into a DiscoverFragment; one class serves several launchers, told
 * apart by the type code given at construction. Type 0 takes one image Uri and type 1 a list of
 * image Uris, both handed to attachImages; every other type takes a file Uri that becomes a draft
 * attachment. Null Uris are ignored.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DiscoverResultCallback implements ResultCallback {
    public final int type;
    public final DiscoverFragment fragment;

    public DiscoverResultCallback(DiscoverFragment discoverFragment, int i) {
        this.type = i;
        this.fragment = discoverFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.type;
        DiscoverFragment discoverFragment = this.fragment;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                DelegatedProperty[] delegated = DiscoverFragment.delegatedProperties;
                if (uri != null) {
                    discoverFragment.attachImages(CollectionsKt.listOf(uri));
                    return;
                }
                return;
            // Reached for every type other than 0 and 1, because case 1 still matches directly
            // even though it is listed after default.
            default:
                Uri uri2 = (Uri) obj;
                DelegatedProperty[] delegated2 = DiscoverFragment.delegatedProperties;
                if (uri2 != null) {
                    InputControllerViewModel input = discoverFragment.getInputViewModel();
                    Context requireContext = discoverFragment.requireContext();
                    requireContext.getClass();
                    // The file size is looked up through the fragment's context and stored with
                    // the Uri, and the single-item list goes to setDraftAttachments.
                    Long fileSize = ChatMessageConverter.getFileSize(requireContext, uri2);
                    FileAttachment fileAttachment = new FileAttachment(uri2, fileSize);
                    input.getClass();
                    input.setDraftAttachments(CollectionsKt.listOf(fileAttachment));
                    return;
                }
                return;
            case 1:
                List<Uri> uris = (List) obj;
                DelegatedProperty[] delegated3 = DiscoverFragment.delegatedProperties;
                uris.getClass();
                // Only the first two Uris are attached: three picked images attach the first two,
                // and an empty list attaches an empty list.
                discoverFragment.attachImages(CollectionsKt.take(uris, 2));
                return;
        }
    }
}
