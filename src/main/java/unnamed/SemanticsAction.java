/*
 * Callback that receives a semantics key and a value to act on.
 */
package unnamed;

public interface SemanticsAction {
   void perform(androidx.compose.ui.semantics.f key, Object value);
}
