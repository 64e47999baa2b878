/*
 * Serves a ViewPager2 in one of two roles, fixed by which constructor built it, with mode, source
 * and target carrying that role's objects. In role 0 each page selection can report the Discover
 * page to analytics, then records the position on the fragment and its view model and defers
 * onPageShown until after the callback. In role 1 each scroll step passes every attached child
 * view to a page transformer together with its distance from the current page. Role 1 does nothing
 * until target is set.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover.InnerScreenShowEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment
import kotlin.jvm.internal.Ref

/**
 * Page callback with two uses: [mode] 0 handles page selection on the Discover screen,
 * [mode] 1 runs the page transformer over the attached pages while scrolling.
 */
class DiscoverPageChangeListener : ViewPager2.OnPageChangeCallback {
	val mode: Int
	val source: Any
	/**
	 * Holds the fragment in mode 0. In mode 1 it starts null and must be assigned a
	 * ViewPager2.PageTransformer, or onPageScrolled returns early.
	 */
	var target: Any?

	constructor(isViewReady: Ref.BooleanRef, fragment: DiscoverFragment) : super() {
		mode = 0
		source = isViewReady
		target = fragment
	}

	constructor(layoutManager: PagerLayoutManager) : super() {
		mode = 1
		source = layoutManager
		target = null
	}

	override fun onPageScrollStateChanged(state: Int) {}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
		if (mode != 1) return

		val layoutManager = source as LinearLayoutManager
		val transformer = target as ViewPager2.PageTransformer? ?: return

		// Example: at position 2 with positionOffset 0.25, the child at adapter position 3 gets 3
		// - 2 - 0.25 = 0.75, and the child at position 2 gets -0.25.
		val offset = -positionOffset
		var index = 0
		while (index < layoutManager.childCount) {
			val view = layoutManager.getChildAt(index)
				?: throw IllegalStateException(
					"LayoutManager returned a null child at pos " + index + "/" + layoutManager.childCount +
						" while transforming pages"
				)
			val transformOffset = layoutManager.getPosition(view) - position + offset
			transformer.transformPage(view, transformOffset)
			index++
		}
	}

	override fun onPageSelected(position: Int) {
		if (mode != 0) return

		val fragment = target as DiscoverFragment
		val isViewReady = source as Ref.BooleanRef
		// Deselection and analytics run only while the flag is false. A true flag suppresses them
		// for a single selection, because it is cleared further down.
		if (!isViewReady.element) {
			val previous = fragment.currentPage
			if (previous != position) {
				fragment.onPageDeselected(previous)
			}

			val page = fragment.pages.getOrNull(position)
			if (page is PromptsPage) {
				fragment.viewModel.analytics.trackInnerScreenShow(InnerScreenShowEvent.Unit.Prompt)
			} else if (page is PromptSheetPage) {
				fragment.viewModel.analytics.trackInnerScreenShow(InnerScreenShowEvent.Unit.Prompt)
			} else if (page is AgentsPage) {
				fragment.viewModel.analytics.trackInnerScreenShow(InnerScreenShowEvent.Unit.Agents)
			} else if (page is AiPhotoPage) {
				fragment.viewModel.analytics.trackInnerScreenShow(InnerScreenShowEvent.Unit.AiPhoto)
				val trendId = page.trendId
				if (trendId != null) {
					fragment.viewModel.trendsAnalytics.trackClickDiscoverPack(trendId)
				}
			} else if (page != null) {
				// A null page (position out of range) skips analytics, but a page of any type not
				// listed above throws.
				throw NoWhenBranchMatchedException()
			}
		}

		with(fragment) {
			viewModel.selectedPage.value = position
			currentPage = position
			isViewReady.element = false
			// post queues onPageShown on the pager's message queue, so it runs after this callback
			// returns.
			binding.viewPager.post {
				onPageShown(position)
			}
		}
	}
}
