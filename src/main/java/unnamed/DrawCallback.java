/*
 * Callback that receives a Compose DrawScope so it can do custom drawing.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
public interface DrawCallback {

    void onDraw(DrawScope drawScope);
}
