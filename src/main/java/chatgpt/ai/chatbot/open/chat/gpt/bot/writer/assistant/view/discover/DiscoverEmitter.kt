/*
 * Routes values for a DiscoverFragment by the mode fixed at construction. Mode 0 treats each value
 * as an InputEvent from the input panel, and any other mode treats it as a flag String. While the
 * fragment's eventsBlocked is set, input events are dropped. Otherwise each kind of event drives
 * the fragment's view models, launchers or navigation, and the attach menu is closed afterwards.
 * Flag strings wait up to seven seconds for configResolved, then are stored on the fragment and
 * applied, but only while the fragment still has a view.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OcrSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AiPhotoState
import unnamed.AttachOptionClick
import unnamed.BannerClick
import unnamed.EventLog
import unnamed.FilePickerTypes
import unnamed.InputEvent
import unnamed.SendMessageEvent
import unnamed.StudyModePromoClick
import unnamed.ValueEmitter
import unnamed.VoiceChatClick
import unnamed.buildImagePickRequest

class DiscoverEmitter(
    private val mode: Int,
    private val discoverFragment: DiscoverFragment,
) : ValueEmitter {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The unchecked cast throws ClassCastException if a mode-0 emitter receives
                // anything other than an InputEvent.
                val event = value as InputEvent
                val fragment = discoverFragment
                // Returning here also skips closeAttachMenu at the end, so a blocked event leaves
                // the attach menu as it was.
                if (fragment.eventsBlocked) {
                    return
                }
                when (event) {
                    is SendMessageEvent -> {
                        fragment.binding.inputField.setText("")
                        // The source is stored before sending because trySendMessage reads
                        // textInputSource both for the analytics input kind and for the
                        // SendMessageAction.
                        fragment.viewModel.textInputSource = event.source
                        // Trimmed text is sent, so an input of "  hi " is sent as "hi".
                        fragment.viewModel.trySendMessage(event.text.trim())
                        fragment.inputViewModel.onMessageSent()
                    }

                    is AttachOptionClick -> {
                        // Options are matched by enum ordinal, so reordering that enum changes
                        // which action runs; an ordinal with no branch does nothing.
                        when (event.option.ordinal) {
                            0 -> {
                                fragment.filePickerLauncher.launch(FilePickerTypes.ALL)
                            }

                            1 -> {
                                val images = buildImagePickRequest()
                                val mediaParams = fragment.inputViewModel.attachState.value
                                // The attach state's flag picks the multi-select or single-select
                                // gallery launcher, and both get the same request.
                                if (mediaParams.isMultipleAttachAllowed) {
                                    val multipleLauncher = fragment.multipleImagesFromGalleryResult

                                    multipleLauncher.launch(images)
                                } else {
                                    val launcher = fragment.imageFromGalleryResult

                                    launcher.launch(images)
                                }
                            }

                            2 -> {
                                // Recorded on the view model before the camera opens, marking this
                                // opening as ATTACH.
                                fragment.viewModel.openingCameraVariant = OpeningCameraVariant.ATTACH
                                fragment.cameraOpener.open()
                            }

                            3 -> {
                                fragment.openOcr(OcrSource.PlusIcon)
                            }
                        }
                    }

                    is BannerClick -> {
                        // Banner ordinal 0 opens from PRO_PLATE and ordinal 1 from ATTACH_MENU;
                        // other ordinals open nothing.
                        when (event.banner.ordinal) {
                            0 -> {
                                fragment.openBanner(from = BannerFromUi.PRO_PLATE)
                            }

                            1 -> {
                                fragment.openBanner(from = BannerFromUi.ATTACH_MENU)
                            }
                        }
                    }

                    is VoiceChatClick -> { // voice chat btn
                        fragment.viewModel.navigateToVoiceChat()
                    }

                    is StudyModePromoClick -> {
                        fragment.viewModel.navigateToStudyModePromo(event.fromPlate)
                    }
                }
                // Runs after every non-blocked event, including ones whose ordinal matched no
                // branch.
                fragment.inputViewModel.closeAttachMenu()
            }

            else -> {
                // Any mode other than 0 expects a String, and the cast fails on anything else.
                val flags = value as String
                val timeoutMs = 7000L
                // If configResolved does not finish within 7000 ms, its block is cancelled and
                // resolvedState is null.
                val resolvedState: AiPhotoState? = withTimeoutOrNull(timeoutMs) {
                    configResolved(discoverFragment, flags)
                }
                if (resolvedState == null) {
                    // A timeout is reported here but does not stop the flags from being applied
                    // below.
                    EventLog.broadcastHeld()
                }
                // The fragment can lose its view during the wait, and without a view the flags are
                // neither stored nor applied.
                if (discoverFragment.view == null) {
                    return
                }
                discoverFragment.currentFlags = flags
                discoverFragment.applyFlags()
            }
        }
    }
}
