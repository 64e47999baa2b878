/*
 * Static helpers that each forward to one Android platform call. They cover building a ContentInfo
 * (clip and source, then extras, flags and link URI), reading the top-left and top-right rounded
 * corners from WindowInsets, and reading the translated text value of a ViewTranslationResponse. A
 * caller creates the builder with newContentInfoBuilder, passes it to the setters here, and builds
 * it itself.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiHelper {
   public static void noop() {
   }

   public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }

   public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
      builder.setExtras(extras);
   }

   public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
      // getRoundedCorner returns null when the display has no rounded corner at that position, so
      // callers must handle a null result.
      return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
   }

   public static RoundedCorner getTopRightCorner(WindowInsets insets) {
      return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
   }

   public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
      // "android:text" is the key under which a response stores the text of a view.
      return response.getValue("android:text");
   }

   public static void setFlags(ContentInfo.Builder builder, int flags) {
      builder.setFlags(flags);
   }

   public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
      builder.setLinkUri(uri);
   }
}
