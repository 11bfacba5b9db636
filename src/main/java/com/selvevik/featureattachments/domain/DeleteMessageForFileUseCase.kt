/*
 * Use case that hands a FileId to Repository.deleteMessageForFile and returns that Completable as
 * is. Only postExecutionThread is overridden, with the UI scheduler, and the other scheduler keeps
 * the CompletableUseCase default.
 */
package com.selvevik.featureattachments.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureattachments.data.Repository
import com.selvevik.featureattachments.data.model.FileId

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class DeleteMessageForFileUseCase(
        private val repository: Repository
) : CompletableUseCase<FileId>(
        postExecutionThread = SchedulersProvider.ui()
) {

    override fun buildUseCase(params: FileId): Completable {
        return repository.deleteMessageForFile(params)
    }

}
