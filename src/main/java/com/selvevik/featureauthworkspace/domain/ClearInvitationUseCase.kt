/*
 * Exposes Repository.clearInvitation as a CompletableUseCase and passes SchedulersProvider.ui() as
 * its post-execution thread.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureauthworkspace.data.Repository
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class ClearInvitationUseCase(
    private val repository: Repository
) : CompletableUseCase<ClearInvitationUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * Request carries no data, so params is not read, and the repository's Completable is returned
     * unchanged.
     */
    override fun buildUseCase(params: Request): Completable {
        return repository.clearInvitation()
    }

    object Request
}
