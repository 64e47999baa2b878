package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A state the form hands its screen beside its events (LogoFormEventCollector routes it to onState). */
interface LogoState : LogoFormEvents

/** Generate: the fields lose focus and the keyboard goes before the form is submitted. */
class SubmitClickHandler(
    private val focusManager: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val onSubmit: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        keyboard?.hide()
        scope.launch { onSubmit() }
    }
}

/** A colour picked in the sheet: the form takes it, the sheet hides and then closes. */
@OptIn(ExperimentalMaterial3Api::class)
class ColorPickHandler(
    private val onColorSelected: (LogoColor) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val isPickerOpen: MutableState<Boolean>,
) : (LogoColor) -> Unit {
    override fun invoke(color: LogoColor) {
        onColorSelected(color)
        scope.launch { sheetState.hide() }.invokeOnCompletion { isPickerOpen.value = false }
    }
}

/** The screen's collection of the form's events while it is started. */
fun logoFormEffect(
    lifecycle: androidx.lifecycle.Lifecycle,
    viewModel: LogoFormScreenViewModel,
    onEvent: (LogoFormEvents) -> Unit,
    onState: (LogoState) -> Unit,
): suspend CoroutineScope.() -> Unit = { collectWhileStarted(lifecycle, viewModel, onEvent, onState) }
