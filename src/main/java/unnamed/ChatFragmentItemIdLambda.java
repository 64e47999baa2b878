/*
 * Adapts a SuggestItemAdapter to a Function1 that maps an item position to the id of that item's
 * hint. The position and the adapter's asyncDiffer.f list go to CollectionsKt.O; if that yields
 * null, or the element has no hint, the result is null.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentItemIdLambda implements Function1 {
    public final int kind;
    public final SuggestItemAdapter holder;

    public ChatFragmentItemIdLambda(SuggestItemAdapter suggestItemAdapter, int i) {
        this.kind = i;
        this.holder = suggestItemAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same steps, so the kind value given at construction does not
        // change the result.
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                SuggestItemAdapter suggestItemAdapter = this.holder;
                int stable = ChatFragment.STABLE;
                SelectionListener gh = (SelectionListener) CollectionsKt.O(intValue, suggestItemAdapter.asyncDiffer.f);
                HintInfo hintInfo = gh != null ? gh.hint : null;
                return hintInfo != null ? hintInfo.getId() : null;
            default:
                int intValue2 = ((Integer) obj).intValue();
                SuggestItemAdapter suggestItemAdapter2 = this.holder;
                int stable2 = ChatFragment.STABLE;
                SelectionListener gh2 = (SelectionListener) CollectionsKt.O(intValue2, suggestItemAdapter2.asyncDiffer.f);
                HintInfo hintInfo2 = gh2 != null ? gh2.hint : null;
                return hintInfo2 != null ? hintInfo2.getId() : null;
        }
    }
}
