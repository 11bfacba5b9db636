/*
 * Provides the file and image upload services through createService. Both providers take their
 * builders from the UploadApiRetrofitBuilder and UploadApiServerClient qualifiers, so uploads are
 * configured by bindings separate from the ones used by the main API providers.
 */
package com.selvevik.network.di

import com.selvevik.network.api.upload.apis.FileUploadControllerApi
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.InjectConstructor

class EndpointUploadApiModule {
  @InjectConstructor
  class FileUploadApiProvider(
    @UploadApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
    @UploadApiServerClient private val clientBuilder: OkHttpClient.Builder,
  ) : Provider<FileUploadControllerApi> {
    override fun get(): FileUploadControllerApi {
      return createService(FileUploadControllerApi::class.java, retrofitBuilder, clientBuilder)
    }
  }

  /**
   * Same injected builders as FileUploadApiProvider; only the service interface differs.
   */
  @InjectConstructor
  class ImageUploadApiProvider(
    @UploadApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
    @UploadApiServerClient private val clientBuilder: OkHttpClient.Builder,
  ) : Provider<ImageUploadControllerApi> {
    override fun get(): ImageUploadControllerApi {
      return createService(ImageUploadControllerApi::class.java, retrofitBuilder, clientBuilder)
    }
  }
}
