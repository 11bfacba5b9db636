/*
 * Qualifier annotation, visible at runtime, that separates bindings of one type.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiServerClient
