/*
 * Overridability condition that only ever answers INCOMPATIBLE or UNKNOWN for a super and sub
 * declaration pair. Extra checks apply only when the super is a CallableMemberDeclaration, the sub
 * is a FunctionDeclaration that fails builtins.c.z, and the sub's name is in SPECIAL_GENERIC_NAMES
 * or BUILTIN_SIGNATURE_NAMES. Those checks compare suspend flags and, for a subclass of type
 * lazy.descriptors.e, JVM descriptors. A pair that passes or skips them falls through to
 * ActionEvent.isBlockedOverride, which decides the final answer.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;

public final class OverridabilityChecker implements OverridabilityCondition {
    @Override
    public final ExternalOverridabilityCondition$Contract getContract() {
        // CONFLICTS_ONLY fits the results below, none of which says the pair overrides.
        return ExternalOverridabilityCondition$Contract.CONFLICTS_ONLY;
    }

    @Override
    public final ExternalOverridabilityCondition$Result isOverridable(CallableDeclaration superDescriptor, CallableDeclaration subDescriptor, ClassDeclaration subClassDescriptor) {
        // getClass works as a null check on both descriptors; subClassDescriptor is not checked
        // here.
        superDescriptor.getClass();
        subDescriptor.getClass();
        // Breaking out of this labelled block sends a sub with an ordinary name straight to the
        // shared final check.
        specialNames:
        {
            if ((superDescriptor instanceof CallableMemberDeclaration) && (subDescriptor instanceof FunctionDeclaration)
                    && !kotlin.reflect.jvm.internal.impl.builtins.c.z(subDescriptor)) {
                // read only to make sure the class is initialized
                int unused = kotlin.reflect.jvm.internal.impl.load.java.b.l;
                FunctionDeclaration subFunction = (FunctionDeclaration) subDescriptor;
                NamedDeclaration named = (NamedDeclaration) subFunction;
                Item itemF = named.getName();
                itemF.getClass();
                // Continues only if the name is in either set; a name in neither breaks out.
                if (!SpecialMethodNames.SPECIAL_GENERIC_NAMES.contains(itemF)) {
                    Item itemF2 = named.getName();
                    itemF2.getClass();
                    if (!SpecialMethodNames.BUILTIN_SIGNATURE_NAMES.contains(itemF2)) {
                        break specialNames;
                    }
                }
                // The declaration that load.java.c.d finds for the super, which may be null; the
                // tests below treat null as having no such declaration.
                CallableMemberDeclaration overridden = kotlin.reflect.jvm.internal.impl.load.java.c.d((CallableMemberDeclaration) superDescriptor);
                boolean superIsFunction = superDescriptor instanceof FunctionDeclaration;
                FunctionDeclaration superFunction;
                if (superIsFunction) {
                    superFunction = (FunctionDeclaration) superDescriptor;
                } else {
                    superFunction = null;
                }
                // INCOMPATIBLE when both halves hold: the super is not a function or the suspend
                // flags differ, and the overridden one is null or the sub is not suspend. Sub
                // non-suspend and super suspend gives INCOMPATIBLE, while sub suspend, super
                // non-suspend and overridden present continues.
                if ((superFunction == null || subFunction.isSuspend() != superFunction.isSuspend()) && (overridden == null || !subFunction.isSuspend())) {
                    return ExternalOverridabilityCondition$Result.INCOMPATIBLE;
                }
                // Descriptor matching applies only to a sub of type e without an initial signature
                // whose overridden declaration is present and for which c.f is false.
                if ((subClassDescriptor instanceof kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e) && subFunction.getInitialSignature() == null
                        && overridden != null && !kotlin.reflect.jvm.internal.impl.load.java.c.f(subClassDescriptor, overridden)) {
                    // The overridden one and the super must both be functions, and b.a must give a
                    // non-null result; otherwise the pair is incompatible.
                    if (!(overridden instanceof FunctionDeclaration) || !superIsFunction
                            || kotlin.reflect.jvm.internal.impl.load.java.b.a((FunctionDeclaration) overridden) == null) {
                        return ExternalOverridabilityCondition$Result.INCOMPATIBLE;
                    }
                    // Mode 2 descriptors are compared, taking the super side from its original
                    // declaration; any mismatch is incompatible.
                    String j = JvmSignatures.descriptorOf(subFunction, 2);
                    FunctionDeclaration superOriginal = ((FunctionDeclaration) superDescriptor).getOriginal();
                    superOriginal.getClass();
                    if (!j.equals(JvmSignatures.descriptorOf(superOriginal, 2))) {
                        return ExternalOverridabilityCondition$Result.INCOMPATIBLE;
                    }
                }
            }
        }
        // Every path that did not return earlier ends here: a blocked override is INCOMPATIBLE,
        // and anything else is left UNKNOWN.
        if (!ActionEvent.isBlockedOverride(superDescriptor, subDescriptor)) {
            return ExternalOverridabilityCondition$Result.UNKNOWN;
        }
        return ExternalOverridabilityCondition$Result.INCOMPATIBLE;
    }
}
