/*
 * Wraps a reflected Field or Method as a ReflectiveCallable, and kind tells the two apart. A field
 * becomes a setter that takes an optional receiver and one value and returns Unit. A method keeps
 * its own generic return and parameter types. The declaring class is passed up as the receiver
 * type only when hasReceiver is true.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type

abstract class ReflectiveMember : ReflectiveCallable {
    /** 0 — установка значения поля, 1 — вызов метода. */
    @JvmField
    var kind: Int

    /** Для поля — значение не может быть null; для метода — метод возвращает void. */
    val returnsUnit: Boolean

    /**
     * Field form: the declared return type is Void.TYPE, and the only listed parameter is the
     * field's generic type.
     */
    constructor(field: Field, returnsUnit: Boolean, hasReceiver: Boolean) :
            super(
                field,
                Void.TYPE,
                if (hasReceiver) field.declaringClass else null,
                arrayOf<Type>(field.genericType)
            ) {
        kind = 0
        this.returnsUnit = returnsUnit
    }

    constructor(
        method: Method,
        hasReceiver: Boolean,
        types: Array<Type>
    ) :
            super(
                method,
                method.genericReturnType,
                if (hasReceiver) method.declaringClass else null,
                types
            ) {
        kind = 1
        this.returnsUnit = method.genericReturnType == Void.TYPE
    }

    /**
     * Бит 2 в [defaults] означает, что наличие получателя определяется по отсутствию модификатора static.
     */
    constructor(method: Method, hasReceiver: Boolean, defaults: Int) : this(
        method,
        if ((defaults and 2) != 0) !Modifier.isStatic(method.modifiers) else hasReceiver,
        method.genericParameterTypes
    )

    override fun call(args: Array<Any?>): Any? {
        // The receiver is the first argument only when instanceClass is set, and the value is
        // always the last. With no receiver, args holds just the value.
        checkArguments(args)
        (member as Field).set(if (instanceClass != null) args.first() else null, args.last())
        return Unit
    }

    /**
     * Вызывает метод на [target] с переданными аргументами; для void-методов возвращает Unit.
     */
    open fun invokeMethod(args: Array<out Any?>, target: Any?): Any? {
        val result = (member as Method).invoke(target, *args)
        if (this.returnsUnit) {
            return Unit
        } else {
            return result
        }
    }

    override fun checkArguments(args: Array<Any?>) {
        when (kind) {
            0 -> {
                CallerChecks.checkArguments(this, args)
                // For a field, returnsUnit marks a value that may not be null, so a null last
                // argument is rejected after the common argument check.
                if (returnsUnit && args.last() == null) {
                    Failures.fail("null is not allowed as a value for this property.")
                }
            }
            else -> super.checkArguments(args)
        }
    }
}
