/*
 * Tests how BaseViewModel hands states and errors to lifecycle-bound observers and how it disposes
 * its use cases. A small view model maps each action to a Value state, or to an Error state when
 * the number is negative. Observers bind to an Owner that is held RESUMED by hand. Each check
 * first drains the main looper so that posted values reach the observers.
 */
package com.selvevik.core.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.core.usecase.UseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    private sealed class State : BaseState() {
        data class Value(val n: Int) : State()
        data class Error(val n: Int) : State()
    }

    private class Action(val n: Int) : BaseAction()

    private class NumbersViewModel(vararg useCases: UseCase) : BaseViewModel<Action, State>(*useCases) {
        override fun hold(action: Action) {
            // A negative number goes down the error path and any other number goes down the state
            // path, so one action type can drive both streams.
            if (action.n < 0) updateError(State.Error(action.n)) else updateState(State.Value(action.n))
        }
    }

    private class Owner : LifecycleOwner {
        /**
         * Setting RESUMED at construction makes the owner active at once, so observers bound to it
         * receive values without any lifecycle steps.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * Runs every task queued on the paused main looper; values posted there reach observers only
     * after this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun lateObserverGetsTheCurrentStateButNoEarlierErrors() {
        // All three actions run before any observer exists: Value(1), then Error(-1), then
        // Value(2).
        val viewModel = NumbersViewModel()
        viewModel.forward(Action(1))
        viewModel.forward(Action(-1))
        viewModel.forward(Action(2))

        val states = mutableListOf<State>()
        val errors = mutableListOf<State>()
        val owner = Owner()
        viewModel.observeState(owner) { states += it }
        viewModel.observeErrorState(owner) { errors += it }
        idle()
        // A late observer gets only the latest state, Value(2), and the earlier Error(-1) is not
        // replayed.
        assertEquals(listOf<State>(State.Value(2)), states)
        assertEquals(emptyList<State>(), errors)

        // With observers in place, the new error and the new state each reach their own stream in
        // order.
        viewModel.forward(Action(-3))
        viewModel.forward(Action(4))
        idle()
        assertEquals(listOf(State.Value(2), State.Value(4)), states)
        assertEquals(listOf<State>(State.Error(-3)), errors)
        assertEquals(State.Value(4), viewModel.currentState)
    }

    @Test
    fun eventObserverSeesOnlyNewStatesAndNothingAfterItsOwnerIsDestroyed() {
        val viewModel = NumbersViewModel()
        viewModel.forward(Action(1))
        val events = mutableListOf<State>()
        val owner = Owner()
        // Registered after Value(1), so only states forwarded from here on count as events.
        viewModel.observeStateOnEvent(owner) { events += it }
        viewModel.forward(Action(2))
        idle()
        assertEquals(listOf<State>(State.Value(2)), events)

        // Once the owner is destroyed its observer is dropped, so Value(3) must not arrive.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        viewModel.forward(Action(3))
        idle()
        assertEquals(listOf<State>(State.Value(2)), events)
    }

    @Test
    fun clearedViewModelDisposesItsUseCases() {
        // The subject stays pending until onSuccess is called, which lets the test clear the view
        // model while the use case is still running.
        val answer = SingleSubject.create<Int>()
        // Trampoline schedulers run on the calling thread, so without disposal onSuccess(5) would
        // set result at once.
        val useCase = object : SingleUseCase<Int, Unit>(Schedulers.trampoline(), Schedulers.trampoline()) {
            override fun buildUseCase(params: Unit): Single<Int> = answer
        }
        val viewModel = NumbersViewModel(useCase)
        var result: Int? = null
        useCase.execute(Unit, onSuccess = { result = it })

        // The view model owns the use case passed to it; clearing it must dispose that
        // subscription before the answer comes.
        viewModel.onCleared()
        answer.onSuccess(5)

        assertNull(result)
    }
}
