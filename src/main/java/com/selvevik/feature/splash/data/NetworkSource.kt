/*
 * Abstracts uploading a local image file and returns the server's result asynchronously.
 */
package com.selvevik.feature.splash.data

import com.selvevik.network.api.upload.models.ImageUploadResult
import io.reactivex.Single
import java.io.File

interface NetworkSource {
	fun uploadImage(file: File): Single<ImageUploadResult>
}
