/*
 * Navigation action to the prompts chat that puts a prompt id and an inner-screen flag in its
 * Bundle, along with fromDiscover, which is always false.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class ToPromptsChatAction implements PromoActionSource {
    public final long promptId;
    public final boolean fromInnerScreenPrompt;

    public ToPromptsChatAction(long promptId, boolean fromInnerScreenPrompt) {
        this.promptId = promptId;
        this.fromInnerScreenPrompt = fromInnerScreenPrompt;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // fromDiscover is not a field: it is written as false on every call, so every Bundle from
        // this class carries false for it.
        bundle.putBoolean("fromDiscover", false);
        bundle.putLong("promptId", this.promptId);
        bundle.putBoolean("fromInnerScreenPrompt", this.fromInnerScreenPrompt);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_prompts_chat;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPromptsChatAction)) {
            return false;
        }
        ToPromptsChatAction toPromptsChatAction = (ToPromptsChatAction) obj;
        return this.promptId == toPromptsChatAction.promptId && this.fromInnerScreenPrompt == toPromptsChatAction.fromInnerScreenPrompt;
    }

    public int hashCode() {
        // Seeds the hash with Boolean.hashCode(false) for the fixed fromDiscover, then folds in
        // promptId and fromInnerScreenPrompt, the same two fields equals compares, so equal
        // actions hash alike.
        return Boolean.hashCode(this.fromInnerScreenPrompt) + BuilderUtilsKt.combineLongHash(Boolean.hashCode(false) * 31, 31, this.promptId);
    }

    public String toString() {
        return TextBuilders.buildWithLong(this.promptId, "ActionToPromptsChat(fromDiscover=false, promptId=", ", fromInnerScreenPrompt=", this.fromInnerScreenPrompt).append(")").toString();
    }
}
