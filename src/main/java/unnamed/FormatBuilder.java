/*
 * Collects kotlinx.datetime format steps into the FormatStepList given at construction. Each
 * append method builds an hour, month or day-of-month directive with the arguments 2 and null,
 * wraps it in BasicFormatStep and adds it through addStep. Literal and callback registration are
 * delegated to FormatBuilderSupport with this builder as the target. Every step lands in the same
 * list that getCallbackRegistry returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.Padding;

public final class FormatBuilder implements ChatCallbacks, FormatStructureBuilder {
    public final FormatStepList builder;

    public FormatBuilder(FormatStepList registry) {
        this.builder = registry;
    }

    @Override
    public final void appendHour() {
        Padding padding = Padding.NONE;
        // Only the hour step is wrapped again, in kotlinx.datetime.internal.format.e, before it is
        // added.
        addStep(new kotlinx.datetime.internal.format.e(new BasicFormatStep(new HourDirective(kotlinx.datetime.format.j.a, 2, null))));
    }

    @Override
    public final void appendMonth() {
        Padding padding = Padding.NONE;
        addStep(new BasicFormatStep(new MonthDirective(kotlinx.datetime.format.j.c, 2, null)));
    }

    @Override
    public final void registerCallback(String name, Function1 callback) {
        FormatBuilderSupport.registerCallback(this, name, callback);
    }

    @Override
    public final void addLiteral(String value) {
        FormatBuilderSupport.addLiteral(this, value);
    }

    @Override
    public final void appendDayOfMonth() {
        Padding padding = Padding.NONE;
        addStep(new BasicFormatStep(new DayOfMonthDirective(kotlinx.datetime.format.j.b, 2, null)));
    }

    @Override
    public final ChatCallbacks getParent() {
        // Returns a new builder over a new FormatStepList(0), not this one, so steps added through
        // it never reach this builder's list.
        return new FormatBuilder(new FormatStepList(0));
    }

    @Override
    public final void registerCallbacks(Function1[] callbacks, Function1 callback) {
        FormatBuilderSupport.registerCallbacks(this, callbacks, callback);
    }

    public final void addStep(FormatStep step) {
        this.builder.add(step);
    }

    @Override
    public final FormatStepList getCallbackRegistry() {
        return this.builder;
    }
}
