/*
 * Holder controller like the component variant, but backed by a plain RecyclerViewModel and
 * without unbindState. Construction opens and injects the scope, then observes the view model so
 * each emitted state reaches every BindState view. On ON_DESTROY it clears the view model and
 * closes the scope.
 */
package com.selvevik.core.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import toothpick.ktp.KTP

abstract class RecyclerViewHolderContract<S : BaseState>(
    private val parentScope: String,
    private val scope: String,
    lifecycleOwner: LifecycleOwner,
    private vararg val views: BindState<S>
) : LifecycleObserver {

    private var lifecycleOwner: LifecycleOwner = lifecycleOwner

    init {
        KTP.openScope(scope).inject(this)

        observeState()
    }

    abstract fun viewModel(): RecyclerViewModel<*, S>

    fun observeState() {
        lifecycleOwner.lifecycle.addObserver(this)

        viewModel().observeStateOnEvent(lifecycleOwner) { state ->
            views.forEach { it.bindState(state) }
        }
    }

    /**
     * The views are updated directly first, and then the state is stored in the view model.
     */
    fun bindState(state: S) {
        views.forEach { it.bindState(state) }
        viewModel().update(state)
    }

    open fun onViewRecycled() {
        viewModel().onViewRecycled()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        viewModel().onCleared()
        // Closes the scope opened in init under the same name.
        KTP.closeScope(scope)
    }
}
