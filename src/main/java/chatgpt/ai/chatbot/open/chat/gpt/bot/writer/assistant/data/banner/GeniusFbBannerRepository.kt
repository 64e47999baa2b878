/*
 * Resolves and prepares HTML banner content for display. Banner archives are downloaded from a URL
 * into a "banner" folder under the app's files directory and unpacked into a per-URL folder.
 * getBannerPath turns a banner key into a file URL for that folder's index.html, but only once
 * extraction has happened. Both getBannerPath and getInBuildBannerPath treat the onboarding zip
 * key specially, using the locally stored onboarding override. getInBuildBannerPath returns a
 * bundled-asset URL instead of a downloaded one.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.banner.BannerRemoteDatasource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile
import timber.log.Timber
import unnamed.BannerRepository
import unnamed.BannerSources
import unnamed.ChatRepositoryHelper
import unnamed.FbBannerRepository
import unnamed.ModifierDefaults

/**
 * The context supplies filesDir, bannerConfigs maps a key to its banner URL, and fallbackProvider
 * supplies the onboarding version when no override is stored.
 */
class GeniusFbBannerRepository(
    private val context: Context,
    private val bannerRemoteSource: BannerRemoteDatasource,
    private val bannerConfigs: FbBannerRepository,
    private val fallbackProvider: ChatRepositoryHelper,
    private val onboardingLocalSource: OnboardingLocalDataSource
) : BannerRepository {
    /**
     * Only the onboarding zip key is replaced; any other key, including null, is returned
     * unchanged. The first emitted override's bannerKeyName is looked up in
     * BannerSources.zipUrlByKey, and the original key is kept when there is no override, no match
     * or a null value.
     */
    override suspend fun applyOnboardingBannerOverride(key: FbBannerKey?): FbBannerKey? {
        if (key != FbBannerKey.BANNER_KEY_ONBOARDING_ZIP_URL) {
            return key
        }
        val override = onboardingLocalSource.getOnboardingBannerOverride().firstOrNull()
        return BannerSources.zipUrlByKey[override?.bannerKeyName] as FbBannerKey? ?: key
    }

    /**
     * Returns success without any network work when the extraction folder already exists.
     * Otherwise it deletes a leftover archive, downloads the archive, extracts it and removes it.
     * Problems come back as Result.failure rather than as thrown exceptions: an empty URL, a URL
     * that yields no name, a failed download, or an extraction error.
     */
    override suspend fun downloadAndExtractBannerArchive(url: String?): Result<Unit> {
        if (!url.isNullOrEmpty()) {
            // getBannerPath reads from this same "/banner" base folder, so the two paths must
            // match.
            val path = context.filesDir.path + "/banner"
            val absoluteFile = File(path)
            if (!absoluteFile.exists()) {
                absoluteFile.mkdir()
            }
            // With true the name is used for the archive file, with false below for the extraction
            // folder; a null from either call ends in "Wrong banner Uri".
            val key = ModifierDefaults.getBannerFileName(url, true)
            if (key != null) {
                val zipFilePath = absoluteFile.path + "/" + key
                val zipFile = File(zipFilePath)
                val key2 = ModifierDefaults.getBannerFileName(url, false)
                if (key2 != null) {
                    val unzipDir = File(absoluteFile.path + "/" + key2)
                    Timber.d("%s %s", unzipDir.path, unzipDir.exists())
                    // Archive already extracted
                    if (unzipDir.exists()) {
                        return Result.success(Unit)
                    }
                    if (zipFile.exists()) {
                        // Deleting an old archive means a leftover file from an earlier attempt is
                        // never extracted, and it lets the existence check before writing pass.
                        zipFile.delete()
                    }
                    // A null body leaves downloadedPath null, which becomes the download failure
                    // below.
                    val body: ResponseBody? = this.bannerRemoteSource.downloadArchive(url)
                    val path4 = zipFile.path
                    var downloadedPath: String? = null
                    if (body != null) {
                        if (!File(path4).exists()) {
                            var byteStream: InputStream? = null
                            try {
                                // Copies the stream in 4096-byte chunks until read returns -1. Any
                                // exception is logged and swallowed, which leaves downloadedPath
                                // null so the method reports failure.
                                val input = body.byteStream()
                                byteStream = input
                                FileOutputStream(path4).use { output ->
                                    val buffer = ByteArray(4096)
                                    while (true) {
                                        val read = input.read(buffer)
                                        if (read == -1) {
                                            break
                                        }
                                        output.write(buffer, 0, read)
                                    }
                                    output.flush()
                                }
                                // This is set only after the whole stream has been written and
                                // flushed.
                                downloadedPath = path4
                            } catch (e: Exception) {
                                Timber.w(e)
                            } finally {
                                byteStream?.close()
                            }
                        } else {
                            Timber.d("%s exists", path4)
                        }
                    }
                    if (downloadedPath == null) {
                        Timber.e("Can't download banner archive")
                        return Result.failure(Throwable("Can't download banner archive"))
                    }
                    if (!unzipDir.exists()) {
                        unzipDir.mkdir()
                    }
                    val file = File(downloadedPath)
                    val unzipPath = unzipDir.path
                    // Extraction errors are caught here. The archive is deleted only when every
                    // entry was processed; otherwise the folder is removed and failure returned.
                    runCatching {
                        val targetDir = File(unzipPath)
                        if (!targetDir.exists()) {
                            targetDir.mkdirs()
                        }
                        ZipFile(file).use { zip ->
                            for (entry in zip.entries().iterator().asSequence()) {
                                zip.getInputStream(entry).use { inputStream ->
                                    val entryPath = unzipPath + File.separator + entry.name
                                    // Skip entries that would be written outside the target folder
                                    if (!File(entryPath).canonicalPath.startsWith(targetDir.canonicalPath + File.separator)) {
                                        // This ends only the current entry's lambda, so the loop
                                        // goes on with the next entry.
                                        return@use
                                    }
                                    if (!entry.isDirectory) {
                                        BufferedOutputStream(FileOutputStream(entryPath)).use { output ->
                                            val buffer = ByteArray(4096)
                                            while (true) {
                                                val read = inputStream.read(buffer)
                                                if (read == -1) {
                                                    break
                                                }
                                                output.write(buffer, 0, read)
                                            }
                                        }
                                    } else {
                                        // mkdir creates a single level, so nested directory
                                        // entries depend on their parents having come earlier in
                                        // the archive.
                                        File(entryPath).mkdir()
                                    }
                                }
                            }
                        }
                    }.onSuccess {
                        if (file.exists()) {
                            file.delete()
                        }
                    }.onFailure {
                        Timber.w(it)
                        // The folder's existence marks a banner as ready, both for the early
                        // return above and for getBannerPath, so a partial folder must not remain.
                        // The archive stays on disk here and is deleted on the next attempt.
                        unzipDir.deleteRecursively()
                        return Result.failure(it)
                    }
                    return Result.success(Unit)
                }
                return Result.failure(Throwable("Wrong banner Uri"))
            }
            return Result.failure(Throwable("Wrong banner Uri"))
        }
        return Result.failure(Throwable("Url is null or empty"))
    }

    override suspend fun getBannerPath(key: FbBannerKey?): String? = withContext(Dispatchers.IO) {
        val resolvedKey = applyOnboardingBannerOverride(key)
        val folderName = resolvedKey?.let { ModifierDefaults.getBannerFileName(bannerConfigs.resolveBanner(it).url, false) }
        if (folderName != null) {
            val file = File(context.filesDir.path + "/banner/" + folderName)
            if (file.exists()) {
                return@withContext "file://" + file.path + "/index.html"
            }
        }
        null
    }

    /**
     * Every non-onboarding key, including null, gets the common bundled banner. For the onboarding
     * key, the override's onboardingId takes precedence, then fallbackProvider's current version.
     * For example, version 3 gives the banner/onboarding/3/index.html asset path, while 99 gives
     * null.
     */
    override suspend fun getInBuildBannerPath(key: FbBannerKey?): String? {
        if (key != FbBannerKey.BANNER_KEY_ONBOARDING_ZIP_URL) {
            return "https://appassets.androidplatform.net/assets/banner/common/" + "index.html"
        }
        val currentVersion = onboardingLocalSource.getOnboardingBannerOverride().firstOrNull()?.onboardingId ?: fallbackProvider.getCurrentOnboardingVersion()
        return if (currentVersion == 99) {
            null
        } else {
            "https://appassets.androidplatform.net/assets/banner/onboarding/$currentVersion/index.html"
        }
    }
}
