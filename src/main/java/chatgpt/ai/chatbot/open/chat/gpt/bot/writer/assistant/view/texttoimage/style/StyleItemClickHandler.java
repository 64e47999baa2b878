/*
 * Kotlin function object that takes a tapped StyleItem and starts ChooseStyleViewModel's
 * style-click coroutine with it in the ViewModel's scope. It returns Unit without waiting for that
 * coroutine.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ChatFragmentUtils;
import unnamed.DelegatedProperty;
import unnamed.StyleItem;

public final class StyleItemClickHandler implements Function1 {
    public final ChooseStyleFragment fragment;

    public StyleItemClickHandler(ChooseStyleFragment chooseStyleFragment) {
        this.fragment = chooseStyleFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a StyleItem, or this cast throws ClassCastException. A null item
        // fails at the getClass() check below, before anything is launched.
        StyleItem it2 = (StyleItem) obj;
        DelegatedProperty[] properties = ChooseStyleFragment.delegatedProperties;
        it2.getClass();
        ChooseStyleViewModel chooseStyleViewModel = (ChooseStyleViewModel) this.fragment.viewModelLazy.getValue();
        chooseStyleViewModel.getClass();
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(chooseStyleViewModel), null, null, new ChooseStyleViewModel$onStyleItemClickListener$1(chooseStyleViewModel, it2, null), 3);
        return Unit.INSTANCE;
    }
}
