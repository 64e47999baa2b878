/*
 * Static set of Material 3 color scheme keys: Surface, OnSurface, SurfaceContainer and
 * OnSurfaceVariant, with textColor and variantTextColor reusing OnSurface and OnSurfaceVariant.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class SurfaceColorTokens
{
   public static final ColorSchemeKeyTokens surfaceColor              = ColorSchemeKeyTokens.Surface;
   public static final ColorSchemeKeyTokens onSurfaceColor;
   public static final ColorSchemeKeyTokens surfaceContainerColor;
   public static final ColorSchemeKeyTokens onSurfaceVariantColor;
   public static final ColorSchemeKeyTokens textColor;
   public static final ColorSchemeKeyTokens variantTextColor;
   
   static
   {
      ShapeKeyTokens defaultShapeKeyTokens = ShapeKeyTokens.CornerExtraLargeTop;
      onSurfaceColor        = ColorSchemeKeyTokens.OnSurface;
      surfaceContainerColor = ColorSchemeKeyTokens.SurfaceContainer;
      onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
      // These aliases are assigned after their sources in this block, so each pair holds the
      // identical enum constant.
      textColor             = onSurfaceColor;
      variantTextColor      = onSurfaceVariantColor;
   }
}
