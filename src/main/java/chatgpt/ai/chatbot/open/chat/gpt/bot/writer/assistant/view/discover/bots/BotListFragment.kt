/*
 * Shows the discover grid of bot features and sends each tapped card to its screen, asking for
 * camera, storage or notification permissions first where the feature needs them. The adapter's
 * click lambda picks a branch per BotFeature. Camera-based features store the wanted screen in
 * openingCameraVariant and go through the permission helpers, whose launchers call back into
 * result handlers that read and then clear that variant. Feature lists, music chat ids and
 * music-flow actions come as view model flows, collected only while the view is at least STARTED.
 * A web-search flag left in the previous back stack entry's saved state is read and removed once
 * the view is created.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentBotsBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FeedbackAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.animateClick
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.requestCameraAndStoragePermissions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.requestCameraPermission
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog.PermissionDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.MusicGenerationNavigation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import decoration.horizontalGridDivider
import discover.BotsAdapter
import discover.MusicChatNavigation
import discover.OCRListFragmentDirections
import discover.StorytellingHorizontalViewHolder
import discover.StorytellingVerticalViewHolder
import discover.UrlSumNavigation
import discover.VerticalViewHolder
import discover.assistantsListDirections
import discover.chatBotFragmentDirections
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import routing.navigateById
import timber.log.Timber
import views.handlePlanSelected

class BotListFragment : Fragment(R.layout.fragment_bots) {
    /**
     * Koin-provided view model shared by every click branch, permission helper and flow collector
     * below.
     */
    private val viewModel: BotListViewModel by viewModel()
    /**
     * Set just before a permission request so the result callback knows which screen to open. It
     * is kept in the saved instance state, so it survives recreation while the system dialog is
     * showing.
     */
    private var openingCameraVariant: OpeningCameraVariant? = null

    /**
     * Restores a pending variant so a permission result delivered after recreation still knows its
     * target. valueOf throws IllegalArgumentException if the stored name matches no constant.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(KEY_OPENING_CAMERA_VARIANT)?.let {
            openingCameraVariant = OpeningCameraVariant.valueOf(it)
        }
    }

    /**
     * Only a non-null variant is written; with none pending the key is absent, and onCreate leaves
     * the field null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        openingCameraVariant?.let { outState.putString(KEY_OPENING_CAMERA_VARIANT, it.name) }
    }

    /**
     * The adapter is a fragment field and outlives each view, so it is detached here, before
     * super, while the binding still has its view.
     */
    override fun onDestroyView() {
        viewBinding.recycler.adapter = null
        super.onDestroyView()
    }

    private companion object {
        const val KEY_OPENING_CAMERA_VARIANT = "opening_camera_variant"
    }

    /**
     * Launchers are property initializers so they are registered during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    private val singlePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result ->
        handlePermissionResult(result)
    }

    /**
     * The result map is keyed by permission name and is read according to openingCameraVariant.
     */
    private val multiplePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        handleMultiplePermissionsResult(results)
    }

    /**
     * Requests POST_NOTIFICATIONS for the music card; its result goes to CheckLogoLockedUseCase,
     * built with this fragment, not to a lambda here.
     */
    private val postNotificationsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            CheckLogoLockedUseCase(this)
        )

    /**
     * A single click handler branching on the tapped BotFeature; ChatBot is matched by type
     * because it carries the bot to open.
     */
    private val adapter = BotsAdapter { type ->
        when (type) {
            BotFeature.TextToImage -> {
                viewModel.trackFeatureFromBotClick()
                findNavControllerOrNull()?.safeNavigate(VerticalViewHolder(false))
            }

            // The variant is set before the check because, if a system request is launched, the
            // result callback needs it to choose navigateToOcr.
            BotFeature.OCR -> {
                openingCameraVariant = OpeningCameraVariant.OCR
                checkPermissions { navigateToOcr() }
            }

            BotFeature.MusicGeneration -> {
                // Kept as a lambda so the granted path and the pre-Android 13 path run the same
                // tracking and onMusicGenerationCLick calls.
                val navigateToMusic = {
                    viewModel.trackGenerateMusicClick()
                    viewModel.onMusicGenerationCLick()
                }
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU);
                // below it the music flow starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val result = ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                    // checkSelfPermission returns GRANTED or DENIED. On denial only the request is
                    // launched, and nothing in this branch starts the music flow.
                    when (result) {
                        PackageManager.PERMISSION_DENIED -> {
                            postNotificationsPermissionLauncher.launch(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        }

                        PackageManager.PERMISSION_GRANTED -> {
                            navigateToMusic()
                        }
                    }
                } else {
                    navigateToMusic()
                }
            }

            BotFeature.URLSum -> {
                viewModel.trackUrlSummarizationClick()
                // The source string EXPLORE_DISCOVER_CARD is the same one the OCR and image
                // recognition routes pass.
                findNavControllerOrNull()?.safeNavigate(UrlSumNavigation("EXPLORE_DISCOVER_CARD"))
            }

            BotFeature.PDFSum -> {
                viewModel.trackSummarizePdfClick()
                findNavControllerOrNull()?.safeNavigate(StorytellingHorizontalViewHolder("EXPLORE_DISCOVER_CARD"))
            }

            BotFeature.ImageRecognition -> {
                // Same scheme as OCR, but only the camera is checked, on every API level.
                openingCameraVariant = OpeningCameraVariant.PHOTO_CASES
                checkCameraPermission { navigateToImageRecognition() }
            }

            BotFeature.WebSearch -> {
                viewModel.trackWebSearchClick()
                // latestBot.value picks the target: true opens the web search direction, false
                // opens the assistants list with the BOT banner source.
                if (viewModel.latestBot.value) {
                    findNavControllerOrNull()?.safeNavigate(StorytellingVerticalViewHolder.navDirections(false))
                } else {
                    findNavControllerOrNull()?.safeNavigate(assistantsListDirections(BannerFromUi.BOT))
                }
            }

            is BotFeature.ChatBot -> {
                viewModel.trackChatBotClick(type.bot)
                // A new bot goes to the assistants list only while latestBot is false. For
                // example, isNew = true with latestBot = true opens the chat directly, as does any
                // bot that is not new.
                if (type.bot.isNew && !viewModel.latestBot.value) {
                    findNavControllerOrNull()?.safeNavigate(
                        assistantsListDirections(BannerFromUi.BOT)
                    )
                } else {
                    findNavControllerOrNull()?.safeNavigate(
                        chatBotFragmentDirections(
                            type.bot
                        )
                    )
                }
            }
        }
    }

    // Android 10 and lower also needs the storage permissions
    private fun checkPermissions(onGranted: () -> Unit) {
        // Q is API 29. For example, SDK 29 asks for camera and storage, and SDK 30 asks only for
        // camera.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            checkCameraAndStoragePermissions { onGranted() }
        } else {
            checkCameraPermission { onGranted() }
        }
    }

    private fun checkCameraAndStoragePermissions(onGranted: () -> Unit) {
        // Arguments go in order: lock check, granted callback, a callback receiving the
        // permissions still to request, then the dialog config. Every permission in the batch is
        // marked requested before the launcher runs.
        requestCameraAndStoragePermissions(
            this,
            { viewModel.isPermissionLocked(it) },
            { onGranted() },
            { permissions ->
                // Mark the permissions as requested before launching the request
                permissions.forEach { permission ->
                    viewModel.markPermissionRequested(permission)
                }
                multiplePermissionsLauncher.launch(permissions)
            },
            viewModel.permissionDialogConfig()
        )
    }

    private fun checkCameraPermission(onGranted: () -> Unit) {
        // Single-permission counterpart; its system result reaches handlePermissionResult through
        // singlePermissionLauncher.
        requestCameraPermission(
            this,
            { viewModel.isPermissionLocked(it) },
            { onGranted() },
            { permission ->
                viewModel.markPermissionRequested(permission)
                singlePermissionLauncher.launch(permission)
            },
            viewModel.permissionDialogConfig()
        )
    }

    private fun navigateToOcr() {
        viewModel.trackOcrButtonClick(OcrTapEvent.Source.EXPLORE_DISCOVER_CARD)
        // OCR and image recognition share this direction and differ only in the first argument.
        findNavControllerOrNull()?.safeNavigate(
            OCRListFragmentDirections.assistantsVerticalViewHolder("OCR", "EXPLORE_DISCOVER_CARD")
        )
    }

    private fun navigateToImageRecognition() {
        viewModel.trackImageRecognitionClick()
        findNavControllerOrNull()?.safeNavigate(
            OCRListFragmentDirections.assistantsVerticalViewHolder("IMAGE_RECOGNITION", "EXPLORE_DISCOVER_CARD")
        )
    }

    private fun handlePermissionResult(
        isGranted: Boolean
    ) {
        // Denial navigates nowhere. A null or unknown variant falls into else, so a result
        // arriving with no pending variant is ignored.
        when (openingCameraVariant) {
            OpeningCameraVariant.OCR -> {
                if (isGranted) {
                    navigateToOcr()
                }
            }

            OpeningCameraVariant.PHOTO_CASES -> {
                if (isGranted) {
                    navigateToImageRecognition()
                }
            }

            else -> {}
        }
        // Cleared in every case, so the next permission result cannot act on this request's
        // variant.
        openingCameraVariant = null
    }

    private fun handleMultiplePermissionsResult(
        result: Map<String, Boolean>
    ) {
        when (openingCameraVariant) {
            OpeningCameraVariant.OCR -> {
                // A missing CAMERA key gives null, which == true counts as not granted.
                val hasCameraPermission = result[Manifest.permission.CAMERA] == true
                // Either storage permission is enough. For example, {CAMERA=true, READ=false,
                // WRITE=true} navigates, while {CAMERA=true, READ=false, WRITE=false} does not.
                val hasStoragePermission = result.any {
                    (it.key == Manifest.permission.READ_EXTERNAL_STORAGE ||
                            it.key == Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            it.value
                }
                if (hasCameraPermission && hasStoragePermission) {
                    navigateToOcr()
                }
            }

            OpeningCameraVariant.PHOTO_CASES -> {
                // Image recognition ignores the storage entries even when they were requested
                // together with the camera.
                val hasCameraPermission = result[Manifest.permission.CAMERA] == true
                if (hasCameraPermission) {
                    navigateToImageRecognition()
                }
            }

            else -> {}
        }
        openingCameraVariant = null
    }


    private val viewBinding: FragmentBotsBinding by viewBinding(FragmentBotsBinding::bind)

    // Opens the system notification settings of this app
    internal class NotificationSettingsAction(private val fragment: BotListFragment) : () -> Unit {
        override fun invoke() {
            try {
                // FLAG_ACTIVITY_NEW_TASK is added to the settings intent. Any exception, including
                // one from requireContext when the fragment is detached, is logged instead of
                // thrown.
                fragment
                    .startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
                    )
            } catch (e: Exception) {
                Timber.tag("FeaturesFragment").e(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            back.run {
                animateClick(FeedbackAnimation.FEEDBACK_ANIMATION_WITH_ALPHA)
                // navigateUp is skipped when no nav controller is found.
                setOnClickListener { findNavControllerOrNull()?.navigateUp() }
            }

            recycler.adapter = adapter

            // Disable RecyclerView animations
            recycler.itemAnimator = null

            // Add grid divider.
            val divisionLine = resources.getDimensionPixelSize(R.dimen.bot_list_divider)
            // Three spans with the same gap, taken from bot_list_divider, between columns and
            // between rows.
            recycler.addItemDecoration(
                horizontalGridDivider(
                    spanCount = 3,
                    verticalDividerDimen = divisionLine,
                    horizontalDividerDimen = divisionLine
                )
            )

            handlePlanSelected(
                plansCardContainer = recycler,
                listOflySubsContainer = listOflySubsContainer,
                bannerView = bannerView
            )
        }

        // Runs each time the view is created, not once per fragment instance.
        viewModel.trackBotsListScreenShowEvent()
        // Open web search if the previous screen allowed it
        val webSearchAllowed =
            findNavController().previousBackStackEntry?.savedStateHandle?.get<Boolean>("WEB_SEARCH_ALLOWED")
        // The flag is removed right after reading, so the redirect happens once; otherwise a later
        // onViewCreated would open web search again.
        findNavController().previousBackStackEntry?.savedStateHandle?.remove<Boolean>("WEB_SEARCH_ALLOWED")
        if (webSearchAllowed == true) {
            findNavControllerOrNull()?.safeNavigate(StorytellingVerticalViewHolder.navDirections(false))
        }

        setupData()
    }

    private fun setupData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the three collectors when the view drops below STARTED and
            // restarts them on return, so no navigation is started while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emitted list is handed to the adapter in full; plain collect lets every
                    // list through in order.
                    viewModel.botFeatures.collect { features ->
                        adapter.submitList(features)
                    }
                }

                launch {
                    // collectLatest cancels a still-running block when a newer chat id arrives.
                    // Each id opens the music chat with PLATE as the origin.
                    viewModel.navigateTo.collectLatest { chatId ->
                        findNavControllerOrNull()?.safeNavigate(
                            MusicChatNavigation(chatId, MusicChatOpenedFrom.PLATE)
                        )
                    }
                }

                launch {
                    viewModel.action.collectLatest { action ->
                        when (action) {
                            MusicGenerationNavigation.NotificationsPermissionRequired -> {
                                // Uses the same dialog config that the camera permission helpers
                                // receive.
                                PermissionDialog.show(viewBinding.root, viewModel.permissionDialogConfig())
                            }

                            MusicGenerationNavigation.NavigateToMusic -> {
                                // Nothing happens when tasksListState holds no task or no id;
                                // otherwise the task is completed before onNavigateToMusicClick
                                // gets the same id.
                                viewModel.tasksListState.value?.id?.let { taskId ->
                                    viewModel.completeTask(taskId)
                                    viewModel.onNavigateToMusicClick(taskId)
                                }
                            }

                            MusicGenerationNavigation.NavigateToFeedback -> {
                                // Navigates by a raw destination id and is skipped when no nav
                                // controller is found.
                                findNavControllerOrNull()?.let { navController ->
                                    navigateById(2131427453, navController)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
