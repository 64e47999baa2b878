/*
 * Shows every style as a row in a plain LinearLayout and checks the row whose idKey matches the
 * view model's selected id. A tap hands the style to the view model, which saves it, marks it
 * selected and emits on its close flow, which this sheet answers by dismissing itself.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The text-to-image chat's style sheet (action_to_styles, with where it was opened from as
 * "from"): one row a style, the saved one checked; a tapped style is saved and the sheet closes.
 */
class StylesBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val viewModel: StyleBottomSheetViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_styles_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.stylesList)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both sources are StateFlows, so combine emits at once (an empty list and null at
            // first) and again whenever either one changes.
            viewModel.styles.combine(viewModel.selectedId) { styles, selected -> styles to selected }.collect { (styles, selected) ->
                list.removeAllViews()
                styles.forEach { style ->
                    val row = layoutInflater.inflate(R.layout.item_style_row, list, false) as TextView
                    row.setText(style.titleTextRes)
                    // While the selected id is null, no row is checked.
                    row.isSelected = style.idKey == selected
                    row.setOnClickListener { viewModel.onStyleClick(style) }
                    list.addView(row)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission on close dismisses the sheet, but only while this view is collecting.
            viewModel.close.collect { dismiss() }
        }
    }
}
