/*
 * Declares a single method that returns a no-argument function for a given platform argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposeViewCallbackFactory {
    Function0 createClickAction(androidx.compose.ui.platform.a aVar);
}
