/*
 * Gives a field-less dimension class value semantics. Every method works only from fixed dp
 * constants: 2 through 56, two 56 defaults, 500 and 640. Because of this, equals depends only on
 * the class, hashCode is the same for every instance, and toString always prints the same text.
 */
package unnamed;

// Every dimension is a fixed dp constant, so instances only differ by class.
public final class Dimens {

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || Dimens.class != other.getClass()) return false;

    // Every check compares a constant with itself, so the result rests on the class check above.
    if (!FloatCompare.equal(2.0F, 2.0F)) return false;
    if (!FloatCompare.equal(4.0F, 4.0F)) return false;
    if (!FloatCompare.equal(6.0F, 6.0F)) return false;
    if (!FloatCompare.equal(8.0F, 8.0F)) return false;
    if (!FloatCompare.equal(10.0F, 10.0F)) return false;
    if (!FloatCompare.equal(12.0F, 12.0F)) return false;
    if (!FloatCompare.equal(16.0F, 16.0F)) return false;
    if (!FloatCompare.equal(18.0F, 18.0F)) return false;
    if (!FloatCompare.equal(20.0F, 20.0F)) return false;
    if (!FloatCompare.equal(24.0F, 24.0F)) return false;
    if (!FloatCompare.equal(26.0F, 26.0F)) return false;
    if (!FloatCompare.equal(28.0F, 28.0F)) return false;
    if (!FloatCompare.equal(32.0F, 32.0F)) return false;
    if (!FloatCompare.equal(40.0F, 40.0F)) return false;
    if (!FloatCompare.equal(44.0F, 44.0F)) return false;
    if (!FloatCompare.equal(48.0F, 48.0F)) return false;
    if (!FloatCompare.equal(56.0F, 56.0F)) return false;

    // These are the button size, top bar height, tablet dialog width and little screen height
    // defaults, in the order toString names them.
    if (!FloatCompare.equal(56.0F, 56.0F)) return false;
    if (!FloatCompare.equal(56.0F, 56.0F)) return false;
    if (!FloatCompare.equal(500.0F, 500.0F)) return false;
    if (!FloatCompare.equal(640.0F, 640.0F)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // The hash starts from 2.0's hash times 31, and hashMix then folds in each further constant
    // with multiplier 31.
    int result = Float.hashCode(2.0F) * 31;

    result = TextBuilders.hashMix(result, 4.0F, 31);
    result = TextBuilders.hashMix(result, 6.0F, 31);
    result = TextBuilders.hashMix(result, 8.0F, 31);
    result = TextBuilders.hashMix(result, 10.0F, 31);
    result = TextBuilders.hashMix(result, 12.0F, 31);
    result = TextBuilders.hashMix(result, 16.0F, 31);
    result = TextBuilders.hashMix(result, 18.0F, 31);
    result = TextBuilders.hashMix(result, 20.0F, 31);
    result = TextBuilders.hashMix(result, 24.0F, 31);
    result = TextBuilders.hashMix(result, 26.0F, 31);
    result = TextBuilders.hashMix(result, 28.0F, 31);
    result = TextBuilders.hashMix(result, 32.0F, 31);
    result = TextBuilders.hashMix(result, 40.0F, 31);
    result = TextBuilders.hashMix(result, 44.0F, 31);
    result = TextBuilders.hashMix(result, 48.0F, 31);
    result = TextBuilders.hashMix(result, 56.0F, 31);

    result = TextBuilders.hashMix(result, 56.0F, 31);
    result = TextBuilders.hashMix(result, 56.0F, 31);
    result = TextBuilders.hashMix(result, 500.0F, 31);

    // The hash of 640 is added without multiplying. All instances hash alike, which is consistent
    // with equals.
    return Float.hashCode(640.0F) + result;
  }

  @Override
  public final String toString() {
    String dp2  = FloatCompare.formatDp(2.0F);
    String dp4  = FloatCompare.formatDp(4.0F);
    String dp6  = FloatCompare.formatDp(6.0F);
    String dp8  = FloatCompare.formatDp(8.0F);
    String dp10 = FloatCompare.formatDp(10.0F);
    String dp12 = FloatCompare.formatDp(12.0F);
    String dp16 = FloatCompare.formatDp(16.0F);
    String dp18 = FloatCompare.formatDp(18.0F);
    String dp20 = FloatCompare.formatDp(20.0F);
    String dp24 = FloatCompare.formatDp(24.0F);
    String dp26 = FloatCompare.formatDp(26.0F);
    String dp28 = FloatCompare.formatDp(28.0F);
    String dp32 = FloatCompare.formatDp(32.0F);
    String dp40 = FloatCompare.formatDp(40.0F);
    String dp44 = FloatCompare.formatDp(44.0F);
    String dp48 = FloatCompare.formatDp(48.0F);
    String dp56 = FloatCompare.formatDp(56.0F);

    // These values fill the default fields printed after dp56.
    String buttonSize         = FloatCompare.formatDp(56.0F);
    String topBarHeight       = FloatCompare.formatDp(56.0F);
    String tabletDialogWidth  = FloatCompare.formatDp(500.0F);
    String littleScreenHeight = FloatCompare.formatDp(640.0F);

    // Each helper call ends with the next label, so the following call starts with that label's
    // value. This yields the form "Dimens(dp2=2.0.dp, dp4=...".
    StringBuilder builder = TextBuilders.buildFive("Dimens(dp2=", dp2, ", dp4=", dp4, ", dp6=");
    TextBuilders.appendFour(builder, dp6, ", dp8=", dp8, ", dp10=");
    TextBuilders.appendFour(builder, dp10, ", dp12=", dp12, ", dp16=");
    TextBuilders.appendFour(builder, dp16, ", dp18=", dp18, ", dp20=");
    TextBuilders.appendFour(builder, dp20, ", dp24=", dp24, ", dp26=");
    TextBuilders.appendFour(builder, dp26, ", dp28=", dp28, ", dp32=");

    TextBuilders.appendFour(builder, dp32, ", dp40=", dp40, ", dp44=");
    // dp44 is appended directly because its label ended the previous call.
    builder.append(dp44).append(", dp48=");
    TextBuilders.appendFour(builder, dp48, ", dp56=", dp56, ", defaultButtonSize=");
    TextBuilders.appendFour(builder, buttonSize, ", defaultTopBarHeight=", topBarHeight, ", defaultTabletDialogWidth=");
    // Closes the string with ")" after the little screen height.
    return TextBuilders.appendFourAndReturn(
      builder, tabletDialogWidth, ", defaultLittleScreenHeight=", littleScreenHeight, ")"
    );
  }
}
