// Stands in for Toothpick KTP's delegate bookkeeping (not served here): every Scope.inject(obj) also fills the delegates that obj declared.
package toothpick.ktp.delegate

import java.util.WeakHashMap
import toothpick.Injector
import toothpick.Scope
import toothpick.Toothpick

internal object DelegateNotifier {
    private val delegates = WeakHashMap<Any, MutableList<InjectDelegate<*>>>()

    init {
        // Scope.inject goes through Toothpick's one injector; it gets the delegates filled after
        // the generated member injectors ran.
        val field = Toothpick::class.java.getDeclaredField("injector")
        field.isAccessible = true
        val fieldInjector = field.get(null) as Injector
        if (fieldInjector !is DelegateInjector) {
            field.set(null, DelegateInjector(fieldInjector))
        }
    }

    @Synchronized
    fun register(container: Any, delegate: InjectDelegate<*>) {
        delegates.getOrPut(container) { mutableListOf() }.add(delegate)
    }

    fun notifyDelegates(container: Any, scope: Scope) {
        val containerDelegates = synchronized(this) { delegates[container]?.toList() } ?: return
        containerDelegates.forEach { it.onEntryPointInjected(scope) }
    }

    private class DelegateInjector(private val fieldInjector: Injector) : Injector {
        override fun <T> inject(obj: T, scope: Scope) {
            fieldInjector.inject(obj, scope)
            if (obj != null) {
                notifyDelegates(obj, scope)
            }
        }
    }
}
