/*
 * Type parameter built from a reflected Java type variable, named after it, invariant and using
 * the context's storage. computeUpperBounds resolves the variable's declared bounds through the
 * context's type resolver, and enhanceBounds passes bounds, this parameter and the context to the
 * context's enhancer.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.Variance

class LazyJavaTypeParameter(
    val context: AnnotatedBuilder,
    val javaTypeParameter: ReflectTypeParameter,
    index: Int,
    containingDeclaration: NamedRequestHandler
) : LazyTypeParameterBase(
    index,
    kotlin.reflect.jvm.internal.impl.load.java.lazy.b(context, javaTypeParameter, false),
    containingDeclaration,
    (context.content as ComponentHolder).storage as SharedStorage,
    Item.identifier(javaTypeParameter.typeVariable.name),
    Variance.INVARIANT,
    false
) {
    override fun enhanceBounds(bounds: List<AsyncJobInfoConverter>): List<AsyncJobInfoConverter> {
        return ((context.content as ComponentHolder).enhancer as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b)
            .f(this, bounds, context)
    }
    override fun computeUpperBounds(): List<AsyncJobInfoConverter> {
        val bounds = javaTypeParameter.typeVariable.bounds.map(::JavaTypeWrapper).let {
            // A lone Object bound counts as no bound, so T and T extends Object get the same
            // result.
            if (it.singleOrNull()?.type == Any::class.java) emptyList() else it
        }

        // With no bounds, returns one type built from module.e.e() and module.e.o().
        if (bounds.isEmpty()) {
            val module = (context.content as ComponentHolder).module as kotlin.reflect.jvm.internal.impl.descriptors.impl.c
            return listOf(kotlin.reflect.jvm.internal.impl.types.d.a(module.e.e(), module.e.o()))
        }
        return bounds.map {
            (context.typeResolver as kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a)
                .c(it, TypeAttributeUtils.toAttributes(TypeUsage.COMMON, false, this, 3))
        }
    }
}
