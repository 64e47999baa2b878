package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float lightness;
    public final float hue;
    public final float bStar;
    public final float aStar;
    public final float chroma;
    public final float brightness;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    public static Cam16Color fromArgb(int color) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Each 0–255 channel is linearized before the matrix step, because the XYZ matrix only
        // applies to linear light.
        float redLinear = SourceMapper.linearize(Color.red(color));
        float greenLinear = SourceMapper.linearize(Color.green(color));
        float blueLinear = SourceMapper.linearize(Color.blue(color));
        float x = (redLinear * SourceMapper.RGB_TO_XYZ[0][0]) + (greenLinear * SourceMapper.RGB_TO_XYZ[0][1]) + (blueLinear * SourceMapper.RGB_TO_XYZ[0][2]);
        float y = (redLinear * SourceMapper.RGB_TO_XYZ[1][0]) + (greenLinear * SourceMapper.RGB_TO_XYZ[1][1]) + (blueLinear * SourceMapper.RGB_TO_XYZ[1][2]);
        float z = (redLinear * SourceMapper.RGB_TO_XYZ[2][0]) + (greenLinear * SourceMapper.RGB_TO_XYZ[2][1]) + (blueLinear * SourceMapper.RGB_TO_XYZ[2][2]);
        // Rows of XYZ_TO_CAM16RGB turn XYZ into the three cone-like responses that the adaptation
        // steps scale.
        float rC = (SourceMapper.XYZ_TO_CAM16RGB[0][0] * x) + (SourceMapper.XYZ_TO_CAM16RGB[0][1] * y) + (SourceMapper.XYZ_TO_CAM16RGB[0][2] * z);
        float gC = (SourceMapper.XYZ_TO_CAM16RGB[1][0] * x) + (SourceMapper.XYZ_TO_CAM16RGB[1][1] * y) + (SourceMapper.XYZ_TO_CAM16RGB[1][2] * z);
        float bC = (x * SourceMapper.XYZ_TO_CAM16RGB[2][0]) + (y * SourceMapper.XYZ_TO_CAM16RGB[2][1]) + (z * SourceMapper.XYZ_TO_CAM16RGB[2][2]);
        float[] rgbScaling = viewingConditions.rgbScaling;
        float achromaticResponse = viewingConditions.achromaticResponse;
        float chromaticInduction = viewingConditions.chromaticInduction;
        float rD = rgbScaling[0] * rC;
        float gD = rgbScaling[1] * gC;
        float bD = rgbScaling[2] * bC;
        float brightnessRatio = viewingConditions.brightnessRatio;
        // The power is taken of the absolute value, since a fractional power of a negative double
        // is NaN; the sign is put back below through Math.signum.
        float rF = (float) Math.pow(Math.abs(rD) * brightnessRatio / 100.0d, 0.42d);
        float gF = (float) Math.pow(Math.abs(gD) * brightnessRatio / 100.0d, 0.42d);
        float bF = (float) Math.pow(Math.abs(bD) * brightnessRatio / 100.0d, 0.42d);
        // Hyperbolic compression keeps each response below 400 in magnitude, because F/(F+27.13)
        // stays under 1 for any non-negative F.
        float rA = Math.signum(rD) * 400.0f * rF / (rF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gF / (gF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bF / (bF + 27.13f);
        // Opponent axes: a is red–green and b is yellow–blue; u and p2 are weighted sums that feed
        // the chroma denominator and the achromatic signal.
        float a = (float) (gA * -12.0d + rA * 11.0d + bA) / 11.0f;
        float b = (float) (rA + gA - bA * 2.0d) / 9.0f;
        float gA20 = gA * 20.0f;
        float u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f;
        float p2 = (rA * 40.0f + gA20 + bA) / 20.0f;
        // atan2 gives degrees in (-180, 180], and the wrap maps them into [0, 360); for example
        // -90 becomes 270.
        float hue = (float) Math.atan2(b, a) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;
        // Lightness J is 100·(p2·chromaticFactor /
        // achromaticResponse)^(brightness·chromaticInduction), so a p2 equal to
        // achromaticResponse/chromaticFactor gives exactly 100.
        float lightness = (float) Math.pow(p2 * viewingConditions.chromaticFactor / achromaticResponse, viewingConditions.brightness * chromaticInduction) * 100.0f;
        Math.sqrt(lightness / 100.0f);
        float achromaticPlusFour = achromaticResponse + 4.0f;
        float t = (float) (Math.cos((hue < 20.14d ? 360.0f + hue : hue) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d)
                * 0.25f * 3846.1538f * viewingConditions.colorfulnessFactor * viewingConditions.surroundFactor * (float) Math.sqrt(b * b + a * a) / (u + 0.305f);
        // alpha merges the background-dependent factor (1.64 − 0.29^n)^0.73 with t^0.9, where t
        // grows with the a/b magnitude and the hue eccentricity term.
        float alpha = (float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.backgroundRatio), 0.73d) * (float) Math.pow(t, 0.9d);
        // Chroma is alpha·sqrt(J/100); at J = 100 it equals alpha, and at J = 0 it is 0.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0d);
        Math.sqrt(alpha * chromaticInduction / achromaticPlusFour);
        // M* = ln(1 + 0.0228·M)·43.86, where 43.86 ≈ 1/0.0228; this keeps M* close to M for small
        // M and compresses large values.
        float mstar = (float) Math.log(viewingConditions.colorDifferenceCoefficient * chroma * 0.0228f + 1.0f) * 43.85965f;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // The fourth argument is 1.7·J/(1 + 0.007·J); for example J = 50 gives 85 / 1.35 ≈ 62.96.
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar);
    }

    /**
     * Builds a color from the caller's J, C and h without checking them; only a*, b* and the
     * fourth field are derived, using the same M* formula as fromArgb.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        ViewingConditions defaultViewingConditions = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0d;
        Math.sqrt(jRatio);
        float achromaticPlusFour = defaultViewingConditions.achromaticResponse + 4.0f;
        float m = defaultViewingConditions.colorDifferenceCoefficient * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * defaultViewingConditions.chromaticInduction / achromaticPlusFour);
        float mstar = (float) Math.log(m * 0.0228d + 1.0d) * 43.85965f;
        double hueRadians = 3.1415927f * h / 180.0f;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(h, c, j, 1.7f * j / (0.007f * j + 1.0f), astar, bstar);
    }

    /**
     * Inverts fromArgb using the given viewing conditions rather than DEFAULT, so a round trip
     * only matches when vc is DEFAULT.
     */
    public final int toXyz(ViewingConditions vc) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // A zero chroma or zero lightness forces alpha to 0, which avoids dividing by sqrt(0) and
        // yields a gray.
        if (chroma != 0.0d && lightness != 0.0d) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0d);
        } else {
            alpha = 0.0f;
        }
        float brightnessRatio = vc.brightnessRatio;
        // Undoes alpha = factor·t^0.9 by dividing out the factor and raising the result to 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, vc.backgroundRatio), 0.73d), 1.1111111111111112d);
        double hueRadians = this.hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0d + hueRadians) + 3.8d) * 0.25f;
        // Inverts the lightness power law to recover the achromatic signal; J = 100 gives back
        // achromaticResponse itself.
        float ac = vc.achromaticResponse * (float) Math.pow(lightness / 100.0d, 1.0d / vc.chromaticInduction / vc.brightness);
        float p1 = eHue * 3846.1538f * vc.colorfulnessFactor * vc.surroundFactor;
        float p2 = ac / vc.chromaticFactor;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        // These three rows solve the opponent equations for the compressed responses rA, gA and
        // bA, given p2 and the recovered a and b.
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        // Inverts x·400/(x+27.13). When |rA| reaches 400 or more, the denominator turns zero or
        // negative, and the max clamps a negative value to 0.
        float rCBase = (float) Math.max(0.0d, Math.abs(rA) * 27.13d / (400.0d - Math.abs(rA)));
        float factor = 100.0f / brightnessRatio;
        // 2.38095 is 1/0.42, which undoes the compression exponent; signum restores the sign that
        // was stripped with abs.
        float rC = Math.signum(rA) * factor * (float) Math.pow(rCBase, 2.380952380952381d);
        float gCBase = (float) Math.max(0.0d, Math.abs(gA) * 27.13d / (400.0d - Math.abs(gA)));
        float gC = Math.signum(gA) * factor * (float) Math.pow(gCBase, 2.380952380952381d);
        float bCBase = (float) Math.max(0.0d, Math.abs(bA) * 27.13d / (400.0d - Math.abs(bA)));
        float bC = Math.signum(bA) * factor * (float) Math.pow(bCBase, 2.380952380952381d);
        float[] rgbScaling = vc.rgbScaling;
        // Dividing by rgbScaling undoes the per-channel adaptation multiply from the forward path.
        float rF = rC / rgbScaling[0];
        float gF = gC / rgbScaling[1];
        float bF = bC / rgbScaling[2];
        float x = (SourceMapper.CAM16RGB_TO_XYZ[0][0] * rF) + (SourceMapper.CAM16RGB_TO_XYZ[0][1] * gF) + (SourceMapper.CAM16RGB_TO_XYZ[0][2] * bF);
        float y = (SourceMapper.CAM16RGB_TO_XYZ[1][0] * rF) + (SourceMapper.CAM16RGB_TO_XYZ[1][1] * gF) + (SourceMapper.CAM16RGB_TO_XYZ[1][2] * bF);
        float z2 = (rF * SourceMapper.CAM16RGB_TO_XYZ[2][0]) + (gF * SourceMapper.CAM16RGB_TO_XYZ[2][1]) + (bF * SourceMapper.CAM16RGB_TO_XYZ[2][2]);
        return ColorConverter.xyzToColor(x, y, z2);
    }
}
