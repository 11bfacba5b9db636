/*
 * Looks up a file together with its message by the file's internal id. It returns the repository's
 * Single unchanged and leaves both schedulers at the base class defaults.
 */
package com.selvevik.featureMediaPreview.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureMediaPreview.data.Repository
import com.selvevik.featureMediaPreview.data.model.FileWithMessageDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetFileWithMessageUseCase(
    private val repository: Repository
) : SingleUseCase<FileWithMessageDataModel, GetFileWithMessageUseCase.Request>() {

    data class Request(val fileInternalId: Long)

    override fun buildUseCase(params: Request): Single<FileWithMessageDataModel> = repository.getFileWithMessage(params.fileInternalId)
}
