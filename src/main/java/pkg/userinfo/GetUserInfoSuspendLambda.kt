/*
 * Returns UserInfo by casting the datasource's api to ApiService and calling getUserInfo.
 */
package pkg.userinfo

import account.UserInfo
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.ApiService

internal class GetUserInfoSuspendLambda(
    private val datasource: UserInfoRemoteDatasource,
) {
    suspend fun invoke(): UserInfo {
        return (datasource.api as ApiService).getUserInfo()
    }
}
