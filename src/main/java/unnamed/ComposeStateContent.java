/*
 * Resolves a composable slot by unpacking loosely typed arguments and calling InputField with
 * Modifier.Companion as its modifier. The changed-flag word holds a three-bit slot per parameter;
 * slots the caller left at zero are filled from composer change checks, and the call is skipped
 * only when nothing changed and the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeStateContent implements ValueResolver {
    @Override
    public final Object resolve(Object text, Boolean arg2, Object arg3, Object arg4, Object arg5, Composer composer, Integer changed) {
        String label = (String) text;
        boolean flag = arg2;
        InputState onValueChange = (InputState) arg3;
        TripleArgFunction onDone = (TripleArgFunction) arg4;
        Function0 itemCount = (Function0) arg5;
        int changedFlags = changed;
        Modifier modifier = Modifier.Companion;

        int newFlags = changedFlags;
        // Modifier takes slot 0 (mask 6), where 4 means changed and 2 unchanged; each later
        // parameter uses the slot three bits higher.
        if ((changedFlags & 6) == 0) {
            newFlags |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            newFlags |= composer.changed(label) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            newFlags |= composer.changed(flag) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            newFlags |= composer.changed(onValueChange) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            newFlags |= composer.changedInstance(onDone) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            newFlags |= composer.changedInstance(itemCount) ? 131072 : 65536;
        }
        // Skipping needs the masked bits to equal 599186, the pattern with the unchanged bit of
        // slots 0 to 6 set and bit 0 clear.
        if (((0x92493 & newFlags) != 599186 || !composer.getSkipping())) {
            // The slots are reordered to InputField's parameter order: for example a changed
            // modifier sets 4 here, and 4 << 9 is 2048, landing in slot 3 where InputField takes
            // its modifier.
            InputFields.InputField(label, flag, onValueChange, modifier, onDone, itemCount, composer,
                    ((newFlags >> 3) & 0x3fe) | ((newFlags << 9) & 0x1c00) | (0xe000 & newFlags) | (newFlags & 0x70000));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
