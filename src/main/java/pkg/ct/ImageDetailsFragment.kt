/*
 * Shows the images listed in the navigation arguments in a swipeable pager with tabs, and sets up
 * the buttons and the prompt text around it. All setup runs in onViewCreated, in order: register
 * the gallery launcher, configure the pager, size its side padding from the first image's aspect
 * ratio, attach the tabs and select the starting one, then apply the args flags to the buttons.
 * The args' ImageDetailsData alone decides what is shown and enabled. Clicks, fragment results and
 * closing go to listener objects built with this fragment.
 */
package pkg.ct

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.d0_2
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.MarginPageTransformer
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentImageDetailsBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AppUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import common.FragmentResults
import common.GalleryResultCallback
import common.TabTitleStrategy
import imagedetails.ImageDetailsClickListener
import imagedetails.ImageDetailsFragmentArgs
import imagedetails.ImageDetailsLambda
import imagedetails.ImageDetailsViewModel
import imagedetails.ImagePagerAdapter
import java.io.File
import navigation.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import results.ResultHandler
import tabmediator.TabPagerMediator
import textformat.fromHtml
import viewclick.setOnClickListener

class ImageDetailsFragment : Fragment(R.layout.fragment_image_details) {

    val args: ImageDetailsFragmentArgs by navArgs()
    private val viewBinding: FragmentImageDetailsBinding by viewBinding(FragmentImageDetailsBinding::bind)
    private val viewModel: ImageDetailsViewModel by viewModel()

    /**
     * Assigned only in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var galleryLauncher: ActivityResultLauncher<String>

    private val utils: AppUtils by inject()

    /**
     * TabLayout reports -1 when no tab is selected; that is clamped to 0, so -1 gives 0 and 2
     * gives 2.
     */
    fun getCurrentTabPosition(): Int {
        val tabPosition = viewBinding.tabs.selectedTabPosition
        return if (tabPosition >= 0) tabPosition else 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        galleryLauncher = registerForActivityResult(d0_2(4), GalleryResultCallback(this, 6))

        viewBinding.apply {
            // Invisible rather than gone, so the tab row keeps its space even with a single image.
            tabs.isInvisible = args.data.imageUrls.size <= 1
            pager.apply {
                adapter = ImagePagerAdapter(
                    imageUrls = args.data.imageUrls,
                    isPremium = (viewModel.settingsRepository as SettingsRepository).preferences.isPremium.get() as Boolean,
                    fragment = this@ImageDetailsFragment,
                )
                isUserInputEnabled = true
                clipToPadding = false
                clipChildren = false
                // Keeps every page attached. The list must not be empty: the lines below read
                // element 0, and ViewPager2 rejects a limit of 0.
                offscreenPageLimit = args.data.imageUrls.size

                // Only the first image is measured, and its URL is treated as a local file path.
                val imagePath = args.data.imageUrls[0]
                val imageFile = File(imagePath)
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // With inJustDecodeBounds, decodeFile fills only outWidth and outHeight and
                // allocates no pixels. If the file cannot be decoded, both stay -1, the ratio
                // becomes 1.0 and the square padding is used.
                BitmapFactory.decodeFile(imageFile.absolutePath, options)
                val imageWidth = options.outWidth
                val imageHeight = options.outHeight
                val imageRatio = imageWidth.toFloat() / imageHeight

                // Tall images (width/height between 0.5 and 0.6) get the vertical side padding
                val pagerWidthValue = when {
                    // For example, 1080x1920 gives 0.5625 and takes the vertical padding, while
                    // 1024x1024 gives 1.0 and 400x1000 gives 0.4, and both take the square
                    // padding.
                    imageRatio in (0.5f..0.6f) -> this@ImageDetailsFragment.resources.getDimension(R.dimen.pagerWidthVertical)
                    else -> this@ImageDetailsFragment.resources.getDimension(R.dimen.pagerWidthSquare)
                }.toInt()
                val pageTransformMargin = this@ImageDetailsFragment.resources.getDimension(R.dimen.pageTransform).toInt()
                // Equal padding on both sides, together with the clipping turned off above, lets
                // the neighbouring pages show at the edges. The margin transformer spaces them
                // apart.
                setPadding(pagerWidthValue, 0, pagerWidthValue, 0)
                setPageTransformer(MarginPageTransformer(pageTransformMargin))

                val tabTitleStrategy = TabTitleStrategy(5)
                TabPagerMediator(tabs, this, tabTitleStrategy, 1).attach()

                // This runs after attach so that getTabAt has tabs to return. A null selected
                // position falls back to the first tab.
                tabs.selectTab(tabs.getTabAt(args.data.selectedImagePosition ?: 0), true)
            }

            back.setOnClickListener(
                clickAnimation = OnClickAnimation.DEFAULT_WITH_ALPHA,
                action = ImageDetailsLambda(this@ImageDetailsFragment, 2),
            )
            image.setOnClickListener(ImageDetailsClickListener(this@ImageDetailsFragment, 0))
            button.setOnClickListener(ImageDetailsClickListener(this@ImageDetailsFragment, 1))
            edit.setOnClickListener(ImageDetailsClickListener(this@ImageDetailsFragment, 2))
            regenerate.setOnClickListener(ImageDetailsClickListener(this@ImageDetailsFragment, 3))
            // When controls are disabled, the button is dimmed to 0.2 alpha and made unclickable.
            // Its visibility is set separately below, so a button can be visible but disabled.
            regenerate.alpha = when (args.data.isControlsEnabled) {
                true -> 1.0f
                false -> 0.2f
            }
            regenerate.isEnabled = args.data.isControlsEnabled

            edit.alpha = when (args.data.isControlsEnabled) {
                true -> 1.0f
                false -> 0.2f
            }
            edit.isEnabled = args.data.isControlsEnabled
            regenerate.isVisible = args.data.isRegeneratable
            edit.isVisible = args.data.isEditable

            // A null, empty or whitespace-only prompt hides the description, but fromHtml still
            // runs, receiving an empty string.
            description.isGone = args.data.prompt.isNullOrBlank()
            description.fromHtml(
                source = args.data.prompt.orEmpty(),
                expandText = requireContext().getString(R.string.description_expand),
                collapseText = requireContext().getString(R.string.description_collapse),
                accentColor = requireContext().getColor(R.color.stormDust),
            )
        }
        // Registers a handler for results sent under the key PREMIUM_IMAGES_ALLOWED, passing it
        // the action object built above.
        val premiumImagesAction = PremiumImagesAction(this@ImageDetailsFragment)
        FragmentResults.setResultListener(
            this,
            "PREMIUM_IMAGES_ALLOWED",
            ResultHandler(4, premiumImagesAction, this)
        )
        NavigationHelper.setOnCloseListener(this, ImageDetailsLambda(this, 1))
    }
}
