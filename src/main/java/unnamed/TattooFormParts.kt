package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooFormComponentsKt
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooFormEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.collectTattooEvents
import kotlinx.coroutines.CoroutineScope

/*
 * The tattoo form's screen parts (TattooFormComponentsKt) that its Java names under other classes' names, on the
 * public Compose API; the field, selector rows, sheet and button are the logo form's (LogoFormComponents.kt).
 */

/** The colour sheet's rows; a tap hands the row on. */
fun tattooColorOptions(options: List<TattooColorUi>, onSelect: (TattooColorUi) -> Unit): @Composable () -> Unit = {
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option -> TattooFormComponentsKt.TattooColorItem(option, { onSelect(option) }, Modifier.fillMaxWidth(), currentComposer, 0) }
    }
}

/** The placement sheet's rows; a tap hands the row on. */
fun tattooPlacementOptions(options: List<TattooPlacementUi>, onSelect: (TattooPlacementUi) -> Unit): @Composable () -> Unit = {
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option -> TattooFormComponentsKt.TattooPlacementItem(option, { onSelect(option) }, currentComposer, 0) }
    }
}

/**
 * What a selector row shows as picked now: 0 the colour, 1 the placement. The row gets a new lambda, compared, with
 * each new form (a lambda remembered by key and marked static would skip its body and keep the first pick).
 */
fun tattooSelectedOption(state: TattooGenerationFormUiState, kind: Int): @Composable () -> Unit = {
    val picked = if (kind == 0) state.colors.first { it.isSelected }.name else state.selectedPlacement
    AppText(picked, style = AppTheme.typography.roboto16Regular)
}

/** The style row's cards; a tap picks that style. */
fun tattooStyleCards(state: TattooGenerationFormUiState, onStyleSelected: (TattooStyleUi) -> Unit): LazyListScope.() -> Unit = {
    items(state.styles) { item -> TattooFormComponentsKt.TattooStyleItem(item, { onStyleSelected(item) }, currentComposer, 0) }
}

/** The screen's collection of the form's events while it is started: the banner and the new tattoo chat. */
fun tattooFormEffect(
    lifecycle: Lifecycle,
    viewModel: TattooGenerationFormViewModel,
    onNavigate: (TattooFormEvent) -> Unit,
    onError: (TattooFormEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = { viewModel.collectTattooEvents(lifecycle, onError, onNavigate) }

/** Generate, handed on to the form. */
fun generateTattoo(viewModel: TattooGenerationFormViewModel): () -> Unit = { viewModel.onGenerateClick() }
