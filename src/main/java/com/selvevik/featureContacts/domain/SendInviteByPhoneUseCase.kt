/*
 * Makes the same repository call as GetP2PGroupByUserIdUseCase, which looks up a user's counter id
 * and emits it on the UI scheduler. Nothing in this code sends an invite or uses a phone number,
 * and Request carries only a user id.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SendInviteByPhoneUseCase(
    private val repository: ContactsRepository
) : SingleUseCase<UniqCounterId, SendInviteByPhoneUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    data class Request(
        val userId: Long
    )

    override fun buildUseCase(params: Request): Single<UniqCounterId> {
        return repository.getCounterIdByUserId(params.userId)
    }
}
