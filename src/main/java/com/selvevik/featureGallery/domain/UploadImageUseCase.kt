/*
 * Uploads the image at a given file path through the repository and emits the ImageUploadResult it
 * returns, with the ui scheduler passed to the base class as postExecutionThread.
 */
package com.selvevik.featureGallery.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureGallery.data.Repository
import com.selvevik.network.api.upload.models.ImageUploadResult
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class UploadImageUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<ImageUploadResult, UploadImageUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    /**
     * The path is only wrapped in a File; nothing here checks that the file exists, so any failure
     * comes from the repository's upload.
     */
    override fun buildUseCase(params: Request): Single<ImageUploadResult> =
        repository.uploadImage(File(params.imagePath))

    class Request(
        val imagePath: String
    )
}
