/*
 * Declares a Retrofit endpoint that posts one multipart image to api/v1/upload/image and returns a
 * Single of ImageUploadResult.
 */
package com.selvevik.network.api.upload.apis

import com.selvevik.network.api.upload.models.ImageUploadResult
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageUploadControllerApi {

	@POST("api/v1/upload/image")
	@Headers("X-Operation-Id: uploadImage")
	@Multipart
	fun uploadImage(@Part fileBody: MultipartBody.Part, @Header("Cache-Control") cacheControl: String? = null, @Part("randomize") randomize: String? = null): Single<ImageUploadResult>
}
