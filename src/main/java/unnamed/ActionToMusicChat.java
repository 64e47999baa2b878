/*
 * Describes one navigation action to the music chat screen: getActionId gives the destination id
 * and toBundle packs sessionId and chatFrom into a Bundle. Equality, hashing and the text form all
 * derive from the same two fields, so two actions with the same session and origin are
 * interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom;

import java.io.Serializable;

public final class ActionToMusicChat implements PromoActionSource {
    public final long sessionId;
    public final MusicChatOpenedFrom chatFrom;

    public ActionToMusicChat(long sessionId, MusicChatOpenedFrom chatFrom) {
        this.sessionId = sessionId;
        this.chatFrom = chatFrom;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_music_chat;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("sessionId", this.sessionId);
        // The argument type is tested at run time. It goes in as Parcelable if the class
        // implements that, else as Serializable; if it implements neither, the bundle carries only
        // sessionId.
        if (Parcelable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putParcelable("chatFrom", (Parcelable) (Object) this.chatFrom);
        } else if (Serializable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putSerializable("chatFrom", this.chatFrom);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionToMusicChat) {
            ActionToMusicChat actionToMusicChat = (ActionToMusicChat) obj;
            // chatFrom is compared by reference, not with equals.
            if (this.sessionId != actionToMusicChat.sessionId || this.chatFrom != actionToMusicChat.chatFrom) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times Long.hashCode(sessionId) plus chatFrom's hash; for example, sessionId 2
        // gives 62 plus that hash. chatFrom must not be null here.
        return this.chatFrom.hashCode() + (Long.hashCode(this.sessionId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionToMusicChat(sessionId=");
        builder.append(this.sessionId);
        builder.append(", chatFrom=");
        builder.append(this.chatFrom);
        builder.append(')');
        return builder.toString();
    }
}
