/*
 * Creates an InviteApiProvider from two builders that createInstance reads, by name, out of the
 * scope Toothpick passes in; the remaining methods report no annotations.
 */
package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.Factory
import toothpick.Scope

class `EndpointApiModule$InviteApiProvider__Factory` : Factory<EndpointApiModule.InviteApiProvider> {

  override fun createInstance(scope: Scope): EndpointApiModule.InviteApiProvider {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(Retrofit.Builder::class.java, "com.selvevik.network.di.ApiRetrofitBuilder")
    // The qualifier here differs from the Retrofit one, so the two builders come from separate
    // bindings.
    val param2 = targetScope.getInstance(OkHttpClient.Builder::class.java, "com.selvevik.network.di.ApiServerClient")
    return EndpointApiModule.InviteApiProvider(param1, param2)
  }

  /**
   * No redirection: the scope given is the scope searched.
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
