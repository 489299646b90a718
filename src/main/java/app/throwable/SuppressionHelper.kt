package app.throwable

import app.strategy.SuppressStrategy
import app.strategy.SuppressStrategyImpl
import java.lang.reflect.Method

open class SuppressionHelper() {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Does nothing if the lookup found no method.
        ThrowableReflection.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): SuppressStrategy {
        return SuppressStrategyImpl()
    }

    // Suppression methods of Throwable, looked up by reflection
    object ThrowableReflection {
        /**
         * Both lookups return null when the method is absent, and callers then skip the call
         * silently.
         */
        @JvmField
        val addSuppressedMethod: Method? = 
            Throwable::class.java.methods.find { method -> 
                if (method.name == "addSuppressed") { 
                    // single() throws if an addSuppressed overload takes other than one parameter,
                    // so that would fail this object's initialization.
                    if (method.parameterTypes.single() == Throwable::class.java) { 
                        true 
                    } else { 
                        false 
                    } 
                } else { 
                    false 
                } 
            } 

        @JvmField
        val getSuppressedMethod: Method? = 
            Throwable::class.java.methods.find { method -> 
                if (method.name == "getSuppressed") { 
                    true 
                } else { 
                    false 
                } 
            } 
    }
}
