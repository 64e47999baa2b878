/*
 * Forwards contains, getValue, register and getMap to a MapCache built from the wrapped source and
 * the onEvict map. Before getMap answers, each key held in entries that has no value in the
 * eviction policy's saved is removed from the policy's values. renderContent composes the policy's
 * content for a key and attaches an effect bound to this wrapper and that key.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CachedMapWrapper implements MapSource, ComposableSlot {
    public final MapCache cache;
    public final RememberSaveableHolder evictionPolicy;
    public final IdentitySet entries;

    public CachedMapWrapper(MapSource mapSource, Map onEvict, RememberSaveableHolder evictionPolicy) {
        CallbackHandler callback = new CallbackHandler(mapSource, 25);
        StateFactory defaultConfig = DefaultConfig5.defaultConfig;
        MapCache cache = new MapCache(onEvict, callback);
        this.cache = cache;
        this.evictionPolicy = evictionPolicy;
        IdentitySet defaultSet = IdentitySetDefaults.defaultSet;
        this.entries = new IdentitySet();
    }

    @Override
    public final boolean contains(Object key) {
        return this.cache.contains(key);
    }

    @Override
    public final Map getMap() {
        androidx.collection.e identityArraySet = this.entries;
        Object[] objArr = identityArraySet.b;
        long[] jArr = identityArraySet.a;
        int length = jArr.length - 2;
        // Walk the packed slot metadata and drop keys that no longer have a saved value
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Each long holds eight one-byte slot flags. A group is skipped when every byte
                // has its high bit set and its low bit clear. Otherwise each byte is checked, and
                // one below 128 marks a filled slot whose key sits at index i*8 + slot.
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // (~(i - length)) >>> 31 is 1 only when i equals length, so the last group
                    // reads seven slots, not eight; for example, length 0 gives 8 - 1 = 7 and the
                    // loop then ends.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((j & 255) < 128) {
                            Object key = objArr[(i << 3) + i3];
                            RememberSaveableHolder rememberSaveableHolder = this.evictionPolicy;
                            if (rememberSaveableHolder.saved.getValue(key) == null) {
                                rememberSaveableHolder.values.remove(key);
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.cache.getMap();
    }

    @Override
    public final Object getValue(String key) {
        return this.cache.getValue(key);
    }

    @Override
    public final NavigatorCallback register(String key, Function0 valueProvider) {
        return this.cache.register(key, valueProvider);
    }

    @Override
    public final void renderContent(Object obj, final androidx.compose.runtime.internal.a content, Composer composer, int i) {
        composer.startRestartGroup(-858296452);
        int dirty = i;
        // Each argument has a two-bit slot in i (masks 6, 48 and 384). A blank slot is filled from
        // changed(): 4, 32 or 256 for changed, and 2, 16 or 128 for same.
        if ((i & 6) == 0) {
            dirty |= composer.changed(obj) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each slot, so this test is false only when all three
        // arguments read as same and bit 0 is clear, which is the case where the body may be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            this.evictionPolicy.renderContent(obj, content, composer, dirty & 126);
            boolean changed = composer.changed(this) | composer.changed(obj);
            Object rememberedValue = composer.rememberedValue();
            if ((changed || rememberedValue == ComposerConstants.EMPTY) == true) {
                rememberedValue = new SwitchLambda(17, this, obj);
                composer.updateRememberedValue(rememberedValue);
            }
            ActionEvent.effect(obj, (Function1) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        CoroutineScopeHolder3 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block recomposes with the caller's original i, so the flag checks run again.
        endRestartGroup.block = new ComposeLambdaWrapper(this, obj, content, i, 11);
    }
}
