package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.initial

import ah.a_2
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.d0_2
import callbacks.ImagePickCallback
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentUtils
import common.FragmentViewModelProvider
import common.PhotoCasesTouchListener
import kotlinx.coroutines.launch
import photocases.ParentFragmentProvider
import photocases.PhotoCasesEventCollector
import photocases.PhotoCasesInitialArgs
import photocases.PhotoCasesInitialViewModel
import shared.GeniusStorytellingInteractor

internal class PhotoCasesInitialFragment : DialogFragment() {

    private val navArgs by a_2(PhotoCasesInitialArgs::class) {
        // Fails on first access if the fragment was created without arguments.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val parentProvider = ParentFragmentProvider(this, 0)
    private val repository = GeniusStorytellingInteractor(this, 24)
    /**
     * NONE skips locking because the view model is only read from main-thread lifecycle callbacks.
     */
    private val viewModel: PhotoCasesInitialViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProvider(this, repository, parentProvider, 8)
    )

    override fun getTheme(): Int = R.style.WritecraftAI_TransparentDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Dialog is null when the fragment is not shown as a dialog, hence the safe calls.
        val windowValue = dialog?.window
        windowValue?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return View(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentUtils.launchScoped(this) {
            launch {
                // Each collect suspends until its flow ends, so each stream gets its own child
                // coroutine; in one coroutine the second would never start.
                viewModel.events.flow.collect(PhotoCasesEventCollector(this@PhotoCasesInitialFragment, 0))
            }
            launch {
                viewModel.updates.collect(PhotoCasesEventCollector(this@PhotoCasesInitialFragment, 1))
            }
        }
        view.setOnTouchListener(PhotoCasesTouchListener(this, 2))
    }

    /**
     * Registering as a property initializer runs during construction; AndroidX throws if a result
     * launcher is registered after the fragment reaches STARTED.
     */
    private val imagePickerLauncher = registerForActivityResult(d0_2(1), ImagePickCallback(this, 17))

    internal companion object {
        @JvmField
        val imageMimeTypes: Array<String> = arrayOf("image/jpeg", "image/png", "image/gif", "image/webp")
    }
}
