/*
 * Connects view content receiving between the compatibility wrapper and the platform ContentInfo
 * API. getMimeTypes and receiveContent delegate to the View.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
   public static String[] getMimeTypes(View view) {
      return view.getReceiveContentMimeTypes();
   }

   public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
      ContentInfo info = payload.holder.getContentInfo();
      Objects.requireNonNull(info);
      ContentInfo result = view.performReceiveContent(info);
      // The platform returns what the view did not consume. null means all of it was taken, the
      // same instance means none was, and anything else is rewrapped.
      if(result == null) {
         payload = null;
      } else if(result != info) {
         payload = new ContentInfoCompat(new PlatformContentInfo(result));
      }

      return payload;
   }
}
