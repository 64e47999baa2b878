/*
 * Collects four Material 3 token keys into static fields set once at class load: two color-scheme
 * roles, one shape and one typography style.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ComponentTokens {
    public static final ColorSchemeKeyTokens inverseSurfaceColor;
    public static final ColorSchemeKeyTokens inverseOnSurfaceColor;
    public static final ShapeKeyTokens cornerExtraSmallShape;
    public static final TypographyKeyTokens bodySmallTypography;

    static {
        // Each local only copies an enum constant, so the fields hold the very same constants the
        // token enums expose and nothing is computed.
        ColorSchemeKeyTokens inverseSurface = ColorSchemeKeyTokens.InverseSurface;
        inverseSurfaceColor = inverseSurface;
        ShapeKeyTokens cornerExtraSmall = ShapeKeyTokens.CornerExtraSmall;
        cornerExtraSmallShape = cornerExtraSmall;
        ColorSchemeKeyTokens inverseOnSurface = ColorSchemeKeyTokens.InverseOnSurface;
        inverseOnSurfaceColor = inverseOnSurface;
        TypographyKeyTokens bodySmall = TypographyKeyTokens.BodySmall;
        bodySmallTypography = bodySmall;
    }
}
