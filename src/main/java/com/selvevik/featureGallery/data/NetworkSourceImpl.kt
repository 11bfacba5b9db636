/*
 * Uploads an image file by wrapping it as a multipart form part and passing it to the upload
 * controller API.
 */
package com.selvevik.featureGallery.data

import com.selvevik.network.api.upload.apis.ImageUploadControllerApi
import com.selvevik.network.api.upload.models.ImageUploadResult
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    private val imageUploadControllerApi: ImageUploadControllerApi
) : NetworkSource {
    override fun uploadImage(file: File): Single<ImageUploadResult> {
        // The body is read from the file itself, with the multipart/form-data content type.
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaType())

        // The part is named "file" and carries the file's own name. This local val hides the
        // parameter from here on.
        val file = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestFile
        )

        // Passes the part with the two remaining arguments set to null, and returns the API's
        // Single without mapping it.
        return imageUploadControllerApi.uploadImage(
            file,
            null,
            null
        )
    }
}
