package unnamed;

/**
 * Callback that draws into the DrawScope it is given.
 */
public interface DrawCallback {

    void onDraw(DrawScope drawScope);
}
