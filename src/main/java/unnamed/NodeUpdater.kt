package unnamed

import androidx.compose.runtime.Composer

/**
 * Sets a layout node's property the way Compose's Updater.set does: on insert, or when the value
 * differs from the one remembered in the slot. (Updater is an inline class that Java cannot call.)
 */
object NodeUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    /** Sets the node's modifier, then gives the string resource as the text the node shows. */
    @JvmStatic fun text(resId: Int, composer: Composer, modifier: Any?, block: Function2<*, *, Unit>): TextId {
        set(composer, modifier, block)
        return TextId(resId)
    }
}
