/*
 * Shows genres as selectable text buttons with one selection. Each submitted list sets
 * selectedPosition to the index of the genre given at construction; a click moves it to the tapped
 * row and reports that genre through the callback. Binding marks a button selected when its
 * position equals selectedPosition, so the notify calls on click are what repaint the old and new
 * rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ScaleableTextView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GenreAdapter extends ListAdapter<Genre, GenreAdapter.TextScaleHolder> {
    public final Genre genre;
    public final Function1<Genre, ?> onGenreSelected;
    /**
     * Adapter position of the selected row, or -1 when nothing is selected.
     */
    public int selectedPosition;

    public GenreAdapter(Genre genre, Function1<Genre, ?> switchLambda) {
        // Items compare by reference, so an equal but distinct Genre counts as a different item.
        super(new DiffUtil.ItemCallback<Genre>() {
            @Override
            public boolean areItemsTheSame(@NonNull Genre a, @NonNull Genre b) { return a == b; }

            @Override
            public boolean areContentsTheSame(@NonNull Genre a, @NonNull Genre b) { return a == b; }
        });
        this.genre = genre;
        this.onGenreSelected = switchLambda;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(@NonNull TextScaleHolder textScaleHolder, int i) {
        Object item = getItem(i);
        item.getClass();
        Genre genre = (Genre) item;
        GenreAdapter genreAdapter = textScaleHolder.owner;
        ScaleableTextView btnGenre = (ScaleableTextView) textScaleHolder.itemView;
        btnGenre.setSelected(genreAdapter.selectedPosition == textScaleHolder.getBindingAdapterPosition());
        btnGenre.setText(genre.getTitle());
        // Refresh the old and the new selection, then report the chosen genre.
        btnGenre.setOnClickListener(v -> {
            genreAdapter.notifyItemChanged(genreAdapter.selectedPosition);
            genreAdapter.notifyItemChanged(textScaleHolder.getBindingAdapterPosition());
            genreAdapter.onGenreSelected.invoke(genre);
            // Set after the notifications: the rebinds they schedule read it later, so the tapped
            // row binds as selected and the old one as cleared.
            genreAdapter.selectedPosition = textScaleHolder.getBindingAdapterPosition();
        });
    }

    @Override
    public final TextScaleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_genre, viewGroup, false);
        // A null inflation result is reported, and null is returned instead of a holder.
        if (view == null) {
            ErrorReporter.reportMissingView("rootView");
            return null;
        }
        return new TextScaleHolder(this, (ScaleableTextView) view);
    }

    /** A genre's button (the row's root, a ScaleableTextView). */
    public static final class TextScaleHolder extends RecyclerView.ViewHolder {
        /**
         * Adapter the bind code reads for the selection state and the callback.
         */
        public final GenreAdapter owner;

        public TextScaleHolder(GenreAdapter owner, ScaleableTextView view) {
            super(view);
            this.owner = owner;
        }
    }

    @Override
    public final void submitList(List<Genre> list) {
        super.submitList(list);
        // Every submitted list resets the selection to the initial genre's position, replacing any
        // selection made by a click; a null list, or one without that genre, gives -1.
        this.selectedPosition = list != null ? list.indexOf(this.genre) : -1;
    }
}
