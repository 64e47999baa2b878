/*
 * Custom ConstraintLayout that inflates its layout, adds it as its only child and wraps the root,
 * a MaterialButton and a RecyclerView in a binding. Both children are looked up by ID, and
 * construction throws NullPointerException naming the first missing one. selectionListener is a
 * public nullable field that callers set.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro

import selection.SelectionListener
import viewutils.ViewUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.ModelSelectionBinding
import com.google.android.material.button.MaterialButton

class GptModelSelectionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    companion object {
        const val DEFAULT_MODE = 0
    }

    var selectionListener: SelectionListener? = null

    private val binding: ModelSelectionBinding

    init {
        // Inflated with attachToRoot false so the inflated root is returned, not this view, and
        // can be cast and bound; addView attaches it explicitly.
        val view = LayoutInflater.from(context).inflate(2131558544, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        val button = ViewUtils.findChildViewById(2131362213, view) as MaterialButton?
        val list = if (button != null) ViewUtils.findChildViewById(2131362354, view) as RecyclerView? else null
        if (button == null || list == null) {
            // Report the first child view that could not be found
            val missingId = if (button == null) 2131362213 else 2131362354
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The same root is passed twice, as the binding's root and as its layout.
        binding = ModelSelectionBinding(layout, layout, button, list, 2)
    }
}
