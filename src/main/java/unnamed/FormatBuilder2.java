/*
 * Accumulates date, time and offset format pieces into one FormatStructureList. Each add method
 * builds a directive, wraps it in a BasicFormatStructure and appends it, so the list keeps the
 * pieces in the order of the calls. Callback registration, event emission and padding are passed
 * to static helpers that receive this builder. getParent hands out a separate builder over a new
 * list instead of sharing this one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.Padding;

public final class FormatBuilder2 implements ChatCallbacks, DateFieldFormatBuilder, TimeFieldFormatBuilder,
        OffsetFieldFormatBuilder, CombinedFormatBuilder, ComponentsFieldFormatBuilder {

    /**
     * The one list that handleEvent, addFormatStructure and addFormatItem all append to; callers
     * read it back through getCallbackRegistry.
     */
    public final FormatStructureList builder;

    public FormatBuilder2(FormatStructureList builder) {
        this.builder = builder;
    }

    @Override
    public final FormatStructureList getCallbackRegistry() {
        return this.builder;
    }

    @Override
    public final void registerCallback(String s, Function1 function1) {
        // Registration and removal keep no state here; ChannelFactory receives this builder and
        // works through its interface methods.
        ChannelFactory.addCallback(this, s, function1);
    }

    @Override
    public final void removeCallback(String s) {
        ChannelFactory.removeCallback(this, s);
    }

    @Override
    public final void addDayOfMonth() {
        Padding padding = Padding.NONE;
        // Day of month and year are appended through handleEvent, and the other fields through
        // addFormatStructure or addFormatItem. All three end in builder.add, so which one is used
        // does not change the result.
        handleEvent(new BasicFormatStructure(new DayOfMonthDirective(kotlinx.datetime.format.a.a, 4, null)));
    }

    @Override
    public final void addMonthName() {
        Padding padding = Padding.NONE;
        addFormatStructure(new BasicFormatStructure(new MonthNameDirective(kotlinx.datetime.format.k.b, 2, null)));
    }

    @Override
    public final void addYear() {
        Padding padding = Padding.NONE;
        handleEvent(new BasicFormatStructure(new YearDirective(kotlinx.datetime.format.a.b, 2, null)));
    }

    @Override
    public final void addMonthNumber() {
        Padding padding = Padding.NONE;
        addFormatStructure(new BasicFormatStructure(new MonthNumberDirective(kotlinx.datetime.format.k.c, 2, null)));
    }

    @Override
    public final void addDayOfWeek() {
        Padding padding = Padding.NONE;
        addFormatStructure(new BasicFormatStructure(new DayOfWeekDirective(kotlinx.datetime.format.k.a, 2, null)));
    }

    @Override
    public final void addHourOfDay() {
        Padding padding = Padding.NONE;
        // The hour structure is wrapped once more in an e before it is appended, unlike the minute
        // and second pieces.
        addFormatItem(new kotlinx.datetime.internal.format.e(
                new BasicFormatStructure(new HourDirective(kotlinx.datetime.format.j.a, 2, null))));
    }

    @Override
    public final void addMinute() {
        Padding padding = Padding.NONE;
        addFormatItem(new BasicFormatStructure(new MinuteDirective(kotlinx.datetime.format.j.c, 2, null)));
    }

    @Override
    public final void addSecond() {
        Padding padding = Padding.NONE;
        addFormatItem(new BasicFormatStructure(new SecondDirective(kotlinx.datetime.format.j.b, 2, null)));
    }

    @Override
    public final void emitActionEvent() {
        ActionEvent.emit(this);
    }

    @Override
    public final void registerCallbacks(Function1[] function1Arr, Function1 function1) {
        ChannelFactory.addCallbacks(this, function1Arr, function1);
    }

    @Override
    public final void handleEvent(FormatItem formatItem) {
        this.builder.add(formatItem);
    }

    @Override
    public final void addFormatStructure(BasicFormatStructure basicFormatStructure) {
        this.builder.add(basicFormatStructure);
    }

    public final void addFormatItem(FormatItem formatItem) {
        this.builder.add(formatItem);
    }

    @Override
    public final void applyZeroPadding() {
        // Padding is set by a helper given this builder, so its effect depends on how that helper
        // reaches back into the builder.
        ChatFragmentUtils.setPadding(this, Padding.ZERO);
    }

    @Override
    public final ChatCallbacks getParent() {
        // Returns a new builder over a new FormatStructureList; pieces added to it never appear in
        // this builder's list.
        return new FormatBuilder2(new FormatStructureList(0));
    }
}
