/*
 * Use case that streams AvatarDataModel values from the avatarview Repository, not the settings
 * one, through the FlowableUseCase base; its Request holds no data and buildUseCase ignores it.
 */
package com.selvevik.featureSettings.domain

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.avatarview.data.Repository
import com.selvevik.core.usecase.FlowableUseCase
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class CurAvatarUseCase(
    private val repository: Repository
) : FlowableUseCase<AvatarDataModel, CurAvatarUseCase.Request>() {

    object Request

    override fun buildUseCase(params: Request): Flowable<AvatarDataModel> {
        return repository.currentAccount()
    }
}
