/*
 * Streams the avatar data of an opponent or a group, looked up by group id through the repository.
 * It turns on isOnlySingleExecute.
 */
package com.selvevik.avatarview.domain

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.avatarview.data.Repository
import com.selvevik.core.usecase.FlowableUseCase
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class GroupAvatarUseCase(private val repository: Repository) : FlowableUseCase<AvatarDataModel, GroupAvatarUseCase.Request>() {

    override val isOnlySingleExecute: Boolean = true

    /**
     * Kotlin runs initializers in declaration order, so isOnlySingleExecute is already set when
     * this registration runs.
     */
    init {
        repository.addDisposable(::addDisposable)
    }

    class Request(val groupId:Long)

    override fun buildUseCase(params: Request): Flowable<AvatarDataModel> {
        return repository.loadAvatarDataOpponentOrGroupByGroupId(params.groupId)
    }

}
