/*
 * Navigation arguments for the music loading to chat action. They carry a session id and where the
 * chat was opened from, packed into a Bundle under fixed keys, with value equality on both fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom;

import java.io.Serializable;

public final /* data */ class MusicLoadingToChatDirections implements PromoActionSource {
    public final long sessionId;
    public final MusicChatOpenedFrom chatFrom;

    public MusicLoadingToChatDirections(long sessionId, MusicChatOpenedFrom chatFrom) {
        this.sessionId = sessionId;
        this.chatFrom = chatFrom;
    }

    @Override // unnamed.PromoActionSource
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("sessionId", this.sessionId);
        // chatFrom is stored as a Parcelable if its class implements Parcelable, and otherwise as
        // a Serializable. If it implements neither, the "chatFrom" key is left out of the bundle,
        // and only "sessionId" is there to read.
        if (Parcelable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putParcelable("chatFrom", (Parcelable) (Object) this.chatFrom);
        } else if (Serializable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
            bundle.putSerializable("chatFrom", this.chatFrom);
        }
        return bundle;
    }

    @Override // unnamed.PromoActionSource
    public final int getActionId() {
        // The receiving navigation graph must define this action id for the arguments to reach the
        // chat screen.
        return R.id.music_loading_to_chat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicLoadingToChatDirections)) {
            return false;
        }
        MusicLoadingToChatDirections musicLoadingToChatDirections = (MusicLoadingToChatDirections) obj;
        // chatFrom is compared by reference with ==, not with equals.
        return this.sessionId == musicLoadingToChatDirections.sessionId && this.chatFrom == musicLoadingToChatDirections.chatFrom;
    }

    public final int hashCode() {
        // This is 31 times the sessionId hash plus the chatFrom hash. chatFrom must be non-null
        // here, because its hashCode is called directly.
        return this.chatFrom.hashCode() + (Long.hashCode(this.sessionId) * 31);
    }

    public final String toString() {
        return "MusicLoadingToChat(sessionId=" + this.sessionId + ", chatFrom=" + this.chatFrom + ")";
    }
}
