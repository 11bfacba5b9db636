/*
 * Maps any emitted Long to the same Success status captured at construction, ignoring the number
 * itself.
 */
package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.featuremessagesenderanduploader.data.model.SendReadyStatus

import io.reactivex.functions.Function

internal class RepositoryImplUpdateMultiMediaClosure(private val sendReadyStatus: SendReadyStatus.Success) : Function<Long, SendReadyStatus.Success> {
    override fun apply(it: Long) = sendReadyStatus
}
