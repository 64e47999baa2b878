/*
 * Pointer-input handler that, on each invoke, wraps the stored block in a new
 * AgentsScrollProbeKt$activateScrollProbe$1$1 and passes it with the resume callback to the
 * scope's R0. It returns the suspension marker if that call suspends and Unit otherwise.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.f;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import unnamed.PointerScope;
import unnamed.ResumableCallback;

public final class ScrollProbePointerHandler implements PointerInputEventHandler {
    /**
     * Never replaced after construction; every probe receives this same function.
     */
    public final Function1 block;

    public ScrollProbePointerHandler(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final Object invoke(PointerScope scope, ResumableCallback resumableCallback) {
        AgentsScrollProbeKt$activateScrollProbe$1$1 probe = new AgentsScrollProbeKt$activateScrollProbe$1$1(this.block, null);
        Object result = ((f) scope).R0(probe, resumableCallback);
        // Pass suspension through to the caller
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
