/*
 * Binds the settings layout, gives each tappable part a click that builds a
 * TextToImageSettingsClickListener with a number for its kind, and hands style taps and Save to
 * the view model. It then redraws everything from the view model's state: the style rows, the
 * selected ratio, the quantity text and whether Save is enabled. When the state asks to move back,
 * it runs the same handler as the back button.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentTextToImageSettingsBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.StyleItem
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.TextToImageSettingsClickListener

/**
 * The text-to-image settings (the chat input's settings button, action_to_text_to_image_settings):
 * the styles, the ratio and the quantity (its sheet, action_to_quantity_selection); Save stores them
 * for the next generations and goes back. The clicks are TextToImageSettingsClickListener's.
 */
class TextToImageSettingsFragment : Fragment(R.layout.fragment_text_to_image_settings) {
    val viewModel: TextToImageSettingsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTextToImageSettingsBinding.bind(view)
        // A new listener object is built on every click from the fragment and the kind: back is 0,
        // the quantity row 1, and the ratios 2 onward.
        val click = { kind: Int -> View.OnClickListener { TextToImageSettingsClickListener(this, kind).invoke(it) } }
        binding.back.setOnClickListener(click(0))
        binding.quantityContainer.setOnClickListener(click(1))
        val ratios = mapOf(
            AspectRatio.RATIO_1_TO_1 to binding.aspectRatioTitle1To1Container,
            AspectRatio.RATIO_9_TO_16 to binding.aspectRatioTitle9To16Container,
            AspectRatio.RATIO_16_TO_9 to binding.aspectRatioTitle16To9Container,
            AspectRatio.RATIO_3_TO_4 to binding.aspectRatioTitle3To4Container,
            AspectRatio.RATIO_4_TO_3 to binding.aspectRatioTitle4To3Container,
        )
        // The kinds follow the map's order, which mapOf keeps: 1:1 gets 2, 9:16 gets 3, 16:9 gets
        // 4, 3:4 gets 5 and 4:3 gets 6, so reordering the map renumbers them.
        ratios.values.forEachIndexed { index, container -> container.setOnClickListener(click(2 + index)) }
        binding.saveButton.setOnClickListener { viewModel.save() }
        val styles = StyleRows { viewModel.onStyleItemClickListener(it) }
        binding.styleList.adapter = styles
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                styles.items = state.styles
                // At most one container is selected: the one whose ratio equals state.ratio, and
                // none if that ratio is not among these five.
                ratios.forEach { (ratio, container) -> container.isSelected = ratio == state.ratio }
                // A null quantity leaves the field empty instead of showing "null".
                binding.quantityInput.text = state.quantity?.count?.toString().orEmpty()
                binding.saveButton.isEnabled = state.isSaveButtonEnabled
                // Kind 0 with the back view takes the same path as tapping back.
                if (state.moveBack) TextToImageSettingsClickListener(this@TextToImageSettingsFragment, 0).invoke(binding.back)
            }
        }
    }

    /** The style list: a row a style, the picked one selected. */
    private class StyleRows(private val onClick: (StyleItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Every assignment redraws the whole list, with no diffing.
         */
        var items: List<StyleItem> = emptyList()
            set(value) { field = value; notifyDataSetChanged() }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_style_row, parent, false),
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).setText(item.titleTextRes)
            holder.itemView.isSelected = item.isSelected
            // The listener captures this bind's item, and a rebind replaces it.
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }
}
