// Stands in for Toothpick KTP's entry point toothpick.ktp.KTP (not served here): opens, closes and checks scopes through toothpick-runtime.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

object KTP {

    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    fun openScopes(vararg names: Any): Scope = Toothpick.openScopes(*names)

    fun closeScope(name: Any) {
        Toothpick.closeScope(name)
    }

    fun isScopeOpen(name: Any): Boolean = Toothpick.isScopeOpen(name)
}
