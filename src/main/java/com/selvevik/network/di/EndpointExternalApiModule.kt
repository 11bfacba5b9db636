/*
 * Provides ExternalControllerApi through createService, using the ExternalApiRetrofitBuilder and
 * ExternalApiServerClient qualifiers. Its Retrofit and OkHttp settings therefore come from
 * whatever is bound under those qualifiers, not from the ApiRetrofitBuilder and ApiServerClient
 * bindings.
 */
package com.selvevik.network.di

import com.selvevik.network.api.apis.ExternalControllerApi
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.InjectConstructor

class EndpointExternalApiModule {
  @InjectConstructor
  class ExternalApiProvider(
    @ExternalApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
    @ExternalApiServerClient private val clientBuilder: OkHttpClient.Builder,
  ) : Provider<ExternalControllerApi> {
    override fun get(): ExternalControllerApi {
      return createService(ExternalControllerApi::class.java, retrofitBuilder, clientBuilder)
    }
  }
}
