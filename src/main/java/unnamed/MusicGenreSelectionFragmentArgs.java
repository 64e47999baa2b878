/*
 * Carries the genre chosen for the music genre screen through navigation, writing it to and
 * reading it from a Bundle under the key "selectedGenre".
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre;

import java.io.Serializable;

public final class MusicGenreSelectionFragmentArgs implements NavArgs {

    public final Genre genre;


    public MusicGenreSelectionFragmentArgs(Genre genre) {
        this.genre = genre;
    }


    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Uses the same key that fromBundle reads, storing the genre as a Serializable.
        bundle.putSerializable("selectedGenre", this.genre);
        return bundle;
    }

    public static final MusicGenreSelectionFragmentArgs fromBundle(Bundle bundle) {
        Genre genre;
        bundle.setClassLoader(MusicGenreSelectionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("selectedGenre")) {
            // A bundle without the key yields Genre.None rather than failing.
            genre = Genre.None;
        } else if (!Parcelable.class.isAssignableFrom(Genre.class) && !Serializable.class.isAssignableFrom(Genre.class)) {
            throw new UnsupportedOperationException(Genre.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            genre = (Genre) bundle.get("selectedGenre");
            // A key that is present but holds null is rejected instead of defaulting to
            // Genre.None.
            if (genre == null) {
                throw new IllegalArgumentException("Argument \"selectedGenre\" is marked as non-null but was passed a null value.");
            }
        }
        return new MusicGenreSelectionFragmentArgs(genre);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicGenreSelectionFragmentArgs)) {
            return false;
        }
        // Genres are compared by reference. hashCode delegates to the genre, so it needs a
        // non-null genre.
        return this.genre == ((MusicGenreSelectionFragmentArgs) obj).genre;
    }


    @Override
    public final int hashCode() {
        return this.genre.hashCode();
    }


    @Override
    public final String toString() {
        return "MusicGenreSelectionFragmentArgs(selectedGenre=" + this.genre + ")";
    }
}
