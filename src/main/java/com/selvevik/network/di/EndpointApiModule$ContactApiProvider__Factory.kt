/*
 * Constructs a ContactApiProvider from a Retrofit.Builder and an OkHttpClient.Builder, each
 * resolved by name in the Toothpick scope passed to createInstance.
 */
package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.Factory
import toothpick.Scope

class `EndpointApiModule$ContactApiProvider__Factory` : Factory<EndpointApiModule.ContactApiProvider> {

  override fun createInstance(scope: Scope): EndpointApiModule.ContactApiProvider {
    // Because getTargetScope hands back the same scope, both dependencies come from the scope that
    // made the request.
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(Retrofit.Builder::class.java, "com.selvevik.network.di.ApiRetrofitBuilder")
    val param2 = targetScope.getInstance(OkHttpClient.Builder::class.java, "com.selvevik.network.di.ApiServerClient")
    return EndpointApiModule.ContactApiProvider(param1, param2)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * With every annotation check answering false, the factory itself asks Toothpick for no caching
   * of the provider.
   */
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
