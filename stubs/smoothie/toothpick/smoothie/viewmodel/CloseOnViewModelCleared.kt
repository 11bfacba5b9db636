// Stands in for smoothie-lifecycle-viewmodel-ktp's Scope.closeOnViewModelCleared (not served here): closes the scope when the owner's ViewModelStore is cleared.
package toothpick.smoothie.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import toothpick.Scope
import toothpick.Toothpick

/**
 * The scope outlives configuration changes of [owner] and is closed when its view models are
 * cleared for good.
 */
fun Scope.closeOnViewModelCleared(owner: ViewModelStoreOwner): Scope {
    val holder = ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())
        .get(CLOSING_KEY_PREFIX + name, ScopeClosingViewModel::class.java)
    holder.scopeName = name
    return this
}

private const val CLOSING_KEY_PREFIX = "toothpick.smoothie.viewmodel.ScopeClosingViewModel:"

internal class ScopeClosingViewModel : ViewModel() {
    internal var scopeName: Any? = null

    override fun onCleared() {
        scopeName?.let { Toothpick.closeScope(it) }
    }
}
