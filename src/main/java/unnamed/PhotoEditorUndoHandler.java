/*
 * Records brush strokes for undo and redo in a photo editor. The history pair holds added views in
 * its first list and redo views in a stack in its second. Each new stroke trims the redo stack and
 * is appended to the list. When an owner is set, it also refreshes the inpainting fragment's undo
 * and redo buttons.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting.InpaintingFragment;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.Stack;

public final class PhotoEditorUndoHandler implements BrushViewChangeListener {

    public final PhotoEditorView photoEditorView;
    public final GestureOwner history;
    /**
     * Set from outside after construction; while null, strokes are still recorded but no buttons
     * are refreshed.
     */
    public DelayedTask owner;

    public PhotoEditorUndoHandler(PhotoEditorView photoEditorView, GestureOwner history) {
        this.photoEditorView = photoEditorView;
        this.history = history;
    }

    @Override
    public void recordAction(BrushView brushView) {
        GestureOwner history = this.history;
        Stack redoViews = (Stack) history.second;
        // a new stroke drops the most recent redo entry
        if (redoViews.size() > 0) {
            View view = (View) redoViews.pop();
        }
        ((ArrayList) history.first).add(brushView);
        DelayedTask owner = this.owner;
        if (owner != null) {
            history.addedViewsCount();
            // The owner's target must be an InpaintingFragment, or this cast throws
            // ClassCastException.
            InpaintingFragment fragment = (InpaintingFragment) owner.target;
            DelegatedProperty[] properties = InpaintingFragment.$$delegatedProperties;
            fragment.refreshUndoButton();
            fragment.refreshRedoButton();
        }
    }
}
