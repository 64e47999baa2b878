/*
 * A bottom-sheet picker lets the user choose a music genre from a two-column grid and returns the
 * choice to the previous navigation destination. The genre from the navigation arguments seeds
 * both the held selection and the adapter. Each pick in the adapter updates the held genre and
 * enables Done only for a real genre. Whatever genre is held when the sheet closes is written to
 * the previous back-stack entry's saved state under "genre_key".
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.genreselection

import com.google.android.material.bottomsheet.BottomSheetDialog as h_2
import unnamed.ThemedBottomSheetFragment
import unnamed.DialogShowListener
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.GenreAdapter
import unnamed.MusicGenreSelectionFragmentArgs
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentGenreSelectionBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre

class MusicGenreSelectionFragment : ThemedBottomSheetFragment(R.layout.fragment_genre_selection) {
    private val navArgs: MusicGenreSelectionFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentGenreSelectionBinding::bind)
    /**
     * Starts as None, but onViewCreated overwrites it from the navigation arguments before the
     * user can dismiss the sheet.
     */
    private var genre: Genre = Genre.None

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the superclass builds a BottomSheetDialog (imported as h_2); any other
        // dialog type would throw ClassCastException here.
        dialog.setOnShowListener(DialogShowListener(dialog as h_2))
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hand the chosen genre back to the previous destination
        findNavController().previousBackStackEntry?.savedStateHandle?.set("genre_key", genre)
    }

    override fun onStop() {
        super.onStop()

        // Runs only when the fragment still has a dialog with a window; otherwise the block is
        // skipped.
        dialog?.window?.run {
            val noAnimation = -1
            setWindowAnimations(noAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            genre = navArgs.genre

            val genreAdapter = GenreAdapter(navArgs.genre) { newGenre ->
                genre = newGenre
                // For example, a callback with None disables Done, and any other genre enables it.
                btnDone.isEnabled = newGenre != Genre.None
            }

            // Matches the callback's rule for the starting state, so arriving with None keeps Done
            // disabled until the user picks a genre.
            btnDone.isEnabled = navArgs.genre != Genre.None

            rvGenres.run {
                itemAnimator = null
                adapter = genreAdapter
                // Two columns: six genres lay out as three rows.
                layoutManager = GridLayoutManager(root.context, 2)
            }

            genreAdapter.submitList(Genre.selectionList)

            // Done dismisses and returns the last selected genre through onDismiss; Cancel first
            // restores the incoming genre so onDismiss hands that back instead.
            btnDone.setOnClickListener { dismiss() }

            btnCancel.setOnClickListener {
                genre = navArgs.genre
                dismiss()
            }
        }
    }
}
