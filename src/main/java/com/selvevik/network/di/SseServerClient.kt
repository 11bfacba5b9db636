/*
 * Qualifier that picks the OkHttp builder that SseProvider turns into its client.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
annotation class SseServerClient
