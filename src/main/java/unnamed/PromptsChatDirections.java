/*
 * Navigation directions carrying one prompt id. getActionId names the destination action, and
 * toBundle packs the id with two fixed flags: fromDiscover true and fromInnerScreenPrompt false.
 */
package unnamed;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public final class PromptsChatDirections implements PromoActionSource {
    public final long promptId;

    public PromptsChatDirections(long j) {
        this.promptId = j;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromDiscover", true);
        bundle.putLong("promptId", this.promptId);
        bundle.putBoolean("fromInnerScreenPrompt", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_prompts_chat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only promptId is compared, since the two flags are constants.
        if (obj instanceof PromptsChatDirections) {
            return this.promptId == ((PromptsChatDirections) obj).promptId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the constant true flag, mixes in promptId through combineLongHash with 31, then
        // adds the constant false flag's hash. Only promptId varies, so equal objects hash
        // equally.
        return Boolean.hashCode(false) + BuilderUtilsKt.combineLongHash(Boolean.hashCode(true) * 31, 31, this.promptId);
    }

    @Override
    public final String toString() {
        return BuilderUtilsKt.concatLongWithStrings(this.promptId, "ActionToPromptsChat(fromDiscover=true, promptId=", ", fromInnerScreenPrompt=false)");
    }
}
