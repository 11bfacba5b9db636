// Stands in for Toothpick KTP's toothpick.ktp.extension.bind (not served here): the same bind<T>() as toothpick.ktp.binding.
package toothpick.ktp.extension

import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed

inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.javaObjectType))
