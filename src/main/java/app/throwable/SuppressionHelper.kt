/*
 * Routes suppressed-exception registration to Throwable.addSuppressed through reflection and
 * supplies a default SuppressStrategy; subclasses may override either. The method lookups run
 * once, when ThrowableReflection is first used, and are kept in static fields; a method that is
 * not found leaves its field null.
 */
package app.throwable

import app.strategy.SuppressStrategy
import app.strategy.SuppressStrategyImpl
import java.lang.reflect.Method

open class SuppressionHelper() {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // With no method found, the ?. makes this call do nothing.
        ThrowableReflection.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): SuppressStrategy {
        return SuppressStrategyImpl()
    }

    // Suppression methods of Throwable, looked up by reflection
    object ThrowableReflection {
        @JvmField
        val addSuppressedMethod: Method? = 
            Throwable::class.java.methods.find { method -> 
                method.name == "addSuppressed" && method.parameterTypes.single() == Throwable::class.java
            } 

        @JvmField
        val getSuppressedMethod: Method? = 
            Throwable::class.java.methods.find { method -> method.name == "getSuppressed" } 
    }
}
