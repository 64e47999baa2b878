/*
 * Invoking it only sets the source's success flag to true; nothing is fetched or activated.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase

class FetchAndActivateConfigAction(private val source: FirebaseRemoteConfigSource) {

    suspend operator fun invoke() {
        source.setHasSuccessLoadings(true)
    }
}
