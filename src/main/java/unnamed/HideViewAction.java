/*
 * Callback that, when invoked, hides one view of the bound chat screen and returns Unit. The flag
 * is fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the language list (flag 0) or the selected model card (any other flag).
 */
public final class HideViewAction implements Function0 {

    public final int flag;

    public final ChatScreenBinding $fragment;

    public HideViewAction(ChatScreenBinding chatScreenBinding, int i) {
        this.flag = i;
        this.$fragment = chatScreenBinding;
    }

    @Override
    public final Object invoke() {
        int flag = this.flag;
        ChatScreenBinding fragment = this.$fragment;
        switch (flag) {
            case 0:
                // 8 is View.GONE, so the view is hidden and also takes no layout space. Any flag
                // other than 0 falls to the default branch.
                fragment.selectLanguageListView.setVisibility(8);
                return Unit.INSTANCE;
            default:
                fragment.cardSelectedGptModel.setVisibility(8);
                return Unit.INSTANCE;
        }
    }
}
