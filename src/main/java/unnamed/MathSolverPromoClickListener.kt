package unnamed

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.MathSolverPromoFragment

/** The math solver promo's buttons: [kind] 0 is the primary button, which goes on; any other closes. */
class MathSolverPromoClickListener(private val fragment: MathSolverPromoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) fragment.viewModel.moveOn() else fragment.viewModel.onCloseClick()
    }
}
