/*
 * Shows one or more generated images full-screen in a swipeable pager, with tabs, share, download,
 * edit, report and an expandable description, all set up from the navigation arguments. During
 * view setup the first image's dimensions are read to pick the page padding, and then the paths
 * and size go to the pager adapter. Button taps pass the selected tab index to the view model. The
 * view model answers through flows that toggle the download button, show toasts and dismiss the
 * inpainting tooltip.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import Oa.l_2

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentImageDetailsBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TextToImageHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.FeedbackThankYouDialog

import clickanimation.setOnClickWithAnimation

import expandabletext.setExpandableText

import imagedetails.ImageDetailsFragmentArgs
import imagedetails.ImageDetailsPagerAdapter
import imagedetails.ImageSize

import logging.TimberUtil

import tabs.TabLayoutSync

import tracking.FragmentTracker

import ui.applyWindowInsets
import ui.viewBinding

import java.io.File

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageDetailsFragment : Fragment(R.layout.fragment_image_details) {

    val navArgs: ImageDetailsFragmentArgs by navArgs()
    val viewBinding: FragmentImageDetailsBinding by viewBinding(FragmentImageDetailsBinding::bind)
    val viewModel: ImageDetailsViewModel by viewModel()
    private val imageHelper: TextToImageHelper by viewModel()

    /**
     * selectedTabPosition is -1 when no tab is selected, so this maps that case to 0 and the
     * buttons act on the first image.
     */
    val selectedTabIndex: Int
        get() = viewBinding.tabLayout.selectedTabPosition.coerceAtLeast(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentTracker.trackCreate(this)
        FragmentTracker.trackView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed. While
        // the view exists, system back navigates up like the back button does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        val binding = viewBinding
        binding.root.applyWindowInsets { insets ->
            binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        }

        // INVISIBLE rather than GONE keeps the tab row's space, so a single image sits at the same
        // place as in a multi-image set.
        binding.tabLayout.visibility = if (navArgs.data.imagePaths.size > 1) View.VISIBLE else View.INVISIBLE
        binding.pager.apply {
            isUserInputEnabled = true
            clipToPadding = false
            clipChildren = false
            // Keeps every page attached instead of recreating pages while swiping.
            offscreenPageLimit = navArgs.data.imagePaths.size
        }
        // Only the bounds of the first image are decoded to size the pages
        val imageSize = try {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds the call only fills outWidth and outHeight, without
            // allocating pixels. An empty path list throws on index 0 and falls into the catch,
            // which gives a 0x0 size.
            BitmapFactory.decodeFile(File(navArgs.data.imagePaths[0]).absolutePath, options)
            ImageSize(options.outWidth, options.outHeight)
        } catch (e: Throwable) {
            TimberUtil.e()
            ImageSize(0, 0)
        }
        // For the 0x0 fallback this is 0/0, which is NaN and never falls inside the portrait
        // range.
        val aspectRatio = imageSize.width.toFloat() / imageSize.height.toFloat()
        // For example, 576x1024 gives 0.5625 and takes the portrait padding, while 1024x1024 gives
        // 1.0 and takes the default padding.
        val isPortrait = aspectRatio in 0.5f..0.6f
        val horizontalPadding = if (isPortrait) {
            resources.getDimension(R.dimen.image_details_horizontal_padding_portrait).toInt()
        } else {
            resources.getDimension(R.dimen.image_details_horizontal_padding).toInt()
        }
        val pageMargin = resources.getDimension(R.dimen.image_details_page_margin).toInt()
        binding.pager.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        binding.pager.setPageTransformer(l_2(pageMargin))

        // Every page is sized from the first image's dimensions. The click lambda reports the
        // pager's current item, not the tab index.
        binding.pager.adapter = ImageDetailsPagerAdapter(
            navArgs.data.imagePaths,
            viewModel.domainComponent.isEnabled,
            imageSize.width,
            imageSize.height
        ) {
            viewModel.onImageClick(binding.pager.currentItem)
        }
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so clipping
        // is turned off there as well. Removing the item animator stops change animations when
        // pages are rebound.
        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.itemAnimator = null

        TabLayoutSync(binding.tabLayout, binding.pager) { _, _ -> }.attach()
        // Starts on the position passed in the arguments, once the tabs are synced with the pager.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(navArgs.data.selectedPosition), true)

        binding.back.setOnClickWithAnimation(OnClickAnimation.DEFAULT_WITH_ALPHA) {
            findNavController().navigateUp()
        }

        // The report button and its divider are hidden together, and a click listener is set only
        // when the report button is shown.
        if (navArgs.data.hideReport) {
            binding.report.visibility = View.GONE
            binding.shareDivider.visibility = View.GONE
        } else {
            binding.report.visibility = View.VISIBLE
            binding.shareDivider.visibility = View.VISIBLE
            binding.report.setOnClickListener { viewModel.onReportClick(selectedTabIndex) }
        }
        binding.share.setOnClickListener { viewModel.onShareClick(selectedTabIndex) }
        binding.download.setOnClickListener { viewModel.onDownloadClick(selectedTabIndex) }
        binding.edit.apply {
            setOnClickListener { viewModel.onEditClick(selectedTabIndex) }
            visibility = if (navArgs.data.isEditable) View.VISIBLE else View.GONE
        }
        // Follows the same isEditable flag as the edit button.
        binding.editDivider.visibility = if (navArgs.data.isEditable) View.VISIBLE else View.GONE
        // A null or blank description hides the view, and orEmpty ensures setExpandableText still
        // gets non-null text.
        binding.description.visibility =
            if (navArgs.data.description.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.description.setExpandableText(
            navArgs.data.description.orEmpty(),
            requireContext().getString(R.string.show_more),
            requireContext().getString(R.string.show_less),
            requireContext().getColor(R.color.show_more_text)
        )

        FragmentUtils.repeatOnViewStarted(this) {
            // Download is hidden while the image is marked saved and shown again if isSaved
            // becomes false.
            viewModel.imageState.collect { state ->
                binding.download.visibility = if (state.isSaved) View.GONE else View.VISIBLE
            }
        }
        FragmentUtils.launchInViewScope(this) {
            // Each flow gets its own child coroutine because collect suspends, so collecting one
            // flow inline would block the next.
            launch {
                viewModel.messages.collect { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }

            launch {
                viewModel.showInpaintingTooltip.collect { isVisible ->
                    if (isVisible) {
                        // The call is posted to the edit button and runs later from the view's
                        // queue, not inside the collector.
                        binding.edit.post(viewModel::onDisableInpaintingButtonTooltip)
                    }
                }
            }
        }

        FragmentTracker.trackBack(this) { findNavController().navigateUp() }
        // When the feedback dialog returns a result, the view model is told that the feedback was
        // sent.
        FeedbackThankYouDialog.setResultListener(this) {
            viewModel.onFeedbackSent()
        }
        // The fetched details are handed straight to the helper's own onDetailsFetched.
        imageHelper.fetchDetails(navArgs.data.imageId, imageHelper::onDetailsFetched)
    }
}
