/*
 * Contract for sending a file to the server, with the upload result returned as a Single.
 */
package com.selvevik.featureGallery.data

import com.selvevik.network.api.upload.models.ImageUploadResult
import io.reactivex.Single
import java.io.File

interface NetworkSource {

    fun uploadImage(file: File): Single<ImageUploadResult>

}
