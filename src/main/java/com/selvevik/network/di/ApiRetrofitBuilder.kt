/*
 * Qualifier for a Retrofit builder binding, kept at runtime for reflection.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiRetrofitBuilder
