/*
 * Gives Toothpick a way to build EndpointClientPropertiesApiModule.ClientPropertiesApiProvider.
 * createInstance fetches the Retrofit.Builder and OkHttpClient.Builder bound under
 * ApiRetrofitBuilder and ApiServerClient from the requesting scope and passes them to the
 * constructor. The flag methods all return false, so the provider is neither scoped nor cached.
 */
package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the provider's binary class name.
class `EndpointClientPropertiesApiModule$ClientPropertiesApiProvider__Factory` : Factory<EndpointClientPropertiesApiModule.ClientPropertiesApiProvider> {
  @Suppress("UNCHECKED_CAST")
  override fun createInstance(scope: Scope): EndpointClientPropertiesApiModule.ClientPropertiesApiProvider {
    val targetScope = getTargetScope(scope)
    // The qualifier strings must equal the annotations' full names. A typo or a moved annotation
    // shows up only at runtime, as a failed lookup.
    return EndpointClientPropertiesApiModule.ClientPropertiesApiProvider(
      targetScope.getInstance(Retrofit.Builder::class.java, "com.selvevik.network.di.ApiRetrofitBuilder") as Retrofit.Builder,
      targetScope.getInstance(OkHttpClient.Builder::class.java, "com.selvevik.network.di.ApiServerClient") as OkHttpClient.Builder
    )
  }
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
