/*
 * Lists the ways to attach in a sheet. Each row shows the title for its option's FileAttach and
 * passes that FileAttach to onClick when tapped. Diff matches rows by FileAttach, so a resubmitted
 * list with the same options only rebinds rows whose option changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemSelectAttachBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach

/** The attach sheet's rows, one a way to attach (files, photo, camera, text from a photo); a tap hands it on. */
class SelectAttachAdapter(private val onClick: (FileAttach) -> Unit) :
    ListAdapter<AttachmentOption, SelectAttachAdapter.Holder>(Diff) {

    class Holder(val binding: ItemSelectAttachBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSelectAttachBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val attach = getItem(position).attach
        /**
         * The when has no else branch, so it covers every FileAttach value, and a new value will
         * not compile until it gets a title here.
         */
        holder.binding.attachTitle.setText(
            when (attach) {
                FileAttach.File -> R.string.attach_file
                FileAttach.Image -> R.string.attach_photo
                FileAttach.Camera -> R.string.attach_camera
                FileAttach.Ocr -> R.string.attach_ocr
            }
        )
        /**
         * The listener is replaced on each bind, so a recycled row reports the option it shows
         * now.
         */
        holder.binding.root.setOnClickListener { onClick(attach) }
    }

    private object Diff : DiffUtil.ItemCallback<AttachmentOption>() {
        /**
         * Two options with the same attach kind count as the same row, and their contents are
         * compared by full equality.
         */
        override fun areItemsTheSame(oldItem: AttachmentOption, newItem: AttachmentOption) = oldItem.attach == newItem.attach
        override fun areContentsTheSame(oldItem: AttachmentOption, newItem: AttachmentOption) = oldItem == newItem
    }
}
