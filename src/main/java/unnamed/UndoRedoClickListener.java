/*
 * Handles three buttons of the inpainting screen, chosen by action: 0 closes the screen, 1 undoes
 * an edit on the fragment's photo editor, and any other value redoes one. Undo and redo move views
 * between the history's addedViews list and its redoViews stack. A BrushView on top is handled
 * stroke by stroke through its shapes and redoShapes deques. After a view moves, the handler's
 * owner can refresh the fragment's undo and redo buttons.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.InpaintingTracker$FeatureType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting.InpaintingFragment;

import ja.burhanrashid52.photoeditor.ViewType;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedDeque;

public final class UndoRedoClickListener implements View.OnClickListener {
    public final int action;
    public final InpaintingFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        InpaintingFragment inpaintingFragment = this.fragment;
        switch (i) {
            case 0:
                PropertyRef[] propertyRefs = InpaintingFragment.propertyRefs;
                ((ConsentEventTracker) ((FeatureTrackerImpl) inpaintingFragment.getViewModel().model).eventTracker).trackIfConsented(InpaintingEvent.CLOSE);
                androidx.navigation.d navController = NavigationUtilsKt.findNavController(inpaintingFragment);
                // Navigation runs only when the fragment has a nav controller; otherwise the click
                // only records the event.
                if (navController != null) {
                    navController.u();
                }
                return;
            case 1:
                PropertyRef[] propertyRefs2 = InpaintingFragment.propertyRefs;
                ((FeatureTrackerImpl) inpaintingFragment.getViewModel().model).trackFeature(InpaintingTracker$FeatureType.UNDO);
                ja.burhanrashid52.photoeditor.b bVar = inpaintingFragment.photoEditor;
                // With no photoEditor, the undo click only records the feature.
                if (bVar != null) {
                    PhotoEditorUndoHandler photoEditorUndoHandler = bVar.g;
                    GestureOwner gestureOwner = photoEditorUndoHandler.history;
                    ArrayList arrayList = (ArrayList) gestureOwner.addedViews;
                    // An empty addedViews list leaves the editor unchanged.
                    if (arrayList.size() > 0) {
                        View lastView = (View) arrayList.get(arrayList.size() - 1);
                        // A brush view on top is undone one stroke at a time: its newest shape
                        // moves to redoShapes and the view redraws, and an empty shapes deque
                        // moves nothing.
                        if (lastView instanceof BrushView) {
                            BrushView brushView = (BrushView) lastView;
                            ConcurrentLinkedDeque shapes = brushView.shapes;
                            if (!shapes.isEmpty()) {
                                brushView.redoShapes.push(shapes.pop());
                                brushView.invalidate();
                            }
                            BrushViewChangeListener brushViewChangeListener = brushView.listener;
                            if (brushViewChangeListener != null) {
                                // The listener handler pops the last view from its own history,
                                // removes it from the editor view unless it is a brush view,
                                // pushes it onto its redo stack, and refreshes the fragment's
                                // buttons when an owner is set.
                                PhotoEditorUndoHandler listenerHandler = (PhotoEditorUndoHandler) brushViewChangeListener;
                                GestureOwner listenerHistory = listenerHandler.history;
                                ArrayList arrayList2 = (ArrayList) listenerHistory.addedViews;
                                if (arrayList2.size() > 0) {
                                    View viewRemove = (View) arrayList2.remove(arrayList2.size() - 1);
                                    if (!(viewRemove instanceof BrushView)) {
                                        listenerHandler.photoEditorView.removeView(viewRemove);
                                    }
                                    viewRemove.getClass();
                                    ((Stack) listenerHistory.redoViews).push(viewRemove);
                                }
                                EditorCallback lVar = listenerHandler.owner;
                                if (lVar != null) {
                                    listenerHistory.addedViewCount();
                                    InpaintingFragment inpaintingFragment2 = (InpaintingFragment) lVar.target;
                                    inpaintingFragment2.refreshUndoButton();
                                    inpaintingFragment2.refreshRedoButton();
                                }
                            }
                            if (shapes.isEmpty()) {
                                gestureOwner.addedViewCount();
                            }
                            // Returning here skips the non-brush path below.
                            return;
                        }
                        // Any other view leaves the editor entirely: it is removed from addedViews
                        // and from the editor view, then pushed onto redoViews so redo can restore
                        // it.
                        arrayList.remove(arrayList.size() - 1);
                        photoEditorUndoHandler.photoEditorView.removeView(lastView);
                        lastView.getClass();
                        ((Stack) gestureOwner.redoViews).push(lastView);
                        // Buttons are refreshed only for views tagged with a ViewType, and only
                        // when the handler has an owner.
                        if (lastView.getTag() instanceof ViewType) {
                            EditorCallback lVar = photoEditorUndoHandler.owner;
                            if (lVar != null) {
                                gestureOwner.addedViewCount();
                                InpaintingFragment inpaintingFragment2 = (InpaintingFragment) lVar.target;
                                inpaintingFragment2.refreshUndoButton();
                                inpaintingFragment2.refreshRedoButton();
                            }
                        }
                    }
                    gestureOwner.addedViewCount();
                }
                return;
            default:
                PropertyRef[] propertyRefs3 = InpaintingFragment.propertyRefs;
                ((FeatureTrackerImpl) inpaintingFragment.getViewModel().model).trackFeature(InpaintingTracker$FeatureType.REDO);
                ja.burhanrashid52.photoeditor.b bVar2 = inpaintingFragment.photoEditor;
                // With no photoEditor, redo only records the feature.
                if (bVar2 != null) {
                    PhotoEditorUndoHandler photoEditorUndoHandler2 = bVar2.g;
                    GestureOwner gestureOwner2 = photoEditorUndoHandler2.history;
                    Stack stack = (Stack) gestureOwner2.redoViews;
                    // Redo peeks at the top of the stack first, so a brush view stays on the stack
                    // while its strokes are replayed.
                    if (stack.size() > 0) {
                        Object obj = stack.get(stack.size() - 1);
                        obj.getClass();
                        View lastRedoView = (View) obj;
                        // For a brush view, the newest redo shape goes back onto shapes and the
                        // view redraws; recordAction then receives the brush view when a listener
                        // is set.
                        if (lastRedoView instanceof BrushView) {
                            BrushView brushView2 = (BrushView) lastRedoView;
                            ConcurrentLinkedDeque redoShapes = brushView2.redoShapes;
                            if (!redoShapes.isEmpty()) {
                                brushView2.shapes.push(redoShapes.pop());
                                brushView2.invalidate();
                            }
                            BrushViewChangeListener brushViewChangeListener2 = brushView2.listener;
                            if (brushViewChangeListener2 != null) {
                                ((PhotoEditorUndoHandler) brushViewChangeListener2).recordAction(brushView2);
                            }
                            if (redoShapes.isEmpty()) {
                                stack.size();
                            }
                            return;
                        }
                        // A non-brush view is popped, added back to the editor view and appended
                        // to addedViews, which makes it the next view undo would take.
                        Object objPop = stack.pop();
                        objPop.getClass();
                        photoEditorUndoHandler2.photoEditorView.addView(lastRedoView);
                        ((ArrayList) gestureOwner2.addedViews).add(lastRedoView);
                        if (lastRedoView.getTag() instanceof ViewType) {
                            EditorCallback lVar2 = photoEditorUndoHandler2.owner;
                            if (lVar2 != null) {
                                gestureOwner2.addedViewCount();
                                InpaintingFragment inpaintingFragment3 = (InpaintingFragment) lVar2.target;
                                inpaintingFragment3.refreshUndoButton();
                                inpaintingFragment3.refreshRedoButton();
                            }
                        }
                    }
                    stack.size();
                }
                return;
        }
    }

    /**
     * The action value picks the branch in onClick: 0, 1, or any other value for redo.
     */
    public UndoRedoClickListener(InpaintingFragment inpaintingFragment, int i) {
        this.action = i;
        this.fragment = inpaintingFragment;
    }
}
