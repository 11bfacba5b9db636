/*
 * Fetches the local sender id from the repository as a Single.
 */
package com.selvevik.featureMediaPreview.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.db.keystore.SenderId
import com.selvevik.featureMediaPreview.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetSelfIdUseCase(
    private val repository: Repository
) : SingleUseCase<SenderId, GetSelfIdUseCase.Request>() {

    /**
     * The request carries no data, so one object instance serves every call.
     */
    object Request

    override fun buildUseCase(params: Request): Single<SenderId> = repository.getSelfId()
}
