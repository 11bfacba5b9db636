/*
 * Qualifier marking the OkHttpClient.Builder that goes to the external API provider.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExternalApiServerClient
