/*
 * Maps each Unit signal to a Completable that, once subscribed, invalidates the repository's
 * current messages object; nothing happens while that object is null.
 */
package com.selvevik.featuremessages.data.load

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class LoadMessagesRepositoryImplTrackMessagesUpdateClosure(private val repository: LoadMessagesRepositoryImpl) : Function<Unit, CompletableSource> {

    override fun apply(t: Unit): Completable {
        return Completable.fromAction {
            repository.messages?.invalidate()
        }
    }

}
