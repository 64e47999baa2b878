/*
 * Holds the inputs for laying out one StyledText and caches the AnnotatedBuilder made from them
 * for the last layout direction. prepareParagraph must run before paragraph is read. It rebuilds
 * only when nothing is cached, the direction changed or the cached instance reports isStale(), and
 * otherwise keeps the old one.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class TextLayoutHelper {

   public final StyledText text;
   public final TextStyleConfig textStyle;
   public final TextConstraints density;
   public final FontResolver fontFamilyResolver;
   public final List placeholders;
   public final int minLines;
   public final int maxLines;
   public final boolean softWrap;
   public final int overflow;
   public LayoutDirection layoutDirection;
   public AnnotatedBuilder paragraph;

   public TextLayoutHelper(
           StyledText text,
           TextStyleConfig style,
           boolean softWrap,
           TextConstraints density,
           FontResolver fontFamilyResolver,
           List placeholders) {

      this.text = text;
      this.textStyle = style;
      // Fixed limits whatever the caller passes: no line maximum, at least one line and overflow
      // value 1.
      this.maxLines = Integer.MAX_VALUE;
      this.minLines = 1;
      this.softWrap = softWrap;
      this.overflow = 1;
      this.density = density;
      this.fontFamilyResolver = fontFamilyResolver;
      this.placeholders = placeholders;
   }

   public final void prepareParagraph(LayoutDirection layoutDirection) {
      AnnotatedBuilder paragraph = this.paragraph;

      if (paragraph == null || layoutDirection != this.layoutDirection || paragraph.isStale()) {
         this.layoutDirection = layoutDirection;
         // The direction is merged into the style before building, so a direction change has to
         // force a rebuild.
         TextStyleConfig mergedStyle = BaseViewModel.withDirection(this.textStyle, layoutDirection);


         paragraph = new AnnotatedBuilder(this.text,
                 mergedStyle,
                 this.placeholders,
                 this.density,
                 this.fontFamilyResolver);
      }
      this.paragraph = paragraph;
   }
}
