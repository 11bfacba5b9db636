/*
 * Resolves the two builder dependencies of FullTextSearchApiProvider from a scope and constructs
 * it; argument order follows the constructor, Retrofit.Builder then OkHttpClient.Builder.
 */
package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.Factory
import toothpick.Scope

class `EndpointApiModule$FullTextSearchApiProvider__Factory` : Factory<EndpointApiModule.FullTextSearchApiProvider> {

  override fun createInstance(scope: Scope): EndpointApiModule.FullTextSearchApiProvider {
    val targetScope = getTargetScope(scope)
    // Both lookups pass a type and a name, so a builder bound without this exact name does not
    // satisfy them.
    val param1 = targetScope.getInstance(Retrofit.Builder::class.java, "com.selvevik.network.di.ApiRetrofitBuilder")
    val param2 = targetScope.getInstance(OkHttpClient.Builder::class.java, "com.selvevik.network.di.ApiServerClient")
    return EndpointApiModule.FullTextSearchApiProvider(param1, param2)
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

  /**
   * False here and in the neighbouring checks leaves the provider without singleton, scope or
   * releasable marks.
   */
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
