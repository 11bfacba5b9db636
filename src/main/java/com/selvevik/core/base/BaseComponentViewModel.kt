/*
 * Subscribes to the shared Transformer's extraAction, passes only instances of clazz to
 * handleExternalAction, and sends outgoing actions back through forwardExternalAction. onCleared
 * disposes the subscription.
 */
package com.selvevik.core.base

import com.selvevik.core.transformer.Transformer
import com.selvevik.core.usecase.UseCase

import io.reactivex.disposables.CompositeDisposable

import kotlin.reflect.KClass

abstract class BaseComponentViewModel<InExternal : BaseExternalAction, OutExternal : BaseExternalAction, Action : BaseAction, State : BaseState>(
    private val transformer: Transformer,
    val clazz: KClass<InExternal>,
    vararg useCases: UseCase
) : BaseViewModel<Action, State>(*useCases) {

    protected val disposable = CompositeDisposable()

    /**
     * Not called automatically, and each call adds another subscription, so calling it twice
     * handles every action twice.
     */
    fun observeTransformerAction() {
        disposable.add(
            transformer.extraAction
                .ofType(clazz.java)
                .subscribe(::handleExternalAction)
        )
    }

    abstract fun handleExternalAction(action: InExternal)

    fun forwardExternalAction(action: OutExternal) {
        transformer.forwardExternalAction(action)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
