/*
 * Navigation arguments for the music chat destination: a session id and where the chat was opened
 * from. They can be turned into a Bundle, compared by value and printed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom;

import java.io.Serializable;

public final class ToMusicChatArgs implements PromoActionSource {

    public final long sessionId;

    public final MusicChatOpenedFrom chatFrom;

    /**
     * chatFrom must not be null, or hashCode throws NullPointerException.
     */
    public ToMusicChatArgs(long j, MusicChatOpenedFrom musicChatOpenedFrom) {
        this.sessionId = j;
        this.chatFrom = musicChatOpenedFrom;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("sessionId", this.sessionId);
        // Stored as Parcelable if MusicChatOpenedFrom implements it, otherwise as Serializable. If
        // it implements neither, the bundle holds only "sessionId".
        if (Parcelable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putParcelable("chatFrom", (Parcelable) (Object) this.chatFrom);
        } else if (Serializable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putSerializable("chatFrom", this.chatFrom);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The navigation action id these arguments belong to.
        return R.id.toMusicChat;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToMusicChatArgs)) {
            return false;
        }
        ToMusicChatArgs toMusicChatArgs = (ToMusicChatArgs) object;
        // chatFrom is compared by identity (==), not equals, so equal-but-distinct instances count
        // as different.
        if (!(this.sessionId == toMusicChatArgs.sessionId && this.chatFrom == toMusicChatArgs.chatFrom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the session-id hash plus chatFrom's hash. For sessionId 5,
        // Long.hashCode gives 5, so the result is 155 plus chatFrom.hashCode().
        int hashCode = Long.hashCode(this.sessionId) * 31;
        return this.chatFrom.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints as "ToMusicChat(sessionId=5, chatFrom=...)".
        sb.append("ToMusicChat(sessionId=");
        sb.append(this.sessionId);
        sb.append(", chatFrom=");
        sb.append(this.chatFrom);
        sb.append(')');
        return sb.toString();
    }
}
