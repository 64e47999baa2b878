/*
 * Filters text entering a TextView through the emoji processor, based on that processor's load
 * state. The preview editor and any state other than 0, 1 or 3 pass the text through unchanged. In
 * state 1, incoming text is processed. In states 0 and 3, the text is passed on as is and a
 * callback is registered, so the view can be handled once loading ends.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
   public InputFilterCallback initCallback;
   public final TextView textView;

   public EmojiInputFilter(TextView textView) {
      this.textView = textView;
   }

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      TextView view = this.textView;
      if(view.isInEditMode()) {
         return source;
      } else {
         int loadState = EmojiCompatManager.getInstance().getLoadState();
         if(loadState != 0) {
            if(loadState != 1) {
               if(loadState != 3) {
                  return source;
               }
            } else {
               // Text that is the view's own initial content is passed through untouched.
               if(dend != 0 || dstart != 0 || dest.length() != 0 || source != view.getText()) {
                  CharSequence processed = source;
                  if(source != null) {
                     if(start == 0 && end == source.length()) {
                        processed = source;
                     } else {
                        // Only the start..end range is processed and returned, so the replacement
                        // is just the new span. A null source returns null.
                        processed = source.subSequence(start, end);
                     }

                     processed = EmojiCompatManager.getInstance().process(0, processed.length(), 0, processed);
                  }

                  return processed;
               }

               return source;
            }
         }

         EmojiCompatManager emojiCompat = EmojiCompatManager.getInstance();
         InputFilterCallback existingCallback = this.initCallback;
         InputFilterCallback callback = existingCallback;
         // Creates the callback lazily and keeps it in initCallback, so the same object is
         // registered on every later call.
         if(existingCallback == null) {
            callback = new InputFilterCallback(view, this);
            this.initCallback = callback;
         }

         emojiCompat.register(callback);
         return source;
      }
   }
}
