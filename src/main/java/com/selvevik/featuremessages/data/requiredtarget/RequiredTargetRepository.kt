/*
 * Repository contract that mirrors the data source: publish a target message for a counter id,
 * then read it once, either directly or as a stream.
 */
package com.selvevik.featuremessages.data.requiredtarget

import com.selvevik.featuremessages.data.model.TargetMessage

import io.reactivex.Flowable

interface RequiredTargetRepository {

    fun setRequiredTargetMessage(internalTargetCounterId: Long, message: TargetMessage)

    fun getLastRequiredTargetMessage(internalTargetCounterId: Long): TargetMessage?
    fun getRequiredTargetMessage(internalTargetCounterId: Long): Flowable<TargetMessage>

}
