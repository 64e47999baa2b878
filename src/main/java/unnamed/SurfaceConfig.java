/*
 * Classifies a camera stream by image format and size into a SurfaceConfig of type and size class.
 * Size is judged by pixel area against thresholds from SurfaceSizes, which can be per format. The
 * class also gives value equality, hashing and a readable form.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

public final class SurfaceConfig {
    public final SurfaceConfig$ConfigType configType;
    public final SurfaceConfig$ConfigSize configSize;
    public final long streamUseCase;

    public SurfaceConfig(SurfaceConfig$ConfigType configType, SurfaceConfig$ConfigSize configSize, long streamUseCase) {
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
    }

    // Maps an image format constant to its surface config type.
    public static SurfaceConfig$ConfigType toConfigType(int imageFormat) {
        // 35 maps to YUV, 256 to JPEG, 4101 to JPEG_R and 32 to RAW. Any other format maps to
        // PRIV.
        return imageFormat == 35 ? SurfaceConfig$ConfigType.YUV : imageFormat == 256 ? SurfaceConfig$ConfigType.JPEG : imageFormat == 4101 ? SurfaceConfig$ConfigType.JPEG_R : imageFormat == 32 ? SurfaceConfig$ConfigType.RAW : SurfaceConfig$ConfigType.PRIV;
    }

    /**
     * The first threshold the area does not exceed decides the size class, and each comparison is
     * inclusive. The stream use case is always 0 from this factory.
     */
    public static SurfaceConfig transformSurfaceConfig(int cameraMode, int imageFormat, Size size, SurfaceSizes sizes) {
        SurfaceConfig$ConfigSize configSize;
        SurfaceConfig$ConfigType configType = toConfigType(imageFormat);
        int area = SizeUtil.getArea(size);
        // cameraMode 1 has only two size classes, 720p and 1440p, both looked up per format.
        // Anything larger is NOT_SUPPORT.
        if (cameraMode == 1) {
            if (area <= SizeUtil.getArea((Size) sizes.s720pSizes.get(imageFormat))) {
                configSize = SurfaceConfig$ConfigSize.s720p;
            } else if (area <= SizeUtil.getArea((Size) sizes.s1440pSizes.get(imageFormat))) {
                configSize = SurfaceConfig$ConfigSize.s1440p;
            } else {
                configSize = SurfaceConfig$ConfigSize.NOT_SUPPORT;
            }
        } else {
            Size vgaSize = sizes.vgaSize;
            // For example, take a 1280x720 stream (area 921600) with a 640x480 vgaSize (307200)
            // and a 1920x1080 previewSize (2073600). It is too big for VGA and fits PREVIEW.
            if (area <= vgaSize.getWidth() * vgaSize.getHeight()) {
                configSize = SurfaceConfig$ConfigSize.VGA;
            } else if (area <= SizeUtil.getArea(sizes.previewSize)) {
                configSize = SurfaceConfig$ConfigSize.PREVIEW;
            } else if (area <= SizeUtil.getArea(sizes.recordSize)) {
                configSize = SurfaceConfig$ConfigSize.RECORD;
            } else if (area <= SizeUtil.getArea((Size) sizes.maximumSizes.get(imageFormat))) {
                configSize = SurfaceConfig$ConfigSize.MAXIMUM;
            } else {
                // ULTRA_MAXIMUM is only possible when a size is listed for this format. Without
                // one, anything above MAXIMUM is NOT_SUPPORT.
                Size ultraMaximumSize = (Size) sizes.ultraMaximumSizes.get(imageFormat);
                if (ultraMaximumSize != null) {
                    if (area <= ultraMaximumSize.getWidth() * ultraMaximumSize.getHeight()) {
                        configSize = SurfaceConfig$ConfigSize.ULTRA_MAXIMUM;
                    } else {
                        configSize = SurfaceConfig$ConfigSize.NOT_SUPPORT;
                    }
                } else {
                    configSize = SurfaceConfig$ConfigSize.NOT_SUPPORT;
                }
            }
        }
        return new SurfaceConfig(configType, configSize, 0L);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceConfig) {
            SurfaceConfig surfaceConfig = (SurfaceConfig) obj;
            // All three fields must match. The type and size are compared with equals, and
            // streamUseCase numerically.
            return this.configType.equals(surfaceConfig.configType) && this.configSize.equals(surfaceConfig.configSize) && this.streamUseCase == surfaceConfig.streamUseCase;
        }
        return false;
    }

    public final int hashCode() {
        // The type and size hashes are mixed by XOR with 1000003 and multiplication by it. The
        // long use case is then folded to an int by XOR of its upper and lower 32 bits.
        int hash = (((this.configType.hashCode() ^ 1000003) * 1000003) ^ this.configSize.hashCode()) * 1000003;
        long useCase = this.streamUseCase;
        return hash ^ ((int) ((useCase >>> 32) ^ useCase));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SurfaceConfig{configType=");
        sb.append(this.configType);
        sb.append(", configSize=");
        sb.append(this.configSize);
        sb.append(", streamUseCase=");
        return ViewUtils.appendLongAndToString(this.streamUseCase, "}", sb);
    }
}
