/*
 * Sets a button's background tint to one color for all of its states, taking the color as an
 * untyped value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatButton

internal class ButtonTintUpdater(
    val button: AppCompatButton
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A null or non-Number value makes this cast throw, and a Long or Double is narrowed by
        // toInt.
        val colorInt = (value as Number).toInt()
        button.backgroundTintList = ColorStateList.valueOf(colorInt)
    }
}
