package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.ImageDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryScreenKt
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.RepeatEffects
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.SelectedEntrySync
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ShownEffect
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.SwipeDragAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.SwipeRevealDeleteAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/*
 * The manage-memory screen's parts (ManageMemoryScreenKt): the composable lambdas, effects and
 * callbacks that R8 merged into shared classes, written from the screen's calls on the public
 * Compose API.
 */

/** The screen's first effect: the list-shown report (ShownEffect). */
fun memoryShownEffect(viewModel: ManageMemoryViewModel): suspend CoroutineScope.() -> Unit = { ShownEffect(viewModel)() }

/** The view model's one-off events handed to the screen while it is started (RepeatEffects). */
fun memoryEffectsEffect(lifecycle: Lifecycle, viewModel: ManageMemoryViewModel, onEvent: (ScreenEvent) -> Unit): suspend CoroutineScope.() -> Unit =
    { RepeatEffects(lifecycle, viewModel, onEvent)() }

/** The category opened on arrival shows its entry's sheet (SelectedEntrySync). */
fun memorySelectedEntryEffect(uiState: MemoryUiState, selectedEntry: MutableState<MemoryEntryUi?>, onSynced: () -> Unit): suspend CoroutineScope.() -> Unit =
    { SelectedEntrySync(uiState, selectedEntry, onSynced)() }

fun memoryHintEnter(): EnterTransition = fadeIn() + expandVertically()

fun memoryHintExit(): ExitTransition = fadeOut() + shrinkVertically()

/*
 * The content lambdas with a receiver (AnimatedVisibility's, PullToRefreshBox's, BoxWithConstraints')
 * are made and remembered here, in a composable, as the compiler does for a lambda written in place.
 */

/** The hint card inside its AnimatedVisibility. */
@Composable
fun rememberMemoryHint(onClose: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit =
    { ManageMemoryScreenKt.MemoryHint(onClose, currentComposer, 0) }

/** The top bar's delete-all button: a 56 dp trash icon, faded and inactive while nothing is saved. */
fun memoryDeleteAllButton(uiState: MemoryUiState, showDeleteAllDialog: MutableState<Boolean>): @Composable () -> Unit = {
    AppImage(
        modifier = ClickModifiers.clickable(Modifier.size(56.dp).alpha(if (uiState.isEnabled) 1f else 0.2f), uiState.isEnabled, null,
            { showDeleteAllDialog.value = true }, 0).padding(16.dp),
        colorFilter = tint(AppTheme.colors.iconTint.value.toLong()),
        image = R.drawable.ic_trash_bin,
    )
}

/** The delete-all confirmation inside its Dialog. */
fun memoryDeleteAllDialog(onConfirm: () -> Unit, onDismiss: () -> Unit): @Composable () -> Unit = {
    ImageDialog(
        R.drawable.delete_dialog_img, TextId(R.string.user_memory_remove_all_pop_up_title), TextId(R.string.user_memory_remove_all_pop_up_body),
        AppTheme.colors.warning.value.toLong(), TextId(R.string.user_memory_remove_all_pop_up_remove_button), TextId(R.string.cancel_btn),
        onConfirm, onDismiss,
    )
}

/** What the list area shows with nothing saved: the empty state, scrollable so the pull refreshes. */
fun memoryEmptyContent(): @Composable BoxScope.() -> Unit = {
    ManageMemoryScreenKt.EmptyMemoryState(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), currentComposer, 0)
}

/**
 * The saved memories, one card a category: a tap opens the entry's sheet, a swipe to the left asks to
 * delete the category.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberMemoryList(uiState: MemoryUiState, categoryState: MutableState<MemoryCategory?>, entryState: MutableState<MemoryEntryUi?>): @Composable BoxScope.() -> Unit = {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        items(uiState.entries) { entry ->
            val card: @Composable () -> Unit = {
                ManageMemoryScreenKt.MemoryCategoryCard(entry, { entryState.value = entry }, Modifier, currentComposer, 0)
            }
            ManageMemoryScreenKt.MemoryScreenScaffold(
                Modifier.padding(bottom = 8.dp), { categoryState.value = entry.category },
                card as Function2<Composer, Int, Unit>, currentComposer, 0,
            )
        }
    }
}

/**
 * A card that slides left over a delete mark while dragged (SwipeDragAction); let go past 30% of
 * the mark's width it slides back and asks to delete (SwipeRevealDeleteAction).
 */
@Composable
fun rememberMemorySwipeToReveal(
    offset: Animatable<Float, AnimationVector1D>, scope: CoroutineScope, onReveal: () -> Unit, content: Function2<Composer, Int, Unit>,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val revealWidthPx = with(LocalDensity.current) { 88.dp.toPx() }
    Box(Modifier.matchParentSize().background(AppTheme.colors.warning, AppTheme.shapes.cardShape), contentAlignment = Alignment.CenterEnd) {
        AppImage(modifier = Modifier.padding(end = 32.dp).size(24.dp), colorFilter = tint(AppTheme.colors.onAccent.value.toLong()), image = R.drawable.ic_trash_bin)
    }
    Box(
        Modifier.offset { IntOffset(offset.value.roundToInt(), 0) }.draggable(
            rememberDraggableState { delta -> scope.launch { SwipeDragAction(offset, revealWidthPx)(delta) } },
            Orientation.Horizontal,
            onDragStopped = { SwipeRevealDeleteAction(offset, revealWidthPx, onReveal)() },
        ),
    ) { content(currentComposer, 0) }
}

/** Delete all confirmed: the view model deletes, the dialog closes. */
fun confirmDeleteAll(onDeleteAll: () -> Unit, showDeleteAllDialog: MutableState<Boolean>): () -> Unit = {
    onDeleteAll()
    showDeleteAllDialog.value = false
}

/** A category's delete confirmed: the view model deletes it, the dialog closes. */
fun confirmDeleteCategory(onSelected: (MemoryCategory) -> Unit, category: MemoryCategory, categoryState: MutableState<MemoryCategory?>): () -> Unit = {
    onSelected(category)
    categoryState.value = null
}

/** Delete in the entry's sheet: the sheet gives way to the category's confirmation. */
fun deleteFromSheet(entry: MemoryEntryUi, selectedEntry: MutableState<MemoryEntryUi?>, categoryState: MutableState<MemoryCategory?>): () -> Unit = {
    selectedEntry.value = null
    categoryState.value = entry.category
}

/** Closing a dialog or sheet: its state goes back to [value]. */
fun <T> clearState(state: MutableState<T>, value: T): () -> Unit = { state.value = value }
