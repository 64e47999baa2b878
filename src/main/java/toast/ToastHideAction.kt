package toast

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.CustomToastView

/** Run when the toast has slid in: after a while it fades out, back up to [yOffset]. */
class ToastHideAction(private val toast: CustomToastView, private val yOffset: Float) : Runnable {
    override fun run() {
        toast.binding.root.animate().setStartDelay(1500L).setDuration(300L).alpha(0f).translationY(yOffset).start()
    }
}
