/*
 * A single Function0 whose invoke result is chosen by the index fixed at construction, so one
 * class serves many lazily built values. Depending on the index, it returns a new ListSerializer
 * over some element serializer, a new LazyListState, a shared singleton, or Unit. Some cases first
 * read a static field so that the owning class is initialized before its singleton is handed out.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedFactory implements Function0 {
    public final int index;

    public IndexedFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The ListSerializer and LazyListState cases build a fresh object on every call; only the
        // singleton and Unit cases return the same object each time. For example, index 0 and
        // index 14 both yield a new ListSerializer over StringSerializer, as two distinct
        // instances.
        switch (this.index) {
            case 0:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 1:
                return new ListSerializer(EntrySerializer.INSTANCE, 0);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return new ListSerializer(FunctionScopeSerializer.INSTANCE, 0);
            case 11:
                return Unit.INSTANCE;
            case 12:
                return new androidx.compose.foundation.lazy.LazyListState(0, 0);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                {
                    // reading the field makes sure App is initialized first
                    int flags = App.flags;
                    return new AppClient();
                }
            case 21:
                {
                    // Reading this static field forces EventsModule to initialize before
                    // EventsDispatcher.INSTANCE is returned.
                    DispatcherFactory factory = EventsModule.eventsDispatcherFactory;
                    return EventsDispatcher.INSTANCE;
                }
            case 22:
                {
                    // Same EventsModule initialization as index 21, here before returning
                    // EventsDispatcherProvider.DEFAULT.
                    DispatcherFactory factory = EventsModule.eventsDispatcherFactory;
                    return EventsDispatcherProvider.DEFAULT;
                }
            case 23:
                {
                    // Reading DummyModule.dummyFactory triggers DummyModule initialization before
                    // DummyFactory.INSTANCE is handed out.
                    DispatcherFactory factory = DummyModule.dummyFactory;
                    return DummyFactory.INSTANCE;
                }
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return new androidx.compose.foundation.lazy.LazyListState(0, 0);
            case 27:
                return new ListSerializer(AssistantLocalSerializer.INSTANCE, 0);
            case 28:
                return new ListSerializer(SectionResponseSerializer.INSTANCE, 0);
            // Index 29 and any unlisted value, including negatives, land here and get a list
            // serializer over ItemResponseSerializer.
            default:
                return new ListSerializer(ItemResponseSerializer.INSTANCE, 0);
        }
    }
}
