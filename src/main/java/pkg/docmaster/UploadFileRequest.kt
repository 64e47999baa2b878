/*
 * Copies the picked file locally, checks connectivity, uploads the copy and publishes an
 * UploadedState with the returned file id. Names that pass the SUPPORTED_EXTENSIONS check are
 * copied by FileManager.copyToCache; all others are streamed from the content resolver into
 * cacheDir here. Exceptions propagate to uploadFile.
 */
package pkg.docmaster

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.FeatureRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.FileManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.update
import logging.LogOutput
import logging.Logger
import network.ConnectivityChecker
import uploadstate.UploadedState
import viewmodel.DocMasterDialogViewModel

suspend fun requestUpload(
    viewModel: DocMasterDialogViewModel,
    fileName: String,
    fileUri: Uri,
    fileSize: Float
) {
    val fileExtension = c_2.o(fileName)
    val filePath = if (fileExtension in DocMasterDialogViewModel.SUPPORTED_EXTENSIONS) {
        (viewModel.fileStorage as FileManager).copyToCache(fileUri)
    } else {
        val cacheDir = (viewModel.fileStorage as FileManager).cacheDir
        if (!cacheDir.exists()) cacheDir.mkdirs()
        try {
            val name = (viewModel.fileStorage as FileManager).fileNameFrom(fileUri)
            val extension = c_2.o(name)
            // Named by the hash code of the Uri-derived name, so the same name reuses and
            // overwrites one cache file; a negative hash gives a name that starts with a minus
            // sign.
            val cacheFile = File(cacheDir, "${name.hashCode()}.$extension")
            if (!cacheFile.exists()) cacheFile.createNewFile()
            if (cacheFile.exists()) {
                // If the resolver returns a null stream, nothing is copied, yet the path of the
                // empty file is still returned.
                FileOutputStream(cacheFile).use { outputStream ->
                    (viewModel.fileStorage as FileManager).context.contentResolver.openInputStream(fileUri)
                        .use { inputStream ->
                            if (inputStream != null) {
                                d_2.s(inputStream, outputStream)
                            }
                        }
                }
            }
            cacheFile.path
        } catch (e: Exception) {
            // The failure is logged under the fileManager tag and then rethrown unchanged.
            Logger.instance.tag("fileManager")
            LogOutput.write()
            throw e
        }
    }

    val featureRepository = viewModel.featureGateway as FeatureRepository
    // Checked only after the local copy, so an offline attempt still writes the cache file;
    // NoConnectionException makes uploadFile return to idle.
    if (!(featureRepository.connectivityChecker as ConnectivityChecker).isConnected()) {
        throw NoConnectionException
    }
    val fileId =
        featureRepository.api.uploadFile(filePath, FeatureName.DOC_MASTER)
    // fileUriString holds the local copy's path, not fileUri.
    viewModel.uploadState.update {
        UploadedState(
            size = fileSize,
            name = fileName,
            fileUriString = filePath,
            fileId = fileId
        )
    }
}
