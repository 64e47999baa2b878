/*
 * Supplies a color as a packed long. It either reads the value directly from a ColorValueHolder or
 * resolves it for a ModifierNodeHost through a chain of fallbacks.
 */
package unnamed;

public final class LongValueSource implements ColorProvider {
    public final int kind;
    public final Object source;

    public LongValueSource(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override // unnamed.ColorProvider
    public final long getColor() {
        int kind = this.kind;
        Object obj = this.source;
        switch(kind) {
            case 0: {
                ModifierNodeHost modifierNodeHost = (ModifierNodeHost)obj;
                long packedValue = ((ColorValueHolder)modifierNodeHost.listener.source).packedValue;
                // Any value other than 0x10 is returned at once. 0x10 sends the lookup to the
                // ripple configuration, then to the content color composition local.
                if(packedValue != 0x10L) {
                    return packedValue;
                }
                RippleConfiguration configuration = (RippleConfiguration)ChatFragmentUtils.readCompositionLocal(modifierNodeHost, RippleLocals.rippleConfiguration);
                if(configuration != null) {
                    long color = configuration.color;
                    if(color != 0x10L) {
                        return color;
                    }
                }

                return ((Color2)ChatFragmentUtils.readCompositionLocal(modifierNodeHost, ContentColorLocals.contentColor)).value;
            }
            // Any kind other than 0 treats source as a ColorValueHolder and returns its value with
            // no fallback.
            default: {
                return ((ColorValueHolder)obj).packedValue;
            }
        }
    }
}
