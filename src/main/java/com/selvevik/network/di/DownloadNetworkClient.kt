/*
 * Qualifier annotation, kept at runtime, that marks the download client binding.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DownloadNetworkClient
