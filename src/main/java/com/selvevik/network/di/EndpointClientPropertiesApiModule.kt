/*
 * Exposes ClientPropertiesControllerApi for injection through one provider. It builds the service
 * with createService from the same ApiRetrofitBuilder and ApiServerClient bindings the
 * EndpointApiModule providers use.
 */
package com.selvevik.network.di

import com.selvevik.network.api.apis.ClientPropertiesControllerApi
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.InjectConstructor

class EndpointClientPropertiesApiModule {
  @InjectConstructor
  class ClientPropertiesApiProvider(
    @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
    @ApiServerClient private val clientBuilder: OkHttpClient.Builder,
  ) : Provider<ClientPropertiesControllerApi> {
    /**
     * Nothing is cached, so each call builds a new client and service.
     */
    override fun get(): ClientPropertiesControllerApi {
      return createService(ClientPropertiesControllerApi::class.java, retrofitBuilder, clientBuilder)
    }
  }
}
