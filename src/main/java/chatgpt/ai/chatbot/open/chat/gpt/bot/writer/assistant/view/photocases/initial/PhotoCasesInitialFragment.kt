/*
 * Presents a transparent dialog with no layout of its own, driven by its view model. While the
 * view lives, two view-model flows are collected, each into a collector given this fragment and
 * index 0 or 1. A touch dismisses the dialog, and document picker results go back to the view
 * model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.initial

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import photocases.PhotoCasesInitialViewModel
import unnamed.PhotoCasesEventCollector
import unnamed.PhotoCasesInitialFragmentArgs

internal class PhotoCasesInitialFragment : DialogFragment() {

    internal val navArgs by navArgs<PhotoCasesInitialFragmentArgs>()
    /**
     * Koin builds the view model for this screen's arguments on first access.
     */
    internal val viewModel: PhotoCasesInitialViewModel by viewModel { parametersOf(navArgs) }

    override fun getTheme(): Int = R.style.Theme_AndroidGeniusChat_TransparentRouterDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog is null when the fragment is not shown as a dialog, so the background step is
        // skipped.
        val windowValue = dialog?.window
        windowValue?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return View(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            // Separate child coroutines let both flows collect at once; collect suspends, so a
            // second call in one coroutine would wait for the first flow to end.
            launch {
                viewModel.events.collect(PhotoCasesEventCollector(this@PhotoCasesInitialFragment, 0))
            }
            launch {
                viewModel.updates.collect(PhotoCasesEventCollector(this@PhotoCasesInitialFragment, 1))
            }
        }
        // Returning true consumes the touch.
        view.setOnTouchListener { _, _ -> dismiss(); true }
    }

    /**
     * Registered during construction, before the fragment starts, as the result API requires; a
     * cancelled pick yields null.
     */
    internal val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { viewModel.onImagePicked(it) }

    internal companion object {
        @JvmField
        val imageMimeTypes: Array<String> = arrayOf("image/jpeg", "image/png", "image/gif", "image/webp")
    }
}
