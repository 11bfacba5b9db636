/*
 * Supplies an AuthorizationApiProvider: createInstance fetches two qualified builders from the
 * scope it receives and passes them on, Retrofit builder before OkHttp builder.
 */
package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.Factory
import toothpick.Scope

class `EndpointApiModule$AuthorizationApiProvider__Factory` : Factory<EndpointApiModule.AuthorizationApiProvider> {

  override fun createInstance(scope: Scope): EndpointApiModule.AuthorizationApiProvider {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(Retrofit.Builder::class.java, "com.selvevik.network.di.ApiRetrofitBuilder")
    // The OkHttpClient.Builder is looked up under its own name, separate from the Retrofit
    // builder's qualifier.
    val param2 = targetScope.getInstance(OkHttpClient.Builder::class.java, "com.selvevik.network.di.ApiServerClient")
    return EndpointApiModule.AuthorizationApiProvider(param1, param2)
  }

  /**
   * Returns the caller's scope unchanged, so both lookups resolve in whatever scope requested the
   * provider.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }
}
