/*
 * On invoke, launches a coroutine in scope that receives revealOffset, offsetAnimatable and
 * onAction, then returns at once. onAction is not called here; it is only handed to the launched
 * block, so when it runs depends on that block.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ChatFragmentUtils;
import unnamed.CoroutineScope;

public final class SwipeRevealFirstAction implements Function0 {

    public final CoroutineScope scope;

    public final float revealOffset;

    public final androidx.compose.animation.core.a offsetAnimatable;

    public final Function0 onAction;

    public SwipeRevealFirstAction(CoroutineScope coroutineScope, float f, androidx.compose.animation.core.a aVar, Function0 function0) {
        this.scope = coroutineScope;
        this.revealOffset = f;
        this.offsetAnimatable = aVar;
        this.onAction = function0;
    }

    @Override
    public final Object invoke() {
        ManageMemoryScreenKt$SwipeToRevealEntry$1$3$1$1$1 o = new ManageMemoryScreenKt$SwipeToRevealEntry$1$3$1$1$1(this.revealOffset, this.offsetAnimatable, this.onAction, null);
        // Each invoke starts a separate coroutine.
        ChatFragmentUtils.launch(this.scope, null, null, o, 3);
        return Unit.INSTANCE;
    }
}
