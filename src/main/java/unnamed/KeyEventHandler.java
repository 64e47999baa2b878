/*
 * Modifier node that wraps each Android key event in a ComposeKeyEvent and hands it to optional
 * listeners. A missing listener or a false result reports the event as not handled.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandler extends ModifierNode implements KeyEventModifier {
  public Function1<? super ComposeKeyEvent, Boolean> keyListener;
  public Function1<? super ComposeKeyEvent, Boolean> preKeyListener;

  @Override
  public final boolean onKeyEvent(KeyEvent keyEvent) {
    // The wrapper is only created when a listener is set, because of the short-circuit.
    return keyListener != null && keyListener.invoke(new ComposeKeyEvent(keyEvent));
  }

  @Override
  public final boolean onPreKeyEvent(KeyEvent keyEvent) {
    return preKeyListener != null && preKeyListener.invoke(new ComposeKeyEvent(keyEvent));
  }
}
