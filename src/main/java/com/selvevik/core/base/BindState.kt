/*
 * Contract for a view part that renders a state S, where unbinding is optional.
 */
package com.selvevik.core.base

abstract class BindState<S : BaseState> {

    abstract fun bindState(state: S)

    open fun unbindState(state: S) {}

}
