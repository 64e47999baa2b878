package unnamed

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.SwitcherAnimationUtil

/** Clicks with the given press animation. */
fun View.animatedClicks(animation: OnClickAnimation, onClick: () -> Unit) =
    SwitcherAnimationUtil.setAnimatedClickListener(this, animation, onClick)

/** Tells the user what went wrong on a screen that has no chat of its own to show it in. */
fun Fragment.showUnKnowErrorChat(error: String) {
    Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
}
