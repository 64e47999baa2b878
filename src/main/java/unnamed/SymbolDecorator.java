/*
 * Lays out a wrapped formula node under one of eleven changes chosen by kind: roman, bold,
 * sans-serif or typewriter font, text mode, a cedilla or ogonek under the node, a copied box, or
 * boxes extended by multiples of the font's rule thickness. Each case builds its box from
 * wrapped.layout and returns it. Cases 0, 2, 4 and the default give an empty box when wrapped is
 * null; the others need wrapped to be set.
 */
package unnamed;

public final class SymbolDecorator extends SpacingModifier {

  public final int kind;
  public SpacingModifier wrapped;


  public SymbolDecorator(SpacingModifier wr, int type) {
    this.kind = type;
    this.wrapped = wr;
    // Only this constructor sets layoutType to 0; the keepType form leaves the inherited value.
    this.layoutType = 0;
  }

  public SymbolDecorator(SpacingModifier wr, int type, boolean keepType) {
    this.kind = type;
    this.wrapped = wr;
  }

  public SymbolDecorator(int type) {
    this.kind = type;
  }


  @Override
  public final LayoutBox layout(TextInput inp) {
    switch (this.kind) {

      case 0: {
        
        SpacingModifier wr = wrapped;
        LayoutBox sq;
        if (wr != null) {
          // The font is copied before the style flag is set, so the caller's font is left
          // unchanged.
          TextInput inp_sq = inp.withFont(inp.font.copy());
          inp_sq.font.romanStyle = true;
          sq = wr.layout(inp_sq);
        } else {
          /* create an empty drawing bounded by 0 units in each direction */
          sq = new NoOpShape(0F, 0F, 0F, 0F);
        }
        return sq;
      }

      case 1: {
        
        LayoutBox bx = wrapped.layout(inp);

        /* Put bx aside */
        LineMeasure res = new LineMeasure();
        res.add(bx);

        /* Create a structure box containing the symbol */
        LayoutBox sq;

        /* Add the cedilla in the proper size. */

        Glyph sq_gl = inp.font.getChar(inp.style, "jlatexmathcedilla");

        /* Correct minor metrics problems */
        float x_corr = sq_gl.metrics.xOffset;

        sq = new GlyphResult(sq_gl);

        /* Deal with the correction that shifts the glyph inside of its bouding block*/
        if (Math.abs(x_corr) > 1E-7F) {
          OffsetBox inn = new OffsetBox(new NoOpShape(- x_corr, 0F, 0F, 0F));
          inn.add(sq);
          sq = inn;
        }

        /* Align sq within the width of bx */ 
        OffsetBox blSq = new OffsetBox(sq, bx.width, 2);

         /* Move the cedilla below the character */
        final LayoutBox blSq_s = new NoOpShape(0.0F, - MetricsHelper.toUnits(5, inp) * 0.4F,
                               0f, 0f);

        res.add(blSq_s);
        res.add(blSq);
        // hT keeps the total height plus depth; resetting depth to bx.depth moves the accent's
        // extra extent into height, e.g. total 12 with bx.depth 2 gives depth 2 and height 10.
        float hT = res.depth + res.height;
        res.depth = bx.depth;
        res.height = hT - bx.depth;

        return res;
      }

      case 2: {
        
        SpacingModifier wr = wrapped;
        LayoutBox sq;
        if (wr != null) {
          TextInput inp_sq = inp.withFont(inp.font.copy());
          inp_sq.font.boldStyle = true;
          sq = wr.layout(inp_sq);
        } else {
          /* create an empty drawing bounded by 0 units in each direction */
          sq = new NoOpShape(0F, 0F, 0F, 0F);
        }
        return sq;
      }

      case 3: {

        LayoutBox bx = wrapped.layout(inp);

        /* Put bx aside */
        LineMeasure res = new LineMeasure();
        res.add(bx);

        /* Create a structure box containing the symbol */
        LayoutBox sq;

        /* Add the ogonek in the proper size. */
        Glyph sq_gl = inp.font.getChar(inp.style, "ogonek");

        /* Correct minor metrics problems */
        float x_corr = sq_gl.metrics.xOffset;

         sq = new GlyphResult(sq_gl);
         // glyphBox keeps the bare glyph, so its depth is used even when sq is wrapped below.
         LayoutBox glyphBox = sq;

        /* Deal with the correction that shifts the glyph inside of its bouding block*/
        if (Math.abs(x_corr) > 1E-7F) {
          OffsetBox inn = new OffsetBox(new NoOpShape(- x_corr, 0F, 0F, 0F));
          inn.add(sq);
          sq = inn;
        }

        /* Align sq within the width of bx */ 
        OffsetBox blSq = new OffsetBox(sq, bx.width, 1);

         /* Move the ogonek below the character */
        final LayoutBox blSq_s = new NoOpShape(0.0F, - glyphBox.depth,
                               0f, 0f);

        res.add(blSq_s);
        res.add(blSq);
        float hT = res.depth + res.height;
        res.depth = bx.depth;
        res.height = hT - bx.depth;

        return res;
        
      }

      case 4: {

        float size = inp.font.ruleThickness(inp.style);

        LayoutBox sq;
        SpacingModifier wr = wrapped;
        if (wr == null) {
          sq = new NoOpShape(0F, 0F, 0F, 0F);
        } else {
          sq = wr.layout(inp.cramped());
        }
      
        
        LayoutBox strutBox = new TransformChain(sq, 3f * size, size);
        strutBox.height = sq.height;
        // Height stays that of the content while depth grows by five rule thicknesses; e.g.
        // thickness 0.04 and content depth 0.2 give 0.4.
        strutBox.depth = sq.depth + 5F * size;
        return strutBox;
      }

      case 5: {
        
        LayoutBox bx = this.wrapped.layout(inp);
        // Copies base, width, depth, height and shift of the wrapped box into a new OffsetBox in
        // mode 1.
        OffsetBox obx = new OffsetBox(null, null, 1);
        obx.base = bx;
        obx.width = bx.width;
        obx.depth = bx.depth;
        obx.height = bx.height;
        obx.shift = bx.shift;
        return obx;
      }

      case 6: {
        
        boolean tmp = inp.textMode;
        inp.textMode = true;
        LayoutBox bx = this.wrapped.layout(inp);
        // textMode is set on the shared input itself, so it must be restored after layout to leave
        // the input as it was.
        inp.textMode = tmp;
        return bx;
      }

      case 7: {
        TextInput inp_l = inp.withFont(inp.font.copy());
        inp_l.font.sansSerifStyle = true;
        LayoutBox bx = wrapped.layout(inp_l);
        inp_l.font.sansSerifStyle = false;
        return bx;
      }

      case 8: {
        float a = inp.font.axisHeight(inp.style);
        float xheight = inp.font.ruleThickness(inp.style);
        LayoutBox bx = wrapped.layout(inp);

        // The rule sits at rule thickness minus the axis height.
        RaisedBox hgit = new RaisedBox(xheight, bx.width, - a + xheight, 0);
        

        OffsetBox rett = new OffsetBox(null, null, 0);
        rett.add(bx);
        // A strut of width -bx.width steps back to the start of bx, so the rule is laid over the
        // content.
        LayoutBox strut = new NoOpShape(- bx.width, 0F, 0F, 0F);
        rett.add(strut);
        rett.add(hgit);
        return rett;
      }

      case 9: {
        TextInput inp_l = inp.withFont(inp.font.copy());
        inp_l.font.typewriterStyle = true;
        LayoutBox bx = wrapped.layout(inp_l);
        inp_l.font.typewriterStyle = false;
        return bx;
      }

      default: {

        float xheight = inp.font.ruleThickness(inp.style);

        LayoutBox bx;
        if (wrapped == null) {
          bx = new NoOpShape(0F, 0F, 0F, 0F);
        } else {
          bx = wrapped.layout(inp);
        }

        LineMeasure rett = new LineMeasure();
        rett.add(bx);

        LayoutBox strutBox = new NoOpShape(0f, 3f * xheight,
                              0f, 0f);
        // The strut adds three rule thicknesses of height above the content before the raised
        // rule.
        rett.add(strutBox);

        rett.add(new RaisedBox(xheight, bx.width, 0.0F));
        // Height becomes the content height plus five rule thicknesses; e.g. height 0.7 and
        // thickness 0.04 give 0.9.
        rett.height = bx.height + 5F * xheight;
        rett.depth = bx.depth;
        return rett;
      }
    }
  }
}
