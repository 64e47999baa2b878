/*
 * Type constructor for a type alias. Each member casts the descriptor to
 * ConcreteTypeAliasDescriptor, so it must be that type. Parameters are the alias's type
 * constructor parameters, and supertypes come from R0().v0(). Built-ins are looked up through a
 * helper on the descriptor, and c() always returns true. toString gives "[typealias " plus the
 * name's c() plus "]".
 */
package unnamed

internal class TypeAliasDescriptorAdapter(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.a) : TypeConstructor {
    val descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.a =
        descriptor

    override fun getParameters(): List<*> {
        return (descriptor as ConcreteTypeAliasDescriptor).typeConstructorParameters
    }

    override fun getSupertypes(): Collection<*> {
        return (descriptor as ConcreteTypeAliasDescriptor).R0().v0().getSupertypes()
    }

    override fun c(): Boolean {
        return true
    }

    override fun getDeclarationDescriptor(): ClassifierDescriptor {
        return descriptor
    }

    override fun getBuiltIns(): kotlin.reflect.jvm.internal.impl.builtins.c {
        return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.i(descriptor).h()
    }

    override fun toString(): String {
        return "[typealias " + descriptor.name.c() + "]"
    }
}
