/*
 * Implements the prompt chat screen on top of CoreChatFragment by filling in its overridable
 * hooks: bar visibility flags, the listener map, the view model and the navigation targets. Each
 * open or send hook wraps its argument in a navigation action and passes it to the navigation
 * controller, so this fragment keeps no chat state of its own. loadData starts collecting the view
 * model's banner URL state for as long as the view lives.
 */
package pkg.cj

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import kotlinx.coroutines.launch
import lambdas.LazyFactoryLambda
import lambdas.WebViewActionLambda
import navhost.requireNavController
import navigation.navControllerOrNull
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import pkg.banner.BannerFromUi
import pkg.bg.CameraTarget
import pkg.musicchat.MusicChatOpenedFrom
import promptchatnav.BannerAction
import promptchatnav.CameraAction
import promptchatnav.MessageTextAction
import promptchatnav.MusicChatAction
import promptchatnav.PromptChatArgs
import promptchatnav.PromptChatButtonListener
import promptchatnav.SelectTextAction
import promptchatnav.TextMessageAction

@Suppress("TooManyFunctions")
class PromptChatFragment : CoreChatFragment<PromptChatViewModel>() {

    override val isTopBarShown = true
    override val isBottomBarShown = true

    private val navArgs by navArgs<PromptChatArgs>()

    /**
     * Both listener types use the same listener class bound to this fragment; only the integer
     * passed second tells the two instances apart.
     */
    override val listeners = mapOf(
        ListenerType.BUTTON_CLICK to PromptChatButtonListener(this, 0),
        ListenerType.BUTTON_VIBRATE to PromptChatButtonListener(this, 1),
    )

    override fun loadData() {
        // The coroutine runs in the view lifecycle's scope, so the collect, which suspends while
        // the flow stays open, is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bannerUrlState.collect(WebViewActionLambda(this@PromptChatFragment, 18))
        }
    }

    override fun openOcrCamera() {
        // If no navigation controller is found, nothing happens; the other hooks that use
        // navControllerOrNull behave the same way.
        navControllerOrNull()?.safeNavigate(
            CameraAction(
                target = CameraTarget.Ocr
            )
        )
    }

    override fun openSettings() {
        // This calls plain navigate with a global action id instead of safeNavigate, and passes no
        // arguments.
        navControllerOrNull()?.navigate(R.id.action_global_settings, null)
    }

    override fun openSubscription() {
        navControllerOrNull()?.navigate(R.id.action_global_subscription, null)
    }

    override fun openMusicChat(musicId: Long) {
        navControllerOrNull()?.safeNavigate(
            MusicChatAction(
                musicId = musicId,
                chatFrom = MusicChatOpenedFrom.LOADING,
            )
        )
    }

    override fun openBanner(bannerFromUi: BannerFromUi) {
        // This hook uses requireNavController, so unlike the others it does not silently skip when
        // the controller is missing.
        requireNavController().safeNavigate(
            BannerAction(
                from = bannerFromUi
            )
        )
    }

    override fun sendTextMessage(text: String) {
        navControllerOrNull()?.safeNavigate(
            MessageTextAction(
                messageText = text
            )
        )
    }

    override fun selectText(text: String) {
        navControllerOrNull()?.safeNavigate(
            action = SelectTextAction(textForSelect = text)
        )
    }

    override fun sendMessage(text: String) {
        navControllerOrNull()?.safeNavigate(
            action = TextMessageAction(
                message = text,
                creativityMode = false,
            )
        )
    }

    /**
     * Koin resolves this lazily on first access and hands the parameters from LazyFactoryLambda to
     * the view model's definition.
     */
    override val viewModel by viewModel<PromptChatViewModel>(
        parameters = LazyFactoryLambda(this, 18)
    )

    companion object {
        const val CAMERA_REQUEST_CODE = 0
    }
}
