/*
 * Two composable functions draw a bubble. BubbleContent fills in theme colours and the default
 * threshold, then hands off to BubbleSurface. BubbleSurface builds a sized, drawn, transformed and
 * backgrounded box node and runs the supplied content inside it. Both fold per-argument change
 * checks into a bitmask, use it to decide whether to run or skip the body, and resolve defaults
 * between startDefaults and endDefaults. On exit each hands a restarter holding the resolved
 * values to the restart scope. BubbleSurface also remembers a draw block and a transform between
 * passes.
 */
package unnamed

object BubbleComposables {

    @JvmField
    val defaultWidth = 80.0f

    /**
     * BubbleContent also uses this as the threshold whenever it recomputes defaults, so the
     * threshold argument is replaced in that branch.
     */
    @JvmField
    val defaultHeight = 80.0f

    /**
     * BubbleSurface substitutes this whenever it recomputes defaults, overriding the elevation
     * argument, including the 0.0f that BubbleContent passes.
     */
    @JvmField
    val defaultElevation = 3.0f

    /**
     * BubbleSurface substitutes this whenever it recomputes defaults, so the null shape from
     * BubbleContent ends up rounded.
     */
    @JvmField
    val defaultShape: CornerShape = ShapeDefaults.rounded

    // Outer entry: resolves theme colours and the default threshold, then delegates to BubbleSurface
    fun BubbleContent(
        state: BubbleState,
        enabled: Boolean,
        modifier: UiModifier,
        containerColor: Long,
        contentColor: Long,
        threshold: Float,
        composer: ComposeContext,
        changed: Int,
    ) {
        var background = containerColor
        var foreground = contentColor
        var limit = threshold
        composer.startGroup(-1076870256)
        // Each argument gets a pair of bits: the higher one if the composer reports a change, the
        // lower one otherwise. The constant fills the slots of the two colours and the threshold
        // without comparing them. Example: with changed 0, only state changed: 4 | 16 | 128 |
        // 0x12400 = 0x12494.
        val dirty = changed or
            (if (composer.changed(state)) 4 else 2) or
            (if (composer.changedBoolean(enabled)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128) or
            0x12400
        // The second argument is false only when the masked bits equal 0x92492. Together with bit
        // 0 of dirty it decides between running the body and skipping the whole group.
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            composer.startDefaults()
            val dirtyDefaults: Int
            // Bit 0 of changed with still-valid defaults keeps the caller's values. Otherwise the
            // palette's colours and defaultHeight replace them. Both branches clear bits 0x7fc00,
            // the slots of the three defaulted parameters.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty and 0x7fc00.inv()
            } else {
                val colors = ThemeLocals.colors
                background = (composer.current(colors) as ColorPalette).containerColor
                foreground = (composer.current(colors) as ColorPalette).contentColor
                dirtyDefaults = dirty and 0x7fc00.inv()
                limit = defaultHeight
            }
            composer.endDefaults()
            // Only the state, enabled and modifier slots are forwarded. 0xc00000 and 0x6000000
            // preset the content and receiver slots, so BubbleSurface compares threshold and
            // containerColor itself but not content or this.
            BubbleSurface(
                state,
                enabled,
                modifier,
                limit,
                null,
                background,
                0.0f,
                LambdaCache.remember(298232649, BubbleIndicatorContent(enabled, foreground, state), composer),
                composer,
                (dirtyDefaults and 0x380) or
                    ((dirtyDefaults and 0xe) or 0xc00000 or (dirtyDefaults and 0x70)) or
                    0x6000000,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope means this group can restart. The restarter stores the resolved colours
        // and threshold along with the original changed flags.
        composer.endRestartGroup()?.let {
            it.block = BubbleContentRestarter(this, state, enabled, modifier, background, foreground, limit, changed)
        }
    }

    // Sized, shaped and coloured box that hosts the given content
    fun BubbleSurface(
        state: BubbleState,
        enabled: Boolean,
        modifier: UiModifier,
        threshold: Float,
        shape: UiShape?,
        containerColor: Long,
        elevation: Float,
        content: androidx.compose.runtime.internal.a,
        composer: ComposeContext,
        changed: Int,
    ) {
        var elevationValue = elevation
        composer.startGroup(-1341144489)
        // A slot the caller already filled is trusted as given; an empty slot is filled by
        // comparing. Example: an unchanged threshold sets 1024 at 0xc00, a changed one 2048.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedFloat(threshold)) 2048 else 1024)
        }
        // The shape and elevation slots get the lower bit without any comparison, because both are
        // replaced in the defaults branch below.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedLong(containerColor)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or 0x80000
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(this)) 67108864 else 33554432)
        }
        val usedShape: UiShape?
        if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.startDefaults()
            val resolvedShape: UiShape?
            val dirtyDefaults: Int
            // When defaults are recomputed, the shape argument is ignored in favour of
            // defaultShape, and the elevation argument in favour of defaultElevation. Clearing
            // 0x38e000 drops the shape and elevation slots in both branches.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                dirtyDefaults = dirty and 0x38e000.inv()
                resolvedShape = shape
            } else {
                dirtyDefaults = dirty and 0x38e000.inv()
                resolvedShape = defaultShape
                elevationValue = defaultElevation
            }
            composer.endDefaults()
            // The modifier is sized at 40 here, independently of defaultWidth and defaultHeight.
            val sized = Sizing.size(modifier, 40.0f)
            // The draw block is created once, on the pass that finds the empty marker, and the
            // stored instance is reused afterwards.
            var block = composer.rememberedValue()
            val empty = RememberMarkers.empty
            if (block == empty) {
                block = IndicatorBlock(3)
                composer.updateRememberedValue(block)
            }
            @Suppress("UNCHECKED_CAST")
            val drawn = DrawModifiers.withBlock(sized, block as Function1<Any?, Unit>)
            // Boolean or does not short-circuit, so every composer comparison call here runs on
            // each pass. For the threshold slot: a value of 0x800 marks it invalid directly, 0x400
            // or 0xc00 does not, and a value with bit 0x1000 set falls through to changedFloat.
            val invalid = ((dirtyDefaults and 0x70) == 32) or
                ((dirtyDefaults and 0xe) == 4) or
                ((((dirtyDefaults and 0x1c00) xor 0xc00) > 2048 && composer.changedFloat(threshold)) ||
                    (dirtyDefaults and 0xc00) == 2048) or
                composer.changedFloat(elevationValue) or
                composer.changed(resolvedShape)
            var transform = composer.rememberedValue()
            // A new BubbleTransform is built and stored only if a relevant input changed or
            // nothing was stored yet; otherwise the stored one is reused.
            if (!invalid && transform != empty) {
                usedShape = resolvedShape
            } else {
                usedShape = resolvedShape
                val created = BubbleTransform(state, enabled, threshold, elevationValue, usedShape)
                composer.updateRememberedValue(created)
                transform = created
            }
            val styled = Backgrounds.background(
                CommonUtils.applyTransform(drawn, transform as ModifierFactory),
                containerColor,
                usedShape,
            )
            val alignment = Alignments.center
            // The content slot (bits 0x1c00000) is shifted down 12 bits here and 6 more at the
            // invoke, landing in 0x70. Example: the preset 0xc00000 becomes 0xc00, then 0x30, so
            // content receives 0x36.
            val layoutFlags = ((dirtyDefaults shr 12) and 0x1c00) or 0x30
            val policy = BoxPolicies.forAlignment(alignment, false)
            val keyHash = ComposeKeys.currentKeyHash(composer)
            val locals = composer.currentLocals()
            val materialized = androidx.compose.ui.b.c(composer, styled)
            val factory = androidx.compose.ui.node.d.b
            composer.startNode()
            // A first composition creates the node from the factory; later passes reuse the
            // existing node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, policy, androidx.compose.ui.node.d.f)
            NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
            val setKeyHash = androidx.compose.ui.node.d.g
            // The key hash is rewritten only on insertion or when the stored value differs from
            // the current one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
            content.invoke(ContentScope.instance, composer, ((layoutFlags shr 6) and 0x70) or 6)
            composer.endNode(true)
        } else {
            // On a skip, the shape and elevation arguments pass through unchanged to the
            // restarter.
            composer.skipToGroupEnd()
            usedShape = shape
        }
        // The restarter stores the resolved shape and elevation, so a restart reuses them rather
        // than the raw arguments.
        composer.endRestartGroup()?.let {
            it.block = BubbleSurfaceRestarter(
                this,
                state,
                enabled,
                modifier,
                threshold,
                usedShape,
                containerColor,
                elevationValue,
                content,
                changed,
            )
        }
    }
}
