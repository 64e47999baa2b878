package texts

import android.content.Context

/** Text given as a string resource id or as text. */
object UiTextResolver {
    fun resolve(text: Any, context: Context): String = if (text is Int) context.getString(text) else text.toString()
}
