/*
 * Click listener that dismisses the music genre selection fragment. Both branches of the mode
 * switch make the same dismiss call, so the mode value does not change what a click does.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.genreselection.MusicGenreSelectionFragment;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int mode;
    public final MusicGenreSelectionFragment fragment;

    public DismissOnClickListener(final MusicGenreSelectionFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                KProperty[] properties = MusicGenreSelectionFragment.delegatedProperties;
                this.fragment.dismiss();
                return;
            default:
                properties = MusicGenreSelectionFragment.delegatedProperties;
                this.fragment.dismiss();
                return;
        }
    }
}
