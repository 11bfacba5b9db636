/*
 * Asks the repository whether the current account is an admin or owner of the workspace and emits
 * that answer once as a Single.
 */
package com.selvevik.featureworkspacemember.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureworkspacemember.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * This is the only use case in this set that passes SchedulersProvider.ui() to its base class as
 * postExecutionThread.
 */
@InjectConstructor
class CheckCurrentAccountForAdminOrOwnerUseCase constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, Unit>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Unit): Single<Boolean> {
        return repository.isWeAreAdminOrOwnerOfWorkspace()
    }
}
