/*
 * Holds one current target message that can be set, read as its latest value, or observed as a
 * stream.
 */
package com.selvevik.featuremessages.data.load

import com.selvevik.featuremessages.data.model.TargetMessage
import io.reactivex.Flowable

interface RequiredTargetRepository {

    fun getLastRequiredTargetMessage(): TargetMessage?

    fun getRequiredTargetMessage(): Flowable<TargetMessage>

    fun setRequiredTargetMessage(message: TargetMessage)
}
