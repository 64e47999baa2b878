/*
 * Carries a music chat session id and the place the chat was opened from, and turns them into the
 * argument bundle for the music chat navigation action. The session id is always stored as a long.
 * The source is stored as Parcelable or Serializable depending on its type, and is left out if it
 * is neither.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom;

import java.io.Serializable;

public final class ActionToMusicChat2 implements PromoActionSource {
    public final MusicChatOpenedFrom chatFrom;
    public final long sessionId;

    public ActionToMusicChat2(long j, MusicChatOpenedFrom musicChatOpenedFrom) {
        this.sessionId = j;
        this.chatFrom = musicChatOpenedFrom;
    }

    @Override // unnamed.PromoActionSource
    public final int getActionId() {
        return R.id.action_to_music_chat;
    }

    @Override // unnamed.PromoActionSource
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("sessionId", this.sessionId);
        // The check is on the declared class, so the storage method is the same for every
        // instance, whatever chatFrom holds.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(MusicChatOpenedFrom.class);
        MusicChatOpenedFrom chatFrom = this.chatFrom;
        if (assignableFrom) {
            bundle.putParcelable("chatFrom", (Parcelable) (Object) chatFrom);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putSerializable("chatFrom", chatFrom);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionToMusicChat2) {
                ActionToMusicChat2 actionToMusicChat2 = (ActionToMusicChat2) obj;
                // Sources are compared with ==, that is by identity.
                return this.sessionId == actionToMusicChat2.sessionId && this.chatFrom == actionToMusicChat2.chatFrom;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Source hash plus 31 times the session id hash. Calling hashCode on a null chatFrom
        // throws NullPointerException.
        return this.chatFrom.hashCode() + (Long.hashCode(this.sessionId) * 31);
    }

    @Override
    public final String toString() {
        return "ActionToMusicChat(sessionId=" + this.sessionId + ", chatFrom=" + this.chatFrom + ")";
    }
}
