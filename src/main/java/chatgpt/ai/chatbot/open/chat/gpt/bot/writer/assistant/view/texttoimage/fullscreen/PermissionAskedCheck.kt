/*
 * A predicate that reports, via the fragment's view model, whether the given permission was
 * already asked for.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

internal class PermissionAskedCheck(
    private val fragment: FullScreenImageFragment
): (String) -> Boolean {

    override fun invoke(permission: String) = fragment.viewModel.hasPermission(permission)
}
