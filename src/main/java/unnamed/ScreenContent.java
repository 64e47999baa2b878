/*
 * Composable callback that draws an ImageDescription with a modifier, and the constructor chosen
 * fixes its mode. Mode 0 forwards to LayoutIdReader.show with fresh flags. Mode 1 checks
 * composer.shouldRender, then renders through TaskAwaiter with the theme's text style, or skips
 * the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int mode;
    public final ImageDescription description;
    public final ModifierElement modifier;

    public ScreenContent(ImageDescription imageDescription, ModifierElement modifierElement) {
        this.mode = 1;
        this.description = imageDescription;
        this.modifier = modifierElement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                // Mode 0 ignores the passed int and forwards ViewFinder.updateFlags(1) instead.
                int flags = ViewFinder.updateFlags(1);
                LayoutIdReader.show(this.description, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 and whether the low two bits differ from 2 decide if the body runs; an int
                // of 2 passes 0 and false, an int of 3 passes 1 and true.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleConfig textStyle = ((ThemeHolder) composer.read(ThemeKeys.theme)).textStyle;
                    Object[] args = new Object[0];
                    // Only description, modifier, text style and composer vary; the zeros, nulls,
                    // empty array and 3068 are passed as they are.
                    TaskAwaiter.render(this.description, this.modifier, 0L, null, 0, false, 0, 0, null, textStyle, args, composer, 0, 3068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is ignored; choosing this constructor only sets mode 0.
     */
    public ScreenContent(ImageDescription imageDescription, ModifierElement modifierElement, int i) {
        this.mode = 0;
        this.description = imageDescription;
        this.modifier = modifierElement;
    }
}
