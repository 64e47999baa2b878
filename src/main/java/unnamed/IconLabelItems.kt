/*
 * Draws one weighted, selectable tab-style item in a row: an icon and an optional label whose
 * colors animate with the checked state, an indicator background that fades in when checked, and a
 * press ripple placed from the item's measured width. IconWithLabel receives these pieces as slots
 * and tags the icon and label with layout ids for its measure policy. StyledContent hands its
 * content to whichever item style is provided.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

/**
 * Minimum height, in dp, of each AnimatedActionItem.
 */
@JvmField public val iconSize: Float = ItemTokens.ContainerHeight

@JvmField public val paddingSmall: Float = 8.0f

@JvmField public val spacingTiny: Float = 4.0f

@JvmField public val paddingLarge: Float = 16.0f

@JvmField public val iconSpacing: Float = 4.0f

/** Vertical offset of the indicator ripple. */
@JvmField public val labelSpacing: Float = 12.0f

@JvmField public val itemHeight: Float = 44.0f

/** Composition local containing the [ItemStyle]. */
@JvmField
public val LocalItemStyle: ProvidableCompositionLocal<ItemStyle> = compositionLocalOf { DefaultItemStyle }

/**
 * Draws through the ItemStyle from the nearest LocalItemStyle provider, or DefaultItemStyle when
 * none is provided, and bundles every argument into one StyledContentParams.
 */
@Composable
public fun StyledContent(
    modifier: Modifier,
    minWidth: Long,
    minHeight: Long,
    shape: ContainerShape,
    content: @Composable () -> Unit
) {
    LocalItemStyle.current.Content(
        StyledContentParams(
            modifier,
            minWidth,
            minHeight,
            shape,
            content
        )
    )
}

/**
 * Needs a Row receiver because weight(1f) splits the row's width among weighted items. checked
 * drives colors, alphas and selection; selected keeps the label fully opaque.
 */
@Composable
public fun RowScope.AnimatedActionItem(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)?,
    selected: Boolean = true,
    colors: ColorSet,
) {
    // Remembered so press interactions from selectable persist across recompositions; the ripple
    // receives it through the offset wrapper below.
    val interactionSource = remember { MutableInteractionSource() }
    val colorAnimationSpec: FiniteAnimationSpec<Color> = MotionSchemeKeyTokens.DefaultEffects.value()
    val styledIcon = @Composable {
        val iconColor by animateColorAsState(
            targetValue = colors.iconColor(checked, enabled),
            animationSpec = colorAnimationSpec
        )
        // The label describes the item, so the icon's own semantics are dropped while it is shown.
        val clearSemantics = label != null && (selected || checked)
        Box(modifier = if (clearSemantics) Modifier.clearAndSetSemantics {} else Modifier) {
            CompositionLocalProvider(LocalContentColor provides iconColor, content = icon)
        }
    }
    val styledLabel: (@Composable () -> Unit)? =
        if (label == null) {
            null
        } else {
            @Composable {
                val textColor by animateColorAsState(
                    targetValue = colors.textColor(checked, enabled),
                    animationSpec = colorAnimationSpec
                )
                CompositionLocalProvider(LocalContentColor provides textColor, content = label)
            }
        }
    // Starts at 0 and is written by onSizeChanged after layout; because it is state, the write
    // recomposes the item so the ripple offset uses the real width.
    var itemWidth by remember { mutableIntStateOf(0) }
    // selectable draws no indication because the background slot draws the ripple;
    // propagateMinConstraints passes the minimum height on to IconWithLabel.
    Box(
        modifier = modifier
            .selectable(
                selected = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Tab,
                onClick = onCheckedChange
            )
            .defaultMinSize(minHeight = iconSize.dp)
            .weight(1f)
            .onSizeChanged { itemWidth = it.width },
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true
    ) {
        // Both alphas go to 1 when checked and 0 otherwise; they differ only in their motion
        // specs.
        val checkmarkAlpha by
        animateFloatAsState(
            targetValue = if (checked) 1.0f else 0.0f,
            animationSpec = MotionSchemeKeyTokens.DefaultEffects.value()
        )
        val uncheckedAlpha by
        animateFloatAsState(
            targetValue = if (!checked) 0.0f else 1.0f,
            animationSpec = MotionSchemeKeyTokens.FastSpatial.value()
        )
        val density = LocalDensity.current
        // For example, 56 dp is 112 px at density 2; a measured width of 200 px gives an x offset
        // of (200 - 112) / 2 = 44, while the unmeasured width 0 gives -56.
        val indicatorWidth = with(density) { 56.dp.roundToPx() }
        // Centers the ripple horizontally within the measured item width.
        val indicatorOffset = Offset(
            (itemWidth - indicatorWidth) / 2f,
            with(density) { labelSpacing.dp.toPx() }
        )
        // Keyed on the offset, so a new wrapper is made each time the measured width moves the
        // ripple.
        val offsetInteractionSource = remember(interactionSource, indicatorOffset) {
            OffsetInteractionSource(interactionSource, indicatorOffset)
        }
        // The ripple slot's background reads checkmarkAlpha inside graphicsLayer, so the fade
        // changes the layer without recomposing; enabled receives selected.
        IconWithLabel(
            backgroundSlot = {
                Box(Modifier.indication(offsetInteractionSource, ripple()))
            },
            rippleSlot = {
                Box(
                    Modifier
                        .graphicsLayer { alpha = checkmarkAlpha }
                        .background(colors.indicatorColor)
                )
            },
            iconSlot = styledIcon,
            labelSlot = styledLabel,
            enabled = selected,
            labelAlpha = { checkmarkAlpha },
            iconAlpha = { uncheckedAlpha }
        )
    }
}

@Composable
internal fun IconWithLabel(
    backgroundSlot: @Composable () -> Unit,
    rippleSlot: @Composable () -> Unit,
    iconSlot: @Composable () -> Unit,
    labelSlot: (@Composable () -> Unit)?,
    enabled: Boolean,
    labelAlpha: () -> Float,
    iconAlpha: () -> Float
) {
    // Content is emitted as background, ripple, the "icon" box and, when present, the "label" box;
    // the modifier measures with the incoming constraints and places at the origin.
    Layout(
        modifier = Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
        },
        measurePolicy = remember(labelSlot, iconAlpha, enabled) {
            IconLabelMeasurePolicy(iconAlpha, labelSlot, enabled)
        },
        content = {
            backgroundSlot()
            rippleSlot()
            Box(modifier = Modifier.layoutId("icon")) {
                iconSlot()
            }
            if (labelSlot != null) {
                Box(
                    modifier =
                        Modifier
                            .layoutId("label")
                            .graphicsLayer {
                                // Read inside the layer block so label fades redraw without
                                // recomposition; while enabled, the label stays fully opaque.
                                alpha = if (enabled) 1f else labelAlpha()
                            }
                ) {
                    labelSlot()
                }
            }
        }
    )
}
