/*
 * Instantiates a MessageApiProvider, resolving its Retrofit.Builder and OkHttpClient.Builder
 * arguments by qualifier from the scope handed to createInstance and passing them in that order.
 */
package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.Factory
import toothpick.Scope

class `EndpointApiModule$MessageApiProvider__Factory` : Factory<EndpointApiModule.MessageApiProvider> {

  override fun createInstance(scope: Scope): EndpointApiModule.MessageApiProvider {
    // getTargetScope returns its argument, so resolution happens in the requesting scope itself.
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(Retrofit.Builder::class.java, "com.selvevik.network.di.ApiRetrofitBuilder")
    val param2 = targetScope.getInstance(OkHttpClient.Builder::class.java, "com.selvevik.network.di.ApiServerClient")
    return EndpointApiModule.MessageApiProvider(param1, param2)
  }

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

  /**
   * Like the four checks above, this reports false, so no releasable marking applies.
   */
  override fun hasReleasableAnnotation(): Boolean {
    return false
  }
}
