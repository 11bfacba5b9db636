/*
 * Creates EndpointUploadApiModule.ImageUploadApiProvider for Toothpick by fetching the
 * UploadApiRetrofitBuilder and UploadApiServerClient builders from the scope it receives. The
 * false flags mean no scope, singleton or releasable handling is applied, so each injection gets a
 * new provider.
 */
package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the provider's binary class name.
class `EndpointUploadApiModule$ImageUploadApiProvider__Factory` : Factory<EndpointUploadApiModule.ImageUploadApiProvider> {
  @Suppress("UNCHECKED_CAST")
  override fun createInstance(scope: Scope): EndpointUploadApiModule.ImageUploadApiProvider {
    val targetScope = getTargetScope(scope)
    return EndpointUploadApiModule.ImageUploadApiProvider(
      targetScope.getInstance(Retrofit.Builder::class.java, "com.selvevik.network.di.UploadApiRetrofitBuilder") as Retrofit.Builder,
      targetScope.getInstance(OkHttpClient.Builder::class.java, "com.selvevik.network.di.UploadApiServerClient") as OkHttpClient.Builder
    )
  }
  /**
   * The builders are looked up in the calling scope, so that scope or a parent must bind both
   * upload qualifiers.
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
