/*
 * Supplies a value on demand for a CameraFragment. The kind given at construction picks what
 * invoke returns. Kind 0 resolves a PhotoCasesImageManager from the fragment's scope, and any
 * other kind returns the fragment itself.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.PhotoCasesImageManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.CameraFragment;

import kotlin.jvm.functions.Function0;

public final class CameraFragmentLazyProvider implements Function0 {
    public final CameraFragment fragment;
    public final int kind;

    public CameraFragmentLazyProvider(CameraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                // Resolves the manager through the scope returned by ColorUtils.scopeOf for this
                // fragment, passing null for the two remaining arguments.
                return ColorUtils.scopeOf(fragment).resolve(mf6.a.b(PhotoCasesImageManager.class), null, null);
            }
            default: {
                CameraFragment self = fragment;
                return self;
            }
        }
    }
}
