package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchInLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import docmasterdirections.BannerAction
import docmasterdirections.CameraAction
import docmasterdirections.DocMasterAction
import docmasterdirections.DocMasterChatFragmentArgs
import docmasterdirections.LongTapAction
import docmasterdirections.MusicChatAction
import docmasterdirections.ReportAction
import kotlinx.coroutines.launch
import longtap.LongTapParams
import navigation.navigateToAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocMasterChatFragment : CoreChatFragment<DocMasterChatViewModel>() {

    override val fullScreenEnabled: Boolean = true

    private val navArgs by navArgs<DocMasterChatFragmentArgs>()
    /**
     * navArgs is lazy, so the fragment arguments are read only when Koin first builds the view
     * model with them.
     */
    override val viewModel: DocMasterChatViewModel by viewModel { parametersOf(navArgs) }

    override fun loadData() {
        launchInLifecycle {
            // Each collect suspends, so each needs its own launch; in one coroutine the second
            // collector would wait for the first flow to end.
            launch { viewModel.attachmentState.collect { handleAttachmentState(it) } }
            launch { viewModel.fileStatus.collect { handleAttachedFileStatus(it) } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so the view exists. It reads the flag once; later changes to
        // docMasterSendClickedAction are not applied here.
        getKeyboardHelper().setHasFullScreenInput(viewModel.docMasterSendClickedAction.value)
    }

    /**
     * When no NavController is found, this and the other open methods skip navigation without an
     * error.
     */
    override fun openLongTapMenu(longTapParams: LongTapParams) {
        findNavControllerOrNull()?.let { navController ->
            LongTapAction(
                longTapParams.id,
                longTapParams.hasImage,
                longTapParams.from,
                longTapParams.isUserMessage,
                longTapParams.isLocalFile,
                longTapParams.isPremiumUser,
            ).also { navController.safeNavigate(it, null) }
        }
    }

    override fun openBannerDirections(bannerFromUi: BannerFromUi) {
        findNavControllerOrNull()?.let { navController ->
            BannerAction(bannerFromUi).also { navController.safeNavigate(it, null) }
        }
    }

    override fun openCamera() {
        findNavControllerOrNull()?.let { navController ->
            CameraAction(
                target = CameraTarget.Ocr,
                screenFrom = "DOC_MASTER",
            ).also { navController.safeNavigate(it, null) }
        }
    }

    override fun openSwapChat() {
        findNavControllerOrNull()?.let { navController ->
            navigateToAction(2131363215, navController, null)
        }
    }

    override fun openSelectChat() {
        findNavControllerOrNull()?.let { navController ->
            navigateToAction(2131363193, navController, null)
        }
    }

    override fun openChatEdit(chatId: Long) {
        findNavControllerOrNull()?.let { navController ->
            DocMasterAction(chatId).also { navController.safeNavigate(it, null) }
        }
    }

    override fun openMusicChat(chatId: Long) {
        findNavControllerOrNull()?.let { navController ->
            MusicChatAction(
                chatId,
                chatFrom = MusicChatOpenedFrom.LOADING,
            ).also { navController.safeNavigate(it, null) }
        }
    }

    override fun onReportClicked(args: ReportArgs) {
        findNavControllerOrNull()?.let { navController ->
            ReportAction(args).also { navController.safeNavigate(it, null) }
        }
    }

    companion object {
        const val placeholderId: Int = 0
    }
}
