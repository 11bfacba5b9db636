/*
 * Creates an AccountApiProvider by pulling a named Retrofit.Builder and a named
 * OkHttpClient.Builder from the given Toothpick scope and handing both to its constructor,
 * Retrofit builder first.
 */
package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.Factory
import toothpick.Scope

class `EndpointApiModule$AccountApiProvider__Factory` : Factory<EndpointApiModule.AccountApiProvider> {

  override fun createInstance(scope: Scope): EndpointApiModule.AccountApiProvider {
    val targetScope = getTargetScope(scope)
    // The name string must equal the qualifier the builder was bound with, or this lookup finds no
    // binding.
    val param1 = targetScope.getInstance(Retrofit.Builder::class.java, "com.selvevik.network.di.ApiRetrofitBuilder")
    val param2 = targetScope.getInstance(OkHttpClient.Builder::class.java, "com.selvevik.network.di.ApiServerClient")
    return EndpointApiModule.AccountApiProvider(param1, param2)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * This and the four flags below all report false, so the factory asks for no singleton, scope or
   * releasable handling.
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
