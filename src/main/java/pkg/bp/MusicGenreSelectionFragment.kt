/*
 * Shows a bottom-sheet dialog with a two-column grid of genres, preselected from the navigation
 * args. The adapter callback stores each tapped genre in selectedGenre and enables the select
 * button only when that genre is not Genre.None. Either button pops the back stack, and onDismiss
 * then writes selectedGenre under "genre_key" into the previous entry's saved state. The caller
 * therefore receives the last tapped genre, or the initial one if nothing was tapped.
 */
package pkg.bp

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseDialog
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentGenreSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pkg.model.Genre
import selection.GenreAdapter
import selection.GenreSelectionArgs

class MusicGenreSelectionFragment : BaseDialogFragment(R.layout.fragment_genre_selection) {
    private val binding by viewBinding(FragmentGenreSelectionBinding::bind)
    private val args by navArgs<GenreSelectionArgs>()
    /**
     * Holds the value onDismiss hands back; onViewCreated seeds it from args.genre.
     */
    private var selectedGenre: Genre = Genre.None

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast requires the base class to create a BaseDialog; any other dialog type
            // throws here.
            val bottomSheetDialog = this as BaseDialog
            // Sizing is deferred to the show callback, when the sheet's view and its
            // CoordinatorLayout parent are in place.
            setOnShowListener {
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                // If the material sheet container is not found, the dialog keeps its default
                // sizing.
                if (bottomSheet != null) {
                    val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    val parentLayout = bottomSheet.parent as CoordinatorLayout
                    val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                    val height = parentLayout.height
                    // With fit-to-contents off and the sheet set to the parent's measured height, the
                    // sheet can expand to the parent's full height instead of wrapping the grid.
                    sheetBehavior.isFitToContents = false
                    params.height = height
                    // Assigning the params back is what applies the new height to the sheet.
                    bottomSheet.layoutParams = params
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Hand the chosen genre back to the previous screen
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "genre_key", selectedGenre
        )
    }

    override fun onStop() {
        super.onStop()
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeded from args so that closing without a tap returns the original genre unchanged.
        selectedGenre = args.genre

        val listener: (Genre) -> Unit = { genre ->
            selectedGenre = genre
            binding.selectButton.isEnabled = selectedGenre != Genre.None
        }

        val adapter = GenreAdapter(
            args.genre,
            listener
        )

        // Applies the listener's rule to the starting genre: opening with None leaves the button
        // disabled until a genre is tapped.
        binding.selectButton.isEnabled = args.genre != Genre.None

        binding.genreList.run {
            itemAnimator = null
            this.adapter = adapter
            layoutManager = GridLayoutManager(binding.root.context, 2)
        }

        adapter.setItems(Genre.items)

        // Both buttons only pop; the result is delivered by onDismiss, not here.
        binding.selectButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.confirmButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
