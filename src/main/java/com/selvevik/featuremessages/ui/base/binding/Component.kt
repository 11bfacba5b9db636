/*
 * Keeps a stack of views inflated ahead of time so getView rarely inflates on demand. Refills run
 * on the computation scheduler at construction and whenever a pop leaves fewer than half of
 * preInflate; with the stack empty, getView inflates directly on the caller's thread.
 */
package com.selvevik.featuremessages.ui.base.binding

import android.content.Context
import android.view.View
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Stack

class Component(
    private val context: Context,
    private val preInflate: Int,
    private val inflate: (Context) -> View
) {
    private val minPreInflateCount = preInflate / 2
    private val preInflated = Stack<View>()
    private val popActions = PublishSubject.create<Unit>()

    init {
        popActions.observeOn(Schedulers.computation())
            .filter { preInflated.size < minPreInflateCount }
            .flatMapCompletable {
                Completable.fromAction {
                    // Refills fully from empty, else by half: preInflate 10 adds 10 views when the
                    // stack is empty, or 5 when it holds fewer than 5.
                    repeat(if (preInflated.isEmpty()) preInflate else minPreInflateCount) {
                        preInflated.add(inflate.invoke(context))
                    }
                }
            }
            .subscribe()
        popActions.onNext(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(): T {
        return if (preInflated.isNotEmpty()) {
            (preInflated.pop() as T).also {
                if (preInflated.size < minPreInflateCount) popActions.onNext(Unit)
            }
        } else inflate(context) as T
    }
}
