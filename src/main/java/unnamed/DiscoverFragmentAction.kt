/*
 * Maps an integer kind to one discover-screen action and runs it when the object is invoked as a
 * no-argument function. Each branch reads the fragment's viewModel or mainViewModel, and may log
 * an analytics event, forward a super-chat entry action, open a feature screen, or navigate
 * through a nav controller found on the fragment. Several branches consume one-shot state stored
 * on the viewModel, pendingTrend and openingCameraVariant, clearing it so a later invocation does
 * not repeat the navigation.
 */
package unnamed

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent.Source
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.voice.VoiceModeClickEvent.Source as VoiceSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OcrSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuperChatEntryAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.OpeningCameraVariant
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt

// Callbacks of the discover screen; [kind] selects which one runs.
class DiscoverFragmentAction(
    private val fragment: DiscoverFragment,
    private val kind: Int,
) : () -> Unit {

    /**
     * Exactly one branch runs per call, and several kinds share identical behaviour: 8, 9, 13 and
     * 15 all open a feature with the current user status, and 19 and 20 both send Attach.
     */
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.onSuperChatEntryAction(SuperChatEntryAction.VoiceMode)
            1 -> fragment.openOcr(OcrSource.Other)
            // The source is stored on the delivery tracker before the keyboard is hidden and the
            // chat is opened with that same source.
            2 -> {
                val source = Source.DiscoverInputField
                fragment.viewModel.messageDeliveredTracker.setSource(source)
                KeyboardUtils.hideKeyboard(fragment)
                fragment.mainViewModel.openChat(source)
            }
            3 -> {
                // The switcher-opened event is logged with the Discover source before the model
                // switcher opens.
                fragment.viewModel.switcherTracker.analytics.logEvent(SwitcherOpenedEvent(SwitcherSource.Discover))
                fragment.mainViewModel.openModelSwitcher()
            }
            4 -> fragment.viewModel.promoTracker.analytics.logEvent(PromoClickedEvent)
            5 -> fragment.mainViewModel.openChatList()
            6 -> fragment.viewModel.discoverTracker.trackClick()
            7 -> {
                val viewModel = fragment.viewModel
                val pendingTrend = viewModel.pendingTrend
                // The pending trend is cleared before it is checked, so it is consumed even when
                // its type matches neither branch or no nav controller is found; a null value
                // makes this kind do nothing.
                viewModel.pendingTrend = null
                if (pendingTrend != null) {
                    val trend = pendingTrend.trend
                    var previewUrl = trend.previewUrl
                    val type = trend.type
                    // One argument object is built from the trend id, type, collection id and
                    // premium flag and shared by both navigation targets.
                    val arg = ContentDataNavArg(trend.id, type, pendingTrend.collectionId, trend.isPremium)
                    // Only the type strings image_trend and double_image_trend navigate; any other
                    // type ends the call with nothing done but the cleared trend.
                    if (type == "image_trend") {
                        val navController = NavigationUtilsKt.findNavControllerOrNull(fragment)
                        if (navController != null) {
                            NavigationUtilsKt.navigateSafely(
                                navController,
                                AiPhotoDirection("AI_PHOTO_TAB", "ImageContent", arg),
                                null
                            )
                        }
                    } else if (type == "double_image_trend") {
                        val context: Context = fragment.requireContext()
                        // Pick the preview matching the current theme, falling back to the default one
                        previewUrl = if (DisplayUtils.isNightMode(context)) {
                            // Example: in night mode with darkPreviewUrl null, previewUrl stays
                            // trend.previewUrl; with it set, the dark URL is passed to the
                            // direction.
                            trend.darkPreviewUrl ?: previewUrl
                        } else {
                            trend.lightPreviewUrl ?: previewUrl
                        }
                        val navController = NavigationUtilsKt.findNavControllerOrNull(fragment)
                        if (navController != null) {
                            NavigationUtilsKt.navigateSafely(
                                navController,
                                DoubleImageTrendDirection(trend.title, previewUrl, arg),
                                null
                            )
                        }
                    }
                }
            }
            8 -> FeatureNavigation.openFeature(fragment, fragment.viewModel.userStatus())
            9 -> FeatureNavigation.openFeature(fragment, fragment.viewModel.userStatus())
            // Kinds 10 and 11 pass FeatureCallback(23) in addition to the user status.
            10 -> FeatureNavigation.openFeatureWithCallback(fragment, fragment.viewModel.userStatus(), FeatureCallback(23))
            11 -> FeatureNavigation.openFeatureWithCallback(fragment, fragment.viewModel.userStatus(), FeatureCallback(23))
            12 -> {
                // Dispatches on the camera variant the viewModel holds; the Ocr branch passes the
                // OCR source's name, the Math branch the math source, and TakePicture the target
                // and source stored on the fragment.
                when (fragment.viewModel.openingCameraVariant) {
                    OpeningCameraVariant.Ocr -> {
                        val navController = NavigationUtilsKt.findNavControllerOrNull(fragment)
                        if (navController != null) {
                            val source = fragment.viewModel.ocrSource.name
                            NavigationUtilsKt.navigateSafely(
                                navController,
                                CameraDirection(CameraTarget.Ocr, source),
                                null
                            )
                        }
                    }
                    OpeningCameraVariant.AiPhoto -> {
                        val navController = NavigationUtilsKt.findNavControllerOrNull(fragment)
                        if (navController != null) {
                            NavigationUtilsKt.navigateSafely(
                                navController,
                                AiPhotoDirection("EXPLORE_DISCOVER_CARD", null, null),
                                null
                            )
                        }
                    }
                    OpeningCameraVariant.Math -> {
                        val navController = NavigationUtilsKt.findNavControllerOrNull(fragment)
                        if (navController != null) {
                            val source = fragment.viewModel.mathSource
                            NavigationUtilsKt.navigateSafely(
                                navController,
                                CameraDirection(CameraTarget.Math, source),
                                null
                            )
                        }
                    }
                    OpeningCameraVariant.TakePicture -> {
                        val navController = NavigationUtilsKt.findNavControllerOrNull(fragment)
                        if (navController != null) {
                            NavigationUtilsKt.navigateSafely(
                                navController,
                                CameraDirection(fragment.takePictureTarget, fragment.takePictureSource),
                                null
                            )
                        }
                    }
                    else -> Unit
                }
                // The variant is cleared after every dispatch, including when it was null or no
                // nav controller was found, so each request opens at most one camera screen.
                fragment.viewModel.openingCameraVariant = null
            }
            13 -> FeatureNavigation.openFeature(fragment, fragment.viewModel.userStatus())
            // Kind 14 only clears the camera variant, without navigating.
            14 -> fragment.viewModel.openingCameraVariant = null
            15 -> FeatureNavigation.openFeature(fragment, fragment.viewModel.userStatus())
            16 -> FeatureNavigation.openFeatureScreen(fragment, fragment.viewModel.userStatus())
            17 -> fragment.mainViewModel.openVoiceMode(VoiceSource.InputField)
            18 -> fragment.viewModel.onSuperChatEntryAction(SuperChatEntryAction.Keyboard)
            19 -> fragment.viewModel.onSuperChatEntryAction(SuperChatEntryAction.Attach)
            20 -> fragment.viewModel.onSuperChatEntryAction(SuperChatEntryAction.Attach)
            21 -> fragment.viewModel.onSuperChatEntryAction(SuperChatEntryAction.ModelSwitcher)
            22 -> {
                // As in the other navigation branches, a missing nav controller silently skips the
                // navigation.
                val navController = NavigationUtilsKt.findNavControllerOrNull(fragment)
                if (navController != null) {
                    NavigationUtilsKt.navigateSafely(
                        navController,
                        BannerDirection(BannerFromUi.CREDITS_PLATE),
                        null
                    )
                }
            }
            else -> {
                // Any kind not listed, such as 23 or a negative value, opens the referral dialog
                // by its action id.
                val navController = NavigationUtilsKt.findNavControllerOrNull(fragment)
                if (navController != null) {
                    NavigationHelper.navigate(R.id.action_to_referral_dialog, navController, null)
                }
            }
        }
    }
}
