/*
 * Shared constants: the Material 3 Primary color-scheme token and a border width of 3f. The class
 * is abstract and only exposes static values.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TokenDefaults {
    public static final ColorSchemeKeyTokens primaryColorToken = ColorSchemeKeyTokens.Primary;
    public static final float borderWidth = 3f;

    static {
        UuidFactory uuidFactory = UuidFactories.DEFAULT;
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraLargeTop;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodySmall;
    }
}
