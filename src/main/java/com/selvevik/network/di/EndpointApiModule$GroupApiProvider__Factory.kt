/*
 * Produces a GroupApiProvider by asking the incoming scope for a Retrofit.Builder and an
 * OkHttpClient.Builder under fixed names, then calling the constructor with them.
 */
package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.Factory
import toothpick.Scope

class `EndpointApiModule$GroupApiProvider__Factory` : Factory<EndpointApiModule.GroupApiProvider> {

  override fun createInstance(scope: Scope): EndpointApiModule.GroupApiProvider {
    val targetScope = getTargetScope(scope)
    // Fetched first because the constructor takes the Retrofit builder as its first argument.
    val param1 = targetScope.getInstance(Retrofit.Builder::class.java, "com.selvevik.network.di.ApiRetrofitBuilder")
    val param2 = targetScope.getInstance(OkHttpClient.Builder::class.java, "com.selvevik.network.di.ApiServerClient")
    return EndpointApiModule.GroupApiProvider(param1, param2)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * All five annotation checks return false, giving no singleton or release behaviour from the
   * factory.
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
