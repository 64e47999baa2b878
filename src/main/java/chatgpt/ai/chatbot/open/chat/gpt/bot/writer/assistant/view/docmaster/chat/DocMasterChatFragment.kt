/*
 * A chat screen built on CoreChatFragment that turns chat events into navigation. Koin creates its
 * view model and passes the screen's navigation arguments as a parameter. Each navigation method
 * first looks up the NavController and does nothing if there is none. Most methods build a
 * destination action and hand it to safeNavigate, but the swap and select methods call
 * navigateWithClick with a numeric destination id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import destinations.NavigateToChat as DocMasterAction
import destinations.NavigateToLongTap as LongTapAction
import longtap.LongTapParams
import unnamed.CameraDirection as CameraAction
import unnamed.DocMasterChatFragmentArgs
import unnamed.ToReportDirections as ReportAction
import unnamed.navigateWithClick as navigateToAction
import urlchat.OpenBannerAction as BannerAction
import urlchat.OpenChatAction as MusicChatAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocMasterChatFragment : CoreChatFragment<DocMasterChatViewModel>() {

    val fullScreenEnabled: Boolean = true

    private val navArgs by navArgs<DocMasterChatFragmentArgs>()
    /**
     * The navArgs delegate is read only when the view model is first created, so the fragment's
     * arguments must be set by then or the delegate throws.
     */
    override val viewModel: DocMasterChatViewModel by viewModel { parametersOf(navArgs) }

    /**
     * Seven LongTapParams fields are passed by position, so their order must match the parameters
     * of the long-tap action.
     */
    override fun onLongTap(longTapParams: LongTapParams) {
        findNavControllerOrNull()?.let { navController ->
            LongTapAction(
                longTapParams.id,
                longTapParams.isBookmarked,
                longTapParams.longTapFrom,
                longTapParams.isUserMessage,
                longTapParams.isImageMessage,
                longTapParams.canRegenerate,
                longTapParams.canEdit,
            ).also { navController.safeNavigate(it, null) }
        }
    }

    override fun openBannerDetail(bannerFromUi: BannerFromUi) {
        findNavControllerOrNull()?.let { navController ->
            BannerAction(bannerFromUi).also { navController.safeNavigate(it, null) }
        }
    }

    /**
     * The camera always opens with the Ocr target and tags this screen as "DOC_MASTER" as the
     * source.
     */
    override fun openCamera() {
        findNavControllerOrNull()?.let { navController ->
            CameraAction(
                target = CameraTarget.Ocr,
                screenFrom = "DOC_MASTER",
            ).also { navController.safeNavigate(it, null) }
        }
    }

    /**
     * Unlike the other methods, this one navigates by raw destination id instead of a generated
     * action, and it passes no navigation options.
     */
    fun openSwapChat() {
        findNavControllerOrNull()?.let { navController ->
            navigateToAction(2131363215, navController, null)
        }
    }

    fun openSelectChat() {
        findNavControllerOrNull()?.let { navController ->
            navigateToAction(2131363193, navController, null)
        }
    }

    /**
     * The chat id is passed to the chat action unchanged.
     */
    fun openChatEdit(chatId: Long) {
        findNavControllerOrNull()?.let { navController ->
            DocMasterAction(chatId).also { navController.safeNavigate(it, null) }
        }
    }

    /**
     * The music chat is always marked as opened from LOADING, whichever event triggered the call.
     */
    override fun openMusicChat(chatId: Long) {
        findNavControllerOrNull()?.let { navController ->
            MusicChatAction(
                chatId,
                MusicChatOpenedFrom.LOADING,
            ).also { navController.safeNavigate(it, null) }
        }
    }

    override fun openReport(args: ReportArgs) {
        findNavControllerOrNull()?.let { navController ->
            ReportAction(args).also { navController.safeNavigate(it, null) }
        }
    }

    companion object {
        const val placeholderId: Int = 0
    }
}
