package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

/** The string [resId] with [url] put in its link, as styled text with the link span. */
fun Fragment.getFormattedText(@StringRes resId: Int, url: String): CharSequence =
    HtmlCompat.fromHtml(getString(resId, url), HtmlCompat.FROM_HTML_MODE_LEGACY)
