/*
 * Custom layout that inflates the tone-of-voice screen and lists tone options in a grid; callers
 * push each new state through setState, which passes its items to the adapter.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice

import databinding.ToneOfVoiceSettingsBinding
import decoration.ChatItemDecoration
import grid.SettingsSpanSizeLookup
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import tone.ToneAdapter
import tone.ToneItems
import tone.ToneOfVoiceViewState

class ToneOfVoiceSettingsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val adapter = ToneAdapter(ToneItems.all)

    init {
        // Inflating with attachToParent true adds the layout to this FrameLayout directly.
        val binding = ToneOfVoiceSettingsBinding.inflate(LayoutInflater.from(context), this, true)
        // Six spans per row, with the span-size lookup deciding each item's width.
        binding.rvTones.layoutManager = GridLayoutManager(context, 6).apply {
            spanSizeLookup = SettingsSpanSizeLookup(this@ToneOfVoiceSettingsView, 2)
        }
        binding.rvTones.adapter = adapter
        binding.rvTones.addItemDecoration(ChatItemDecoration(3))
        // With no item animator, new lists replace the shown items without change animations.
        binding.rvTones.itemAnimator = null
    }

    fun setState(state: ToneOfVoiceViewState) {
        adapter.submitList(state.items)
    }
}
