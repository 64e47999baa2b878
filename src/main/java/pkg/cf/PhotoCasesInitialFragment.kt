/*
 * Runs an invisible dialog whose work goes through a view model supplied by Koin and an
 * activity-result launcher. Once the view exists, it collects the view model's sharedEvents and
 * uiState flows. Each flow goes to a PhotoCasesInitialFlowCollector given a different number, and
 * touches on the blank view go to a listener. The launcher is registered while the fragment is
 * being constructed, because the Activity Result API requires registration before the fragment
 * starts.
 */
package pkg.cf

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.d0_2
import androidx.navigation.fragment.navArgs
import callbacks.PhotoCasesPickImageCallback
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import kotlinx.coroutines.launch
import lambdas.LazyFactoryLambda
import listeners.PhotoCasesTouchListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import photocases.PhotoCasesInitialArgs
import photocases.PhotoCasesInitialFlowCollector
import photocases.PhotoCasesInitialViewModel

class PhotoCasesInitialFragment : DialogFragment() {

    val navArgsDelegate by navArgs<PhotoCasesInitialArgs>()
    /**
     * This is kept as a Lazy, so the view model is resolved only on the first read of value, which
     * happens inside the launched collectors.
     */
    val viewModelDelegate: Lazy<PhotoCasesInitialViewModel> =
        viewModel(parameters = LazyFactoryLambda(this, 14))

    val pickImageLauncher =
        registerForActivityResult(d0_2(2), PhotoCasesPickImageCallback(this, 20))

    override fun getTheme(): Int {
        return R.style.Theme_AppDialog_Transparent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clearing the window background, together with the transparent theme, leaves the dialog
        // with no visible frame. The returned View has no layout of its own.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return View(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flows are collected concurrently, each in its own coroutine
        launchOnViewLifecycle {
            launch {
                viewModelDelegate.value.sharedEvents.collect(
                    PhotoCasesInitialFlowCollector(this@PhotoCasesInitialFragment, 0)
                )
            }
            launch {
                viewModelDelegate.value.uiState.collect(
                    PhotoCasesInitialFlowCollector(this@PhotoCasesInitialFragment, 1)
                )
            }
        }

        view.setOnTouchListener(PhotoCasesTouchListener(this, 2))
    }

    companion object {
        /**
         * These four image MIME types sit on the companion object, so they can be read without an
         * instance of the fragment.
         */
        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/gif", "image/webp")
    }
}
