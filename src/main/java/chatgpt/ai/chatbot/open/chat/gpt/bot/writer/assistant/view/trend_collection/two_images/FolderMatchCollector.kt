/*
 * Reads a JSON list of folder ids from remote config under TWO_IMAGES_FOLDERS and checks whether
 * the navigation args' content folder id is among them.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DispatcherProvider
import unnamed.JsonStringList

private suspend fun chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images.TrendsTwoImagesViewModel.collectFolderMatch(
    collector: FlowCollector<Boolean>,
) {
    // A fresh remote config read and parse happens on every call, so config changes apply the next
    // time this runs.
    val twoImgFolder =
        JsonStringList(
            remoteConfigSource.remoteConfig.getString(DispatcherProvider.TWO_IMAGES_FOLDERS),
        ).parse()

    // Emits whether the current content folder is listed in the remote config
    val match =
        twoImgFolder.any { folder ->
            folder == navArgs().contentArgs?.folderId
        }

    // Emits once per call, and false when the parsed list is empty, since any returns false then.
    collector.emit(match)
}
