/*
 * View model for recycler items built on BaseComponentViewModel. It observes transformer actions
 * from construction onward and lets a holder clear its subscriptions on recycle or push a state
 * into it.
 */
package com.selvevik.core.base

import com.selvevik.core.transformer.Transformer
import com.selvevik.core.usecase.UseCase

import kotlin.reflect.KClass

abstract class RecyclerComponentViewModel<InExternal : BaseExternalAction, OutExternal : BaseExternalAction, Action : BaseAction, State : BaseState>(
    transformer: Transformer,
    clazz: KClass<InExternal>,
    vararg useCases: UseCase
) : BaseComponentViewModel<InExternal, OutExternal, Action, State>(transformer, clazz, *useCases) {

    init {
        observeTransformerAction()
    }

    /**
     * Called by the holder's onViewRecycled. It clears only the disposables, so the view model
     * itself stays usable.
     */
    fun onViewRecycled() {
        clearDisposable()
    }

    /**
     * Exposes updateState so a holder can set the current state from outside.
     */
    fun update(state: State) {
        updateState(state)
    }
}
