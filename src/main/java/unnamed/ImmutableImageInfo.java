/*
 * Value object holding an image's tag bundle, timestamp, rotation and sensor-to-buffer matrix.
 * Equality, hashing and the string form all cover these four fields. The tag bundle must be
 * non-null, while the other fields are stored as given. Writing to an ExifBuilder copies only the
 * rotation, as the orientation.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements ImageInfo2 {

   public final TagBundle tagBundle;
   public final long timestamp;
   public final int rotationDegrees;
   public final Matrix sensorToBufferTransformMatrix;

   public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix) {
      if (tagBundle != null) {
         this.tagBundle = tagBundle;
         this.timestamp = timestamp;
         this.rotationDegrees = rotationDegrees;
         this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
      } else {
         // A null tag bundle is reported through NullChecks with this message instead of being
         // stored.
         NullChecks.throwNpe("Null tagBundle");
         // Not reached; ends this branch so the final fields stay definitely assigned.
         throw null;
      }
   }

   @Override
   public final TagBundle getClock() {
      return this.tagBundle;
   }

   @Override
   public final long getTimeMillis() {
      return this.timestamp;
   }

   @Override
   public final void addListener(ExifBuilder exifBuilder) {
      exifBuilder.setOrientation(this.rotationDegrees);
   }

   @Override
   public final String toString() {
      long timestamp = this.timestamp;
      int rotationDegrees = this.rotationDegrees;
      Matrix matrix = this.sensorToBufferTransformMatrix;
      return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + timestamp + ", rotationDegrees=" + rotationDegrees + ", sensorToBufferTransformMatrix=" + matrix + "}";
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof ImmutableImageInfo) {
            ImmutableImageInfo info = (ImmutableImageInfo)other;
            // All four fields must match. The matrix comparison uses Matrix.equals, which compares
            // matrix values.
            if (this.tagBundle.equals(info.tagBundle) && this.timestamp == info.timestamp && this.rotationDegrees == info.rotationDegrees && this.sensorToBufferTransformMatrix.equals(info.sensorToBufferTransformMatrix)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Each field's hash is XORed into an accumulator that is multiplied by 1000003 between
      // fields. The long timestamp is folded to 32 bits by XORing its high and low halves, so
      // 0x1_00000002 folds to 3.
      int hash = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
      long timestamp = this.timestamp;
      hash = ((hash ^ (int)(timestamp >>> 32 ^ timestamp)) * 1000003 ^ this.rotationDegrees) * 1000003;
      return this.sensorToBufferTransformMatrix.hashCode() ^ hash;
   }
}
