/*
 * Holds the music chat screen's navigation arguments, a session id and an opening source, and
 * reads them from a Bundle. Equality, hashing and toString all cover both fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom;

import java.io.Serializable;

public final class MusicGenerationChatFragmentArgs implements NavArgs {

    public final long sessionId;
    public final MusicChatOpenedFrom chatFrom;


    public MusicGenerationChatFragmentArgs(long sessionId, MusicChatOpenedFrom chatFrom) {
        this.sessionId = sessionId;
        this.chatFrom = chatFrom;
    }


    public static final MusicGenerationChatFragmentArgs fromBundle(Bundle bundle) {
        MusicChatOpenedFrom musicChatOpenedFrom;
        // The class loader is set before reading so that Parcelable or Serializable values resolve
        // with this class's loader.
        bundle.setClassLoader(MusicGenerationChatFragmentArgs.class.getClassLoader());
        // sessionId has no default value; a bundle without it is rejected with
        // IllegalArgumentException.
        if (bundle.containsKey("sessionId")) {
            long j = bundle.getLong("sessionId");
            if (!bundle.containsKey("chatFrom")) {
                // An absent chatFrom falls back to LOADING, but a chatFrom that is present with a
                // null value throws instead.
                musicChatOpenedFrom = MusicChatOpenedFrom.LOADING;
            } else if (!Parcelable.class.isAssignableFrom(MusicChatOpenedFrom.class) && !Serializable.class.isAssignableFrom(MusicChatOpenedFrom.class)) {
                throw new UnsupportedOperationException(MusicChatOpenedFrom.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                musicChatOpenedFrom = (MusicChatOpenedFrom) bundle.get("chatFrom");
                if (musicChatOpenedFrom == null) {
                    throw new IllegalArgumentException("Argument \"chatFrom\" is marked as non-null but was passed a null value.");
                }
            }
            return new MusicGenerationChatFragmentArgs(j, musicChatOpenedFrom);
        }
        throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicGenerationChatFragmentArgs)) {
            return false;
        }
        MusicGenerationChatFragmentArgs musicGenerationChatFragmentArgs = (MusicGenerationChatFragmentArgs) obj;
        // chatFrom is compared by reference.
        return this.sessionId == musicGenerationChatFragmentArgs.sessionId && this.chatFrom == musicGenerationChatFragmentArgs.chatFrom;
    }


    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.sessionId);
        // Computed as 31 * Long.hashCode(sessionId) + chatFrom.hashCode(); for example, sessionId
        // 1 gives 31 plus chatFrom's hash.
        return this.chatFrom.hashCode() + (hashCode * 31);
    }


    @Override
    public final String toString() {
        return "MusicGenerationChatFragmentArgs(sessionId=" + this.sessionId + ", chatFrom=" + this.chatFrom + ")";
    }
}
