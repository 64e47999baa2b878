/*
 * Calls trackFirebaseConfig on each firebaseConfig update, suspending until the updates flow ends.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade

@Suppress("Unused", "PublicApiImplicitType")
internal suspend fun TrackFirebaseConfigMigration.collectFirebaseConfigUpdates() {
	this.firebaseConfig
		.updates
		.collect {
			trackFirebaseConfig()
		}
}
