/*
 * Maps Kotlin JVM reference objects to the reflection types used here. Class and package lookups
 * wrap the Class in new implementation objects, reference objects come back as they are, and
 * lambdas are rendered as the name of their function interface.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

class KotlinReflectionHelper() {
    // The argument is ignored; this behaves like the no-arg constructor.
    constructor(flag: Int) : this()

    fun functionReference(value: FunctionReference): g54 = value

    fun classOf(value: Class<*>): u44 = KotlinClassImpl(value)

    fun packageOf(value: Class<*>, name: String): d54 = KotlinPackageImpl(value, name)

    fun mutablePropertyReference0(value: MutablePropertyReference0): l54 = value

    fun mutablePropertyReference1(value: MutablePropertyReference1): n54 = value

    fun propertyReference0(value: PropertyReference0): w54 = value

    fun propertyReference1(value: PropertyReference1): y54 = value

    fun propertyReference2(value: PropertyReference2): a64 = value

    fun renderLambdaName(lambda: KotlinLambda): String {
        // Only the first generic interface is read, so a class implementing none makes this index
        // throw. The prefix is 21 characters long, so "kotlin.jvm.functions.Function1<...>"
        // becomes "Function1<...>", and any other name passes unchanged.
        val name = lambda.javaClass.getGenericInterfaces()[0].toString()
        if (name.startsWith("kotlin.jvm.functions.")) {
            return name.substring(21)
        }
        return name
    }

    fun renderLambda(lambda: Lambda<*>): String = renderLambdaName(lambda)
}
