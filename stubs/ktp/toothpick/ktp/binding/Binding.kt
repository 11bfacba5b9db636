// Stands in for Toothpick KTP's binding DSL toothpick.ktp.binding (not served here): module { }, bind<T>() and the Kotlin class forms over toothpick.config.Module.
package toothpick.ktp.binding

import javax.inject.Provider
import kotlin.reflect.KClass
import toothpick.config.Binding
import toothpick.config.Module

fun module(bindings: KTPModule.() -> Unit): Module = KTPModule().apply(bindings)

inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.javaObjectType))

inline fun <reified P : Any> CanBeBound<in P>.toClass(): Binding<*>.CanBeSingleton = toClass(P::class)

/**
 * The receiver of module { }: bind<T>() is at hand without an import.
 */
open class KTPModule : Module() {
    inline fun <reified T : Any> bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.javaObjectType))
}

open class CanBeBound<T : Any>(private val delegate: Binding<T>.CanBeBound) {

    fun singleton(): Binding<T>.CanBeReleasable = delegate.singleton()

    fun toInstance(instance: T) {
        delegate.toInstance(instance)
    }

    fun toInstance(instanceProvider: () -> T) {
        delegate.toInstance(instanceProvider())
    }

    fun <P : T> toClass(implClass: KClass<P>): Binding<T>.CanBeSingleton = delegate.to(implClass.java)

    inline fun <reified P : T> toClass(): Binding<T>.CanBeSingleton = toClass(P::class)

    inline fun <reified P : T> to(): Binding<T>.CanBeSingleton = toClass(P::class)

    fun toProvider(providerClass: KClass<out Provider<out T>>): Binding<T>.CanProvideSingletonOrSingleton =
        delegate.toProvider(providerClass.java)

    inline fun <reified P : Provider<out T>> toProvider(): Binding<T>.CanProvideSingletonOrSingleton =
        toProvider(P::class)

    fun toProviderInstance(provider: () -> T): Binding<T>.CanProvideSingleton =
        delegate.toProviderInstance(Provider { provider() })
}

class CanBeNamed<T : Any>(private val delegate: Binding<T>.CanBeNamed) : CanBeBound<T>(delegate) {

    /**
     * Only the annotation-class form of withName exists in this stub, whereas KTP's CanBeNamed
     * also accepts a String name, as Toothpick's Binding.CanBeNamed does.
     */
    fun withName(annotationClass: KClass<out Annotation>): CanBeBound<T> =
        CanBeBound(delegate.withName(annotationClass.java))
}
