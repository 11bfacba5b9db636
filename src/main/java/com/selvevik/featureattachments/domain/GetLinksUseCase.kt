/*
 * Use case that wraps the synchronous Repository.getLinks lookup for an AttachmentsQuery in a
 * Single of Attachments of LinkDataModel. Both threadExecutor and postExecutionThread are set to
 * the UI scheduler.
 */
package com.selvevik.featureattachments.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureattachments.data.Attachments
import com.selvevik.featureattachments.data.Repository
import com.selvevik.featureattachments.data.model.AttachmentsQuery
import com.selvevik.featureattachments.data.model.LinkDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetLinksUseCase(
        private val repository: Repository
) : SingleUseCase<Attachments<LinkDataModel>, AttachmentsQuery>(
        threadExecutor = SchedulersProvider.ui(),
        postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: AttachmentsQuery): Single<Attachments<LinkDataModel>> {
        // fromCallable defers getLinks until subscription, and an exception it throws reaches
        // subscribers as onError instead of propagating from buildUseCase.
        return Single.fromCallable {
            repository.getLinks(params)
        }
    }

}
