package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import unnamed.ChatFragmentUtils;
import unnamed.CoroutineStart2;
import unnamed.OcrImageCache;
import unnamed.ResumableCallback;

public final class GeniusOcrImageManager implements OcrImageCache {
      public final File cacheDir;

      public GeniusOcrImageManager(final Context context) {
            // Files go under OCR_CACHE_DIR inside the app's internal files directory. The
            // directory is not created here.
            this.cacheDir = new File(context.getFilesDir(), "OCR_CACHE_DIR");
      }

      /**
       * The bitmap is handed to the block in the CoroutineStart2.IO context.
       */
      public final Object cacheCroppedBitmap(final Bitmap bitmap, final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new GeniusOcrImageManager$cacheCroppedBitmap$2(this, bitmap, null), resumableCallback);
      }
}
