/*
 * Callback contract with eight methods covering session start and stop, pause and resume, cache
 * clearing, errors, bind requests and swapping two TextFieldValue instances. Implementers receive
 * text field values, IME options and layout helpers.
 */
package unnamed;

public interface MediaSessionCallbacks {
    void onSessionStart(TextFieldValue textFieldValue, ImeOptions imeOptions, EditCommandHandler editCommandHandler, DragListener dragListener);

    void clearCache();

    void onPause();

    void onResume();

    void swapItems(TextFieldValue textFieldValue, TextFieldValue textFieldValue2);

    void onSessionStop();

    void onError(BoundsCallback boundsCallback);

    void onBindRequest(TextFieldValue textFieldValue, IntTransform2 intTransform2, TextFieldLayoutHolder textFieldLayoutHolder, LayoutAnchor layoutAnchor, BoundsCallback boundsCallback, BoundsCallback boundsCallback2);
}
