/*
 * Navigation promo action that carries a chat id and a share source. toBundle packs both as
 * arguments, and getActionId names the navigation action they go with. Equality and hashing use
 * both fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource;

import java.io.Serializable;

public final class ActionToShareChat implements PromoActionSource {
    public final long id;
    public final ShareChatSource source;

    public ActionToShareChat(long j, ShareChatSource source) {
        this.id = j;
        this.source = source;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        // The Parcelable check comes first, so a source type that is both Parcelable and
        // Serializable is stored with putParcelable.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(ShareChatSource.class);
        ShareChatSource source = this.source;
        if (assignableFrom) {
            bundle.putParcelable("source", (Parcelable) (Object) source);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(ShareChatSource.class)) {
            bundle.putSerializable("source", source);
            return bundle;
        }
        Failures.unsupported(ShareChatSource.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        // Reached only if Failures.unsupported returns, in which case the caller gets a null
        // bundle.
        return null;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_share_chat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToShareChat)) {
            return false;
        }
        ActionToShareChat actionToShareChat = (ActionToShareChat) obj;
        // source is compared by reference, so two distinct source objects that look alike do not
        // match.
        return this.id == actionToShareChat.id && this.source == actionToShareChat.source;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 gives Long.hashCode(2) = 2, times 31 = 62, plus the source hash. A
        // null source throws NullPointerException here.
        return this.source.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "ActionToShareChat(id=" + this.id + ", source=" + this.source + ")";
    }
}
