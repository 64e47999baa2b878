/*
 * Immutable value that pairs a superchat mode and its option group with three flags: locked for
 * free users, new, and allows suggestions. equals, hashCode and toString each use all five fields,
 * so two instances match only when every field matches.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatOptionGroup;

public final class LockableSuperChatMode {
    public final boolean allowsSuggestions;
    public final SuperchatOptionGroup group;
    public final boolean isNew;
    public final boolean lockForFreeUser;
    public final SuperchatMode mode;

    public LockableSuperChatMode(SuperchatMode mode, boolean lockForFreeUser, SuperchatOptionGroup superchatOptionGroup, boolean isNew, boolean allowsSuggestions) {
        this.mode = mode;
        this.lockForFreeUser = lockForFreeUser;
        this.group = superchatOptionGroup;
        this.isNew = isNew;
        this.allowsSuggestions = allowsSuggestions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LockableSuperChatMode) {
            LockableSuperChatMode lockableSuperChatMode = (LockableSuperChatMode) obj;
            // Mode and group are compared with ==, by identity, while the three flags are compared
            // by value.
            if (this.mode == lockableSuperChatMode.mode && this.lockForFreeUser == lockableSuperChatMode.lockForFreeUser && this.group == lockableSuperChatMode.group && this.isNew == lockableSuperChatMode.isNew && this.allowsSuggestions == lockableSuperChatMode.allowsSuggestions) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in order with multiplier 31: h = mode*31 + lock, then h*31 + group,
        // then h*31 + isNew, then h*31 + allows, where true hashes to 1231 and false to 1237. For
        // example, with mode and group hashing to 0 and all flags false: 1237, then 38347, then
        // 1189994, then 36891051. Mode and group must be non-null, or this throws
        // NullPointerException.
        return Boolean.hashCode(this.allowsSuggestions) + (Boolean.hashCode(this.isNew) + (this.group.hashCode() + (Boolean.hashCode(this.lockForFreeUser) + this.mode.hashCode() * 31) * 31) * 31) * 31;
    }

    public final String toString() {
        SuperchatMode superchatMode = this.mode;
        boolean lockForFreeUser = this.lockForFreeUser;
        SuperchatOptionGroup superchatOptionGroup = this.group;
        boolean isNew = this.isNew;
        boolean allowsSuggestions = this.allowsSuggestions;
        StringBuilder sb = new StringBuilder("LockableSuperChatMode(mode=");
        sb.append(superchatMode);
        sb.append(", lockForFreeUser=");
        sb.append(lockForFreeUser);
        sb.append(", group=");
        sb.append(superchatOptionGroup);
        sb.append(", isNew=");
        sb.append(isNew);
        sb.append(", allowsSuggestions=");
        return sb.append(allowsSuggestions).append(")").toString();
    }
}
