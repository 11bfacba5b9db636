/*
 * Uploads a file as one multipart form part through the upload API; Toothpick builds the instance
 * through its constructor.
 */
package com.selvevik.feature.splash.data

import com.selvevik.network.api.upload.apis.ImageUploadControllerApi
import com.selvevik.network.api.upload.models.ImageUploadResult
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
	private val imageUploadControllerApi: ImageUploadControllerApi,
) : NetworkSource {

	/**
	 * The part is named "file" and keeps the local file name; the file's contents become the
	 * request body.
	 */
	override fun uploadImage(file: File): Single<ImageUploadResult> {
		return imageUploadControllerApi.uploadImage(
			MultipartBody.Part.createFormData(
				"file",
				file.name,
				file.asRequestBody("multipart/form-data".toMediaType())
			)
		)
	}
}
