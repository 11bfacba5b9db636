/*
 * Streams the avatar data of an opponent or a group, looked up by a uniq counter id through the
 * repository. It sets isOnlySingleExecute to true, and the base class decides what that means.
 */
package com.selvevik.avatarview.domain

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.avatarview.data.Repository
import com.selvevik.core.usecase.FlowableUseCase
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class GroupAvatarUniqUseCase(private val repository: Repository) :
    FlowableUseCase<AvatarDataModel, GroupAvatarUniqUseCase.Request>() {

    init {
        // Lets the repository register disposables through this use case's addDisposable.
        repository.addDisposable(::addDisposable)
    }

    /**
     * This overrides the FlowableUseCase default; its effect lives in the base class.
     */
    override val isOnlySingleExecute: Boolean = true

    class Request(val uniqCounterId:Long)

    override fun buildUseCase(params: Request): Flowable<AvatarDataModel> {
        return repository.loadAvatarDataOpponentOrGroupByUniqCounter(params.uniqCounterId)
    }
}
