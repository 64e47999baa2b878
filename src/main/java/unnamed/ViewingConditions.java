package unnamed;

/**
 * Color-appearance viewing parameters. DEFAULT is computed once at class load from the white
 * point, matrix and luminance of SourceMapper. All fields are final, though the rgbScaling array
 * itself can be changed.
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float chromaticFactor;
    public final float surroundFactor;
    public final float chromaticInduction;
    public final float colorfulnessFactor;
    public final float[] rgbScaling;
    public final float backgroundRatio;
    public final float nonlinearityZ;
    public final float brightness;

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float chromaticFactor, float surroundFactor, float chromaticInduction, float colorfulnessFactor, float[] rgbScaling, float backgroundRatio, float nonlinearityZ, float brightness) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.chromaticFactor = chromaticFactor;
        this.surroundFactor = surroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.colorfulnessFactor = colorfulnessFactor;
        this.rgbScaling = rgbScaling;
        this.backgroundRatio = backgroundRatio;
        this.nonlinearityZ = nonlinearityZ;
        this.brightness = brightness;
    }

    // Default conditions computed from the source white point and luminance
    static {
        // The white point goes through the matrix to get per-channel white responses, and a degree
        // factor is clamped to the range 0 to 1. These give per-channel scales, a luminance
        // factor, a background ratio and an adapted achromatic response. For luminance 0, the
        // degree is 1 - exp(-42/92) * 0.2778, about 0.824.
        float[] whitePoint = SourceMapper.whitePoint;
        float luminance = (float) (SourceMapper.getLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = SourceMapper.matrix;
        float whiteX = whitePoint[0];
        float[] redRow = matrix[0];
        float redFromX = redRow[0] * whiteX;
        float whiteY = whitePoint[1];
        float redFromXy = redRow[1] * whiteY + redFromX;
        float whiteZ = whitePoint[2];
        float redWhite = redRow[2] * whiteZ + redFromXy;
        float[] greenRow = matrix[1];
        float greenFromX = greenRow[0] * whiteX;
        float greenFromXy = greenRow[1] * whiteY + greenFromX;
        float greenWhite = greenRow[2] * whiteZ + greenFromXy;
        float[] blueRow = matrix[2];
        float blueFromX = whiteX * blueRow[0];
        float blueFromXy = whiteY * blueRow[1] + blueFromX;
        float blueWhite = whiteZ * blueRow[2] + blueFromXy;
        float degree = (1.0F - (float) Math.exp((-luminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Blends full correction, 100 / white, with no correction, 1, by the degree; a degree of 0
        // leaves every scale at 1.
        float redScale = 100.0F / redWhite * degree + 1.0F - degree;
        float greenScale = 100.0F / greenWhite * degree + 1.0F - degree;
        float blueScale = 100.0F / blueWhite * degree + 1.0F - degree;
        float[] rgbScale = {redScale, greenScale, blueScale};
        // For luminance 1: k = 1/6, and k^4 is about 0.00077, so the factor is about 0.1 * 0.9985
        // * cbrt(5) + 0.00077, roughly 0.1715.
        float k = 1.0F / (5.0F * luminance + 1.0F);
        float k4 = k * k * k * k;
        float k4Complement = 1.0F - k4;
        float luminanceFactor = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(luminance * 5.0) + k4 * luminance;
        // The luminance read again, divided by the white point's second component. This ratio sets
        // z = 1.48 + sqrt(ratio) and induction = 0.725 / ratio^0.2.
        float ratio = SourceMapper.getLuminance() / whitePoint[1];
        double ratioValue = ratio;
        float z = (float) Math.sqrt(ratioValue) + 1.48F;
        float induction = 0.725F / (float) Math.pow(ratioValue, 0.2);
        float[] rgbFactors = {(float) Math.pow(rgbScale[0] * luminanceFactor * redWhite / 100.0, 0.42),
                (float) Math.pow(rgbScale[1] * luminanceFactor * greenWhite / 100.0, 0.42), (float) Math.pow(rgbScale[2] * luminanceFactor * blueWhite / 100.0, 0.42)};
        float redFactor = rgbFactors[0];
        float greenFactor = rgbFactors[1];
        float blueFactor = rgbFactors[2];
        // Compresses each channel as 400f / (f + 27.13). For example, f = 1 gives about 14.22.
        float[] rgbAdapted = {redFactor * 400.0F / (redFactor + 27.13F), greenFactor * 400.0F / (greenFactor + 27.13F), 400.0F * blueFactor / (blueFactor + 27.13F)};
        float responsePartial = rgbAdapted[0] * 2.0F + rgbAdapted[1];
        // Weights the compressed channels 2 : 1 : 0.05 and scales the sum by the induction value.
        float response = (rgbAdapted[2] * 0.05F + responsePartial) * induction;
        // The argument order decides the field contents: the ratio goes into adaptingLuminance,
        // the response into achromaticResponse, and induction into both chromaticFactor and
        // surroundFactor. After the fixed 0.69 and 1.0, the fourth root of the luminance factor
        // goes into nonlinearityZ and z goes into brightness.
        DEFAULT = new ViewingConditions(ratio, response, induction, induction, 0.69F, 1.0F, rgbScale, luminanceFactor, (float) Math.pow(luminanceFactor, 0.25), z);
    }
}
