/*
 * Produces a box with the same shift as its delegate's box, with width, height and depth each kept
 * or zeroed by its own flag. Index, count and the delegate listener all pass straight through to
 * the wrapped AtomGroup.
 */
package unnamed;

public final class PaddedModifier extends ScoringConfig implements DelegateListenerHolder {
    public boolean applyX;
    public boolean applyY;
    public boolean applyZ;
    public final AtomGroup delegate;

    public PaddedModifier(ScoringConfig scoringConfig, boolean applyX, boolean applyY, boolean applyZ) {
        this.applyX = true;
        this.applyY = true;
        this.applyZ = true;
        // A null config gives an AtomGroup from the no-argument constructor rather than one
        // wrapping null.
        if (scoringConfig == null) {
            this.delegate = new AtomGroup();
        } else {
            this.delegate = new AtomGroup(scoringConfig);
        }
        this.applyX = applyX;
        this.applyY = applyY;
        this.applyZ = applyZ;
    }

    @Override
    public void setDelegateListener(DelegateListener listener) {
        this.delegate.delegateListener = listener;
    }

    @Override
    public LayoutBox createAtom(TextInput textInput) {
        LayoutBox box = this.delegate.createAtom(textInput);
        float zero = 0.0f;
        // With flags true, false, true, a 10×4×2 delegate box yields 10×0×2 with the original
        // shift.
        return new NoOpShape(this.applyX ? box.width : 0.0f, this.applyY ? box.height : 0.0f, this.applyZ ? box.depth : zero, box.shift);
    }

    @Override
    public int getIndex() {
        return this.delegate.getIndex();
    }

    @Override
    public int getCount() {
        return this.delegate.getCount();
    }
}
