/*
 * Shows a grid of feature cards and turns each tap into a tracked navigation, often behind a
 * permission or pro check. The adapter callback picks a branch by the feature's enum position and
 * records analytics through the view model's trackers. It then navigates, opens the pro banner, or
 * starts a permission check whose granted path calls openOcr, openImageRecognition or the view
 * model's music generation handler. onViewCreated sets up the list and back button and consumes a
 * one-shot web-search flag from the back stack. setupData then collects view model flows while the
 * view is STARTED, driving the pro plate, music chat and music generation navigation, and other
 * events.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.features

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.features.FragmentFeaturesBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FeedbackAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.onRequestPermission
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.onRequestPermissionsFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.setFeedbackAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog.MusicGenerationDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.FeatureType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.MusicGenerationNavigation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import decoration.GridSpacingItemDecoration
import features.FeaturesAdapter
import features.PermissionResultCallback
import insets.setFrameLayoutClipScreenEdge
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.findNavControllerOrNull
import navigation.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel
import routes.navigateToDestination

/**
 * Koin supplies the view model. The three launchers are field initializers because
 * registerForActivityResult must be called before the fragment is created.
 */
class FeaturesFragment() : Fragment(R.layout.fragment_features) {

    private val viewBinding by viewBinding(FragmentFeaturesBinding::bind)

    /**
     * Used only by checkCameraAndStoragePermissions, which launches it with the whole permission
     * array, and its result goes to PermissionResultCallback with requestType 1.
     */
    private val storagePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this, requestType = 1)
    )

    /**
     * Launched only from the denied branch of checkPostNotificationsPermission, and its result is
     * handled by PostNotificationsPermissionCallback.
     */
    private val postNotificationsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PostNotificationsPermissionCallback(this)
    )

    /**
     * Single-permission launcher used by checkCameraPermission, both for OCR on newer releases and
     * for image recognition.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this, requestType = 0)
    )

    internal val viewModel: FeaturesViewModel by viewModel()

    /**
     * Set just before the permission flow starts in branches 2 and 6 and never cleared here, so it
     * holds the last camera feature tapped.
     */
    internal var cameraVariant: OpeningCameraVariant? = null

    /**
     * Branches on the enum position rather than the constant, so reordering FeatureType changes
     * which action a card runs, and positions above 6 are ignored.
     */
    private val featuresAdapter = FeaturesAdapter { featureType: FeatureType ->
        when (featureType.ordinal) {
            0 -> {
                viewModel.writerTracker.trackOpenWriterChatEvent()
                findNavControllerOrNull()?.navigateSafe(FeaturesFragmentDirections.actionToChatDialog(false))
            }

            1 -> {
                viewModel.webSearchTracker.trackOpenWebSearch()
                // The open event is tracked before the pro check, so non-pro taps are counted too.
                // Those users get the banner with the BOT source instead of the web screen.
                if (viewModel.proState.isPro.value) {
                    findNavControllerOrNull()?.navigateSafe(FeaturesFragmentDirections.actionToDiscoverWebsScreen(false))
                } else {
                    findNavControllerOrNull()?.navigateSafe(
                        FeaturesFragmentDirections.actionToBannerScreenFragment(
                            from = BannerFromUi.BOT
                        )
                    )
                }
            }

            2 -> {
                cameraVariant = OpeningCameraVariant.OCR
                // OCR goes through checkPermissions, which adds storage on older releases, while
                // branch 6 asks for the camera only.
                checkPermissions { openOcr() }
            }

            3 -> {
                // The music generation click reaches the view model only once notifications are
                // allowed or not needed.
                checkPostNotificationsPermission { viewModel.onMusicGenerationCLick() }
            }

            4 -> {
                viewModel.discoverTracker.trackCasesTap()
                findNavControllerOrNull()?.navigateSafe(
                    FeaturesFragmentDirections.actionToCasesScreen(screenFrom = "EXPLORE_DISCOVER_CARD")
                )
            }

            5 -> {
                viewModel.discoverTracker.trackPromptsTap()
                findNavControllerOrNull()?.navigateSafe(
                    FeaturesFragmentDirections.actionToPromptsScreen(screenFrom = "EXPLORE_DISCOVER_CARD")
                )
            }

            6 -> {
                cameraVariant = OpeningCameraVariant.PHOTO_CASES
                checkCameraPermission { openImageRecognition() }
            }

            else -> Unit
        }
    }

    private fun checkPermissions(onGranted: () -> Unit) {
        // Q is API 29. On API 29 camera and storage are both requested, while on API 30 only the
        // camera is.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            checkCameraAndStoragePermissions { onGranted() }
        } else {
            checkCameraPermission { onGranted() }
        }
    }

    private fun checkCameraAndStoragePermissions(onGranted: () -> Unit) {
        // Every permission in the batch is reported to the view model before the system dialog
        // launches. onGranted runs as the setup listener.
        onRequestPermissionsFragment(
            fragment = this,
            isRationalClosedByUser = { viewModel.checkIsRationalClosed(it) },
            onSetupTrackerListener = { onGranted() },
            onRequestTrackerListener = { permissions ->
                permissions.forEach { viewModel.tapRequestPermissionSystemDialog(it) }
                storagePermissionsLauncher.launch(permissions)
            },
            recentlyRequestPermissionModel = viewModel.preferences
        )
    }

    private fun checkCameraPermission(onGranted: () -> Unit) {
        onRequestPermission(
            fragment = this,
            isRationalClosedByUser = { viewModel.checkIsRationalClosed(it) },
            onSetupTrackerListener = { onGranted() },
            onRequestTrackerListener = { permission ->
                viewModel.tapRequestPermissionSystemDialog(permission)
                cameraPermissionLauncher.launch(permission)
            },
            recentlyRequestPermissionModel = viewModel.preferences
        )
    }

    // Below Android 13 no runtime permission is needed for notifications.
    private fun checkPostNotificationsPermission(onGranted: () -> Unit) {
        // In the denied branch onGranted is not called here, so what happens next depends on the
        // launcher's callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)) {
                PackageManager.PERMISSION_DENIED ->
                    postNotificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

                PackageManager.PERMISSION_GRANTED -> onGranted()
            }
        } else {
            onGranted()
        }
    }

    fun openOcr() {
        viewModel.tapOpenFromDiscoverScreen()
        // The feature and screenFrom strings are navigation arguments, and openImageRecognition
        // reaches the same camera destination with a different feature value.
        findNavControllerOrNull()?.navigateSafe(
            FeaturesFragmentDirections.actionToCamera(feature = "OCR", screenFrom = "EXPLORE_DISCOVER_CARD")
        )
    }

    fun openImageRecognition() {
        viewModel.imageTracker.trackOpenImageRecognitionFromDiscover()
        findNavControllerOrNull()?.navigateSafe(
            FeaturesFragmentDirections.actionToCamera(
                feature = "IMAGE_RECOGNITION",
                screenFrom = "EXPLORE_DISCOVER_CARD"
            )
        )
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives each view, so it is detached while the
        // binding still points at the current view, letting the old RecyclerView be released.
        viewBinding.features.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            back.setFeedbackAnimation(FeedbackAnimation.FEEDBACK_ANIMATION_WITH_ALPHA)
            back.setOnClickListener {
                openFeatureBack()
            }
            with(features) {
                adapter = featuresAdapter
                // A null animator disables item change animations.
                itemAnimator = null
                val space = this@FeaturesFragment.resources.getDimensionPixelSize(R.dimen.default_12)
                // Both spacing arguments use the default_12 dimension converted to pixels.
                addItemDecoration(GridSpacingItemDecoration(2, space, space))
            }
            setFrameLayoutClipScreenEdge(features, proPlate, header)
        }

        viewModel.trackInnerScreenShowEvent()

        // Read and consume the result left for this screen.
        val webSearchAllowed = findNavController()
            .currentBackStackEntry?.savedStateHandle?.get<Boolean>("WEB_SEARCH_ALLOWED")

        // Removing the key means coming back to this screen later does not repeat the navigation.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("WEB_SEARCH_ALLOWED")

        // Only an explicit true navigates, and a missing key or false does nothing.
        if (webSearchAllowed == true) {
            findNavControllerOrNull()?.navigateSafe(FeaturesFragmentDirections.actionToDiscoverWebsScreen(false))
        }

        setupData()
    }

    private fun setupData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted when it
            // returns. Each runs in its own launch so one suspended collection never blocks the
            // others.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.proStatus.collect { isPro -> configureProPlate(isPro) }
                }
                launch {
                    // collectLatest cancels an unfinished handler when a newer chat id arrives.
                    viewModel.openMusicChat.collectLatest { chatId ->
                        findNavControllerOrNull()?.navigateSafe(
                            FeaturesFragmentDirections.actionToMusicChat(
                                chatId = chatId,
                                chatFrom = MusicChatOpenedFrom.PLATE
                            )
                        )
                    }
                }
                launch {
                    viewModel.musicGenerationNavigation.collectLatest { navigation: MusicGenerationNavigation ->
                        when (navigation.ordinal) {
                            0 -> MusicGenerationDialog.show(viewBinding.root, viewModel.preferences)

                            // With no current task or a null taskId nothing happens. Otherwise the
                            // task is marked complete before navigation to it.
                            1 -> viewModel.musicTask.value?.taskId?.let { taskId ->
                                viewModel.completeTask(taskId)
                                viewModel.onNavigateToMusicClick(taskId)
                            }

                            2 -> findNavControllerOrNull()?.let { navController ->
                                navigateToDestination(R.id.music_generation_graph, navController)
                            }
                        }
                    }
                }
                launch {
                    viewModel.events.collect(FeaturesEventCollector(this@FeaturesFragment))
                }
            }
        }
    }

    private fun configureProPlate(isPro: Boolean) {
        with(viewBinding.proPlate) {
            // The plate shows only for non-pro users. The click action is set again on every
            // emission, replacing the previous one.
            isVisible = !isPro
            setProPlateOnClickListener(ProPlateClickAction(this@FeaturesFragment))
        }
    }

    private fun openFeatureBack() {
        findNavController().navigateUp()
    }
}
