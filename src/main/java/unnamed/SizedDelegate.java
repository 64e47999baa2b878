/*
 * Wraps another ScoringConfig and replaces only its width and height. delegateTo goes straight to
 * the wrapped config.
 */
package unnamed;

public final class SizedDelegate extends ScoringConfig {
    public final int width;
    public final int height;
    public final ScoringConfig inner;

    public SizedDelegate(int width, int height, ScoringConfig inner) {
        this.width = width;
        this.height = height;
        this.inner = inner;
        // step is assigned from the wrapped config once, here, and this class never updates it
        // afterwards.
        step = inner.step;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final LayoutBox delegateTo(TextInput textInput) {
        return this.inner.delegateTo(textInput);
    }
}
