/*
 * Writes cropped bitmaps as PNG files under OCR_CACHE_DIR in the app's private files directory,
 * working in the IO context, and returns each file's path.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import java.io.FileOutputStream;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class GeniusOcrImageManager implements unnamed.OcrRepository {
      public final File cacheDir;

      public GeniusOcrImageManager(final Context context) {
            this.cacheDir = new File(context.getFilesDir(), "OCR_CACHE_DIR");
      }

      /**
       * The bitmap is written as a PNG file in the IO context; the result is its path.
       */
      public final Object cacheCroppedBitmap(final Bitmap bitmap, final Continuation<? super String> continuation) {
            return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> {
                  cacheDir.mkdirs();
                  // Each file is named after the current time in milliseconds, so a call at time t
                  // writes t.png. Two calls within the same millisecond produce the same name, and
                  // the second write replaces the first.
                  File file = new File(cacheDir, System.currentTimeMillis() + ".png");
                  try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                  } catch (java.io.IOException e) {
                        // If opening or writing the stream throws an IOException, including when
                        // the directory could not be created, the result is null instead of a
                        // path.
                        return null;
                  }
                  return file.getPath();
            }, continuation);
      }
}
