/*
 * Declares a Retrofit endpoint that posts one multipart file to api/v1/upload and emits the parsed
 * FileUploadResult through an RxJava Single.
 */
package com.selvevik.network.api.upload.apis

import com.selvevik.network.api.upload.models.FileUploadResult
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileUploadControllerApi {

	@POST("api/v1/upload")
	@Headers("X-Operation-Id: uploadFile")
	@Multipart
	fun uploadFile(@Part fileBody: MultipartBody.Part, @Header("Cache-Control") cacheControl: String? = null, @Header("Content-Disposition") contentDisposition: String? = null, @Part("randomize") randomize: String? = null): Single<FileUploadResult>
}
