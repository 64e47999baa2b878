/*
 * Downloads an archive through the held ArchiveDownloadApi. Each request runs inside a generated
 * suspending block that captures this instance and the given string. The result, or a suspension
 * marker, comes back through the caller's continuation.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.banner;

import unnamed.ArchiveDownloadApi;
import unnamed.ChatFragmentUtils;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineStart2;
import unnamed.Dispatchers;
import unnamed.ResumableCallback;

public final class BannerRemoteDatasource {
    public final ArchiveDownloadApi remoteSource;

    public BannerRemoteDatasource(ArchiveDownloadApi archiveDownloadApi) {
        archiveDownloadApi.getClass();
        this.remoteSource = archiveDownloadApi;
    }

    /**
     * The string is handed to the block as is; this method does no validation or null check on it.
     */
    public final Object downloadArchive(String str, ResumableCallback resumableCallback) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        return ChatFragmentUtils.withContextSuspending(CoroutineStart2.context, new BannerRemoteDatasource$downloadArchive$2(this, str, null), resumableCallback);
    }
}
