/*
 * Chat screen on top of CoreChatFragment that turns user actions into view-model calls or
 * navigation. Sending a message and regenerating an image go ahead only when the view model's
 * status is Ready. loadData collects the view state while the view is at least STARTED and hands
 * each state to a callback. Each open method navigates only if findNavControllerOrNull finds a
 * controller, and does nothing otherwise. Callbacks come from the listeners map and
 * registerListeners, and activityLauncher is set in onViewCreated.
 */
package pkg.az

import A.ActivityResultLambda
import A.FragmentResultExtensions
import A4.WebViewActionLambda
import B2.StringFormatter
import B4.SelectedOptionListener
import C2.Status
import I2.ImageRegenerationRequestById
import I2.ImageRegenerationRequestWithStyle
import L3.FragmentListeners
import U3.BannerAction
import U3.ChatWithMessageAction
import U3.ListenerCallback
import U3.MusicChatAction
import U3.OcrCameraAction
import U3.ParametersFactory
import U3.SendMessageAction
import U3.TextSelectAction
import U3.TextToImageOnboardingViewModel
import Z7.NavigationExtensions
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.d0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AppHelper
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pkg.bd.BannerFromUi
import pkg.bg.CameraTarget
import pkg.bo.MusicChatOpenedFrom
import pkg.cs.EditImageData

class AssistantChatFragment : CoreChatFragment<AssistantChatViewModel>() {

    /**
     * Koin creates this view model, with its parameters built by ParametersFactory(this, 1).
     */
    override val viewModel: AssistantChatViewModel by viewModel(parameters = ParametersFactory(this, 1))
    /**
     * The getter returns false on every read, so ads stay off for this screen whatever the base
     * class defaults to.
     */
    override val isAdsEnabled: Boolean
        get() = false

    override val isDefaultMenuShown: Boolean = true
    override val isBackButtonShown: Boolean = true

    /**
     * There are six entries, one per ListenerType. The map is handed out unchanged by
     * getListeners, so adding a type here is enough to expose a new callback.
     */
    private val listeners = mapOf(
        ListenerType.BUTTON_CLICK to ListenerCallback(this, 3),
        ListenerType.IMAGE_SHARE to ListenerCallback(this, 4),
        ListenerType.IMAGE_DOWNLOAD to ListenerCallback(this, 5),
        ListenerType.IMAGE_REGENERATE to ListenerCallback(this, 6),
        ListenerType.IMAGE_CLICK to ListenerCallback(this, 7),
        ListenerType.IMAGE_EDIT to ListenerCallback(this, 8),

        )

    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val navArgs: TextToImageOnboardingViewModel by navArgs()
    private val appHelper: AppHelper by inject()
    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var activityLauncher: ActivityResultLauncher<*>

    override fun getListeners() = listeners

    override fun onImageEdit(editImageData: EditImageData) {
        viewModel.editImage(editImageData)
    }

    /**
     * The state is read once. In any status other than Ready the text is dropped and no navigation
     * happens.
     */
    override fun onMessageSent(text: String) {
        val viewState = viewModel.viewState.value
        if (viewState.status == Status.Ready) {
            NavigationExtensions.findNavControllerOrNull(this)?.let { navController ->
                NavigationExtensions.safeNavigate(navController, SendMessageAction(text), null)
            }
        }
    }

    override fun regenerateImage(conversationId: Long, styleId: Int?) {
        val viewModel = viewModel
        // While the status is not Ready, the call is ignored and the chat list is left as it is.
        if (viewModel.viewState.value.status == Status.Ready) {
            binding().chatList.f0(START_INDEX)
            // A null style picks the id-only request. For example, (42, null) gives
            // ImageRegenerationRequestById(42), while (42, 3) gives
            // ImageRegenerationRequestWithStyle(3, 42), with the style first.
            val request = when {
                styleId == null -> ImageRegenerationRequestById(conversationId)
                else -> ImageRegenerationRequestWithStyle(styleId, conversationId)
            }

            viewModel.regenerateImage(request)
        }
    }

    override fun openOcrCamera() {
        NavigationExtensions.findNavControllerOrNull(this)?.let { navController ->
            NavigationExtensions.safeNavigate(
                navController,
                OcrCameraAction(
                    CameraTarget.Ocr
                ),
                null,
            )
        }
    }

    override fun registerListeners() {
        // The base listeners are registered first. The fragment result listener for
        // "selected_option_key" and the FragmentListeners callback are then added on top.
        super.registerListeners()
        FragmentResultExtensions.setResultListener(
            this,
            "selected_option_key",
            SelectedOptionListener(this, 2),
        )
        FragmentListeners.register(
            this,
            ListenerCallback(this, 0),
        )
    }

    override fun loadData() {

        /**
         * view model collector
         */
        with(viewLifecycleOwner) {
            // The scope belongs to the view lifecycle, so collection ends when the view is
            // destroyed. repeatOnLifecycle cancels the collector on each stop and restarts it on
            // each start, so states emitted while stopped are not handled then.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.viewState.collect(WebViewActionLambda(this@AssistantChatFragment, 13))
                    }
                }
            }
        }
    }


    override fun openBanner(bannerFromUi: BannerFromUi) {
        NavigationExtensions.findNavControllerOrNull(this)?.let { navController ->
            NavigationExtensions.safeNavigate(navController, BannerAction(bannerFromUi), null)
        }
    }

    /**
     * History and templates navigate by destination id through StringFormatter.navigate, while the
     * other screens use safeNavigate with an action object.
     */
    override fun openHistory() {
        NavigationExtensions.findNavControllerOrNull(this)?.let { navController ->
            StringFormatter.navigate(R.id.historyFragment, navController, null)
        }
    }

    /**
     * The music chat is opened with LOADING as its origin, whatever the caller.
     */
    override fun openMusicChat(id: Long) {
        NavigationExtensions.findNavControllerOrNull(this)?.let { navController ->
            NavigationExtensions.safeNavigate(
                navController,
                MusicChatAction(id, MusicChatOpenedFrom.LOADING),
                null,
            )
        }
    }

    override fun openTemplates() {
        NavigationExtensions.findNavControllerOrNull(this)?.let { navController ->
            StringFormatter.navigate(R.id.nav_chat_templates, navController, null)
        }
    }

    override fun openChatWithMessage(text: String) {
        NavigationExtensions.findNavControllerOrNull(this)?.let { navController ->
            NavigationExtensions.safeNavigate(navController, ChatWithMessageAction(text), null)
        }
    }

    override fun openTextSelection(text: String) {
        NavigationExtensions.findNavControllerOrNull(this)?.let { navController ->
            NavigationExtensions.safeNavigate(navController, TextSelectAction(text), null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher is registered again on every view creation, and each new instance replaces
        // the last one.
        activityLauncher =
            registerForActivityResult(d0_2(4), ActivityResultLambda(this, 18))
    }

    companion object {
        /**
         * Index passed to the chat list in regenerateImage before the request is sent.
         */
        private const val START_INDEX = 0
    }
}
