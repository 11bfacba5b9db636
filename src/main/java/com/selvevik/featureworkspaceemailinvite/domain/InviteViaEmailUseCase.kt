/*
 * Sends invites for a list of emails through the repository and delivers the Boolean result on the
 * UI scheduler passed as the post-execution thread.
 */
package com.selvevik.featureworkspaceemailinvite.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureworkspaceemailinvite.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class InviteViaEmailUseCase(
    private val repository: Repository
): SingleUseCase<Boolean, InviteViaEmailUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.inviteViaEmails(params.emails)
    }

    /**
     * Wraps the email list that is passed to the repository unchanged.
     */
    data class Request(
        val emails: List<String>
    )
}
