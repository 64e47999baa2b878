/*
 * Holds one composable call as a Function2 over a composer and a boxed flag, so it can run later.
 * The kind field, fixed by the constructor, picks one of 18 branches: 0 to 16, plus a default for
 * every other kind. Each branch casts first, second and third to its target's types, casts the
 * composer to ComposerScope and passes a flag value derived from the stored changed. The flag
 * argument of invoke is only cast to Integer and unboxed or null-checked; its value is never used.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Picks the branch in invoke; if the stored objects don't fit that branch's types, the cast
     * fails there with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Most branches pass updateChangedFlags(changed | 1); branches 2, 7 and 10 pass
     * updateChangedFlags(1) and hand changed over unchanged as its own argument.
     */
    public final int changed;

    /**
     * Sets kind 10 and ignores the last int; second, changed and third later reach addItem in that
     * order.
     */
    public ComposeLambdaWrapper(GridItemSource first, Object second, int changed, Object third, int ignored) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Fields are copied to locals once; branches 2 and 10 read this.changed again, which is
        // the same final value.
        int kind = this.kind;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    Function0 thirdAction = (Function0) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).intValue();
                    // changed | 1 sets the lowest bit before conversion, so with changed 6 the
                    // call gets updateChangedFlags(7).
                    ChannelFactory.createChannelSheet(firstAction, secondAction, thirdAction, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ModifierHost host = (ModifierHost) first;
                    OffsetAligner aligner = (OffsetAligner) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    // Same flag rule as branch 0: the stored changed with its lowest bit set.
                    DialogShower.show(host, aligner, content, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    KeyframeSpec spec = (KeyframeSpec) first;
                    LazyHolder holder = (LazyHolder) second;
                    EventCallback callback = (EventCallback) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    int flags = ViewFinder.updateChangedFlags(1);
                    // The raw changed goes in as a separate argument, while the flag value is
                    // computed from 1 alone.
                    spec.animate(holder, callback, this.changed, scope, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ModifierElement element = (ModifierElement) first;
                    androidx.compose.runtime.f state = (androidx.compose.runtime.f) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    // Branches 3 and 5 both take a ModifierElement first but call different
                    // targets, ColorUtils.draw here.
                    ColorUtils.draw(element, state, content, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.material3.n paddingValues = (androidx.compose.material3.n) first;
                    ItemSelectionState selection = (ItemSelectionState) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    UiHelpers.paddedContent(paddingValues, selection, content, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ModifierElement element = (ModifierElement) first;
                    OffsetAligner aligner = (OffsetAligner) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    StateFlowFactory.createStateFlow(element, aligner, content, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) first;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    // Unlike the other branches, the lowest bit is set after conversion,
                    // updateChangedFlags(changed) | 1. Second and third go through uncast, as
                    // plain objects.
                    content.f(second, third, scope, ViewFinder.updateChangedFlags(changed) | 1);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ModifierElement element = (ModifierElement) first;
                    ModifierState state = (ModifierState) second;
                    Function1 block = (Function1) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    // changed goes last, after flags computed from 1; the kind 7 constructor takes
                    // changed from its fifth argument.
                    LayoutHelpers.measure(element, state, block, scope, ViewFinder.updateChangedFlags(1), this.changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ModifierState state = (ModifierState) first;
                    ModifierElement element = (ModifierElement) second;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    LayoutHelpers.place(state, element, content, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // onConfirm is stored in first, but FilterDialog.show takes second, third,
                    // then first.
                    SortOrder sortOrder = (SortOrder) second;
                    FilterState filterState = (FilterState) third;
                    Function0 onConfirm = (Function0) first;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).intValue();
                    FilterDialog.show(sortOrder, filterState, onConfirm, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    GridItemSource source = (GridItemSource) first;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    int flags = ViewFinder.updateChangedFlags(1);
                    // second and third reach addItem as plain objects, with changed between them.
                    ChatMessageFactory.addItem(source, this.second, this.changed, this.third, scope, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    KeyedContentProvider provider = (KeyedContentProvider) first;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    // The value in second passes through uncast, like branch 15.
                    provider.provideContent(second, content, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LifecycleOwner owner = (LifecycleOwner) first;
                    ObserverState observers = (ObserverState) second;
                    Function1 callback = (Function1) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).intValue();
                    LifecycleBinder.bindObserver(owner, observers, callback, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LifecycleOwner owner = (LifecycleOwner) first;
                    ChangeHandler handler = (ChangeHandler) second;
                    Function1 callback = (Function1) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).intValue();
                    LifecycleBinder.bindStateChanges(owner, handler, callback, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // The item is stored in third but goes to EventFactory.create first, ahead of
                    // the two callbacks.
                    MemoryEntryUi item = (MemoryEntryUi) third;
                    Function0 onUpdate = (Function0) first;
                    Function0 onDelete = (Function0) second;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    EventFactory.create(item, onUpdate, onDelete, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    RememberSaveableHolder holder = (RememberSaveableHolder) first;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    holder.renderContent(second, content, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    androidx.compose.foundation.text.i textHolder = (androidx.compose.foundation.text.i) first;
                    // second must be an array of references; a primitive array fails this cast.
                    Object[] inputs = (Object[]) second;
                    Function1 block = (Function1) third;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).getClass();
                    textHolder.b(inputs, block, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            // Any kind outside 0 to 16, negative ones included, lands here and treats the slots as
            // a Function0, a ThemeMode and a Function1.
            default:
                {
                    ThemeMode mode = (ThemeMode) second;
                    Function1 onModeSelected = (Function1) third;
                    Function0 onDismiss = (Function0) first;
                    ComposerScope scope = (ComposerScope) composer;
                    ((Integer) changedFlags).intValue();
                    ChannelFactory.createThemeSheet(mode, onModeSelected, onDismiss, scope, ViewFinder.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 2 and ignores the last int.
     */
    public ComposeLambdaWrapper(KeyframeSpec first, LazyHolder second, EventCallback third, int changed, int ignored) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Sets kind 14; the item is stored in third to match branch 14's casts.
     */
    public ComposeLambdaWrapper(MemoryEntryUi third, Function0 first, Function0 second, int changed) {
        this.kind = 14;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Sets kind 7; the fourth int is ignored and the fifth becomes changed.
     */
    public ComposeLambdaWrapper(ModifierElement first, ModifierState second, Function1 third, int ignored, int changed) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Sets kind 4, with changed taken directly.
     */
    public ComposeLambdaWrapper(androidx.compose.material3.n first, ItemSelectionState second, androidx.compose.runtime.internal.a third, int changed) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The caller supplies kind, so the argument types must match that branch's casts.
     */
    public ComposeLambdaWrapper(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Same as above but takes first last, which suits branches whose first slot is a Function0,
     * such as 9 and the default.
     */
    public ComposeLambdaWrapper(Object second, Object third, Function0 first, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }
}
