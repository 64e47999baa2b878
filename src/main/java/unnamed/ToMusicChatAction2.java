/*
 * Navigation action to the music chat destination that carries a session id and the place the chat
 * was opened from. toBundle writes both as arguments, and equality, hashing and string form use
 * both fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom;

import java.io.Serializable;

public final class ToMusicChatAction2 implements PromoActionSource {
    public final long sessionId;
    public final MusicChatOpenedFrom chatFrom;

    public ToMusicChatAction2(long sessionId, MusicChatOpenedFrom musicChatOpenedFrom) {
        this.sessionId = sessionId;
        this.chatFrom = musicChatOpenedFrom;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("sessionId", this.sessionId);
        // The type check decides how chatFrom is stored: as a Parcelable if the type implements
        // Parcelable, otherwise as a Serializable. If it is neither, the bundle holds only the
        // session id.
        if (Parcelable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            Object chatFrom = this.chatFrom;
            bundle.putParcelable("chatFrom", (Parcelable) chatFrom);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            Object chatFrom = this.chatFrom;
            bundle.putSerializable("chatFrom", (Serializable) chatFrom);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toMusicChat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ToMusicChatAction2)) {
                return false;
            }
            ToMusicChatAction2 other = (ToMusicChatAction2) obj;
            // chatFrom is compared with != on the reference, not with equals.
            if (this.sessionId != other.sessionId || this.chatFrom != other.chatFrom) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the chatFrom hash plus 31 times the session hash. For example, session 2 has a
        // Long hash of 2, which adds 62.
        return this.chatFrom.hashCode() + (Long.hashCode(this.sessionId) * 31);
    }

    @Override
    public final String toString() {
        return "ToMusicChat(sessionId=" + this.sessionId + ", chatFrom=" + this.chatFrom + ")";
    }
}
