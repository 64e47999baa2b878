/*
 * Packs a color and its color space into one long and reads it back. The low six bits hold a space
 * id that indexes ColorSpaceTable.colorSpaces. Id 0 keeps 8-bit alpha, red, green and blue in bits
 * 56, 48, 40 and 32. Any other id keeps half-float red, green and blue in bits 48, 32 and 16, plus
 * a 10-bit alpha in bits 6 to 15. The getters decode whichever layout the id selects, and convert,
 * withAlpha and describe are built on them.
 */
package unnamed;

public final class Color2 {
    public final long value;
    public static final int defaultSpaceId;
    public static final long black;
    public static final long red;
    public static final long blue;
    public static final long white;
    public static final long transparent;
    public static final long unspecified;

    static {
        defaultSpaceId = 0;
        // Each argument is a 32-bit ARGB value passed as a long, with alpha in the top byte.
        black = AnimatorUtils.packArgbLong(4278190080L);
        // The remaining palette colors are packed but not kept.
        AnimatorUtils.packArgbLong(4282664004L);
        AnimatorUtils.packArgbLong(4287137928L);
        AnimatorUtils.packArgbLong(4291611852L);
        white = AnimatorUtils.packArgbLong(4294967295L);
        red = AnimatorUtils.packArgbLong(4294901760L);
        AnimatorUtils.packArgbLong(4278255360L);
        blue = AnimatorUtils.packArgbLong(4278190335L);
        AnimatorUtils.packArgbLong(4294967040L);
        AnimatorUtils.packArgbLong(4278255615L);
        AnimatorUtils.packArgbLong(4294902015L);
        // An int of 0 gives zero in every channel, including alpha.
        transparent = AnimatorUtils.packIntColor(0);
        // All components are zero, and the color is tagged with the table's unspecified space
        // rather than id 0.
        unspecified = AnimatorUtils.packColorWithSpace(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceTable.unspecified);
    }

    public Color2(long j) {
        this.value = j;
    }

    public static final long convert(long j, ColorSpace2 targetColorSpace) {
        ColorSpace2 color = colorSpace(j);
        int i = color.id;
        int i2 = targetColorSpace.id;
        ColorTransform colorTransform;
        // OR-ing the two ids is negative only if either id is negative, and such ids bypass the
        // cache so a transform is built on every call.
        if ((i | i2) < 0) {
            colorTransform = FlowBuilder.createTransform(color, targetColorSpace);
        } else {
            // Transforms between known color spaces are cached by their combined ids.
            TransformMap cache = ColorTransformCache.cache;
            // Six bits hold one id, so the target id is shifted past the source id. For example,
            // source 3 and target 1 give the key 3 | 64 = 67.
            int key = i | i2 << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = FlowBuilder.createTransform(color, targetColorSpace);
                cache.set(key, cached);
            }
            colorTransform = (ColorTransform) cached;
        }
        return colorTransform.apply(j);
    }

    /**
     * The color is rebuilt from its decoded components in its own space, so the packing matches
     * that space's layout with only alpha replaced.
     */
    public static long withAlpha(float alpha, long color) {
        return AnimatorUtils.packColorWithSpace(getRed(color), getGreen(color), getBlue(color), alpha, colorSpace(color));
    }

    public static final float getAlpha(long j) {
        float alpha;
        float max;
        // With id 0, alpha is the top byte over 255, so 0xFF gives 1.0. Otherwise it is the 10-bit
        // field over 1023, so 1023 gives 1.0.
        if ((0x3fL & j) == 0L) {
            alpha = (float) CursorUtil.unsigned(j >>> 56 & 0xffL);
            max = 255.0F;
        } else {
            alpha = (float) CursorUtil.unsigned(j >>> 6 & 0x3ffL);
            max = 1023.0F;
        }
        return alpha / max;
    }

    public static final float getBlue(long j) {
        // With id 0, blue is bits 32 to 39 over 255. Otherwise it is the half float in bits 16 to
        // 31.
        if ((0x3fL & j) == 0L) {
            return (float) CursorUtil.unsigned(j >>> 32 & 0xffL) / 255.0F;
        }
        // Decode the half-precision float stored in the component bits.
        short half = (short) (int) (j >>> 16 & 0xffffL);
        int sign = 0x8000 & half;
        // A half float has 1 sign bit, a 5-bit exponent and a 10-bit mantissa.
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                // A zero exponent with a nonzero mantissa is subnormal. The value is built from
                // the mantissa bits minus HalfFloatConstants.denormalOffset, and the sign is
                // applied afterwards.
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            // A zero exponent and zero mantissa give a signed zero.
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            // Exponent 31 marks infinity or NaN and maps to float exponent 255. A nonzero mantissa
            // gets bit 0x400000 set, so NaN stays NaN.
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                // Adding 112 rebiases 15 to 127, so half exponent 15 (the value 1.0) becomes float
                // exponent 127.
                exponent += 112;
            }
        }
        // Shifting sign left by 16 moves half bit 15 to float bit 31.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    public static final ColorSpace2 colorSpace(long j) {
        // Masking with 0x3f limits the index to 0 through 63.
        return ColorSpaceTable.colorSpaces[(int) (j & 0x3fL)];
    }

    public static final float getGreen(long j) {
        // With id 0, green is bits 40 to 47 over 255. Otherwise it is the half float in bits 32 to
        // 47, decoded the same way as blue.
        if ((0x3fL & j) == 0L) {
            return (float) CursorUtil.unsigned(j >>> 40 & 0xffL) / 255.0F;
        }
        short half = (short) (int) (j >>> 32 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    public static final float getRed(long j) {
        // With id 0, red is the top 8 bits after alpha, bits 48 to 55. Otherwise it is the half
        // float in bits 48 to 63.
        if ((0x3fL & j) == 0L) {
            return (float) CursorUtil.unsigned(j >>> 48 & 0xffL) / 255.0F;
        }
        short half = (short) (int) (j >>> 48 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    public static String describe(long color) {
        // The output has the form "Color(r, g, b, a, spaceName)", with every component shown as a
        // float.
        return TextAppends.appendAndFinish(new StringBuilder("Color(").append(getRed(color)).append(", ").append(getGreen(color)).append(", ").append(getBlue(color))
                .append(", ").append(getAlpha(color)).append(", "), colorSpace(color).name, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Color2)) {
            return false;
        }
        long j = ((Color2) obj).value;
        // Equality compares the packed long, so the same components in different spaces are not
        // equal.
        return value == j;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return describe(value);
    }
}
