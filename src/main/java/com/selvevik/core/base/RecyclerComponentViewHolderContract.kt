/*
 * Controller for a recycler item that uses a component view model. On construction it opens and
 * injects the named Toothpick scope, registers as a lifecycle observer and forwards each emitted
 * state to every BindState view. On ON_DESTROY it clears the view model and closes that scope.
 */
package com.selvevik.core.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import toothpick.ktp.KTP

abstract class RecyclerComponentViewHolderContract<S : BaseState>(
    private val parentScope: String,
    private val scope: String,
    lifecycleOwner: LifecycleOwner,
    private vararg val views: BindState<S>
) : LifecycleObserver {

    private var lifecycleOwner = lifecycleOwner

    init {
        // Injection runs before observeState, so injected fields are set by the time it calls
        // viewModel().
        KTP.openScope(scope).inject(this)

        observeState()
    }

    abstract fun viewModel(): RecyclerComponentViewModel<*, *, *, S>

    fun observeState() {
        lifecycleOwner.lifecycle.addObserver(this)

        viewModel().observeStateOnEvent(lifecycleOwner) { state ->
            views.forEach { it.bindState(state) }
        }
    }

    /**
     * Pushes the state straight into each view and then stores it in the view model.
     */
    fun bindState(state: S) {
        views.forEach { it.bindState(state) }
        viewModel().update(state)
    }

    fun unbindState(state: S) {
        views.forEach { it.unbindState(state) }
    }

    /**
     * Drops the view model's subscriptions so a reused holder does not keep those of its previous
     * item.
     */
    open fun onViewRecycled() {
        viewModel().onViewRecycled()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        viewModel().onCleared()
        // Closes the same scope name that init opened.
        KTP.closeScope(scope)
    }
}
