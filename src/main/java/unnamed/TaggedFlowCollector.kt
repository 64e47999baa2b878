/*
 * Routes each value arriving from a flow to one hard-wired reaction, where the integer tag chosen
 * at construction picks both the type that target is cast to and how value is read. Each instance
 * therefore pairs one collected flow with one screen, view model or helper object, and emit is the
 * only entry point. Branches share no state with each other; all they touch is fields and methods
 * reached through target. A tag paired with the wrong target type fails with ClassCastException on
 * the first emission, not at construction. Several branches throw NoWhenBranchMatchedException
 * when a value is a variant they do not list.
 */
package unnamed

import android.os.Build
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.ReviewTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.OtpCodeError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.TrackFirebaseConfigMigration
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileParseFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileUnknownIdNotFound
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileValidationFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusFileAttachInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatScreen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainActivityViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new.MemoryWhatsNewFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild.InBuildOnboardingFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.NativeOnboardingFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.NavigationAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesListViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat.PromptChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportSaveResult
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportViewerFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting.InpaintingFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images.TrendsTwoImagesFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.web_links.WebLinksFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.WebSearchChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import com.google.firebase.sessions.SharedSessionRepositoryImpl.NotificationType
import java.io.FileNotFoundException
import java.net.SocketException
import kotlin.io.FileSystemException

/**
 * Both fields are fixed at construction. tag is only read inside emit, so no check ties it to the
 * type of target until a value arrives.
 */
class TaggedFlowCollector(
    @JvmField val target: Any,
    @JvmField val tag: Int
) : ValueEmitter {

    /**
     * Runs exactly one branch per call. Only branches 3, 6 and 10 cast value to a nullable type
     * and accept null. Every other branch casts to a non-null type, so a null value makes that
     * cast fail.
     */
    override suspend fun emit(value: Any?) {
        // Local alias so each branch can cast target to its own type without touching the field
        // again.
        val b = target
        when (tag) {
            0 -> {
                val event = value as ChatStreamEvent
                // Compared by equality with ChatStreamError. Every other ChatStreamEvent is
                // ignored, so only this case emits AccountErrorEvent.
                if (event == ChatStreamError) {
                    (b as AccountViewModel).eventFlow.emit(AccountErrorEvent)
                }
            }
            1 -> {
                val actionModeCallback2 = b as ActionModeCallback
                // The call is guarded to SDK 34 and above. On older levels this tag does nothing
                // with the value at all.
                if (Build.VERSION.SDK_INT >= 34) {
                    actionModeCallback2.inputMethodManager().startStylusHandwriting(actionModeCallback2.view as View)
                }
            }
            // Shows the dialog anchored to the target view with false as the second argument,
            // whereas branches 6 and 18 pass a haptics setting in that position.
            2 -> {
                (value as ConfirmationDialog)
                    .showAnchored(b as View, false)
            }
            3 -> {
                // A null result is skipped. Otherwise chatId is read at emit time, so the result
                // is handled under whatever chat id the view model holds when the value arrives.
                val result = value as ResultSendMessageState?
                if (result != null) {
                    val model = b as CoreChatViewModel
                    model.handleSendResult(
                        model.chatId.value,
                        result.result,
                        result.type
                    )
                }

            }
            4 -> {
                val dataStoreImpl = b as androidx.datastore.core.e
                if (dataStoreImpl.h.H() !is DataStoreEmpty) {
                    dataStoreImpl.g(true)
                }
            }
            5 -> {
                val state = value as ChatState
                val fragment = b as DocMasterChatFragment
                // Loading state is rendered first, then the title, then the message list.
                fragment.renderLoadingState(state.loadingState)
                fragment.chatBinding().titleText.setText(state.title)
                val adapter = fragment.messagesAdapter()
                // When messagesAdapter() returns null, the list update for this state is skipped
                // while the loading state and title are still applied.
                adapter?.submitList(state.messages)
            }
            6 -> {
                val it2 = value as ConfirmationDialog?
                val docMasterDialogFragment = b as DocMasterDialogFragment
                // The dialog is shown only when non-null, but the reset of pendingDialog below
                // runs on every emission, including null.
                if (it2 != null) {
                    it2.showAnchored(docMasterDialogFragment.getView(), docMasterDialogFragment.viewModel().isHapticsEnabled())
                }
                val stateFlow = docMasterDialogFragment.viewModel().pendingDialog
                // Compare-and-set loop that stores null in pendingDialog. If another writer
                // changes the value between the read and the swap, the loop retries and clears
                // that newer value as well.
                while (true) {
                    val state = stateFlow.value
                    if (stateFlow.compareAndSet(
                            state,
                            null
                        )
                    ) break
                }
            }
            7 -> {
                (b as HistoryChatScreen)
                    .onStateChanged(value as Boolean)
            }
            8 -> {
                val it = value as WebCommand
                val inBuildOnboardingFragment = b as InBuildOnboardingFragment
                // Loads the command's url as given, with no check on it here.
                inBuildOnboardingFragment.webView.loadUrl(it.url)
            }
            9 -> {
                val it = value as InpaintingState
                val inpaintingFragment = b as InpaintingFragment
                // Only two InpaintingState variants are handled. Any other state falls through
                // both checks and does nothing. If findNavController returns null, the
                // SharedInstanceHolder case also does nothing.
                if (it is SharedInstanceHolder) {
                    val itA5 = inpaintingFragment.findNavController()
                    if (itA5 != null) {
                        itA5.v(R.id.textToImageFragment, false)
                    }
                }
                else if (it is NoOpImplementation) {
                    // Zooming, clickable children and the apply button are re-enabled together
                    // when the state is NoOpImplementation.
                    inpaintingFragment.binding().zoomLayout.setHasClickableChildren(true)
                    inpaintingFragment.binding().zoomLayout.setZoomEnabled(true)
                    inpaintingFragment.binding().applyButton.setEnabled(true)
                }
            }
            10 -> {
                val it3 = value as Throwable?
                if (it3 != null) {
                    val aVar = b as MainViewModel
                    val it22: ConfirmationDialog
                    // Classification order matters: file exceptions are checked first, then
                    // connection exceptions, then InvalidFileSizeException, and the rest go to
                    // mapErrorToState. For example, a FileNotFoundException gives
                    // FILE_ERROR_DIALOG, a SocketException gives NO_CONNECTION_DIALOG, and an
                    // IllegalStateException is passed to WindowInsetsHelper.mapErrorToState with
                    // null.
                    if (it3 !is FileUnknownIdNotFound &&
                        it3 !is FileValidationFailedException &&
                        it3 !is FileParseFailedException &&
                        it3 !is FileNotFoundException &&
                        it3 !is FileSystemException
                    ) {
                        if (it3 !is NoConnectionException &&
                            it3 !is SocketException
                        ) {
                            if (it3 is GeniusFileAttachInteractor.InvalidFileSizeException) {
                                it22 = FileSizeErrorDialogParams.fileSizeErrorDialog
                            } else {
                                it22 = WindowInsetsHelper.mapErrorToState(it3, null)
                            }
                        } else {
                            it22 = NoConnectionDialogState.NO_CONNECTION_DIALOG
                        }
                    } else {
                        it22 = FileErrorDialogState.FILE_ERROR_DIALOG
                    }
                    // Exactly one dialog state is emitted per non-null throwable. A null value
                    // emits nothing.
                    aVar.errorDialogs.emit(it22)
                }
            }
            11 -> {
                // Only true requests a review, always with Placement.Other. False is ignored.
                if (value as Boolean) {
                    (b as MainActivityViewModel)
                        .reviewManager.requestReview(
                            ReviewTracker.Placement.Other
                        )
                }

            }
            12 -> {
                val it4 = value as MemoryWhatsNewAction
                val memoryWhatsNewFragment = b as MemoryWhatsNewFragment
                // Close and OpenMemory both end by calling u() on the nav controller when one is
                // found. OpenMemory first calls g0 on the parent fragment manager with a bundle
                // holding navigate_to_user_memory = true under the key memory_whats_new_navigate,
                // so that call runs before u().
                if (it4 == MemoryWhatsNewClose) {
                    val itA3 = memoryWhatsNewFragment.findNavController()
                    if (itA3 != null) {
                        itA3.u()
                    }

                } else if (it4 == MemoryWhatsNewOpenMemory) {
                    memoryWhatsNewFragment
                        .parentFragmentManager
                        .g0(TextContent2.toBundle(arrayOf<Pair<*, *>>("navigate_to_user_memory" to true)), "memory_whats_new_navigate")
                    val itA2 = memoryWhatsNewFragment.findNavController()
                    if (itA2 != null) {
                        itA2.u()
                    }
                } else {
                    // Any action other than the two compared above throws.
                    throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                val it4 = value as NavigationAction
                val nativeOnboardingFragment = b as NativeOnboardingFragment
                // Dispatch is by ordinal. Ordinal 0 navigates to the banner with
                // BannerFromUi.ONBOARDING and ordinal 1 goes to the main fragment. The declaration
                // order of NavigationAction therefore decides the route, and any other ordinal
                // throws.
                when (it4.ordinal) {
                    0 -> {
                        val itA1 = nativeOnboardingFragment.findNavController()
                        if (itA1 != null) {
                            itA1.navigateToDirection(
                                OnboardingToBannerAction(
                                    BannerFromUi.ONBOARDING
                                ),
                                null
                            )
                        }
                    }
                    1 -> {
                        val itA = nativeOnboardingFragment.findNavController()
                        if (itA != null) {
                            ViewUtils.navigateWithClick(
                                R.id.action_mainOnboardingFragment_to_mainFragment,
                                itA,
                                null
                            )
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            15 -> {
                when (val action = value as PhotoCasesAction) {
                    is OpenCaseAction -> {
                        val photoCasesFragment = b as PhotoCasesChatFragment
                        val itT = action.type
                        val controller = ActionEvent.requireNavController(photoCasesFragment)
                        // Pop up to the first of these destinations present on the back stack
                        val historyFragmentB = try {
                            controller.f(R.id.historyFragment)
                            R.id.historyFragment
                        } catch (e2: Exception) {
                            val controllerCatch = ActionEvent.requireNavController(photoCasesFragment)
                            val promptsFragmentB = R.id.promptsFragment
                            try {
                                controllerCatch.f(R.id.promptsFragment)
                                promptsFragmentB
                            } catch (ee: Exception) {
                                R.id.discoverFragment
                            }
                        }
                        // The pop-up id is computed with requireNavController, but the navigation
                        // itself is skipped if findNavController returns null.
                        val itA1 = photoCasesFragment.findNavController()
                        if (itA1 != null) {
                            // The camera action receives the type's name, or null when the action
                            // carries no type. The chosen pop-up id goes in as the third option
                            // argument.
                            itA1.navigateToDirection(
                                ActionToPhotoCaseCamera(itT?.name),
                                NavOptionsBuilder(
                                    false,
                                    false,
                                    historyFragmentB,
                                    false,
                                    false,
                                    -1,
                                    -1,
                                    -1,
                                    -1
                                )
                            )
                        }
                    }
                    is OpenImageAction -> {
                        val photoCasesFragment2 = b as PhotoCasesChatFragment
                        val itT2 = action.image
                        // userImages picks the user-image details screen over the general one. The
                        // same image object is passed to either.
                        val directions = if (itT2.userImages) {
                            ActionToUserImageDetails(itT2)
                        } else {
                            ActionToImageDetails(itT2)
                        }
                        val itA2 = photoCasesFragment2.findNavController()
                        if (itA2 != null) {
                            itA2.navigateToDirection(directions, null)
                        }
                    }
                    is OpenCameraAction -> {
                        val photoCasesFragment3 = b as PhotoCasesChatFragment
                        val itT3 = action.type
                        // Only PhotoCasesType.Math goes to the camera with CameraTarget.Math and
                        // "MATH". Every other type, including null, goes to the photo-case camera
                        // with its name.
                        val directions2 = if (itT3 == PhotoCasesType.Math) {
                            ActionToCameraDirections(CameraTarget.Math, "MATH")
                        } else {
                            ActionToPhotoCaseCamera(itT3?.name)
                        }
                        val itA3 = photoCasesFragment3.findNavController()
                        if (itA3 != null) {
                            itA3.navigateToDirection(directions2, null)
                        }
                    }
                    else -> {
                        // Any PhotoCasesAction other than the three subtypes above throws.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            16 -> {
                // Unchecked cast: element types are not verified until each t is read in the loop.
                val it = value as List<PhotoCasesEntity>
                val aVar = (b as PhotoCasesListViewModel).uiState
                val intent = ArrayList<PhotoCasesPromptUi>()
                for (t in it) {
                    val type = t.type
                    val category = t.subtitle
                    // Mapped by ordinal, so enum order decides the icon. Ordinals 1, 8, 9 and 10
                    // give null and are dropped, and ordinals above 10 throw. For example,
                    // entities with ordinals 0, 1 and 3 yield two items, using the description and
                    // code icons, in input order.
                    val promptUi = when (type.ordinal) {
                        0 -> PhotoCasesPromptUi(type.toString(), R.drawable.ic_ai_vision_description, t.title, category, type)
                        1 -> null
                        2 -> PhotoCasesPromptUi(type.toString(), R.drawable.ic_ai_vision_custom, t.title, category, type)
                        3 -> PhotoCasesPromptUi(type.toString(), R.drawable.ic_ai_vision_code, t.title, category, type)
                        4 -> PhotoCasesPromptUi(type.toString(), R.drawable.ic_ai_vision_hashtag, t.title, category, type)
                        5 -> PhotoCasesPromptUi(type.toString(), R.drawable.ic_ai_vision_captions, t.title, category, type)
                        6 -> PhotoCasesPromptUi(type.toString(), R.drawable.ic_ai_vision_interior, t.title, category, type)
                        7 -> PhotoCasesPromptUi(type.toString(), R.drawable.ic_ai_vision_cooking, t.title, category, type)
                        8 -> null
                        9 -> null
                        10 -> null
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    if (promptUi != null) {
                        intent.add(promptUi)
                    }
                }
                // The whole list replaces uiState in one assignment. An empty input gives a state
                // with an empty list.
                val c = PromptMessagesListState(intent)
                aVar.value = c
            }
            17 -> {
                // Same rendering order as branch 5, loading state then messages, but without a
                // title.
                val promptMessagesState = value as PromptMessagesState
                val state3 = promptMessagesState.loadingState
                val promptChatFragment = b as PromptChatFragment
                promptChatFragment.renderLoadingState(state3)
                val list = promptMessagesState.messages
                val i = promptChatFragment.messagesAdapter()
                if (i != null) {
                    i.submitList(list)
                }
            }
            18 -> {
                val confirmationDialog = value as ConfirmationDialog
                val referralFragment = b as ReferralFragment
                // Haptics come from GeniusHapticsManager's current hapticsEnabled value. The cast
                // fails if the view model holds another manager type.
                confirmationDialog.showAnchored(referralFragment.getView(), (referralFragment.viewModel().hapticsManager as GeniusHapticsManager).hapticsEnabled.value)
            }
            19 -> {
                val result = value as ReportSaveResult
                val reportViewerFragment = b as ReportViewerFragment
                val itRequireView = reportViewerFragment.requireView()
                // Ordinal 0 shows the music_generation_saved snackbar and ordinal 1 the network
                // error title. Any other ordinal throws.
                when (result.ordinal) {
                    0 -> {
                        TaskAwaiter.showSnackbar(
                            R.string.music_generation_saved,
                            itRequireView
                        )
                    }
                    1 -> {
                        TaskAwaiter.showSnackbar(
                            R.string.common_network_error_dialog_title,
                            itRequireView
                        )
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            20 -> {
                val itV2 = value as String
                val textSelectBinding = b as TextSelectBinding
                textSelectBinding.textView.setText(itV2)
                // Posts TaskRunner2 to the text view, so it runs after the new text is set, when
                // the view handles its queued messages.
                textSelectBinding.textView.post(TaskRunner2(textSelectBinding, 25))
            }
            21 -> {
                val sessionData = value as SessionSnapshot
                val eVar = b as com.google.firebase.sessions.e
                // h is assigned before d is called with the snapshot's session id and
                // NotificationType.GENERAL, so d runs with the new snapshot already stored.
                eVar.h = sessionData
                eVar.d(
                    sessionData.sessionDetails.sessionId,
                    NotificationType.GENERAL
                )
            }
            23 -> {
                val itVBooleanValue = value as Boolean
                val textToImageViewModel = b as TextToImageViewModel
                // isSendAllowed is only ever set to true here, never cleared. For example,
                // emissions true then false set the flag and then set isSendingState to true. A
                // false that arrives while the flag is false changes nothing.
                if (itVBooleanValue) {
                    textToImageViewModel.isSendAllowed = true
                }
                if (!itVBooleanValue && textToImageViewModel.isSendAllowed) {
                    val stateFlow = textToImageViewModel.isSendingState
                    // Retries compareAndSet until isSendingState holds true, whatever value it
                    // held before.
                    while (true) {
                        val state = stateFlow.value
                        if (stateFlow.compareAndSet(
                                state,
                                true
                            )
                        ) break
                    }
                }
            }
            24 -> {
                val isSet = value as Boolean
                // Two casts must hold: remoteConfig must be an AnalyticsProvider and its
                // dependency an AmplitudeAnalytics. The emitted boolean is sent as the result
                // parameter of the getting_remote_config_firebase event.
                val analytics = ((b as TrackFirebaseConfigMigration).remoteConfig as AnalyticsProvider).dependency
                val event = NamedFlagKey("getting_remote_config_firebase", true)
                event.params.put("result", isSet)
                (analytics as AmplitudeAnalytics).trackIfConsented(event)
            }
            25 -> {
                val state4 = value as TrendState
                val trendCollectionFragment = b as TrendCollectionFragment
                // For TrendSelected, a locked selected trend opens the banner with LOCK_TREND. An
                // unlocked trend, or no selected trend (null counts as not locked), launches the
                // camera permission request.
                if (state4 is TrendSelected) {
                    if (trendCollectionFragment.viewModel().selectedTrend?.isLocked ?: false) {
                        val itA4 = trendCollectionFragment.findNavController()
                        if (itA4 != null) {
                            val actionToBanner = ToBannerFbFragment2(BannerFromUi.LOCK_TREND)
                            itA4.navigateToDirection(actionToBanner, null)
                        }
                    } else {
                        trendCollectionFragment.cameraPermissionRequester.launch()
                    }
                }
                else if (state4 is TrendLimitReached) {
                    // The limit passed to ToImageLimitAction is the subscription type's limit, or
                    // -1 when that expression is null.
                    val itA5 = trendCollectionFragment.findNavController()
                    if (itA5 != null) {
                        itA5.navigateToDirection(
                            ToImageLimitAction(
                                state4.subscriptionType?.limit ?: -1
                            ),
                            null
                        )
                    }
                }
                else {
                    // Any TrendState other than TrendSelected and TrendLimitReached throws.
                    throw NoWhenBranchMatchedException()
                }
            }
            26 -> {
                val trendImageEvent = value as TrendImageEvent
                val trendsTwoImagesFragment = b as TrendsTwoImagesFragment
                if (trendImageEvent is TrendImageSourceEvent) {
                    // Source ordinal 1 opens the gallery with an image-only request and ordinal 2
                    // launches the camera permission request. Any other ordinal, including 0, does
                    // nothing.
                    when (trendImageEvent.source.ordinal) {
                        1 -> {
                            trendsTwoImagesFragment.imageFromGalleryResult.launch(ViewFinder.imageOnlyRequest())
                        }
                        2 -> {
                            trendsTwoImagesFragment.cameraPermissionLauncher.launch()
                        }
                    }
                }
                else if (trendImageEvent is TrendProEvent) {
                    // The attach menu is hidden before the banner source is chosen. Ordinal 0
                    // gives PRO_PLATE, 1 gives ATTACH_MENU and any other ordinal throws.
                    trendsTwoImagesFragment.getMainViewModel().hideAttachMenu()
                    val banner = when (trendImageEvent.source.ordinal) {
                        0 -> {
                            BannerFromUi.PRO_PLATE
                        }
                        1 -> {
                            BannerFromUi.ATTACH_MENU
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    ActionEvent.requireNavController(trendsTwoImagesFragment)
                        .navigateToDirection(TrendsToBannerAction(banner), null)
                }
                // Called for every TrendImageEvent, including subtypes neither branch handles. It
                // is not reached when the Pro branch throws.
                trendsTwoImagesFragment.getMainViewModel().consumeEvent()
            }
            27 -> {
                val it4 = value as WebLinksRequest
                // When the fragment's adapter is null, the links are not shown.
                val adapterG = (b as WebLinksFragment).adapter
                adapterG?.submitList(it4.links)
            }
            28 -> {
                // Same steps as branch 5, applied to the web search chat screen.
                val state5 = value as ChatState
                val webSearchChatFragment = b as WebSearchChatFragment
                webSearchChatFragment.renderLoadingState(state5.loadingState)
                webSearchChatFragment.chatBinding().titleText.setText(state5.title)
                val i2 = webSearchChatFragment.messagesAdapter()
                if (i2 != null) {
                    i2.submitList(state5.messages)
                }
            }
            else -> {
                // Every tag without its own branch lands here and treats value as a Number. For
                // example, an Int 42 becomes 42.0f before progress is updated.
                val itVFloat = (value as Number).toFloat()
                (b as ProgressUpdater).progress.update(itVFloat)
            }
        }
    }
}
