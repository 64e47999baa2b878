/*
 * Converts dp to pixels with the system Resources density, which is read again on every call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.content.res.Resources

/** dp to pixel conversions with the display's density. */
object DensityConverter {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun toPx(dp: Int): Float = dp * density

    @JvmStatic
    fun dp(dp: Int): Float = toPx(dp)

    /**
     * Rounds to the nearest pixel: at density 2.625, 10dp gives 26.25, which becomes 26.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(toPx(dp))
}
