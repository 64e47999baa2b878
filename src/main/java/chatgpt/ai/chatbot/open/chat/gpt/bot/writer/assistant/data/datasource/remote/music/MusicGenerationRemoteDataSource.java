/*
 * Holds two remote clients for music work, an AudioDownloadApi and a MusicApi.
 * getMusicGenerationTaskId and getAudioFile each build a block from this instance plus their own
 * argument (a GenerateMusicRequest or a url). Each passes that block to
 * ChatFragmentUtils.withContextSuspending with CoroutineStart2.IO. Neither method keeps state, and
 * the two final client fields are the only shared data, so the calls need no particular order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music;

import unnamed.AudioDownloadApi;
import unnamed.ChatFragmentUtils;
import unnamed.CoroutineStart2;
import unnamed.GenerateMusicRequest;
import unnamed.MusicApi;
import unnamed.ResumableCallback;

public final class MusicGenerationRemoteDataSource {
      public final AudioDownloadApi dataSource;
      public final MusicApi client;

      public MusicGenerationRemoteDataSource(final AudioDownloadApi dataSource, final MusicApi client) {
            this.dataSource = dataSource;
            this.client = client;
      }

      public final Object getAudioFile(final String url, final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new MusicGenerationRemoteDataSource$getAudioFile$2(this, url, null), resumableCallback);
      }

      public final Object getMusicGenerationTaskId(final GenerateMusicRequest generateMusicRequest,
              final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new MusicGenerationRemoteDataSource$getMusicGenerationTaskId$2(this, generateMusicRequest, null),
                    resumableCallback);
      }
}
