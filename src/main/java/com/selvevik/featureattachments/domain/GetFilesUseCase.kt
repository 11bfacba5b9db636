/*
 * Use case that wraps the synchronous Repository.getFiles lookup for an AttachmentsQuery in a
 * Single of Attachments of FileDataModel. Both threadExecutor and postExecutionThread are set to
 * the UI scheduler.
 */
package com.selvevik.featureattachments.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureattachments.data.Attachments
import com.selvevik.featureattachments.data.Repository
import com.selvevik.featureattachments.data.model.AttachmentsQuery
import com.selvevik.featureattachments.data.model.FileDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetFilesUseCase(
        private val repository: Repository
) : SingleUseCase<Attachments<FileDataModel>, AttachmentsQuery>(
        threadExecutor = SchedulersProvider.ui(),
        postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: AttachmentsQuery): Single<Attachments<FileDataModel>> {
        // fromCallable defers getFiles until subscription, and an exception it throws reaches
        // subscribers as onError instead of propagating from buildUseCase.
        return Single.fromCallable {
            repository.getFiles(params)
        }
    }

}
