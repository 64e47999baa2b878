/*
 * Calls the manager's user info API and returns its result unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

internal class GeniusUserInfoRemoteManagerGetUserInfo2(private val manager: GeniusUserInfoRemoteManager) {
    suspend operator fun invoke() = manager.run {
        userInfoApi.getUserInfo()
    }
}
