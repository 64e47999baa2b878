/*
 * Stores every argument of a text field call and, when invoked with a Composer, calls
 * SerializationHelper.textField again with the same values, so the call can be rerun later. The
 * constructor's parameter names do not match the fields they fill, but each value still reaches
 * textField in the position it had in the constructor. The three int flags go through
 * BaseViewModel.adjustFlags before they are passed on.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda2 implements Function2 {

  public final String title;

  public final Function1 onValueChange;

  public final boolean enabled;

  public final Modifier colors;

  public final boolean loading;

  public final TextStyle shape;

  public final FontWeightSpec scrollState;

  public final EventChannel2 padding;

  public final int maxLines;

  public final int minLines;

  public final Function2 onCancel, onSubmit;

  public final ExceptionThrowers config;

  public final LayoutState textStyle;

  public final TextFieldState keyboardOptions;

  public final PaddingValues visualTransformation;

  public final FontSizeSpec typography;

  /**
   * These are the raw int flags from the constructor; they are adjusted on each invoke, not stored
   * adjusted.
   */
  public final int changedFlags, changedFlags1, defaultFlags;

  public TextFieldContentLambda2(
    final String title,
    final Function1 onValueChange,
    final Modifier textStyle,
    final boolean enabled,
    final TextStyle modifier,
    final Function2 interactionSource,
    final Function2 singleLine,
    final ExceptionThrowers colors,
    final FontSizeSpec shape,
    final FontWeightSpec contentPadding,
    final boolean minLines,
    final int trailingIcon,
    final int prefix,
    final EventChannel2 suffix,
    final LayoutState keyboardOptions,
    final TextFieldState keyboardActions,
    final PaddingValues visualTransformation,
    final int changed, final int changed1, final int defaults) {
    this.title = title;
    this.onValueChange = onValueChange;
    this.colors = textStyle;
    this.enabled = enabled;
    this.shape = modifier;
    this.onSubmit = interactionSource;
    this.onCancel = singleLine;
    this.config = colors;
    this.typography = shape;
    this.scrollState = contentPadding;
    this.loading = minLines;
    this.maxLines = trailingIcon;
    this.minLines = prefix;
    this.padding = suffix;
    this.textStyle = keyboardOptions;
    this.keyboardOptions = keyboardActions;
    this.visualTransformation = visualTransformation;
    this.changedFlags = changed;
    this.changedFlags1 = changed1;
    this.defaultFlags = defaults;
  }

  @Override
  public final Object invoke(final Object obj, final Object obj2) {
    // Only the first argument is used; the second is ignored.
    final Composer composer = (Composer) obj;
    // Only the first flag word gets bit 0 set before adjustment, so a changed value of 0 becomes 1
    // before adjustFlags.
    final int flags = BaseViewModel.adjustFlags(this.changedFlags | 1);
    final int flags1 = BaseViewModel.adjustFlags(this.changedFlags1);
    final int flags2 = BaseViewModel.adjustFlags(this.defaultFlags);
    // The argument order here must match textField's parameter list exactly: several neighbouring
    // values share a type, so a swap would still compile.
    SerializationHelper.textField(this.title, this.onValueChange, this.colors, this.enabled,
      this.shape, this.onSubmit, this.onCancel, this.config, this.typography, this.scrollState,
      this.loading, this.maxLines, this.minLines, this.padding, this.textStyle,
      this.keyboardOptions, this.visualTransformation, composer, flags, flags1, flags2);
    return Unit.INSTANCE;
  }
}
