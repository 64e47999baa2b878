/*
 * Navigation action to the music chat that carries a session id and the place the chat was opened
 * from. toBundle writes the id as a long under sessionId. It writes the origin under chatFrom as a
 * Parcelable or Serializable, depending on its declared class. If the class is neither, only the
 * id is written.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom;

import java.io.Serializable;

public final class ToMusicChatAction implements PromoActionSource {
    public final MusicChatOpenedFrom chatFrom;
    public final long sessionId;

    public ToMusicChatAction(long j, MusicChatOpenedFrom musicChatOpenedFrom) {
        this.sessionId = j;
        this.chatFrom = musicChatOpenedFrom;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("sessionId", this.sessionId);
        // The branch depends on the declared class MusicChatOpenedFrom, so it is the same on every
        // call.
        if (Parcelable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putParcelable("chatFrom", (Parcelable) (Object) this.chatFrom);
        } else if (Serializable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putSerializable("chatFrom", (Serializable) this.chatFrom);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toMusicChat;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // chatFrom is compared by reference, so two distinct origin objects never match, even
            // if they are equal by value.
            return (obj instanceof ToMusicChatAction) && this.sessionId == ((ToMusicChatAction) obj).sessionId && this.chatFrom == ((ToMusicChatAction) obj).chatFrom;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the session id's hash plus the origin's hash. For example, id 2
        // contributes 62.
        return this.chatFrom.hashCode() + (Long.hashCode(this.sessionId) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ToMusicChat(sessionId=" + this.sessionId + ", chatFrom=" + this.chatFrom + ")";
    }
}
