/*
 * Supplies one default value chosen by an integer fixed at construction, acting as a Function0
 * whose invoke switches on that integer. Depending on the case it returns a shared instance, a
 * freshly built object, null, Unit or Boolean.FALSE, or it throws instead of returning. Callers
 * must pass only selectors whose outcome they expect.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.LimitsCounterView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.MultiplatformSubscriptionStatus;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.compose.error.UnknownKoinContext;

public final class DefaultsProvider implements Function0 {
	/**
	 * The selector picks the case in invoke. Numbers 0 to 28 have their own cases, and every other
	 * value falls to the default.
	 */
	public final int selector;

	public DefaultsProvider(int selector) {
		this.selector = selector;
	}

	@Override
	public final Object invoke() {
	    switch (selector) {
	    case 0:
	        {
	            // Reading a static field forces its class to be initialized, and the value read
	            // here is not used.
	            CompositionLocalKey local = DefaultLocals.local;
	            return EmptyValue.INSTANCE;
	        }
	    case 1:
	        return null;
	    case 2:
	        // Cases 2, 13, 14 and 27 and the default build a new object on every call, so repeated
	        // calls return distinct instances.
	        return new DpValue(48.0F);
	    case 3:
	    case 23:
	    case 4:
	    case 5:
	    case 26:
	        return Unit.INSTANCE;
	    case 6:
	        return PrimitiveElementSerializer.descriptor;
	    case 7:
	        return NullElementSerializer.descriptor;
	    case 8:
	        return c24.b_2;
	    case 9:
	        return ObjectElementSerializer.descriptor;
	    case 10:
	        return ArrayElementSerializer.descriptor;
	    case 11:
	    case 12:
	        // sneakyThrow lets a checked exception escape invoke, which declares none. The throw
	        // keyword only satisfies the compiler, since sneakyThrow never returns normally.
	        throw sneakyThrow(new UnknownKoinContext());
	    case 13:
	        return new androidx.compose.foundation.lazy.grid.b(0, 0);
	    case 14:
	        return new androidx.compose.foundation.lazy.c(0, 0);
	    case 15:
	        {
	            int defaultValue = LimitsCounterView.DEFAULT_VALUE;
	            return Unit.INSTANCE;
	        }
	    case 16:
	        return AsyncImageModelEquality.INSTANCE;
	    case 17:
	        return coil3.compose.b.a;
	    case 18:
	        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
	    case 19:
	        {
	            // Reads this field for its class initialization, then returns a different shared
	            // instance.
	            CompositionLocalKey local = DisplayLocals.local;
	            return WindowInsetsHelper.displayInstance;
	        }
	    case 20:
	        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
	    case 21:
	        return null;
	    case 22:
	        {
	            DelegatedProperty[] properties = MainFragment.delegatedProperties;
	            return Unit.INSTANCE;
	        }
	    case 24:
	        return Boolean.FALSE;
	    case 25:
	        return DefaultValue.INSTANCE;
	    case 27:
	        // A new random UUID is produced on every call, so this case never repeats a value
	        // across calls.
	        return UUID.randomUUID();
	    case 28:
	        return MultiplatformSubscriptionStatus.Companion.serializer();
	    default:
	        {
	            // values() returns a fresh array of all the constants, and it is handed to a new
	            // serializer built on each call.
	            MultiplatformSubscriptionStatus[] statuses = MultiplatformSubscriptionStatus.values();
	            statuses.getClass();
	            return new NamedEnumSerializer("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.MultiplatformSubscriptionStatus",
	                    statuses);
	        }
	    }
	}

	/**
	 * The room argument is ignored and only the selector is stored, so this behaves like the
	 * single-argument constructor.
	 */
	public DefaultsProvider(androidx.room.a room, int selector) {
		this.selector = selector;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of type erasure this cast is unchecked and does nothing at run time, so a
		// checked exception passes through without being wrapped.
		throw (T) thrown;
	}
}
