/*
 * Reacts to a result bundle: when its navigate_to_user_memory flag is true, it starts a coroutine
 * from the fragment in the fragment's view lifecycle scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.BundleValueStorer;
import unnamed.ChatFragmentUtils;
import unnamed.DelegatedProperty;

public final class UserMemoryResultListener implements BundleValueStorer {

    public final MainFragment fragment;

    public UserMemoryResultListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void storeValue(Bundle bundle, String key) {
        DelegatedProperty[] properties = MainFragment.delegatedProperties;
        // A missing key reads as false, so nothing happens; the key argument itself is not used.
        if (bundle.getBoolean("navigate_to_user_memory")) {
            MainFragment fragment = this.fragment;
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            // The coroutine is cancelled when the fragment's view is destroyed.
            ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new MainFragment$setupUi$6$1(fragment, null), 3);
        }
    }
}
