/*
 * Handles a fragment result given as a key string and a Bundle. When the bundle's "result" flag is
 * true and it holds an "id" string, it passes that id to the selection view model's scope through
 * cn2.E and a new AssistantSelectionViewModel$onDeleteAssistantClick$1$1. Every other result is
 * ignored, and Unit is returned either way.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.c64;
import unnamed.cn2;

public final class AssistantDeleteResultListener implements Function2 {
    public final AssistantSelectionFragment fragment;

    public AssistantDeleteResultListener(AssistantSelectionFragment assistantSelectionFragment) {
        this.fragment = assistantSelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str2 = (String) obj;
        BaseBundle bundle2 = (Bundle) obj2;
        c64[] kPropertyArr = AssistantSelectionFragment.propertyRefs;
        str2.getClass();
        bundle2.getClass();
        // getBoolean returns false when "result" is missing, so a bundle without the flag is
        // treated the same as a false result.
        if (bundle2.getBoolean("result")) {
            String string = bundle2.getString("id");
            AssistantSelectionViewModel viewModel = this.fragment.getViewModel();
            viewModel.getClass();
            if (string != null) {
                cn2.E(ViewModelKt.getViewModelScope(viewModel), null, null, new AssistantSelectionViewModel$onDeleteAssistantClick$1$1(viewModel, string, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
