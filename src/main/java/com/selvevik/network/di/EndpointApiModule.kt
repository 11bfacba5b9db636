package com.selvevik.network.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds a fresh OkHttpClient on every call and sets it on the shared builder before creating the
 * service.
 */
internal fun <S> createService(
  serviceClass: Class<S>,
  retrofitBuilder: Retrofit.Builder,
  clientBuilder: OkHttpClient.Builder
): S {
  return retrofitBuilder
    .client(clientBuilder.build())
    .build()
    .create(serviceClass)
}
