/*
 * Implements a three-component color space in two flavors, chosen by kind. With kind 0 it converts
 * between XYZ-style values and CIE L*a*b*, scaling by SourceMapper.WHITE_POINT. With any other
 * kind it only clamps each component to [-2, 2]. transformColor, packColor and unpackComponent
 * clamp to the same bounds that getMinValue and getMaxValue report. packColor returns the first
 * two output components as float bits in one long, and unpackComponent returns the third, so a
 * caller needs both calls to get all three components.
 */
package unnamed;

public final class ColorSpaceLab extends ColorSpace2 {
    // 0: CIE L*a*b*; otherwise every component is clamped to [-2, 2]
    public final int kind;

    public ColorSpaceLab(String name, int id, int kind, long model) {
        super(name, model, id);
        this.kind = kind;
    }

    @Override
    public final float getMinValue(int component) {
        switch (kind) {
            case 0:
                return component == 0 ? 0.0F : -128.0F;
            default:
                return -2.0f;
        }
    }

    @Override
    public final float getMaxValue(int component) {
        switch (kind) {
            case 0:
                return component == 0 ? 100.0F : 128.0F;
            default:
                return 2.0f;
        }
    }

    @Override
    public final long transformColor(float v0, float v1, float v2, float alpha, ColorSpace2 colorSpace) {
        long color;
        switch (kind) {
            case 0: {
                float[] whitePoint = SourceMapper.WHITE_POINT;
                float x = v0 / whitePoint[0];
                float y = v1 / whitePoint[1];
                float z = v2 / whitePoint[2];
                // Each ratio to the white point goes through a cube root above the threshold and
                // through a straight line below it. Small or negative ratios therefore stay finite
                // and avoid the steep cube root near zero.
                float fx = x > 0.008856452F ? (float) Math.cbrt(x) : x * 7.787037F + 0.13793103F;
                float fy;
                if (y > 0.008856452F) {
                    fy = (float) Math.cbrt(y);
                } else {
                    fy = y * 7.787037F + 0.13793103F;
                }
                float fz = z > 0.008856452F ? (float) Math.cbrt(z) : z * 7.787037F + 0.13793103F;
                // Example: a color equal to the white point gives x = y = z = 1 and fx = fy = fz =
                // 1, so L = 116 - 16 = 100, a = 0 and b = 0.
                float l = 116.0F * fy - 16.0F;
                float a = (fx - fy) * 500.0F;
                float b = (fy - fz) * 200.0F;
                // The results are clamped to the ranges reported by getMinValue and getMaxValue
                // before conversion. b's upper bound is applied inline in the convert call.
                if (l < 0.0F) {
                    l = 0.0F;
                }
                if (l > 100.0F) {
                    l = 100.0F;
                }
                if (a < -128.0F) {
                    a = -128.0F;
                }
                if (a > 128.0F) {
                    a = 128.0F;
                }
                if (b < -128.0F) {
                    b = -128.0F;
                }
                color = AnimatorUtils.convert(l, a, b > 128.0F ? 128.0F : b, alpha, colorSpace);
                break;
            }
            default: {
                // Non-Lab kind: each of the three inputs is clamped to [-2, 2], and alpha and the
                // target space are passed to AnimatorUtils.convert untouched.
                if (v0 < -2.0F) {
                    v0 = -2.0F;
                }
                if (v0 > 2.0F) {
                    v0 = 2.0F;
                }
                if (v1 < -2.0F) {
                    v1 = -2.0F;
                }
                if (v1 > 2.0F) {
                    v1 = 2.0F;
                }
                if (v2 < -2.0F) {
                    v2 = -2.0F;
                }
                color = AnimatorUtils.convert(v0, v1, v2 > 2.0F ? 2.0F : v2, alpha, colorSpace);
                break;
            }
        }
        return color;
    }

    @Override
    public final long packColor(float v0, float v1, float v2) {
        long xBits;
        long yBits;
        switch (kind) {
            case 0: {
                if (v0 < 0.0F) {
                    v0 = 0.0F;
                }
                if (v0 > 100.0F) {
                    v0 = 100.0F;
                }
                if (v1 < -128.0F) {
                    v1 = -128.0F;
                }
                // Reverses transformColor. fy comes from L, and fx = a * 0.002 + fy, that is a/500
                // + fy. Example: L = 100, a = 0 gives fy = fx = 1, so x = 1 and xx equals
                // WHITE_POINT[0].
                float fy = (v0 + 16.0F) / 116.0F;
                float fx = (v1 > 128.0F ? 128.0F : v1) * 0.002F + fy;
                // Above the 0.20689656 threshold, cubing undoes the cube root. Below it, the
                // linear step undoes the straight-line segment used in transformColor.
                float x = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
                float y = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
                float[] whitePoint = SourceMapper.WHITE_POINT;
                float xx = x * whitePoint[0];
                float yy = y * whitePoint[1];
                // Raw bits preserve the exact float, NaN payloads included, so the two values can
                // be split back out of the long.
                xBits = Float.floatToRawIntBits(xx);
                yBits = Float.floatToRawIntBits(yy);
                break;
            }
            default: {
                if (v0 < -2.0F) {
                    v0 = -2.0F;
                }
                if (v0 > 2.0F) {
                    v0 = 2.0F;
                }
                if (v1 < -2.0F) {
                    v1 = -2.0F;
                }
                float clampedY = v1 > 2.0F ? 2.0F : v1;
                xBits = Float.floatToRawIntBits(v0);
                yBits = Float.floatToRawIntBits(clampedY);
                break;
            }
        }
        // Masking is needed because each int bit pattern widens to a long with sign extension.
        // Without the mask, a negative y float would set all of the upper 32 bits and overwrite x.
        return xBits << 32 | yBits & 0xFFFFFFFFL;
    }

    @Override
    public final float unpackComponent(float v0, float v1, float v2) {
        switch (kind) {
            case 0: {
                if (v0 < 0.0F) {
                    v0 = 0.0F;
                }
                if (v0 > 100.0F) {
                    v0 = 100.0F;
                }
                if (v2 < -128.0F) {
                    v2 = -128.0F;
                }
                // The third component follows the same inverse, with fz = fy - b/200. Example: L =
                // 100, b = 0 gives fz = 1, so the result is WHITE_POINT[2].
                float fz = (v0 + 16.0F) / 116.0F - (v2 > 128.0F ? 128.0F : v2) * 0.005F;
                return (fz > 0.20689656F ? fz * fz * fz : 0.12841855F * (fz - 0.13793103F)) * SourceMapper.WHITE_POINT[2];
            }
            default:
                if (v2 < -2.0F) {
                    v2 = -2.0f;
                } else if (v2 > 2.0F) {
                    v2 = 2.0f;
                }
                return v2;
        }
    }
}
