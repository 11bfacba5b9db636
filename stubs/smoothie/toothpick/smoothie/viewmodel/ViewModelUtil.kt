// Stands in for smoothie-lifecycle-viewmodel(-ktp)'s ViewModelUtil / installViewModelBinding (not served here): binds a ViewModel class in a scope to the instance kept by the owner's ViewModelStore.
package toothpick.smoothie.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.locators.FactoryLocator

object ViewModelUtil {

    /**
     * Every request for [viewModelClass] in [scope] returns the view model that [owner] keeps;
     * [factory] creates it the first time.
     */
    fun <T : ViewModel> installViewModelBinding(
        scope: Scope,
        owner: ViewModelStoreOwner,
        viewModelClass: Class<T>,
        factory: ViewModelProvider.Factory
    ) {
        scope.installModules(object : Module() {
            init {
                bind(viewModelClass).toProviderInstance(ViewModelBindingProvider(scope, owner, viewModelClass, factory))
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

private class ViewModelBindingProvider<T : ViewModel>(
    private val scope: Scope,
    private val owner: ViewModelStoreOwner,
    private val viewModelClass: Class<T>,
    private val factory: ViewModelProvider.Factory
) : Provider<T> {
    private var creating = false

    @Synchronized
    override fun get(): T {
        if (creating) {
            // The factory asks this scope for the class it is creating: it is built from its own
            // Toothpick factory, as if the class had no binding here.
            return FactoryLocator.getFactory(viewModelClass).createInstance(scope)
        }
        creating = true
        try {
            return ViewModelProvider(owner, factory).get(viewModelClass)
        } finally {
            creating = false
        }
    }
}
