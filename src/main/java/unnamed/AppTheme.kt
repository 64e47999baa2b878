/*
 * Defines the app's light and dark colour palettes, its shapes and the composition locals that
 * carry them. The AppTheme composable chooses a palette, builds a Material colour scheme from it
 * and provides the palette to its content. The AppTheme object then reads the current values back.
 * ThemePalette's defaulted colours derive from the ones passed before them, so each palette states
 * only its base colours. The composable provides colours only, so typography and shapes come from
 * the locals' defaults.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's colours. Kotlin reads them as Color; Java reads the packed value (a long) through the
 * method of the same name.
 */
class ThemePalette(
    @get:JvmName("background") val background: Color,
    @get:JvmName("surface") val surface: Color,
    @get:JvmName("cardBackground") val cardBackground: Color,
    @get:JvmName("primaryText") val primaryText: Color,
    @get:JvmName("secondaryText") val secondaryText: Color,
    @get:JvmName("accent") val accent: Color,
    @get:JvmName("onAccent") val onAccent: Color,
    @get:JvmName("divider") val divider: Color,
    @get:JvmName("selectedBackground") val selectedBackground: Color,
    @get:JvmName("unselectedBackground") val unselectedBackground: Color,
    @get:JvmName("warning") val warning: Color,
    @get:JvmName("iconTint") val iconTint: Color = primaryText,
    val actionButtonContainer: Color = accent,
    val actionButtonContent: Color = onAccent,
    val barBackground: Color = divider,
    val barColorLight: Color = accent,
    val barColorDark: Color = accent,
    val barLabelLight: Color = primaryText,
    val barLabelDark: Color = primaryText,
    @get:JvmName("freePlanColor") val freePlanColor: Color = secondaryText,
    @get:JvmName("proPlanColor") val proPlanColor: Color = accent,
    @get:JvmName("maxPlanColor") val maxPlanColor: Color = Color(0xFF8E44D9),
    @get:JvmName("accentMuted") val accentMuted: Color = divider,
    // The logo form's colour dots, in LogoColor's order; the first (black) turns light when selected.
    @get:JvmName("firstLogoColor") val firstLogoColor: Color = Color(0xFF14151A),
    @get:JvmName("firstLogoColorSelected") val firstLogoColorSelected: Color = Color(0xFFFFFFFF),
    @get:JvmName("secondLogoColor") val secondLogoColor: Color = Color(0xFF9E9E9E),
    @get:JvmName("thirdLogoColor") val thirdLogoColor: Color = Color(0xFF1E63E9),
    @get:JvmName("fourthLogoColor") val fourthLogoColor: Color = Color(0xFFE53935),
    @get:JvmName("fifthLogoColor") val fifthLogoColor: Color = Color(0xFF43A047),
    @get:JvmName("sixthLogoColor") val sixthLogoColor: Color = Color(0xFFFB8C00),
    @get:JvmName("seventhLogoColor") val seventhLogoColor: Color = Color(0xFFFDD835),
    @get:JvmName("eighthLogoColor") val eighthLogoColor: Color = Color(0xFFEC407A),
    @get:JvmName("ninthLogoColor") val ninthLogoColor: Color = Color(0xFF8E24AA),
    @get:JvmName("tenthLogoColor") val tenthLogoColor: Color = Color(0xFF6D4C41),
    @get:JvmName("eleventhLogoColor") val eleventhLogoColor: Color = Color(0xFFC9A227),
    @get:JvmName("twelfthLogoColor") val twelfthLogoColor: Color = Color(0xFFE8A0A8),
)

/** Shapes shared by the app's cards, sheets and buttons. */
class AppShapes(
    @JvmField val cardShape: Shape = RoundedCornerShape(16.dp),
    @JvmField val buttonShape: Shape = RoundedCornerShape(28.dp),
    @JvmField val sheetShape: Shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
)

/**
 * Only the base colours are set here, and the rest follow from them: iconTint becomes primaryText
 * 0xFF14151A and proPlanColor becomes accent 0xFF3D5AFE.
 */
private val LightPalette = ThemePalette(
    background = Color(0xFFFFFFFF), surface = Color(0xFFF3F4F8), cardBackground = Color(0xFFF3F4F8),
    primaryText = Color(0xFF14151A), secondaryText = Color(0xFF5E6270), accent = Color(0xFF3D5AFE),
    onAccent = Color(0xFFFFFFFF), divider = Color(0xFFDADCE3), selectedBackground = Color(0xFFE3E8FF),
    unselectedBackground = Color(0xFFF3F4F8), warning = Color(0xFFE65100),
)

/**
 * Built the same way as the light palette, so in dark mode iconTint follows primaryText 0xFFF5F6FA
 * and accentMuted follows divider 0xFF353844.
 */
private val DarkPalette = ThemePalette(
    background = Color(0xFF111216), surface = Color(0xFF1E2027), cardBackground = Color(0xFF1E2027),
    primaryText = Color(0xFFF5F6FA), secondaryText = Color(0xFFA4A8B6), accent = Color(0xFF8C9EFF),
    onAccent = Color(0xFF0B0C10), divider = Color(0xFF353844), selectedBackground = Color(0xFF2B3366),
    unselectedBackground = Color(0xFF1E2027), warning = Color(0xFFFFB74D),
)

/**
 * Content that is not wrapped in AppTheme(...) reads this default, so it is drawn with the light
 * palette even when the system is dark.
 */
val LocalAppColors = staticCompositionLocalOf { LightPalette }
/**
 * AppTheme(...) provides no typography, so every read of AppTheme.typography under it gets this
 * default ThemeHolder.
 */
val LocalAppTypography = staticCompositionLocalOf { ThemeHolder() }
/**
 * Shapes are not provided by AppTheme(...) either, so the default AppShapes sizes (16, 28 and 24
 * dp corners) apply everywhere.
 */
val LocalAppShapes = staticCompositionLocalOf { AppShapes() }

/** Read access to the current theme, as MaterialTheme gives it. */
object AppTheme {
    /**
     * These getters only read a composition local, so they must be called from composable code.
     * Marking them read-only lets Compose skip creating a group for each read.
     */
    val colors: ThemePalette
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val typography: ThemeHolder
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = LocalAppShapes.current
}

/** Wraps a screen's content in the app theme; dark when asked or when the system is dark. */
@Composable
fun AppTheme(forceDark: Boolean, content: @Composable () -> Unit) {
    // forceDark can only turn dark on: false follows the system setting, and nothing here forces
    // the light palette.
    val dark = forceDark || isSystemInDarkTheme()
    val palette = if (dark) DarkPalette else LightPalette
    // Only the accent and background reach Material: palette.background fills both background and
    // surface, so Material surfaces are white in light mode rather than surface 0xFFF3F4F8. The
    // other scheme colours keep Material's defaults.
    val scheme = if (dark) darkColorScheme(primary = palette.accent, background = palette.background, surface = palette.background)
    else lightColorScheme(primary = palette.accent, background = palette.background, surface = palette.background)
    MaterialTheme(colorScheme = scheme) {
        // The palette is provided inside MaterialTheme, so Material components and AppTheme.colors
        // follow the same light or dark choice.
        CompositionLocalProvider(LocalAppColors provides palette, content = content)
    }
}
