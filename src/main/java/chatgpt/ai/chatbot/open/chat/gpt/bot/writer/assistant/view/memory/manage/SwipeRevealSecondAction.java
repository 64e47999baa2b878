/*
 * On invoke, launches a coroutine in scope that receives only offsetAnimatable, then returns
 * without waiting for it. Unlike the other swipe actions, it carries no offset value or callback.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ChatFragmentUtils;
import unnamed.CoroutineScope;

public final class SwipeRevealSecondAction implements Function0 {

    public final CoroutineScope scope;

    public final androidx.compose.animation.core.a offsetAnimatable;

    public SwipeRevealSecondAction(CoroutineScope coroutineScope, androidx.compose.animation.core.a aVar) {
        this.scope = coroutineScope;
        this.offsetAnimatable = aVar;
    }

    @Override
    public final Object invoke() {
        ManageMemoryScreenKt$SwipeToRevealEntry$1$3$1$2$1 o = new ManageMemoryScreenKt$SwipeToRevealEntry$1$3$1$2$1(this.offsetAnimatable, null);
        ChatFragmentUtils.launch(this.scope, null, null, o, 3);
        return Unit.INSTANCE;
    }
}
