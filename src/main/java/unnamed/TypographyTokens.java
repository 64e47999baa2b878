/*
 * Holds the DefaultLargeSize constant of 64 and resolves the ThemeColors for the color scheme
 * currently provided to composition. The colors are built from six color tokens on first use, then
 * cached on that scheme object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyTokens {
    public static final float DefaultLargeSize;

    static {
        TypographyKeyTokens labelFont = LabelTypography.token;
        DefaultLargeSize = (float) 64.0d;
        int containerColor = ContainerColorToken.value;
        int contentColor = ContentColorToken.value;
        int outlineColor = OutlineColorToken.value;
        int disabledColor = DisabledColorToken.value;
    }

    public static ThemeColors resolveTypography(Composer composer) {
        AppColorScheme colorScheme = (AppColorScheme) composer.consume(ColorSchemes.localColorScheme);
        // ThemeColors already stored on this scheme is returned as is, so later calls with the
        // same scheme reuse it.
        ThemeColors themeColors = colorScheme.cachedThemeColors;
        if (themeColors != null) {
            return themeColors;
        }
        // The arguments run primary, secondary and accent, then the disabled primary, secondary
        // and accent colors.
        ThemeColors created = new ThemeColors(ColorSchemes.fromToken(colorScheme, ColorTokens.primaryColor), ColorSchemes.fromToken(colorScheme, ColorTokens.secondaryColor), ColorSchemes.fromToken(colorScheme, ColorTokens.accentColor), ColorSchemes.fromToken(colorScheme, ColorTokens.disabledPrimaryColor), ColorSchemes.fromToken(colorScheme, ColorTokens.disabledSecondaryColor), ColorSchemes.fromToken(colorScheme, ColorTokens.disabledAccentColor));
        colorScheme.cachedThemeColors = created;
        return created;
    }
}
