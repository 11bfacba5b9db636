/*
 * Contract for storing a target message per counter id and handing it out once, either as the
 * latest value or as a stream.
 */
package com.selvevik.featuremessages.data.requiredtarget

import com.selvevik.featuremessages.data.model.TargetMessage

import io.reactivex.Flowable

interface RequiredTargetDataSource {

    fun setRequiredTargetMessage(internalTargetCounterId: Long, message: TargetMessage)

    fun getLastRequiredTargetMessage(internalTargetCounterId: Long): TargetMessage?
    fun getRequiredTargetMessage(internalTargetCounterId: Long): Flowable<TargetMessage>

}
