/*
 * Reacts to each drag callback, which brings a pointer change and a float amount. It launches a
 * coroutine in scope that receives offsetAnimatable, that amount and maxOffset.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ChatFragmentUtils;
import unnamed.CoroutineScope;
import unnamed.PointerInputChange;

public final class SwipeRevealDragAction implements Function2 {

    public final CoroutineScope scope;

    public final androidx.compose.animation.core.a offsetAnimatable;

    public final float maxOffset;

    public SwipeRevealDragAction(CoroutineScope coroutineScope, androidx.compose.animation.core.a aVar, float f) {
        this.scope = coroutineScope;
        this.offsetAnimatable = aVar;
        this.maxOffset = f;
    }

    @Override
    public final Object invoke(Object changeArg, Object dragArg) {
        PointerInputChange pointerInputChange = (PointerInputChange) changeArg;
        float floatValue = (Float) dragArg;
        // getClass throws NullPointerException on a null pointer change before anything is
        // launched.
        pointerInputChange.getClass();
        ManageMemoryScreenKt$SwipeToRevealEntry$1$3$1$3$1 o = new ManageMemoryScreenKt$SwipeToRevealEntry$1$3$1$3$1(this.offsetAnimatable, floatValue, this.maxOffset, null);
        // Each drag callback starts its own coroutine, and invoke does not wait for it.
        ChatFragmentUtils.launch(this.scope, null, null, o, 3);
        return Unit.INSTANCE;
    }
}
