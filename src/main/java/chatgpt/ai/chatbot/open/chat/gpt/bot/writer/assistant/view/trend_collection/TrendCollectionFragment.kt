/*
 * Shows a trend collection as a grid and turns the view model's events into navigation. A tap on a
 * trend goes through the adapter listener to TrendCollectionViewModel, which is built from this
 * screen's navigation args. Its tasks flow emits TrendEvents, and onTrendEvent routes each one to
 * the limit screen, the locked-trend banner or a camera permission request. When the permission is
 * granted, openSelectedTrend reads the view model's selectedTrend and navigates to the two-image
 * screen or the photo cases. Screen state is rendered by TrendStateCollector, and onResume tells
 * the view model on each resume.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentTrendCollectionBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import coil3.SingletonImageLoader
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ActionToPhotoCases
import unnamed.PermissionRequester
import unnamed.ToBannerFbFragment2
import unnamed.ToTrendsTwoImagesAction
import unnamed.TrendCollectionAdapter
import unnamed.TrendCollectionFragmentArgs
import unnamed.TrendEvent
import unnamed.setEnterFadeTransition
import unnamed.setExitFadeTransition
import delegate.viewBinding

class TrendCollectionFragment :
    Fragment(R.layout.fragment_trend_collection) {

    private val navArgsDelegate = navArgs<TrendCollectionFragmentArgs>()
    val navArgs: TrendCollectionFragmentArgs get() = navArgsDelegate.value
    val viewBinding by viewBinding(FragmentTrendCollectionBinding::bind)

    /**
     * Koin passes the navigation args to the view model as its parameter when the view model is
     * first accessed.
     */
    val viewModel: TrendCollectionViewModel by viewModel(
        parameters = { parametersOf(navArgs) }
    )

    /**
     * Created with the fragment. The first callback opens the selected trend, and the other three
     * do nothing.
     */
    val cameraPermissionRequester =
        PermissionRequester(
            fragment = this,
            "android.permission.CAMERA",
            { openSelectedTrend() },
            {},
            {},
            {}
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists, so they apply to this fragment's own enter and exit.
        setEnterFadeTransition()
        setExitFadeTransition()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the limit screen opened for
        // TrendEvent.Open.
        viewModel.onReturnFromLimitDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding
        val bindingRecyclerView = binding.recyclerView
        // Local copies are captured by the lambdas below. Reading viewModel here creates it now.
        val viewModel = viewModel

        // The status bar's height goes on the toolbar's top margin.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Lays the toolbar out again so the new margin takes effect. The insets are returned
            // so they still reach the other views.
            binding.toolbar.requestLayout()
            insets
        }

        // Tied to the view lifecycle, so the callback is dropped when the view is destroyed. Back
        // and the toolbar arrow both pop this screen.
        activity?.onBackPressedDispatcher?.let {
            it.addCallback(viewLifecycleOwner) { findNavController()?.popBackStack() }
        }
        binding.toolbar.setNavigationOnClickListener { findNavController()?.popBackStack() }

        bindingRecyclerView.apply {
            adapter = TrendCollectionAdapter(
                imageLoader = SingletonImageLoader.get(binding.root.context),
                listener = { trend -> viewModel.onTrendClick(trend) }
            )
            // Three columns. The adapter's span lookup sets how many of the 3 each item takes; an
            // item given 3 fills a whole row.
            layoutManager = GridLayoutManager(binding.root.context, 3).also { layoutManager ->
                layoutManager.spanSizeLookup = (adapter as TrendCollectionAdapter).spanSizeLookup(3)
            }
        }

        setupData()
    }

    private fun setupData() {
        val binding = viewBinding

        // Two child coroutines collect in parallel on the view lifecycle owner, so state and
        // events are handled side by side.
        viewLifecycleOwner.launchOnLifecycle {
            launch {
                viewModel.collectorState.collect(TrendStateCollector(binding, this@TrendCollectionFragment))
            }

            launch {
                viewModel.tasks.collect { onTrendEvent(it) }
            }
        }
    }

    /**
     * The limit screen first when the limit check asks for it (the counter popup's index, -1 for a
     * reached limit); else the selected trend: a locked one opens the trend's paywall banner, another
     * asks for the camera and goes on to the photo cases with the trend (a two-images trend to its own screen).
     */
    private fun onTrendEvent(event: TrendEvent) {
        // An event is dropped when no nav controller is found.
        val navController = findNavController() ?: return
        when (event) {
            is TrendEvent.Open -> navController.navigateToId(
                R.id.toImageLimit, bundleOf("counterMaxSubscription" to (event.counter?.value ?: -1))
            )
            // A null selectedTrend fails the == true test and so goes on to the camera request.
            TrendEvent.Empty -> if (viewModel.selectedTrend?.isNewTrend == true) {
                navController.navigateToDirection(ToBannerFbFragment2(BannerFromUi.LOCK_TREND))
            } else {
                // The trend opens only from the permission's first callback, openSelectedTrend.
                cameraPermissionRequester.request()
            }
        }
    }

    private fun openSelectedTrend() {
        // Returns quietly if there is no selection by the time the permission answer arrives.
        val trend = viewModel.selectedTrend ?: return
        // A null trendType becomes an empty section name. The selfie camera preference is always
        // false from this screen.
        val contentData = ContentDataNavArg(trend.id, trend.trendType.orEmpty(), trend.collectionId, false)
        // Falls back to "MAIN_CHAT" when this screen was opened without a screenFrom.
        val screenFrom = navArgs.screenFrom ?: "MAIN_CHAT"
        if (trend.trendType == "double_image_trend") {
            // The theme's example picture, else the trend's own (TrendCollectionAction's double_image_trend case).
            val isDarkTheme = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val example = (if (isDarkTheme) trend.exampleDark else trend.exampleLight) ?: trend.afterImageUrl
            findNavController()?.navigateToDirection(ToTrendsTwoImagesAction(screenFrom, trend.title!!, example!!, contentData))
            // Returns early so a two-image trend does not also go to the photo cases.
            return
        }
        findNavController()?.navigateToDirection(ActionToPhotoCases(screenFrom, contentData))
    }
}
