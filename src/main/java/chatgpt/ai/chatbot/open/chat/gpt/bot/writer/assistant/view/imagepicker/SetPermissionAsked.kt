/*
 * Suspending callback that ignores its scope argument and passes the stored permission string to
 * the preferences manager's hasAskedStorage.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.imagepicker

import kotlinx.coroutines.CoroutineScope

class SetPermissionAsked(
    private val viewModel: ImagePickerMenuViewModel,
    private val permission: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferencesManager.hasAskedStorage(permission)
    }
}
