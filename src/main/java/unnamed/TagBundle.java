/*
 * Wraps an ArrayMap of tags, and EMPTY shares one empty map. toString returns a fixed label and
 * never lists the tags.
 */
package unnamed;

import android.util.ArrayMap;

public class TagBundle {
   public final ArrayMap mTags;
   public static final TagBundle EMPTY = new TagBundle(new ArrayMap<>());

   public TagBundle(final ArrayMap mTags) {
      this.mTags = mTags;
   }

   @Override
   public final String toString() {
      return "android.hardware.camera2.CaptureRequest.setTag.CX";
   }
}
