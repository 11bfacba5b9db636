/*
 * Creates EndpointApiModule.WorkspaceApiProvider instances for Toothpick. createInstance takes the
 * Retrofit and OkHttp builders bound under ApiRetrofitBuilder and ApiServerClient from the
 * requesting scope. The annotation flags all report false, so the provider is unscoped and no
 * single copy is kept.
 */
package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the provider's binary class name.
class `EndpointApiModule$WorkspaceApiProvider__Factory` : Factory<EndpointApiModule.WorkspaceApiProvider> {
  @Suppress("UNCHECKED_CAST")
  override fun createInstance(scope: Scope): EndpointApiModule.WorkspaceApiProvider {
    val targetScope = getTargetScope(scope)
    return EndpointApiModule.WorkspaceApiProvider(
      targetScope.getInstance(Retrofit.Builder::class.java, "com.selvevik.network.di.ApiRetrofitBuilder") as Retrofit.Builder,
      targetScope.getInstance(OkHttpClient.Builder::class.java, "com.selvevik.network.di.ApiServerClient") as OkHttpClient.Builder
    )
  }
  /**
   * Lookups go to the scope passed in, so that scope or one of its parents must bind both
   * qualified builders.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
  override fun hasReleasableAnnotation(): Boolean {
    return false
  }
  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }
  override fun hasSingletonAnnotation(): Boolean {
    return false
  }
  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }
  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
