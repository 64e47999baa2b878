/*
 * Layout node built from a width, a height and a variant. The constructor packs the two sizes into
 * one long and passes it to setConstraints. measure returns Integer.MIN_VALUE whatever the
 * variant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackedDimension extends LayoutNode {

  public final int variant;

  public PackedDimension(final int width, final int height,
                         final int variant) {
    super();
    this.variant = variant;

    // width in the upper 32 bits, height in the lower 32 bits
    long previousMeasurements = (((long) width) << 32) | (height & 0xFFFFFFFFL);
    // Each variant passes the same packed value. For example, width 3 and height -1 give
    // 0x00000003FFFFFFFF; without the mask on the height, -1 would sign-extend across the upper
    // half and overwrite the width.
    switch (this.variant) {
      case 1:
        setConstraints(previousMeasurements);
        return;
      case 2:
        setConstraints(previousMeasurements);
        return;
      default:
        setConstraints(previousMeasurements);
        return;
    }
  }

  @Override
  public final int measure(final CallbackHolder intrinsics) {
    switch (this.variant) {
      case 0:
        return Integer.MIN_VALUE;
      case 1:
        return Integer.MIN_VALUE;
      default:
        return Integer.MIN_VALUE;
    }
  }

  @Override
  public final void placeAt(final long position, final float zIndex,
                            final Function1 layerBlock) {
    final int variant = this.variant;
  }

  private final void layoutAt(final long position, final float zIndex,
                                   final Function1 layerBlock) {
  }

  private final void measureAt(final long position, final float zIndex,
                                   final Function1 layerBlock) {

  }

  private final void placeAt2(final long position, final float zIndex,
                                   final Function1 layerBlock) {

  }
}
