/*
 * Describes a navigation action to the music chat destination: getActionId names the action, and
 * toBundle packs the session id and opening source as arguments. equals, hashCode and toString
 * make instances comparable and printable as values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom;

import java.io.Serializable;

public final class ToMusicChatDirections implements PromoActionSource {
    public final long sessionId;
    public final MusicChatOpenedFrom chatFrom;
    
    public ToMusicChatDirections(long sessionId, MusicChatOpenedFrom chatFrom) {
        this.sessionId = sessionId;
        this.chatFrom = chatFrom;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("sessionId", sessionId);

        // The opening source is stored as Parcelable or Serializable depending on its class; if it
        // is neither, the bundle carries only sessionId.
        if (Parcelable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putParcelable("chatFrom", (Parcelable) (Object) this.chatFrom);
        } else if (Serializable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putSerializable("chatFrom", this.chatFrom);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toMusicChat;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // chatFrom is compared by reference, not with equals.
            return  o instanceof ToMusicChatDirections
                    && this.sessionId == ((ToMusicChatDirections) o).sessionId
                    && this.chatFrom == ((ToMusicChatDirections) o).chatFrom;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, sessionId 5 gives 5 * 31 = 155 plus chatFrom's hash; a null chatFrom makes
        // this throw NullPointerException.
        int result = Long.hashCode(this.sessionId) * 31;
        result += this.chatFrom.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ToMusicChat(sessionId=" + this.sessionId + ", chatFrom=" + this.chatFrom + ")";
    }
}
