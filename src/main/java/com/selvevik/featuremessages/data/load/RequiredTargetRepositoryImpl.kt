/*
 * Backs the target repository with a BehaviorSubject, so each new subscriber first receives the
 * most recently set target and then every later one.
 */
package com.selvevik.featuremessages.data.load

import com.selvevik.featuremessages.data.model.TargetMessage
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import toothpick.InjectConstructor

@InjectConstructor
class RequiredTargetRepositoryImpl : RequiredTargetRepository {

    private val requiredTargetMessage = BehaviorSubject.create<TargetMessage>()

    override fun getLastRequiredTargetMessage(): TargetMessage? {
        // Null until the first set call, since the subject starts empty.
        return requiredTargetMessage.value
    }

    override fun getRequiredTargetMessage(): Flowable<TargetMessage> {
        // LATEST keeps only the newest pending target when a subscriber falls behind.
        return requiredTargetMessage.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun setRequiredTargetMessage(message: TargetMessage) {
        requiredTargetMessage.onNext(message)
    }
}
