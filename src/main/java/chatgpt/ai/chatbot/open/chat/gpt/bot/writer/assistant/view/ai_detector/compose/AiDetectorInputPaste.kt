/*
 * Passes the first clipboard item's text to onPasted; with no clip, zero items or empty text,
 * nothing is called.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import unnamed.StateHolder

suspend fun StateHolder.pasteFromClipboard(
    onPasted: (String) -> Unit
) {
    val clipboard = getClipEntry()?.clipData ?: return

    if (clipboard.itemCount <= 0) return

    val item = clipboard.getItemAt(0)
    val text = item?.text?.toString().orEmpty()

    if (text.isNotEmpty()) {
        onPasted(text)
    }
}
