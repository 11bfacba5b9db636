// Stands in for smoothie-lifecycle-viewmodel(-ktp)'s ViewModelUtil / installViewModelBinding (not served here): binds a ViewModel class in a scope to the instance kept by the owner's ViewModelStore.
package toothpick.smoothie.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import toothpick.Scope
import toothpick.config.Module

object ViewModelUtil {

    /**
     * [viewModelClass] is bound in [scope] to the view model that [owner] keeps; [factory] creates
     * it when the owner has none yet, so it runs before the binding exists.
     */
    fun <T : ViewModel> installViewModelBinding(
        scope: Scope,
        owner: ViewModelStoreOwner,
        viewModelClass: Class<T>,
        factory: ViewModelProvider.Factory
    ) {
        val viewModel = ViewModelProvider(owner, factory).get(viewModelClass)
        scope.installModules(object : Module() {
            init {
                bind(viewModelClass).toInstance(viewModel)
            }
        })
    }
}

/**
 * Same as [ViewModelUtil.installViewModelBinding], with a factory that builds the view model in
 * this scope.
 */
inline fun <reified T : ViewModel> Scope.installViewModelBinding(owner: ViewModelStoreOwner): Scope {
    val scope = this
    ViewModelUtil.installViewModelBinding(scope, owner, T::class.java, object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = scope.getInstance(modelClass)
    })
    return this
}
