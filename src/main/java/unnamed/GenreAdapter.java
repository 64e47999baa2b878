package unnamed;

import android.view.View;
import android.view.ViewGroup;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ScaleableTextView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre;

import java.util.List;

/**
 * Genre button list that highlights the row holding the genre given at construction.
 */
public final class GenreAdapter extends AsyncListAdapter {
    public final Genre genre;
    public final SwitchLambda onGenreSelected;
    /**
     * -1 means no row is highlighted. Only submitList changes this value.
     */
    public int selectedPosition;

    public GenreAdapter(Genre genre, SwitchLambda switchLambda) {
        super(new ChatDiffCallback(18));
        this.genre = genre;
        this.onGenreSelected = switchLambda;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 itemHolder2, int i) {
        TextScaleHolder textScaleHolder = (TextScaleHolder) itemHolder2;
        Object item = getItem(i);
        item.getClass();
        Genre genre = (Genre) item;
        ButtonBinding buttonBinding = textScaleHolder.binding;
        GenreAdapter genreAdapter = textScaleHolder.owner;
        ScaleableTextView btnGenre = (ScaleableTextView) buttonBinding.label;
        // Compared with the binding position. A row is selected only when it sits where the
        // initial genre was found.
        btnGenre.setSelected(genreAdapter.selectedPosition == textScaleHolder.getBindingPosition());
        btnGenre.setText(genre.title);
        ((ScaleableTextView) buttonBinding.root).setOnClickListener(new ClickActionHandler(genreAdapter, textScaleHolder, genre, 5));
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewUtils.inflateLayout(viewGroup, R.layout.item_genre, viewGroup, false);
        // If inflation fails, the missing root view is reported and the method returns a null
        // holder.
        if (view == null) {
            ErrorReporter.reportMissingView("rootView");
            return null;
        }
        ScaleableTextView scaleableTextView = (ScaleableTextView) view;
        ButtonBinding adapterBinding = new ButtonBinding(scaleableTextView, scaleableTextView, 6);
        SwitchLambda onGenreSelected = this.onGenreSelected;
        return new TextScaleHolder(this, adapterBinding, onGenreSelected);
    }

    @Override
    public final void submitList(List list) {
        super.submitList(list);
        // Recomputed on every submitList. indexOf relies on Genre equality, and it gives -1 when
        // the genre is absent. A null list also gives -1.
        this.selectedPosition = list != null ? list.indexOf(this.genre) : -1;
    }
}
