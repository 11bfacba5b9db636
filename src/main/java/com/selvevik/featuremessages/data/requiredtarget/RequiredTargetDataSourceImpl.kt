/*
 * Keeps the most recent target message request for each counter id and hands each request out at
 * most once, whether it is read directly or through the stream. Both paths check and clear the
 * same flag on the request object, so whichever reads it first consumes it.
 */
package com.selvevik.featuremessages.data.requiredtarget

import com.selvevik.featuremessages.data.model.TargetMessage

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap

import toothpick.InjectConstructor

@InjectConstructor
internal class RequiredTargetDataSourceImpl : RequiredTargetDataSource {

    /**
     * Holds one BehaviorSubject per counter id, created on first use, so a subscriber that arrives
     * late still receives the newest request.
     */
    private val targetByCounterInternalId = ConcurrentHashMap<Long, BehaviorSubject<TargetMessageRequest>>()
    private val lastTargetByCounterInternalId = ConcurrentHashMap<Long, TargetMessageRequest>()

    /**
     * Returns null when nothing was set or the latest request was already consumed. Otherwise it
     * clears the flag, so a second call returns null.
     */
    override fun getLastRequiredTargetMessage(internalTargetCounterId: Long): TargetMessage? {
        return lastTargetByCounterInternalId[internalTargetCounterId]
            ?.takeIf { it.isNotPerformed }
            ?.apply { isNotPerformed = false }
            ?.targetMessage
    }

    override fun getRequiredTargetMessage(internalTargetCounterId: Long): Flowable<TargetMessage> {
        return getOrCreateTarget(internalTargetCounterId)
            .filter { it.isNotPerformed }
            .map { it.apply { isNotPerformed = false }.targetMessage }
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Each call wraps the message in a new request, so setting the same message twice delivers it
     * twice.
     */
    override fun setRequiredTargetMessage(internalTargetCounterId: Long, message: TargetMessage) {
        getOrCreateTarget(internalTargetCounterId).let {
            val request = TargetMessageRequest(message)
            lastTargetByCounterInternalId[internalTargetCounterId] = request
            it.onNext(request)
        }
    }

    private fun getOrCreateTarget(internalTargetCounterId: Long): BehaviorSubject<TargetMessageRequest> {
        return targetByCounterInternalId.getOrPut(internalTargetCounterId) {
            BehaviorSubject.create<TargetMessageRequest>()
        }
    }

    private data class TargetMessageRequest(
        val targetMessage: TargetMessage,
        var isNotPerformed: Boolean = true,
    )

}
