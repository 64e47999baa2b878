package unnamed

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.AiTutorPromoFragment

/** The AI tutor promo's buttons: [kind] 0 is the close button, any other the button that goes on. */
class AiTutorPromoClickListener(private val fragment: AiTutorPromoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) fragment.viewModel.onCloseClick() else fragment.viewModel.moveOn()
    }
}
