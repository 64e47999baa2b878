/*
 * Contract for rendering composable content for a value through a composer, with change flags.
 */
package unnamed;

public interface ComposableSlot {
   void renderContent(Object value, androidx.compose.runtime.internal.a content, ComposerHandle composer, int changed);
}
