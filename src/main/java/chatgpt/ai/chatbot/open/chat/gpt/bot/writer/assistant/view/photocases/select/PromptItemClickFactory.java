/*
 * Function0 that builds the list's PhotoCasesPromptAdapter, with the item-click callback bound as
 * a reference to the held fragment's onItemClick.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select;

import kotlin.jvm.functions.Function0;

import unnamed.PhotoCasesPromptAdapter;
import unnamed.c64;

public final class PromptItemClickFactory implements Function0 {

    public final PhotoCasesListFragment fragment;

    public PromptItemClickFactory(PhotoCasesListFragment photoCasesListFragment) {
        this.fragment = photoCasesListFragment;
    }

    @Override
    public final Object invoke() {
        c64[] propertyReferences = PhotoCasesListFragment.propertyReferences;
        // Each invoke builds a new adapter. Clicks reach the fragment's onItemClick, which takes a
        // PhotoCasesPromptUi, as the signature string records.
        return new PhotoCasesPromptAdapter(new PhotoCasesListFragment$adapter$2$1(1, this.fragment, PhotoCasesListFragment.class, "onItemClick", "onItemClick(Lchatgpt/ai/chatbot/open/chat/gpt/bot/writer/assistant/view/photocases/select/PhotoCasesPromptUi;)V", 0));
    }
}
