package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import navgraph.CollectionUtils
import unnamed.AppTheme
import unnamed.BannerAction
import unnamed.NavigateNextAction
import unnamed.ToLogoChatArgs

/** The logo form fragment's content: the form's screen in the app theme, with the fragment's hooks. */
object LogoFormScreenContract {
    /** Whether the form is drawn in the dark theme whatever the system's (it is not). */
    @Composable
    fun rememberLogoFormScreenState(): Boolean = false

    @Composable
    fun LogoFormScreenContent(
        state: Boolean,
        viewModel: LogoFormScreenViewModel,
        logoGeneratorEventListener: (LogoFormEvents) -> Unit,
        onImageGenerationStarted: (LogoState) -> Unit,
        onBackClick: () -> NavController?,
        showFormDialog: (DialogFragment) -> Unit,
        showBottomSheet: (DialogFragment) -> Unit,
        showToast: (Context, Int) -> Unit,
        notifyBotLimitReached: () -> Unit,
    ) {
        AppTheme(state) {
            LogoGenerationFormScreenKt.LogoGenerationFormScreen(
                viewModel, { onBackClick()?.navigateUp() }, logoGeneratorEventListener, onImageGenerationStarted, currentComposer, 0,
            )
        }
    }
}

/** The form's events: Generate went on to the new logo chat, or needs the banner first. */
fun LogoGenerationFormFragment.findParentBusResponder(event: LogoFormEvents) {
    val navController = findNavControllerSafely() ?: return
    when (event) {
        is NavigateNextAction -> navController.safeNavigate(ToLogoChatArgs(TtiTypeNavArg.LOGO, event.chatId))
        is BannerAction -> navController.safeNavigate(CollectionUtils.bannerDirections(event.from))
    }
}

/** A state of the generation the form hands on; the form sends none so far, so nothing is kept. */
fun LogoGenerationFormFragment.runImageGenerationDraftStore(state: LogoState) = Unit

/** Shows a dialog over the form. */
fun LogoGenerationFormFragment.findMainHostDialog(dialog: DialogFragment) = dialog.show(childFragmentManager, null)

/** Shows a bottom sheet over the form. */
fun LogoGenerationFormFragment.findMainHostBottomSheet(sheet: DialogFragment) = sheet.show(childFragmentManager, null)

/** The bot's limit is reached: the banner opens. */
fun LogoGenerationFormFragment.findParentBus() {
    findNavControllerSafely()?.safeNavigate(CollectionUtils.bannerDirections(BannerFromUi.BOT))
}

/** Short messages for the form. */
object Utility {
    fun showToast(context: Context, text: Int) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
