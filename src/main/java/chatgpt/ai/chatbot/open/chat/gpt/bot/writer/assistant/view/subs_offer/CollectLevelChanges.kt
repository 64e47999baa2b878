package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

// Collects a state flow, so this never returns normally.
internal suspend fun collectLevelChanges(
    viewModel: SubscriptionOfferViewModel,
    onLevelChanged: (Any?) -> Unit
) {
    // onLevelChanged runs on the collecting coroutine; a slow handler delays later levels.
    viewModel.pendingLevelFlow
        .collect { level -> onLevelChanged(level) }
}
