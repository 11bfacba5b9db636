// Stands in for Toothpick KTP's property delegates toothpick.ktp.delegate (not served here): inject()/eager()/eagerInject()/lazy(), filled when a scope injects their owner.
package toothpick.ktp.delegate

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import toothpick.Scope

inline fun <reified T : Any> inject(): EagerDelegateProvider<T> = EagerDelegateProvider(T::class.javaObjectType)

inline fun <reified T : Any> eager(): EagerDelegateProvider<T> = EagerDelegateProvider(T::class.javaObjectType)

inline fun <reified T : Any> eagerInject(): EagerDelegateProvider<T> = EagerDelegateProvider(T::class.javaObjectType)

inline fun <reified T : Any> lazy(): LazyDelegateProvider<T> = LazyDelegateProvider(T::class.javaObjectType)

/**
 * The instance is taken from the scope when the scope injects the owner.
 */
class EagerDelegateProvider<T : Any>(private val clazz: Class<T>) {
    operator fun provideDelegate(thisRef: Any, prop: KProperty<*>): ReadOnlyProperty<Any, T> =
        EagerDelegate(clazz).also { DelegateNotifier.register(thisRef, it) }
}

/**
 * The scope that injects the owner is kept, and the instance is taken from it on first read.
 */
class LazyDelegateProvider<T : Any>(private val clazz: Class<T>) {
    operator fun provideDelegate(thisRef: Any, prop: KProperty<*>): ReadOnlyProperty<Any, T> =
        LazyDelegate(clazz).also { DelegateNotifier.register(thisRef, it) }
}

internal abstract class InjectDelegate<T : Any>(protected val clazz: Class<T>) : ReadOnlyProperty<Any, T> {
    abstract fun onEntryPointInjected(scope: Scope)

    protected fun notInjected(prop: KProperty<*>): Nothing =
        throw IllegalStateException("${prop.name} (${clazz.name}) is read before a scope injected its owner")
}

internal class EagerDelegate<T : Any>(clazz: Class<T>) : InjectDelegate<T>(clazz) {
    @Volatile
    private var instance: T? = null

    override fun onEntryPointInjected(scope: Scope) {
        instance = scope.getInstance(clazz)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T = instance ?: notInjected(property)
}

internal class LazyDelegate<T : Any>(clazz: Class<T>) : InjectDelegate<T>(clazz) {
    @Volatile
    private var scope: Scope? = null
    @Volatile
    private var instance: T? = null

    override fun onEntryPointInjected(scope: Scope) {
        this.scope = scope
        instance = null
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        instance?.let { return it }
        synchronized(this) {
            instance?.let { return it }
            val resolved = (scope ?: notInjected(property)).getInstance(clazz)
            instance = resolved
            return resolved
        }
    }
}
