/*
 * Static color helpers that convert CIE XYZ values on a 0–100 scale to a clamped sRGB color int,
 * alpha-composite one ARGB color over another, and replace a color's alpha byte.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();

    public static int xyzToColor(double x, double y, double z) {
        // Standard XYZ-to-linear-sRGB matrix; dividing by 100 maps inputs on a 0–100 scale to
        // roughly 0–1.
        double red = ((-0.4986d * z) + ((-1.5372d * y) + (3.2406d * x))) / 100.0d;
        double green = ((0.0415d * z) + ((1.8758d * y) + (-0.9689d * x))) / 100.0d;
        double blue = ((1.057d * z) + ((-0.204d * y) + (0.0557d * x))) / 100.0d;
        // sRGB transfer curve, linear below 0.0031308 and otherwise 1.055·v^(1/2.4) − 0.055, where
        // 0.41666… is 1/2.4.
        double redCorrected = red > 0.0031308d ? (Math.pow(red, 0.4166666666666667d) * 1.055d) - 0.055d : red * 12.92d;
        double greenCorrected = green > 0.0031308d ? (Math.pow(green, 0.4166666666666667d) * 1.055d) - 0.055d : green * 12.92d;
        double blueCorrected = blue > 0.0031308d ? (Math.pow(blue, 0.4166666666666667d) * 1.055d) - 0.055d : blue * 12.92d;
        // Out-of-gamut channels are clamped after rounding, e.g. 1.2 × 255 = 306 becomes 255 and a
        // negative channel becomes 0.
        int redByte = (int) Math.round(redCorrected * 255.0d);
        if (redByte >= 0) {
            redByte = Math.min(redByte, 255);
        } else {
            redByte = 0;
        }
        int greenByte = (int) Math.round(greenCorrected * 255.0d);
        if (greenByte >= 0) {
            greenByte = Math.min(greenByte, 255);
        } else {
            greenByte = 0;
        }
        int blueByte = (int) Math.round(blueCorrected * 255.0d);
        if (blueByte >= 0) {
            blueByte = Math.min(blueByte, 255);
        } else {
            blueByte = 0;
        }
        return Color.rgb(redByte, greenByte, blueByte);
    }

    public static int compositeColors(int foreground, int background) {
        int alpha = Color.alpha(background);
        int alpha2 = Color.alpha(foreground);
        // Porter-Duff "over" alpha, e.g. two alphas of 128 give 255 − (127·127)/255 = 255 − 63 =
        // 192, and an opaque background always gives 255.
        int compositeAlpha = 255 - (((255 - alpha2) * (255 - alpha)) / 255);
        return Color.argb(compositeAlpha, blendChannel(Color.red(foreground), alpha2, Color.red(background), alpha, compositeAlpha), blendChannel(Color.green(foreground), alpha2, Color.green(background), alpha, compositeAlpha), blendChannel(Color.blue(foreground), alpha2, Color.blue(background), alpha, compositeAlpha));
    }

    /**
     * Mixes premultiplied channel weights and divides by the composite alpha to un-premultiply; a
     * composite alpha of 0 returns 0 instead of dividing by zero.
     */
    public static int blendChannel(int foregroundComponent, int foregroundAlpha, int backgroundComponent, int backgroundAlpha, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return (((255 - foregroundAlpha) * (backgroundComponent * backgroundAlpha)) + ((foregroundComponent * 255) * foregroundAlpha)) / (alpha * 255);
    }

    public static int withAlpha(int color, int alpha) {
        // Out-of-range alpha goes to CoroutineErrors.fail, and if that returns the result is 0.
        if (alpha < 0 || alpha > 255) {
            CoroutineErrors.fail("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the low 24 RGB bits (16777215 is 0xFFFFFF) and puts alpha in the top byte.
        return (color & 16777215) | (alpha << 24);
    }
}
