/*
 * Plain view model for recycler items, with recycle-time clearing and externally pushed state.
 */
package com.selvevik.core.base

import com.selvevik.core.usecase.UseCase

abstract class RecyclerViewModel<A : BaseAction, S : BaseState>(
    vararg useCases: UseCase
) : BaseViewModel<A, S>(*useCases) {

    fun onViewRecycled() {
        clearDisposable()
    }

    fun update(state: S) {
        updateState(state)
    }
}
