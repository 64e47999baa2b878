/*
 * Applies the values of a history-chat flow to the fragment, with fd choosing how each value is
 * read. With 0 the value is screen state, with 1 it is a one-shot event that triggers navigation,
 * and with anything else it is a Boolean for list visibility. Every branch casts with as, so a
 * value of another type throws ClassCastException. Navigation goes through findNavController, and
 * when that yields null the event does nothing.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

class HistoryChatCollector (val fragment: HistoryChatFragment, val fd: Int) :
    ValueEmitter<Any?> {
    override suspend fun emit(value: Any?) {
        when (fd) {
            0 -> {
                // A state update pushes the message list to the adapter if there is one, then sets
                // the loading state, the title and the progress bar.
                val state = value as HistoryMessagesState

                fragment.adapter()?.submitList(state.messages)
                fragment.setLoadingState(state.loadingState)
                fragment.binding().titleText.text = state.title

                if (state.isLoaderVisible) {
                    fragment.binding().progressBar.show()
                } else {
                    fragment.binding().progressBar.hide()
                }
            }
            1 -> {
                val event = value as HistoryChatEvent
                when (event) {
                    is PhotoCases -> {
                        val keywordTagFilter = event.contentSystemName
                        // Image-content cases with a content system name open the trend
                        // collection, and Math opens the camera with the math target. Every other
                        // type, including image types without a system name, opens photo cases by
                        // its type name.
                        if (keywordTagFilter != null && (event.type == PhotoCasesType.ImageContent || event.type == PhotoCasesType.MultipleImageContent)) {

                            findNavController(fragment)?.let { navController ->
                                val bundle = Bundle().apply {
                                    putString("systemNameContent", keywordTagFilter)
                                    putString("screenFrom", "HISTORY")
                                    // contentId is put as an explicit null so the key is present
                                    // in the bundle.
                                    putString("contentId", null)
                                }
                                navController.navigate(R.id.toTrendCollectionFragment, bundle, null)
                            }
                        } else if (event.type == PhotoCasesType.Math) {
                            findNavController(fragment)?.navigateToDirection(
                                ToCameraNavAction(
                                    target = CameraTarget.Math.value,
                                    screenFrom = "HISTORY",
                                ),
                                null
                            )
                        } else {
                            findNavController(fragment)?.let { navController ->
                                val bundle = Bundle().apply {
                                    putString("type", event.type.name)
                                    putString("screenFrom", "HISTORY")
                                    // The put method depends on whether ContentDataNavArg is
                                    // Parcelable or Serializable. Either way a null is stored, and
                                    // no key is added if it is neither.
                                    if (Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
                                        putParcelable("contentDataNavArg", null)
                                    } else if (Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
                                        putSerializable("contentDataNavArg", null)
                                    }
                                }
                                navController.navigate(R.id.action_to_photo_cases, bundle, null)
                            }
                        }
                    }
                    is OpenImageDetails -> {
                        findNavController(fragment)?.navigateToDirection(
                            ToImageDetailsScreenAction2(
                                image = event.imageData,
                            ),
                            null
                        )
                    }
                    is OpenEditableImage -> {
                        findNavController(fragment)?.navigateToDirection(
                            ToImageDetailsEditAction(
                                edtArgs = event.imageData,
                            ),
                            null
                        )
                    }
                    is SyncError -> {
                        // A sync error opens a dialog destination by id with no arguments.
                        findNavController(fragment)?.navigateToId(R.id.historySyncErrorDialog, null, null)
                    }
                    FormEvent.LogoForm -> {
                        findNavController(fragment)?.let {
                            it.navigateToId(R.id.logoGenerationFormFragment, null, null)
                        }
                    }
                    FormEvent.TattooForm -> {
                        findNavController(fragment)?.let {
                            it.navigateToId(R.id.tattooGenerationFormFragment, null, null)
                        }
                    }
                    is HistoryMenu -> {
                        // The session id is read from the fragment's navigation arguments when the
                        // menu opens, and is passed along with the event's pinned flag.
                        findNavController(fragment)?.let { navController ->
                            val sessionId = fragment.argsLazy.value.sessionId
                            navController.navigateToDirection(
                                ActionToHistoryMenu(
                                    sessionId = sessionId,
                                    isSessionPinned = event.isPinned,
                                ),
                                null
                            )
                        }
                    }
                }
            }
            else -> {
                // true shows the content and loading views and hides the empty state, and false
                // does the opposite.
                val isListVisible = value as Boolean
                fragment.binding().emptyState.visibility = if (!isListVisible) View.VISIBLE else View.GONE
                fragment.binding().contentView.visibility = if (isListVisible) View.VISIBLE else View.GONE
                fragment.binding().loadingView.visibility = if (isListVisible) View.VISIBLE else View.GONE
            }
        }
    }

}
