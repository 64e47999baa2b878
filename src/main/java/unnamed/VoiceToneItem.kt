package unnamed

import androidx.recyclerview.widget.DiffUtil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone

/** A row of the tone sheet: the tone, whether it is the chosen one, and its name. */
data class VoiceToneItem(val tone: VoiceTone, val selected: Boolean) {
    val label: Int get() = tone.titleRes

    /** Rows are the same row when they show the same tone. */
    object Diff : DiffUtil.ItemCallback<VoiceToneItem>() {
        override fun areItemsTheSame(oldItem: VoiceToneItem, newItem: VoiceToneItem) = oldItem.tone == newItem.tone
        override fun areContentsTheSame(oldItem: VoiceToneItem, newItem: VoiceToneItem) = oldItem == newItem
    }
}
