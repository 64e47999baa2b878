package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.features

/**
 * Marks a permission as asked by feature key.
 */
internal suspend fun FeaturesViewModel.setPermissionAsked(featureKey: String) {
	// Only the feature key is passed; the user's answer is not recorded here.
	permissionStore.markAsked(featureKey)
}
