/*
 * Qualifier that keeps this binding separate from same-typed injected bindings.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
annotation class ServerPathUpload
