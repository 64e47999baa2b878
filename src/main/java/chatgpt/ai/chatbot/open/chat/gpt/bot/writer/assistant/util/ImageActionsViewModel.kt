/*
 * Records image download and share actions for analytics, and hands stored image records to
 * callbacks supplied by the caller. Each public method launches in viewModelScope and loads the
 * records for an image id through chatDataSource.findImages. It keeps the last match and does
 * nothing further when none is found. Tracked events are built from that record's type, style,
 * model and source, plus the screen passed in, and are sent through
 * eventSink.client.trackIfConsented.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImagePostGenAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatDataSource
import unnamed.Database
import unnamed.ChatListItemsSource
import unnamed.ImageAnalyticsEvent
import unnamed.ImageEntity

class ImageActionsViewModel 
private constructor(
    private val database: Database,
    private val eventSink: ChatListItemsSource,
    private val chatDataSource: ChatDataSource,
) : ViewModel() {
    // Saves the image at imageUrl to the gallery, then tracks a DOWNLOAD event for imageId; a
    // failed save is swallowed by runCatching, so the event is still tracked.
    fun downloadPendingImage(imageUrl: String, imageId: Long, textToImageScreen: TextToImageScreen) {
        viewModelScope.launch {
            // The download finishes before the action is tracked.
            coroutineScope {
                launch { runCatching { database.saveImageToGallery(imageUrl) } }
            }
            // This child starts only after coroutineScope returns.
            launch {
                // When several records share the id the last one is used; with none, no event is
                // tracked.
                val imageEntity = chatDataSource.findImages(imageId).lastOrNull()
                if (imageEntity != null) {
                    // subscriptionActive takes the value of eventSink.consent() at the moment the
                    // event is built.
                    eventSink.client.trackIfConsented(
                        analyticsEvent =
                            ImageAnalyticsEvent(
                                function = imageEntity.imageType.toTextToImageFunction(),
                                style = imageEntity.style,
                                model = imageEntity.model,
                                imageSource = imageEntity.imageSource,
                                action = TextToImagePostGenAction.DOWNLOAD,
                                textToImageScreen = textToImageScreen,
                                subscriptionActive = eventSink.consent(),
                            ),
                    )
                }
            }
        }
    }

    // Passes the record for imageId to postGenAction. The callback runs on Dispatchers.IO rather
    // than the main thread, so it must not touch views directly, and it is never called when no
    // record exists.
    fun trackPostGenAction(imageId: Long, postGenAction: (ImageEntity) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val imageEntity = chatDataSource.findImages(imageId).lastOrNull()
            if (imageEntity != null) {
                postGenAction(imageEntity)
            }
        }
    }

    // Tracks a share event for imageId, choosing the action from shareTo: INSTAGRAM gives
    // SHARE_INST, TIKTOK gives SHARE_TIKTOK and NATIVE_WAY gives SHARE_NATIVE_WAY. The other event
    // fields are filled as for a download.
    fun getImageUris(imageId: Long, shareTo: ShareTo, textToImageScreen: TextToImageScreen) {
        viewModelScope.launch {
            val imageEntity = chatDataSource.findImages(imageId).lastOrNull()
            if (imageEntity != null) {
                // The branches differ only in the action value.
                when (shareTo) {
                    ShareTo.INSTAGRAM ->
                        eventSink.client.trackIfConsented(
                            analyticsEvent =
                                ImageAnalyticsEvent(
                                    function = imageEntity.imageType.toTextToImageFunction(),
                                    style = imageEntity.style,
                                    model = imageEntity.model,
                                    imageSource = imageEntity.imageSource,
                                    action = TextToImagePostGenAction.SHARE_INST,
                                    textToImageScreen = textToImageScreen,
                                    subscriptionActive = eventSink.consent(),
                                ),
                        )

                    ShareTo.TIKTOK ->
                        eventSink.client.trackIfConsented(
                            analyticsEvent =
                                ImageAnalyticsEvent(
                                    function = imageEntity.imageType.toTextToImageFunction(),
                                    style = imageEntity.style,
                                    model = imageEntity.model,
                                    imageSource = imageEntity.imageSource,
                                    action = TextToImagePostGenAction.SHARE_TIKTOK,
                                    textToImageScreen = textToImageScreen,
                                    subscriptionActive = eventSink.consent(),
                                ),
                        )

                    ShareTo.NATIVE_WAY ->
                        eventSink.client.trackIfConsented(
                            analyticsEvent =
                                ImageAnalyticsEvent(
                                    function = imageEntity.imageType.toTextToImageFunction(),
                                    style = imageEntity.style,
                                    model = imageEntity.model,
                                    imageSource = imageEntity.imageSource,
                                    action = TextToImagePostGenAction.SHARE_NATIVE_WAY,
                                    textToImageScreen = textToImageScreen,
                                    subscriptionActive = eventSink.consent(),
                                ),
                        )
                }
            }
        }
    }
}
