/*
 * Holds rotation settings and an aspect ratio and uses them to rotate a configured output size to
 * match the final orientation. The first constructor copies two integers from a WorkDataSource and
 * derives isLandscape from a Rational. The second stores an array of TattooInteractor values in
 * the aspectRatio field and sets both rotations to -1. getRotatedSize swaps width and height when
 * the computed relative rotation is a quarter turn.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import java.io.Serializable;

public final class SizeResolver {
    public final Serializable aspectRatio;
    public boolean isLandscape;
    public int sensorRotation;
    public int targetRotation;

    public SizeResolver(WorkDataSource workDataSource, Rational rational) {
        this.sensorRotation = workDataSource.getVersion();
        this.targetRotation = workDataSource.getCount();
        this.aspectRatio = rational;
        // A null ratio counts as landscape. For example, 16/9 gives true, 1/1 gives true and 3/4
        // gives false.
        this.isLandscape = rational == null || rational.getNumerator() >= rational.getDenominator();
    }

    public SizeResolver(TattooInteractor... tattooInteractors) {
        this.sensorRotation = -1;
        this.targetRotation = -1;
        this.isLandscape = false;
        this.aspectRatio = tattooInteractors;
    }

    public Size getRotatedSize(ConfigReader configReader) {
        int sensorOrientation = configReader.getSensorOrientation();
        Size size = (Size) configReader.get(ConfigReader.OUTPUT_SIZE, null);
        int targetRotation = this.targetRotation;
        int sensorRotation = this.sensorRotation;
        if (size != null) {
            // The sensor orientation is first converted to degrees, and targetRotation equal to 1
            // becomes the boolean argument.
            int rotation = ChatUiUtils.getRelativeImageRotation(ChatUiUtils.rotationToDegrees(sensorOrientation), targetRotation == 1, sensorRotation);
            // Example: a 1920x1080 size with rotation 90 returns 1080x1920. Rotations of 0 or 180
            // keep the size unchanged, and a missing size returns null.
            if (rotation == 90 || rotation == 270) {
                return new Size(size.getHeight(), size.getWidth());
            }
        }
        return size;
    }
}
