/*
 * Holds default text style values and two helpers for packed text sizes. merge overlays optional
 * attributes onto an existing TextSpanStyle: it returns the same instance when no argument would
 * change it, and otherwise builds a new style. lerpTextUnit interpolates two packed sizes. Both
 * treat a Long whose bits under 0xff00000000 are zero as an unspecified size, and merge treats 16L
 * as an unspecified color.
 */
@file:JvmName("SpanStyleHelpers")

package unnamed

val defaultFontSize: Long = TextUnits.sp(14)
val zeroTextUnit: Long = TextUnits.sp(0)
val transparentColor: Long = ColorDefaults.transparent

// 16L encodes an unspecified color
val defaultBrush: StyleBrush =
    if (ColorDefaults.black != 16L) SolidBrush(ColorDefaults.black) else EmptyBrush.INSTANCE

/**
 * Null arguments, a 16L color or background, and sizes with zero type bits all mean "keep the
 * style's value". Returns null only when brush is a Fill other than ColorFill or ShaderFill and
 * Unreachable.fail returns.
 */
fun merge(
    style: TextSpanStyle,
    color: Long,
    brush: Fill?,
    alpha: Float,
    fontSize: Long,
    fontWeight: TextWeight?,
    fontStyle: TextSlant?,
    fontSynthesis: TextSynthesis?,
    fontFamily: TypefaceFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineOffset?,
    geometricTransform: GeometricTransform?,
    localeList: Locales?,
    background: Long,
    decoration: Decoration?,
    shadow: TextShadow?,
    platformStyle: PlatformStyle?,
    drawStyle: PaintStyle?
): TextSpanStyle? {
    // The upper bits of a packed size hold its unit type; zero means unspecified
    val fontSizeType = fontSize and 0xff00000000L

    // Returns the same style when no argument would change it
    if (fontSizeType == 0L || TextSize.same(fontSize, style.fontSize)) {
        // A non-null brush overrides color, so color counts as unchanged here; the brush itself is
        // compared a few lines below.
        val colorUnchanged = brush != null || color == 16L || PackedLong.same(color, style.foreground.color())
        // Unlike the other checks, the brush comparison is not skipped for null. A null brush
        // passes only when style.foreground.brush() also equals null; otherwise a new style is
        // built.
        if (colorUnchanged
            && (fontStyle == null || fontStyle == style.fontStyle)
            && (fontWeight == null || fontWeight == style.fontWeight)
            && (fontFamily == null || fontFamily === style.fontFamily)
            && ((letterSpacing and 0xff00000000L) == 0L || TextSize.same(letterSpacing, style.letterSpacing))
            && (decoration == null || decoration == style.decoration)
            && brush == style.foreground.brush()
            && (brush == null || alpha == style.foreground.alpha())
            && (fontSynthesis == null || fontSynthesis == style.fontSynthesis)
            && (fontFeatureSettings == null || fontFeatureSettings == style.fontFeatureSettings)
            && (baselineShift == null || baselineShift == style.baselineShift)
            && (geometricTransform == null || geometricTransform == style.geometricTransform)
            && (localeList == null || localeList == style.localeList)
            && (background == 16L || PackedLong.same(background, style.background))
            && (shadow == null || shadow == style.shadow)
            && (platformStyle == null || platformStyle == style.platformStyle)
            && (drawStyle == null || drawStyle == style.drawStyle)
        ) {
            return style
        }
    }

    // Example: a ColorFill with alpha 0.5 yields a SolidBrush of the modulated color, or
    // EmptyBrush if modulation gives 16L. A null brush with color 16L yields EmptyBrush.
    var foreground: StyleBrush = if (brush != null) {
        when (brush) {
            is ColorFill -> {
                val modulated = ColorAlpha.modulate(alpha, brush.color)
                if (modulated != 16L) SolidBrush(modulated) else EmptyBrush.INSTANCE
            }
            is ShaderFill -> ShaderBrushStyle(brush, alpha)
            else -> {
                Unreachable.fail()
                return null
            }
        }
    } else if (color != 16L) {
        SolidBrush(color)
    } else {
        EmptyBrush.INSTANCE
    }

    // Combines the new foreground with the current one, keeping the current alpha when the new one is NaN
    val current = style.foreground
    val isShader = foreground is ShaderBrushStyle
    if (isShader && current is ShaderBrushStyle) {
        val incoming = foreground as ShaderBrushStyle
        foreground = ShaderBrushStyle(incoming.fill, if (incoming.alpha.isNaN()) current.alpha else incoming.alpha)
    } else if ((!isShader || current is ShaderBrushStyle)
        && (!isShader && current is ShaderBrushStyle || foreground == EmptyBrush.INSTANCE)
    ) {
        // The current foreground is kept when the new one is EmptyBrush, or when the new one is
        // solid and the current one is a shader. A new shader over a non-shader, or a new solid
        // over a non-shader, replaces it.
        foreground = current
    }

    // Every given value wins over the style's, except platformStyle: there the style's own value
    // wins and the argument only fills a null.
    return TextSpanStyle(
        foreground,
        if (fontSizeType == 0L) style.fontSize else fontSize,
        fontWeight ?: style.fontWeight,
        fontStyle ?: style.fontStyle,
        fontSynthesis ?: style.fontSynthesis,
        fontFamily ?: style.fontFamily,
        fontFeatureSettings ?: style.fontFeatureSettings,
        if ((letterSpacing and 0xff00000000L) == 0L) style.letterSpacing else letterSpacing,
        baselineShift ?: style.baselineShift,
        geometricTransform ?: style.geometricTransform,
        localeList ?: style.localeList,
        if (background == 16L) style.background else background,
        decoration ?: style.decoration,
        shadow ?: style.shadow,
        style.platformStyle ?: platformStyle,
        drawStyle ?: style.drawStyle
    )
}

/**
 * Example: fraction 0.49 gives start and 0.5 gives stop; a NaN fraction fails the comparison and
 * gives stop.
 */
fun <T> lerpDiscrete(start: T, stop: T, fraction: Float): T {
    if (fraction < 0.5) {
        return start
    }
    return stop
}

/**
 * Interpolates numerically only when both sizes carry a unit type, and fails via
 * Failures.illegalArgument if those types differ. If either size is unspecified, it falls back to
 * lerpDiscrete, so an unspecified start at fraction 0.3 returns start.
 */
fun lerpTextUnit(start: Long, stop: Long, fraction: Float): Long {
    val startType = start and 0xff00000000L
    if (startType != 0L) {
        val stopType = 0xff00000000L and stop
        if (stopType != 0L) {
            if (startType == 0L || stopType == 0L) {
                Failures.illegalArgument("Cannot perform operation for Unspecified type.")
            }
            if (!TextSizeType.same(TextSize.type(start), TextSize.type(stop))) {
                Failures.illegalArgument(
                    "Cannot perform operation for " + TextSizeType.describe(TextSize.type(start)) + " and " +
                        TextSizeType.describe(TextSize.type(stop))
                )
            }
            // The result is packed with start's type bits; the two types are equal at this point.
            return TextUnits.pack(MathUtils.lerp(TextSize.value(start), TextSize.value(stop), fraction), startType)
        }
    }
    return lerpDiscrete(TextSize(start), TextSize(stop), fraction).packed
}
