/*
 * The state is kept in a BehaviorSubject, and every update also goes to a PublishSubject, so an
 * observer gets either the last state replayed or only later ones. Errors go on a third subject
 * that keeps nothing. Each observer subscription runs on stateScheduler, sits in one
 * CompositeDisposable and is dropped on its owner's ON_DESTROY; onCleared drops the rest and
 * disposes the use cases.
 */
package com.selvevik.core.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.di.DI
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.usecase.UseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber
import toothpick.ktp.KTP

/**
 * Views forward actions, hold handles them; states and error states go back to the observers
 * registered by the views. The use cases passed in are cleared and disposed with the view model.
 */
abstract class BaseViewModel<Action : BaseAction, State : BaseState>(
    private vararg val useCases: UseCase
) : ViewModel() {

    val router: GlobalRouter by lazy {
        // Looked up in the app scope on first use only, so a view model that never navigates never
        // resolves it.
        KTP.openScope(DI.APP_SCOPE).getInstance(GlobalRouter::class.java)
    }

    /**
     * Scheduler the observers are called on; null calls them on the thread that set the state.
     */
    open val stateScheduler: Scheduler? = SchedulersProvider.ui()

    private val state: BehaviorSubject<State> = BehaviorSubject.create()
    /**
     * The state is written only through this serialized wrapper, so concurrent updateState calls
     * keep the subject's ordering; currentState reads the raw BehaviorSubject.
     */
    private val stateWriter: Subject<State> = state.toSerialized()
    private val stateEvents: Subject<State> = PublishSubject.create<State>().toSerialized()
    private val errorState: Subject<State> = PublishSubject.create<State>().toSerialized()

    private val observers = CompositeDisposable()

    /**
     * The last state set, or null before the first one.
     */
    val currentState: State?
        get() = state.value

    abstract fun hold(action: Action)

    fun forward(action: Action) {
        // hold runs on the caller's thread, right away; nothing is queued or switched here.
        hold(action)
    }

    fun updateState(state: State) {
        // The kept state is written before the event goes out, so currentState already holds the
        // new value when the event is sent.
        stateWriter.onNext(state)
        stateEvents.onNext(state)
    }

    fun updateError(error: State) {
        errorState.onNext(error)
    }

    /**
     * The observer gets the current state first, then every later one, until the owner is
     * destroyed.
     */
    fun observeState(owner: LifecycleOwner, observer: (State) -> Unit) {
        observe(state, owner, observer)
    }

    /**
     * Only states set after this call reach the observer.
     */
    fun observeStateOnEvent(owner: LifecycleOwner, observer: (State) -> Unit) {
        observe(stateEvents, owner, observer)
    }

    /**
     * Error states are not kept: only those set after this call reach the observer.
     */
    fun observeErrorState(owner: LifecycleOwner, observer: (State) -> Unit) {
        observe(errorState, owner, observer)
    }

    private fun observe(source: Observable<State>, owner: LifecycleOwner, observer: (State) -> Unit) {
        val lifecycle = owner.lifecycle
        // A destroyed owner never sends ON_DESTROY again, so nothing is subscribed at all rather
        // than leaving a subscription no one ends.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

        val scheduler = stateScheduler
        // With the default ui scheduler every state is queued on the main thread, even when
        // updateState already runs there. A null stateScheduler calls the observer synchronously.
        val disposable = (if (scheduler != null) source.observeOn(scheduler) else source)
            .subscribe({ observer(it) }, Timber::e)
        observers.add(disposable)

        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    // CompositeDisposable.remove, unlike delete, also disposes the subscription it
                    // takes out.
                    observers.remove(disposable)
                }
            }
        })
    }

    /**
     * Cancels the running work of the use cases; they can be executed again afterwards.
     */
    open fun clearDisposable() {
        useCases.forEach { it.clear() }
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposes every observer subscription not already removed on its owner's ON_DESTROY.
        observers.clear()
        useCases.forEach { it.dispose() }
    }
}
