/*
 * Adapts an android.media.Image to the ImageProxyCompat interface. Each of its planes is wrapped
 * once, in the constructor. The image info is also fixed there, from the image timestamp, an empty
 * tag bundle, a zero value and a new identity Matrix. Format, size and close go straight to the
 * wrapped Image.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class CameraImageProxy implements ImageProxyCompat {
   public final Image image;
   public final PlaneProxy[] planes;
   public final ImmutableImageInfo imageInfo;

   public CameraImageProxy(Image image) {
      this.image = image;
      Image.Plane[] planes = image.getPlanes();
      // getPlanes can return null; an empty array takes its place, so getPlanes here never returns
      // null.
      if (planes != null) {
         this.planes = new PlaneProxy[planes.length];

         for(int i = 0; i < planes.length; ++i) {
            this.planes[i] = new PlaneProxy(planes[i], 5);
         }
      } else {
         this.planes = new PlaneProxy[0];
      }

      TagBundle tagBundle = TagBundle.EMPTY;
      long timestamp = image.getTimestamp();
      Matrix matrix = new Matrix();
      this.imageInfo = new ImmutableImageInfo(tagBundle, timestamp, 0, matrix);
   }

   @Override
   public void close() {
      this.image.close();
   }

   @Override
   public int getFormat() {
      return this.image.getFormat();
   }

   @Override
   public int getHeight() {
      return this.image.getHeight();
   }

   @Override
   public int getWidth() {
      return this.image.getWidth();
   }

   @Override
   public PlaneProxy[] getPlanes() {
      // Returns the field itself, so every caller shares the same array instance.
      return this.planes;
   }

   @Override
   public Ticker getImageInfo() {
      return this.imageInfo;
   }

   @Override
   public Image getImage() {
      return this.image;
   }
}
