/*
 * Decorates another ScoringConfig's boxes. createBox takes the wrapped config's box and wraps it
 * in a BorderedBox sized from the input style and from the first render metric times 0.65. The
 * shadow specs are attached when a primary shadow is set. A null config is replaced by a
 * DefaultScoringConfig.
 */
package unnamed;

public class ScalingRenderer extends ScoringConfig {
    public final ScoringConfig wrapped;
    public ShadowSpec primaryShadow = null;
    public ShadowSpec secondaryShadow = null;
    public final float scale = 0.65f;

    public ScalingRenderer(ScoringConfig scoringConfig) {
        if (scoringConfig == null) {
            this.wrapped = new DefaultScoringConfig();
            return;
        }
        this.wrapped = scoringConfig;
        // index is copied only from a supplied config; with the default substitute it keeps its
        // inherited value.
        this.index = scoringConfig.index;
    }

    @Override
    public RenderBox createBox(RenderInput input) {
        RenderBox createBox = this.wrapped.createBox(input);
        float size = GlyphSource.sizeFor(input.style);
        float h = RenderMetrics.valueAt(0, input) * this.scale;
        // Shadows are set only when a primary shadow exists, so a secondary shadow given alone is
        // dropped.
        if (this.primaryShadow != null) {
            BorderedBox borderedBox = new BorderedBox(createBox, size, h);
            borderedBox.secondaryShadow = this.secondaryShadow;
            borderedBox.primaryShadow = this.primaryShadow;
            return borderedBox;
        }
        return new BorderedBox(createBox, size, h);
    }

    public ScalingRenderer(ScoringConfig scoringConfig, ShadowSpec primaryShadow, ShadowSpec secondaryShadow) {
        this(scoringConfig);
        this.primaryShadow = primaryShadow;
        this.secondaryShadow = secondaryShadow;
    }
}
