package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import discovery.DiscoverPageViewHolder
import prompts.PromptItem
import texts.UiTextResolver

/** A page of the discover pager: a tab's prompt cards ([tab]: the layout's tab it stands for), or the paywall banner's card. */
data class DiscoverPage(val title: String, val prompts: List<PromptItem>, val banner: BannerFromUi? = null, val tab: DiscoverTab? = null)

/**
 * The discover pager's pages: each prompt card opens its prompt ([onPromptClick]), a long tap toggles
 * it as a favourite ([onFavoriteClick]); a banner page opens its banner ([onBannerClick]).
 */
class DiscoverPagerAdapter(
    private val onPromptClick: (PromptItem) -> Unit,
    private val onFavoriteClick: (PromptItem) -> Unit,
    private val onBannerClick: (BannerFromUi) -> Unit,
) : ListAdapter<DiscoverPage, DiscoverPageViewHolder>(object : DiffUtil.ItemCallback<DiscoverPage>() {
    override fun areItemsTheSame(oldItem: DiscoverPage, newItem: DiscoverPage) = oldItem.title == newItem.title
    override fun areContentsTheSame(oldItem: DiscoverPage, newItem: DiscoverPage) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DiscoverPageViewHolder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        },
    )

    override fun onBindViewHolder(holder: DiscoverPageViewHolder, position: Int) {
        val page = getItem(position)
        val content = holder.contentView() as LinearLayout
        content.removeAllViews()
        page.banner?.let { banner ->
            content.addView(TextView(content.context).apply {
                text = page.title
                setOnClickListener { onBannerClick(banner) }
            })
        }
        page.prompts.forEach { prompt ->
            content.addView(TextView(content.context).apply {
                text = UiTextResolver.resolve(prompt.title, context)
                setPadding(32, 24, 32, 24)
                setOnClickListener { onPromptClick(prompt) }
                setOnLongClickListener { onFavoriteClick(prompt); true }
            })
        }
    }
}
