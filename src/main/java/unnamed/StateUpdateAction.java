/*
 * One Function1 class bundles twenty-one small callbacks over a shared ItemSelectionState, and
 * kind picks the branch. Most branches store something in the state and return Unit: the argument
 * itself, a fixed Boolean, or a value derived from a handle's bounds. Cases 1 and 16 return values
 * read through the state instead. Case 19 calls a function held in the state. Each kind expects
 * its own argument type, and a mismatch fails at the cast.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function1 {
    public final int kind;
    public final ItemSelectionState state;

    public StateUpdateAction(ItemSelectionState selectedState, int i) {
        this.kind = i;
        this.state = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CursorHandleState it = (CursorHandleState) obj;
                it.getClass();
                Bounds handleRect = ContentValuesBuilder.getBounds(it, true);
                // Packs both coordinates into one long: left in the high 32 bits, top in the low 32 bits
                long packed = ((long) Float.floatToRawIntBits(handleRect.left) << 32)
                        | (Float.floatToRawIntBits(handleRect.top) & 0xffffffffL);
                // For example, left = 1.0f (bits 0x3F800000) and top = 0.0f give packed =
                // 0x3F80000000000000.
                this.state.setValue(new PointerValue(packed));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).getClass();
                // The Integer argument is only null-checked; the branch returns the Boolean
                // currently held in the state.
                Boolean z = (Boolean) this.state.getValue();
                z.getClass();
                return z;
            case 2:
                CursorHandleState it2 = (CursorHandleState) obj;
                it2.getClass();
                Bounds handleRect2 = ContentValuesBuilder.getBounds(it2, true);
                // Only the vertical extent of the handle is kept; left and right are set to 0.
                this.state.setValue(new Bounds(0.0f, handleRect2.top, 0.0f, handleRect2.bottom));
                return Unit.INSTANCE;
            case 3:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.state.setValue(bool);
                return Unit.INSTANCE;
            case 4:
                CursorHandleState it3 = (CursorHandleState) obj;
                it3.getClass();
                this.state.setValue(it3);
                return Unit.INSTANCE;
            case 5:
                ((Event) obj).getClass();
                // Cases 5, 6, 7 and 10 ignore their event apart from a null check and set the
                // state to TRUE.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                ((Event) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                ((Event) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue((CursorHandleState) obj);
                return Unit.INSTANCE;
            case 9:
                CursorHandleState it4 = (CursorHandleState) obj;
                it4.getClass();
                Bounds handleRect3 = ContentValuesBuilder.getBounds(it4, true);
                // Same packing as case 0: left in the high 32 bits, top in the low 32 bits.
                long packed3 = ((long) Float.floatToRawIntBits(handleRect3.left) << 32)
                        | (Float.floatToRawIntBits(handleRect3.top) & 0xffffffffL);
                this.state.setValue(new PointerValue(packed3));
                return Unit.INSTANCE;
            case 10:
                ((TriggerEvent) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue((CursorHandleState) obj);
                return Unit.INSTANCE;
            case 12:
                TextSubstitutionValue it5 = (TextSubstitutionValue) obj;
                // Stores the substitution while it is being shown, and the original text
                // otherwise.
                this.state.setValue(it5.isShowingSubstitution ? it5.substitution : it5.original);
                return Unit.INSTANCE;
            case 13:
                List list = (List) obj;
                ItemSelectionState mutableState = this.state;
                // This is the only branch that tolerates a null state, in which case the list is
                // dropped.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            case 14:
                // Cases 14, 17 and 18 ignore the argument and reset the state to FALSE.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue((CursorHandleState) obj);
                return Unit.INSTANCE;
            case 16:
                Float it6 = (Float) obj;
                it6.getClass();
                // The state must hold a Function1 from Float to a Number. The argument is passed
                // through it, and the result is returned as a Float.
                return Float.valueOf(((Number) ((Function1) this.state.getValue()).invoke(it6)).floatValue());
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.state.getValue()).invoke((PointerValue) obj);
                return Unit.INSTANCE;
            // Any kind outside 0 to 19 stores the argument as a CursorHandleState.
            default:
                this.state.setValue((CursorHandleState) obj);
                return Unit.INSTANCE;
        }
    }
}
