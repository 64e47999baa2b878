package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.model.MemoryCategory

// The screen's calls into its view model (ManageMemoryScreenKt names them): each runs its action.

fun ManageMemoryViewModel.onDeleteEntry(category: MemoryCategory) = DeleteEntryAction(this)(category)

fun ManageMemoryViewModel.onDeleteAll() = DeleteAllAction(this)()

fun ManageMemoryViewModel.onDismissHint() = DismissHintAction(this)()

fun ManageMemoryViewModel.onRefresh() = RefreshAction(this)()

fun ManageMemoryViewModel.onInitialOpenConsumed() = ClearSelectionAction(this)()
