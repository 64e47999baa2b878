/*
 * Requests a permission by first recording in the view model that it was asked, then launching the
 * fragment's permission launcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

internal class PermissionRequestAction(
    private val fragment: FullScreenImageFragment
): (String) -> Unit {

    override fun invoke(permission: String) {
        fragment.viewModel.setPermissionAsked(permission)
        fragment.permissionLauncher.launch(permission)
    }
}
