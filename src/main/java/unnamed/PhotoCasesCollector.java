/*
 * Collects flow values for PhotoCasesListFragment, and the mode picks what each emitted state
 * updates. Mode 0 sends a PhotoCasesListState's items to the list adapter; any other mode binds a
 * ProPlateState to the pro plate view. emit does its work at once and returns Unit.INSTANCE.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoCasesListFragment;

import kotlin.Unit;

public final class PhotoCasesCollector implements StateCollector {

    public final int mode;
    public final PhotoCasesListFragment fragment;

    @Override
    public final Object emit(Object obj, ResumableCallback resumableCallback) {
        int i = this.mode;
        PhotoCasesListFragment photoCasesListFragment = this.fragment;
        switch (i) {
            case 0:
                PhotoCasesListState photoCasesListState = (PhotoCasesListState) obj;
                PropertyRef[] properties = PhotoCasesListFragment.properties;
                // The adapter comes from the fragment's delegate under properties[1]; while it is
                // null, the emitted list is dropped rather than kept.
                AsyncListAdapter asyncListAdapter = (PhotoCasesListAdapter) photoCasesListFragment.adapterDelegate.getValue(photoCasesListFragment, PhotoCasesListFragment.properties[1]);
                if (asyncListAdapter != null) {
                    asyncListAdapter.submitList(photoCasesListState.items);
                }
                return Unit.INSTANCE;
            default:
                ProPlateState proPlateState = (ProPlateState) obj;
                PropertyRef[] bindingProperties = PhotoCasesListFragment.properties;
                // The binding is resolved under properties[0], and the plate gets a ClickAction
                // built from this fragment and 6.
                Object plateBinding = photoCasesListFragment.viewBindingDelegate.resolve(photoCasesListFragment, PhotoCasesListFragment.properties[0]);
                ProPlateView.bind(((PlateBinding) plateBinding).proPlate, proPlateState, new ClickAction(photoCasesListFragment, 6));
                return Unit.INSTANCE;
        }
    }

    public PhotoCasesCollector(PhotoCasesListFragment photoCasesListFragment, int i) {
        this.mode = i;
        this.fragment = photoCasesListFragment;
    }
}
